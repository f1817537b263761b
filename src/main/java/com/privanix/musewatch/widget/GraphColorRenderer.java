package com.privanix.musewatch.widget;

import android.graphics.Canvas;
import android.graphics.Color;

import com.privanix.charts.components.YAxis;
import com.privanix.charts.renderer.YAxisRenderer;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Y axis renderer of the activity intensity graph: the labels of the whole levels 0 to 3
 * (Inactive, Low, Moderate, High) are drawn in the colours of the intensity line, red,
 * orange, yellow and green from the bottom up; other labels keep the axis text colour.
 */
public class GraphColorRenderer extends YAxisRenderer {

    static final int[] LEVEL_COLORS = {
            Color.rgb(229, 57, 53),
            Color.rgb(251, 140, 0),
            Color.rgb(253, 216, 53),
            Color.rgb(67, 160, 71)
    };

    public GraphColorRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float value = mYAxis.mEntries[i];
            int level = (int) value;
            boolean isLevel = value == level && level >= 0 && level < LEVEL_COLORS.length;
            mAxisLabelPaint.setColor(isLevel ? LEVEL_COLORS[level] : mYAxis.getTextColor());
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i] + offset, mAxisLabelPaint);
        }
    }
}
