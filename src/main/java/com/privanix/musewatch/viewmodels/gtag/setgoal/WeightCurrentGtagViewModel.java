/*
 * Loads the stored height and weight, which the code treats as centimetres and kilograms, and
 * presents them in the user's preferred units through a WeightInformationState. loadData must run
 * first: it reads preferences, builds the state, fills in converted values and the BMI, and
 * publishes the state. Until then, the two change*Unit methods return early. Each toggle
 * recomputes the shown value from the raw height or weight field, not from the value currently
 * shown.
 */
package com.privanix.musewatch.viewmodels.gtag.setgoal;

import static com.privanix.musewatch.utils.UnitConvertor.cmTofeetInch;
import static com.privanix.musewatch.utils.UnitConvertor.kgTolb;
import static com.privanix.musewatch.utils.UnitConvertor.round;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.gtag.setgoal.WeightInformationState;

import java.util.Objects;

public class WeightCurrentGtagViewModel extends AndroidViewModel {
    public MutableLiveData<WeightInformationState> personalInformationState = new MutableLiveData<>();
    public MutableLiveData<String> screenTitle = new MutableLiveData<>("Lose Weight");
    /**
     * Field initializers run after super(application), so getApplication() is already available
     * here.
     */
    SharedPreferences userPreferences = getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
    /**
     * Raw values in cm and kg read from preferences. They stay 0 until loadData runs, and also
     * when nothing is stored.
     */
    public float height, weight, currentWeight;

    public WeightCurrentGtagViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        height = userPreferences.getFloat("userHeight", 0f);
        weight = userPreferences.getFloat("userWeight", 0f);

        String lengthPreference = userPreferences.getString("lengthUnitPreference", "cm");
        String weightPreference = userPreferences.getString("weightUnitPreference", "kg");

        currentWeight = weight;
        WeightInformationState state = new WeightInformationState(0, 0, 0, lengthPreference, weightPreference);


        // Any weight unit other than "kg" is treated as pounds, and any length unit other than
        // "cm" is treated as imperial.
        if (Objects.equals(state.weightUnits, "kg")) {
            state.setWeight(weight);
        } else {
            state.setWeight(round(kgTolb(weight), 2));
        }


        if (Objects.equals(state.heightUnits, "cm")) {
            state.setHeight(height);
        } else {
            // Index 0 of the result goes to the feet field and index 1 to the inch height.
            float[] inchtFt = cmTofeetInch(height);
            state.setHeight(round(inchtFt[1], 2));
            state.setHeightFt(round(inchtFt[0], 2));
        }

        state.bmiIndex.setValue(state.calculateBmi());
        personalInformationState.setValue(state);
    }


    public void changeWeightUnit() {
        if (personalInformationState.getValue() == null)
            return;

        WeightInformationState state = personalInformationState.getValue();

        // Converting from the stored kg value each time avoids drift: going kg to lb and back to
        // kg shows round(weight, 2) rather than a twice-rounded figure.
        if (Objects.equals(state.weightUnits, "kg")) {
            state.setWeight(round(kgTolb(weight), 2));
        } else {
            state.setWeight(round(weight, 2));
        }

        //also update the state
        state.weightUnits = Objects.equals(state.weightUnits, "kg") ? "lb" : "kg";
        personalInformationState.setValue(state);
    }


    public void changeHeightUnit() {
        if (personalInformationState.getValue() == null)
            return;

        WeightInformationState state = personalInformationState.getValue();
        if (Objects.equals(state.heightUnits, "cm")) {
            float[] inchtFt = cmTofeetInch(height);
            state.setHeight(round(inchtFt[1], 2));
            // The feet part is rounded to a whole number here.
            state.setHeightFt((int) round(inchtFt[0], 0));
        } else {
            state.setHeight(round(height, 2));
        }

        //also update the state
        state.heightUnits = Objects.equals(state.heightUnits, "cm") ? "inch" : "cm";
        personalInformationState.setValue(state);
    }


}
