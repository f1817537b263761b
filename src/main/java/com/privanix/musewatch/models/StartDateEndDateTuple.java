package com.privanix.musewatch.models;

import java.util.Date;

/**
 * One range of a chart column or of a watch mode's automation: its start and its end.
 */
public class StartDateEndDateTuple {
    public Date startDate;
    public Date endDate;

    public StartDateEndDateTuple(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
