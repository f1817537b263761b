/*
 * Carries one calibration status for each of five scores: stress, readiness, vital, sleep and
 * strain. It can cross Android component boundaries as a Parcelable. Instances come from
 * getDefaultValue, the public constructor, a Parcel through CREATOR, or copy. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. If that order changes in one
 * place and not the other, the statuses land in the wrong fields.
 */
package com.privanix.musewatch.models.ring;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;

public class DataCalibrationModel implements Parcelable {

    public DataCalibrationStatus stressScore;
    public DataCalibrationStatus readinessScore;
    public DataCalibrationStatus vitalScore;
    public DataCalibrationStatus sleepScore;
    public DataCalibrationStatus strainScore;

    /**
     * Starting state: only stress begins as CALIBRATING, and the other four scores begin as
     * NOT_CALIBRATED.
     */
    public static DataCalibrationModel getDefaultValue(){
        return new DataCalibrationModel(
                DataCalibrationStatus.CALIBRATING,
                DataCalibrationStatus.NOT_CALIBRATED,
                DataCalibrationStatus.NOT_CALIBRATED,
                DataCalibrationStatus.NOT_CALIBRATED,
                DataCalibrationStatus.NOT_CALIBRATED);
    }

    public DataCalibrationModel(DataCalibrationStatus stressScore, DataCalibrationStatus readinessScore, DataCalibrationStatus vitalScore, DataCalibrationStatus sleepScore, DataCalibrationStatus strainScore) {
        this.stressScore = stressScore;
        this.readinessScore = readinessScore;
        this.vitalScore = vitalScore;
        this.sleepScore = sleepScore;
        this.strainScore = strainScore;
    }


    /**
     * Reads the five statuses in exactly the order writeToParcel wrote them: stress, readiness,
     * vital, sleep, strain.
     */
    protected DataCalibrationModel(Parcel in) {
        stressScore = (DataCalibrationStatus) in.readSerializable();
        readinessScore = (DataCalibrationStatus) in.readSerializable();
        vitalScore = (DataCalibrationStatus) in.readSerializable();
        sleepScore = (DataCalibrationStatus) in.readSerializable();
        strainScore = (DataCalibrationStatus) in.readSerializable();
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds the
     * object from a Parcel.
     */
    public static final Creator<DataCalibrationModel> CREATOR = new Creator<DataCalibrationModel>() {
        @Override
        public DataCalibrationModel createFromParcel(Parcel in) {
            return new DataCalibrationModel(in);
        }

        @Override
        public DataCalibrationModel[] newArray(int size) {
            return new DataCalibrationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each enum is written with Java serialization, and a null status is written and read back
        // as null.
        parcel.writeSerializable(stressScore);
        parcel.writeSerializable(readinessScore);
        parcel.writeSerializable(vitalScore);
        parcel.writeSerializable(sleepScore);
        parcel.writeSerializable(strainScore);
    }

    /**
     * Only the references are copied, which is enough here because enum constants are shared
     * singletons.
     */
    public DataCalibrationModel copy(){
        return new DataCalibrationModel(
                this.stressScore,
                this.readinessScore,
                this.vitalScore,
                this.sleepScore,
                this.strainScore
        );
    }
}
