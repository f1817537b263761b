/*
 * Room entity for one sensor device keyed by its serial ID, which can also be passed between
 * Android components as a Parcelable. The expiry date is derived as fourteen days after the
 * activation date, both in the Room-facing constructor and in setActivationDate, so the two dates
 * change together. The parcel round trip writes and then reads the serial ID, type, status,
 * activation date and expiry date in one fixed order, and both halves must keep that order.
 */
package com.privanix.musewatch.room.entity.gtag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity
public class GtagDevice implements Parcelable{

    @PrimaryKey
    @NonNull
    public String deviceSerialID;

    @NonNull
    public String deviceType;

    @NonNull
    public GtagStatus deviceStatus;

    @NonNull
    public Date activationDate;

    @NonNull
    public Date expiryDate;

    @NonNull
    public Date createdAt;

    @NonNull
    public GtagConnectionType connectionType;

    @NonNull
    public GtagSensorType sensorType;

    /**
     * Room builds rows through this constructor and then assigns expiryDate and createdAt from
     * their stored columns, so the values computed here only hold for newly created objects.
     * Example: an activation on day 0 gives an expiry on day 14.
     */
    public GtagDevice(String deviceSerialID, String deviceType,
                      GtagSensorType sensorType,
                      GtagConnectionType connectionType,
                      GtagStatus deviceStatus,
                      Date activationDate) {
        this.deviceSerialID = deviceSerialID;
        this.deviceType = deviceType;
        this.deviceStatus = deviceStatus;
        this.activationDate = activationDate;
        this.connectionType = connectionType;
        this.sensorType = sensorType;
        this.expiryDate = TimeUtils.addDaysToDateAndGetDate(activationDate, 14);
        this.createdAt = new Date();
    }

    /**
     * Leaves activationDate and expiryDate null even though both columns are non-null, so call
     * setActivationDate before the row is inserted.
     */
    @Ignore
    public GtagDevice(String deviceSerialID, String deviceType,
                      GtagSensorType sensorType,
                      GtagConnectionType connectionType,
                      GtagStatus deviceStatus) {
        this.deviceSerialID = deviceSerialID;
        this.deviceType = deviceType;
        this.deviceStatus = deviceStatus;
        this.connectionType = connectionType;
        this.sensorType = sensorType;
        this.createdAt = new Date();
    }

    /**
     * Recomputes the expiry from the new activation so the two dates stay fourteen days apart;
     * moving activation to day 3 moves expiry to day 17.
     */
    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
        this.expiryDate = TimeUtils.addDaysToDateAndGetDate(activationDate, 14);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because values in a Parcel carry no
     * names.
     */
    protected GtagDevice(Parcel in) {
        deviceSerialID = in.readString();
        deviceType = in.readString();
        deviceStatus = (GtagStatus) in.readSerializable();
        activationDate = (Date) in.readSerializable();
        expiryDate = (Date) in.readSerializable();
    }

    public static final Creator<GtagDevice> CREATOR = new Creator<GtagDevice>() {
        @Override
        public GtagDevice createFromParcel(Parcel in) {
            return new GtagDevice(in);
        }

        @Override
        public GtagDevice[] newArray(int size) {
            return new GtagDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerialID);
        dest.writeString(deviceType);
        dest.writeSerializable(deviceStatus);
        dest.writeSerializable(activationDate);
        dest.writeSerializable(expiryDate);
    }
}
