/*
 * Pairs a start and end date; neither is checked for null or order.
 */
package com.privanix.musewatch.models;

import java.util.Date;

public class DateRangeTuple {
    public Date startDate;
    public Date endDate;

    public DateRangeTuple(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
