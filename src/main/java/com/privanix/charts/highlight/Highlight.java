package com.privanix.charts.highlight;

/**
 * A highlighted entry: its x and y value, the data set it is in (and, in a combined chart, the
 * index of the data part), its pixel position when it came from a touch, and where the
 * renderer drew it, which is where a marker goes.
 */
public class Highlight {

    private final float mX;
    private final float mY;
    private float mXPx;
    private float mYPx;
    private int mDataIndex = -1;
    private final int mDataSetIndex;
    private float mDrawX;
    private float mDrawY;

    /**
     * A y of NaN takes the first entry at the x.
     */
    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex) {
        this(x, y, dataSetIndex);
        mXPx = xPx;
        mYPx = yPx;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    /**
     * Same entry position: same data part, data set and x.
     */
    public boolean equalTo(Highlight h) {
        return h != null && mDataIndex == h.mDataIndex && mDataSetIndex == h.mDataSetIndex && mX == h.mX;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex + ", dataIndex: " + mDataIndex;
    }
}
