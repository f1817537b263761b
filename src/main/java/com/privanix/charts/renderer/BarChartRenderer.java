/*
 * Draws each bar set through the left axis transformer, bar by bar, reusing one rectangle.
 * prepareBar turns an entry into the pixel rectangle in mBarRect and tells whether it is
 * horizontally on screen; drawData, drawValues and drawHighlighted all read mBarRect right after
 * calling it. drawBar picks a plain or a rounded rectangle, and swaps the radii for negative bars
 * so the top radius always lands on the end away from zero. The animator's x phase limits how many
 * bars are drawn, and its y phase scales their heights.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.dataprovider.BarDataProvider;
import com.privanix.charts.interfaces.datasets.IBarDataSet;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws bar data sets, each bar from zero to its value, with rounded top and bottom corners
 * when radii are set.
 */
public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    /**
     * Shared scratch rectangle; it is valid only between a prepareBar call and the next one.
     */
    protected final RectF mBarRect = new RectF();
    protected float mTopRadius = 0f;
    protected float mBottomRadius = 0f;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // The base class makes the highlight paint a stroke; bars are highlighted by covering
        // them, so it is switched to fill.
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Corner radii in dp of the bars' top (far from zero) and bottom (at zero) ends.
     */
    public void setRadius(int topRadius, int bottomRadius) {
        mTopRadius = Utils.convertDpToPixel(topRadius);
        mBottomRadius = Utils.convertDpToPixel(bottomRadius);
    }

    /**
     * Sets mBarRect to the pixels of the bar at x with value y, or returns false when it lies
     * outside the content's x range.
     */
    protected boolean prepareBar(float x, float y, float barWidth) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float value = y * mAnimator.getPhaseY();
        // In value space the top is the larger end: x 3, y -4, width 0.8 and y phase 0.5 give left
        // 2.6, top 0, right 3.4, bottom -2, so a bar always spans from zero to its scaled value.
        mBarRect.set(x - barWidth / 2f, Math.max(value, 0f), x + barWidth / 2f, Math.min(value, 0f));
        trans.rectValueToPixel(mBarRect);
        // Only the horizontal extent is tested; bars above or below the content are still drawn.
        return mBarRect.right >= mViewPortHandler.contentLeft() && mBarRect.left <= mViewPortHandler.contentRight();
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            drawDataSet(c, set, data.getBarWidth());
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, float barWidth) {
        // The number of bars shown grows with the x phase: 10 entries at phase 0.25 give ceil(2.5)
        // = 3.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (!prepareBar(e.getX(), e.getY(), barWidth)) continue;
            mRenderPaint.setColor(set.getColor(j));
            int[] gradient = set.getGradientColor(j);
            // The shader is set on every bar, and is null when there is no gradient, so one bar's
            // gradient does not carry over to the next. The gradient runs from the rectangle's
            // bottom to its top.
            mRenderPaint.setShader(gradient == null ? null : new LinearGradient(
                    mBarRect.left, mBarRect.bottom, mBarRect.left, mBarRect.top,
                    gradient[0], gradient[1], Shader.TileMode.MIRROR));
            drawBar(c, mBarRect, e.getY() < 0, mRenderPaint);
        }
        // Clears the last gradient so later drawing with the shared paint is unshaded.
        mRenderPaint.setShader(null);
    }

    /**
     * Draws a bar with the top radius on its end away from zero.
     */
    protected void drawBar(Canvas c, RectF bar, boolean negative, Paint paint) {
        if (mTopRadius == 0f && mBottomRadius == 0f) {
            c.drawRect(bar, paint);
            return;
        }
        float top = negative ? mBottomRadius : mTopRadius;
        float bottom = negative ? mTopRadius : mBottomRadius;
        Path path = new Path();
        // The radii come as x, y pairs for top-left, top-right, bottom-right and bottom-left. The
        // first four numbers round the pixel top and the last four round the pixel bottom.
        path.addRoundRect(bar, new float[]{top, top, top, top, bottom, bottom, bottom, bottom}, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) continue;
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!prepareBar(e.getX(), e.getY(), data.getBarWidth())) continue;
                // The value is drawn relative to mBarRect.top, which for a negative bar is at the
                // zero line.
                drawValueAndIcon(c, set, i, e, e.getY(), mBarRect.centerX(), mBarRect.top, mValueOffset);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null || !prepareBar(e.getX(), e.getY(), data.getBarWidth())) continue;
            // Records the bar's top centre on the highlight for the marker.
            h.setDraw(mBarRect.centerX(), mBarRect.top);
            drawHighlightedBar(c, mBarRect, e, set);
        }
    }

    /**
     * Covers the highlighted bar with the set's highlight colour at its highlight alpha.
     */
    protected void drawHighlightedBar(Canvas c, RectF bar, BarEntry e, IBarDataSet set) {
        // Set again on every call so the shared paint is filled, whatever style it was last given.
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setAlpha(set.getHighLightAlpha());
        drawBar(c, bar, e.getY() < 0, mHighlightPaint);
    }
}
