/*
 * Pairs one integer glucose value with the time it was logged.
 */
package com.privanix.musewatch.models.gtag;

import java.util.Date;

public class GlucoseDataModel {

    public int glucoseValue;
    public Date loggedAt;

    public GlucoseDataModel(int glucoseValue, Date loggedAt) {
        this.glucoseValue = glucoseValue;
        this.loggedAt = loggedAt;
    }
}
