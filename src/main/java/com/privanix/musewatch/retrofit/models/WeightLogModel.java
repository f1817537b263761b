/*
 * Copies a stored WeightLog's id and weight into public fields and converts its logged time to an
 * ISO-format string with TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.TimeUtils;

public class WeightLogModel {
    public String logID;
    public float weight;
    public String loggedAt;

    public WeightLogModel(WeightLog weightLog) {
        logID = weightLog.logId;
        weight = weightLog.weight;
        loggedAt = TimeUtils.convertDateToISOFormat(weightLog.loggedAt);
    }

}
