/*
 * Wraps a string array; the caller's array is kept as passed, not copied.
 */
package com.privanix.musewatch.models.gtag;

public class GlucoseMetaData {

    public String[] dataArray;

    public GlucoseMetaData(String[] dataArray) {
        this.dataArray = dataArray;
    }
}
