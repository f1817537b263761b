package com.privanix.clockrangepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a time range on a 24-hour clock face. Midnight is at the top and the day runs clockwise, so
 * 06:00 is at the right, 12:00 at the bottom and 18:00 at the left. The range runs clockwise from the
 * start handle to the end handle and may cross midnight: 22:00 to 06:00 is 8 hours.
 * Dragging a handle moves that end; dragging the arc between them moves the whole range. Times
 * snap to stepMinutes.
 */
public class TimeRangePicker extends View {
    static final int MINUTES_PER_DAY = 24 * 60;

    int startMinutes = 22 * 60; // 22:00
    int endMinutes = 6 * 60; // 06:00
    int stepMinutes = 5;
    float trackWidth, thumbRadius, labelSize;
    int trackColor = Color.parseColor("#33FFFFFF");
    int sliderRangeColor = Color.parseColor("#3F8CFF");
    int thumbColor = Color.WHITE;
    int labelColor = Color.parseColor("#8F908D");

    Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF arcRect = new RectF();
    float centerX, centerY, radius;

    static final int DRAG_NONE = 0, DRAG_START = 1, DRAG_END = 2, DRAG_RANGE = 3;
    int dragging = DRAG_NONE;
    int dragLastMinutes; // minutes under the finger at the last move of a range drag

    OnTimeChangeListener mListener;

    public TimeRangePicker(Context context) {
        this(context, null);
    }

