/*
 * Gives the same edge padding and drag tracking as the fixed-size variant, and adds per-frame
 * scaling and centre selection in onDraw. Each draw measures every tab's on-screen position
 * relative to this view and scales the tab by its distance from the middle. It records the tab
 * spanning the middle as centerTabIndex, and selects that tab while isScrolling is true. Touch
 * moves set isScrolling when the recorded selection equals the centre tab, and scroll changes
 * clear it when they differ, so selection follows the centre only during a drag that began on the
 * centred tab.
 */
package com.privanix.musewatch.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class CenteringTabLayout extends TabLayout {
    public int touchState = 1;
    public boolean isScrolling = false;
    int[] screenLocation;
    private int selectedTabIndex = 0;
    /**
     * Rewritten on each draw to the index of the tab spanning the middle; stays at its last value
     * when no tab spans it.
     */
    private int centerTabIndex = 0;

    public CenteringTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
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
            return false;
        });
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // With an empty strip the padding is left unchanged and the edge-tab lookups below are
        // skipped.
        if (((ViewGroup) getChildAt(0)).getChildCount() == 0) {
            return;
        }
        View firstTab = ((ViewGroup) getChildAt(0)).getChildAt(0);
        View lastTab = ((ViewGroup) getChildAt(0)).getChildAt(((ViewGroup) this.getChildAt(0)).getChildCount() - 1);
        ViewCompat.setPaddingRelative(getChildAt(0), this.getWidth() / 2 - (firstTab.getWidth() / 2), 0, this.getWidth() / 2 - (lastTab.getWidth() / 2), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float scaleFactor = 0.7f;
        ViewGroup tabStrip = (ViewGroup) this.getChildAt(0);
        int tabChildCount = tabStrip.getChildCount();
        // The same array is reused for each tab, so the view's own x is copied out before the loop
        // overwrites it.
        getLocationOnScreen(screenLocation);
        int viewStartX = screenLocation[0];
        for (int i = 0; i < tabChildCount; i++) {
            // Tab positions are taken relative to this view's left edge and compared against its width.
            tabStrip.getChildAt(i).getLocationOnScreen(screenLocation);
            int tabStartX = screenLocation[0] - viewStartX;
            int tabWidth = tabStrip.getChildAt(i).getWidth();
            int tabCenterX = (tabWidth / 2) + tabStartX;

            float scale = 0;
            // Tabs whose centre lies inside the view shrink linearly from 1 at the middle to 0.7
            // at the edges. For example, with width 1080, centre 540 and a tab centre of 270, the
            // distance is 270 and the scale is 1 - 0.3 × 270 / 540 = 0.85. Tabs centred outside
            // the view get 0.7.
            if (tabCenterX > 0 && this.getWidth() > tabCenterX) {
                float distance = Math.abs(center - tabCenterX);
                scale = 1f - ((1f - scaleFactor) * distance / center);
            } else {
                scale = scaleFactor;
            }

            center = getWidth() / 2f;
            // The comparisons are strict, so a tab whose edge lies exactly on the middle does not
            // count as the centre tab.
            if (tabStartX < center && (tabStartX + tabWidth) > center) {
                centerTabIndex = i;
                // The tab is selected only if it is not already selected, which avoids reselecting
                // on every frame. requireNonNull throws if getTabAt returns null for this index.
                if (isScrolling && !Objects.requireNonNull(getTabAt(i)).isSelected()) {
                    Objects.requireNonNull(getTabAt(i)).select();
                }
            }

            // A pivot at the top edge makes tabs shrink toward their top, so they stay aligned at
            // the top edge rather than around their centres.
            tabStrip.getChildAt(i).setPivotY(0);
            tabStrip.getChildAt(i).setScaleX(scale);
            tabStrip.getChildAt(i).setScaleY(scale);
        }
        super.onDraw(canvas);
    }
}
