/*
 * Copies a stored H1BAC calculation into a flat model, keeping the value as a float and converting
 * both timestamps to strings through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.utils.TimeUtils;

public class H1bacLogModel {
    public String logID;
    public float h1bacValue;
    public int averageGlucose;
    public int glucoseCount;
    public String calculatedAt;
    public String lastDataAt;

    public H1bacLogModel(GtagH1BACLogs gtagH1BACLogs) {
        // The entity's id becomes logID, as in the other log models in this package.
        this.logID = gtagH1BACLogs.id;
        this.h1bacValue = gtagH1BACLogs.h1bacValue;
        this.averageGlucose = gtagH1BACLogs.averageGlucose;
        this.glucoseCount = gtagH1BACLogs.glucoseCount;
        this.calculatedAt = TimeUtils.convertDateToISOFormat(gtagH1BACLogs.calculatedAt);
        this.lastDataAt = TimeUtils.convertDateToISOFormat(gtagH1BACLogs.lastDataAt);
    }
}
