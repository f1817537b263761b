/*
 * Holds a list of data sets and the x and y bounds across all of them. notifyDataChanged
 * recomputes each set's own bounds and then folds them together, while addDataSet only widens the
 * current bounds with the new set. After entries are changed or removed, call notifyDataChanged so
 * the bounds follow. A highlight picks a set by its index, and the set's own search finds the
 * entry by x and y.
 */
package com.privanix.charts.data;

import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets a chart draws, with the x and y bounds over all of them.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {

    /**
     * Bounds start inverted at plus and minus Float.MAX_VALUE, so the first non-empty set fixes
     * them. With no entries, min stays above max, which AxisBase.calculate treats as no data and
     * turns into a range of 0 to 1.
     */
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> dataSets) {
        // The caller's list is kept, not copied, so the caller's later changes to it change this
        // data's sets.
        mDataSets = dataSets;
        notifyDataChanged();
    }

    /**
     * Call after changing entries of the sets, so the bounds follow.
     */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            include(set);
        }
    }

    private void include(T set) {
        // An empty set keeps its inverted start bounds and adds nothing to these.
        if (set.getEntryCount() == 0) return;
        mYMax = Math.max(mYMax, set.getYMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mXMax = Math.max(mXMax, set.getXMax());
        mXMin = Math.min(mXMin, set.getXMin());
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        // An out-of-range index gives null, and getEntryForHighlight passes that on as a null
        // entry.
        if (index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        if (dataSet == null) return;
        // The set's stored bounds are used without being recomputed, so they are only as current
        // as that set's last calcMinMax.
        include(dataSet);
        mDataSets.add(dataSet);
    }

    public int getIndexOfDataSet(IDataSet<?> dataSet) {
        return mDataSets.indexOf(dataSet);
    }

    /**
     * The set a highlight points at.
     */
    public IDataSet<? extends Entry> getDataSetForHighlight(Highlight highlight) {
        return getDataSetByIndex(highlight.getDataSetIndex());
    }

    /**
     * The entry a highlight points at: the one closest to its x, and to its y when it has one.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = getDataSetForHighlight(highlight);
        if (set == null) return null;
        return set.getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
