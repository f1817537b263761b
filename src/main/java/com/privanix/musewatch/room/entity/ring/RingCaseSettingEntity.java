/*
 * Room row holding one charging case's settings and status flags. Each row is keyed by a random
 * id, is unique per deviceSerialID, and must reference an existing RingCaseInfo row, following it
 * on delete or update. Instances start from defaults via getDefaultCaseSetting, from a server
 * settings model, or from explicit values; copy makes a second object with the same values. The
 * Parcel constructor and writeToParcel share one field order, so both must change together.
 */
package com.privanix.musewatch.room.entity.ring;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.retrofit.models.ring.FetchCaseSettingsModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

/**
 * The unique index allows at most one settings row per case; inserting a second row with the same
 * deviceSerialID violates the constraint.
 */
@Entity(indices = {@Index(value = "deviceSerialID", name = "index_deviceSerialID_RingCaseSetting", unique = true)},
        foreignKeys = {@ForeignKey(entity = RingCaseInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingCaseSettingEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public GuidedBreathingPattern guidedBreathingPattern;

    // Column defaults apply only to rows added without the column, such as during a migration.
    // Objects built in Java start with these flags false.
    @ColumnInfo(defaultValue = "0")
    public boolean isInFindMyCase;

    @ColumnInfo(defaultValue = "0")
    public boolean isInAirPlaneMode;

    @ColumnInfo(defaultValue = "-1")
    public boolean isInLostMode;

    @ColumnInfo(defaultValue = "0")
    public boolean isCaseCharging;

    @ColumnInfo(defaultValue = "0")
    public boolean isRingCharging;

    @ColumnInfo(defaultValue = "0")
    public boolean isCaseAlarmOn;

    @ColumnInfo(defaultValue = "0")
    public boolean isPrimary;

    // May be null. The server constructor leaves it null when the server sends no value, while
    // getDefaultCaseSetting uses the epoch.
    public Date lastTimeSynced;

    // Sets identity, pattern, sync time and isPrimary; every other flag starts false.
    public RingCaseSettingEntity(String id, String deviceSerialID, GuidedBreathingPattern guidedBreathingPattern, Date lastTimeSynced, boolean isPrimary) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.guidedBreathingPattern = guidedBreathingPattern;
        this.lastTimeSynced = lastTimeSynced;
        this.isPrimary = isPrimary;
    }

    // Reads in the order writeToParcel writes. The pattern and the date come back through Java
    // serialization, and the enum resolves to the same constant.
    protected RingCaseSettingEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        isInAirPlaneMode = in.readByte() != 0;
        isInFindMyCase = in.readByte() != 0;
        isCaseAlarmOn = in.readByte() != 0;
        isCaseCharging = in.readByte() != 0;
        isRingCharging = in.readByte() != 0;
        isPrimary = in.readByte() != 0;
        isInLostMode = in.readByte() != 0;
        guidedBreathingPattern = (GuidedBreathingPattern) in.readSerializable();
        lastTimeSynced = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        // Each flag goes out as one byte, 1 for true, in the order the reader expects.
        dest.writeByte((byte) (isInAirPlaneMode ? 1 : 0));
        dest.writeByte((byte) (isInFindMyCase ? 1 : 0));
        dest.writeByte((byte) (isCaseAlarmOn ? 1 : 0));
        dest.writeByte((byte) (isCaseCharging ? 1 : 0));
        dest.writeByte((byte) (isRingCharging ? 1 : 0));
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeByte((byte) (isInLostMode ? 1 : 0));
        dest.writeSerializable(guidedBreathingPattern);
        dest.writeSerializable(lastTimeSynced);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RingCaseSettingEntity> CREATOR = new Parcelable.Creator<RingCaseSettingEntity>() {
        @Override
        public RingCaseSettingEntity createFromParcel(Parcel in) {
            return new RingCaseSettingEntity(in);
        }

        @Override
        public RingCaseSettingEntity[] newArray(int size) {
            return new RingCaseSettingEntity[size];
        }
    };

    // The fields are also public, so direct assignment has the same effect as these setters.
    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public void setGuidedBreathingPattern(GuidedBreathingPattern guidedBreathingPattern) {
        this.guidedBreathingPattern = guidedBreathingPattern;
    }

    public void setLastTimeSynced(Date lastTimeSynced) {
        this.lastTimeSynced = lastTimeSynced;
    }

    // Builds a fresh setting with a new random id, pattern ModeOne_4_4_4_0, all flags false except
    // the given isPrimary, and lastTimeSynced at the epoch. The epoch compares earlier than any
    // real sync time.
    public static RingCaseSettingEntity getDefaultCaseSetting(String deviceSerialID, boolean isPrimary) {
        RingCaseSettingEntity caseSetting = new RingCaseSettingEntity(UUID.randomUUID().toString(), deviceSerialID, GuidedBreathingPattern.ModeOne_4_4_4_0, new Date(0), isPrimary);
        caseSetting.isInFindMyCase = false;
        caseSetting.isInAirPlaneMode = false;
        caseSetting.isInLostMode = false;
        caseSetting.isPrimary = isPrimary;

        return caseSetting;
    }

    // Leaves every field at null or false.
    public RingCaseSettingEntity() {
    }

    // Copies every flag into a new object with the same id. lastTimeSynced is the same Date
    // instance in both objects, so changing that Date in place affects both, while reassigning the
    // field in one does not.
    public RingCaseSettingEntity copy() {
        RingCaseSettingEntity caseSetting = new RingCaseSettingEntity(id, deviceSerialID, guidedBreathingPattern, lastTimeSynced, isPrimary);
        caseSetting.isInFindMyCase = isInFindMyCase;
        caseSetting.isInAirPlaneMode = isInAirPlaneMode;
        caseSetting.isCaseAlarmOn = isCaseAlarmOn;
        caseSetting.isCaseCharging = isCaseCharging;
        caseSetting.isRingCharging = isRingCharging;
        caseSetting.isInLostMode = isInLostMode;

        return caseSetting;
    }

    // Maps a server settings model for the given case. Each call generates a new random id, so two
    // conversions of the same data differ in id. The model's isInAirplaneMode feeds
    // isInAirPlaneMode. A null lastTimeSynced stays null; otherwise TimeUtils parses it from ISO
    // text.
    public RingCaseSettingEntity(FetchCaseSettingsModel.CaseSettingsModel caseSettingsModel, String deviceSerialID) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.guidedBreathingPattern = caseSettingsModel.guidedBreathingPattern;
        this.isInAirPlaneMode = caseSettingsModel.isInAirplaneMode;
        this.isInFindMyCase = caseSettingsModel.isInFindMyCase;
        this.isCaseAlarmOn = caseSettingsModel.isCaseAlarmOn;
        this.isCaseCharging = caseSettingsModel.isCaseCharging;
        this.isRingCharging = caseSettingsModel.isRingCharging;
        this.isPrimary = caseSettingsModel.isPrimary;
        this.isInLostMode = caseSettingsModel.isInLostMode;
        this.lastTimeSynced = caseSettingsModel.lastTimeSynced != null ? TimeUtils.convertISOFormatToDate(caseSettingsModel.lastTimeSynced) : null;
    }
}
