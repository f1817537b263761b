/*
 * Keeps a user's height and weight while the screen switches between metric and imperial units.
 * Text-change handlers parse the typed text and store the numbers in `height` and `weight`, always
 * in cm and kg. The unit-toggle methods rewrite the displayed strings from those stored numbers.
 * `binding` must be assigned before any handler runs, because each handler first compares the
 * binding's unit label with the matching unit LiveData.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.databinding.BottomDialogUserInfoFragmentBinding;
import com.privanix.musewatch.utils.UnitConvertor;

import java.util.Objects;

public class UserInfoViewModel extends ViewModel {

    public MutableLiveData<String> weightString = new MutableLiveData<>("");
    public MutableLiveData<String> heightString = new MutableLiveData<>("");
    public MutableLiveData<String> heightHint = new MutableLiveData<>("Height");
    public MutableLiveData<String> heightFtString = new MutableLiveData<>("");
    /**
     * In lb or inch mode the typed value is converted before it is stored, so these stay in kg and
     * cm.
     */
    public float height, weight;
    /**
     * Read only to compare the on-screen unit labels with the unit LiveData.
     */
    public BottomDialogUserInfoFragmentBinding binding;
    public MutableLiveData<String> weightUnit = new MutableLiveData<>("kg");
    public MutableLiveData<String> heightUnit = new MutableLiveData<>("cm");
    public MutableLiveData<String> heightUnitFt1 = new MutableLiveData<>("ft");
    public MutableLiveData<Integer> heightFtVisibility = new MutableLiveData<>(View.GONE);

    /**
     * The guard returns without any change whenever the height label text differs from heightUnit.
     */
    public void setHeightValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue())) return;

        // This parse only validates the text. Empty text passes; "1a" clears the field and leaves
        // `height` unchanged.
        try {
            if (!s.toString().isEmpty()) Float.parseFloat(s.toString());

        } catch (Exception e) {
            heightString.setValue("");
            return;
        }

        // A null or unparsable feet string leaves feet at 0.
        float feet = 0;
        try {
            feet = Float.parseFloat(Objects.requireNonNull(heightFtString.getValue()));
        } catch (Exception ignore) {
        }

        try {
            // In inch mode this field is the inches part and is combined with the feet field into
            // cm. In cm mode empty text counts as 0.
            if (Objects.equals(heightUnit.getValue(), "inch"))
                height = UnitConvertor.feetTocm(feet, s.toString().isEmpty() ? 0 : Float.parseFloat(s.toString()));
            else
                height = s.toString().isEmpty() ? 0 : Float.parseFloat(s.toString());
            heightString.setValue(s.toString());
        } catch (Exception ignore) {
        }
    }

    /**
     * In cm mode only the text is stored and `height` is untouched. In inch mode the new feet are
     * combined with the current inches.
     */
    public void setHeightFtValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue())) return;

        try {
            if (!s.toString().isEmpty()) Float.parseFloat(s.toString());
        } catch (Exception e) {
            heightFtString.setValue("");
            return;
        }
        float inch = 0;
        // A null or unparsable inch string leaves inch at 0.
        try {
            inch = Float.parseFloat(Objects.requireNonNull(heightString.getValue()));
        } catch (Exception ignore) {
        }

        try {
            if (Objects.equals(heightUnit.getValue(), "inch"))
                height = UnitConvertor.feetTocm(s.toString().isEmpty() ? 0 : Float.parseFloat(s.toString()), inch);

            heightFtString.setValue(s.toString());
        } catch (Exception ignore) {

        }
    }

    /**
     * Unlike height, empty text fails the parse here, which resets weight to 0 and clears the
     * text.
     */
    public void setWeightValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvWeightUnit.getText().equals(weightUnit.getValue())) return;
        try {
            Float.parseFloat(s.toString());
        } catch (Exception e) {
            weight = 0;
            weightString.setValue("");
            return;
        }

        // Converting lb to kg keeps `weight` in kg whatever unit is shown.
        if (Objects.equals(weightUnit.getValue(), "lb")) weight = UnitConvertor.lbTokg(Float.parseFloat(s.toString()));
        else weight = Float.parseFloat(s.toString());

        weightString.setValue(s.toString());
    }

    /**
     * The displayed text is rebuilt from the stored kg value under the old unit before the unit
     * flips. Any unit other than "kg" flips to "kg".
     */
    public void changeWeightUnit() {
        if (Objects.equals(weightUnit.getValue(), "lb")) {
            weightString.setValue(UnitConvertor.round(weight, 2) + "");
        } else {
            weightString.setValue(UnitConvertor.round(UnitConvertor.kgTolb(weight), 2) + "");
        }
        weightUnit.setValue(Objects.equals(weightUnit.getValue(), "kg") ? "lb" : "kg");
    }

    /**
     * Leaving inch mode shows the stored cm rounded to 2 places. Leaving cm mode splits the value
     * into whole feet and whole inches, truncating the fractions.
     */
    public void changeHeightUnit() {
        if (Objects.equals(heightUnit.getValue(), "inch"))
            heightString.setValue(UnitConvertor.round(height, 2) + "");
        else {
            float h[] = UnitConvertor.cmTofeetInch(height);
            heightFtString.setValue((int) h[0] + "");
            heightString.setValue((int) h[1] + "");
        }

        // These two lines read the unit before the flip below, so they must stay ahead of it.
        // Leaving cm shows the feet field and the "inch" hint.
        heightHint.setValue(Objects.equals(heightUnit.getValue(), "cm") ? "inch" : "cm");
        heightFtVisibility.setValue(Objects.equals(heightUnit.getValue(), "cm") ? View.VISIBLE : View.GONE);

        heightUnit.setValue(Objects.equals(heightUnit.getValue(), "cm") ? "inch" : "cm");
    }
}
