/*
 * Holds the ring's five vital-sign readings (heart rate, SpO2, HRV, respiratory rate and skin
 * temperature) as LiveData models, and turns them into an in-range score and a sentence for
 * display. Each setter reads the current model from its LiveData and fills it from one of three
 * sources: a single stored reading, a VitalSummary aggregate, or a raw number. It then posts the
 * same instance back with setValue. The baseline setters only swap the baseline on that model.
 * getVitalScore and getVitalScoreDescription count the models that have data and are marked okay,
 * and only getVitalScore writes its counts back into LiveData. Because setValue is used
 * throughout, every method must run on the main thread.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ring.health.LatestVitalModel;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.utils.RingUtils;

import java.util.ArrayList;
import java.util.List;

public class RingVitalViewModel extends AndroidViewModel {
    public RingVitalViewModel(Application application) {
        super(application);
    }

    /**
     * Written only through setIsStandardMode; nothing in this class reads it.
     */
    public MutableLiveData<Boolean> isStandardMode = new MutableLiveData<>(true);
    /**
     * Class-wide flag set only by getVitalScore: false when none of the five models passed in has
     * data, true otherwise. It is separate from each model's own isDataAvailable.
     */
    public MutableLiveData<Boolean> isDataAvailable = new MutableLiveData<>(false);

    /**
     * Each vital starts with an empty model, so getValue normally returns non-null. The null
     * checks in the setters still cover a null set from outside, since these fields are public.
     */
    public MutableLiveData<LatestVitalModel> heartRateLatest = new MutableLiveData<>(new LatestVitalModel());
    public MutableLiveData<LatestVitalModel> spo2Latest = new MutableLiveData<>(new LatestVitalModel());
    public MutableLiveData<LatestVitalModel> hrvLatest = new MutableLiveData<>(new LatestVitalModel());
    public MutableLiveData<LatestVitalModel> rrLatest = new MutableLiveData<>(new LatestVitalModel());
    public MutableLiveData<LatestVitalModel> tempLatest = new MutableLiveData<>(new LatestVitalModel());

    /**
     * Written only by getVitalScore. When nothing is measured, the measured count is set to 4 and
     * the in-range count to 0, rather than 0 and 0.
     */
    public MutableLiveData<Integer> mVitalsMeasured = new MutableLiveData<>(0);
    public MutableLiveData<Integer> mVitalsInRange = new MutableLiveData<>(0);

    public MutableLiveData<String> vitalNotification = new MutableLiveData<>("");

    public void setIsStandardMode(boolean isStandardMode) {
        this.isStandardMode.setValue(isStandardMode);
    }

    // Heart Rate
    public void setHeartRateLatest(HeartRateEntity latestHeartRate, BaselineData baseline) {
        // Reuses the held model instead of creating one. Any field this method does not set,
        // notably isOkay, keeps whatever the last setter left there.
        LatestVitalModel temp = heartRateLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        // For a null reading the flag is cleared on the held instance and the method returns
        // before setValue, so observers are not notified of that change.
        if (latestHeartRate == null) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.HEART_RATE;
        temp.isDataAvailable = true;

        temp.value = latestHeartRate.heartRate;
        temp.loggedAt = latestHeartRate.loggedAt;
        temp.unit = "bpm";

        temp.baseline = baseline;

        // setValue dispatches even though the posted object is the same instance that was mutated,
        // which is how these in-place edits reach observers.
        heartRateLatest.setValue(temp);
    }

    /**
     * Replaces only the baseline; value, unit, time and flags stay as the last reading setter left
     * them. setRHRBaseline writes the same LiveData, so whichever of the two runs last sets the
     * heart-rate baseline.
     */
    public void setHeartRateBaseline(BaselineData baseline) {
        LatestVitalModel temp = heartRateLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        heartRateLatest.setValue(temp);
    }

    /**
     * The summary only decides availability: with no summary, or zero samples counted in and off
     * range, the model is marked unavailable without posting. The shown value is the caller's rhr,
     * and the in-range verdict is the caller's isInRange, not derived from the summary. loggedAt
     * is nulled, unlike in setHeartRateLatest.
     */
    public void setRHR(VitalSummary vitalSummary, BaselineData baseline, int rhr, boolean isInRange) {
        LatestVitalModel temp = heartRateLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.HEART_RATE;
        temp.isDataAvailable = true;

        temp.value = rhr;
        temp.loggedAt = null;
        temp.unit = "bpm";
        temp.baseline = baseline;

        temp.isOkay = isInRange;
        heartRateLatest.setValue(temp);
    }


    public void setRHRBaseline(BaselineData baseline) {
        LatestVitalModel temp = heartRateLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        heartRateLatest.setValue(temp);
    }

    // spo2
    public void setSpo2Latest(SPO2Entity spo2Entity, BaselineData baseline) {
        // Shows one stored reading as the value with its own timestamp. isOkay is left untouched,
        // as in the heart rate reading setter.
        LatestVitalModel temp = spo2Latest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (spo2Entity == null) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.SPO2;
        temp.isDataAvailable = true;

        temp.value = spo2Entity.spo2;
        temp.loggedAt = spo2Entity.loggedAt;
        temp.unit = "%";

        temp.baseline = baseline;

        spo2Latest.setValue(temp);
    }

    /**
     * Both spo2 overloads write spo2Latest, so whichever runs last decides whether it shows a
     * single reading or the summary average.
     */
    public void setSpo2Latest(VitalSummary vitalSummary, BaselineData baseline) {
        LatestVitalModel temp = spo2Latest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.SPO2;
        temp.isDataAvailable = true;

        // Duration-weighted average when durations exist, otherwise plain average over the sample count
        int denom = vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationInRange + vitalSummary.durationOffRange
                : vitalSummary.countOffRange + vitalSummary.countInRange;

        // Example: durationInRange 30 and durationOffRange 10 give denom 40, so value is
        // durationWeightedTotal / 40. With both durations 0 and counts of 3 in and 1 off, value is
        // total / 4. The early return guarantees the count fallback is non-zero.
        temp.value = (vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationWeightedTotal : vitalSummary.total) / denom;
        temp.loggedAt = null;
        temp.unit = "%";
        temp.baseline = baseline;

        // The verdict comes straight from the summary's avgInRange, not from the average computed
        // above.
        temp.isOkay = vitalSummary.avgInRange;
        spo2Latest.setValue(temp);
    }

    public void setSpo2Baseline(BaselineData baseline) {
        LatestVitalModel temp = spo2Latest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        spo2Latest.setValue(temp);
    }

    // respiratory rate


    public void setRespiratoryRate(VitalSummary vitalSummary, BaselineData baseline) {
        // Same averaging rule as the summary spo2 setter, choosing the duration-weighted total
        // when durations sum above zero. Only the type, the unit string "bpm" and the target
        // LiveData differ.
        LatestVitalModel temp = rrLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.RESPIRATORY_RATE;
        temp.isDataAvailable = true;

        int denom = vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationInRange + vitalSummary.durationOffRange
                : vitalSummary.countOffRange + vitalSummary.countInRange;

        temp.value = (vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationWeightedTotal : vitalSummary.total) / denom;
        temp.loggedAt = null;
        temp.unit = "bpm";
        temp.baseline = baseline;

        temp.isOkay = vitalSummary.avgInRange;
        rrLatest.setValue(temp);
    }

    /**
     * Baseline-only update for respiratory rate; the rest of the model is kept.
     */
    public void setRespiratoryRateBaseline(BaselineData baseline) {
        LatestVitalModel temp = rrLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        rrLatest.setValue(temp);
    }

    // skin temperature

    public void setSkinTemperature(VitalSummary vitalSummary, BaselineData baseline) {
        // Same averaging and verdict as the other summary setters, tagged TEMPERATURE with a
        // degrees Celsius unit string.
        LatestVitalModel temp = tempLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.TEMPERATURE;
        temp.isDataAvailable = true;

        int denom = vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationInRange + vitalSummary.durationOffRange
                : vitalSummary.countOffRange + vitalSummary.countInRange;

        temp.value = (vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationWeightedTotal : vitalSummary.total) / denom;
        temp.loggedAt = null;
        temp.unit = "°C";
        temp.baseline = baseline;

        temp.isOkay = vitalSummary.avgInRange;
        tempLatest.setValue(temp);
    }

    /**
     * Baseline-only update for skin temperature; the rest of the model is kept.
     */
    public void setSkinTemperatureBaseline(BaselineData baseline) {
        LatestVitalModel temp = tempLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        tempLatest.setValue(temp);
    }

    // hrv

    public void setHRVLatest(HRVEntity hrv, BaselineData baseline) {
        // Shows one stored reading's sdnn with its timestamp. A null reading clears availability
        // in place without posting, and isOkay is left as before.
        LatestVitalModel temp = hrvLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (hrv == null) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.HRV;
        temp.isDataAvailable = true;

        temp.value = hrv.sdnn;
        temp.loggedAt = hrv.loggedAt;
        temp.unit = "ms";
        temp.baseline = baseline;
        hrvLatest.setValue(temp);
    }


    /**
     * This summary overload tags the model SHORT_HRV, whereas the reading, double and deep-sleep
     * setters tag it HRV. All four write hrvLatest, so the last call decides both the type and the
     * value.
     */
    public void setHRVLatest(VitalSummary vitalSummary, BaselineData baseline) {
        LatestVitalModel temp = hrvLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.SHORT_HRV;
        temp.isDataAvailable = true;

        int denom = vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationInRange + vitalSummary.durationOffRange
                : vitalSummary.countOffRange + vitalSummary.countInRange;

        temp.value = (vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationWeightedTotal : vitalSummary.total) / denom;
        temp.loggedAt = null;
        temp.unit = "ms";
        temp.baseline = baseline;

        temp.isOkay = vitalSummary.avgInRange;
        hrvLatest.setValue(temp);
    }


    /**
     * Baseline-only update for HRV; the type set by whichever HRV setter ran last is kept.
     */
    public void setHRVBaseline(BaselineData baseline) {
        LatestVitalModel temp = hrvLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.baseline = baseline;


        hrvLatest.setValue(temp);
    }

    /**
     * Has no null or empty guard: it always marks the model available and stores hrv as given,
     * with no timestamp and with isOkay unchanged.
     */
    public void setHRVLatest(double hrv, BaselineData baseline) {
        LatestVitalModel temp = hrvLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        temp.type = VitalMeasureTypes.HRV;
        temp.isDataAvailable = true;

        temp.value = hrv;
        temp.loggedAt = null;
        temp.unit = "ms";
        temp.baseline = baseline;
        hrvLatest.setValue(temp);
    }

    /**
     * The value is averaged from the summary the same way as in the other summary setters. The
     * verdict uses the sample counts rather than avgInRange. Example: 19 in and 1 off gives 0.95,
     * which is not above the threshold, so isOkay is false; 20 in and 1 off gives about 0.952 and
     * passes.
     */
    public void setHRVLatestWithDeepSleep(VitalSummary vitalSummary, double hrv, BaselineData baseline) {
        LatestVitalModel temp = hrvLatest.getValue();
        if (temp == null) temp = new LatestVitalModel();

        if (vitalSummary == null || (vitalSummary.countOffRange + vitalSummary.countInRange == 0)) {
            temp.isDataAvailable = false;
            return;
        }
        temp.type = VitalMeasureTypes.HRV;
        temp.isDataAvailable = true;

        int denom = vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationInRange + vitalSummary.durationOffRange
                : vitalSummary.countOffRange + vitalSummary.countInRange;

        temp.value = (vitalSummary.durationInRange + vitalSummary.durationOffRange > 0
                ? vitalSummary.durationWeightedTotal : vitalSummary.total) / denom;
        temp.loggedAt = null;
        temp.unit = "ms";
        temp.baseline = baseline;

        // In range only when more than 95% of the samples were in range
        temp.isOkay = (vitalSummary.countInRange + vitalSummary.countOffRange > 0)
                && ((double) vitalSummary.countInRange / (vitalSummary.countOffRange + vitalSummary.countInRange) > 0.95);

        hrvLatest.setValue(temp);
    }


    /**
     * A vital counts as measured when its model is non-null with isDataAvailable set, and as in
     * range when isOkay is also true; the order of the checks does not change the counts. Example:
     * heart rate okay, spo2 not okay, HRV okay and the other two without data gives "2/3".
     */
    public String getVitalScore(LatestVitalModel heartRate,
                                LatestVitalModel spo2,
                                LatestVitalModel hrv,
                                LatestVitalModel respiratory,
                                LatestVitalModel skinTemp) {
        int vitalsInRange = 0;
        int vitalsMeasured = 0;

        if (hrv != null && hrv.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += hrv.isOkay ? 1 : 0;
        }

        if (spo2 != null && spo2.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += spo2.isOkay ? 1 : 0;
        }
        if (heartRate != null && heartRate.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += heartRate.isOkay ? 1 : 0;
        }
        if (respiratory != null && respiratory.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += respiratory.isOkay ? 1 : 0;
        }
        if (skinTemp != null && skinTemp.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += skinTemp.isOkay ? 1 : 0;
        }

        // With nothing measured, it returns RingUtils.EMPTY_SCORE instead of a fraction and
        // publishes the fallback counts with the flag false.
        if (vitalsMeasured == 0) {
            isDataAvailable.setValue(false);
            mVitalsMeasured.setValue(4);
            mVitalsInRange.setValue(0);

            return RingUtils.EMPTY_SCORE;
        }

        // The counts are published before the availability flag, so an observer reacting to
        // isDataAvailable already sees the updated counts.
        mVitalsMeasured.setValue(vitalsMeasured);
        mVitalsInRange.setValue(vitalsInRange);
        isDataAvailable.setValue(true);

        return vitalsInRange + "/" + vitalsMeasured;
    }


    /**
     * Recounts the same way as getVitalScore but writes no LiveData, so the two can be called in
     * either order.
     */
    public String getVitalScoreDescription(LatestVitalModel heartRate,
                                           LatestVitalModel spo2,
                                           LatestVitalModel hrv,
                                           LatestVitalModel respiratory,
                                           LatestVitalModel skinTemp) {
        int vitalsInRange = 0;
        int vitalsMeasured = 0;
        // Starts with every name and removes each vital that is unmeasured or in range. What
        // remains are the measured, out-of-range vitals, always in this list's order regardless of
        // the order of the checks below.
        List<String> vitalsNotInRange = new ArrayList<>();
        vitalsNotInRange.add("Heart rate");
        vitalsNotInRange.add("HRV");
        vitalsNotInRange.add("Spo2");
        vitalsNotInRange.add("Respiratory rate");
        vitalsNotInRange.add("Temperature");

        if (hrv != null && hrv.isDataAvailable) {
            vitalsMeasured++;

            vitalsInRange += hrv.isOkay ? 1 : 0;

            if (hrv.isOkay) {
                // remove with a String matches by equals and drops the single entry, since each
                // name appears once.
                vitalsNotInRange.remove("HRV");
            }
        } else {
            vitalsNotInRange.remove("HRV");
        }

        if (spo2 != null && spo2.isDataAvailable) {
            vitalsMeasured++;

            vitalsInRange += spo2.isOkay ? 1 : 0;

            if (spo2.isOkay) {
                vitalsNotInRange.remove("Spo2");
            }
        } else {
            vitalsNotInRange.remove("Spo2");
        }
        if (heartRate != null && heartRate.isDataAvailable) {
            vitalsMeasured++;

            vitalsInRange += heartRate.isOkay ? 1 : 0;

            if (heartRate.isOkay) {
                vitalsNotInRange.remove("Heart rate");
            }
        } else {
            vitalsNotInRange.remove("Heart rate");
        }
        if (respiratory != null && respiratory.isDataAvailable) {
            vitalsMeasured++;

            vitalsInRange += respiratory.isOkay ? 1 : 0;
            if (respiratory.isOkay)
            {
                vitalsNotInRange.remove("Respiratory rate");
            }
        } else {
            vitalsNotInRange.remove("Respiratory rate");
        }

        if (skinTemp != null && skinTemp.isDataAvailable) {
            vitalsMeasured++;
            vitalsInRange += skinTemp.isOkay ? 1 : 0;

            if (skinTemp.isOkay)
            {
                vitalsNotInRange.remove("Temperature");
            }
        } else {
            vitalsNotInRange.remove("Temperature");
        }

        // A null model and one with isDataAvailable false are treated alike, so five empty models
        // give this text.
        if (vitalsMeasured == 0) {
            return "No Data Available";
        }

        // Checked before the list is read, so a fully in-range result never reaches the joining
        // branches below.
        if (vitalsMeasured == vitalsInRange) {
            return "All measured vitals were in range";
        }

        // Example: HRV and Spo2 out of range with heart rate in range gives "HRV and Spo2 were out
        // of range".
        if (vitalsNotInRange.size() == 1) {
            return vitalsNotInRange.get(0) + " was out of range";
        } else if (vitalsNotInRange.size() == 2) {
            return vitalsNotInRange.get(0) + " and " + vitalsNotInRange.get(1) + " were out of range";
        } else if (!vitalsNotInRange.isEmpty()) {
            // Three or more names are joined with commas and no "and", e.g. "Heart rate, Spo2,
            // Temperature were out of range".
            StringBuilder notInRange = new StringBuilder(vitalsNotInRange.get(0));
            for (int i = 1; i < vitalsNotInRange.size(); i++) {
                notInRange.append(", ").append(vitalsNotInRange.get(i));
            }
            notInRange.append(" were out of range");
            return notInRange.toString();
        }
        return (vitalsMeasured - vitalsInRange) + " of the measured vitals are not in range";
    }
}
