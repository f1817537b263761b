/*
 * Draws one day as a strip 24 × hourWidth pixels wide in content coordinates, and moves through it
 * by changing scrollX rather than by shifting the drawing. timeToX turns a date's hour and minute
 * into an x on that strip, and onDraw, the snap code and nearestSession all use it. A drag scrolls
 * the view directly through clampScroll. On release, nearestSession picks a session and
 * scrollToSnapPos animates to it through smoothScrollToX. scrollAnimator is shared by the snap
 * code and the touch handler, so a new touch or a new snap always stops the animation already
 * running.
 */
package com.privanix.mfmeter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The fuel meter of one day: a time line from 00:00 to 24:00, wider than the view and scrolled
 * sideways by dragging. Fuel sessions are bars over their window with a pillar at their start, fuel
 * logs are dashed lines from a session's start to the late meal, and icons stand at their time. Hours
 * are labelled below. With meterSnapSessions a drag ends with the nearest session centred.
 */
public class MFMeter extends View {
    /**
     * Divisor in timeToX that turns minutes since midnight into a fraction of the strip's width.
     */
    static final int MINUTES_PER_DAY = 24 * 60;

    List<FuelSession> sessions = new ArrayList<>();
    List<FuelLog> logs = new ArrayList<>();
    List<FuelIcon> icons = new ArrayList<>();
    /**
     * Set from the screen density in the constructor; contentWidth is hourWidth times 24, so
     * hourWidth alone sets how far the meter scrolls.
     */
    float hourWidth, barHeight, pillarWidth, iconSize;
    boolean snapSessions = true;

    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint sessionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint logPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();
    /**
     * Touch x of the previous event, so each move scrolls by the distance moved since then.
     */
    float lastTouchX;
    /**
     * The running snap animation, kept so that it can be cancelled before another one starts or
     * when a finger touches down.
     */
    ObjectAnimator scrollAnimator;

    public MFMeter(Context context) {
        this(context, null);
    }

