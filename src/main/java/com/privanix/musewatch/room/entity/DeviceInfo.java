/*
 * Keeps one Room row per device, keyed by its serial ID, and lets the same record travel between
 * Android components as a Parcelable. Instances are built from bare identifiers, from a ring login
 * response, from a server device model, or rebuilt from a parcel. writeToParcel and the Parcel
 * constructor share one fixed field order, so a field added to one has to be added at the same
 * position in the other. Reset log and sleep pending-intent rows refer to the serial ID through
 * cascading foreign keys.
 */
package com.privanix.musewatch.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.retrofit.models.MuseDevice;
import com.privanix.musewatch.retrofit.models.MuseRingLoginModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;

@Entity
public class DeviceInfo implements Parcelable {
    public boolean userRegistered;
    public boolean deviceRegistered;
    /**
     * Must be non-null before insert, but the no-argument constructor leaves it null, so a caller
     * using that constructor sets it first. Changing it on a stored row cascades the new value
     * into ResetLogs and SleepPendingIntentIds rows.
     */
    @PrimaryKey
    @NonNull
    public String deviceSerialID;
    public String firmwareVersion;
    public String deviceType;
    public String deviceStatus;
    public String deviceModel;
    public String deviceMacID;
    public String deviceUserName;
    public String deviceRegistrationToken;
    public String deviceRegistrationSignature;
    public String deviceRegistrationLogID;
    public Date registeredAt;
    public boolean shouldReconnect;
    /**
     * Boxed so that null can stand for an unread level; the parcel encodes it as a presence byte,
     * followed by the int only when a value is present.
     */
    public Integer batteryPercentage;
    /**
     * Parceled as its JSON text; on the reading side a null or unparsable text leaves this null
     * rather than failing.
     */
    public JsonObject latestBatteryVoltage;
    public Date lastTimeSyncedAt;
    /**
     * Rows inserted without a value for this column read back as false.
     */
    @ColumnInfo(defaultValue = "0")
    public boolean shouldSyncTime;

    // for syncing device with server
    public boolean isRegistrationSyncedToServer = true;

    /**
     * Leaves every field at its default, including a null serial ID that must be set before the
     * row is stored.
     */
    public DeviceInfo() {
    }

    @Ignore
    public DeviceInfo(String deviceSerialID, String deviceMacID, String deviceType) {
        this.deviceSerialID = deviceSerialID;
        this.deviceMacID = deviceMacID;
        this.deviceType = deviceType;
    }

    /**
     * The type is the museRingOne name whatever the login holds, and the registration time is
     * parsed from the login's ISO text by TimeUtils. Status, model, battery and registration token
     * fields stay null.
     */
    public DeviceInfo(MuseRingLoginModel loginModel) {
        deviceSerialID = loginModel.deviceSerialID;
        deviceMacID = loginModel.ringDeviceMacID;
        deviceType = DeviceType.museRingOne.name();
        deviceUserName = loginModel.ringDeviceUserName;
        firmwareVersion = loginModel.ringFirmwareVersion;
        registeredAt = TimeUtils.convertISOFormatToDate(loginModel.ringRegistrationCompletedAt);
    }

