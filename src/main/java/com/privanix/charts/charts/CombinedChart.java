/*
 * Shows line, candle and scatter data of one CombinedData on the shared axes of BarLineChartBase.
 * init sets the default order LINE, CANDLE, SCATTER and installs a CombinedChartRenderer.
 * setDrawOrder and notifyDataSetChanged both ask that renderer to rebuild its renderers. The
 * getters hand out each kind of data, or null while the chart has no data.
 */
package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.data.CandleData;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.ScatterData;
import com.privanix.charts.interfaces.dataprovider.CandleDataProvider;
import com.privanix.charts.interfaces.dataprovider.LineDataProvider;
import com.privanix.charts.interfaces.dataprovider.ScatterDataProvider;
import com.privanix.charts.renderer.CombinedChartRenderer;

/**
 * A chart of line, candle and scatter data together, drawn in the draw order.
 */
public class CombinedChart extends BarLineChartBase<CombinedData>
        implements LineDataProvider, ScatterDataProvider, CandleDataProvider {

    public enum DrawOrder {
        LINE,
        CANDLE,
        SCATTER
    }

    private DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Chart's constructor runs init before this class's field initialisers; mDrawOrder has
        // none, so this value is kept.
        mDrawOrder = new DrawOrder[]{DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Parts first in the order are drawn first, so later ones lie on top.
     */
    public void setDrawOrder(DrawOrder[] order) {
        // A null or empty order is ignored, so the order in use stays non-empty.
        if (order == null || order.length == 0) return;
        mDrawOrder = order;
        createRenderers();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /**
     * Whether candle bodies are drawn with fully rounded ends.
     */
    public boolean isDrawRoundedBodies() {
        // Always false in this chart.
        return false;
    }

    private void createRenderers() {
        // If setRenderer installed a different renderer type, nothing is rebuilt.
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The renderers are rebuilt before super recomputes bounds, axes and offsets.
        createRenderers();
        super.notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public ScatterData getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }
}
