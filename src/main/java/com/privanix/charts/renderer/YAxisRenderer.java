/*
 * Draws one y axis against the content area. getTransformedPositions converts each label value to
 * a y pixel, and both the labels and the horizontal grid lines use these positions. The axis
 * dependency and the label position decide which content edge the labels are drawn against and how
 * they are aligned. The axis line sits on the dependency's edge, and limit lines run across the
 * content. No y position is checked against the content bounds.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws a y axis on its side of the content, with labels outside or inside the content.
 */
public class YAxisRenderer extends AxisRenderer {

    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        float xOffset = mYAxis.getXOffset();
        // A fraction of a capital letter's height is added, so that the text sits roughly centred
        // on its line. For example, a letter height of 10 px moves the text 4 px down, plus the
        // axis y offset.
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xPos;
        // A left axis with outside labels, or a right axis with inside labels, puts its text on
        // the left of its edge. So the text is right-aligned and ends xOffset before contentLeft
        // or contentRight.
        if (left == outside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = left ? mViewPortHandler.contentLeft() - xOffset : mViewPortHandler.contentRight() - xOffset;
        } else {
            // The other two cases, a left axis with inside labels and a right axis with outside
            // labels, start the text xOffset past the edge.
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            xPos = left ? mViewPortHandler.contentLeft() + xOffset : mViewPortHandler.contentRight() + xOffset;
        }
        drawYLabels(c, xPos, getTransformedPositions(), yOffset);
    }

    /**
     * Draws each label at fixedPosition, centred on its y pixel in positions.
     */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // positions must hold at least mEntryCount values.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i] + offset, mAxisLabelPaint);
        }
    }

    /**
     * The y pixel of each label value.
     */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = mTrans.yValueToPixel(mYAxis.mEntries[i]);
        }
        return positions;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        applyGridPaint();
        // Each grid line spans the content width.
        for (float y : getTransformedPositions()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        // The line is on the left edge for a LEFT dependency and on the right edge otherwise.
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        for (LimitLine line : mYAxis.getLimitLines()) {
            // Each limit line is converted and drawn with no bounds check. The shared limit paint
            // is set again for each line.
            float y = mTrans.yValueToPixel(line.getLimit());
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
        }
    }
}
