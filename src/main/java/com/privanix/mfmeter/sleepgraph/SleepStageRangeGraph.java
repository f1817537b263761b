/*
 * Draws a sleep-stage chart as a custom View: each SleepEntry becomes a rounded bar in the row of
 * its y value, running from its x value to its close value or to the next entry. onDraw rebuilds
 * the pixel layout from the view size on every draw, then paints labels, bars, grid, axes, marker
 * and range overlay in that order, since the marker step reads positions the bar step stores in
 * shared fields. Touches only record a pixel; the marker step maps it back to an x value, finds
 * the entry and notifies listeners. Static helpers animate the highlighted x range.
 */
package com.privanix.mfmeter.sleepgraph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.mfmeter.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SleepStageRangeGraph extends View {
    /**
     * Horizontal space reserved for the y axis; with the axis on the LEFT it shifts
     * chartGraphStartX right by this many pixels.
     */
    int axisSpace = 10; //Default y-axis width
    int axisSpaceX = 10;
    int chartWidth;
    int chartHeight;
    int parentViewWidth;
    int parentViewHeight;
    int chartOffsetV = 0;
    /**
     * Subtracted from the plot width; half of it goes on each side of the plotted area. Integer
     * division makes 20 give 10 per side.
     */
    int chartOffsetH = 20; //Default x axis start , end offset from both width side
    int chartOffsetTop = 0; // If top space is required
    /**
     * The constructor adds twice rangeIconSize to chartOffsetTop, so with the default of 50 the
     * plot starts 100 pixels down, leaving room for the range icons above it.
     */
    int rangeIconPadding = 10, rangeIconSize = 50;
    int viewBorderOffsetTop = 0;
    int viewBorderOffsetLeft = 10;
    int axisLabelPadding = 15;
    int markerTopPadding = 10;
    int axisWidth = 1;
    float chartGraphHeight, chartGraphWidth; // Graph Height width
    /**
     * Together with minXvalue this sets the horizontal scale; calculateDotValues adds one extra
     * unit, so the default 0..18 range is split into 19 units.
     */
    float maxXvalue = 18;
    float minXvalue = 0;
    float maxYvalue = 3;
    float yGranularity = 1;//granulariry of y axis
    /**
     * Set by calculateDotValues on each draw; multiplying an x value by it and adding
     * chartGraphStartX gives its pixel position.
     */
    float xDotValue;//Pixel equivalent of each x axis value
    float yDotValue;//Pixel equivalent of each y axis value
    float minYvalue = 0;
    /**
     * Full pixel height of each bar; bars are centred on their row, so integer division puts the
     * top 37 pixels above the centre.
     */
    int barHeight = 75;//Bar Height
    int radiusBar = 7;//Radius of top and bottom corner of bar
    float lineWidth = 4;
    float chartGraphStartX, chartGraphEndX, chartGraphStartY, chartGraphEndY; //Drawing Starting End points of x and y
    float textSize = 25;//text Size of x and y axis
    Typeface fontFace = Typeface.DEFAULT; // X axis font face
    String emptyText = "No Data";
    int emptyTextColor = Color.parseColor("#ffffff");
    /**
     * Number of segments the x axis labels divide the plot into; drawLabels draws labelCount - 1
     * labels between the two edge labels.
     */
    int labelCount = 3;//default label count default is 3
    float granularity = 100;
    /**
     * Sorted in place by drawValues on every draw, so getEntry's backwards scan sees ascending x
     * values only after one draw has run.
     */
    List<SleepEntry> entries; //holds List of values to be plotted on y axis vs x axis
    /**
     * -1 means the previous bar must not be joined to the next one; drawValues resets it at the
     * start of each pass.
     */
    float prevBarLineY = -1, prevBarLineX = -1;
    int prevBarColor = -1;
    int colorBackground = Color.parseColor("#00000000"); // Background color
    int colorXAxis = Color.parseColor("#ffffff");//x axis color
    int colorXLabel = Color.parseColor("#707070");//x axis label color
    int colorYLabel = Color.parseColor("#707070");
    int colorEdgeHighlight = Color.parseColor("#ffffff");//Highlight selected Edges Color
    int colorMarkerLine = Color.parseColor("#ffffff");
    int colorYAxis = Color.parseColor("#707070");//y axis color
    int colorTemp = Color.parseColor("#fcfcfc");
    int gridXColor = Color.parseColor("#707070");
    int gridYColor = Color.parseColor("#707070");
    int rangeLineColor = Color.parseColor("#ffffff");
    float rangeLineWidth = 5;
    int rangeDimColor = Color.parseColor("#bb000000");
    int rangeStartIcon = R.drawable.ic_sleep_range_start;
    int rangeEndIcon = R.drawable.ic_sleep_range_end;
    /**
     * getPosColor picks a bar colour from this array using the integer part of the entry's y
     * value, wrapping modulo the length; the whole array is also the stop list of each connector
     * gradient, so it must not be empty.
     */
    int[] colorRanges = {Color.parseColor("#144da7"), Color.parseColor("#6b58b9"), Color.parseColor("#a658b9"),
            Color.parseColor("#23b8be")};
    Paint mPaint = new Paint();
    Paint gridPaint = new Paint();
    Paint edgeGridPaint = new Paint();
    Paint markerPaint = new Paint();
    Paint noDataPaint = new Paint();
    Paint mBarPaint = new Paint();
    Paint mLinePaint = new Paint();
    Paint labelPaint = new Paint(); //Paint for label

    DecimalFormat dc2Point = new DecimalFormat("0.##"); //Default Float decimal value format
    float chartPaddingH = 50, chartPaddingV = 50;
    boolean drawXAxis = true;
    boolean drawYAxis = true;
    /**
     * Extra width added to some axis and border end points in getXPos, letting the axis line reach
     * past the plotted area.
     */
    float insideAxisWidth = 0; // It save the value for the spacing between offset line and inside sticky y axis
    boolean highlightEdges = false;
    boolean highlightClick = false;
    boolean showRanges = true;
    boolean drawMarkers = false;// True if markers needs to be drawn
    boolean drawTopBorder = true, drawViewTopBorder = false, drawViewEndBorder = true;
    boolean setMarkerTop = false;
    boolean showMarkerAlways = true; // Show marker always,
    boolean saveEdgeLabelWidth = false;
    int markerLayout = R.layout.marker_default;
    /**
     * Compared by reference in drawMarker to decide whether the selection listener fires.
     */
    SleepEntry selectedGraphEntry = null; // It saves the clicke values

    SelectedChangeListener mChangeListener; // Listens when selected values change
    ChartListener mClickListener; // Listens where user taps on screen
    MarkerFormatter markerFormatter; // Actual markerr formatter
    SleepMarker markerView; //Marker view
    /**
     * Both maps are rebuilt by drawValues on every draw; yValues maps a y value to the pixel
     * centre of its bar row and is read by getYPosOfEntry when placing the marker.
     */
    Map<Float, Float> xValues, yValues;// Positions of the plotted bars
    RectF rectSquare;
    DashPathEffect gridXEffect, gridYEffect;
    float edgeLineWidth = 2;
    float markerLineWidth = 2;
    float edgeLabelOffset = 2;
    boolean highlightEdgeValues = false;
    boolean changeLabelColors = true;
    boolean enableGridX = true;
    boolean enableGridY = false;
    boolean drawYEdges = false;
    boolean setMarkerValueOnly = true; //Only true if it should check limits of values before plotting
    boolean showLastMarker = true;
    boolean setEdgeLabelAligned = false;
    /**
     * onDraw resets these to the plot bounds, then drawValues narrows them to the left edge of the
     * first bar and the right edge of the last; drawMarker uses them to reject touches outside the
     * bars.
     */
    float chartValueMaxX, chartValueMinx;//minimum and maximum value X of Chart Values
    /**
     * -1 means no touch yet, so onDraw skips drawMarker until onTouchEvent or loadDummyData sets a
     * pixel.
     */
    float touchX = -1, touchY = -1; // touch x and y
    /**
     * In x value units, not pixels; drawRanges draws nothing while either is -1.
     */
    float rangeStartX = -1, rangeEndX = -1;
    /**
     * Pixel of the last marker drawn; drawMarker falls back to it when a touch lands outside the
     * bars and showLastMarker is set.
     */
    float lastMarkerX = -1;
    Direction yAXisDirection = Direction.LEFT;
    Paint mRangePaint, mRangeDimPaint;

    labelFormatX labelXFormatter; //Default Label format set in constructor
    labelFormatY labelYFormatter; //Default Label format set in constructor

    public SleepStageRangeGraph(Context context) {
        this(context, null);
    }

    public SleepStageRangeGraph(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Paints and formatters are set before the attribute check, so a view built in code with no
     * attributes is still fully usable.
     */
    public SleepStageRangeGraph(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Range paints are built here from the default colour and width; later changes go through
        // setColorRangeLine and setRangeLineWidth, which update the paint directly.
        initPaint();
        // Reserves two icon heights above the plot; with the defaults chartOffsetTop goes from 0
        // to 100. A later setOffsetTop call replaces this whole value.
        chartOffsetTop = chartOffsetTop + (rangeIconSize * 2);
        labelXFormatter = value -> {
            return "" + dc2Point.format(value);
        };
        // The value 2 gets its own fixed label; every other value is formatted with dc2Point and
        // given a suffix.
        labelYFormatter = value -> {
            return value == 2 ? "Awake Sleep" : dc2Point.format(value) + " Sleep";
        };
        if (attrs == null) // return if attributes set to default null
            return;

        // Only the background colour is read from the styled attributes; the array is recycled
        // straight after, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleepStageGraph);
        int bColor = a.getColor(R.styleable.SleepStageGraph_graphBackgroundColor, colorBackground);
        a.recycle();
        if (bColor != colorBackground) { // Sets color to custom set color
            colorBackground = bColor;
        }

        // Layout editors render the view without real data, so sample entries, a touch and a range
        // are loaded to make every layer visible in the preview.
        if (isInEditMode()) //for view in system editor mode in triple pane
        {
            loadDummyData();
        }
    }

    //Override onDraw of View Class
    @Override
    public void onDraw(Canvas canvas) {
        // Geometry depends on the current size, so all layout fields are recomputed here before
        // anything reads them.
        super.onDraw(canvas);
        canvas.save();
        parentViewWidth = getWidth();
        parentViewHeight = getHeight();
        // Example: a 1000 x 500 view with defaults gives chartWidth 990, chartHeight 500 - 10 - 25
        // = 465, chartGraphHeight 465 - 100 = 365 and chartGraphWidth 990 - 20 - 50 = 920.
        chartWidth = parentViewWidth - (axisSpace);
        chartHeight = (int) (parentViewHeight - (axisSpaceX) - textSize);
        chartGraphHeight = chartHeight - chartOffsetTop;
        chartGraphWidth = chartWidth - chartOffsetH - chartPaddingH; //Offsets the width both left and right to create a space

        // With the axis on the right the plot starts at 0; on the left it starts after axisSpace.
        // With defaults on the left, start x is 10 + 10 + 25 = 45 and end x is 990 - 10 - 25 =
        // 955.
        int startYAxisVal = yAXisDirection == Direction.LEFT ? axisSpace : 0;
        chartGraphStartX = startYAxisVal + (chartOffsetH / 2) + chartPaddingH / 2; //start position x
        chartGraphStartY = chartOffsetTop; // start position y
        chartGraphEndX = (chartWidth - (chartOffsetH / 2) - (chartPaddingH / 2)); //end position x, since gradient shoulr start from starit to end
        chartGraphEndY = chartHeight + chartOffsetTop;
        //start position y cant be incremented be cause of gradient will change topmost to end and bottom will be top if so
        chartValueMinx = chartGraphStartX;
        chartValueMaxX = chartGraphEndX;
        Paint pt = new Paint();
        pt.setColor(Color.DKGRAY); //TODO Customize this color
        pt.setStyle(Paint.Style.FILL);
        // The whole canvas is first filled dark grey, then the background rectangle is painted
        // over it in colorBackground.
        canvas.drawPaint(pt);

        final Rect drawingRect = new Rect(0, 0, parentViewWidth, parentViewHeight);
        mPaint.setColor(colorBackground);
        mPaint.setStrokeWidth(10);
        canvas.drawRect(drawingRect, mPaint);
        // Stroke width is put back to 0 because mPaint is shared with drawAxis, which sets its own
        // width.
        mPaint.setStrokeWidth(0);

        // Must run before the empty check and every drawing step, because all of them convert
        // values to pixels with xDotValue and yDotValue.
        calculateDotValues();
        if (entries == null || entries.isEmpty()) {
            drawEmptyData(canvas);
            return;
        }
        // Labels go first, so bars and connectors are painted over any vertical grid lines drawn
        // with the labels.
        drawLabels(canvas);

        // drawValues fills chartValueMinx, chartValueMaxX and yValues, which drawMarker reads, so
        // it must stay before the marker step.
        drawValues(canvas);
        // Relies on drawValues having set the grid paint colour and stroke width in the same draw.
        if (enableGridX)
            drawGridX(canvas);
        drawAxis(canvas);

        if (highlightEdges) {
            drawGraphEdges(canvas);
        }

        if (touchX != -1) {
            drawMarker(canvas);
        }
        // Painted last so the dimmed areas and range lines lie over the bars and the marker.
        if (showRanges) drawRanges(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        float x;
        float y;
        // Only press and drag are handled; every other action returns false without redrawing, so
        // the marker stays where it was when the finger lifts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // Accepts touches only inside the plot: horizontally from just left of the first
                // bar edge to TOUCH_END_X, vertically between the top offset and chartGraphEndY. A
                // press outside returns false, and Android then sends the rest of that gesture
                // elsewhere.
                if (x >= getXPos(XPos.GRAPH_EDGE_START) && x <= getXPos(XPos.TOUCH_END_X) && y >= chartGraphStartY && y <= chartGraphEndY) {
                    touchX = event.getX();
                    touchY = event.getY();
                    ret = true;
                    Log.d("Toching", " touchX: " + touchX + " chartGraphEndX: " + chartGraphEndX + " chartGraphStartX: " + chartGraphStartX + " touchY: " + y + "chartGraphStartY :" + chartGraphStartY + "chartGraphEndY: " + chartGraphEndY);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                if (x >= getXPos(XPos.GRAPH_EDGE_START) && x <= getXPos(XPos.TOUCH_END_X) && y >= chartGraphStartY && y <= chartGraphEndY) {
                    touchX = event.getX();
                    touchY = event.getY();
                    ret = true;
                }
                break;

            default:
                return false;
        }
        // Redraws even when the point was rejected; touchX then keeps its earlier value, so the
        // marker does not move.
        invalidate();
        return ret;
    }

    /**
     * Keeps the caller's list rather than a copy; the next draw sorts that list in place, so the
     * caller sees its order change.
     */
    public void loadData(List<SleepEntry> entries) {
        this.entries = entries;
        invalidate();
    }

    void loadDummyData() {
        entries = new ArrayList<>();
        entries.add(new SleepEntry(0, 2));
        entries.add(new SleepEntry(4, 3));
        entries.add(new SleepEntry(6, 2, 8));
        entries.add(new SleepEntry(12, 0));
        entries.add(new SleepEntry(14, 2, 16));


        // A pixel position, not an x value, so the preview shows a marker 300 pixels from the left
        // edge.
        touchX = 300;
        rangeStartX = 0;
        rangeEndX = 16;

    }

    /**
     * Draws dashed lines at the left and right ends of the plot. Because labelCount times the gap
     * equals chartGraphWidth, the right line lands at chartGraphStartX + chartGraphWidth plus half
     * the bar line width and half the edge line width; with defaults that is 45 + 920 + 2 + 1 =
     * 968.
     */
    void drawGraphEdges(Canvas canvas) {
        float labelXGap = chartGraphWidth / labelCount;
        float xGrippos = labelXGap;
        edgeGridPaint.setColor(colorEdgeHighlight);
        edgeGridPaint.setStrokeWidth(edgeLineWidth);
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 0);
        edgeGridPaint.setPathEffect(effect);
        float startX = getXPos(XPos.GRAPH_EDGE_START);
        canvas.drawLine(startX, chartHeight, startX, chartOffsetTop, edgeGridPaint);


        xGrippos = labelCount * xGrippos;
        xGrippos = getXPos(XPos.GRAPH_EDGE_END, xGrippos);

        canvas.drawLine(xGrippos, chartHeight, xGrippos, chartOffsetTop, edgeGridPaint);

    }

    /**
     * Both axis lines use the shared mPaint; getXPos picks their ends for the current axis side,
     * and the x axis runs along chartHeight, the bottom of the plot.
     */
    void drawAxis(Canvas canvas) {
        mPaint.setStrokeWidth(axisWidth);
        mPaint.setColor(colorYAxis);
        if (drawYAxis)
            canvas.drawLine(getXPos(XPos.YAXIS), chartOffsetTop, getXPos(XPos.YAXIS), chartHeight, mPaint); // Y axis
        mPaint.setColor(colorXAxis);
        if (drawXAxis)
            canvas.drawLine(getXPos(XPos.XAXIS_START), chartHeight, getXPos(XPos.XAXIS_END), chartHeight, mPaint); // X axis

    }

    /**
     * Draws the placeholder text starting at half the plot width and height, with no bars, labels
     * or axes.
     */
    void drawEmptyData(Canvas canvas) {
        noDataPaint.setColor(emptyTextColor);
        noDataPaint.setTextSize(textSize);
        noDataPaint.setTypeface(fontFace);
        canvas.drawText(emptyText, chartGraphWidth / 2, chartGraphHeight / 2, noDataPaint);
    }

    /**
     * Draws one horizontal line for each y value that SleepEntry.yValsUnique returns, at y *
     * yDotValue below the plot top. With defaults yDotValue is 365 / 4 = 91.25, so the value 1
     * gives a line at 91.25 + 100 = 191.25.
     */
    void drawGridX(Canvas canvas) {
        List<Float> yVals = SleepEntry.yValsUnique(minYvalue, maxYvalue, yGranularity);
        for (float y : yVals) {
            y = (y * yDotValue) + chartGraphStartY; //Adds the y offset value and start y offset
            canvas.drawLine(getXPos(XPos.X_GRID_X_START), y, getXPos(XPos.X_GRID_X_END), y, gridPaint);
        }

    }

    void initPaint() {
        mRangePaint = new Paint();
        mRangePaint.setColor(rangeLineColor);
        mRangePaint.setStrokeWidth(rangeLineWidth);

        mRangeDimPaint = new Paint();
        mRangeDimPaint.setColor(rangeDimColor);
        mRangeDimPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * Entries must be in x order, because an open-ended bar ends where the next entry starts and
     * connectors join neighbouring entries.
     */
    void drawValues(Canvas canvas) {
        Collections.sort(entries);
        mLinePaint.setStrokeWidth(lineWidth);
        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(gridXColor);

        // New maps on each draw, so positions from an earlier draw or an earlier list never reach
        // drawMarker.
        xValues = new HashMap<Float, Float>();
        yValues = new HashMap<Float, Float>();
        RectF rect = null;
        prevBarLineY = -1;
        prevBarColor = -1;
        String xPoints = "";
        for (int i = 0; i < entries.size(); i++) {
            // VALUE_X_POS takes pixels, so the value is scaled here first; with xDotValue 920 / 19
            // ≈ 48.42, an entry at x 4 starts at about 4 * 48.42 + 45 ≈ 238.7.
            float startXPos = getXPos(XPos.VALUE_X_POS, entries.get(i).xValue * xDotValue);
            float endXPos;//start xposition end xposition
            // A close value fixes the bar end; otherwise the last entry runs to chartGraphEndX and
            // any other entry is cut off at the next entry's start.
            if (entries.get(i).xValueClose != -1) {// possible if it has been closed before end
                endXPos = entries.get(i).xValueClose * xDotValue + chartGraphStartX;
            } else {
                endXPos = chartGraphEndX;
            }
            xValues.put(entries.get(i).xValue, startXPos);

            if (entries.get(i).xValueClose == -1 && i != entries.size() - 1) {
                //End xPos should be the minimum xpos value of next remaining values to end
                endXPos = getXPos(XPos.VALUE_X_POS, (entries.get(i + 1).xValue * xDotValue));//Set nearest X only if there are values after
            }

            if (i != entries.size() - 1) {
                xValues.put(entries.get(i).xValue, endXPos);
            }

            mPaint.setColor(colorTemp);
            // Bar center y, higher y values are drawn nearer the top
            float ypos = chartHeight - ((entries.get(i).yValue + 1) * yDotValue + chartGraphStartY - (yDotValue / 2)) + chartOffsetTop;

            // A pixel already stored under some y value is not stored again, so rows that share a
            // pixel keep one key.
            if (!yValues.containsValue(ypos)) {
                yValues.put(entries.get(i).yValue, ypos);
            }
            float barTopPos = ypos - (barHeight / 2);
            // Widening the bar by half the connector width on each side keeps the vertical
            // connector inside the bar's rounded ends.
            float lineStartX = startXPos - (lineWidth / 2);//adjust half each on either sides
            float lineCloseX = (endXPos) + (lineWidth / 2);
            // Marker limits follow the outer edges of the first and last bars in sorted order.
            if (i == 0)
                chartValueMinx = lineStartX;
            if (i == entries.size() - 1)
                chartValueMaxX = lineCloseX;
            rect = new RectF(lineStartX, barTopPos, (lineCloseX), barTopPos + barHeight);
            // The cast drops any fractional part of y, so 2.7 uses the colour at index 2.
            int color = getPosColor((int) entries.get(i).yValue); //Used int typecasting to get the color of bar at specific position
            mBarPaint.setColor(color);
            canvas.drawRoundRect(rect, radiusBar, radiusBar, mBarPaint);


            // Draw Curve
            if (prevBarLineY != -1) {
                xPoints += " {x:" + lineStartX + " - end " + prevBarLineX + "} ";
                float lineX = lineStartX + (lineWidth / 2);

                // The gradient runs diagonally from the bottom row near the previous bar's end to
                // the top row at this bar's start, so the connector colour depends on height, like
                // the bar colours.
                Shader gradient = new LinearGradient(prevBarLineX, chartGraphEndY - (yDotValue / 2) - chartOffsetTop, lineStartX, chartGraphStartY + (yDotValue / 2), colorRanges, null, Shader.TileMode.CLAMP);
                mLinePaint.setShader(gradient);
                canvas.drawLine(lineX, prevBarLineY, lineX, ypos, mLinePaint);
            }
            // An open-ended entry lets the next bar connect; an entry with a close value leaves a
            // visible gap after it, which getEntry also treats as empty.
            if (entries.get(i).xValueClose == -1) { //No end point specified, Later values can get linked, making it more natural looking
                //This prevents previous value to be processed
                //This can be made generic to ignore curve
                //Todo: 1. To disable Connection for previous and curretn
                //2. To skip certain values from joining each other or directly jump from till certain point
                prevBarLineY = ypos;
            } else {// Ignore link between 2, points cos of the jump defined
                // To draw gap for sleep
                prevBarLineY = -1;
            }
            prevBarLineX = lineCloseX;
            prevBarColor = color;
        }
        //Draw top border
        if (drawTopBorder) {
            // The border is drawn with gridPaint, which has no dash effect here because drawLabels
            // cleared it at its end.
            canvas.drawLine(getXPos(XPos.TOP_BORDER_START), chartOffsetTop, getXPos(XPos.TOP_BORDER_END), chartOffsetTop, gridPaint);
        }
        if (drawViewTopBorder)// Draws border from top of the view
            canvas.drawLine(getXPos(XPos.TOP_BORDER_START), viewBorderOffsetTop, getXPos(XPos.TOP_BORDER_END), viewBorderOffsetTop, gridPaint);
        // Vertical line at the right edge of the area, from the plot top to the bottom of the
        // bars.
        if (drawViewEndBorder)// Draws border to last value at end of the view
            canvas.drawLine(getXPos(XPos.END_BORDER_X), chartOffsetTop, getXPos(XPos.END_BORDER_X), chartGraphHeight + chartOffsetTop, gridPaint);

    }

    /**
     * Draws the two edge labels under the plot, then labelCount - 1 rounded labels between them,
     * optional edge lines and vertical grid lines.
     */
    void drawLabels(Canvas canvas) {
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(colorXLabel);
        gridPaint.setColor(gridYColor);
        Log.d("SlRange", "called");
        float xEdge2 = getXPos(XPos.GRID_X_START);
        float xEdge1 = getXPos(XPos.GRID_X_END);
        if (gridXEffect != null)
            gridPaint.setPathEffect(gridXEffect);
        // Edge lines use the X dash effect set through setGridXDash.
        if (drawYEdges) {//TODO do also check according to the axis needs
            canvas.drawLine(xEdge2, chartHeight, xEdge2, chartOffsetTop, gridPaint);
            canvas.drawLine(xEdge1, chartHeight, xEdge1, chartOffsetTop, gridPaint);

        }
        labelPaint.setTextAlign(setEdgeLabelAligned ? Paint.Align.LEFT : Paint.Align.CENTER);
        if (highlightEdgeValues) {
            labelPaint.setTypeface(Typeface.create(fontFace, Typeface.BOLD));
            labelPaint.setColor(colorEdgeHighlight);
        }
        // The right edge label shows the plot width in x units; with the defaults that is 920 /
        // 48.42 = 19, one more than maxXvalue because of the extra unit.
        float edgeLabel1 = chartGraphWidth / xDotValue;
        String labEdge1 = labelXFormatter.getLabel(edgeLabel1);
        // Text widths are measured now so the edge labels can be pushed back inside the view, and
        // optionally so the middle labels can keep clear of them.
        Rect bounds1 = new Rect();
        labelPaint.getTextBounds(labEdge1, 0, labEdge1.length(), bounds1);

        Rect bounds2 = new Rect();
        labelPaint.getTextBounds(labelXFormatter.getLabel(0), 0, labelXFormatter.getLabel(0).length(), bounds2);

        float edgeLabelXpos;
        int edgeLabelXAdjust = 0;
        edgeLabelXpos = getXPos(XPos.EDGE_LABEL_START);
        // A centred label whose left edge would fall before 0 is shifted right by that overhang;
        // e.g. a left edge at -6 moves the text 6 pixels right.
        float edgeLabeValXLeft = edgeLabelXpos - (bounds2.width() / 2);
        if (!setEdgeLabelAligned && edgeLabeValXLeft < 0)
            edgeLabelXAdjust = (int) (-edgeLabeValXLeft);

        // Baseline sits axisSpaceX plus one text height below the plot bottom, the same row as the
        // other labels.
        canvas.drawText(labelXFormatter.getLabel(0), edgeLabelXpos + edgeLabelXAdjust, chartHeight + axisSpaceX + textSize, labelPaint);

        labelPaint.setTextAlign(setEdgeLabelAligned ? Paint.Align.RIGHT : Paint.Align.CENTER);
        if (highlightEdgeValues) {
            labelPaint.setTypeface(Typeface.create(fontFace, Typeface.BOLD));
            labelPaint.setColor(colorEdgeHighlight);
        }

        edgeLabelXpos = getXPos(XPos.EDGE_LABEL_END);
        float edgeLabelValXRight = edgeLabelXpos + (bounds1.width() / 2);
        edgeLabelXAdjust = 0;
        // Likewise, a centred end label that would pass chartWidth is shifted left by the
        // overhang.
        if (!setEdgeLabelAligned && edgeLabelValXRight > chartWidth)
            edgeLabelXAdjust = (int) (edgeLabelValXRight - chartWidth);
        canvas.drawText(labelXFormatter.getLabel(edgeLabel1), edgeLabelXpos - edgeLabelXAdjust, chartHeight + axisSpaceX + textSize, labelPaint);

        // With saveEdgeLabelWidth the middle labels share a width reduced by both edge label
        // widths times edgeLabelOffset; otherwise they use the full plot width.
        edgeLabel1 = saveEdgeLabelWidth ? chartGraphWidth - (bounds1.width() * edgeLabelOffset) - (bounds2.width() * edgeLabelOffset) : chartGraphWidth;//Adjust according to the edge x labels
        // Turned into x units less one; with defaults 920 / 48.42 - 1 = 18, so with 3 labels the
        // step is 6 and the middle labels are 6 and 12.
        edgeLabel1 = (edgeLabel1 / xDotValue) - 1;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(colorXLabel);
        // Paint state is reset because the edge labels may have switched it to bold in the
        // highlight colour.
        labelPaint.setTypeface(Typeface.create(fontFace, Typeface.NORMAL));
        Log.d("SlRange", "lable2");
        xEdge1 = edgeLabel1 / labelCount;
        for (int i = 1; i < labelCount; i++) {
            xEdge2 = ((i * xEdge1));
            float gridXVal = xEdge2;
            // Labels are shown as whole numbers; the rounding difference valueAdjust moves the
            // drawn position by that difference times xDotValue, e.g. 6.4 is labelled 6 at 6 *
            // xDotValue + start - 0.4 * xDotValue.
            xEdge2 = Math.round(xEdge2); //Round any decimal value for display on axis labels
            float valueAdjust = gridXVal - xEdge2;
            gridXVal = xEdge2; //Value 1 is never displayed
            // A value of 1 is never labelled, and a value equal to the end edge label is skipped
            // so it is not drawn twice.
            if (gridXVal == 1 || gridXVal == edgeLabel1) {
                continue;
            }
            xEdge2 = getXPos(XPos.GRID_X_POS, gridXVal) - getXAdjust(valueAdjust);//e2 pos
            if (gridYEffect != null)
                gridPaint.setPathEffect(gridYEffect);
            if (enableGridY)
                canvas.drawLine(xEdge2, chartHeight, xEdge2, chartOffsetTop, gridPaint);
            canvas.drawText(labelXFormatter.getLabel(gridXVal), xEdge2, chartHeight + axisSpaceX + textSize, labelPaint);
        }
        Log.d("SlRange", "lable3");
        // Clearing the dash here means later users of gridPaint in the same draw, such as
        // drawGridX and the borders, draw solid lines.
        gridPaint.setPathEffect(null); //Set it to normal line from dotted line
    }

    /**
     * Draws the highlighted x range: two vertical lines with an icon above each, and a dim layer
     * over the plot left of the start line and right of the end line.
     */
    void drawRanges(Canvas canvas) {
        if (rangeStartX != -1 && rangeEndX != -1) {

            // Range ends are in x units and are scaled like bar starts, so a range from 0 to 16
            // with defaults spans pixels 45 to about 819.7.
            float xPosStart = getXPos(XPos.VALUE_X_POS, rangeStartX * xDotValue);
            float xPosEnd = getXPos(XPos.VALUE_X_POS, rangeEndX * xDotValue);
            // With defaults the lines reach up to 100 - 25 = 75, halfway into the space reserved
            // above the plot.
            int rangeIconTop = chartOffsetTop - (rangeIconSize / 2);
            //Start position of lines
            canvas.drawLine(xPosStart, chartHeight, xPosStart, rangeIconTop, mRangePaint);
            canvas.drawLine(xPosEnd, chartHeight, xPosEnd, rangeIconTop, mRangePaint);
            //Draw layout to mark the ignored areas
            int offsetTop = chartOffsetTop + (int) edgeLineWidth;
            // The dim layers stop half a range line width short of each line, so the lines are
            // never covered.
            RectF rect = new RectF(axisSpace + axisWidth, chartHeight, xPosStart - rangeLineWidth / 2, offsetTop);
            canvas.drawRect(rect, mRangeDimPaint);
            rect = new RectF(xPosEnd + rangeLineWidth / 2, chartHeight, chartGraphEndX + (chartPaddingH / 2) + axisSpace - edgeLineWidth, offsetTop);
            canvas.drawRect(rect, mRangeDimPaint);

            // Drawables are loaded on each draw, so icons changed through the setters show on the
            // next draw; a missing drawable is skipped.
            Drawable startDrawable = AppCompatResources.getDrawable(getContext(), rangeStartIcon);
            if (startDrawable != null) {
                // Each icon is centred on its line and sits rangeIconPadding above the line top:
                // with defaults it covers y 15 to 65.
                startDrawable.setBounds((int) xPosStart - rangeIconSize / 2, rangeIconTop - rangeIconSize - rangeIconPadding, (int) (xPosStart + rangeIconSize / 2), rangeIconTop - rangeIconPadding);
                startDrawable.draw(canvas);
            }
            Drawable endDrawable = AppCompatResources.getDrawable(getContext(), rangeEndIcon);
            if (endDrawable != null) {
                endDrawable.setBounds((int) xPosEnd - rangeIconSize / 2, rangeIconTop - rangeIconSize - rangeIconPadding, (int) (xPosEnd + rangeIconSize / 2), rangeIconTop - rangeIconPadding);
                endDrawable.draw(canvas);
            }


        }

    }

    // Marker is where the click position is done
    void drawMarker(Canvas canvas) {
        // With setMarkerValueOnly, a touch outside the bars either jumps back to the last marker
        // position or draws nothing; before any marker has been drawn that position is -1.
        if (setMarkerValueOnly && (touchX < chartValueMinx || touchX > chartValueMaxX)) {
            if (showLastMarker)
                touchX = lastMarkerX;
            else
                return;
        }
        markerPaint.setStrokeWidth(markerLineWidth);
        markerPaint.setColor(colorMarkerLine);
        float tempTouchX = touchX;
        // Touches on the outermost half line width are nudged inward so the x value lands inside
        // the first or last bar.
        if (tempTouchX < chartValueMinx + (lineWidth / 2)) {
            tempTouchX += (lineWidth / 2);
        } else if (tempTouchX > chartValueMaxX - (lineWidth / 2)) {
            tempTouchX -= (lineWidth / 2);
        }
        // Converts the pixel back to x units and rounds to one decimal; with start 45 and
        // xDotValue 48.42, pixel 300 gives 5.27, stored as 5.3. Locale.ROOT keeps a dot separator
        // so Float.valueOf can parse the text on any device.
        float xVal = (tempTouchX - chartGraphStartX) / xDotValue;
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        xVal = Float.valueOf(df.format(xVal));
        SleepEntry markerSelected = getEntry(xVal);

        // Fires only when the entry object changes, passing the previous selection, which is null
        // at first or after a gap.
        if (mChangeListener != null && markerSelected != selectedGraphEntry) { // Selected Changed Listener
            mChangeListener.onChange(selectedGraphEntry, markerSelected);
        }
        selectedGraphEntry = markerSelected;
        // Called on every draw that reaches this point, not only when the touch moves, and
        // receives null when the x value falls in a gap.
        if (mClickListener != null) { // Click listener for chart
            mClickListener.onClick(xVal, markerSelected);
        }

        if (highlightClick) { // Highlight the clicked region
            canvas.drawLine(touchX, chartHeight, touchX, 0, markerPaint); //Down from Touch position
        }
        // Saved after any fallback, so a rejected touch keeps the marker at the last accepted
        // spot.
        lastMarkerX = touchX; // saves the Last Touch
        if (drawMarkers) {
            // A marker view set through setMarkerView is used as is; otherwise one is built on
            // first need from markerLayout.
            if (markerView == null)
                markerView = new SleepMarker(getContext(), markerLayout);
            markerView.refreshContent(markerSelected, xVal);
            float ypos = 100;
            // If the position lookup throws, the marker keeps the default of 100 pixels; a null
            // entry gives -1.
            try {
                ypos = getYPosOfEntry(markerSelected);

            } catch (Exception e) {
                Log.e("SLeepYPos", e.toString());
            }

            int markerViewHeight = markerView.getHeight();
            // When the space above the bar is less than the marker's height, the result becomes
            // ypos + 2 * barHeight; with ypos 145.625 that is 295.625 before the next step.
            if ((ypos - barHeight / 2f) < markerViewHeight) { // if marker goes beyond the view limit
                ypos = 3 * barHeight - (barHeight - ypos);//attach marker to bar top
            }
            // Raises the marker one bar height above the centre; in the case above it ends at
            // 220.625.
            ypos = ypos - barHeight; // Top margin of bar
            //Todo: Take the marker to top
            if (setMarkerTop)
                ypos = markerTopPadding + (markerViewHeight / 2);
            // With showMarkerAlways off, a touch inside a gap draws no marker, but the listeners
            // above have still been called.
            if (showMarkerAlways || markerSelected != null)// Whether to show marker for each selected position, or at selected values only
                markerView.draw(canvas, touchX, ypos, chartGraphStartX, getXPos(XPos.TOUCH_END_X));
        }

    }

    /**
     * Dividing by the range plus one leaves one extra unit of width and height; e.g. 920 pixels
     * over 0..18 gives 920 / 19 ≈ 48.42 per unit, and 365 over 0..3 gives 91.25.
     */
    void calculateDotValues() { // For finding pixels of x and y value
        //Adds one extra unit of whitespace at end
        xDotValue = (chartGraphWidth) / ((maxXvalue - minXvalue) + 1);
        yDotValue = (chartGraphHeight) / ((maxYvalue - minYvalue) + 1);
    }

    /**
     * Writes text in yellow 150 pixels below the plot height, for inspecting values on screen.
     */
    void printDebug(String text, Canvas canvas) {

        Paint p = new Paint();
        p.setColor(Color.YELLOW);
        p.setTextSize(25);
        canvas.drawText(text, 10, chartGraphHeight + 150, p);
    }

    /**
     * Indices past the end wrap around: with four colours, index 5 uses colour 1.
     */
    int getPosColor(int index) {
        if (colorRanges.length > index)
            return colorRanges[index];
        else
            return colorRanges[index % colorRanges.length];
    }

    /**
     * Dash pattern for the edge lines drawn by drawLabels when drawYEdges is set; it takes effect
     * on the next draw.
     */
    public void setGridXDash(float onOffset, float offOFfset) {
        gridXEffect = new DashPathEffect(new float[]{onOffset, offOFfset}, 0);
    }

    /**
     * Dash pattern for the vertical grid lines drawn at the middle x labels when enableGridY is
     * set.
     */
    public void setGridYDash(float onOffset, float offOFfset) {
        gridYEffect = new DashPathEffect(new float[]{onOffset, offOFfset}, 0);
    }

    public void setLabelXFormatter(labelFormatX formatter) {
        labelXFormatter = formatter;
    }

    public void setLabelYFormatter(labelFormatY formatter) {
        labelYFormatter = formatter;
    }

    /**
     * Like the other scale setters this does not redraw; the new scale is applied by
     * calculateDotValues on the next draw.
     */
    public void setMaxXvalue(float max) {
        maxXvalue = max;
    }

    public void setMinXvalue(float min) {
        minXvalue = min;
    }

    public void setMinYvalue(float min) {
        minYvalue = min;
    }

    public void setMaxYvalue(float max) {
        maxYvalue = max;
    }

    public void setyGranularity(float granularity) {
        yGranularity = granularity;
    }

    /**
     * Finds the entry at x by scanning from the last entry backwards, so the list must already be
     * sorted by drawValues. An open-ended entry starting at or before x matches, since it lasts
     * until the next one. A closed entry matches when x lies within its start and close; if it
     * starts before x but closes before x, x is in a gap and null is returned. With entries (0,2),
     * (4,3), (6,2,8), (12,0), (14,2,16): x 5 gives (4,3), x 9 gives null and x 13 gives (12,0).
     */
    public SleepEntry getEntry(float x) {
        if (entries == null || entries.isEmpty()) {
            return null;
        }

        SleepEntry latestEntry = entries.get(entries.size() - 1);
        float minXRLatest = latestEntry.xValue;
        // Stays -1 while no closed entry has been seen, which turns off the range check at the
        // end.
        float maxXRLatest = -1;
        for (int i = entries.size() - 1; i >= 0; i--) {
            minXRLatest = Math.min(entries.get(i).xValue, minXRLatest);
            if (entries.get(i).xValueClose == -1) {// The value does not have a distinct end value
                if (entries.get(i).xValue <= x) {
                    latestEntry = entries.get(i);
                    break;
                }
            } else {
                maxXRLatest = Math.max(maxXRLatest, entries.get(i).xValueClose);
                if ((entries.get(i).xValue <= x) && (entries.get(i).xValueClose >= x)) {
                    latestEntry = entries.get(i);
                    break;
                } else if (entries.get(i).xValue <= x && entries.get(i).xValueClose < x) {
                    return null;
                }
            }
        }
        if (latestEntry == null) {
            latestEntry = entries.get(0);
        }
        // Once a closed entry has been seen, an x before the smallest start or after the largest
        // close gives null; e.g. x 17 with a last entry closed at 16.
        if ((maxXRLatest != -1) && ((x < minXRLatest) || (x > maxXRLatest))) {
            latestEntry = null;
        }
        return latestEntry;
    }

    /**
     * Reads the bar centre stored by drawValues, so it must run after drawValues in the same draw.
     * With only one row recorded, that row's pixel is returned whatever the entry's y value.
     */
    private float getYPosOfEntry(SleepEntry entry) {

        if (entry != null && entries != null && !entries.isEmpty()) {
            if (yValues.size() == 1) { //Assumes it is the first point of graph
                return yValues.values().iterator().next();
            }
            return yValues.get(entry.yValue);
        }

        return -1;

    }

    /**
     * Returns -1 for a null entry, an empty list or an entry not in the list, where indexOf
     * compares with equals.
     */
    private float getXPosOfEntry(SleepEntry entry) {

        if (entry != null && entries != null && !entries.isEmpty()) {
            int index = entries.indexOf(entry);
            if (index == -1) {
                return -1;
            }
            return xValues.get(index);
        }

        return -1;

    }

    //Offset every plot or view as per the draw to adjust with the Axis
    private float getXPos(XPos position) {
        // On the RIGHT the y axis sits at chartWidth and its labels go past the plot end; the x
        // axis then starts at 0.
        if (yAXisDirection == Direction.RIGHT) {
            if (position == XPos.YAXIS) {
                return chartWidth;
            } else if (position == XPos.YAXIS_LABEL) {
                return chartGraphEndX + (chartPaddingH / 2) + axisLabelPadding;
            } else if (position == XPos.XAXIS_START) {
                return (float) 0;
            } else if (position == XPos.XAXIS_END) {
                return chartWidth + insideAxisWidth;
            } else if (position == XPos.GRID_X_START) {
                return chartGraphStartX - (lineWidth / 2);
            } else if (position == XPos.GRID_X_END) {
                return chartGraphWidth + lineWidth / 2 + chartGraphStartX;
            } else if (position == XPos.EDGE_LABEL_START) {
                return chartGraphStartX;
            } else if (position == XPos.EDGE_LABEL_END) {
                return chartGraphWidth + chartGraphStartX;
            } else if (position == XPos.X_GRID_X_START) {
                return chartGraphStartX - (chartPaddingH / 2) - (chartOffsetH / 2);
            } else if (position == XPos.X_GRID_X_END) {
                return (chartGraphEndX) + (chartPaddingH / 2) + (chartOffsetH / 2) + insideAxisWidth;
            } else if (position == XPos.TOP_BORDER_START) {
                return chartGraphStartX - (chartPaddingH / 2) - (chartOffsetH / 2);
            } else if (position == XPos.TOP_BORDER_END) {
                return (chartGraphEndX) + (chartPaddingH / 2) + (chartOffsetH / 2) + insideAxisWidth;
            } else if (position == XPos.GRAPH_EDGE_START) {
                return chartGraphStartX - (lineWidth / 2) - (edgeLineWidth / 2);
            } else if (position == XPos.END_BORDER_X) {
                return (chartGraphEndX) + (chartPaddingH / 2) + (chartOffsetH / 2) + insideAxisWidth;
            } else if (position == XPos.TOUCH_END_X) {
                return chartGraphEndX;
            }

        } else {
            if (position == XPos.YAXIS) {
                return (float) (0 + axisSpace);
            } else if (position == XPos.YAXIS_LABEL) {
                return (float) (0 + axisSpace - axisLabelPadding);
            } else if (position == XPos.XAXIS_START) {
                return 0 + axisSpace - insideAxisWidth;
            } else if (position == XPos.XAXIS_END) {
                return (float) (chartWidth + axisSpace - (chartOffsetH / 2));
            } else if (position == XPos.GRID_X_START) {
                return chartGraphStartX - (lineWidth / 2);
            } else if (position == XPos.GRID_X_END) {
                return chartGraphWidth + lineWidth / 2 + chartGraphStartX;
            } else if (position == XPos.EDGE_LABEL_START) {
                return chartGraphStartX;
            } else if (position == XPos.EDGE_LABEL_END) {
                return chartGraphWidth + chartGraphStartX;
            } else if (position == XPos.X_GRID_X_START) {
                return chartGraphStartX - (chartPaddingH / 2) - (chartOffsetH / 2) - insideAxisWidth;
            } else if (position == XPos.X_GRID_X_END) {
                return (chartGraphEndX) + (chartPaddingH / 2) + axisSpace;
            } else if (position == XPos.TOP_BORDER_START) {
                return chartGraphStartX - (chartPaddingH / 2) - (chartOffsetH / 2);
            } else if (position == XPos.TOP_BORDER_END) {
                return (chartGraphEndX) + (chartPaddingH / 2) + axisSpace;
            } else if (position == XPos.GRAPH_EDGE_START) {
                return chartGraphStartX - (lineWidth / 2) - (edgeLineWidth / 2);
            } else if (position == XPos.END_BORDER_X) {
                return (chartGraphEndX) + (chartPaddingH / 2) + axisSpace;
            } else if (position == XPos.TOUCH_END_X) {
                return chartGraphEndX + axisSpace;
            }

        }
        return 0;
    }

    /**
     * GRID_X_POS takes x units and scales them; VALUE_X_POS takes pixels already scaled by the
     * caller; GRAPH_EDGE_END adds the same half widths that GRAPH_EDGE_START subtracts. Any other
     * anchor returns 0.
     */
    private float getXPos(XPos position, float xValue) {
        if (yAXisDirection == Direction.RIGHT) {
            if (position == XPos.GRID_X_POS) {// Uses grid start x property
                return (xValue * xDotValue) + chartGraphStartX;
            } else if (position == XPos.VALUE_X_POS) {//Uses line width value position
                return xValue + chartGraphStartX;
            } else if (position == XPos.GRAPH_EDGE_END) {
                return xValue + chartGraphStartX + (lineWidth / 2) + (edgeLineWidth / 2);
            }
        } else {
            if (position == XPos.GRID_X_POS) {// Uses grid start x property
                return (xValue * xDotValue) + chartGraphStartX;
            } else if (position == XPos.VALUE_X_POS) {//Uses line width value position
                return xValue + chartGraphStartX;
            } else if (position == XPos.GRAPH_EDGE_END) {
                return xValue + chartGraphStartX + (lineWidth / 2) + (edgeLineWidth / 2);
            }
        }

        return 0;
    }

    /**
     * Turns an offset in x units into pixels, e.g. 0.4 units at 48.42 pixels each is about 19.4
     * pixels.
     */
    private float getXAdjust(float value) {

        return (value) * xDotValue; // The value sent is actually the adjusted double
    }

    public void setMarkerFormatter(MarkerFormatter formatter) {
        markerFormatter = formatter;
    }

    /**
     * Replaces any marker view built from markerLayout; drawMarker reuses whichever one is stored.
     */
    public void setMarkerView(SleepMarker view) {
        markerView = view;
    }

    public void setChartClickListener(ChartListener listener) {
        mClickListener = listener;
    }


    public void setSelectedChangeListener(SelectedChangeListener listener) {
        mChangeListener = listener;
    }

    public void setDrawMarkers(boolean draw) {
        drawMarkers = draw;
    }

    /**
     * Only used when drawMarker has to build a marker view, so it has no effect once one exists.
     */
    public void setMarkerLayout(int markerlayout) {
        this.markerLayout = markerlayout;
    }

    public void setHighlightClick(boolean highlightClick) {
        this.highlightClick = highlightClick;
    }

    public void setColorMarkerLine(int color) {
        colorMarkerLine = color;
    }

    public void setColorEdgeHighlight(int color) {
        colorEdgeHighlight = color;
    }

    public void setHighlightEdges(boolean highlightEdges) {
        this.highlightEdges = highlightEdges;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyTextColor(int color) {
        emptyTextColor = color;
    }

    public void setFontFace(Typeface font) {
        fontFace = font;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Replaces the whole top offset, including the space the constructor reserved for range icons.
     */
    public void setOffsetTop(int offset) {
        chartOffsetTop = offset;
    }

    public void setYAxisInsideOffset(int width) {
        insideAxisWidth = width;
    }

    public void setYAxisDirection(Direction direction) {
        yAXisDirection = direction;
    }

    public void setAxisLabelPadding(int axisLabelPadding) {
        this.axisLabelPadding = axisLabelPadding;
    }

    public void setMarkerOnTop(boolean markerOnTop) {
        setMarkerTop = markerOnTop;
    }

    public void setShowMarkerAlways(boolean showMarkerAlways) {
        this.showMarkerAlways = showMarkerAlways;
    }

    public void setMarkerTopPadding(int markerTopPadding) {
        this.markerTopPadding = markerTopPadding;
    }

    public void setDrawViewTopBorder(boolean drawViewTopBorder) {
        this.drawViewTopBorder = drawViewTopBorder;
    }

    public void setDrawViewEndBorder(boolean drawViewEndBorder) {
        this.drawViewEndBorder = drawViewEndBorder;
    }

    /**
     * Turns both grid directions on or off together; the two setters below change one direction
     * each.
     */
    public void enbleGridLines(boolean enable) {
        enableGridX = enable;
        enableGridY = enable;
    }

    public void enbleXGridLine(boolean enable) {
        enableGridX = enable;
    }

    public void enbleYGridLine(boolean enable) {
        enableGridY = enable;
    }

    public void enbleEdgeValuesHighlighted(boolean enable) {
        highlightEdgeValues = enable;
    }

    /**
     * getPosColor wraps indices modulo this array's length, so an empty array makes it throw.
     */
    public void setColorRanges(int[] rangesColor) {
        colorRanges = rangesColor;
    }

    public void setAxisSpace(int axisSpace) {
        this.axisSpace = axisSpace;
    }

    public void setXAxisSpace(int axisSpaceX) {
        this.axisSpaceX = axisSpaceX;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    /**
     * Inverted flag: passing true lets drawMarker show touches outside the bars instead of
     * clamping or hiding them.
     */
    public void setShowMarkerOutsideX(boolean value) {
        this.setMarkerValueOnly = !value;
    }

    public void setShowLastMarker(boolean value) {
        this.showLastMarker = value;
    }

    public void setEdgeLabelOffset(float width) {
        this.edgeLabelOffset = width;
    }

    public void setEdgeLabelAligned(boolean setEdgeLabelAligned) {
        this.setEdgeLabelAligned = setEdgeLabelAligned;
    }

    public void setChartOffsetH(int chartOffsetH) {
        this.chartOffsetH = chartOffsetH;
    }

    public void setChartPaddingH(int paddingH) {
        this.chartPaddingH = paddingH;
    }

    public void setSaveEdgeLabelWidth(boolean setEdgeLabelWidth) {
        this.saveEdgeLabelWidth = setEdgeLabelWidth;
    }

    /**
     * Both ends are in x units; unlike most setters these redraw right away, which the animation
     * helpers rely on.
     */
    public void setRangeX(float start, float end) {
        rangeStartX = start;
        rangeEndX = end;
        invalidate();
    }

    public void setStartRangeX(float start) {
        rangeStartX = start;
        invalidate();
    }

    public void setEndRangeX(float end) {
        rangeEndX = end;
        invalidate();
    }

    public void setRangeStartIcon(int id) {
        this.rangeStartIcon = id;
    }

    public void setRangeEndIcon(int id) {
        this.rangeEndIcon = id;
    }

    /**
     * Updates the paint as well as the field, because the paint is built only once in initPaint.
     */
    public void setColorRangeLine(int color) {
        this.rangeLineColor = color;
        mRangePaint.setColor(color);
    }

    public void setRangeLineWidth(float width) {
        this.rangeLineWidth = width;
        mRangePaint.setStrokeWidth(width);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public enum Direction {
        LEFT,
        RIGHT
    }

    public interface labelFormatX {
        public String getLabel(float number);
    }

    public interface labelFormatY {
        public String getLabel(float number);
    }

    public interface MarkerFormatter {
        public CharSequence onContent(float xVal, SleepEntry entry);
    }

    /**
     * Invoked from drawMarker during drawing, so it can fire many times for one touch; entry is
     * null in gaps.
     */
    public interface ChartListener {
        public void onClick(float xVal, SleepEntry entry);

    }

    /**
     * oldEntry is null for the first selection; either argument may be null when the marker is in
     * a gap.
     */
    public interface SelectedChangeListener {
        public void onChange(SleepEntry oldEntry, SleepEntry newEntry);

    }

    /**
     * Names of the horizontal anchor points that getXPos turns into pixels for the current axis
     * side.
     */
    enum XPos {YAXIS, YAXIS_LABEL, XAXIS_START, XAXIS_END, GRID_X_START, GRID_X_END, EDGE_LABEL_START, EDGE_LABEL_END, GRID_X_POS, VALUE_X_POS, X_GRID_X_START, X_GRID_X_END, TOP_BORDER_START, TOP_BORDER_END, GRAPH_EDGE_START, GRAPH_EDGE_END, END_BORDER_X, TOUCH_END_X}


    /**
     * Starts two animators with the same duration, one per range end; each frame calls a range
     * setter, which redraws. The start animates from the current value, which is -1 when no range
     * is set; an unset end animates from maxXvalue.
     */
    public static void AnimateRanges(SleepStageRangeGraph chart, float start, float end, long time) {
        ValueAnimator vaStart = ValueAnimator.ofFloat(chart.rangeStartX, start);
        vaStart.setDuration(time);
        vaStart.addUpdateListener(value -> {
            float animatedFraction = (float) value.getAnimatedValue();
            chart.setStartRangeX(animatedFraction);
        });
        vaStart.start();

        float rangeEnd = chart.rangeEndX == -1 ? chart.maxXvalue : chart.rangeEndX;
        ValueAnimator vaEnd = ValueAnimator.ofFloat(rangeEnd, end);
        vaEnd.setDuration(time);
        vaEnd.addUpdateListener(value -> {
            float animatedFraction = (float) value.getAnimatedValue();
            chart.setEndRangeX(animatedFraction);
        });
        vaEnd.start();
    }   public static void AnimateRangeEnd(SleepStageRangeGraph chart,float end, long time) {

        // An unset end is treated as starting at maxXvalue, so the line slides in from the right
        // side of the scale.
        float rangeEnd = chart.rangeEndX == -1 ? chart.maxXvalue : chart.rangeEndX;
        ValueAnimator vaEnd = ValueAnimator.ofFloat(rangeEnd, end);
        vaEnd.setDuration(time);
        vaEnd.addUpdateListener(value -> {
            float animatedFraction = (float) value.getAnimatedValue();
            chart.setEndRangeX(animatedFraction);
        });
        vaEnd.start();
    }   public static void AnimateRangeStart(SleepStageRangeGraph chart, float start, long time) {
        // Animates from the current start, even when it is still -1; each frame calls
        // setStartRangeX, which redraws the view.
        ValueAnimator vaStart = ValueAnimator.ofFloat(chart.rangeStartX, start);
        vaStart.setDuration(time);
        vaStart.addUpdateListener(value -> {
            float animatedFraction = (float) value.getAnimatedValue();
            chart.setStartRangeX(animatedFraction);
        });
        vaStart.start();
    }

}
