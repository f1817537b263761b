/*
 * Builds a nested Gson JsonObject for toggling one alarm.
 */
package com.privanix.musewatch.retrofit.models;

import com.google.gson.JsonObject;

/*
 * Provides JsonRequest Objects for API requests.
 */
public class JsonRequestModels {
    /**
     * Result shape: {"deviceSerialID": ..., "alarmID": ..., "updateData": {"alarmStatus": ...}}.
     * Only the status sits in the nested object; both identifiers stay at the top level.
     */
    public static JsonObject toggleSingleAlarm(String deviceSerialID, String alarmID, String alarmStatus) {
        JsonObject toggleSingleAlarmObject = new JsonObject();
        toggleSingleAlarmObject.addProperty("deviceSerialID",deviceSerialID);
        toggleSingleAlarmObject.addProperty("alarmID",alarmID);

        JsonObject updateDataObject = new JsonObject();
        updateDataObject.addProperty("alarmStatus", alarmStatus);

        toggleSingleAlarmObject.add("updateData",updateDataObject);

        return toggleSingleAlarmObject;
    }
}
