package com.privanix.musewatch.widget;

import android.graphics.Canvas;
import android.graphics.Color;

import com.privanix.charts.components.YAxis;
import com.privanix.charts.renderer.YAxisRenderer;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Y axis renderer of the glucose graph: each label takes the colour of its glucose band, so
 * the axis reads like the line beside it.
 */
public class GlucoseGraphYAxisRenderer extends YAxisRenderer {

    public GlucoseGraphYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            mAxisLabelPaint.setColor(getBandColor(mYAxis.mEntries[i]));
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i] + offset, mAxisLabelPaint);
        }
    }

    /**
     * Same bands and colours as GTagUtils.getGraphLabelWithColorCode: red above 129, yellow
     * above 109, green above 69, yellow above 59, else red.
     */
    static int getBandColor(float glucose) {
        if (glucose > 129) {
            return Color.parseColor("#e20c2e");
        } else if (glucose > 109) {
            return Color.parseColor("#d0d03f");
        } else if (glucose > 69) {
            return Color.parseColor("#5fd738");
        } else if (glucose > 59) {
            return Color.parseColor("#d0d03f");
        } else {
            return Color.parseColor("#e20c2e");
        }
    }
}
