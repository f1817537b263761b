package com.privanix.musewatch.utils.listeners.ring.pay;

/**
 * Receives the CIN read from the ring's secure element as a hex string, or the error that stopped
 * the reading; exactly one of the two is null.
 */
public interface CinNumberListener {

    void onReceive(String cinNumber, Throwable error);
}
