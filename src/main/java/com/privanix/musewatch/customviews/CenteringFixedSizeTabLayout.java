/*
 * Pads the inner tab strip so the first and last tabs can be laid out at the horizontal middle of
 * this view, and tracks drag state through two public fields. The touch listener sets touchState
 * to 2 on each move and sets isScrolling only while selectedTabIndex equals centerTabIndex. The
 * scroll listener clears isScrolling once the two indices differ. Outside code must call
 * setSelectedTabIndex to keep selectedTabIndex in step with the real selection.
 */
package com.privanix.musewatch.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

public class CenteringFixedSizeTabLayout extends TabLayout {
    /**
     * Starts at 1 and becomes 2 on the first ACTION_MOVE; nothing in this class sets it back.
     */
    public int touchState = 1;
    public boolean isScrolling = false;
    int[] screenLocation;
    private int selectedTabIndex = 0;
    /**
     * Fixed at 0 for the life of the view, so isScrolling can only be switched on while tab 0 is
     * the recorded selection.
     */
    private final int centerTabIndex;

    public CenteringFixedSizeTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        centerTabIndex = 0;
        screenLocation = new int[2];
        setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            if (this.selectedTabIndex != centerTabIndex) {
                this.isScrolling = false;
            }
        });
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                touchState = 2;
                if (this.selectedTabIndex == centerTabIndex) {
                    isScrolling = true;
                }
            }
            // Returning false lets TabLayout handle the event itself, so the strip still scrolls
            // and tabs still respond to taps.
            return false;
        });
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The strip is padded so the first and last tabs can reach the middle. With width 1080 and
        // a first tab 200 wide, the start padding is 540 - 100 = 440. With no tabs the padding is left as it is.
        if (((ViewGroup) getChildAt(0)).getChildCount() == 0) {
            return;
        }
        // Child 0 is the tab strip and is cast to ViewGroup; its first and last children are the
        // edge tabs.
        View firstTab = ((ViewGroup) getChildAt(0)).getChildAt(0);
        View lastTab = ((ViewGroup) getChildAt(0)).getChildAt(((ViewGroup) this.getChildAt(0)).getChildCount() - 1);
        ViewCompat.setPaddingRelative(getChildAt(0), this.getWidth() / 2 - (firstTab.getWidth() / 2), 0, this.getWidth() / 2 - (lastTab.getWidth() / 2), 0);
    }

}
