/*
 * Holds one summary record of device data for export to outside health services, keeping the JSON
 * payload together with its type, mode and tag. Each instance gets a fresh random UUID as its id.
 * The constructor fixes mode and tag to DEFAULT and leaves both sync timestamps null, so code that
 * tracks syncing must set those timestamps later.
 */
package com.privanix.musewatch.room.entity.app;

import com.privanix.musewatch.enums.app.ThirdPartyDataMode;
import com.privanix.musewatch.enums.app.ThirdPartyDataTag;
import com.privanix.musewatch.enums.app.ThirdPartyDataType;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.UUID;

public class ThirdPartyDataEntity {

    /**
     * A new random UUID is generated for every instance, including any that are meant to represent
     * an existing record.
     */
    public String id = UUID.randomUUID().toString();
    public String deviceSerialID,sessionID;
    public Date summaryTimeStamp;
    public int duration;
    public ThirdPartyDataType thirdPartyDataType;
    public ThirdPartyDataMode thirdPartyDataMode;
    public ThirdPartyDataTag thirdPartyDataTag;
    /**
     * Null until the record is synced to the matching service; the constructor leaves both unset.
     */
    public Date googleFitSyncedAt,healthConnectSyncedAt;
    public JsonObject dataValue;

    public ThirdPartyDataEntity(String deviceSerialID, String sessionID, Date summaryTimeStamp, int duration, ThirdPartyDataType thirdPartyDataType, JsonObject dataValue) {
        this.deviceSerialID = deviceSerialID;
        this.sessionID = sessionID;
        this.summaryTimeStamp = summaryTimeStamp;
        this.duration = duration;
        this.thirdPartyDataType = thirdPartyDataType;
        this.thirdPartyDataMode = ThirdPartyDataMode.DEFAULT;
        this.thirdPartyDataTag = ThirdPartyDataTag.DEFAULT;
        this.dataValue = dataValue;
    }
}
