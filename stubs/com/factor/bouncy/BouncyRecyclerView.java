// Stand-in for com.factor.bouncy.BouncyRecyclerView of the Bouncy library, which no registry here
// serves. Only the members the app calls.
package com.factor.bouncy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls without the bounce at its ends.
 */
public class BouncyRecyclerView extends RecyclerView {

    public BouncyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
