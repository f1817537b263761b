/*
 * Holds weight and height inputs with their units and keeps a formatted BMI string current in a
 * LiveData. Each text-change handler parses the new text, stores it and recomputes the BMI, and
 * the constructor computes it once from the initial values. When the height unit is "inch", the
 * height comes from the feet and inch fields through UnitConvertor. Any weight unit other than
 * "kg" is converted from pounds first.
 */
package com.privanix.musewatch.models.gtag.setgoal;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.utils.UnitConvertor;

import java.text.DecimalFormat;
import java.util.Locale;

public class WeightInformationState {
    private float weight;
    private float height;
    private float heightFt;
    /**
     * Starts empty and is replaced with a new BMI string at construction and after every handled
     * input change. LiveData's setValue must be called on the main thread.
     */
    public MutableLiveData<String> bmiIndex = new MutableLiveData<>("");
    public String weightUnits,heightUnits;

    public WeightInformationState(float weight, float height, float heightFt, String heightUnits, String weightUnits) {
        this.weight = weight;
        this.height = height;
        this.heightFt = heightFt;
        this.weightUnits = weightUnits;
        this.heightUnits = heightUnits;
        // The unit strings are assigned before this call because calculateBmi dereferences both of
        // them.
        bmiIndex.setValue(calculateBmi());
    }

    public boolean isHeightUnitInch() {
        return heightUnits.equals("inch");
    }

    public String getWeightString() {
        // Whole values print without decimals, so 70.0 gives "70". 70.5 keeps its fraction through
        // the float's string form.
        if (weight == (long) weight)
            return String.format(Locale.ENGLISH, "%d", (long) weight);
        else
            return String.format("%s", weight);
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        // Setters store the value without updating bmiIndex; only the change handlers recalculate
        // it.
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

    public void onWeightChanged(CharSequence s, int start, int before, int count) {
        // Matches the onTextChanged signature, and start, before and count are unused. Empty or
        // non-numeric text becomes 0.
        float w = 0f;
        try {
            w = Float.parseFloat(s.toString());
        } catch (NumberFormatException ignored) {
        }
        Log.d("State", w + " weight");
        this.weight = w;
        bmiIndex.setValue(calculateBmi());
    }

    public void onHeightChanged(CharSequence s, int start, int before, int count) {
        float h = 0f;
        try {
            h = Float.parseFloat(s.toString());
        } catch (NumberFormatException ignored) {
        }
        Log.d("State", h + " height");
        this.height = h;
        bmiIndex.setValue(calculateBmi());
    }

    public void onHeightFtChanged(CharSequence s, int start, int before, int count) {
        float f = 0f;
        try {
            f = Float.parseFloat(s.toString());
        } catch (NumberFormatException ignored) {
        }
        Log.d("State", f + " heightFt");
        this.heightFt = f;
        bmiIndex.setValue(calculateBmi());
    }

    /**
     * Computes weight in kilograms over height in metres squared and formats the result to at most
     * two decimals.
     */
    public String calculateBmi() {

        float weight = this.weight;
        float height = this.height;
        if (isHeightUnitInch()) {
            // In inch mode the height field holds inches, and it is combined with heightFt into
            // centimetres.
            height = UnitConvertor.feetTocm(heightFt, this.height);
        }

        if (!weightUnits.equals("kg")) {
            weight = UnitConvertor.lbTokg(this.weight);
        }

        // height in cm converted to metres
        height = height / 100;
        // Example: 70 kg and 175 cm give 70 / (1.75 × 1.75) ≈ 22.857. A zero height produces an
        // infinite or NaN float, which is formatted rather than thrown.
        float bmi = weight / (height * height);

        // The # pattern drops trailing zeros and rounds half-even, so 22.857 becomes "22.86" and
        // 22.5 stays "22.5". The default locale's decimal separator is used.
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return twoDForm.format(bmi);


    }


}
