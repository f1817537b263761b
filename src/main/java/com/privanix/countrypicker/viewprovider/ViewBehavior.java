/*
 * Callback contract for handle grab and release, and scroll start and finish.
 */
package com.privanix.countrypicker.viewprovider;

public interface ViewBehavior {
    void onHandleGrabbed();
    void onHandleReleased();
    void onScrollStarted();
    void onScrollFinished();
}
