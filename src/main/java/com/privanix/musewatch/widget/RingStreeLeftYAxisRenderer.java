/*
 * Draws a chart's left y-axis line along the content's left edge, shortened at the top, while the
 * base renderer keeps drawing labels and grid lines.
 */
package com.privanix.musewatch.widget;

import android.graphics.Canvas;

import com.privanix.charts.components.YAxis;
import com.privanix.charts.renderer.YAxisRenderer;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

public class RingStreeLeftYAxisRenderer extends YAxisRenderer {

    public RingStreeLeftYAxisRenderer(
            ViewPortHandler viewPortHandler,
            YAxis yAxis,
            Transformer trans
    ) {
        super(viewPortHandler, yAxis, trans);
    }
    // Left axis line of the stress graph starts 140 px below the content top
    @Override
    public void renderAxisLine(Canvas c) {
        // Draws nothing when the axis is disabled or its line is turned off.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled())
            return;

        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());


        // With contentTop 20 and contentBottom 500, the line runs from y=160 to y=500.
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop()+140,
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
