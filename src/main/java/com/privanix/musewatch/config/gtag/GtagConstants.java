package com.privanix.musewatch.config.gtag;

public class GtagConstants {

    /**
     * Shared mutable array: a write through any reference changes it for every caller.
     */
    public static final byte[] PASSWORD = {0, 0, 0, 0};

    /**
     * Per-patch calibration tables, indexed by the sensor's patch info (10 bits, 1-based in
     * GtagFactoryCalibration): the glucose value is (value - t1) / t2. No per-patch correction is
     * known here, so every patch gets offset 0 and slope 1.
     */
    public static final double[] t1 = new double[1024];
    public static final double[] t2 = new double[1024];

    static {
        java.util.Arrays.fill(t2, 1.0);
    }
}
