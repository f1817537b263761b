package com.privanix.musewatch.utils.swipe_listeners;

import android.content.Context;

/**
 * Listener of the "swipe up to continue" screens (ring settings, score and goal results). The
 * screens act on onSwipeTop only; the other directions are reported the same way as by
 * OnSwipeTouchListener.
 */
public class OnSwipeUpTouchListener extends OnSwipeTouchListener {

    public OnSwipeUpTouchListener(Context context) {
        super(context);
    }
}
