package com.privanix.musewatch.utils.swipe_listeners;

import android.content.Context;

/**
 * Listener of the refer-a-friend card, which opens the invite sheet on an upward swipe.
 */
public class OnReferFriendSwipeListener extends OnSwipeTouchListener {

    public OnReferFriendSwipeListener(Context context) {
        super(context);
    }
}
