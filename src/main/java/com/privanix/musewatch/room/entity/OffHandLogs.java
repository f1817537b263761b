package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * To store log when user is at the handRested or off-handRested mode of HYBRID
 */
@Entity
public class OffHandLogs {

    /**
     * Left at 0 by the constructor, which Room treats as unset and replaces with a generated value
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    long id;
    String deviceSerialID;
    Date sessionTimeStamp;
    boolean isOffHand;

    /**
     * Takes no id; the generated one is only known after Room inserts the row.
     */
    public OffHandLogs(String deviceSerialID, Date sessionTimeStamp, boolean isOffHand) {
        this.deviceSerialID = deviceSerialID;
        this.sessionTimeStamp = sessionTimeStamp;
        this.isOffHand = isOffHand;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public Date getSessionTimeStamp() {
        return sessionTimeStamp;
    }

    public void setSessionTimeStamp(Date sessionTimeStamp) {
        this.sessionTimeStamp = sessionTimeStamp;
    }

    public boolean isOffHand() {
        return isOffHand;
    }

    public void setOffHand(boolean offHand) {
        isOffHand = offHand;
    }
}
