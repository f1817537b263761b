/*
 * Chart entry that keeps the usual x and y values and also carries the Date the point was logged.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.Entry;

import java.util.Date;

public class GraphEntryWithDate extends Entry {
    public Date loggedAt;
    public GraphEntryWithDate(float x, float y,Date loggedAt) {
        super(x, y);
        this.loggedAt = loggedAt;
    }
}
