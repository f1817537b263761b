/*
 * Holds one registered device's details and turns a device JSON object into the right Java type.
 * The nested deserializer first strips JSON nulls from the object in place. It then reads
 * deviceType: "museHybrid" and "museGrandeur" go to their subclasses through the Gson context, and
 * any other value is built field by field as a plain MuseDevice. Both subclasses also carry a
 * DevicePreference.
 */
package com.privanix.musewatch.retrofit.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MuseDevice {

    /**
     * Public fields are set by the constructor and the setters below, and any code can also write
     * them directly.
     */
    public String deviceSerialID, deviceMacID, deviceType, deviceUserName, firmwareVersion;
    public Date registeredAt;

    public MuseDevice(String deviceSerialID, String deviceMacID, String deviceType, String deviceUserName, String firmwareVersion, Date registeredAt) {
        this.deviceSerialID = deviceSerialID;
        this.deviceMacID = deviceMacID;
        this.deviceType = deviceType;
        this.deviceUserName = deviceUserName;
        this.firmwareVersion = firmwareVersion;
        this.registeredAt = registeredAt;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getDeviceMacID() {
        return deviceMacID;
    }

    public void setDeviceMacID(String deviceMacID) {
        this.deviceMacID = deviceMacID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * This pair and getDeviceUserName/setDeviceUserName read and write the same deviceUserName
     * field, so either spelling gives the same value.
     */
    public String getDeviceUsername() {
        return deviceUserName;
    }

    public void setDeviceUsername(String deviceUsername) {
        this.deviceUserName = deviceUsername;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public Date getRegisteredAt() {
        return registeredAt;
    }

    public void setRegisteredAt(Date registeredAt) {
        this.registeredAt = registeredAt;
    }

    public static class MuseDeviceDeserializer implements JsonDeserializer<MuseDevice> {
        /**
         * The JSON must carry a non-null deviceType. If it is missing, or null and stripped out by
         * removeNullsFromJson, get returns null before any type check runs.
         */
        @Override
        public MuseDevice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            // This changes the same tree that json points to, so the subclass branches also
            // receive the stripped object.
            removeNullsFromJson(jsonObject);
            String watchName = jsonObject.get("deviceType").getAsString();
            // The check ignores case, so "MUSEHYBRID" also selects the hybrid watch.
            if(watchName.equalsIgnoreCase("museHybrid")){
                MuseHybridWatch hybridWatch = context.deserialize(json, MuseHybridWatch.class);
                return hybridWatch;
            }
            else if(watchName.equalsIgnoreCase("museGrandeur")){
                MuseGrandeurWatch grandeurWatch = context.deserialize(json, MuseGrandeurWatch.class);
                return grandeurWatch;
            }
            else{
                // Any deviceType other than the two watch names falls through to this branch, and
                // each field is read under the same key name as the Java field.
                MuseDevice device = new MuseDevice(
                        (String) context.deserialize(jsonObject.get("deviceSerialID"), String.class),
                        (String) context.deserialize(jsonObject.get("deviceMacID"), String.class),
                        (String) context.deserialize(jsonObject.get("deviceType"), String.class),
                        (String) context.deserialize(jsonObject.get("deviceUserName"), String.class),
                        (String) context.deserialize(jsonObject.get("firmwareVersion"), String.class),
                        (Date) context.deserialize(jsonObject.get("registeredAt"), Date.class));
                return device;
            }
        }

        /**
         * Only nested JSON objects are walked. Nulls inside JSON arrays are kept.
         */
        private void removeNullsFromJson(JsonObject obj){
            // The keys are copied first because removing entries from the object while looping
            // over its own key set would break the loop.
            List<String> keys = new ArrayList<>(obj.keySet());
            for (String key : keys) {
                if (obj.get(key) instanceof JsonNull) {
                    obj.remove(key);
                } else if (obj.get(key) instanceof JsonObject) {
                    removeNullsFromJson(obj.get(key).getAsJsonObject());
                }
            }
        }
    }

}
