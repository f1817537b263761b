package com.privanix.musewatch.widget;

import android.graphics.Canvas;

import com.privanix.charts.components.XAxis;
import com.privanix.charts.renderer.XAxisRenderer;
import com.privanix.charts.utils.MPPointF;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * X axis renderer for labels with line breaks, such as day of month over weekday: each line is
 * drawn under the one before, and the axis keeps room for the tallest label.
 */
public class MultiLineXAxisRenderer extends XAxisRenderer {

    public MultiLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void computeSize() {
        super.computeSize();
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
        }
        mXAxis.mLabelHeight = (int) Math.ceil(Utils.getLineHeight(mAxisLabelPaint) * lines);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        String[] lines = formattedLabel.split("\n");
        float lineHeight = Utils.getLineHeight(mAxisLabelPaint);
        // With the labels above the content, the block grows upwards from its last line.
        float top = y - lineHeight * lines.length * anchor.y;
        for (int i = 0; i < lines.length; i++) {
            drawLine(c, lines[i], i, x, top + lineHeight * i);
        }
    }

    /**
     * Draws line index of a label with its top at y.
     */
    protected void drawLine(Canvas c, String line, int index, float x, float y) {
        c.drawText(line, x, y - mAxisLabelPaint.getFontMetrics().ascent, mAxisLabelPaint);
    }
}
