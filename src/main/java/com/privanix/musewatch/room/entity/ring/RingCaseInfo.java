/*
 * Room row for a charging case that reuses the device columns of DeviceInfo and adds ringSerialID.
 * ringSerialID must match the deviceSerialID of an existing DeviceInfo row, and deleting or
 * renaming that row cascades here. Rows come from a login response, from explicit ids, or from a
 * Parcel. The Parcel constructor reads exactly the sequence writeToParcel writes, inherited fields
 * included.
 */
package com.privanix.musewatch.room.entity.ring;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.retrofit.models.MuseRingLoginModel;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.JsonParser;

import java.util.Date;

@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "ringSerialID")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "ringSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingCaseInfo extends DeviceInfo {
    @NonNull
    public String ringSerialID;

    // Fills the case fields from the login response. A null or empty caseDeviceUserName falls back
    // to "RingOne Case". deviceType is stored as the enum constant's name string, and TimeUtils
    // parses registeredAt from an ISO string. Status, model, battery and registration fields keep
    // their DeviceInfo defaults.
    public RingCaseInfo(MuseRingLoginModel.MuseRingCaseLoginModel loginModel, String ringSerialID) {
        this.deviceSerialID = loginModel.deviceSerialID;
        this.ringSerialID = ringSerialID;
        this.deviceMacID = loginModel.caseDeviceMacID;
        this.deviceType = DeviceType.museRingOneCase.name();
        this.deviceUserName = loginModel.caseDeviceUserName != null && !loginModel.caseDeviceUserName.isEmpty() ? loginModel.caseDeviceUserName : "RingOne Case";
        this.firmwareVersion = loginModel.caseFirmwareVersion;
        this.registeredAt = TimeUtils.convertISOFormatToDate(loginModel.caseRegistrationCompletedAt);
    }

    // Sets only identity and type; every other inherited field keeps its default.
    public RingCaseInfo(String deviceSerialID, String deviceMacID, String deviceType, String ringSerialID) {
        this.deviceSerialID = deviceSerialID;
        this.deviceMacID = deviceMacID;
        this.deviceType = deviceType;
        this.ringSerialID = ringSerialID;
    }

    // No-argument constructor for callers that assign fields directly.
    public RingCaseInfo() {
    }

    public RingCaseInfo(Parcel in) {
        this.deviceSerialID = in.readString();
        this.ringSerialID = in.readString();
        this.deviceMacID = in.readString();
        this.deviceType = in.readString();
        this.deviceStatus = in.readString();
        this.deviceModel = in.readString();
        this.deviceUserName = in.readString();
        this.firmwareVersion = in.readString();
        // A presence byte comes first, where 0 means null, so a missing percentage survives the
        // round trip.
        if (in.readByte() == 0) {
            this.batteryPercentage = null;
        } else {
            this.batteryPercentage = in.readInt();
        }
        this.registeredAt = (Date) in.readSerializable();

        this.deviceRegistrationLogID = in.readString();
        this.deviceRegistrationToken = in.readString();
        this.deviceRegistrationSignature = in.readString();
        this.isRegistrationSyncedToServer = in.readByte() != 0;
        this.userRegistered = in.readByte() != 0;
        this.deviceRegistered = in.readByte() != 0;
        this.shouldReconnect = in.readByte() != 0;
        // The voltage travels as JSON text. A null or non-object string makes parsing throw; the
        // exception is swallowed and the field keeps its initial value, so the remaining reads
        // still line up.
        try {
            this.latestBatteryVoltage = new JsonParser().parse(in.readString()).getAsJsonObject();
        } catch (Exception e) {
        }
        this.lastTimeSyncedAt = (Date) in.readSerializable();
        this.shouldSyncTime = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerialID);
        dest.writeString(ringSerialID);
        dest.writeString(deviceMacID);
        dest.writeString(deviceType);
        dest.writeString(deviceStatus);
        dest.writeString(deviceModel);
        dest.writeString(deviceUserName);
        dest.writeString(firmwareVersion);
        // Writes the presence byte first, then the int only when it is non-null, matching the read
        // side.
        if (batteryPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(batteryPercentage);
        }
        dest.writeSerializable(registeredAt);

        dest.writeString(deviceRegistrationLogID);
        dest.writeString(deviceRegistrationToken);
        dest.writeString(deviceRegistrationSignature);
        dest.writeByte((byte) (isRegistrationSyncedToServer ? 1 : 0));
        dest.writeByte((byte) (userRegistered ? 1 : 0));
        dest.writeByte((byte) (deviceRegistered ? 1 : 0));
        dest.writeByte((byte) (shouldReconnect ? 1 : 0));
        try {
            // A null voltage object is written as a null string, which the reader's parse rejects
            // and skips.
            dest.writeString(latestBatteryVoltage != null ? latestBatteryVoltage.toString() : null);
        } catch (Exception e) {
        }
        dest.writeSerializable(lastTimeSyncedAt);
        dest.writeByte((byte) (shouldSyncTime ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RingCaseInfo> CREATOR = new Parcelable.Creator<RingCaseInfo>() {
        @Override
        public RingCaseInfo createFromParcel(Parcel in) {
            return new RingCaseInfo(in);
        }

        @Override
        public RingCaseInfo[] newArray(int size) {
            return new RingCaseInfo[size];
        }
    };
}
