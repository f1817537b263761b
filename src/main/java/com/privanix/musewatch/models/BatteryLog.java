/*
 * Records one integer voltage reading with the time it was synced.
 */
package com.privanix.musewatch.models;

import java.util.Date;

public class BatteryLog {
    public int voltage;
    public Date syncedAt;

    public BatteryLog(int voltage, Date syncedAt) {
        this.voltage = voltage;
        this.syncedAt = syncedAt;
    }
}
