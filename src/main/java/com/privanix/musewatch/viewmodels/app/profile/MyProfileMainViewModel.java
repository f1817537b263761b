package com.privanix.musewatch.viewmodels.app.profile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.MyProfileActivityModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.google.gson.JsonObject;

/**
 * The signed-in user's profile as the sign-in stored it under "UserPreference". Shared by the
 * profile screens, which take it from the activity and reload it when they resume.
 */
public class MyProfileMainViewModel extends AndroidViewModel {

    /**
     * Null until loadData has run once.
     */
    public MutableLiveData<MyProfileActivityModel> profileActivityModelLive = new MutableLiveData<>();
    /**
     * The contact screens show their editable parts only while this is true.
     */
    public MutableLiveData<Boolean> isEditable = new MutableLiveData<>(false);

    SharedPreferences userPreferences = getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);

    public MyProfileMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the stored values again and publishes a new model. Missing names, e-mail and picture
     * read as "", missing weight and height as 0.
     */
    public void loadData() {
        String firstName = userPreferences.getString("UserFirstName", "");
        String lastName = userPreferences.getString("UserLastName", "");
        String phoneCode = userPreferences.getString("UserPhoneCode", "");
        String phoneNumber = userPreferences.getString("UserPhoneNumber", "");
        String mobile = phoneNumber;
        // The code is stored with or without its plus sign; it is shown with one.
        if (phoneCode != null && !phoneCode.isEmpty()) {
            mobile = (phoneCode.startsWith("+") ? phoneCode : "+" + phoneCode) + " " + phoneNumber;
        }
        String fullName = (firstName + " " + lastName).trim();

        profileActivityModelLive.setValue(new MyProfileActivityModel(fullName, firstName, lastName, mobile,
                userPreferences.getString("UserMuseId", ""),
                userPreferences.getString("UserImage", ""),
                userPreferences.getString("UserGender", ""),
                userPreferences.getString("UserEmail", ""),
                userPreferences.getString("UserDOB", ""),
                userPreferences.getFloat("userWeight", 0f),
                userPreferences.getFloat("userHeight", 0f)));
    }

    /**
     * The picture is chosen and uploaded in the fit profile's photo step; tapping the avatar here
     * shows the picture stored now.
     */
    public void changeProfileImage() {
        loadData();
    }

    /**
     * Stores the new name, shows it at once and sends it to the server's personal details. The
     * reply is not waited for.
     */
    public void updateName(String firstName, String lastName) {
        userPreferences.edit()
                .putString("UserFirstName", firstName)
                .putString("UserLastName", lastName)
                .apply();

        JsonObject data = new JsonObject();
        data.addProperty("firstName", firstName);
        data.addProperty("lastName", lastName);
        RetrofitRepository.getInstance().updatePersonalInfo(data);

        loadData();
    }
}