    /**
     * Takes every value by reference, so registeredAt is the same Date instance as the device
     * model's and mutating one changes the other.
     */
    public DeviceInfo(MuseDevice device) {
        deviceSerialID = device.deviceSerialID;
        deviceMacID = device.deviceMacID;
        deviceType = device.deviceType;
        deviceUserName = device.deviceUserName;
        firmwareVersion = device.firmwareVersion;
        registeredAt = device.registeredAt;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later read onto the wrong slot.
     */
    public DeviceInfo(Parcel in) {
        deviceSerialID = in.readString();
        deviceMacID = in.readString();
        deviceType = in.readString();
        deviceStatus = in.readString();
        deviceModel = in.readString();
        deviceUserName = in.readString();
        firmwareVersion = in.readString();
        // Presence byte: for a level of 85 the writer put 1 then 85, so the int is read; for null
        // it put only 0 and no int follows.
        if (in.readByte() == 0) {
            batteryPercentage = null;
        } else {
            batteryPercentage = in.readInt();
        }
        // Null when the writer passed a null date.
        registeredAt = (Date) in.readSerializable();
        deviceRegistrationLogID = in.readString();
        deviceRegistrationToken = in.readString();
        deviceRegistrationSignature = in.readString();
        isRegistrationSyncedToServer = in.readByte() != 0;
        userRegistered = in.readByte() != 0;
        deviceRegistered = in.readByte() != 0;
        shouldReconnect = in.readByte() != 0;

        // The string slot is consumed by readString before parsing. So when parsing a null or
        // malformed text throws and the exception is swallowed, the following reads stay aligned
        // and the field simply stays null.
        try {
            JsonParser parser = new JsonParser();
            latestBatteryVoltage = parser.parse(in.readString()).getAsJsonObject();
        } catch (Exception e) {
            // nothing
        }

        lastTimeSyncedAt = (Date) in.readSerializable();
        shouldSyncTime = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild instances and arrays from a parcel; single instances go
     * through the Parcel constructor.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceMacID() {
        return deviceMacID;
    }

    public void setDeviceMacID(String deviceMacID) {
        this.deviceMacID = deviceMacID;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceRegistrationLogID() {
        return deviceRegistrationLogID;
    }

    public void setDeviceRegistrationLogID(String deviceRegistrationLogID) {
        this.deviceRegistrationLogID = deviceRegistrationLogID;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public String getDeviceRegistrationToken() {
        return deviceRegistrationToken;
    }

    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        this.deviceRegistrationToken = deviceRegistrationToken;
    }

    public String getDeviceRegistrationSignature() {
        return deviceRegistrationSignature;
    }

    public void setDeviceRegistrationSignature(String deviceRegistrationSignature) {
        this.deviceRegistrationSignature = deviceRegistrationSignature;
    }

    public boolean isRegistrationSyncedToServer() {
        return isRegistrationSyncedToServer;
    }

    public void setRegistrationSyncedToServer(boolean registrationSyncedToServer) {
        isRegistrationSyncedToServer = registrationSyncedToServer;
    }

    public boolean getUserRegistered() {
        return userRegistered;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }

    public boolean isShouldReconnect() {
        return shouldReconnect;
    }

    public void setShouldReconnect(boolean shouldReconnect) {
        this.shouldReconnect = shouldReconnect;
    }

    public void setBatteryPercentage(Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public Integer getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setUserRegistered(boolean userRegistered) {
        this.userRegistered = userRegistered;
    }

    public boolean getDeviceRegistered() {
        return deviceRegistered;
    }

    public Date getRegisteredAt() {
        return registeredAt;
    }

    public void setRegisteredAt(Date registeredAt) {
        this.registeredAt = registeredAt;
    }

    /**
     * Returns the text N/A both when no registration date is set and when formatting throws, so
     * callers get a displayable fallback instead of an exception.
     */
    public String getFormattedRegisteredAtDate() {
        if (registeredAt == null) {
            return "N/A";
        }

        try {
            // The two literals join into the single pattern "MMMM dd, yyyy".
            return TimeUtils.getCustomTimeFormat(registeredAt, "MMMM dd, " + "yyyy");
        } catch (Exception exception) {
            // nothing
        }

        return "N/A";
    }

    public Date getLastTimeSyncedAt() {
        return lastTimeSyncedAt;
    }

    public void setLastTimeSyncedAt(Date lastTimeSyncedAt) {
        this.lastTimeSyncedAt = lastTimeSyncedAt;
    }

    public boolean isShouldSyncTime() {
        return shouldSyncTime;
    }

    public void setShouldSyncTime(boolean shouldSyncTime) {
        this.shouldSyncTime = shouldSyncTime;
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads. Null strings and dates
     * are allowed and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerialID);
        dest.writeString(deviceMacID);
        dest.writeString(deviceType);
        dest.writeString(deviceStatus);
        dest.writeString(deviceModel);
        dest.writeString(deviceUserName);
        dest.writeString(firmwareVersion);

        // A lone 0 byte marks null, while 1 is followed by the value, matching the read branch.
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
            // always write a slot so the reader stays aligned
            dest.writeString(latestBatteryVoltage == null ? null : latestBatteryVoltage.toString());
        } catch (Exception e) {
            // nothing
        }

        // Written after the voltage slot, and the reader takes it only after that slot.
        dest.writeSerializable(lastTimeSyncedAt);
        dest.writeByte((byte) (shouldSyncTime ? 1 : 0));
    }
}
