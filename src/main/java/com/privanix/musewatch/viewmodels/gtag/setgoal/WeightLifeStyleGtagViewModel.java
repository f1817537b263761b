/*
 * Holds the lifestyle option chosen on a weight-goal screen. A list position is published for the
 * view and mapped to the nested LifeStyle enum by ordinal.
 */
package com.privanix.musewatch.viewmodels.gtag.setgoal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class WeightLifeStyleGtagViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> selectedPos = new MutableLiveData<>(0);
    public MutableLiveData<String> screenTitle = new MutableLiveData<>("Lose Weight");
    public LifeStyle mLifeStyle = LifeStyle.REGULAR;


    public WeightLifeStyleGtagViewModel(@NonNull Application application) {
        super(application);
    }


    public void onItemClick(int pos) {
        selectedPos.postValue(pos);
        // pos must be 0..3 or this throws. The default position 0 matches the default REGULAR,
        // whose ordinal is 0.
        mLifeStyle = LifeStyle.values()[pos];
    }

    public enum LifeStyle {
        REGULAR,// 0
        ONCE, // 1
        FUTURE, // 2
        NONE // 3
    }
}
