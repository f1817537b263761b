package com.privanix.charts.highlight;

import com.privanix.charts.charts.BarLineChartBase;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.ChartData;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.data.Entry;
import com.privanix.charts.interfaces.datasets.IDataSet;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the entry a touch points at: in each highlightable data set the entries at the x
 * closest to the touched x, and of those the one nearest to the touch.
 */
public class ChartHighlighter {

    protected final BarLineChartBase<?> mChart;

    public ChartHighlighter(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    /**
     * The highlight for a touch at pixel x, y, or null when there is nothing to highlight.
     */
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) return null;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float xVal = (float) trans.getValuesByTouchPoint(x, y).x;

        List<Highlight> candidates = new ArrayList<>();
        if (data instanceof CombinedData) {
            List<ChartData<? extends IDataSet<? extends Entry>>> all = ((CombinedData) data).getAllData();
            for (int i = 0; i < all.size(); i++) {
                addHighlightsAtXValue(all.get(i), i, xVal, trans, candidates);
            }
        } else {
            addHighlightsAtXValue(data, -1, xVal, trans, candidates);
        }

        Highlight closest = null;
        float minDistance = Float.MAX_VALUE;
        for (Highlight h : candidates) {
            float distance = getDistance(x, y, h.getXPx(), h.getYPx());
            if (distance < minDistance) {
                minDistance = distance;
                closest = h;
            }
        }
        return closest;
    }

    private void addHighlightsAtXValue(ChartData<?> data, int dataIndex, float xVal, Transformer trans, List<Highlight> out) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            Entry closest = set.getEntryForXValue(xVal, Float.NaN);
            if (closest == null) continue;
            for (Entry e : set.getEntriesForXValue(closest.getX())) {
                MPPointD px = trans.getPixelForValues(e.getX(), e.getY());
                Highlight h = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i);
                h.setDataIndex(dataIndex);
                out.add(h);
            }
        }
    }

    /**
     * Distance in pixels between the touch and an entry.
     */
    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
