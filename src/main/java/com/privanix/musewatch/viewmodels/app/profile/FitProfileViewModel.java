package com.privanix.musewatch.viewmodels.app.profile;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the steps of the fit-profile flow, which all take it from the activity: the step status
 * fetched on the welcome screen, the picture as captured or picked and as cropped, and the contacts
 * that are already users.
 */
public class FitProfileViewModel extends ViewModel {

    /**
     * Null until the welcome screen (or the activity room) has fetched the step status.
     */
    public MutableLiveData<FitStepsResponseModel> stepsModelLive = new MutableLiveData<>();
    public MutableLiveData<Bitmap> profileImage = new MutableLiveData<>();
    public MutableLiveData<Bitmap> croppedImage = new MutableLiveData<>();
    /**
     * Starts as an empty list, so the follow-friends grid shows nothing until contacts are set.
     */
    public MutableLiveData<List<FitAddContactsResponseModel.Data.ExistingUser>> existingContacts = new MutableLiveData<>(new ArrayList<>());
}
