/*
 * Holds a start and end Date set together by the only constructor; no ordering between them is
 * checked.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class StartTimeEndTimeTuple {
    public Date startTime;

    public Date endTime;

    public StartTimeEndTimeTuple(Date startTime, Date endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
