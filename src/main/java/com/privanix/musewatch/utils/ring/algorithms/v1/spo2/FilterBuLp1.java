package com.privanix.musewatch.utils.ring.algorithms.v1.spo2;

public class FilterBuLp1 {
    // Coefficients of a simple first-order low-pass IIR filter
    private final double[] history = {0.0, 0.0};
    private final double A1 = 0.5095254494944288;
    private final double B0 = 0.2452372752527856;

    public double step(double x) {
        // State recurrence: v[n] = B0*x[n] + A1*v[n-1]; output y[n] = v[n-1] + v[n]
        // We store v[n-1] in history[0], v[n] in history[1]
        history[0] = history[1];
        history[1] = B0*x + A1*history[0];
        // DC gain is 2*B0/(1-A1) = 1, so a constant input settles to itself.
        return history[0] + history[1];
    }
}
