/*
 * Holds one sleep chart item: the Date for its x position and the from and to Dates of its y span.
 */
package com.privanix.musewatch.models;

import java.util.Date;

public class SleepChartItemModel {
    public Date xDate;
    public Date yFromDate;
    public Date yToDate;

    public SleepChartItemModel(Date xDate, Date yFromDate, Date yToDate) {
        this.xDate = xDate;
        this.yFromDate = yFromDate;
        this.yToDate = yToDate;
    }
}
