package com.privanix.sticky;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.privanix.sticky.ui.interfaces.IScrollViewListener;

/**
 * A scroll view whose stickyHeader view stays at the top once scrolled up to it, and whose stickyFooter
 * view stays at the bottom while its own place is still below the visible part. Both are moved with
 * translationY and lifted above the views they cover. Touch scrolling can be switched off with
 * setScrollable(false).
 */
public class StickyScrollView extends NestedScrollView {
    int stickyHeaderId = View.NO_ID;
    int stickyFooterId = View.NO_ID;
    View stickyHeader, stickyFooter;
    boolean isScrollable = true;
    float stickyElevation;
    IScrollViewListener scrollViewListener;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyleAttr, 0);
        stickyHeaderId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, View.NO_ID);
        stickyFooterId = a.getResourceId(R.styleable.StickyScrollView_stickyFooter, View.NO_ID);
        a.recycle();
        stickyElevation = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (stickyHeaderId != View.NO_ID) stickyHeader = findViewById(stickyHeaderId);
        if (stickyFooterId != View.NO_ID) stickyFooter = findViewById(stickyFooterId);
        updateStickyViews(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews(t);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollViewListener != null && clampedY) scrollViewListener.onScrollStopped(true);
    }

    void updateStickyViews(int scrollY) {
        if (stickyHeader != null) {
            // Pinned once the content has scrolled past the header's own top.
            float translation = Math.max(0, scrollY - topInContent(stickyHeader));
            stick(stickyHeader, translation);
        }
        if (stickyFooter != null) {
            // Pinned while the footer's own bottom is below the bottom of the visible part.
            int visibleBottom = scrollY + getHeight() - getPaddingBottom();
            int footerBottom = topInContent(stickyFooter) + stickyFooter.getHeight();
            stick(stickyFooter, Math.min(0, visibleBottom - footerBottom));
        }
    }

    void stick(View view, float translationY) {
        view.setTranslationY(translationY);
        view.setTranslationZ(translationY != 0 ? stickyElevation : 0);
    }

    /**
     * Top of a descendant in the coordinates of the scrolled content.
     */
    int topInContent(View view) {
        int top = view.getTop();
        ViewParent parent = view.getParent();
        while (parent instanceof View && parent != this) {
            top += ((View) parent).getTop();
            parent = parent.getParent();
        }
        return top;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    public void setScrollViewListener(IScrollViewListener listener) {
        scrollViewListener = listener;
    }
}
