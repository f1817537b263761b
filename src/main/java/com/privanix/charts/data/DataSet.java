/*
 * Stores a set's entries, its x and y bounds and its drawing options. The constructor computes the
 * bounds once, and calcMinMax recomputes them, skipping null entries; subclasses change what
 * counts for each entry by overriding calcMinMax(T). Lookup by x is a binary search that assumes
 * ascending x. It then moves to the first entry with that exact x and, when given a y, to the
 * entry among those whose y is nearest. Colours repeat by index modulo the list size, and the
 * value formatter is built on first request.
 */
package com.privanix.charts.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.privanix.charts.formatter.IValueFormatter;
import com.privanix.charts.interfaces.datasets.IDataSet;
import com.privanix.charts.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Entries with a label and the styling shared by every kind of data set. Entries are expected
 * in ascending x order; lookups by x search them that way.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mEntries;
    private final String mLabel;

    /**
     * These start inverted. A set with no entries keeps max at -Float.MAX_VALUE and min at
     * Float.MAX_VALUE.
     */
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    /**
     * Starts with one default colour, so the colour getters have something to return until a
     * setter replaces the list.
     */
    protected List<Integer> mColors = new ArrayList<>();
    private boolean mHighlightEnabled = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private DashPathEffect mHighlightDashPathEffect = null;

    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private IValueFormatter mValueFormatter = null;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private Typeface mValueTypeface = null;
    /**
     * Width of the line a legend would draw for this set; the charts here draw no legend.
     */
    private float mFormLineWidth = Float.NaN;

    public DataSet(List<T> entries, String label) {
        // A null list becomes an empty one. A given list is kept, not copied, so later changes to
        // it reach the bounds only after calcMinMax.
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        // This runs during construction, before a subclass's own fields are set, so a subclass's
        // calcMinMax(T) may use only these bound fields and the entry.
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            // A null entry is skipped and leaves the bounds unchanged.
            if (e == null) continue;
            calcMinMax(e);
        }
    }

    /**
     * By default each entry widens the bounds by its x and y. CandleDataSet overrides this to use
     * low, high, open and close for y.
     */
    protected void calcMinMax(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        int index = getEntryIndex(xValue, closestToY);
        // A result of -1 means the set has no entries, and it becomes null.
        return index < 0 ? null : mEntries.get(index);
    }

    /**
     * Binary search for the entry closest to xValue, see getEntryForXValue.
     */
    public int getEntryIndex(float xValue, float closestToY) {
        if (mEntries.isEmpty()) return -1;
        int low = 0;
        int high = mEntries.size() - 1;
        // The search narrows low..high by comparing how far neighbours m and m+1 are from xValue
        // and moving toward the nearer one. On a tie between a left and a right neighbour it takes
        // the right one, and on a tie of equal x it keeps m. Example: x values 0, 2, 4, 6 and
        // xValue 3. First m=1, both distances are 1 and d1 is -1, so low becomes 2. Then m=2, the
        // distances are 1 and 3, so high becomes 2, and the result is index 2 (x 4).
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mEntries.get(m).getX() - xValue;
            float d2 = mEntries.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1);
            float ad2 = Math.abs(d2);
            if (ad2 < ad1) {
                low = m + 1;
            } else if (ad1 < ad2) {
                high = m;
            } else if (d1 >= 0) {
                high = m;
            } else {
                low = m + 1;
            }
        }
        int closest = high;
        float closestX = mEntries.get(closest).getX();
        // Steps back to the first entry with exactly this x. With x values 1, 3, 3, 3 and a search
        // that ends at index 3, it lands on index 1.
        while (closest > 0 && mEntries.get(closest - 1).getX() == closestX) {
            closest--;
        }
        // When a y is given (not NaN), this picks the entry in the run of equal x whose y is
        // nearest to it. The comparison is strict, so a tie keeps the earlier entry. Example: ys
        // 5, 9, 7 and closestToY 8 give 9.
        if (!Float.isNaN(closestToY)) {
            int closestYIndex = closest;
            float closestY = mEntries.get(closest).getY();
            for (int i = closest + 1; i < mEntries.size() && mEntries.get(i).getX() == closestX; i++) {
                float y = mEntries.get(i).getY();
                if (Math.abs(y - closestToY) < Math.abs(closestY - closestToY)) {
                    closestY = y;
                    closestYIndex = i;
                }
            }
            closest = closestYIndex;
        }
        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        // Every entry is scanned, so order does not matter here, and x must match exactly.
        for (T e : mEntries) {
            if (e != null && e.getX() == xValue) entries.add(e);
        }
        return entries;
    }

    @Override
    public int getEntryIndex(Entry e) {
        // The list's indexOf gives -1 for an entry that is not in the set.
        return mEntries.indexOf(e);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    public void setColor(int color) {
        // A new list replaces the old one, so a list held from before is not changed.
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    /**
     * Entries take these colours in turn.
     */
    public void setColors(int... colors) {
        // With no colours the list is empty: getColor then throws IndexOutOfBoundsException and
        // getColor(index) divides by zero.
        mColors = new ArrayList<>();
        for (int color : colors) mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // The colours are copied, so the caller's later changes to its list have no effect here.
        mColors = new ArrayList<>(colors);
    }

    @Override
    public int getColor() {
        // Always the first colour, whatever the entry.
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Colours cycle: with three colours, index 4 gets colour 1.
        return mColors.get(index % mColors.size());
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    /**
     * Width in dp of the highlight lines.
     */
    public void setHighlightLineWidth(float width) {
        // Converted to pixels when set, so the getter returns pixels.
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * Without a formatter set, values show with one decimal.
     */
    @Override
    public IValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            // The format is built once and held by the lambda, which ignores the entry, set index
            // and view-port handler. Example: in an English locale, 1234.56 shows as 1,234.6.
            DecimalFormat format = new DecimalFormat("###,###,##0.0");
            mValueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> format.format(value);
        }
        return mValueFormatter;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    /**
     * Size in dp of the value texts.
     */
    public void setValueTextSize(float size) {
        // Converted to pixels when set, so the getter returns pixels.
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setFormLineWidth(float width) {
        // Stored as given, without the dp-to-pixel conversion that the other widths here get.
        mFormLineWidth = width;
    }
}
