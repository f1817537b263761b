/*
 * Draws a rounded bar whose whole outline is one path: that path fills the background and then
 * clips the progress fill, so the fill follows the bar's rounded corners. progress is passed
 * through clamp both in the constructor and in setProgress, so it stays between 0 and 100 whatever
 * it is given. valueFormatter turns progress into the text. onDraw first tries to place that text
 * after the fill and pulls it back inside the fill when it would run past the right edge. When
 * both gradient colours are set, each draw builds a new gradient shader for the current width of
 * the fill.
 */
package com.privanix.mfmeter.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.privanix.mfmeter.R;

/**
 * A rounded horizontal bar filled to a progress of 0 to 100, with the value written after the fill
 * ("45%", or what the value formatter makes of it). The text moves inside the end of the fill when
 * there is no room after it. The fill is rProgressColor, or a gradient from rProgressGradientStart to
 * rProgressGradientEnd at rProgressGradientAngle degrees when both are set.
 */
public class RoundedProgress extends View {
    /**
     * Always 0 to 100, because every assignment goes through clamp.
     */
    int progress;
    float cornerRadius, textPaddingStart, textPaddingEnd;
    boolean textShow = true;
    int progressColor;
    int gradientStart, gradientEnd, gradientAngle;
    /**
     * True only when both gradient colours are set in the attributes; otherwise the fill is the
     * plain progressColor.
     */
    boolean hasGradient;
    /**
     * Writes 45 as "45%".
     */
    TextFormatter valueFormatter = progress -> progress + "%";

    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path barPath = new Path();
    RectF barRect = new RectF();

    public RoundedProgress(Context context) {
        this(context, null);
    }

    public RoundedProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgress, defStyleAttr, 0);
        backgroundPaint.setColor(a.getColor(R.styleable.RoundedProgress_rBackgroundColor, Color.parseColor("#33FFFFFF")));
        cornerRadius = a.getDimension(R.styleable.RoundedProgress_rCornerRadius, 6 * density);
        int fontId = a.getResourceId(R.styleable.RoundedProgress_rFontFamily, 0);
        progress = clamp(a.getInt(R.styleable.RoundedProgress_rProgress, 0));
        progressColor = a.getColor(R.styleable.RoundedProgress_rProgressColor, Color.parseColor("#3F8CFF"));
        // hasValue is used because getColor with a default cannot tell an unset colour from one
        // set to that same default.
        hasGradient = a.hasValue(R.styleable.RoundedProgress_rProgressGradientStart)
                && a.hasValue(R.styleable.RoundedProgress_rProgressGradientEnd);
        gradientStart = a.getColor(R.styleable.RoundedProgress_rProgressGradientStart, progressColor);
        gradientEnd = a.getColor(R.styleable.RoundedProgress_rProgressGradientEnd, progressColor);
        gradientAngle = a.getInt(R.styleable.RoundedProgress_rProgressGradientAngle, 0);
        textPaint.setColor(a.getColor(R.styleable.RoundedProgress_rTextColor, Color.WHITE));
        textPaddingStart = a.getDimension(R.styleable.RoundedProgress_rTextPaddingStart, 6 * density);
        textPaddingEnd = a.getDimension(R.styleable.RoundedProgress_rTextPaddingEnd, 6 * density);
        textShow = a.getBoolean(R.styleable.RoundedProgress_rTextShow, true);
        textPaint.setTextSize(a.getDimension(R.styleable.RoundedProgress_rTextSize, 12 * density));
        a.recycle();
        if (fontId != 0) textPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
        progressPaint.setColor(progressColor);
    }

    /**
     * clamp(-5) gives 0, clamp(130) gives 100.
     */
    static int clamp(int progress) {
        return Math.max(0, Math.min(100, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        // When padding leaves no room, nothing is drawn, not even the background.
        if (right <= left || bottom <= top) return;
        // The radius is at most half the bar's height: a 6 dp corner radius on a bar 8 px tall
        // becomes 4.
        float radius = Math.min(cornerRadius, (bottom - top) / 2f);
        barRect.set(left, top, right, bottom);
        barPath.reset();
        barPath.addRoundRect(barRect, radius, radius, Path.Direction.CW);
        canvas.drawPath(barPath, backgroundPaint);

        // A null text also marks that no text is drawn further down.
        String text = textShow ? valueFormatter.getText(progress) : null;
        float textWidth = text == null ? 0 : textPaint.measureText(text);
        // With left 0, right 200 and progress 45, the fill ends at 90.
        float fillRight = left + (right - left) * progress / 100f;
        if (progress > 0) {
            if (hasGradient) {
                // The gradient runs across the fill at the angle, 0 degrees being left to right.
                double angle = Math.toRadians(gradientAngle);
                // The gradient runs through the centre of the fill, half the fill's width to each
                // side at 0 degrees and half the bar's height at 90. The sin is negated because
                // canvas y grows downward, so 90 degrees runs from bottom to top.
                float cx = (left + fillRight) / 2f, cy = (top + bottom) / 2f;
                float dx = (float) Math.cos(angle) * (fillRight - left) / 2f;
                float dy = (float) -Math.sin(angle) * (bottom - top) / 2f;
                progressPaint.setShader(new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy,
                        gradientStart, gradientEnd, Shader.TileMode.CLAMP));
            }
            canvas.save();
            // Clipping to the bar's outline keeps the fill's corners inside the rounded
            // background.
            canvas.clipPath(barPath);
            // The fill is at least two radii wide, so a small progress still shows a whole rounded
            // end: progress 1 on a bar 200 wide with radius 6 ends at 12, not at 2.
            barRect.set(left, top, Math.max(fillRight, left + 2 * radius), bottom);
            canvas.drawRoundRect(barRect, radius, radius, progressPaint);
            canvas.restore();
        }
        if (text == null) return;
        float x = fillRight + textPaddingStart;
        // With right 200, fillRight 180, text 30 wide and both paddings 6, the text would end at
        // 222, so it moves to max(6, 144) = 144, inside the end of the fill.
        if (x + textWidth + textPaddingEnd > right) {
            x = Math.max(left + textPaddingStart, fillRight - textPaddingEnd - textWidth);
        }
        // ascent is negative, so subtracting half of descent plus ascent centres the text's height
        // on the bar.
        float baseline = (top + bottom) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, baseline, textPaint);
    }

    /**
     * Sets the progress, 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public void setValueFormatter(TextFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
        invalidate();
    }

    /**
     * Makes the text written for a progress of 0 to 100.
     */
    public interface TextFormatter {
        /**
         * Called on each draw with the clamped progress.
         */
        String getText(int progress);
    }
}
