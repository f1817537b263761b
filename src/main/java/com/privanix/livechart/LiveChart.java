package com.privanix.livechart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A live line of readings. Each reading added with addYData is placed xDot pixels to the right of the
 * one before, so the line grows past the width of the view; the caller scrolls the view (scrollTo) to
 * keep the newest reading in sight. Readings are scaled between minY and maxY, inside topSpacing and
 * bottomSpacing. A centerClipWidth above 0 limits the line to a band of that width in the middle of
 * the view.
 */
public class LiveChart extends View {
    List<Float> yData = new ArrayList<>();
    float minY = 0, maxY = 100;
    float xDot; // pixels between two readings
    float topSpacing, bottomSpacing, centerClipWidth;
    int backgroundColor = Color.TRANSPARENT;
    LineType lineType = LineType.CUBIC_BEZIER;
    Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path linePath = new Path();

    public LiveChart(Context context) {
        this(context, null);
    }

    public LiveChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        xDot = 4 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveChart, defStyleAttr, 0);
        backgroundColor = a.getColor(R.styleable.LiveChart_backgroundColor, backgroundColor);
        topSpacing = a.getDimension(R.styleable.LiveChart_topSpacing, 8 * density);
        bottomSpacing = a.getDimension(R.styleable.LiveChart_bottomSpacing, 8 * density);
        centerClipWidth = a.getDimension(R.styleable.LiveChart_centerClipWidth, 0);
        linePaint.setColor(a.getColor(R.styleable.LiveChart_lineColor, Color.WHITE));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.LiveChart_lineWidth, 2 * density));
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Clears the line and starts it again from a first reading.
     */
    public void startYData(float y) {
        yData.clear();
        yData.add(y);
        scrollTo(0, 0);
        invalidate();
    }

    public void addYData(float y) {
        yData.add(y);
        invalidate();
    }

    public void setMinY(float minY) {
        this.minY = minY;
        invalidate();
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
        invalidate();
    }

    /**
     * Pixels between two readings.
     */
    public float getxDot() {
        return xDot;
    }

    /**
     * X of the newest reading in the content of the view (0 before any reading).
     */
    public float getLastX() {
        return xOf(Math.max(0, yData.size() - 1));
    }

    float xOf(int index) {
        return getPaddingLeft() + index * xDot;
    }

    float yOf(float value) {
        float top = getPaddingTop() + topSpacing;
        float bottom = getHeight() - getPaddingBottom() - bottomSpacing;
        float range = maxY - minY;
        float fraction = range == 0 ? 0.5f : (value - minY) / range;
        fraction = Math.max(0, Math.min(1, fraction));
        return bottom - fraction * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        canvas.drawColor(backgroundColor);
        if (yData.isEmpty()) return;
        canvas.save();
        if (centerClipWidth > 0) {
            float left = scrollX + (getWidth() - centerClipWidth) / 2f;
            canvas.clipRect(left, 0, left + centerClipWidth, getHeight());
        }
        // Only the readings in sight, with one on either side so the line runs to the edges.
        int first = Math.max(0, (int) ((scrollX - getPaddingLeft()) / xDot) - 1);
        int last = Math.min(yData.size() - 1, (int) ((scrollX + getWidth()) / xDot) + 1);
        linePath.reset();
        float prevX = xOf(first), prevY = yOf(yData.get(first));
        linePath.moveTo(prevX, prevY);
        for (int i = first + 1; i <= last; i++) {
            float x = xOf(i), y = yOf(yData.get(i));
            switch (lineType) {
                case LINEAR:
                    linePath.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER:
                    linePath.cubicTo((prevX + x) / 2f, prevY, (prevX + x) / 2f, y, x, y);
                    break;
                case CUBIC_BEZIER:
                    linePath.quadTo(prevX, prevY, (prevX + x) / 2f, (prevY + y) / 2f);
                    if (i == last) linePath.lineTo(x, y);
                    break;
            }
            prevX = x;
            prevY = y;
        }
        canvas.drawPath(linePath, linePaint);
        canvas.restore();
    }
}
