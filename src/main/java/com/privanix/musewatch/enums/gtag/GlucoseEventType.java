package com.privanix.musewatch.enums.gtag;

/**
 * Two glucose event kinds: a crash or a spike.
 */
public enum GlucoseEventType {
    CRASH, SPIKE
}
