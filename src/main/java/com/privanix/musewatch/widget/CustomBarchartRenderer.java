package com.privanix.musewatch.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.privanix.charts.charts.BarChart;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.interfaces.datasets.IBarDataSet;
import com.privanix.charts.renderer.BarChartRenderer;
import com.privanix.charts.utils.Utils;

/**
 * Bar renderer of the ring charts: rounded bars, and a highlighted bar covered with its set's
 * highlight colour and outlined in the highlighter colour.
 */
public class CustomBarchartRenderer extends BarChartRenderer {

    private int highlighterColor = Color.WHITE;
    private float highlightWidth = Utils.convertDpToPixel(1f);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomBarchartRenderer(BarChart chart) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setHighlighterColor(int color) {
        highlighterColor = color;
    }

    /**
     * Width in dp of the outline round a highlighted bar.
     */
    public void setHighlightWidth(float width) {
        highlightWidth = Utils.convertDpToPixel(width);
    }

    @Override
    protected void drawHighlightedBar(Canvas c, RectF bar, BarEntry e, IBarDataSet set) {
        super.drawHighlightedBar(c, bar, e, set);
        outlinePaint.setColor(highlighterColor);
        outlinePaint.setStrokeWidth(highlightWidth);
        // The outline is drawn inside the bar so the clip to the content does not cut it.
        RectF inset = new RectF(bar);
        inset.inset(highlightWidth / 2f, highlightWidth / 2f);
        drawBar(c, inset, e.getY() < 0, outlinePaint);
    }
}
