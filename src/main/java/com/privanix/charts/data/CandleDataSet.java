package com.privanix.charts.data;

import android.graphics.Paint;

import com.privanix.charts.utils.Utils;

import java.util.List;

/**
 * Candles: a body from open to close and a shadow line from low to high. A candle whose close
 * is above its open is increasing, below decreasing, otherwise neutral.
 */
public class CandleDataSet extends DataSet<CandleEntry> {

    private float mBarSpace = 0.1f;
    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private Integer mShadowColor = null;
    private Integer mIncreasingColor = null;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, Math.min(Math.min(e.getLow(), e.getHigh()), Math.min(e.getOpen(), e.getClose())));
        mYMax = Math.max(mYMax, Math.max(Math.max(e.getLow(), e.getHigh()), Math.max(e.getOpen(), e.getClose())));
    }

    /**
     * Space left on each side of a body, in x units, kept between 0 and 0.45.
     */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    /**
     * Width in dp of the shadow line.
     */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    /**
     * The shadow colour, or the set's colour when none is given.
     */
    public int getShadowColor(int index) {
        return mShadowColor != null ? mShadowColor : getColor(index);
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor(int index) {
        return mIncreasingColor != null ? mIncreasingColor : getColor(index);
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
