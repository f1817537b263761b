/*
 * Keeps an ordered list of line, candle and scatter renderers, built by createRenderers from the
 * chart's draw order. Each drawing call is forwarded to them in that order, so a part listed later
 * is painted over an earlier one. Highlights are split up by the index of the data part they
 * belong to before being passed on.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.charts.CombinedChart;
import com.privanix.charts.data.ChartData;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the parts of a combined chart's data with one renderer per part, in the chart's draw
 * order, so later parts are drawn over earlier ones.
 */
public class CombinedChartRenderer extends DataRenderer {

    protected final CombinedChart mChart;
    private final List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    /**
     * Makes the renderers for the parts the data has, in draw order.
     */
    public void createRenderers() {
        // Cleared first so that calling this again after the data changes replaces the renderers
        // instead of adding to them. A part without data gets no renderer.
        mRenderers.clear();
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            switch (order) {
                case LINE:
                    if (mChart.getLineData() != null) {
                        mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
                    }
                    break;
                case CANDLE:
                    if (mChart.getCandleData() != null) {
                        CandleStickChartRenderer candles = new CandleStickChartRenderer(mChart, mAnimator, mViewPortHandler);
                        // The rounded-bodies setting is read only here, so a change to it takes
                        // effect on the next createRenderers call.
                        candles.setRoundedBodies(mChart.isDrawRoundedBodies());
                        mRenderers.add(candles);
                    }
                    break;
                case SCATTER:
                    if (mChart.getScatterData() != null) {
                        mRenderers.add(new ScatterChartRenderer(mChart, mAnimator, mViewPortHandler));
                    }
                    break;
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    /**
     * Hands each renderer the highlights of its part.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        // Without combined data, no renderer is given any highlight.
        if (data == null) return;
        for (DataRenderer renderer : mRenderers) {
            ChartData<?> part = null;
            if (renderer instanceof LineChartRenderer) part = mChart.getLineData();
            else if (renderer instanceof CandleStickChartRenderer) part = mChart.getCandleData();
            else if (renderer instanceof ScatterChartRenderer) part = mChart.getScatterData();
            // Position of this renderer's part in the combined data's list of parts.
            int dataIndex = data.getAllData().indexOf(part);
            List<Highlight> own = new ArrayList<>();
            for (Highlight h : indices) {
                // A highlight goes to the renderer whose part index it carries, and one with index
                // -1 goes to the part at index 0. With parts [line, candle], index 1 reaches the
                // candle renderer and -1 reaches the line renderer.
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1 && dataIndex == 0) own.add(h);
            }
            renderer.drawHighlighted(c, own.toArray(new Highlight[0]));
        }
    }
}
