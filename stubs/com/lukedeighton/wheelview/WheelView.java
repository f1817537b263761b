// Stand-in for com.lukedeighton.wheelview.WheelView of the WheelView library (Luke Deighton),
// which no registry here serves. Only the members the app calls.
package com.lukedeighton.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lukedeighton.wheelview.adapter.WheelAdapter;

/**
 * A wheel that shows its adapter's items evenly around its rim, clockwise from the top. Dragging
 * turns it; the item at the top is the selected one. Item p sits at p × (360 / count) degrees, so
 * the wheel's angle is -getAngleForPosition(p) (kept within 0 to 360) when p is selected.
 */
public class WheelView extends View {

    public interface OnWheelItemSelectListener {
        void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position);
    }

    public interface OnWheelAngleChangeListener {
        void onWheelAngleChange(float angle);
    }

    private Drawable[] items = new Drawable[0];
    private float angle = 0f;
    /** -1 until a selection has been worked out for the current adapter. */
    private int selectedPosition = -1;
    private float lastTouchAngle;
    private OnWheelItemSelectListener onWheelItemSelectListener;
    private OnWheelAngleChangeListener onWheelAngleChangeListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        items = new Drawable[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getDrawable(i);
        }
        selectedPosition = -1;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectListener listener) {
        onWheelItemSelectListener = listener;
    }

    public void setOnWheelAngleChangeListener(OnWheelAngleChangeListener listener) {
        onWheelAngleChangeListener = listener;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        float normalized = angle % 360f;
        if (normalized < 0) normalized += 360f;
        this.angle = normalized;
        if (onWheelAngleChangeListener != null) onWheelAngleChangeListener.onWheelAngleChange(this.angle);
        updateSelectedPosition();
        invalidate();
    }

    /**
     * Turns the wheel so that the item at position is at the top.
     */
    public void setSelected(int position) {
        setAngle(-getAngleForPosition(position));
    }

    public float getAngleForPosition(int position) {
        return position * getItemAngle();
    }

    private float getItemAngle() {
        return items.length == 0 ? 0f : 360f / items.length;
    }

    private void updateSelectedPosition() {
        if (items.length == 0) return;
        int position = Math.round(-angle / getItemAngle()) % items.length;
        if (position < 0) position += items.length;
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onWheelItemSelectListener != null) {
            onWheelItemSelectListener.onWheelItemSelected(this, items[position], position);
        }
    }

    /** Degrees clockwise from the top of the point (x, y) around the wheel's centre. */
    private float touchAngle(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        return (float) Math.toDegrees(Math.atan2(dx, -dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.length == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle(event.getX(), event.getY());
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float touchAngle = touchAngle(event.getX(), event.getY());
                float delta = touchAngle - lastTouchAngle;
                if (delta > 180f) delta -= 360f;
                else if (delta < -180f) delta += 360f;
                lastTouchAngle = touchAngle;
                setAngle(angle + delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.length;
        if (count == 0) return;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) return;
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;

        // Items as large as fits with neighbours touching along the rim.
        float sin = (float) Math.sin(Math.PI / count);
        float itemSize = count < 3 ? radius : 2f * radius * sin / (1f + sin);
        float itemRadius = radius - itemSize / 2f;

        for (int i = 0; i < count; i++) {
            Drawable item = items[i];
            if (item == null) continue;
            double theta = Math.toRadians(getAngleForPosition(i) + angle);
            float x = centerX + itemRadius * (float) Math.sin(theta);
            float y = centerY - itemRadius * (float) Math.cos(theta);
            int itemWidth = item.getIntrinsicWidth() > 0 ? item.getIntrinsicWidth() : (int) itemSize;
            int itemHeight = item.getIntrinsicHeight() > 0 ? item.getIntrinsicHeight() : (int) itemSize;
            item.setBounds((int) (x - itemWidth / 2f), (int) (y - itemHeight / 2f),
                    (int) (x + itemWidth / 2f), (int) (y + itemHeight / 2f));
            item.draw(canvas);
        }
    }
}
