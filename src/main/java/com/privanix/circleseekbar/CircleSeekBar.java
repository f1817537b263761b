/*
 * Lays out, draws and drives a circular seek bar. The constructor reads the styled attributes and
 * clamps every value into min..max. onSizeChanged fixes the centre and radius, leaving a margin
 * around the arc. onDraw then paints in layers: the background arc, the range band, the progress,
 * the secondary progress, the centre text, the thumb with its flag, and the marker. Every value is
 * turned into an angle by valueToAngle. onTouchEvent tells a tap from a drag using the system
 * touch slop, and moveTo turns a touch point back into a stepped value. The public setters clamp
 * their value and redraw.
 */
package com.privanix.circleseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.cicleseekbar.R;
import com.privanix.circleseekbar.marker.Marker;

/**
 * A value on a circle: a 270-degree arc open at the bottom, from csb_min at the lower left round to
 * csb_max at the lower right. The progress is the value of the thumb; the secondary progress, such as
 * the reading the value is a goal for, is drawn over it from the start of the arc. With csb_isShowRange
 * a band outside the arc marks rangeStart to rangeEnd, with a dot at each end and their values
 * (through the RangeTextFormatter, start first) written outside it, at least csb_range_distance apart.
 * With csb_isShowThumb the thumb sits on the arc at the progress, with a dashed line out to a flag; a
 * tap on it shows or hides the marker view over it and tells the thumb click listener. With
 * csb_isClickable the user can also move the thumb, by a drag along the arc or a tap on it, in steps of
 * csb_step.
 */
public class CircleSeekBar extends View {
    /**
     * Angles are in Canvas degrees, clockwise from three o'clock with y pointing down. So 135 is
     * the lower left, 135 + 270 = 405 is the lower right, and a 90-degree gap is left open at the
     * bottom.
     */
    static final float START_ANGLE = 135f, SWEEP_ANGLE = 270f;

    int min = 0, max = 100, step = 1;
    int progress, secondaryProgress;
    /**
     * rangeDistance is in value units, not pixels, and is compared with rangeEnd - rangeStart.
     */
    int rangeStart, rangeEnd, rangeDistance;
    boolean isShowRange, isShowRangeText, isShowText, isShowThumb = true, isClickable;
    float arcWidth, progressWidth, rangeWidth, rangeCircleSize, rangeEraseOffset, rangeValueOffset;
    float thumbSize, flagOffset, capAdjustment;
    Drawable thumbDrawable, flagDrawable;

    Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rangeDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rangeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF arcRect = new RectF();
    /**
     * These are set in onSizeChanged. Until then radius is 0, and onDraw draws nothing.
     */
    float centerX, centerY, radius;

    Marker markerView;
    boolean isMarkerVisible;
    RangeTextFormatter rangeTextFormatter;
    onThumbClicked thumbClickListener;

