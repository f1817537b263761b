/*
 * Stores one heart rate variability result per ring and timestamp: summary rmssd and sdnn, the RR
 * intervals behind them, and two nested groups of time-domain and frequency-domain features. The
 * constructor sets only the summary fields, measurement type, timestamp and stressCalculated. The
 * feature groups, rrIntervals and source are assigned to the public fields afterwards. Each nested
 * group can be built positionally or from an HRVAnalysis.HRVModel, and copy deep-copies through
 * their own copy methods.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * One HRV row per device per loggedAt, enforced by the unique index; deleting or re-keying the
 * DeviceInfo cascades here.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, name = "index_deviceSerialID_loggedAt_HRV", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HRVEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    // These summary columns sit beside the RMSSD and SDNN inside timeDomainFeatures. Only these
    // two are set by the constructor, so the pairs agree only when callers fill them from the same
    // values.
    public double rmssd;
    public double sdnn;
    public RingMeasurementType measurementType;
    public TimeDomainFeatures timeDomainFeatures;
    public FrequencyDomainFeatures frequencyDomainFeatures;
    public double[] rrIntervals;
    public Date loggedAt;
    public boolean stressCalculated;
    public RingDataSource source;
    public Date createdAt;

    public HRVEntity(String id, String deviceSerialID, double rmssd, double sdnn,
                     RingMeasurementType measurementType, Date loggedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.rmssd = rmssd;
        this.sdnn = sdnn;
        this.measurementType = measurementType;
        this.loggedAt = loggedAt;
        // Every new object starts with stressCalculated false; copy then overwrites it with the
        // source's current value.
        this.stressCalculated = false;
    }

    // Rebuilds through the constructor, then copies the remaining state. The feature groups go
    // through their copy methods and rrIntervals is cloned, so the copy's features and intervals
    // change independently; loggedAt is shared. All three fields are dereferenced, so they must be
    // set before copying.
    public HRVEntity copy() {
        HRVEntity hrvEntity = new HRVEntity(id, deviceSerialID, rmssd, sdnn, measurementType, loggedAt);
        hrvEntity.stressCalculated = stressCalculated;
        hrvEntity.timeDomainFeatures = timeDomainFeatures.copy();
        hrvEntity.frequencyDomainFeatures = frequencyDomainFeatures.copy();
        hrvEntity.rrIntervals = rrIntervals.clone();
        hrvEntity.source = source;
        return hrvEntity;
    }

    // Value group of time-domain statistics kept together inside an HRV row. Its field names match
    // those read from HRVAnalysis.HRVModel, so the model constructor maps each one by name.
    public static class TimeDomainFeatures {
        public double SDNN;
        public double RMSSD;
        public double SDSD;
        public double MEAN_NN;
        public double CVRR;
        public double PNN20;
        public double PNN25;
        public double PNN50;
        public double MEANHR;
        public double STDHR;
        public double HRV_INDEX;
        public double TINN;
        public double MxDMn;
        public double Mo;
        public double AMo;
        public double SI;

        public TimeDomainFeatures(double SDNN, double RMSSD, double SDSD, double MEAN_NN, double CVRR,
                                  double PNN20, double PNN25, double PNN50, double MEANHR, double STDHR,
                                  double HRV_INDEX, double TINN, double mxDMn, double mo, double AMo, double SI) {
            this.SDNN = SDNN;
            this.RMSSD = RMSSD;
            this.SDSD = SDSD;
            this.MEAN_NN = MEAN_NN;
            this.CVRR = CVRR;
            this.PNN20 = PNN20;
            this.PNN25 = PNN25;
            this.PNN50 = PNN50;
            this.MEANHR = MEANHR;
            this.STDHR = STDHR;
            this.HRV_INDEX = HRV_INDEX;
            this.TINN = TINN;
            // The parameters mxDMn and mo differ in case from their fields, which is why these two
            // lines need no this prefix. Renaming either parameter to match its field would turn
            // the line into a self-assignment and leave the field at 0.
            MxDMn = mxDMn;
            Mo = mo;
            this.AMo = AMo;
            this.SI = SI;
        }

        /**
         * Reads only the time-domain statistics from the model. The same HRVModel type also
         * supplies FrequencyDomainFeatures through its own constructor.
         */
        public TimeDomainFeatures(HRVAnalysis.HRVModel hrvModel) {
            this.SDNN = hrvModel.SDNN;
            this.RMSSD = hrvModel.RMSSD;
            this.SDSD = hrvModel.SDSD;
            this.MEAN_NN = hrvModel.MEAN_NN;
            this.CVRR = hrvModel.CVRR;
            this.PNN20 = hrvModel.PNN20;
            this.PNN25 = hrvModel.PNN25;
            this.PNN50 = hrvModel.PNN50;
            this.MEANHR = hrvModel.MEANHR;
            this.STDHR = hrvModel.STDHR;
            this.HRV_INDEX = hrvModel.HRV_INDEX;
            this.TINN = hrvModel.TINN;
            this.MxDMn = hrvModel.MxDMn;
            this.Mo = hrvModel.Mo;
            this.AMo = hrvModel.AMo;
            this.SI = hrvModel.SI;
        }

        /**
         * Goes through the positional constructor, so the argument order here must follow its
         * parameter order. All fields are doubles, so the result shares nothing with the original.
         */
        public TimeDomainFeatures copy() {
            return new TimeDomainFeatures(
                    this.SDNN, this.RMSSD, this.SDSD, this.MEAN_NN, this.CVRR,
                    this.PNN20, this.PNN25, this.PNN50, this.MEANHR, this.STDHR,
                    this.HRV_INDEX, this.TINN, this.MxDMn, this.Mo, this.AMo, this.SI
            );
        }
    }

    // Value group of frequency-domain measures: peak frequency, absolute, relative and normalized
    // power per band, the LF_DIV_HF ratio and TOTAL_POWER.
    public static class FrequencyDomainFeatures {
        public double VLF_PEAK_FREQ;
        public double LF_PEAK_FREQ;
        public double HF_PEAK_FREQ;
        public double ABSOLUTE_POWER_VLF;
        public double ABSOLUTE_POWER_LF;
        public double ABSOLUTE_POWER_HF;
        public double RELATIVE_POWER_LF;
        public double RELATIVE_POWER_VLF;
        public double RELATIVE_POWER_HF;
        public double LF_DIV_HF;
        public double NORMALIZED_POWER_LF;
        public double NORMALIZED_POWER_HF;
        public double TOTAL_POWER;

        /**
         * Relative powers are taken in LF, VLF, HF order, while the peak and absolute groups run
         * VLF, LF, HF. Positional callers must follow that mixed order, because every parameter is
         * a double and a swap compiles silently.
         */
        public FrequencyDomainFeatures(double VLF_PEAK_FREQ, double LF_PEAK_FREQ, double HF_PEAK_FREQ,
                                       double ABSOLUTE_POWER_VLF, double ABSOLUTE_POWER_LF, double ABSOLUTE_POWER_HF,
                                       double RELATIVE_POWER_LF, double RELATIVE_POWER_VLF, double RELATIVE_POWER_HF,
                                       double LF_DIV_HF, double NORMALIZED_POWER_LF,
                                       double NORMALIZED_POWER_HF, double TOTAL_POWER) {
            this.VLF_PEAK_FREQ = VLF_PEAK_FREQ;
            this.LF_PEAK_FREQ = LF_PEAK_FREQ;
            this.HF_PEAK_FREQ = HF_PEAK_FREQ;
            this.ABSOLUTE_POWER_VLF = ABSOLUTE_POWER_VLF;
            this.ABSOLUTE_POWER_LF = ABSOLUTE_POWER_LF;
            this.ABSOLUTE_POWER_HF = ABSOLUTE_POWER_HF;
            this.RELATIVE_POWER_LF = RELATIVE_POWER_LF;
            this.RELATIVE_POWER_VLF = RELATIVE_POWER_VLF;
            this.RELATIVE_POWER_HF = RELATIVE_POWER_HF;
            this.LF_DIV_HF = LF_DIV_HF;
            this.NORMALIZED_POWER_LF = NORMALIZED_POWER_LF;
            this.NORMALIZED_POWER_HF = NORMALIZED_POWER_HF;
            this.TOTAL_POWER = TOTAL_POWER;
        }

        /**
         * Takes an HRVAnalysis.HRVModel, the same type TimeDomainFeatures reads, despite the
         * parameter's name. Each field is read by name, so order does not matter here.
         */
        public FrequencyDomainFeatures(HRVAnalysis.HRVModel frequencyDomainFeatures) {
            this.VLF_PEAK_FREQ = frequencyDomainFeatures.VLF_PEAK_FREQ;
            this.LF_PEAK_FREQ = frequencyDomainFeatures.LF_PEAK_FREQ;
            this.HF_PEAK_FREQ = frequencyDomainFeatures.HF_PEAK_FREQ;
            this.ABSOLUTE_POWER_VLF = frequencyDomainFeatures.ABSOLUTE_POWER_VLF;
            this.ABSOLUTE_POWER_LF = frequencyDomainFeatures.ABSOLUTE_POWER_LF;
            this.ABSOLUTE_POWER_HF = frequencyDomainFeatures.ABSOLUTE_POWER_HF;
            this.RELATIVE_POWER_LF = frequencyDomainFeatures.RELATIVE_POWER_LF;
            this.RELATIVE_POWER_VLF = frequencyDomainFeatures.RELATIVE_POWER_VLF;
            this.RELATIVE_POWER_HF = frequencyDomainFeatures.RELATIVE_POWER_HF;
            this.LF_DIV_HF = frequencyDomainFeatures.LF_DIV_HF;
            this.NORMALIZED_POWER_LF = frequencyDomainFeatures.NORMALIZED_POWER_LF;
            this.NORMALIZED_POWER_HF = frequencyDomainFeatures.NORMALIZED_POWER_HF;
            this.TOTAL_POWER = frequencyDomainFeatures.TOTAL_POWER;
        }

        public FrequencyDomainFeatures copy() {
            // Passes the relative powers as LF, VLF, HF to match the constructor. Reordering them
            // would quietly exchange the values in the copy.
            return new FrequencyDomainFeatures(
                    this.VLF_PEAK_FREQ, this.LF_PEAK_FREQ, this.HF_PEAK_FREQ,
                    this.ABSOLUTE_POWER_VLF, this.ABSOLUTE_POWER_LF, this.ABSOLUTE_POWER_HF,
                    this.RELATIVE_POWER_LF, this.RELATIVE_POWER_VLF, this.RELATIVE_POWER_HF,
                    this.LF_DIV_HF, this.NORMALIZED_POWER_LF, this.NORMALIZED_POWER_HF, this.TOTAL_POWER
            );
        }
    }
}
