/*
 * Holds one HealthAlertType setting for each of six vitals, and lets Android pass it between
 * components as a Parcelable. Each field is written and read as a Serializable, and the write side
 * and read side must use the same field order.
 */
package com.privanix.musewatch.models.ring.health;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.ring.HealthAlertType;

public class HealthAlertModel implements Parcelable {
    public HealthAlertType heartRate;
    public HealthAlertType spo2;
    public HealthAlertType bloodPressure;
    public HealthAlertType respiratoryRate;
    public HealthAlertType temperature;
    public HealthAlertType hrv;

    public HealthAlertModel(HealthAlertType hr,HealthAlertType spo2,HealthAlertType bloodPressure,HealthAlertType respiratoryRate,HealthAlertType temperature,HealthAlertType hrv){
        this.heartRate = hr;
        this.spo2 = spo2;
        this.bloodPressure = bloodPressure;
        this.respiratoryRate = respiratoryRate;
        this.temperature = temperature;
        this.hrv = hrv;
    }

    /**
     * Reads the six fields in exactly the order writeToParcel writes them; reordering either side
     * would assign values to the wrong vitals.
     */
    protected HealthAlertModel(Parcel in) {
        this.heartRate =  (HealthAlertType) in.readSerializable();
        this.spo2 = (HealthAlertType) in.readSerializable();
        this.bloodPressure = (HealthAlertType) in.readSerializable();
        this.respiratoryRate = (HealthAlertType) in.readSerializable();
        this.temperature = (HealthAlertType) in.readSerializable();
        this.hrv = (HealthAlertType) in.readSerializable();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<HealthAlertModel> CREATOR = new Creator<HealthAlertModel>() {
        @Override
        public HealthAlertModel createFromParcel(Parcel in) {
            return new HealthAlertModel(in);
        }

        @Override
        public HealthAlertModel[] newArray(int size) {
            return new HealthAlertModel[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.heartRate);
        parcel.writeSerializable(this.spo2);
        parcel.writeSerializable(this.bloodPressure);
        parcel.writeSerializable(this.respiratoryRate);
        parcel.writeSerializable(this.temperature);
        parcel.writeSerializable(this.hrv);
    }

    /**
     * Makes a new instance that shares the same enum constants, so reassigning a field on the copy
     * leaves the original unchanged.
     */
    public HealthAlertModel copy(){
        return new HealthAlertModel(this.heartRate,this.spo2,this.bloodPressure,this.respiratoryRate,this.temperature,this.hrv);
    }

    /**
     * Starts with every alert set to OFF.
     */
    public static HealthAlertModel getDefaultValue(){
        return new HealthAlertModel(HealthAlertType.OFF,HealthAlertType.OFF,HealthAlertType.OFF,HealthAlertType.OFF,HealthAlertType.OFF,HealthAlertType.OFF);
    }

}
