/*
 * Draws a level from 0 to 100 as a marker over a horizontal gradient bar at the bottom of the
 * view. The constructor reads the XML attributes once. onSizeChanged builds the bar's shader
 * across the span from barStart to barEnd, and onDraw maps the level onto that same span. The
 * droplet's fill comes from colorAt, which blends the same evenly spaced colours as the shader, so
 * it matches the bar beneath it.
 */
package com.privanix.circleseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.cicleseekbar.R;

/**
 * A level from 0 to 100 on a horizontal bar shaded with gradientColors (low at the left), marked by a
 * droplet that hangs over the bar at the level, filled with the bar's colour there. A thumbDrawable,
 * when set, is drawn instead of the droplet, thumbSize wide.
 */
public class DropletSeekBar extends View {
    float progress;
    int[] gradientColors = {Color.parseColor("#00CECB"), Color.parseColor("#F5C400"), Color.parseColor("#F5515F")};
    float thumbSize, barHeight;
    Drawable thumbDrawable;

    Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dropletPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dropletRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path dropletPath = new Path();
    RectF rect = new RectF();
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public DropletSeekBar(Context context) {
        this(context, null);
    }

    public DropletSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropletSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropletSeekBar, defStyleAttr, 0);
        // Clamped so a value outside 0 to 100 in XML pins the marker to an end of the bar.
        progress = clamp(a.getFloat(R.styleable.DropletSeekBar_currentProgress, 0f));
        int colorsRes = a.getResourceId(R.styleable.DropletSeekBar_gradientColors, 0);
        int thumbRes = a.getResourceId(R.styleable.DropletSeekBar_thumbDrawable, 0);
        thumbSize = a.getDimension(R.styleable.DropletSeekBar_thumbSize, 20 * density);
        a.recycle();
        if (colorsRes != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(colorsRes);
            // An array of fewer than two colours is ignored and the default kept, since colorAt
            // reads gradientColors[index + 1].
            if (colors.length() >= 2) {
                gradientColors = new int[colors.length()];
                for (int i = 0; i < colors.length(); i++) gradientColors[i] = colors.getColor(i, Color.GRAY);
            }
            colors.recycle();
        }
        if (thumbRes != 0) thumbDrawable = AppCompatResources.getDrawable(context, thumbRes);
        barHeight = 6 * density;
        dropletRimPaint.setStyle(Paint.Style.STROKE);
        dropletRimPaint.setStrokeWidth(2 * density);
        dropletRimPaint.setColor(Color.WHITE);
    }

    static float clamp(float progress) {
        return Math.max(0, Math.min(100, progress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bar, half a bar of gap, a droplet reaching 1.5 thumbSize above its tip, plus half the
        // rim stroke: at density 1 that is 6 + 3 + 30 + 1 = 40 pixels plus padding.
        int wanted = (int) Math.ceil(thumbSize * 1.5f + barHeight * 1.5f + dropletRimPaint.getStrokeWidth() / 2f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Built here because the span depends on the width. Null positions spread the colours
        // evenly, as colorAt assumes.
        barPaint.setShader(new LinearGradient(barStart(), 0, barEnd(), 0, gradientColors, null, Shader.TileMode.CLAMP));
    }

    float barStart() {
        // Inset by half the thumb on each side so a marker thumbSize wide stays inside the padding
        // at 0 and 100.
        return getPaddingLeft() + thumbSize / 2f;
    }

    float barEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2f;
    }

    /**
     * The bar's colour at the level, between the two gradient colours around it.
     */
    int colorAt(float level) {
        // With three colours, level 75 gives position 1.5, halfway from the second colour to the
        // third; level 100 gives 2, which the min turns into index 1 with fraction 1, the last
        // colour, instead of reading past the array.
        float position = level / 100f * (gradientColors.length - 1);
        int index = Math.min((int) position, gradientColors.length - 2);
        return (int) argbEvaluator.evaluate(position - index, gradientColors[index], gradientColors[index + 1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barBottom = getHeight() - getPaddingBottom();
        float barTop = barBottom - barHeight;
        rect.set(barStart(), barTop, barEnd(), barBottom);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, barPaint);

        // Level 0 lands on barStart and 100 on barEnd, the shader's own ends.
        float x = barStart() + (barEnd() - barStart()) * progress / 100f;
        float tipY = barTop - barHeight / 2f; // the droplet points down at the bar
        if (thumbDrawable != null) {
            int half = (int) (thumbSize / 2f);
            // The drawable fills a thumbSize square whose bottom edge is at the tip.
            thumbDrawable.setBounds((int) x - half, (int) (tipY - thumbSize), (int) x + half, (int) tipY);
            thumbDrawable.draw(canvas);
            return;
        }
        // A round head of thumbSize, narrowing to a point half a head below it.
        float headRadius = thumbSize / 2f;
        float headCenterY = tipY - headRadius * 2f;
        dropletPath.reset();
        dropletPath.moveTo(x, tipY);
        dropletPath.lineTo(x - headRadius * 0.87f, headCenterY + headRadius * 0.5f);
        rect.set(x - headRadius, headCenterY - headRadius, x + headRadius, headCenterY + headRadius);
        // Canvas angles run clockwise from three o'clock, so the arc starts at 150 degrees, the
        // lower-left point the line reached, and sweeps 240 degrees over the top to 30 degrees;
        // close then draws the right edge back to the tip.
        dropletPath.arcTo(rect, 150, 240);
        dropletPath.close();
        dropletPaint.setColor(colorAt(progress));
        canvas.drawPath(dropletPath, dropletPaint);
        // Stroked after the fill so the white rim sits on top.
        canvas.drawPath(dropletPath, dropletRimPaint);
    }

    /**
     * Sets the level, 0 to 100.
     */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }
}
