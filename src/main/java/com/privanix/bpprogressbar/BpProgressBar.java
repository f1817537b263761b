/*
 * Draws a track with a filled segment between two readings on a fixed scale, plus optional markers
 * and a label at each reading. The constructor turns XML attributes into paints and pixel sizes.
 * onMeasure asks for a height of two text lines plus the taller of the marker and the track.
 * onDraw maps readings to x with valueToX and paints the track, fill, markers and labels in that
 * order, reusing one RectF. The setters store a value and call invalidate, so the next draw picks
 * it up.
 */
package com.privanix.bpprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * A blood-pressure range on a scale of 40 to 200 mmHg: a horizontal path with the part from the
 * bottomProgress (diastolic) to the topProgress (systolic) reading filled. With showMarker each end
 * gets a marker set off from the fill by a gap; the top text and reading are written above the
 * systolic end, the bottom text and reading below the diastolic end ("SYS 120", "DIA 80").
 */
public class BpProgressBar extends View {
    /**
     * valueToX clamps readings to these bounds, so 250 is drawn where 200 would be.
     */
    static final float SCALE_MIN = 40f, SCALE_MAX = 200f;

    float bottomProgress = 80f, topProgress = 120f;
    String topText = "", bottomText = "";
    int backgroundColor = Color.TRANSPARENT;
    float progressWidth, progressPadding, markerSize, markerWidth, gapWidth;
    boolean showMarker = true;

    Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();

    public BpProgressBar(Context context) {
        this(context, null);
    }

    public BpProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp defaults below are multiplied by density to get pixels, e.g. 8dp at density 2
        // gives a 16px track.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BpProgressBar, defStyleAttr, 0);
        backgroundColor = a.getColor(R.styleable.BpProgressBar_backgroundColor, backgroundColor);
        bottomProgress = a.getFloat(R.styleable.BpProgressBar_bottomProgress, bottomProgress);
        topProgress = a.getFloat(R.styleable.BpProgressBar_topProgress, topProgress);
        int fontId = a.getResourceId(R.styleable.BpProgressBar_customFont, 0);
        gapPaint.setColor(a.getColor(R.styleable.BpProgressBar_gapColor, Color.WHITE));
        gapWidth = a.getDimension(R.styleable.BpProgressBar_gapWidth, 2 * density);
        markerPaint.setColor(a.getColor(R.styleable.BpProgressBar_markerColor, Color.DKGRAY));
        markerSize = a.getDimension(R.styleable.BpProgressBar_markerSize, 16 * density);
        markerWidth = a.getDimension(R.styleable.BpProgressBar_markerWidth, 2 * density);
        pathPaint.setColor(a.getColor(R.styleable.BpProgressBar_pathColor, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.BpProgressBar_progressColor, Color.RED));
        progressPadding = a.getDimension(R.styleable.BpProgressBar_progressPadding, 0);
        progressWidth = a.getDimension(R.styleable.BpProgressBar_progressWidth, 8 * density);
        showMarker = a.getBoolean(R.styleable.BpProgressBar_showMarker, showMarker);
        textPaint.setColor(a.getColor(R.styleable.BpProgressBar_textColor, Color.GRAY));
        textPaint.setTextSize(a.getDimension(R.styleable.BpProgressBar_textSize, 12 * density));
        // Every attribute must be read before recycle; only the font id is kept, and the typeface
        // is loaded after.
        a.recycle();
        if (fontId != 0) textPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
        // Centre alignment makes drawText's x the middle of the label, so each label sits over its
        // reading.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = textPaint.getFontSpacing();
        // Example: font spacing 28px, markerSize 32px, progressWidth 16px and no padding give
        // ceil(56 + 32) = 88px; resolveSize still obeys an exact or at-most parent spec.
        int wanted = (int) Math.ceil(2 * textHeight + Math.max(markerSize, progressWidth)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    float valueToX(float value) {
        // The ends are inset by half the track width so the fill's rounded caps at 40 and 200 stay
        // on the track.
        float start = getPaddingLeft() + progressWidth / 2f;
        float end = getWidth() - getPaddingRight() - progressWidth / 2f;
        // Example: width 1000, no padding, progressWidth 20 give start 10 and end 990; a reading
        // of 120 has fraction 0.5 and lands at x 500.
        float fraction = (Math.max(SCALE_MIN, Math.min(SCALE_MAX, value)) - SCALE_MIN) / (SCALE_MAX - SCALE_MIN);
        return start + fraction * (end - start);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float half = progressWidth / 2f;
        rect.set(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY + half);
        canvas.drawRoundRect(rect, half, half, pathPaint);

        // The readings are ordered here, so a top below the bottom still fills from left to right.
        float low = Math.min(bottomProgress, topProgress), high = Math.max(bottomProgress, topProgress);
        float lowX = valueToX(low), highX = valueToX(high);
        // progressPadding thins the fill inside the track, e.g. half 8 and padding 3 give a 10px
        // fill; the clamp at 0 stops the rect from turning inside out.
        float inset = Math.max(0, half - progressPadding);
        rect.set(lowX - inset, centerY - inset, highX + inset, centerY + inset);
        canvas.drawRoundRect(rect, inset, inset, progressPaint);

        // Markers are drawn after the fill so their gap bands cover it.
        if (showMarker) {
            drawMarker(canvas, valueToX(bottomProgress), centerY);
            drawMarker(canvas, valueToX(topProgress), centerY);
        }
        // Subtracting descent rests the top label just above the marker or track; subtracting the
        // negative ascent hangs the bottom label just below it.
        float textOffset = Math.max(markerSize, progressWidth) / 2f;
        canvas.drawText(label(topText, topProgress), valueToX(topProgress), centerY - textOffset - textPaint.descent(), textPaint);
        canvas.drawText(label(bottomText, bottomProgress), valueToX(bottomProgress), centerY + textOffset - textPaint.ascent(), textPaint);
    }

    void drawMarker(Canvas canvas, float x, float centerY) {
        float halfSize = markerSize / 2f;
        // The gap band is gapWidth wider on each side and painted first, so the marker drawn over
        // it is set off from the fill.
        rect.set(x - markerWidth / 2f - gapWidth, centerY - halfSize, x + markerWidth / 2f + gapWidth, centerY + halfSize);
        canvas.drawRect(rect, gapPaint);
        canvas.drawRect(x - markerWidth / 2f, centerY - halfSize, x + markerWidth / 2f, centerY + halfSize, markerPaint);
    }

    /**
     * Example: "SYS" and 119.6 give "SYS 120"; null or empty text gives just "120".
     */
    static String label(String text, float value) {
        String reading = String.valueOf(Math.round(value));
        return text == null || text.isEmpty() ? reading : text + " " + reading;
    }

    /**
     * Values are not clamped here; valueToX clamps them at draw time, and invalidate redraws
     * without measuring again.
     */
    public void setTopProgress(float topProgress) {
        this.topProgress = topProgress;
        invalidate();
    }

    public void setBottomProgress(float bottomProgress) {
        this.bottomProgress = bottomProgress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTopText(String topText) {
        this.topText = topText;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }
}
