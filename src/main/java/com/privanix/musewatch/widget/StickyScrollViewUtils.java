/*
 * Pull-to-refresh for a StickyScrollView, run through one shared instance. initViews supplies the
 * scroll view, the child to drag and the loader child, and setUpRefresh must be called after it to
 * install the listeners. The scroll listener records whether scrolling stopped at the end. While
 * that holds and no refresh is running, touch moves drag the mover down. Releasing past the
 * threshold fires the Refresher and an optional auto-stop timer, and stopRefresh or
 * stopRefreshSilent later clear that state.
 */
package com.privanix.musewatch.widget;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.privanix.sticky.StickyScrollView;
import com.privanix.sticky.ui.interfaces.IScrollViewListener;

public class StickyScrollViewUtils {
    /**
     * Lazily created by get(), so every caller shares the same views, flags and handler.
     */
    static StickyScrollViewUtils instance;
    StickyScrollView scrollView;
    /**
     * Anchor for the current drag; -1 means no drag is anchored and the next move re-anchors.
     */
    private float mLastY = -1;
    /**
     * Mover's resting Y, read at the first qualifying touch; -1 means it must be read again.
     * mViewYStop keeps that value once a refresh starts.
     */
    private float mViewY = -1,mViewYStop = -1;
    private float mViewMoveY = 0;
    int currentScrollY = 0;
    View moverView;
    View loaderView;
    /**
     * Lower bound for the loader height. initViews only raises it to the measured height and never
     * lowers it.
     */
    int loaderHeight = 300;
    float maxMoveAnimateDistance = 400f;
    float loaderScrollRatio = 1;
    boolean isLoaderShowing = false;
    boolean isScrolledEnd = false;
    /**
     * Delay in ms before an automatic stopRefresh; -1 turns the auto-stop off.
     */
    int autoTimeout = -1;
    boolean isRefreshEnabled = true;

    /**
     * The no-argument Handler binds to the looper of the thread that first calls get(), so delayed
     * stops run on that thread.
     */
    Handler mHandler = new Handler();

    Refresher mListener;

    public interface Refresher{
        void onRefresh(boolean isStart);
    }

    StickyScrollViewUtils(){

    }

    public static StickyScrollViewUtils get(){
        if (instance==null)
            instance = new StickyScrollViewUtils();
        return instance;
    }

    /**
     * Views are stored as given. Height is read in a posted task because the loader may not be
     * laid out yet.
     */
    public StickyScrollViewUtils initViews(StickyScrollView parentScroll,View movingChild,View loadingChild){
        scrollView = parentScroll;
        moverView = movingChild;
        loaderView = loadingChild;
        loadingChild.post(()->{
            loaderHeight = Math.max(loaderHeight,loadingChild.getHeight());
            Log.d("Movex","loader gett " + loadingChild.getHeight());
        });

        return this;
    }

    public StickyScrollViewUtils listener(Refresher mRefresh){
        this.mListener = mRefresh;
        return this;
    }

    public StickyScrollViewUtils timeout(int timeMillis){
        this.autoTimeout = timeMillis;
        return this;
    }

    public void enable(boolean isEnabled){
        isRefreshEnabled = isEnabled;
    }


    /**
     * Replaces any scroll or touch listener already on the scroll view; requires initViews first
     * or scrollView is null.
     */
    public void setUpRefresh(){
        scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                currentScrollY = scrollView.getScrollY();
            }

