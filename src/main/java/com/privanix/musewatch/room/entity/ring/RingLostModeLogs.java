/*
 * Room row and Parcelable holding one recorded location of a device in lost mode: serial, device
 * type, address, coordinates, log time and a sync flag. Rows come from the full constructor, which
 * Room uses, or from a network model, which also fills in the local id, creation time and sync
 * state. writeToParcel and the Parcel constructor must keep the same field order so the object can
 * pass between Android components. The two helpers turn the log time and the device type into
 * display text.
 */
package com.privanix.musewatch.room.entity.ring;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.retrofit.models.ring.RingLostModeModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

@Entity(indices = {@Index(value = "deviceSerialID", name = "index_deviceSerialID_RingLostModeLogs"),
        @Index(value = "loggedAt", name = "index_loggedAt_RingLostModeLogs")})
public class RingLostModeLogs implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    public DeviceType deviceType;

    public String address;

    // These column defaults apply to rows inserted without the values, so a missing coordinate
    // reads back as 0.0 and a missing sync flag as false.
    @ColumnInfo(defaultValue = "0")
    public double latitude;

    @ColumnInfo(defaultValue = "0")
    public double longitude;

    public Date loggedAt;

    public Date createdAt;

    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;


    public RingLostModeLogs(String id, String deviceSerialID, DeviceType deviceType, String address, double latitude, double longitude, Date loggedAt, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.deviceType = deviceType;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Room ignores this constructor, so it keeps using the full one. Each call makes a new random
    // id, stamps createdAt with the current time and marks the row as already synced.
    @Ignore
    public RingLostModeLogs(RingLostModeModel model) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = model.deviceSerialID;
        this.deviceType = model.deviceType;
        this.address = model.address;
        this.latitude = model.latitude;
        this.longitude = model.longitude;
        this.loggedAt = TimeUtils.convertISOFormatToDate(model.loggedAt);
        this.createdAt = new Date();
        this.isSyncedToServer = true;
    }

    // Reads fields in exactly the order writeToParcel writes them; moving a read or a write on one
    // side only shifts every later value. Any nonzero byte reads back as a true sync flag.
    protected RingLostModeLogs(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        deviceType = (DeviceType) in.readSerializable();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        loggedAt = (Date) in.readSerializable();
        createdAt = (Date) in.readSerializable();
        isSyncedToServer = in.readByte() != 0;
    }

    public static final Creator<RingLostModeLogs> CREATOR = new Creator<RingLostModeLogs>() {
        @Override
        public RingLostModeLogs createFromParcel(Parcel in) {
            return new RingLostModeLogs(in);
        }

        @Override
        public RingLostModeLogs[] newArray(int size) {
            return new RingLostModeLogs[size];
        }
    };

    public String getFormattedLastDate() {
        return TimeUtils.getCustomTimeFormat(this.loggedAt, "d MMM, hh:mm aa");
    }

    // Only museRingOneCase yields "Case"; every other type, and a null deviceType, yields "Ring".
    public String getDeviceName() {
        return this.deviceType == DeviceType.museRingOneCase ? "Case" : "Ring";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(deviceSerialID);
        parcel.writeSerializable(deviceType);
        parcel.writeString(address);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeSerializable(loggedAt);
        parcel.writeSerializable(createdAt);
        parcel.writeByte((byte) (isSyncedToServer ? 1 : 0));
    }
}
