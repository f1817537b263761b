package com.privanix.charts.components;

import com.privanix.charts.utils.Utils;

/**
 * The horizontal axis, with its labels below or above the content.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    /**
     * Size of the largest label, set by the axis renderer.
     */
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
