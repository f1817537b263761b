/*
 * Pairs an integer index with a timestamp, both set once at construction and public.
 */
package com.privanix.musewatch.models.gtag;

import java.util.Date;

public class GlucoseRiseFallModel {

    public int index;
    public Date timeStamp;

    public GlucoseRiseFallModel(int index, Date timeStamp) {
        this.index = index;
        this.timeStamp = timeStamp;
    }
}
