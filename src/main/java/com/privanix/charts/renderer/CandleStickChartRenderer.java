/*
 * Draws candle sets entry by entry through the left axis transformer, scaling every y value by the
 * animator's y phase and limiting the entries by its x phase. For each entry the body rectangle is
 * converted to pixels first. This skips candles outside the content horizontally and places the
 * shadow at the body's centre. The shadow is drawn before the body so the body covers it, and
 * colour and paint style follow whether the close is above, below or equal to the open. drawValues
 * writes the high above each candle, and drawHighlighted crosses the midpoint of low and high.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.CandleData;
import com.privanix.charts.data.CandleDataSet;
import com.privanix.charts.data.CandleEntry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.dataprovider.CandleDataProvider;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws candle data sets as ranges: the shadow line from low to high and over it the body
 * from open to close, one x unit wide less the bar space on each side. Bodies can be drawn
 * with fully rounded ends.
 */
public class CandleStickChartRenderer extends DataRenderer {

    protected final CandleDataProvider mChart;
    /**
     * Scratch rectangle reused for every candle body.
     */
    private final RectF mBody = new RectF();
    private boolean mRoundedBodies = false;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    public void setRoundedBodies(boolean rounded) {
        mRoundedBodies = rounded;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseY = mAnimator.getPhaseY();
        for (CandleDataSet set : data.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                CandleEntry e = set.getEntryForIndex(j);
                // The body spans one x unit less the bar space on each side: x 2 with bar space
                // 0.1 gives 1.6 to 2.4. Its top is the larger of open and close.
                mBody.set(e.getX() - 0.5f + set.getBarSpace(), Math.max(e.getOpen(), e.getClose()) * phaseY,
                        e.getX() + 0.5f - set.getBarSpace(), Math.min(e.getOpen(), e.getClose()) * phaseY);
                trans.rectValueToPixel(mBody);
                if (mBody.right < mViewPortHandler.contentLeft() || mBody.left > mViewPortHandler.contentRight()) continue;

                // A shadow width of 0 or less draws no shadow line.
                if (set.getShadowWidth() > 0f) {
                    float x = mBody.centerX();
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(set.getShadowWidth());
                    mRenderPaint.setColor(set.getShadowColor(j));
                    c.drawLine(x, trans.yValueToPixel(e.getHigh() * phaseY), x, trans.yValueToPixel(e.getLow() * phaseY), mRenderPaint);
                }

                // Rising candles use the increasing colour and style; falling ones use the set's
                // colour and the decreasing style.
                if (e.getClose() > e.getOpen()) {
                    mRenderPaint.setColor(set.getIncreasingColor(j));
                    mRenderPaint.setStyle(set.getIncreasingPaintStyle());
                } else if (e.getClose() < e.getOpen()) {
                    mRenderPaint.setColor(set.getColor(j));
                    mRenderPaint.setStyle(set.getDecreasingPaintStyle());
                } else {
                    // When open equals close the body has no height, so a horizontal line at that
                    // price is drawn instead and the body step is skipped.
                    mRenderPaint.setColor(set.getColor(j));
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(set.getShadowWidth());
                    c.drawLine(mBody.left, mBody.top, mBody.right, mBody.top, mRenderPaint);
                    continue;
                }
                // The stroke width only shows when the chosen style outlines the body.
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                if (mRoundedBodies) {
                    // Half the shorter side makes that side a full semicircle: a body 20 wide and
                    // 60 tall gets radius 10, rounding its top and bottom ends.
                    float radius = Math.min(mBody.width(), mBody.height()) / 2f;
                    c.drawRoundRect(mBody, radius, radius, mRenderPaint);
                } else {
                    c.drawRect(mBody, mRenderPaint);
                }
            }
        }
        // Leaves the shared paint in fill style for whatever draws with it next.
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            CandleDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) continue;
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                // The high is placed at its animated height, but the text shows the unscaled high.
                MPPointD p = trans.getPixelForValues(e.getX(), e.getHigh() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                drawValueAndIcon(c, set, i, e, e.getHigh(), (float) p.x, (float) p.y, mValueOffset);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight h : indices) {
            CandleDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            // The highlight sits midway between low and high: low 10 and high 30 at full phase
            // give 20.
            float y = (e.getLow() + e.getHigh()) / 2f * mAnimator.getPhaseY();
            MPPointD p = trans.getPixelForValues(e.getX(), y);
            h.setDraw((float) p.x, (float) p.y);
            drawHighlightLines(c, (float) p.x, (float) p.y, set);
        }
    }
}
