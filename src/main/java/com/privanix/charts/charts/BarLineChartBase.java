package com.privanix.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.ChartData;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.ChartHighlighter;
import com.privanix.charts.interfaces.dataprovider.ChartDataProvider;
import com.privanix.charts.interfaces.datasets.IDataSet;
import com.privanix.charts.listener.ChartTouchListener;
import com.privanix.charts.renderer.XAxisRenderer;
import com.privanix.charts.renderer.YAxisRenderer;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.Utils;

/**
 * A chart with an x axis and a y axis on each side. Data is drawn against the left axis; the
 * right axis shows its own range. The x axis can be zoomed and panned by touch.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements ChartDataProvider {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;

    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDrawHighlighterBehind = false;
    private boolean mCustomViewPortEnabled = false;
    private float mVisibleYRangeMinimum = 0f;
    private float mVisibleYRangeMaximum = Float.MAX_VALUE;

    private final Paint mMeasurePaint = new Paint();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mHighlighter = new ChartHighlighter(this);
        mChartTouchListener = new ChartTouchListener(this);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public float getYChartMin() {
        return mAxisLeft.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.mAxisMaximum;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /**
     * Switches zooming of both axes; only the x axis zooms in these charts.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /**
     * Kept for the screens' settings; a two-finger gesture zooms the x axis by the spread of
     * the fingers either way, as the y axis does not zoom.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /**
     * With this on, dragging over a chart that is not zoomed in moves the highlight along.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /**
     * Draws highlight lines before the data instead of over it.
     */
    public void setDrawHighlighterBehind(boolean behind) {
        mDrawHighlighterBehind = behind;
    }

    /**
     * The most of the x axis shown at once; zooms in as far as needed now.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / maxXRange);
    }

    /**
     * The least of the x axis shown at once.
     */
    public void setVisibleXRangeMinimum(float minXRange) {
        mViewPortHandler.setMaximumScaleX(mXAxis.mAxisRange / minXRange);
    }

    /**
     * The least and most of a y axis shown at once. The y axes of these charts do not zoom, so
     * each always shows its whole range; the limits are kept with the chart's settings.
     */
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
        mVisibleYRangeMinimum = minYRange;
        mVisibleYRangeMaximum = maxYRange;
    }

    /**
     * Pans so that xValue is at the left edge of the content.
     */
    public void moveViewToX(float xValue) {
        addViewportJob(() -> {
            prepareValuePxMatrix();
            mViewPortHandler.moveToLeftEdge(mLeftAxisTransformer.xValueToPixel(xValue));
            invalidate();
        });
    }

    /**
     * Pans so that xValue is in the middle of the content; y does not pan.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        addViewportJob(() -> {
            prepareValuePxMatrix();
            float xInView = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
            mViewPortHandler.moveToLeftEdge(getTransformer(axis).xValueToPixel(xValue - xInView / 2f));
            invalidate();
        });
    }

    /**
     * Zooms all the way out, as far as the visible range maximum allows.
     */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    public float getLowestVisibleX() {
        MPPointD pos = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, pos.x);
    }

    public float getHighestVisibleX() {
        MPPointD pos = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, pos.x);
    }

    /**
     * The chart values at pixel x, y against the given axis.
     */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    /**
     * Fixed offsets in pixels around the content, instead of those the axes need.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareValuePxMatrix();
        invalidate();
    }

    /**
     * Back to the offsets that the axes need, as before any setViewPortOffsets.
     */
    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        calculateOffsets();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
        computeAxes();
        calculateOffsets();
    }

    /**
     * Axis ranges from the data bounds, except where set by hand.
     */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private void computeAxes() {
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
    }

    /**
     * Room around the content for the axis labels and the extra offsets, at least 15dp a side.
     */
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float offsetLeft = mExtraLeftOffset;
            float offsetRight = mExtraRightOffset;
            float offsetTop = mExtraTopOffset;
            float offsetBottom = mExtraBottomOffset;
            if (mAxisLeft.needsOffset()) {
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mMeasurePaint);
            }
            if (mAxisRight.needsOffset()) {
                offsetRight += mAxisRight.getRequiredWidthSpace(mMeasurePaint);
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float labelHeight = mXAxis.mLabelHeight + mXAxis.getYOffset();
                if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                    offsetTop += labelHeight;
                } else {
                    offsetBottom += labelHeight;
                }
            }
            float minOffset = Utils.convertDpToPixel(15f);
            mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                    Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        }
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    /**
     * Axis lines, grid, data, highlights, limit lines, labels, values and then markers; the
     * data and highlights are clipped to the content.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            super.onDraw(canvas);
            return;
        }
        // axis ranges and settings changed after setData take effect here
        calcMinMax();
        prepareValuePxMatrix();
        computeAxes();
        calculateOffsets();

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        if (mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(canvas);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);

        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mDrawHighlighterBehind && valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawData(canvas);
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(canvas);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);
        if (!mDrawHighlighterBehind && valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);

        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
    }
}
