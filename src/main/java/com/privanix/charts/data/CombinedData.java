package com.privanix.charts.data;

import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line, scatter and candle data drawn together. Its data sets are those of all parts; a
 * highlight names the part by its data index, in the order of getAllData.
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private ScatterData mScatterData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    /**
     * The parts that are set, in the order line, scatter, candle.
     */
    public List<ChartData<? extends IDataSet<? extends Entry>>> getAllData() {
        List<ChartData<? extends IDataSet<? extends Entry>>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mScatterData != null) all.add(mScatterData);
        if (mCandleData != null) all.add(mCandleData);
        return all;
    }

    @Override
    protected void calcMinMax() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (ChartData<? extends IDataSet<? extends Entry>> data : getAllData()) {
            data.calcMinMax();
            mDataSets.addAll(data.getDataSets());
            if (data.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, data.getYMax());
            mYMin = Math.min(mYMin, data.getYMin());
            mXMax = Math.max(mXMax, data.getXMax());
            mXMin = Math.min(mXMin, data.getXMin());
        }
    }

    @Override
    public IDataSet<? extends Entry> getDataSetForHighlight(Highlight highlight) {
        List<ChartData<? extends IDataSet<? extends Entry>>> all = getAllData();
        int dataIndex = Math.max(0, highlight.getDataIndex());
        if (dataIndex >= all.size()) return null;
        return all.get(dataIndex).getDataSetByIndex(highlight.getDataSetIndex());
    }

    /**
     * The entry at the highlight's x that has its y, or the first there when it has no y.
     */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = getDataSetForHighlight(highlight);
        if (set == null) return null;
        for (Entry e : set.getEntriesForXValue(highlight.getX())) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) return e;
        }
        return null;
    }
}
