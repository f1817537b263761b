package com.privanix.musewatch.utils.swipe_listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe listener for a handle that is dragged from left to right. While a finger is on the view
 * the touch listener is told, so the caller can stop the surrounding scroll view from taking the
 * gesture as a scroll.
 */
public class OnSwipeLeftToRightListener extends OnSwipeTouchListener {

    public interface OnTouchStateListener {
        void onTouchStateChanged(boolean isTouched);
    }

    private final OnTouchStateListener touchStateListener;

    public OnSwipeLeftToRightListener(Context context, OnTouchStateListener touchStateListener) {
        super(context);
        this.touchStateListener = touchStateListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchStateListener != null) touchStateListener.onTouchStateChanged(true);
                // Keeps parents from intercepting the drag.
                if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchStateListener != null) touchStateListener.onTouchStateChanged(false);
                if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouch(v, event);
    }
}
