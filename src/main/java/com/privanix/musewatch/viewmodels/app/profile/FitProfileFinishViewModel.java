package com.privanix.musewatch.viewmodels.app.profile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Values of the profile form and of its summary. The names start as the ones stored at sign-in;
 * the summary fills in the user name and the counts from the server.
 */
public class FitProfileFinishViewModel extends AndroidViewModel {

    SharedPreferences userPreferences = getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);

    public MutableLiveData<String> userFname = new MutableLiveData<>(userPreferences.getString("UserFirstName", ""));
    public MutableLiveData<String> userLname = new MutableLiveData<>(userPreferences.getString("UserLastName", ""));
    /**
     * The picture's address, null while the user has none.
     */
    public MutableLiveData<String> profileImage = new MutableLiveData<>(userPreferences.getString("UserImage", null));
    public MutableLiveData<String> fitUserName = new MutableLiveData<>("");
    public MutableLiveData<Integer> followersCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> followingCount = new MutableLiveData<>(0);

    public FitProfileFinishViewModel(@NonNull Application application) {
        super(application);
    }
}
