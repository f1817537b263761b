/*
 * Room row and Parcelable holding one device's ring settings: measurement and ring mode, airplane,
 * haptic, lost, rest and alarm flags, finger choice, health alert and vital models, sleep
 * schedules and calibration state. The unique deviceSerialID index allows at most one settings row
 * per device, and the foreign key to DeviceInfo deletes or re-keys the row along with its device.
 * Instances come from Room, from getDefaultValue for a new device, from a server settings model or
 * from a parcel. copy gives an editable duplicate whose nested health models are separate objects.
 */
package com.privanix.musewatch.room.entity.ring;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.health.HealthAlertModel;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.retrofit.models.ring.FetchRingSettingsModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

@Entity(indices = {@Index(value = "deviceSerialID", name = "index_deviceSerialID_RingSetting", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSettingEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public RingMeasurementType measurementMode;

    @NonNull
    public RingMode ringMode;

    @ColumnInfo(defaultValue = "0")
    public boolean isInAirPlaneMode;

    @ColumnInfo(defaultValue = "0")
    public boolean hapticOn;

    public FingerPreference fingerPreference;

    public HealthAlertModel healthAlerts;

    public VitalMeasurementStatusModel vitalsMeasured;

    @ColumnInfo(defaultValue = "0")
    public boolean turnWheelOn;

    @ColumnInfo(defaultValue = "0")
    public boolean isInLostMode;

    @ColumnInfo(defaultValue = "0")
    public boolean isInRestMode;

    @ColumnInfo(defaultValue = "0")
    public boolean isCalibrated;

    public List<RingSleepScheduleModel> sleepSchedules;

    @ColumnInfo(defaultValue = "0")
    public boolean isAlarmOn;

    public Date calibrationDate;


    // Room builds rows through this constructor and then sets the other public fields directly;
    // booleans left unset stay false and object fields stay null.
    public RingSettingEntity(@NonNull String id, String deviceSerialID, RingMeasurementType measurementMode, RingMode ringMode) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.measurementMode = measurementMode;
        this.ringMode = ringMode;
    }

    // A null id is replaced by a random UUID, while a given id is kept so the result can replace
    // an existing row. Modes start at STANDARD and ACTIVITY and the finger at RIGHT_4. Every flag
    // is off except isCalibrated, which is taken as passed. The schedule list holds one default
    // entry built from a seven-element array of zeros, and calibrationDate stays null.
    public static RingSettingEntity getDefaultValue(String id, String deviceSerialID, boolean isCalibrated) {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        RingSettingEntity ringSettingEntity =  new RingSettingEntity(id, deviceSerialID, RingMeasurementType.STANDARD, RingMode.ACTIVITY);
        ringSettingEntity.hapticOn = false;
        ringSettingEntity.isInAirPlaneMode = false;
        ringSettingEntity.fingerPreference = FingerPreference.RIGHT_4;
        ringSettingEntity.healthAlerts = HealthAlertModel.getDefaultValue();
        ringSettingEntity.isInLostMode = false;
        ringSettingEntity.isInRestMode = false;
        ringSettingEntity.turnWheelOn = false;
        ringSettingEntity.vitalsMeasured = VitalMeasurementStatusModel.getStandardMode();
        ringSettingEntity.isCalibrated = isCalibrated;
        ringSettingEntity.sleepSchedules = new ArrayList<>();
        ringSettingEntity.sleepSchedules.add(RingSleepScheduleModel.getDefaultSleepSchedule(new int[]{0, 0, 0, 0, 0, 0, 0}));
        ringSettingEntity.isAlarmOn = false;
        return ringSettingEntity;
    }

    // The two health models are copied through their own copy methods, and a null one becomes its
    // default, so the result never shares them with this object. The schedule list is a new list
    // holding the same schedule objects: adding or removing entries stays local, but editing an
    // entry shows in both. calibrationDate is the same Date instance.
    @Ignore
    public RingSettingEntity copy() {

        RingSettingEntity ringSettingEntity = new RingSettingEntity(this.id, this.deviceSerialID, this.measurementMode,  this.ringMode);
        ringSettingEntity.isInAirPlaneMode = this.isInAirPlaneMode;
        ringSettingEntity.hapticOn = this.hapticOn;
        ringSettingEntity.fingerPreference = this.fingerPreference;
        ringSettingEntity.turnWheelOn = this.turnWheelOn;
        ringSettingEntity.healthAlerts = this.healthAlerts!= null ? this.healthAlerts.copy() : HealthAlertModel.getDefaultValue();
        ringSettingEntity.vitalsMeasured = this.vitalsMeasured != null ? this.vitalsMeasured.copy() : VitalMeasurementStatusModel.getStandardMode();
        ringSettingEntity.isInLostMode = this.isInLostMode;
        ringSettingEntity.isInRestMode = this.isInRestMode;
        ringSettingEntity.isCalibrated = this.isCalibrated;
        ringSettingEntity.sleepSchedules = this.sleepSchedules != null ? new ArrayList<>(this.sleepSchedules) : null;
        ringSettingEntity.isAlarmOn = this.isAlarmOn;
        ringSettingEntity.calibrationDate = this.calibrationDate;
        return ringSettingEntity;
    }

    // Reads in the same order writeToParcel writes. The health models are read with the class
    // loader of their CREATOR's class.
    protected RingSettingEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        measurementMode = (RingMeasurementType) in.readSerializable();
        ringMode = (RingMode) in.readSerializable();
        isInAirPlaneMode = in.readByte() != 0;
        hapticOn = in.readByte() != 0;
        fingerPreference = (FingerPreference) in.readSerializable();
        healthAlerts = in.readParcelable(HealthAlertModel.CREATOR.getClass().getClassLoader());
        vitalsMeasured = in.readParcelable(VitalMeasurementStatusModel.CREATOR.getClass().getClassLoader());
        turnWheelOn = in.readByte() != 0;
        isInLostMode = in.readByte() != 0;
        isInRestMode = in.readByte() != 0;
        isCalibrated = in.readByte() != 0;
        // writeToParcel always writes an array, empty when the list was null, so after a round
        // trip sleepSchedules is an empty list rather than null.
        RingSleepScheduleModel[] schedules = in.createTypedArray(RingSleepScheduleModel.CREATOR);
        this.sleepSchedules = new ArrayList<>();
        if (schedules == null) return;
        this.sleepSchedules.addAll(Arrays.asList(schedules));

        isAlarmOn = in.readByte() != 0;
        calibrationDate = (Date) in.readSerializable();
    }

    public static final Creator<RingSettingEntity> CREATOR = new Creator<RingSettingEntity>() {
        @Override
        public RingSettingEntity createFromParcel(Parcel in) {
            return new RingSettingEntity(in);
        }

        @Override
        public RingSettingEntity[] newArray(int size) {
            return new RingSettingEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(deviceSerialID);
        parcel.writeSerializable(measurementMode);
        parcel.writeSerializable(ringMode);
        parcel.writeByte((byte) (isInAirPlaneMode ? 1 : 0));
        parcel.writeByte((byte) (hapticOn ? 1 : 0));
        parcel.writeSerializable(fingerPreference);
        parcel.writeParcelable(healthAlerts, i);
        parcel.writeParcelable(vitalsMeasured, i);
        parcel.writeByte((byte) (turnWheelOn ? 1 : 0));
        parcel.writeByte((byte) (isInLostMode ? 1 : 0));
        parcel.writeByte((byte) (isInRestMode ? 1 : 0));
        parcel.writeByte((byte) (isCalibrated ? 1 : 0));
        // writeTypedArray needs an array, so the list is copied into one in list order, and a null
        // list becomes a zero-length array. For example, two schedules give a two-element array.
        RingSleepScheduleModel[] schedules = new RingSleepScheduleModel[this.sleepSchedules == null ? 0 : this.sleepSchedules.size()];
        for (int j = 0; j < schedules.length; j++) {
            schedules[j] = this.sleepSchedules.get(j);
        }
        parcel.writeTypedArray(schedules, i);
        parcel.writeByte((byte) (isAlarmOn ? 1 : 0));
        parcel.writeSerializable(calibrationDate);
    }

    // Builds from a server settings model with a fresh random id, so it does not carry the id of
    // any row already stored for this device. The unique deviceSerialID index decides what happens
    // if both rows are inserted. The health models are taken as the same objects, and each
    // schedule is rebuilt through RingSleepScheduleModel's model constructor. A null schedule list
    // stays null, and isAlarmOn is not set, so it is false.
    public RingSettingEntity(FetchRingSettingsModel.RingSettingsModel model, String deviceSerialID) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.measurementMode = model.ringMeasurementType;
        this.ringMode = model.ringMode;
        this.isInAirPlaneMode = model.isInAirplaneMode;
        this.hapticOn = model.hapticOn;
        this.fingerPreference = model.fingerPreference;
        this.healthAlerts = model.healthAlerts;
        this.vitalsMeasured = model.vitalsMeasured;
        this.turnWheelOn = model.turnWheelOn;
        this.isInLostMode = model.isInLostMode;
        this.isInRestMode = model.isInRestMode;
        this.isCalibrated = model.isCalibrated;
        if (model.sleepSchedules != null) {
            this.sleepSchedules  = model.sleepSchedules.stream().map(RingSleepScheduleModel::new).collect(Collectors.toList());
        }
        // The calibration date is parsed from its ISO text only when it is present; a missing
        // value leaves calibrationDate null instead of passing null to the parser.
        this.calibrationDate = model.calibrationDate != null ? TimeUtils.convertISOFormatToDate(model.calibrationDate) : null;
    }
}
