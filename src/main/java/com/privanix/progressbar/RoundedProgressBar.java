/*
 * Draws a rounded bar filled to a percentage, with a progress label. The constructor reads the
 * styled attributes into fields. setProgressPercentage sets progressPercentage and moves
 * shownPercentage to it, either at once or through a ValueAnimator, and invalidates on each step.
 * onDraw uses only shownPercentage: it builds the rounded path from the padded box, paints the
 * background, clips the fill to that path and places the label it gets from progressTextFormatter,
 * which setProgressTextFormatter can replace.
 */
package com.privanix.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * A horizontal bar with rounded corners, filled to a percentage, with the progress drawn as text at the
 * end of the filled part. The text sits inside the fill when it fits there, otherwise just after it on
 * the background. The bar is full at rpbRelativeMax percent (100 unless set).
 */
public class RoundedProgressBar extends View {
    float progressPercentage; // the value set, 0 to 100
    float shownPercentage; // the value drawn, which follows progressPercentage when animated
    float relativeMax = 100f;
    long animationLength;
    int progressColor, backgroundColor, progressTextColor, backgroundTextColor;
    /**
     * An x and a y radius for each of the four corners, at index corner * 2 and corner * 2 + 1.
     */
    float[] cornerRadii = new float[8];
    boolean isRadiusRestricted = true;
    boolean showProgressText = true;
    float textPadding;
    ProgressTextFormatter progressTextFormatter = new ProgressTextFormatter() {
        @Override
        public String getProgressText(float progress) {
            // Takes the fraction of 100, not of relativeMax: 0.456 gives "46%". With relativeMax
            // 50 a bar at 50 is drawn full but still reads "50%".
            return Math.round(progress * 100) + "%";
        }

        @Override
        public String getMinWidthString() {
            return "100%";
        }
    };

    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path barPath = new Path();
    RectF barRect = new RectF();
    ValueAnimator animator;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar, defStyleAttr, 0);
        animationLength = a.getInteger(R.styleable.RoundedProgressBar_rpbAnimationLength,
                context.getResources().getInteger(R.integer.rpb_default_animation_duration));
        backgroundColor = a.getColor(R.styleable.RoundedProgressBar_rpbBackgroundColor,
                context.getColor(R.color.rpb_default_progress_bg_color));
        backgroundTextColor = a.getColor(R.styleable.RoundedProgressBar_rpbBackgroundTextColor,
                context.getColor(R.color.rpb_default_text_color));
        progressColor = a.getColor(R.styleable.RoundedProgressBar_rpbProgressColor,
                context.getColor(R.color.rpb_default_progress_color));
        progressTextColor = a.getColor(R.styleable.RoundedProgressBar_rpbProgressTextColor,
                context.getColor(R.color.rpb_white));
        float radius = a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadius,
                context.getResources().getDimension(R.dimen.rpb_default_corner_radius));
        // Corners as Path.addRoundRect takes them: top left, top right, bottom right, bottom left.
        setCorner(0, a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadiusTopLeft, radius));
        setCorner(1, a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadiusTopRight, radius));
        setCorner(2, a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadiusBottomRight, radius));
        setCorner(3, a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadiusBottomLeft, radius));
        isRadiusRestricted = a.getBoolean(R.styleable.RoundedProgressBar_rpbIsRadiusRestricted, true);
        relativeMax = a.getFloat(R.styleable.RoundedProgressBar_rpbRelativeMax, 100f);
        showProgressText = a.getBoolean(R.styleable.RoundedProgressBar_rpbShowProgressText, true);
        textPadding = a.getDimension(R.styleable.RoundedProgressBar_rpbTextPadding,
                context.getResources().getDimension(R.dimen.rpb_default_text_padding));
        textPaint.setTextSize(a.getDimension(R.styleable.RoundedProgressBar_rpbTextSize,
                context.getResources().getDimension(R.dimen.rpb_default_text_size)));
        // A font resource takes precedence over an asset path; with neither, the paint keeps its
        // default typeface.
        int fontId = a.getResourceId(R.styleable.RoundedProgressBar_rpbFontFamily, 0);
        String fontPath = a.getString(R.styleable.RoundedProgressBar_rpbCustomFontPath);
        if (fontId != 0) {
            textPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
        } else if (fontPath != null) {
            textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        // Both values start equal, so the first draw shows the starting progress without
        // animation.
        progressPercentage = shownPercentage = clamp(a.getFloat(R.styleable.RoundedProgressBar_rpbProgress, 0f));
        a.recycle();

        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
    }

    void setCorner(int corner, float radius) {
        // The same value for x and y makes each corner a circular arc.
        cornerRadii[corner * 2] = radius;
        cornerRadii[corner * 2 + 1] = radius;
    }

    static float clamp(double percentage) {
        // Keeps a percentage within 0 to 100: 120 gives 100 and -5 gives 0.
        return (float) Math.max(0, Math.min(100, percentage));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout or when padding takes up the whole view.
        if (width <= 0 || height <= 0) return;
        barRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // Works on a copy so the cap to half the height does not overwrite the configured radii: a
        // radius of 20 on a 16 px bar is drawn as 8.
        float[] radii = cornerRadii.clone();
        if (isRadiusRestricted) {
            for (int i = 0; i < radii.length; i++) radii[i] = Math.min(radii[i], height / 2f);
        }
        barPath.reset();
        barPath.addRoundRect(barRect, radii, Path.Direction.CW);
        canvas.drawPath(barPath, backgroundPaint);

        // The fill is relative to relativeMax and capped at the full width: 30 of 60 fills half
        // the bar, and 80 of 60 fills all of it.
        float fraction = Math.min(1f, shownPercentage / relativeMax);
        float fillWidth = width * fraction;
        String text = showProgressText ? progressTextFormatter.getProgressText(shownPercentage / 100f) : null;
        if (text != null && shownPercentage > 0) {
            // A small fill still gets room for the widest text, so the text can sit inside it.
            float minWidth = textPaint.measureText(progressTextFormatter.getMinWidthString()) + 2 * textPadding;
            // Example: width 300, fill 15, "100%" measuring 40 and padding 8 give a minimum of 56,
            // so the fill becomes 56. At 0 the fill is not widened.
            fillWidth = Math.min(width, Math.max(fillWidth, minWidth));
        }
        if (fillWidth > 0) {
            canvas.save();
            // The clip gives the fill the bar's rounded left corners, and its right corners once
            // it reaches the end.
            canvas.clipPath(barPath);
            canvas.drawRect(barRect.left, barRect.top, barRect.left + fillWidth, barRect.bottom, progressPaint);
            canvas.restore();
        }
        if (text == null) return;

        float textWidth = textPaint.measureText(text);
        // ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically on the bar.
        float baseline = barRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        float x;
        // The label goes inside the fill, right-aligned textPadding before the fill's end, only
        // when it fits with padding on both sides.
        if (textWidth + 2 * textPadding <= fillWidth) {
            textPaint.setColor(progressTextColor);
            x = barRect.left + fillWidth - textPadding - textWidth;
        } else {
            textPaint.setColor(backgroundTextColor);
            // Outside the fill the label is pulled back so it ends textPadding before the bar's
            // right edge.
            x = Math.min(barRect.left + fillWidth + textPadding, barRect.right - textPadding - textWidth);
        }
        canvas.drawText(text, x, baseline, textPaint);
    }

    /**
     * Sets the progress in percent, 0 to 100 (values outside are clamped). With shouldAnimate the bar
     * moves to it over rpbAnimationLength milliseconds.
     */
    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        this.progressPercentage = clamp(progressPercentage);
        // Only one animator may write shownPercentage; the new animation starts from wherever the
        // bar is currently drawn.
        if (animator != null) animator.cancel();
        // A length of zero or less sets the value at once.
        if (shouldAnimate && animationLength > 0) {
            animator = ValueAnimator.ofFloat(shownPercentage, this.progressPercentage);
            animator.setDuration(animationLength);
            animator.addUpdateListener(animation -> {
                shownPercentage = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownPercentage = this.progressPercentage;
            invalidate();
        }
    }

    public void setProgressTextFormatter(ProgressTextFormatter progressTextFormatter) {
        this.progressTextFormatter = progressTextFormatter;
        invalidate();
    }
}
