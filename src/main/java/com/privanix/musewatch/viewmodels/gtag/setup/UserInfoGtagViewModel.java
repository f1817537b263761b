/*
 * Backs a user-info dialog where height and weight are typed in either of two unit systems. The
 * text-change handlers check each field, copy the raw text into the LiveData strings and recompute
 * the numeric height and weight fields. The change...Unit methods rewrite the shown text from
 * those numbers and then flip the unit. The binding must be set before any handler runs, because
 * every text handler first compares the binding's unit label with the current unit LiveData.
 */
package com.privanix.musewatch.viewmodels.gtag.setup;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.databinding.BottomDialogGtagUserInfoFragmentBinding;
import com.privanix.musewatch.utils.UnitConvertor;

import java.util.Objects;

public class UserInfoGtagViewModel extends ViewModel {


    public MutableLiveData<String> weightString = new MutableLiveData<>("");
    public MutableLiveData<String> heightString = new MutableLiveData<>("");

    public MutableLiveData<String> heightHint = new MutableLiveData<>("Height");

    /**
     * Holds the feet part of an imperial height, while heightString holds the inch part. It is
     * shown only when heightFtVisibility is VISIBLE, which starts as GONE to match the default cm
     * unit.
     */
    public MutableLiveData<String> heightFtString = new MutableLiveData<>("");

    public MutableLiveData<String> weightUnit = new MutableLiveData<>("kg");
    public MutableLiveData<String> heightUnit = new MutableLiveData<>("cm");
    public MutableLiveData<String> heightUnitFt1 = new MutableLiveData<>("ft");

    public MutableLiveData<Integer> heightFtVisibility = new MutableLiveData<>(View.GONE);


    /**
     * Must be assigned before any text handler runs, because the handlers read its unit labels.
     */
    public BottomDialogGtagUserInfoFragmentBinding binding;

    /**
     * These are the numeric results of the handlers. height comes from the cm text, or from feet
     * and inches passed through UnitConvertor.feetTocm. weight comes from the kg text, or from lb
     * text passed through UnitConvertor.lbTokg. The unit toggles convert back from these values.
     */
    public float height;
    public float weight;


    public void setHeightValue(CharSequence s, int start, int before, int count) {

        // Ignores the edit unless the unit label on screen matches heightUnit.
        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue()))
            return;
        try {

            // Empty text passes this check and later counts as 0. Unparsable text clears
            // heightString and returns, leaving height unchanged.
            if (!s.toString().isEmpty())
                Float.parseFloat(s.toString());


        } catch (Exception e) {
            heightString.setValue("");
            return;
        }

        float ft = 0f;
        try {
            // Missing or unparsable feet text leaves ft at 0, so an entry with only inches still
            // converts.
            ft = Float.parseFloat(Objects.requireNonNull(heightFtString.getValue()));
        } catch (Exception e) {

        }


        try {
            if (Objects.equals(heightUnit.getValue(), "inch"))
                height = UnitConvertor.feetTocm(
                        ft,
                        !s.toString().isEmpty()
                                ? Float.parseFloat(s.toString())
                                : 0f);

            else
                height = !s.toString().isEmpty() ? Float.parseFloat(s.toString()) : 0f;

            heightString.setValue(s.toString());
        } catch (Exception e) {

        }

    }

    public void setHeightFtValue(CharSequence s, int start, int before, int count) {

        if (!binding.tvHeightUnit.getText().equals(heightUnit.getValue()))
            return;
        try {

            if (!s.toString().isEmpty())
                Float.parseFloat(s.toString());


        } catch (Exception e) {
            heightFtString.setValue("");
            return;
        }

        float inch = 0f;
        try {
            inch = Float.parseFloat(Objects.requireNonNull(heightString.getValue()));
        } catch (Exception e) {
        }


        try {
            // Height is recomputed here only in inch mode, because the feet field is hidden in cm
            // mode.
            if (Objects.equals(heightUnit.getValue(), "inch"))
                height = UnitConvertor.feetTocm(
                        !s.toString().isEmpty()
                                ? Float.parseFloat(s.toString())
                                : 0f,
                        inch);

            heightFtString.setValue(s.toString());
        } catch (Exception e) {

        }
    }


    public void setWeightValue(CharSequence s, int start, int before, int count) {
        if (!binding.tvWeightUnit.getText().equals(weightUnit.getValue()))
            return;
        try {

            // Unlike the height handlers, empty text fails to parse here too, so clearing the
            // field sets weight to 0.
            Float.parseFloat(s.toString());

        } catch (Exception e) {
            weight = 0f;
            weightString.setValue("");
            return;
        }

        if (Objects.equals(weightUnit.getValue(), "lb"))
            weight = UnitConvertor.lbTokg(Float.parseFloat(s.toString()));
        else
            weight = Float.parseFloat(s.toString());
        weightString.setValue(s.toString());
    }

    public void changeWeightUnit() {

        // The text is rewritten for the target unit before the unit flips. Leaving lb shows weight
        // as stored, and leaving kg shows it through kgTolb, both rounded to 2 places.
        if (Objects.equals(weightUnit.getValue(), "lb"))
            weightString.setValue(String.valueOf(UnitConvertor.round(weight, 2)));
        else
            weightString.setValue(String.valueOf(UnitConvertor.round(UnitConvertor.kgTolb(weight), 2)));


        // Any value other than kg becomes kg, so repeated calls alternate between kg and lb.
        weightUnit.setValue(
                !Objects.equals(weightUnit.getValue(), "kg")
                        ? "kg"
                        : "lb"
        );
    }

    public void changeHeightUnit() {

        if (Objects.equals(heightUnit.getValue(), "inch"))
            heightString.setValue(String.valueOf(UnitConvertor.round(height, 2)));
        else {
            // Switching to inch splits height into feet and inches, each truncated to an int: a
            // result of {5.0, 9.8} shows 5 and 9.
            float[] heightFtIn = UnitConvertor.cmTofeetInch(height);
            heightFtString.setValue(String.valueOf((int) heightFtIn[0]));
            heightString.setValue(String.valueOf((int) heightFtIn[1]));
        }

        // The hint, the feet-field visibility and the new unit are all derived from the old unit,
        // so heightUnit must be set last.
        heightHint.setValue(Objects.equals(heightUnit.getValue(), "cm")
                ? "inch"
                : "cm");
        heightFtVisibility.setValue(Objects.equals(heightUnit.getValue(), "cm")
                ? View.VISIBLE
                : View.GONE);

        heightUnit.setValue(
                !Objects.equals(heightUnit.getValue(), "cm")
                        ? "cm"
                        : "inch"
        );
    }
}
