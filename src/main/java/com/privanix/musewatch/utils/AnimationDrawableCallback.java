package com.privanix.musewatch.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable callback for a one-shot AnimationDrawable that reports when its last frame is drawn.
 * Invalidation and scheduling are passed on to the wrapped callback, normally the view that shows
 * the drawable, so the animation keeps running.
 */
public abstract class AnimationDrawableCallback implements Drawable.Callback {
    private final Drawable mLastFrame;
    private final Drawable.Callback mWrappedCallback;
    private boolean mIsCallbackTriggered = false;

    public AnimationDrawableCallback(AnimationDrawable animationDrawable, Drawable.Callback callback) {
        mLastFrame = animationDrawable.getNumberOfFrames() > 0
                ? animationDrawable.getFrame(animationDrawable.getNumberOfFrames() - 1) : null;
        mWrappedCallback = callback;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (mWrappedCallback != null) {
            mWrappedCallback.invalidateDrawable(who);
        }
        // Fires once, the first time the current frame is the last one.
        if (!mIsCallbackTriggered && mLastFrame != null && mLastFrame.equals(who.getCurrent())) {
            mIsCallbackTriggered = true;
            onAnimationComplete();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (mWrappedCallback != null) {
            mWrappedCallback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (mWrappedCallback != null) {
            mWrappedCallback.unscheduleDrawable(who, what);
        }
    }

    public abstract void onAnimationComplete();
}
