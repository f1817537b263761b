package com.privanix.musewatch.models;

import java.util.Date;

/**
 * One range of a chart column or of a watch mode's automation: the DateRangeTuple under the name
 * these callers use.
 */
public class StartDateEndDateTuple extends DateRangeTuple {

    public StartDateEndDateTuple(Date startDate, Date endDate) {
        super(startDate, endDate);
    }
}
