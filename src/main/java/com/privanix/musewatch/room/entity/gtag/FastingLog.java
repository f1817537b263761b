package com.privanix.musewatch.room.entity.gtag;

import com.privanix.musewatch.enums.gtag.FastingLogType;
import com.privanix.musewatch.retrofit.models.FastingLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class FastingLog {

    public String logID;
    public String deviceSerialID;
    public FastingLogType logType;
    public Date calculatedAt;
    public Date glucoseDataStartTime,glucoseDataEndTime;
    public int fastingDuration;
    public double averageGlucoseValue;
    public int glucoseValueCount;
    public double glucoseVariabilityValue;
    public boolean isSyncedToServer;

    /**
     * Locally computed logs always start as not synced to the server.
     */
    public FastingLog(String logID, String deviceSerialID, FastingLogType logType, Date calculatedAt, Date glucoseDataStartTime, Date glucoseDataEndTime, int fastingDuration, double averageGlucoseValue, int glucoseValueCount, double glucoseVariabilityValue) {
        this.logID = logID;
        this.deviceSerialID = deviceSerialID;
        this.logType = logType;
        this.calculatedAt = calculatedAt;
        this.glucoseDataStartTime = glucoseDataStartTime;
        this.glucoseDataEndTime = glucoseDataEndTime;
        this.fastingDuration = fastingDuration;
        this.averageGlucoseValue = averageGlucoseValue;
        this.glucoseValueCount = glucoseValueCount;
        this.glucoseVariabilityValue = glucoseVariabilityValue;
        this.isSyncedToServer = false;
    }

    /**
     * Parses the model's ISO timestamp strings through TimeUtils. The sync flag is supplied by the
     * caller instead of being forced to false.
     */
    public FastingLog(FastingLogModel logModel, boolean isSynced) {
        this.logID = logModel.logID;
        this.deviceSerialID = logModel.deviceSerialID;
        this.logType = logModel.logType;
        this.calculatedAt = TimeUtils.convertISOFormatToDate(logModel.calculatedAt);
        this.glucoseDataStartTime = TimeUtils.convertISOFormatToDate(logModel.glucoseDataStartTime);
        this.glucoseDataEndTime = TimeUtils.convertISOFormatToDate(logModel.glucoseDataEndTime);
        this.fastingDuration = logModel.fastingDuration;
        this.averageGlucoseValue = logModel.averageGlucoseValue;
        this.glucoseValueCount = logModel.glucoseValueCount;
        this.glucoseVariabilityValue = logModel.glucoseVariabilityValue;
        this.isSyncedToServer = isSynced;
    }
}
