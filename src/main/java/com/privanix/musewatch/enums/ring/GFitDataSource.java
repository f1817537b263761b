package com.privanix.musewatch.enums.ring;

/**
 * Two data source labels, GFIT and MUSE, used as they stand.
 */
public enum GFitDataSource {
    GFIT, MUSE
}