    public MFMeter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MFMeter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        hourWidth = 48 * density;
        barHeight = 24 * density;
        pillarWidth = 4 * density;
        iconSize = 20 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFMeter, defStyleAttr, 0);
        fillPaint.setColor(a.getColor(R.styleable.MFMeter_meterFillBackground, Color.parseColor("#1AFFFFFF")));
        int fontId = a.getResourceId(R.styleable.MFMeter_meterFontFamily, 0);
        snapSessions = a.getBoolean(R.styleable.MFMeter_meterSnapSessions, true);
        textPaint.setTextSize(a.getDimension(R.styleable.MFMeter_meterTextSize, 11 * density));
        a.recycle();
        if (fontId != 0) textPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        logPaint.setStyle(Paint.Style.STROKE);
        logPaint.setStrokeWidth(2 * density);
        logPaint.setColor(Color.GRAY);
        logPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    public void loadData(List<FuelSession> sessions, List<FuelLog> logs, List<FuelIcon> icons) {
        // A null list becomes an empty one, so the draw loops need no null checks; the lists given
        // are kept as they are, not copied.
        this.sessions = sessions != null ? sessions : new ArrayList<>();
        this.logs = logs != null ? logs : new ArrayList<>();
        this.icons = icons != null ? icons : new ArrayList<>();
        invalidate();
    }

    /**
     * Scrolls so that the session at the position is centred in the view.
     */
    public void scrollToSnapPos(int position) {
        // An index out of range, including any index when there are no sessions, leaves the scroll
        // as it is.
        if (position < 0 || position >= sessions.size()) return;
        FuelSession session = sessions.get(position);
        // Centre of the session's bar: for 06:00 to 08:00 with hourWidth 48, the bar runs from 288
        // to 384, its centre is 336, and a 300-wide view scrolls to 186.
        float center = (timeToX(session.startTime) + timeToX(session.endTime)) / 2f;
        smoothScrollToX((int) (center - getWidth() / 2f));
    }

    float contentWidth() {
        return hourWidth * 24;
    }

    /**
     * X on the time line of the time of day of a date.
     */
    float timeToX(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only hour and minute count, so seconds and the calendar day are dropped: 13:30 gives 810
        // minutes, which is 648 on a 1152-wide strip.
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return contentWidth() * minutes / MINUTES_PER_DAY;
    }

    int clampScroll(int x) {
        // Keeps the scroll between 0 and contentWidth minus the view width; when the view is wider
        // than the strip, the upper bound is negative and the max makes it 0.
        return (int) Math.max(0, Math.min(x, contentWidth() - getWidth()));
    }

    void smoothScrollToX(int x) {
        // Cancelling first stops two animators from setting scrollX at the same time.
        if (scrollAnimator != null) scrollAnimator.cancel();
        // Animates the scrollX property from where the view is now to a clamped target, so a snap
        // near either end stops at the edge of the strip.
        scrollAnimator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), clampScroll(x));
        scrollAnimator.setDuration(300);
        scrollAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bottom row, one line of text high, is kept free for the hour labels, and the bar
        // sits just above it.
        float textHeight = textPaint.getFontSpacing();
        float barBottom = getHeight() - getPaddingBottom() - textHeight;
        float barTop = barBottom - barHeight;
        // The track spans the whole strip; a corner radius of half the bar height gives it round
        // ends.
        rect.set(0, barTop, contentWidth(), barBottom);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, fillPaint);

        // Nine labels, every 3 hours from 0 to 24.
        for (int hour = 0; hour <= 24; hour += 3) {
            // Adds a leading zero and wraps 24 round, so 3 gives "03:00" and 24 gives "00:00".
            String label = (hour % 24 < 10 ? "0" : "") + hour % 24 + ":00";
            // The labels at both ends are kept inside the time line.
            float half = textPaint.measureText(label) / 2f;
            float x = Math.max(half, Math.min(hour * hourWidth, contentWidth() - half));
            // The baseline sits one descent above the bottom padding, so letters that hang below
            // the line stay inside the view.
            canvas.drawText(label, x, getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
        for (FuelSession session : sessions) {
            // An end that falls before the start, as with a window past midnight, gives a bar of
            // no width instead of a reversed rectangle.
            float start = timeToX(session.startTime), end = Math.max(timeToX(session.endTime), start);
            sessionPaint.setColor(session.sessionColor);
            rect.set(start, barTop, end, barBottom);
            canvas.drawRoundRect(rect, barHeight / 4f, barHeight / 4f, sessionPaint);
            // The pillar rises from the bar to the top of the meter at the session's start.
            sessionPaint.setColor(session.markerColor);
            // The pillar runs from just below the icon row down to the bottom of the bar.
            rect.set(start - pillarWidth / 2f, getPaddingTop() + iconSize, start + pillarWidth / 2f, barBottom);
            canvas.drawRoundRect(rect, pillarWidth / 2f, pillarWidth / 2f, sessionPaint);
        }
        // Log lines run through the middle of the bar, in either direction, from the session's
        // start to the meal's time.
        float logY = barTop + barHeight / 2f;
        for (FuelLog log : logs) {
            canvas.drawLine(timeToX(log.sessionStartTime), logY, timeToX(log.logTime), logY, logPaint);
        }
        for (FuelIcon icon : icons) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), icon.iconRes);
            // An icon whose drawable comes back null is skipped.
            if (drawable == null) continue;
            int x = (int) timeToX(icon.time);
            int top = getPaddingTop();
            // A square iconSize wide, centred on the icon's time and standing at the top padding.
            drawable.setBounds(x - (int) (iconSize / 2), top, x + (int) (iconSize / 2), top + (int) iconSize);
            drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down stops any snap in progress, so the finger takes over at once.
                if (scrollAnimator != null) scrollAnimator.cancel();
                lastTouchX = event.getX();
                // Keeps a scrolling parent from taking over the sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left by 20 px raises scrollX by 20, so the content follows the
                // finger.
                scrollTo(clampScroll((int) (getScrollX() + lastTouchX - event.getX())), 0);
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Once the finger is lifted, the parent may take touch events again.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (snapSessions) {
                    // Centre of the visible part of the strip, in content coordinates.
                    int nearest = nearestSession(getScrollX() + getWidth() / 2f);
                    if (nearest != -1) scrollToSnapPos(nearest);
                }
                // Only a lift counts as a click; a cancelled gesture does not.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Index of the session whose middle is nearest the x, or -1 with no sessions.
     */
    int nearestSession(float x) {
        int nearest = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < sessions.size(); i++) {
            FuelSession session = sessions.get(i);
            // Uses the same centre as scrollToSnapPos, so the snap lands on the centre that was
            // measured; because the test is strict, a tie goes to the lower index.
            float distance = Math.abs((timeToX(session.startTime) + timeToX(session.endTime)) / 2f - x);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        return nearest;
    }
}
