package com.privanix.musewatch.config.gtag;

public class GtagConstants {

    /**
     * Shared mutable array: a write through any reference changes it for every caller.
     */
    public static final byte[] PASSWORD = {0, 0, 0, 0};
}
