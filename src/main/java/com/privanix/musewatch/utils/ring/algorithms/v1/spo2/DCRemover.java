/*
 * Removes the baseline from a sample stream: step updates a leaky sum dcw and returns its change,
 * so samples must arrive in order.
 */
package com.privanix.musewatch.utils.ring.algorithms.v1.spo2;

public class DCRemover {
    private final double alpha;
    private double dcw;

    public DCRemover(double alpha) {
        this.alpha = alpha;
        this.dcw = 0.0;
    }

    public double step(double x) {
        double old_dcw = dcw;
        dcw = x + alpha * dcw;
        return dcw - old_dcw;
    }

    public double getDCW() {
        return dcw;
    }
}
