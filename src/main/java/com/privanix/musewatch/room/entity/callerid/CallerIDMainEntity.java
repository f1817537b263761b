/*
 * Room row that links a caller-ID string key to an integer caller-ID number for one device serial
 * ID.
 */
package com.privanix.musewatch.room.entity.callerid;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CallerIDMainEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public int callerIdNumber;
    public String deviceSerialID;

    public CallerIDMainEntity(String id, int callerIdNumber, String deviceSerialID) {
        this.id = id;
        this.callerIdNumber = callerIdNumber;
        this.deviceSerialID = deviceSerialID;
    }

    /**
     * The getter and setter named for the caller ID read and write the primary key field id, so
     * setCallerId changes the row's identity.
     */
    public String getCallerId() {
        return id;
    }

    public void setCallerId(String id) {
        this.id = id;
    }

    public int getCallerIdNumber() {
        return callerIdNumber;
    }

    public void setCallerIdNumber(int callerIdNumber) {
        this.callerIdNumber = callerIdNumber;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }
}
