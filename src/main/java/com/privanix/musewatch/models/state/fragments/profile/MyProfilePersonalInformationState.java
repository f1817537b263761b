/*
 * Holds the editable personal details for the profile screen and tracks whether the numeric values
 * or unit choices differ from a saved baseline. The constructor sets the current values and
 * setInitValues records the baseline. Each text-change handler parses its text into one field,
 * then recomputes isDataChanged by comparing weight, height, heightFt and both unit strings
 * against that baseline. Birthday and gender are never part of this comparison.
 */
package com.privanix.musewatch.models.state.fragments.profile;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

public class MyProfilePersonalInformationState {
    /**
     * Starts false, and only the three text-change handlers update it. Calls to the setters or
     * edits to the unit fields alone leave it stale until the next text change.
     */
    public MutableLiveData<Boolean> isDataChanged = new MutableLiveData<>(false);

    public String birthday;
    public String gender;
    public String weightUnits;
    public String heightUnits;


    private float weight;
    private float height;
    private float heightFt;


    /**
     * Baseline values that the change handlers compare against; they stay 0, and the unit strings
     * stay null, until setInitValues runs.
     */
    private float initWeight;
    private float initHeight;
    private float initHeightFt;
    public String initWeightUnits;
    public String initHeightUnits;

    /**
     * Height units come before weight units (hu, then wu), and no baseline is recorded here.
     */
    public MyProfilePersonalInformationState(String birthday, String gender, float weight, float height, float heightFt, String hu, String wu) {
        this.birthday = birthday;
        this.gender = gender;
        this.weight = weight;
        this.height = height;
        this.heightFt = heightFt;
        this.weightUnits = wu;
        this.heightUnits = hu;
    }

    /**
     * Uses the same hu-then-wu order as the constructor. If this never runs, null baseline units
     * make every handler report a change.
     */
    public void setInitValues(float weight, float height, float heightFt, String hu, String wu) {
        this.initWeight = weight;
        this.initHeight = height;
        this.initHeightFt = heightFt;
        this.initWeightUnits = wu;
        this.initHeightUnits = hu;
    }

    public boolean isHeightUnitInch() {
        // This is an exact, case-sensitive match, so any other value, such as "cm", counts as not
        // inch.
        return this.heightUnits.equals("inch");
    }

    public String getWeightString() {
        // Whole numbers print without a decimal part: 70.0 gives "70", while 70.5 takes the other
        // branch and gives "70.5".
        if (weight == (long) weight)
            return String.format(Locale.ENGLISH, "%d", (long) weight);
        else
            return String.format("%s", weight);
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeightFt() {
        return heightFt;
    }

    public void setHeightFt(float heightFt) {
        this.heightFt = heightFt;
    }

    public String getHeightString() {
        // This uses the same whole-number rule as the weight string, so 180.0 gives "180".
        if (height == (long) height)
            return String.format(Locale.ENGLISH, "%d", (long) height);
        else
            return String.format("%s", height);
    }

    public String getHeightFtString() {
        if (heightFt == (long) heightFt)
            return String.format(Locale.ENGLISH, "%d", (long) heightFt);
        else
            return String.format("%s", heightFt);
    }


    /**
     * Text-change callback that reads only the full text s; start, before and count are ignored.
     */
    public void onWeightChanged(CharSequence s, int start, int before, int count) {
        String cs = s.toString();
        float nWeight;
        try {
            nWeight = Float.parseFloat(cs);
        } catch (NumberFormatException ignored) {
            // Unparsable text, such as an empty field or "-", becomes 0. That counts as a change
            // unless the baseline is also 0.
            nWeight = 0;
        }
        Log.d("State", nWeight + " weight");
        weight = nWeight;
        // A single differing value makes this true. setValue requires the main thread, as LiveData
        // always does.
        isDataChanged.setValue(
                weight != initWeight
                || height != initHeight
                || heightFt != initHeightFt
                || !weightUnits.equals(initWeightUnits)
                || !heightUnits.equals(initHeightUnits));
    }

    public void onHeightChanged(CharSequence s, int start, int before, int count) {
        String cs = s.toString();
        float nHeight;
        try {
            nHeight = Float.parseFloat(cs);
        } catch (NumberFormatException ignored) {
            // Uses the same fallback to 0 as weight, so clearing the field stores 0.
            nHeight = 0;
        }
        Log.d("State", nHeight + " height");
        height = nHeight;

        isDataChanged.setValue(
                weight != initWeight
                        || height != initHeight
                        || heightFt != initHeightFt
                        || !weightUnits.equals(initWeightUnits)
                        || !heightUnits.equals(initHeightUnits));
    }

    /**
     * This handler matches the other two but writes heightFt, and it also re-checks all five
     * tracked values.
     */
    public void onHeightFtChanged(CharSequence s, int start, int before, int count) {

        String cs = s.toString();
        float nHeightFt;
        try {
            nHeightFt = Float.parseFloat(cs);
        } catch (NumberFormatException ignored) {
            nHeightFt = 0;
        }
        Log.d("State", nHeightFt + " heightFt");
        heightFt = nHeightFt;

        isDataChanged.setValue(
                weight != initWeight
                        || height != initHeight
                        || heightFt != initHeightFt
                        || !weightUnits.equals(initWeightUnits)
                        || !heightUnits.equals(initHeightUnits));
    }
}
