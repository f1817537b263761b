/*
 * Plain holder for one app-open record: an id, the device serial it belongs to and when it was
 * opened.
 */
package com.privanix.musewatch.room.entity.ring;

import java.util.Date;

public class DailyAppOpenLog {

    public String id;

    public Date openedAt;

    public String deviceSerialID;

    public DailyAppOpenLog(String id, String deviceSerialID, Date openedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.openedAt = openedAt;
    }
}
