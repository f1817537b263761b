/*
 * A NestedScrollView that, on each scroll change reported by its view tree, copies a region of its
 * drawing cache into a fixed-height bitmap and hands that bitmap to a listener. Setting a
 * screenshot height, optionally with margins, builds the target bitmap, its canvas and the source
 * and destination rectangles from the view's current width. onSizeChanged rebuilds them once a
 * height has been set. Nothing is captured until both a listener and a canvas exist, and the same
 * bitmap is cleared and redrawn for every capture.
 */
package com.privanix.musewatch.utils.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

public class ScreenshottableNestedScrollView extends NestedScrollView implements ViewTreeObserver.OnScrollChangedListener {

    private Bitmap screenshotBitmap = null;
    private Canvas screenshotCanvas = null;
    private int screenshotHeightPx = 0;
    private int marginLeft = 0;
    private int marginRight = 0;
    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * Source region in the drawing cache, inset by the margins; it is scaled into drawRect, e.g.
     * width 400, height 300 and all margins 10 give cropRect (10,10,390,290) stretched onto
     * (0,0,400,300).
     */
    private Rect cropRect;
    private Rect drawRect;

    private OnNewScreenshotListener listener = null;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScreenshottableNestedScrollView(Context context) {
        super(context);
        init();
    }

    public ScreenshottableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenshottableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScreenshottableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The drawing cache must be enabled so getDrawingCache in onScrollChanged returns the
        // rendered content.
        setDrawingCacheEnabled(true);
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    public void setOnNewScreenshotListener(OnNewScreenshotListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps this view registered at most once on the observer, since
        // init may already have added it.
        getViewTreeObserver().removeOnScrollChangedListener(this);
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero height means no screenshot was requested, so no bitmap is allocated.
        if (screenshotHeightPx != 0) {
            makeScrenshotBitmap(w, h);
        }
    }

    public void setScreenshotHeightPx(int heightPx) {
        screenshotHeightPx = heightPx;
        final int width = getWidth();
        final int height = getHeight();
        // Before layout, width and height are 0, so only the old bitmap is released; onSizeChanged
        // builds the new one once the view is sized.
        makeScrenshotBitmap(width, height);
    }
    public void setScreenshotHeightPx(int heightPx,int l,int t,int r,int b) {
        screenshotHeightPx = heightPx;
        marginLeft=l;
        marginRight=r;
        marginTop=t;
        marginBottom=b;
        final int width = getWidth();
        final int height = getHeight();
        makeScrenshotBitmap(width, height);
    }

    private void makeScrenshotBitmap(final int width, final int height) {
        if (screenshotBitmap != null) {
            // Frees the previous bitmap's pixel memory before a new one replaces it.
            screenshotBitmap.recycle();
        }
        if (width != 0 && height != 0) {
            screenshotBitmap = Bitmap.createBitmap(width, screenshotHeightPx, Bitmap.Config.ARGB_8888);
            screenshotCanvas = new Canvas(screenshotBitmap);
            cropRect = new Rect(marginLeft, marginTop, width-marginRight, screenshotHeightPx-marginBottom);
            drawRect = new Rect(0, 0, width, screenshotHeightPx);
        }
    }

    @Override
    public void onScrollChanged() {
        if (listener == null || screenshotCanvas == null) {
            return;
        }
        Bitmap bitmap = getDrawingCache();
        // Cleared first so transparent pixels in the cache do not blend with the previous capture.
        screenshotCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        screenshotCanvas.drawBitmap(bitmap, cropRect, drawRect, paint);
        // The listener gets the same bitmap instance on every call and must copy it to keep a
        // frame.
        listener.onNewScreenshot(screenshotBitmap);
    }

    public interface OnNewScreenshotListener {
        void onNewScreenshot(Bitmap bitmap);
    }

}
