// Stand-in for com.factor.bouncy.BouncyNestedScrollView of the Bouncy library, which no registry
// here serves. Only the members the app calls.
package com.factor.bouncy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that scrolls without the bounce at its ends.
 */
public class BouncyNestedScrollView extends NestedScrollView {

    public BouncyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
