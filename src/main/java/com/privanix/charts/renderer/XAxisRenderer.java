/*
 * Draws the x axis against the content area. computeAxis chooses the value range, asks
 * computeAxisValues for the label values and measures the label size that the chart keeps room
 * for. The render methods then read mXAxis.mEntries and mEntryCount as they stand. They draw the
 * labels, vertical grid lines, the axis line and vertical limit lines, converting each value to a
 * pixel with the shared transformer and skipping any x outside the content.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.utils.MPPointF;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws the x axis. While the chart is zoomed in, labels are worked out for the visible part.
 */
public class XAxisRenderer extends AxisRenderer {

    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        // Labels are centred, because drawLabel passes each label's centre x as the text position.
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max) {
        // When the chart is zoomed in and the content is wider than 10 px, the range becomes the
        // values under the content's left and right edges. For example, an axis from 0 to 100 at
        // scale 2 with no pan gives a range of 0 to 50.
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            min = (float) mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop()).x;
            max = (float) mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop()).x;
        }
        computeAxisValues(min, max);
        computeSize();
    }

    /**
     * Measures the widest label and the label height, which the chart keeps room for.
     */
    protected void computeSize() {
        // The label paint is applied first, so that measuring uses the same font as drawing.
        applyLabelPaint();
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, mXAxis.getLongestLabel());
        // Rounding up keeps whole pixels and never less than the real line height.
        mXAxis.mLabelHeight = (int) Math.ceil(Utils.getLineHeight(mAxisLabelPaint));
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            // Top labels use anchor y 1, so their bottoms sit yOffset above the content. Bottom
            // labels use anchor y 0, so their tops sit yOffset below it.
            drawLabels(c, mViewPortHandler.contentTop() - mXAxis.getYOffset(), new MPPointF(0.5f, 1f));
        } else {
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getYOffset(), new MPPointF(0.5f, 0f));
        }
    }

    /**
     * Draws every label inside the content's x range at height pos.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.xValueToPixel(mXAxis.mEntries[i]);
            // The one-pixel tolerance of isInBoundsX keeps labels that fall exactly on a content
            // edge.
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i], mXAxis);
            // When the formatter returns null, that entry gets no label.
            if (label == null) continue;
            drawLabel(c, label, x, pos, anchor);
        }
    }

    /**
     * Draws one label centred on x; anchor y 0 puts its top at y, 1 its bottom.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        // drawText expects a baseline, and ascent is negative. With ascent -10 and descent 3,
        // anchor 0 gives a baseline at y+10, so the text top is at y. Anchor 1 gives y+10-13 =
        // y-3, so the descent ends at y.
        float baseline = y - metrics.ascent - (metrics.descent - metrics.ascent) * anchor.y;
        c.drawText(formattedLabel, x, baseline, mAxisLabelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        applyGridPaint();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.xValueToPixel(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            // Each grid line spans the full content height at its label's x.
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // Any position other than TOP puts the axis line on the bottom content edge.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        for (LimitLine line : mXAxis.getLimitLines()) {
            float x = mTrans.xValueToPixel(line.getLimit());
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            // The one limit paint is shared by all lines, so its colour, width and dash effect are
            // set again for each line.
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLimitLinePaint);
        }
    }
}
