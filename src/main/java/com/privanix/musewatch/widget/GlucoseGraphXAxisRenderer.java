package com.privanix.musewatch.widget;

import android.graphics.Canvas;

import com.privanix.charts.components.XAxis;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * X axis renderer of the glucose graph, whose labels are a time over "am" or "pm": the time
 * is drawn at the axis text size and the lines under it smaller.
 */
public class GlucoseGraphXAxisRenderer extends MultiLineXAxisRenderer {

    /**
     * Size of the lines after the first, relative to the first.
     */
    static final float SECOND_LINE_SCALE = 0.8f;

    public GlucoseGraphXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLine(Canvas c, String line, int index, float x, float y) {
        if (index == 0) {
            super.drawLine(c, line, index, x, y);
            return;
        }
        float textSize = mAxisLabelPaint.getTextSize();
        mAxisLabelPaint.setTextSize(textSize * SECOND_LINE_SCALE);
        super.drawLine(c, line, index, x, y);
        mAxisLabelPaint.setTextSize(textSize);
    }
}
