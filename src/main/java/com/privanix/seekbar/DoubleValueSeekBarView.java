/*
 * Lets the user pick a range with two thumbs on one bar. The constructor reads the attributes and
 * keeps minValue no greater than maxValue, keeps the current values inside that span and in order,
 * and keeps both steps at least 1. barStart and barEnd inset the track so the thumbs fit; valueToX
 * and xToValue map values to and from that track, and both drawing and touch use them.
 * onTouchEvent picks a thumb on down, and moveThumb snaps it, keeps the order and tells the
 * listener.
 */
package com.privanix.seekbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * Two values on one bar: a low and a high thumb between r2minValue and r2maxValue, each showing its
 * value. The part of the bar between them is filled. The low thumb moves in steps of r2minValueStep,
 * the high one in steps of r2maxValueStep, and the low value never passes the high one.
 */
public class DoubleValueSeekBarView extends View {
    int minValue = 0, maxValue = 100;
    int currentMinValue = 0, currentMaxValue = 100;
    int minValueStep = 1, maxValueStep = 1;
    float barHeight, circleRadius, spaceAfterBar, paddingHorizontal;
    boolean showMinMaxText = true;

    Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint circleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF barRect = new RectF();

    static final int THUMB_NONE = 0, THUMB_MIN = 1, THUMB_MAX = 2;
    int draggedThumb = THUMB_NONE;
    OnDoubleValueSeekBarChangeListener mListener;

    public DoubleValueSeekBarView(Context context) {
        this(context, null);
    }