            @Override
            public void onScrollStopped(boolean isAtEnd) {
                currentScrollY = scrollView.getScrollY();
                isScrolledEnd = isAtEnd;
                // Pull-to-refresh arms only when scrolling stops at the end with a scroll offset
                // of at most 500 px.
                if (currentScrollY > 500)
                    isScrolledEnd = false;
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isScrolledEnd && !isLoaderShowing && isRefreshEnabled) { // pull-to-refresh only when scrolled to the end
                    // Reads the resting position once per gesture, before any setY from this
                    // gesture has moved the view.
                    if (mViewY == -1)
                        mViewY = moverView.getY();
                    int action = event.getActionMasked();
                    Log.d("Move", "View isLoaderShowing " + isLoaderShowing + " action " + (action == MotionEvent.ACTION_UP ? "UP" : (action == MotionEvent.ACTION_DOWN ? "Down" : "Move")));
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Stores the view's Y minus the touch Y, so a later move gives drag
                            // distance plus the view's Y. With view Y 0 and down at 200, a move to
                            // 350 gives 150. The down is forwarded so the scroll view is ready if
                            // the drag is handed back.
                            mLastY = v.getY() - event.getY();
                            scrollView.onTouchEvent(event);
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // A move with no anchor, such as after the reset below, only
                            // re-anchors and is consumed.
                            if (mLastY == -1) {
                                mLastY = v.getY() - event.getY();
                                return true;
                            }

                            mViewMoveY = (mLastY + event.getY());
                            if (mViewMoveY < 0) { // redirect move event if no move to be done for scroll view
                                mViewMoveY = 0;
                                mLastY = -1;
                                mViewY = -1;
                                return scrollView.onTouchEvent(event);
                            }
                            // Displacement is capped at maxMoveAnimateDistance, or at the refresh
                            // threshold when that is larger. With mViewY 100 and a drag of 550,
                            // the mover goes to 500 by default.
                            float moveBy = mViewY + Math.min(mViewMoveY, Math.max(maxMoveAnimateDistance, loaderHeight*loaderScrollRatio)) + (isLoaderShowing ? loaderHeight : 0);
                            moverView.setY(moveBy);
                            Log.d("mov","moving to " + (mViewY + mViewMoveY + (isLoaderShowing ? loaderHeight : 0)) + " loader " + (mViewMoveY));
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Distance the mover was pulled below its resting Y. It is read before
                            // the reset animation starts.
                            float moved = moverView.getY() - mViewY;

                            Log.d("Movex", "check show loader " + moved + " mV " + mViewY + " loader " + loaderHeight);
                            // Refresh starts only when the pull reaches loaderHeight times
                            // loaderScrollRatio, 300 px by default.
                            if (moved >= loaderHeight*loaderScrollRatio) {
                                isLoaderShowing = true;
                                Log.d("Movex", "showed loader");
                                mViewYStop = mViewY;
                                if (mListener!=null) mListener.onRefresh(isLoaderShowing);
                                // Clears earlier pending callbacks first, so only one auto-stop is
                                // queued.
                                if (autoTimeout!=-1) {
                                    mHandler.removeCallbacksAndMessages(null);
                                    mHandler.postDelayed(() -> {
                                        stopRefresh();
                                    }, autoTimeout);
                                }
                            }
                            // Animating translation to 0 returns the mover to its layout position
                            // whether or not a refresh started.
                            moverView.animate().translationY(0).setDuration(400).setInterpolator(new DecelerateInterpolator()).start();
                            mViewY = -1;
                            mLastY = -1;
                            return scrollView.onTouchEvent(event);
                    }
                }
                // Touches outside pull mode, or while a refresh runs, go straight to the scroll
                // view.
                return scrollView.onTouchEvent(event);
            }
        });
    }

    /**
     * Drops every pending callback on mHandler, which includes a queued auto-stop.
     */
    public void removePendingRefresh(){
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the flag only. A queued auto-stop still fires but does nothing once the flag is
     * false.
     */
    public void resetLoaderShow(){
        isLoaderShowing = false;
    }

    /**
     * Does nothing unless a refresh is showing, so repeated calls notify the listener at most
     * once.
     */
    public void stopRefresh(){
        float moved;
        float tomove;
        if (isLoaderShowing) {
            mHandler.removeCallbacksAndMessages(null);
            tomove = moverView.getY() - (mViewYStop);
            moved = tomove;
            Log.d("Stop", "moved " + (moved) + " tomove " + tomove + " loader " + loaderHeight);
            isLoaderShowing = false;
            if (mListener != null) mListener.onRefresh(false);
        }

    }

    /**
     * Same reset as stopRefresh but without calling the listener.
     */
    public void stopRefreshSilent(){
        Log.d("Movex","stop silent");
        if (isLoaderShowing) {
            Log.d("Movex","stop silent step 2");
            mHandler.removeCallbacksAndMessages(null);
            moverView.getY();
            isLoaderShowing = false;
        }

    }

    public void setLoaderShowing(boolean aBoolean) {
        isLoaderShowing = aBoolean;
    }

    public boolean getLoaderShowing(){
        return isLoaderShowing;
    }
}
