/*
 * Records which lifestyle option the user picked in a list. The position is published for the view
 * and mapped to a LifeStyle constant by ordinal.
 */
package com.privanix.musewatch.viewmodels.gtag.setgoal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.enums.gtag.LifeStyle;

public class ReverseLifeStyleGtagViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> selectedPos = new MutableLiveData<>(0);
    public LifeStyle mLifeStyle = LifeStyle.PRE_DIABETIC;

    public ReverseLifeStyleGtagViewModel(@NonNull Application application) {
        super(application);
    }


    public void onItemClick(int pos) {
        selectedPos.postValue(pos);
        // pos must be a valid LifeStyle ordinal, or this throws. mLifeStyle changes immediately,
        // while selectedPos reaches observers later.
        mLifeStyle = LifeStyle.values()[pos];
    }
}
