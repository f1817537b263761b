package com.privanix.musewatch.widget;

import android.graphics.Canvas;

import com.privanix.charts.components.YAxis;
import com.privanix.charts.renderer.YAxisRenderer;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

public class RingStreeRightYAxisRenderer extends YAxisRenderer {

    public RingStreeRightYAxisRenderer(
            ViewPortHandler viewPortHandler,
            YAxis yAxis,
            Transformer trans
    ) {
        super(viewPortHandler, yAxis, trans);
    }
    // Right axis line of the stress graph starts 140 px below the content top, like the left one,
    // so the event band above the stress lines stays open on both sides
    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled())
            return;

        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());

        c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop()+140,
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
