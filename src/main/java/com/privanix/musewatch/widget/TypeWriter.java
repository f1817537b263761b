/*
 * Types text into the view one prefix at a time on the main looper. animateText stores the text,
 * resets mIndex and posts characterAdder, which shows the next prefix and reposts itself until the
 * whole text is shown. mText, mIndex and mDelay are shared by these methods, so a new call
 * restarts from empty.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.privanix.musewatch.utils.listeners.TextAnimationListener;

/**
 * TextView that types its text in, one character per characterDelay ms. The listener is told when
 * the last character is shown. Starting a new animation stops the running one.
 */
public class TypeWriter extends AppCompatTextView {
    private CharSequence mText;
    private int mIndex;
    private long mDelay = 50;
    private TextAnimationListener textAnimationListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Each run shows the prefix of length mIndex and then advances it. For "ab" the runs
            // show "", "a" and "ab", and only then does mIndex reach 3 and the listener hear the
            // end.
            setText(mText.subSequence(0, mIndex++));
            if (mIndex <= mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            } else if (textAnimationListener != null) {
                textAnimationListener.onTextAnimationEnd();
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateText(CharSequence text) {
        mText = text == null ? "" : text;
        mIndex = 0;
        setText("");
        // Only one chain of posts may run, or two chains would both advance mIndex.
        mHandler.removeCallbacks(characterAdder);
        mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }

    public void setTextAnimationListener(TextAnimationListener textAnimationListener) {
        this.textAnimationListener = textAnimationListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, pending characters stop and the listener is not called.
        mHandler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
