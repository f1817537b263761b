/*
 * One logged watch fault with its payload text and an ISO-formatted time, tagged with a fresh
 * random ID.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.WatchFaults;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

public class ResetLogItem {

    public String logID;
    public String data;
    public String loggedAt;
    public WatchFaults watchFault;

    public ResetLogItem(String data, Date loggedAt, WatchFaults watchFault) {
        // A new UUID is made on every construction, so two items with the same data and time still
        // get different IDs.
        this.logID = UUID.randomUUID().toString();
        this.data = data;
        this.loggedAt = TimeUtils.convertDateToISOFormat(loggedAt);
        this.watchFault = watchFault;
    }
}
