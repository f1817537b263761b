/*
 * Holds one vital type's baseline: an average and a bound over a number of summary days, plus
 * availability and default flags.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

import java.util.Date;

public class BaselineData {

    public VitalMeasureTypes vitalType;
    public int summaryDaysCount;
    public double average;
    public double bound;
    public Date lastUpdated;
    public boolean isDataAvailable = false;
    public boolean isDefault = false;


}
