/*
 * Holds an ON/OFF flag for six vitals: heart rate, SpO2, blood pressure, respiratory rate,
 * temperature and HRV. An instance is built from six explicit values, from a status byte whose low
 * six bits are decoded one per vital, or from a Parcel. writeToParcel and the Parcel constructor
 * must use the same field order, or the fields come back swapped. The static factories return
 * fixed preset combinations, and copy gives a separate instance holding the same flags.
 */
package com.privanix.musewatch.models.ring.health;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.ring.VitalMeasurementStatus;

public class VitalMeasurementStatusModel implements Parcelable {
    public VitalMeasurementStatus heartRate;
    public VitalMeasurementStatus spo2;
    public VitalMeasurementStatus bloodPressure;
    public VitalMeasurementStatus respiratoryRate;
    public VitalMeasurementStatus temperature;
    public VitalMeasurementStatus hrv;

    public VitalMeasurementStatusModel(VitalMeasurementStatus heartRate,
                                       VitalMeasurementStatus spo2,
                                       VitalMeasurementStatus bloodPressure,
                                       VitalMeasurementStatus respiratoryRate,
                                       VitalMeasurementStatus temperature,
                                       VitalMeasurementStatus hrv)
    {
        this.heartRate = heartRate;
        this.spo2 = spo2;
        this.bloodPressure = bloodPressure;
        this.respiratoryRate = respiratoryRate;
        this.temperature = temperature;
        this.hrv = hrv;
    }

    /**
     * Bit 0 is heart rate, bit 1 SpO2, bit 2 respiratory rate, bit 3 temperature, bit 4 blood
     * pressure and bit 5 HRV, which differs from the parameter order of the other constructor. For
     * example, status 5 (binary 101) turns on heart rate and respiratory rate and leaves the rest
     * OFF. Bits 6 and 7 are ignored. The masks are small, so a negative byte still decodes
     * correctly: -1 sets all six flags ON.
     */
    public VitalMeasurementStatusModel(byte status){
        this.heartRate = ((status & 1) == 1) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
        this.spo2 = ((status & 2) == 2) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
        this.respiratoryRate = ((status & 4) == 4) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
        this.temperature = ((status & 8) == 8) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
        this.bloodPressure = ((status & 16) == 16) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
        this.hrv = ((status & 32) == 32) ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF;
    }


    /**
     * Reads the six values in exactly the order writeToParcel writes them; changing the order in
     * only one of the two would assign values to the wrong vitals.
     */
    protected VitalMeasurementStatusModel(Parcel in) {
        heartRate = (VitalMeasurementStatus) in.readSerializable();
        spo2 = (VitalMeasurementStatus) in.readSerializable();
        bloodPressure = (VitalMeasurementStatus) in.readSerializable();
        respiratoryRate = (VitalMeasurementStatus) in.readSerializable();
        temperature = (VitalMeasurementStatus) in.readSerializable();
        hrv = (VitalMeasurementStatus) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is heart rate, spo2, bloodPressure, respiratoryRate, temperature, hrv,
        // and the Parcel constructor reads them back in that order. The flags argument is not
        // used.
        parcel.writeSerializable(heartRate);
        parcel.writeSerializable(spo2);
        parcel.writeSerializable(bloodPressure);
        parcel.writeSerializable(respiratoryRate);
        parcel.writeSerializable(temperature);
        parcel.writeSerializable(hrv);

    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<VitalMeasurementStatusModel> CREATOR = new Creator<VitalMeasurementStatusModel>() {
        @Override
        public VitalMeasurementStatusModel createFromParcel(Parcel in) {
            return new VitalMeasurementStatusModel(in);
        }

        @Override
        public VitalMeasurementStatusModel[] newArray(int size) {
            return new VitalMeasurementStatusModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only serialized enum values and no special objects
        // such as file descriptors.
        return 0;
    }

    /**
     * Builds a new instance from the same six enum constants, so changing a field on the copy
     * leaves the original unchanged.
     */
    public VitalMeasurementStatusModel copy(){
        return new VitalMeasurementStatusModel(heartRate, spo2, bloodPressure, respiratoryRate, temperature, hrv);
    }

    /**
     * Only heart rate is ON. This is the same combination returned by getStandardMode and
     * getExerciseMode.
     */
    public static VitalMeasurementStatusModel getDefaultContinuousValue(){
        return new VitalMeasurementStatusModel(
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF
        );
    }

    public static VitalMeasurementStatusModel getStandardMode(){
        return new VitalMeasurementStatusModel(
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF
        );
    }

    /**
     * Arguments are positional in the order heartRate, spo2, bloodPressure, respiratoryRate,
     * temperature, hrv. Here every vital is ON except respiratory rate.
     */
    public static VitalMeasurementStatusModel getSleepMode(){
        return new VitalMeasurementStatusModel(
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.ON
        );
    }

    /**
     * Only heart rate is ON, matching the standard and default continuous presets.
     */
    public static VitalMeasurementStatusModel getExerciseMode(){
        return new VitalMeasurementStatusModel(
                VitalMeasurementStatus.ON,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF,
                VitalMeasurementStatus.OFF
        );
    }

}
