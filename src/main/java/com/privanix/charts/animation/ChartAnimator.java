package com.privanix.charts.animation;

/**
 * Holds the animation phases that renderers scale by: phase x is the share of entries drawn,
 * phase y the share of each value's height. Both are 1 when nothing animates.
 */
public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
