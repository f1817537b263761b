/*
 * While setScrollingEnabled(false) holds, both touch methods return false without calling the
 * superclass, so the view neither takes a drag from its children nor scrolls on touches that reach
 * it. Setting it back to true restores NestedScrollView's handling from the next event.
 */
package com.privanix.musewatch.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be switched off, so a dial or picker inside it gets the
 * drag while the user turns it.
 */
public class CustomNestedScrollView extends NestedScrollView {
    /**
     * Starts true, so the view scrolls normally until switched off.
     */
    private boolean scrollingEnabled = true;

    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    /**
     * When disabled, the superclass never sees these events, so its own drag tracking does not
     * start.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
