package com.privanix.musewatch.utils.swipe_listeners;

import android.content.Context;

/**
 * Listener of the dismissible banners: a downward swipe dismisses the banner and a tap opens what
 * it announces.
 */
public class OnBannerSwipeTouchListener extends OnSwipeTouchListener {

    public OnBannerSwipeTouchListener(Context context) {
        super(context);
    }

    public void onClickBanner() {
    }

    @Override
    void onTap() {
        onClickBanner();
    }
}