    public DoubleValueSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleValueSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleValueSeekBarView, defStyleAttr, 0);
        minValue = a.getInteger(R.styleable.DoubleValueSeekBarView_r2minValue, 0);
        // A maximum below the minimum is raised to it: min 50 and max 10 give the span 50..50.
        maxValue = Math.max(minValue, a.getInteger(R.styleable.DoubleValueSeekBarView_r2maxValue, 100));
        // clamp reads minValue and maxValue, so both must be set before the current values.
        currentMinValue = clamp(a.getInteger(R.styleable.DoubleValueSeekBarView_r2CurrentMinValue, minValue));
        // The current maximum never starts below the current minimum.
        currentMaxValue = Math.max(currentMinValue, clamp(a.getInteger(R.styleable.DoubleValueSeekBarView_r2CurrentMaxValue, maxValue)));
        // Steps below 1 become 1, which keeps the division in xToValue defined.
        minValueStep = Math.max(1, a.getInteger(R.styleable.DoubleValueSeekBarView_r2minValueStep, 1));
        maxValueStep = Math.max(1, a.getInteger(R.styleable.DoubleValueSeekBarView_r2maxValueStep, 1));
        barHeight = a.getDimension(R.styleable.DoubleValueSeekBarView_r2barHeight, res.getDimension(R.dimen.value_bar_barHeight));
        circleRadius = a.getDimension(R.styleable.DoubleValueSeekBarView_r2circleRadius, res.getDimension(R.dimen.value_bar_circleRadius));
        basePaint.setColor(a.getColor(R.styleable.DoubleValueSeekBarView_r2baseColor, Color.parseColor("#D3D3D3")));
        fillPaint.setColor(a.getColor(R.styleable.DoubleValueSeekBarView_r2fillColor, Color.parseColor("#3F8CFF")));
        circlePaint.setColor(a.getColor(R.styleable.DoubleValueSeekBarView_r2circleFillColor, Color.WHITE));
        circleTextPaint.setColor(a.getColor(R.styleable.DoubleValueSeekBarView_r2circleTextColor, Color.BLACK));
        circleTextPaint.setTextSize(a.getDimension(R.styleable.DoubleValueSeekBarView_r2circleTextSize, res.getDimension(R.dimen.value_bar_circleTextSize)));
        showMinMaxText = a.getBoolean(R.styleable.DoubleValueSeekBarView_showMinMaxText, true);
        int fontId = a.getResourceId(R.styleable.DoubleValueSeekBarView_seekFontFamily, 0);
        a.recycle();

        // The labels share the thumb font only when a font resource is given.
        if (fontId != 0) {
            circleTextPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
            labelPaint.setTypeface(circleTextPaint.getTypeface());
        }
        circleTextPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(res.getDimension(R.dimen.value_bar_labelTextSize));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        spaceAfterBar = res.getDimension(R.dimen.value_bar_spaceAfterBar);
        paddingHorizontal = res.getDimension(R.dimen.value_bar_padding_horizontal);
    }

    int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height: the thumb diameter, plus the labels when shown, plus vertical padding;
        // resolveSize keeps it within the parent's spec.
        float labels = showMinMaxText ? spaceAfterBar + labelPaint.getTextSize() : 0;
        int wanted = (int) Math.ceil(2 * circleRadius + labels) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    float barStart() {
        return getPaddingLeft() + paddingHorizontal + circleRadius;
    }

    float barEnd() {
        return getWidth() - getPaddingRight() - paddingHorizontal - circleRadius;
    }

    float valueToX(int value) {
        // With an empty span every value sits at the start, and there is no division by zero.
        if (maxValue == minValue) return barStart();
        // Example: a track from 40 to 440 over 0..100 puts 25 at 40 + 400 * 25 / 100 = 140.
        return barStart() + (barEnd() - barStart()) * (value - minValue) / (float) (maxValue - minValue);
    }

    int xToValue(float x, int step) {
        // The floor of 1 guards against a zero or negative track on a very narrow view.
        float fraction = (x - barStart()) / Math.max(1f, barEnd() - barStart());
        float value = minValue + fraction * (maxValue - minValue);
        // Snaps to multiples of the step counted from minValue, then clamps. On the track above
        // with step 5, x = 150 gives 27.5, and 27.5 / 5 = 5.5 rounds to 6, so 30. With max 98, a
        // value of 98 snaps to 100, which the clamp brings back to 98, so the end stays reachable.
        return clamp(minValue + Math.round((value - minValue) / step) * step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + circleRadius;
        barRect.set(barStart(), centerY - barHeight / 2f, barEnd(), centerY + barHeight / 2f);
        canvas.drawRoundRect(barRect, barHeight / 2f, barHeight / 2f, basePaint);
        float minX = valueToX(currentMinValue), maxX = valueToX(currentMaxValue);
        // The fill is a plain rectangle from thumb to thumb, and the thumbs cover its ends.
        canvas.drawRect(minX, barRect.top, maxX, barRect.bottom, fillPaint);

        if (showMinMaxText) {
            // The labels are placed below the thumbs, using 0.8 of the text size as the ascent,
            // centred under each end of the track.
            float labelY = centerY + circleRadius + spaceAfterBar + labelPaint.getTextSize() * 0.8f;
            canvas.drawText(String.valueOf(minValue), barStart(), labelY, labelPaint);
            canvas.drawText(String.valueOf(maxValue), barEnd(), labelY, labelPaint);
        }
        // The thumbs are drawn last, and the max thumb lies on top when the two overlap.
        drawThumb(canvas, minX, centerY, currentMinValue);
        drawThumb(canvas, maxX, centerY, currentMaxValue);
    }

    void drawThumb(Canvas canvas, float x, float centerY, int value) {
        canvas.drawCircle(x, centerY, circleRadius, circlePaint);
        float baseline = centerY - (circleTextPaint.descent() + circleTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(value), x, baseline, circleTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - valueToX(currentMinValue));
                float toMax = Math.abs(x - valueToX(currentMaxValue));
                // On equal distance the thumb that can still move towards the touch is taken.
                if (toMin < toMax || (toMin == toMax && x < valueToX(currentMinValue))) {
                    draggedThumb = THUMB_MIN;
                } else {
                    draggedThumb = THUMB_MAX;
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, currentMinValue, currentMaxValue);
                // The thumb jumps to the touch point on down, so a tap moves it.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != THUMB_NONE) moveThumb(x);
                // The event is consumed only while a thumb is held.
                return draggedThumb != THUMB_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb == THUMB_NONE) return false;
                draggedThumb = THUMB_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) mListener.onStopTrackingTouch(this, currentMinValue, currentMaxValue);
                return true;
        }
        return false;
    }

    void moveThumb(float x) {
        int min = currentMinValue, max = currentMaxValue;
        if (draggedThumb == THUMB_MIN) {
            // Each thumb is capped at the other, so they can meet but never cross; a capped value
            // may lie off its step.
            min = Math.min(xToValue(x, minValueStep), currentMaxValue);
        } else {
            max = Math.max(xToValue(x, maxValueStep), currentMinValue);
        }
        // The listener hears only real changes, and always with fromUser true.
        if (min == currentMinValue && max == currentMaxValue) return;
        currentMinValue = min;
        currentMaxValue = max;
        invalidate();
        if (mListener != null) mListener.onValueChanged(this, currentMinValue, currentMaxValue, true);
    }

    public void setOnRangeSeekBarViewChangeListener(OnDoubleValueSeekBarChangeListener listener) {
        mListener = listener;
    }
}
