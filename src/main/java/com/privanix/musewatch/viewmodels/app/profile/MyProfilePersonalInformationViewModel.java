package com.privanix.musewatch.viewmodels.app.profile;

import static com.privanix.musewatch.utils.UnitConvertor.cmTofeetInch;
import static com.privanix.musewatch.utils.UnitConvertor.kgTolb;
import static com.privanix.musewatch.utils.UnitConvertor.round;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.utils.UnitConvertor;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * Birthday, gender, weight and height of the user, shown in the units the user chose. Weight and
 * height are stored in kilograms and centimetres, with the chosen units beside them.
 */
public class MyProfilePersonalInformationViewModel extends AndroidViewModel {

    public MutableLiveData<MyProfilePersonalInformationState> personalInformationState = new MutableLiveData<>();

    SharedPreferences userPreferences = getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);

    /**
     * Centimetres and kilograms, as stored; the screen updates them while the user types valid
     * numbers.
     */
    public float height, weight;

    public MyProfilePersonalInformationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        // A missing preference yields 0 for both height and weight.
        height = userPreferences.getFloat("userHeight", 0f);
        weight = userPreferences.getFloat("userWeight", 0f);

        String lengthPreference = userPreferences.getString("lengthUnitPreference", "cm");
        String weightPreference = userPreferences.getString("weightUnitPreference", "kg");

        float shownWeight = Objects.equals(weightPreference, "lb") ? round(kgTolb(weight), 2) : weight;
        float shownHeight = height;
        float shownHeightFt = 0;
        if (Objects.equals(lengthPreference, "inch")) {
            // Index 0 of the result goes to feet and index 1 to inches.
            float[] inchFt = cmTofeetInch(height);
            shownHeight = round(inchFt[1], 2);
            shownHeightFt = round(inchFt[0], 0);
        }

        MyProfilePersonalInformationState state = new MyProfilePersonalInformationState(
                userPreferences.getString("UserDOB", ""), userPreferences.getString("UserGender", ""),
                shownWeight, shownHeight, shownHeightFt, lengthPreference, weightPreference);
        state.setInitValues(shownWeight, shownHeight, shownHeightFt, lengthPreference, weightPreference);
        personalInformationState.setValue(state);
    }

    /**
     * Flips the shown weight between kg and lb, always converting from the stored kilogram value.
     */
    public void changeWeightUnit() {
        if (personalInformationState.getValue() == null)
            return;

        MyProfilePersonalInformationState state = personalInformationState.getValue();
        if (Objects.equals(state.weightUnits, "kg")) {
            state.setWeight(round(kgTolb(weight), 2));
        } else {
            state.setWeight(round(weight, 2));
        }
        state.weightUnits = Objects.equals(state.weightUnits, "kg") ? "lb" : "kg";
        personalInformationState.setValue(state);
    }

    /**
     * Flips the shown height between cm and feet plus inches, always converting from the stored
     * centimetre value.
     */
    public void changeHeightUnit() {
        if (personalInformationState.getValue() == null)
            return;

        MyProfilePersonalInformationState state = personalInformationState.getValue();
        if (Objects.equals(state.heightUnits, "cm")) {
            float[] inchFt = cmTofeetInch(height);
            state.setHeight(round(inchFt[1], 2));
            state.setHeightFt((int) round(inchFt[0], 0));
        } else {
            state.setHeight(round(height, 2));
        }
        state.heightUnits = Objects.equals(state.heightUnits, "cm") ? "inch" : "cm";
        personalInformationState.setValue(state);
    }

    /**
     * Takes the fields as typed, in the units shown. A field that is not a number keeps the value
     * held before. The metric values and the units shown are stored and sent to the server's user
     * metrics and app preferences; the replies are not waited for.
     */
    public void updatePersonalInformation(String weightText, String heightText, String heightFtText) {
        MyProfilePersonalInformationState state = personalInformationState.getValue();
        String heightUnits = state != null ? state.heightUnits : userPreferences.getString("lengthUnitPreference", "cm");
        String weightUnits = state != null ? state.weightUnits : userPreferences.getString("weightUnitPreference", "kg");
        try {
            float typedWeight = Float.parseFloat(weightText);
            weight = Objects.equals(weightUnits, "lb") ? UnitConvertor.lbTokg(typedWeight) : typedWeight;
        } catch (NumberFormatException ignored) {
        }
        try {
            float typedHeight = Float.parseFloat(heightText);
            if (Objects.equals(heightUnits, "inch")) {
                float typedFeet = heightFtText.isEmpty() ? 0 : Float.parseFloat(heightFtText);
                height = UnitConvertor.feetTocm(typedFeet, typedHeight);
            } else {
                height = typedHeight;
            }
        } catch (NumberFormatException ignored) {
        }

        userPreferences.edit()
                .putFloat("userWeight", weight)
                .putFloat("userHeight", height)
                .putString("lengthUnitPreference", heightUnits)
                .putString("weightUnitPreference", weightUnits)
                .apply();

        JsonObject data = new JsonObject();
        JsonObject fields = new JsonObject();
        fields.addProperty("height", height);
        fields.addProperty("weight", weight);
        data.add("updateData", fields);
        RetrofitRepository.getInstance().upsertUserMetrics(data);

        // The units go to the app preferences, as the watch setup saves them.
        JsonObject preferences = new JsonObject();
        JsonObject preferenceFields = new JsonObject();
        JsonObject units = new JsonObject();
        units.addProperty("length", heightUnits);
        units.addProperty("weight", weightUnits);
        preferenceFields.add("unitPreferences", units);
        preferences.add("updateData", preferenceFields);
        RetrofitRepository.getInstance().upsertAppPreferences(preferences);
    }
}
