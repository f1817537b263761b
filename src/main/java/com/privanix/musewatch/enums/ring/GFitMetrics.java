package com.privanix.musewatch.enums.ring;

/**
 * Two metric kinds, HR and STEPS, as named by the constants.
 */
public enum GFitMetrics {
    HR, STEPS
}