    public TimeRangePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRangePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackWidth = 28 * density;
        thumbRadius = 12 * density;
        labelSize = 12 * density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        rangePaint.setStyle(Paint.Style.STROKE);
        rangePaint.setStrokeWidth(trackWidth);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(sliderRangeColor);
        thumbPaint.setColor(thumbColor);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The clock face is square: the smaller of the two offered sizes.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) size = width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) size = height;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        radius = Math.min(w, h) / 2f - trackWidth / 2f - Math.max(0, thumbRadius - trackWidth / 2f);
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0) return;
        canvas.drawCircle(centerX, centerY, radius, trackPaint);

        // Hour labels every 3 hours inside the track: 0 at the top, 6 at the right …
        float labelRadius = radius - trackWidth / 2f - labelSize;
        for (int hour = 0; hour < 24; hour += 3) {
            double angle = Math.toRadians(minutesToAngle(hour * 60));
            float x = centerX + (float) (labelRadius * Math.cos(angle));
            float y = centerY + (float) (labelRadius * Math.sin(angle)) + labelSize / 3f;
            canvas.drawText(String.valueOf(hour), x, y, labelPaint);
        }

        int duration = getDurationMinutes();
        if (duration > 0) {
            canvas.drawArc(arcRect, minutesToAngle(startMinutes), duration * 360f / MINUTES_PER_DAY, false, rangePaint);
        }
        drawThumb(canvas, startMinutes);
        drawThumb(canvas, endMinutes);
    }

    void drawThumb(Canvas canvas, int minutes) {
        double angle = Math.toRadians(minutesToAngle(minutes));
        canvas.drawCircle(centerX + (float) (radius * Math.cos(angle)), centerY + (float) (radius * Math.sin(angle)), thumbRadius, thumbPaint);
    }

    /**
     * Canvas angle in degrees (0 at three o'clock, clockwise) of a time of day.
     */
    static float minutesToAngle(int minutes) {
        return minutes * 360f / MINUTES_PER_DAY - 90f;
    }

    /**
     * Time of day, in minutes, under the point (x, y).
     */
    int pointToMinutes(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - centerY, x - centerX)) + 90;
        if (degrees < 0) degrees += 360;
        return (int) Math.round(degrees * MINUTES_PER_DAY / 360.0) % MINUTES_PER_DAY;
    }

    int snap(int minutes) {
        int snapped = Math.round(minutes / (float) stepMinutes) * stepMinutes;
        return normalize(snapped);
    }

    static int normalize(int minutes) {
        return ((minutes % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY;
    }

    boolean isOnThumb(float x, float y, int minutes) {
        double angle = Math.toRadians(minutesToAngle(minutes));
        float tx = centerX + (float) (radius * Math.cos(angle));
        float ty = centerY + (float) (radius * Math.sin(angle));
        float touchRadius = Math.max(thumbRadius, trackWidth / 2f) * 1.5f;
        return Math.hypot(x - tx, y - ty) <= touchRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The end handle is checked first, so when the handles overlap the range can still
                // be widened from its end.
                if (isOnThumb(x, y, endMinutes)) {
                    dragging = DRAG_END;
                } else if (isOnThumb(x, y, startMinutes)) {
                    dragging = DRAG_START;
                } else {
                    double distance = Math.hypot(x - centerX, y - centerY);
                    int minutes = pointToMinutes(x, y);
                    if (Math.abs(distance - radius) <= trackWidth && isInRange(minutes)) {
                        dragging = DRAG_RANGE;
                        dragLastMinutes = minutes;
                    } else {
                        return false;
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int minutes = pointToMinutes(x, y);
                if (dragging == DRAG_START) {
                    setStartTimeMinutes(snap(minutes));
                } else if (dragging == DRAG_END) {
                    setEndTimeMinutes(snap(minutes));
                } else if (dragging == DRAG_RANGE) {
                    int delta = snap(minutes - dragLastMinutes);
                    if (delta > MINUTES_PER_DAY / 2) delta -= MINUTES_PER_DAY;
                    if (delta != 0) {
                        dragLastMinutes = normalize(dragLastMinutes + delta);
                        moveRange(delta);
                    }
                }
                return dragging != DRAG_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging != DRAG_NONE;
                dragging = DRAG_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (wasDragging && event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return wasDragging;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Whether a time of day lies on the range, start included, end included.
     */
    boolean isInRange(int minutes) {
        return normalize(minutes - startMinutes) <= getDurationMinutes();
    }

    void moveRange(int deltaMinutes) {
        int oldStart = startMinutes, oldEnd = endMinutes;
        startMinutes = normalize(startMinutes + deltaMinutes);
        endMinutes = normalize(endMinutes + deltaMinutes);
        notifyChanges(oldStart, oldEnd);
    }

    void setStartTimeMinutes(int minutes) {
        int oldStart = startMinutes;
        startMinutes = normalize(minutes);
        notifyChanges(oldStart, endMinutes);
    }

    void setEndTimeMinutes(int minutes) {
        int oldEnd = endMinutes;
        endMinutes = normalize(minutes);
        notifyChanges(startMinutes, oldEnd);
    }

    /**
     * Redraws and tells the listener which ends moved. The duration is reported after the ends, and
     * only when it changed.
     */
    void notifyChanges(int oldStart, int oldEnd) {
        if (oldStart == startMinutes && oldEnd == endMinutes) return;
        invalidate();
        if (mListener == null) return;
        int oldDuration = new TimeDuration(new Time(oldStart), new Time(oldEnd)).getDurationMinutes();
        if (oldStart != startMinutes) mListener.onStartTimeChange(getStartTime());
        if (oldEnd != endMinutes) mListener.onEndTimeChange(getEndTime());
        if (oldDuration != getDurationMinutes()) mListener.onDurationChange(getDuration());
    }

    Time getStartTime() {
        return new Time(startMinutes);
    }

    Time getEndTime() {
        return new Time(endMinutes);
    }

    public void setStartTime(Time time) {
        setStartTimeMinutes(time.getTotalMinutes());
    }

    public void setEndTime(Time time) {
        setEndTimeMinutes(time.getTotalMinutes());
    }

    public int getStartTimeMinutes() {
        return startMinutes;
    }

    public int getEndTimeMinutes() {
        return endMinutes;
    }

    public TimeDuration getDuration() {
        return new TimeDuration(getStartTime(), getEndTime());
    }

    public int getDurationMinutes() {
        return getDuration().getDurationMinutes();
    }

    public void setSliderRangeColor(int color) {
        sliderRangeColor = color;
        rangePaint.setColor(color);
        invalidate();
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        mListener = listener;
    }

    public interface OnTimeChangeListener {
        void onStartTimeChange(@NonNull Time startTime);

        void onEndTimeChange(@NonNull Time endTime);

        void onDurationChange(@NonNull TimeDuration duration);
    }

    /**
     * A time of day in whole minutes. Time(22, 30) and Time(1350) are the same time; a count past a
     * day wraps, so Time(25, 0) is 01:00.
     */
    public static class Time {
        final int totalMinutes;

        public Time(int totalMinutes) {
            this.totalMinutes = totalMinutes;
        }

        public Time(int hour, int minute) {
            this(hour * 60 + minute);
        }

        /**
         * The minutes as given, which may be a day or more for a length such as a sleep goal.
         */
        public int getTotalMinutes() {
            return totalMinutes;
        }

        public int getHour() {
            return totalMinutes / 60 % 24;
        }

        public int getMinute() {
            return totalMinutes % 60;
        }

        /**
         * Today at this hour and minute, seconds cleared, in the default time zone.
         */
        public Calendar getCalendar() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, getHour());
            calendar.set(Calendar.MINUTE, getMinute());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        }

        @NonNull
        @Override
        public String toString() {
            return String.format(Locale.ROOT, "%d:%02d", getHour(), getMinute());
        }
    }

    /**
     * The time from start to end going forward on the clock. An end before the start is on the next
     * day: 22:00 to 06:00 is 480 minutes. Equal times give 0.
     */
    public static class TimeDuration {
        final Time start;
        final Time end;

        public TimeDuration(Time start, Time end) {
            this.start = start;
            this.end = end;
        }

        public int getDurationMinutes() {
            return normalize(end.getTotalMinutes() - start.getTotalMinutes());
        }

        public int getHour() {
            return getDurationMinutes() / 60;
        }

        public int getMinute() {
            return getDurationMinutes() % 60;
        }

        @NonNull
        @Override
        public String toString() {
            return String.format(Locale.ROOT, "%d:%02d", getHour(), getMinute());
        }
    }
}
