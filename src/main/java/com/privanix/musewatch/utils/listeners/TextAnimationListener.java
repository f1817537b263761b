/*
 * Callback, taking no arguments, that is invoked when a text animation ends.
 */
package com.privanix.musewatch.utils.listeners;

public interface TextAnimationListener {
    void onTextAnimationEnd();
}
