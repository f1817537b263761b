/*
 * Drives the vital-measurement screen: setMeasureType switches the title, unit, background, icon,
 * hint and animations among six measure types, setReading formats a raw value with the suffix of
 * the current type, and predictHeartRate smooths incoming heart rate samples. Most display values
 * are LiveData updated with postValue, so they can be set from any thread and reach observers
 * later on the main thread. The two animation ids are plain fields that change at once. The
 * constructor preloads the heart-rate look, so the screen is complete before any type is chosen.
 */
package com.privanix.musewatch.viewmodels.ring.vitals;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.utils.MuseUtils;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VitalMeasurementViewModel extends ViewModel {
    private static final Logger log = LoggerFactory.getLogger(VitalMeasurementViewModel.class);
    /**
     * Tag for the android.util.Log debug lines written by predictHeartRate.
     */
    public static String TAG = "VitalMeasurementViewModel";
    public VitalMeasureTypes measureType;
    public MutableLiveData<String> reading, unit, head, hintText;
    public MutableLiveData<Integer> background, icon, measureGraph;
    /**
     * Raw resource ids kept as plain fields, not LiveData, so no observer is told when
     * setMeasureType changes them and a view must read them again after that call.
     */
    public Integer measureAnimation, measureAnimation2;
    public int heartRateBufferSize;
    public ArrayList<Integer> heartRateList; // Recent readings and smoothed values

    public MutableLiveData<Boolean> showTextBox = new MutableLiveData<>(false);

    /**
     * Largest gap from the last stored value that predictHeartRate accepts as-is: a change of 12
     * passes, 13 triggers smoothing.
     */
    public int heartRateChangeThreshold;

    /**
     * Defaults match the heart-rate branch of setMeasureType, apart from reading, which starts as
     * "--" until a first value arrives.
     */
    public VitalMeasurementViewModel() {
        measureType = VitalMeasureTypes.HEART_RATE;
        head = new MutableLiveData<>("Measuring Heart Rate");
        reading = new MutableLiveData<>("--");
        unit = new MutableLiveData<>("bpm");
        hintText = new MutableLiveData<>("");
        background = new MutableLiveData<>(R.drawable.image_ring_bg_vitals_heart_rate);
        icon = new MutableLiveData<>(R.drawable.custom_ring_vital_measure_heart_rate);
        measureAnimation = R.raw.ring_vitals_hr_1;
        measureAnimation2 = R.raw.ring_vitals_hr_2;
        measureGraph = new MutableLiveData<>(R.raw.account_created_celebration_blue);

        heartRateBufferSize = 5; // Sliding window size
        heartRateList = new ArrayList<>();

        heartRateChangeThreshold = 12;
    }

    public void setMeasureType(VitalMeasureTypes measureType) {
        this.measureType = measureType;
        // The default branch is written first but still runs only when no case matches, which
        // covers HEART_RATE and any other type not listed.
        switch (measureType) {
            default:
                head.postValue("Measuring Heart Rate");
                unit.postValue("bpm");
                background.postValue(R.drawable.image_ring_bg_vitals_heart_rate);
                icon.postValue(R.drawable.custom_ring_vital_measure_heart_rate);
                measureAnimation = R.raw.ring_vitals_hr_1;
                measureAnimation2 = R.raw.ring_vitals_hr_2;
                measureGraph.postValue(R.raw.account_created_celebration_blue);
                hintText.postValue("");
                break;
            case RESPIRATORY_RATE:
                head.postValue("Measuring Respiratory Rate");
                unit.postValue("rpm");
                background.postValue(R.drawable.image_ring_bg_vitals_respiratory);
                icon.postValue(R.drawable.custom_ring_vital_measure_respiratory_rate);
                measureAnimation = R.raw.ring_vitals_rr_1;
                measureAnimation2 = R.raw.ring_vitals_rr_2;
                measureGraph.postValue(R.raw.ring_celebration);
                hintText.postValue("Gathering all the data required for the connection");
                break;
            case SPO2:
                head.postValue("Measuring SpO2");
                unit.postValue("");
                background.postValue(R.drawable.image_ring_bg_vitals_spo2);
                icon.postValue(R.drawable.custom_ring_vital_measure_spo2);
                measureAnimation = R.raw.ring_vitals_spo2_1;
                measureAnimation2 = R.raw.ring_vitals_spo2_2;
                measureGraph.postValue(R.raw.account_created_celebration_blue);
                hintText.postValue("Gathering all the data required for the connection");
                // Only the SpO2 branch resets showTextBox; the other types leave it at whatever it
                // was.
                showTextBox.postValue(false);
                break;
            case HRV:
                head.postValue("Measuring HRV");
                unit.postValue("ms");
                background.postValue(R.drawable.image_ring_bg_vitals_hrv);
                icon.postValue(R.drawable.custom_ring_vital_measure_hrv);
                measureAnimation = R.raw.ring_vitals_hrv_1;
                measureAnimation2 = R.raw.ring_vitals_hrv_2;
                measureGraph.postValue(R.raw.account_created_celebration_blue);
                hintText.postValue("Gathering all the data required for the connection");
                break;
            case BLOOD_PRESSURE:
                head.postValue("Measuring Blood Pressure");
                unit.postValue("");
                background.postValue(R.drawable.image_ring_bg_vitals_blood_pressure);
                icon.postValue(R.drawable.custom_ring_vital_measure_blood_pressure);
                measureAnimation = R.raw.ring_vitals_bp_1;
                measureAnimation2 = R.raw.ring_vitals_bp_2;
                measureGraph.postValue(R.raw.account_created_celebration_blue);
                hintText.postValue("Gathering all the data required for the connection");
                break;
            case TEMPERATURE:
                head.postValue("Measuring Temperature");
                unit.postValue("");
                background.postValue(R.drawable.image_ring_bg_vitals_temp);
                icon.postValue(R.drawable.custom_ring_vital_measure_temperature);
                measureAnimation = R.raw.ring_vitals_temp_1;
                measureAnimation2 = R.raw.ring_vitals_temp_2;
                measureGraph.postValue(R.raw.account_created_celebration_blue);
                hintText.postValue("Gathering all the data required for the connection");
                break;
        }
    }

    public void setReading(String reading) {
        // A switch on a null enum would throw, so readings that arrive before a type is set are
        // dropped.
        if (this.measureType == null)
            return;

        switch (measureType) {
            case HEART_RATE:
                this.reading.postValue(reading);
                break;
            case RESPIRATORY_RATE:
                this.reading.postValue(reading);
                break;
            case SPO2:
                // A reading of "97" is shown as "97%"; the text is only suffixed, not checked or
                // converted.
                this.reading.postValue(reading + "%");
                break;
            case HRV:
                this.reading.postValue(reading);
                break;
            case BLOOD_PRESSURE:
                this.reading.postValue(reading);
                break;
            case TEMPERATURE:
                // Only appends the Fahrenheit mark with no unit conversion, so "98" becomes
                // "98°F".
                this.reading.postValue(reading + "°" + "F");
                break;
            default:
                this.reading.postValue(reading);
                break;
        }
    }

    /**
     * Predicts the next heart rate value using a sliding window + trend approach.
     *
     * @param hrN The latest raw heart rate reading
     * @return Smoothed heart rate prediction
     */
    public int predictHeartRate(int hrN) {
        // The first sample has nothing to compare against, so it seeds the window and is returned
        // unchanged.
        if (heartRateList.isEmpty()) {
            heartRateList.add(hrN);
            Log.d(TAG, "predictHeartRate: empty " + hrN);
            return hrN;
        }

        // Get the last stored value
        int lastPredicted = heartRateList.get(heartRateList.size() - 1);

        // If the new value is within a reasonable threshold, just add it
        if (Math.abs(lastPredicted - hrN) <= heartRateChangeThreshold) {
            // Drops the oldest entry before adding, keeping the window at no more than
            // heartRateBufferSize values (5 by default).
            if (heartRateList.size() >= this.heartRateBufferSize) {
                heartRateList.remove(0);
            }
            heartRateList.add(hrN);
            Log.d(TAG, "predictHeartRate: single " + hrN);
            // Within-threshold samples are returned raw with no averaging: with 70 last stored and
            // hrN 80 the gap is 10, so 80 is stored and returned.
            return hrN;
        }

        // Calculate trend using MuseUtils
        double trend = MuseUtils.predictNextValue(heartRateList);

        // Combine trend + current raw value for smoother output
        double predicted = 0.9 * (trend) + 0.1 * (hrN);

        // Maintain buffer size
        if (heartRateList.size() >= this.heartRateBufferSize) {
            heartRateList.remove(0);
        }
        // The smoothed value, not the raw hrN, goes into the window, so later samples are compared
        // and trended against it. With 75 last stored and hrN 100 the gap is 25, over 12; if the
        // trend came back as 80, the result is 0.9*80 + 0.1*100 = 82.0, stored and returned as 82.
        heartRateList.add((int) predicted);

        Log.d(TAG, "predictHeartRate: combine " + hrN + " " + trend + " combine " + (int) predicted);
        // The int cast truncates toward zero, so 81.9 becomes 81, not 82.
        return (int) predicted;
    }

    public void changeAnimation() {
    }
}
