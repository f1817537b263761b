/*
 * Backs a height and weight form that can show metric or imperial units. Text callbacks keep the
 * typed text in the string LiveData and store height in centimetres and weight in kilograms in
 * plain float fields, converting through UnitConvertor when inch or lb is active. The unit switch
 * methods rewrite the displayed strings from those stored floats before flipping the unit, and in
 * inch mode height is split across a feet field and an inches field. The binding must be set
 * before any text callback runs, because each one compares the on-screen unit label with the unit
 * LiveData.
 */
package com.privanix.musewatch.viewmodels.ring.setup;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBinding;
import com.privanix.musewatch.utils.UnitConvertor;

import java.util.Objects;

@SuppressWarnings("unused")
public class RingOneUserInfoViewModel extends ViewModel {

    /**
     * Assigned by the owning screen; every text callback dereferences it, so it fails if still
     * null.
     */
    public BottomDialogRingoneUserInfoFragmentBinding binding;

    public MutableLiveData<String> weightString = new MutableLiveData<>("");
    public MutableLiveData<String> heightString = new MutableLiveData<>("");

    public MutableLiveData<String> heightHint = new MutableLiveData<>("Height");
    public MutableLiveData<String> heightFtString = new MutableLiveData<>("");

    public MutableLiveData<String> weightUnit = new MutableLiveData<>("kg");
    public MutableLiveData<String> heightUnit = new MutableLiveData<>("cm");
    public MutableLiveData<String> heightUnitFt1 = new MutableLiveData<>("ft");

    public MutableLiveData<Integer> heightFtVisibility = new MutableLiveData<>(View.GONE);

    /**
     * Height in centimetres and weight in kilograms, whatever unit is shown.
     */
    public float height;
    public float weight;


    public void setHeightValue(CharSequence s, int start, int before, int count) {
        // Typed text is accepted only while the displayed label equals heightUnit, and a mismatch
        // means the unit has changed but is not yet shown.
        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue())) return; //blocking input from keyboard toggle
        try {
            // Parses only to validate: a non-number clears heightString and leaves height
            // unchanged, while an empty field passes.
            if (!s.toString().isEmpty()) Float.parseFloat(s.toString());
        } catch (Exception e) {
            heightString.setValue("");
            return;
        }
        float feet = 0;
        try {
            // The feet come from the other field, and a missing or non-numeric value leaves feet
            // at 0.
            feet = Float.parseFloat(Objects.requireNonNull(heightFtString.getValue()));
        } catch (Exception ignored) {
        }
        float inch = 0;
        try {
            if (Objects.equals(heightUnit.getValue(), "inch")) {
                // Example: feet 5 with 10 in this field gives feetTocm(5, 10), and an empty field
                // passes inch, which is 0.
                this.height = UnitConvertor.feetTocm(feet, !s.toString().isEmpty() ? Float.parseFloat(s.toString()) : inch);
            } else {
                // In cm mode an empty field counts as 0.
                this.height = !s.toString().isEmpty() ? Float.parseFloat(s.toString()) : 0;
            }
            heightString.setValue(s.toString());
        } catch (Exception ignored) {
        }
    }

    public void setHeightFtValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue())) return; //blocking input from keyboard toggle
        try {
            if (!s.toString().isEmpty()) Float.parseFloat(s.toString());
        } catch (Exception e) {
            heightFtString.setValue("");
            return;
        }
        // Reads the inches already typed, or 0 if that field is empty or not a number.
        float inch = 0;
        try {
            inch = Float.parseFloat(Objects.requireNonNull(heightString.getValue()));
        } catch (Exception ignored) {
        }

        try {
            // In cm mode the feet field only updates its own text and leaves height unchanged.
            if (Objects.equals(heightUnit.getValue(), "inch")) {
                this.height = UnitConvertor.feetTocm(!s.toString().isEmpty() ? Float.parseFloat(s.toString()) : 0, inch);
            }
            heightFtString.setValue(s.toString());
        } catch (Exception ignored) {
        }
    }

    public void setWeightValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvWeightUnit.getText().equals(weightUnit.getValue()))
            return; //blocking input from keyboard toggle
        try {
            // Unlike height, an empty weight field fails this parse, so clearing the field resets
            // weight to 0.
            Float.parseFloat(s.toString());
        } catch (Exception e) {
            this.weight = 0;
            weightString.setValue("");
            return;
        }
        // Example: typing 10 in lb mode stores lbTokg(10) as weight while the text stays 10.
        if (Objects.equals(weightUnit.getValue(), "lb")) {
            this.weight = UnitConvertor.lbTokg(Float.parseFloat(s.toString()));
        } else {
            this.weight = Float.parseFloat(s.toString());
        }
        weightString.setValue(s.toString());
    }


    public void changeWeightUnit() {
        // Leaving lb, the stored kilograms become the text directly; leaving kg, they are
        // converted to pounds. Both are rounded to 2 places.
        if (Objects.equals(weightUnit.getValue(), "lb")) {
            weightString.setValue(String.valueOf(UnitConvertor.round(weight, 2)));
        } else {
            weightString.setValue(String.valueOf(UnitConvertor.round(UnitConvertor.kgTolb(weight), 2)));
        }

        // The unit flips after the text is rewritten, and any value other than "kg" becomes "kg".
        weightUnit.setValue(Objects.equals(weightUnit.getValue(), "kg") ? "lb" : "kg");


    }

    public void changeHeightUnit() {
        // Leaving inch, the stored centimetres become the text; entering inch, the feet and inch
        // parts are truncated to whole numbers and spread over the two fields.
        if (Objects.equals(heightUnit.getValue(), "inch")) {
            heightString.setValue(String.valueOf(UnitConvertor.round(height, 2)));
        } else {
            float[] feetInch = UnitConvertor.cmTofeetInch(height);
            heightFtString.setValue(String.valueOf(((int) feetInch[0])));
            heightString.setValue(String.valueOf(((int) feetInch[1])));
        }
        // heightUnit is written last because the hint and the feet-field visibility are chosen
        // from its old value: leaving cm sets the hint to inch and shows the feet field.
        heightHint.setValue(Objects.equals(heightUnit.getValue(), "cm") ? "inch" : "cm");
        heightFtVisibility.setValue(Objects.equals(heightUnit.getValue(), "cm") ? View.VISIBLE : View.GONE);
        heightUnit.setValue(Objects.equals(heightUnit.getValue(), "cm") ? "inch" : "cm");
    }


}
