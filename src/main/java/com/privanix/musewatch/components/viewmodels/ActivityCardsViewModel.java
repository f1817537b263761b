/*
 * Exposes two observable card models, one typed WALK and one SLEEP. Each starts with zero
 * progress, a zero target and a streak target of 7, so its percentage is 0 until new values
 * replace these.
 */
package com.privanix.musewatch.components.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.components.models.WalkingActivityModel;
import com.privanix.musewatch.enums.ActivityScreenCardType;

public class ActivityCardsViewModel extends AndroidViewModel {

    public MutableLiveData<WalkingActivityModel> walking = new MutableLiveData<>(new WalkingActivityModel(ActivityScreenCardType.WALK, 0, 0, 0, 7));
    public MutableLiveData<WalkingActivityModel> sleeping = new MutableLiveData<>(new WalkingActivityModel(ActivityScreenCardType.SLEEP, 0, 0,0, 7));

    public ActivityCardsViewModel(Application application) {
        super(application);
    }
}
