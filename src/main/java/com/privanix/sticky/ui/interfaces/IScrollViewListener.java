package com.privanix.sticky.ui.interfaces;

/**
 * Told as a StickyScrollView scrolls.
 */
public interface IScrollViewListener {
    void onScrollChanged(int x, int y, int oldX, int oldY);

    /**
     * Called when a scroll comes to an edge of the content, the top or the bottom: isAtEnd is true when
     * the scroll was stopped there.
     */
    void onScrollStopped(boolean isAtEnd);
}