    float downX, downY;
    /**
     * isThumbTap is decided on ACTION_DOWN. isDragging turns on once the finger has moved more
     * than touchSlop from the down point.
     */
    boolean isThumbTap, isDragging;
    int touchSlop;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar, defStyleAttr, 0);
        arcPaint.setColor(a.getColor(R.styleable.CircleSeekBar_csb_arcColor, context.getColor(R.color.color_arc)));
        arcWidth = a.getDimension(R.styleable.CircleSeekBar_csb_arcWidth, 10 * density);
        capAdjustment = a.getFloat(R.styleable.CircleSeekBar_csb_cap_adjustment, 0f);
        dashPaint.setColor(a.getColor(R.styleable.CircleSeekBar_csb_dash_line_color, context.getColor(R.color.color_text)));
        dashPaint.setStrokeWidth(a.getDimension(R.styleable.CircleSeekBar_csb_flagLineWidth, 1.5f * density));
        flagOffset = a.getDimension(R.styleable.CircleSeekBar_csb_flagOffset, 12 * density);
        isClickable = a.getBoolean(R.styleable.CircleSeekBar_csb_isClickable, false);
        isShowRange = a.getBoolean(R.styleable.CircleSeekBar_csb_isShowRange, false);
        isShowRangeText = a.getBoolean(R.styleable.CircleSeekBar_csb_isShowRangeText, true);
        isShowText = a.getBoolean(R.styleable.CircleSeekBar_csb_isShowText, false);
        isShowThumb = a.getBoolean(R.styleable.CircleSeekBar_csb_isShowThumb, true);
        min = a.getInt(R.styleable.CircleSeekBar_csb_min, 0);
        // max is kept above min, so every division by max - min has a non-zero divisor.
        max = Math.max(min + 1, a.getInt(R.styleable.CircleSeekBar_csb_max, 100));
        // clamp reads the min and max fields, so both are set before any value is clamped. The
        // range ends and the secondary progress are clamped the same way.
        progress = clamp(a.getInt(R.styleable.CircleSeekBar_csb_progress, min));
        progressPaint.setColor(a.getColor(R.styleable.CircleSeekBar_csb_progressColor, context.getColor(R.color.color_progress)));
        // The default progress width is arcWidth, so arcWidth is read first.
        progressWidth = a.getDimension(R.styleable.CircleSeekBar_csb_progressWidth, arcWidth);
        rangeCircleSize = a.getDimension(R.styleable.CircleSeekBar_csb_rangeCircleSize, 6 * density);
        rangePaint.setColor(a.getColor(R.styleable.CircleSeekBar_csb_rangeColor, context.getColor(R.color.color_range)));
        rangeEnd = clamp(a.getInt(R.styleable.CircleSeekBar_csb_rangeEnd, min));
        rangeEraseOffset = a.getDimension(R.styleable.CircleSeekBar_csb_rangeEraseOffset, 4 * density);
        rangeStart = clamp(a.getInt(R.styleable.CircleSeekBar_csb_rangeStart, min));
        rangeTextPaint.setTextSize(a.getDimension(R.styleable.CircleSeekBar_csb_rangeTextSize, 10 * density));
        rangeValueOffset = a.getDimension(R.styleable.CircleSeekBar_csb_rangeValueOffset, 12 * density);
        rangeWidth = a.getDimension(R.styleable.CircleSeekBar_csb_rangeWidth, 3 * density);
        rangeDistance = a.getInt(R.styleable.CircleSeekBar_csb_range_distance, 0);
        secondaryProgress = clamp(a.getInt(R.styleable.CircleSeekBar_csb_secondary_progress, min));
        secondaryPaint.setColor(a.getColor(R.styleable.CircleSeekBar_csb_secondaryprogressColor, context.getColor(R.color.color_secondary_progress)));
        // A step of at least 1 keeps the division in moveTo non-zero.
        step = Math.max(1, a.getInt(R.styleable.CircleSeekBar_csb_step, 1));
        int textColor = a.getColor(R.styleable.CircleSeekBar_csb_textColor, context.getColor(R.color.color_text));
        textPaint.setTextSize(a.getDimension(R.styleable.CircleSeekBar_csb_textSize, 24 * density));
        int thumbRes = a.getResourceId(R.styleable.CircleSeekBar_csb_thumbDrawable, R.drawable.ic_circle_seekbar);
        thumbSize = a.getDimension(R.styleable.CircleSeekBar_csb_thumbSize, 20 * density);
        a.recycle();

        thumbDrawable = AppCompatResources.getDrawable(context, thumbRes);
        flagDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_ring_strain_goal_flag);
        // All arcs and the range band are stroked with round caps. drawProgressArc offsets these
        // caps with capAdjustment.
        for (Paint paint : new Paint[]{arcPaint, progressPaint, secondaryPaint, rangePaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setStrokeWidth(arcWidth);
        progressPaint.setStrokeWidth(progressWidth);
        secondaryPaint.setStrokeWidth(progressWidth);
        rangePaint.setStrokeWidth(rangeWidth);
        // The end dots are filled in the band's colour.
        rangeDotPaint.setColor(rangePaint.getColor());
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        rangeTextPaint.setColor(textColor);
        rangeTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    float valueToAngle(float value) {
        // With min 0 and max 100, a value of 50 gives 135 + 135 = 270, which is the top of the
        // circle.
        return START_ANGLE + SWEEP_ANGLE * (value - min) / (max - min);
    }

    float pointX(float angle, float r) {
        return centerX + (float) (r * Math.cos(Math.toRadians(angle)));
    }

    float pointY(float angle, float r) {
        return centerY + (float) (r * Math.sin(Math.toRadians(angle)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // Room outside the arc for the range band and its values, and for the flag.
        float outside = Math.max(rangeEraseOffset + rangeWidth + rangeValueOffset + rangeTextPaint.getTextSize(),
                flagOffset + thumbSize);
        radius = Math.min(w, h) / 2f - Math.max(arcWidth, progressWidth) / 2f - outside;
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0) return;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        if (isShowRange) drawRange(canvas);
        // The secondary progress is drawn after the progress, so it lies on top where the two
        // overlap.
        drawProgressArc(canvas, progress, progressPaint);
        drawProgressArc(canvas, secondaryProgress, secondaryPaint);
        if (isShowText) {
            // The baseline is moved by half the ascent plus descent, so the text is centred
            // vertically on centerY.
            float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(progress), centerX, baseline, textPaint);
        }
        if (isShowThumb) drawThumb(canvas);
        if (isMarkerVisible && markerView != null) {
            float angle = valueToAngle(progress);
            // The marker gets fresh values on each draw and is placed half a thumb above the
            // thumb's centre.
            markerView.refreshContent(progress, secondaryProgress);
            markerView.draw(canvas, pointX(angle, radius), pointY(angle, radius) - thumbSize / 2f, getWidth());
        }
    }

    /**
     * An arc from the start to the value. Round caps reach past the ends of an arc, so csb_cap_adjustment
     * degrees are taken off each end.
     */
    void drawProgressArc(Canvas canvas, int value, Paint paint) {
        // With min 0, max 100, value 50 and a cap of 2, the sweep is 135 - 4 = 131 degrees,
        // starting at 137.
        float sweep = SWEEP_ANGLE * (value - min) / (max - min) - 2 * capAdjustment;
        // Nothing is drawn at min, or when the caps' trim uses up the whole sweep.
        if (value <= min || sweep <= 0) return;
        canvas.drawArc(arcRect, START_ANGLE + capAdjustment, sweep, false, paint);
    }

    void drawRange(Canvas canvas) {
        // The band's centre line lies past the wider arc stroke, then the rangeEraseOffset gap,
        // then half the band's own width.
        float bandRadius = radius + Math.max(arcWidth, progressWidth) / 2f + rangeEraseOffset + rangeWidth / 2f;
        RectF bandRect = new RectF(centerX - bandRadius, centerY - bandRadius, centerX + bandRadius, centerY + bandRadius);
        float startAngle = valueToAngle(rangeStart), endAngle = valueToAngle(rangeEnd);
        canvas.drawArc(bandRect, startAngle, endAngle - startAngle, false, rangePaint);
        canvas.drawCircle(pointX(startAngle, bandRadius), pointY(startAngle, bandRadius), rangeCircleSize / 2f, rangeDotPaint);
        canvas.drawCircle(pointX(endAngle, bandRadius), pointY(endAngle, bandRadius), rangeCircleSize / 2f, rangeDotPaint);
        if (!isShowRangeText) return;

        // Values closer than csb_range_distance get their labels pushed apart around their middle.
        float labelStart = rangeStart, labelEnd = rangeEnd;
        // With rangeStart 40, rangeEnd 45 and a distance of 20, the middle is 42.5, so the labels
        // go at 32.5 and 52.5. Only their angles move; the text still shows 40 and 45.
        if (labelEnd - labelStart < rangeDistance) {
            float middle = (labelStart + labelEnd) / 2f;
            labelStart = middle - rangeDistance / 2f;
            labelEnd = middle + rangeDistance / 2f;
        }
        float textRadius = bandRadius + rangeValueOffset;
        drawRangeText(canvas, rangeText(rangeStart), valueToAngle(labelStart), textRadius);
        drawRangeText(canvas, rangeText(rangeEnd), valueToAngle(labelEnd), textRadius);
    }

    String rangeText(int value) {
        return rangeTextFormatter != null ? rangeTextFormatter.getText(value) : String.valueOf(value);
    }

    void drawRangeText(Canvas canvas, String text, float angle, float textRadius) {
        // The baseline is shifted so that the text is centred vertically on the point.
        float baseline = pointY(angle, textRadius) - (rangeTextPaint.descent() + rangeTextPaint.ascent()) / 2f;
        canvas.drawText(text, pointX(angle, textRadius), baseline, rangeTextPaint);
    }

    void drawThumb(Canvas canvas) {
        float angle = valueToAngle(progress);
        float outer = radius + Math.max(arcWidth, progressWidth) / 2f + flagOffset;
        // A dashed line runs from the arc's centre line outward to the flag.
        canvas.drawLine(pointX(angle, radius), pointY(angle, radius), pointX(angle, outer), pointY(angle, outer), dashPaint);
        // The flag's centre is half a thumb beyond the line's end, so its inner edge meets the
        // line.
        drawCentered(canvas, flagDrawable, pointX(angle, outer + thumbSize / 2f), pointY(angle, outer + thumbSize / 2f));
        // The thumb is drawn last, so it covers the inner end of the dashed line.
        drawCentered(canvas, thumbDrawable, pointX(angle, radius), pointY(angle, radius));
    }

    void drawCentered(Canvas canvas, @Nullable Drawable drawable, float x, float y) {
        if (drawable == null) return;
        // Every drawable, the flag included, is sized to a thumbSize square, with its edges
        // truncated to whole pixels.
        int half = (int) (thumbSize / 2f);
        drawable.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
        drawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so its touches go to other views.
        if (!isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                float angle = valueToAngle(progress);
                // The tap area is a circle of radius thumbSize, which is twice the drawn half-size
                // of the thumb.
                isThumbTap = isShowThumb && Math.hypot(x - pointX(angle, radius), y - pointY(angle, radius)) <= thumbSize;
                isDragging = false;
                // Only the distance from the centre is checked, so a touch near the circle inside
                // the open bottom gap also counts as on the arc.
                boolean onArc = Math.abs(Math.hypot(x - centerX, y - centerY) - radius) <= thumbSize;
                // Returning false on the down event means this view receives nothing more of the
                // gesture.
                if (!isThumbTap && !(isClickable && onArc)) return false;
                // Stops the parent from taking over the gesture, for example to scroll, until the
                // finger lifts or the gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging is only possible when the bar is clickable. A press on the thumb of a
                // non-clickable bar can only ever end as a tap.
                if (isClickable && !isDragging && Math.hypot(x - downX, y - downY) > touchSlop) isDragging = true;
                if (isDragging) moveTo(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!isDragging) {
                    if (isThumbTap) {
                        isMarkerVisible = !isMarkerVisible;
                        invalidate();
                        if (thumbClickListener != null) thumbClickListener.onMarkerVisible(isMarkerVisible);
                    } else {
                        moveTo(x, y);
                    }
                }
                // performClick runs on every lift, including after a drag, so click handling and
                // accessibility see each gesture.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the thumb to the value under the point, in steps of csb_step. Points in the open bottom of
     * the arc go to the nearer end.
     */
    void moveTo(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        // This gives degrees clockwise from the arc start, in 0..360. Touching straight above the
        // centre gives atan2 -90, and (-90 - 135) % 360 + 360 = 135, which is the middle of the
        // range.
        float fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        // Points more than 270 degrees from the start lie in the gap. Those less than 45 degrees
        // past the end snap to the end, and the rest snap to the start. For example, 300 is 30
        // past the end, so it snaps to max.
        if (fromStart > SWEEP_ANGLE) fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2f ? SWEEP_ANGLE : 0;
        float value = min + (max - min) * fromStart / SWEEP_ANGLE;
        // The value is rounded to a whole number of steps from min. With min 0, step 5 and a value
        // of 37.4, round(7.48) = 7, giving 35. If the rounding goes past max, setProgressDisplay
        // clamps it.
        setProgressDisplay(min + Math.round((value - min) / step) * step);
    }

    public void setProgressDisplay(int progress) {
        // The value is only stored and redrawn; no listener is told.
        this.progress = clamp(progress);
        invalidate();
    }

    public void setSecondaryProgressDisplay(int secondaryProgress) {
        this.secondaryProgress = clamp(secondaryProgress);
        invalidate();
    }

    public void setShowThumb(boolean showThumb) {
        isShowThumb = showThumb;
        invalidate();
    }

    public void setShowRange(boolean showRange) {
        isShowRange = showRange;
        invalidate();
    }

    public void setRangeStart(int rangeStart) {
        this.rangeStart = clamp(rangeStart);
        invalidate();
    }

    public void setRangeEnd(int rangeEnd) {
        this.rangeEnd = clamp(rangeEnd);
        invalidate();
    }

    public void setMarkerView(Marker marker) {
        markerView = marker;
        invalidate();
    }

    /**
     * Hides the marker. The thumb click listener is not called.
     */
    public void clearMarkers() {
        isMarkerVisible = false;
        invalidate();
    }

    public void setRangeTextFormatter(RangeTextFormatter formatter) {
        rangeTextFormatter = formatter;
        invalidate();
    }

    public void setThumbClickListener(onThumbClicked listener) {
        thumbClickListener = listener;
    }

    /**
     * Makes the text written at an end of the range. It is called for the start, then for the end, on
     * every draw.
     */
    public interface RangeTextFormatter {
        /**
         * value is already clamped to min..max.
         */
        String getText(int value);
    }

    public interface onThumbClicked {
        /**
         * isClicked carries the marker's new visibility after the toggle.
         */
        void onMarkerVisible(boolean isClicked);
    }
}
