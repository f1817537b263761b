/*
 * Holds what a concrete axis renderer shares: the viewport, the transformer, the axis and four
 * paints. computeAxis passes its range to computeAxisValues, which stores the label values, their
 * count and the decimals to show directly in the axis's mEntries, mEntryCount and mDecimals
 * fields. The two apply methods copy the axis's current style into the grid and label paints. The
 * four abstract render methods are left to subclasses.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.privanix.charts.components.AxisBase;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Works out where an axis puts its labels and draws its labels, grid lines, axis line and
 * limit lines.
 */
public abstract class AxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;

    protected final Paint mGridPaint;
    protected final Paint mAxisLabelPaint;
    protected final Paint mAxisLinePaint;
    protected final Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;

        // Stroke style so grid lines are drawn as lines; their colour, width and dash come later
        // from applyGridPaint.
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);

        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);

        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /**
     * Sets the axis labels for the range min to max.
     */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * About label-count labels on round steps no finer than the granularity, or with forced
     * labels exactly that many spread evenly from min to max.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        // Zero labels or an empty, infinite or NaN range leaves the axis with no entries;
        // mDecimals keeps its old value on this path.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        double interval = Utils.roundToNextSignificant(range / labelCount);
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
            interval = mAxis.getGranularity();
        }
        // Snaps a step whose leading digit is above 5 up to the next power of ten: interval 70
        // gives log10 1.85, truncated to 1, so magnitude 10 and digit 7, and the interval becomes
        // 100. When 10 times the magnitude floors to 0, the step is left as is rather than set to
        // zero.
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5 && Math.floor(10 * intervalMagnitude) != 0.0) {
            interval = Math.floor(10 * intervalMagnitude);
        }

        float[] entries;
        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels ignore the rounded step: min 0, max 90 and 4 labels give step 30 and
            // entries 0, 30, 60, 90.
            interval = range / (labelCount - 1);
            entries = new float[labelCount];
            double v = min;
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) v;
                v += interval;
            }
        } else if (interval == 0) {
            entries = new float[]{};
        } else {
            // Labels sit on whole multiples of the step inside the range: min 3, max 250 and step
            // 100 give first 100 and last 200, so two entries. nextUp gives last one ulp of slack,
            // so an accumulated f that lands just past it still counts.
            double first = Math.ceil(min / interval) * interval;
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            int n = 0;
            for (double f = first; f <= last; f += interval) n++;
            entries = new float[n];
            double f = first;
            for (int i = 0; i < n; i++) {
                // avoids a label of -0
                entries[i] = f == 0.0 ? 0f : (float) f;
                f += interval;
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        // Decimals follow a step below 1: step 0.05 gives ceil(1.30) = 2.
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /**
     * Grid lines drawn with mGridPaint pick up changed axis settings only after this runs.
     */
    protected void applyGridPaint() {
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(mAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mAxis.getGridDashPathEffect());
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
