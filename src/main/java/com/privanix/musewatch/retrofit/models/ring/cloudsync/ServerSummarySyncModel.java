/*
 * Groups the per-metric summary, score and sleep sync models under one timestamp for a single
 * payload. The constructor sets only the timestamp, as a UTC-formatted string. Each nested model
 * field stays null until the caller assigns it.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class ServerSummarySyncModel {

    public String summaryTimeStamp; // formatted time date in UTC format

    public HeartRateSummarySyncModel heartRateSummarySyncModel;
    public RespiratoryRateSummarySyncModel respiratoryRateSummarySyncModel;
    public ShortHRVSummarySyncModel shortHRVSummarySyncModel;
    public SkinTemperatureSummarySyncModel skinTemperatureSummarySyncModel;
    public StressSummarySyncModel stressSummarySyncModel;
    public StrainSummarySyncModel strainSummarySyncModel;

    public ReadinessScoreSyncModel readinessScoreSyncModel;
    public SleepSummarySyncModel sleepSummarySyncModel;
    public SleepScoreSyncModel sleepScoreSyncModel;

    public ServerSummarySyncModel(Date summaryTimeStamp){
        this.summaryTimeStamp = TimeUtils.convertDateToUTCFormat(summaryTimeStamp);
    }
}
