/*
 * Holds settings screen state as LiveData: a default case identifier string, the default case
 * position starting at 1 and the current position starting at 0.
 */
package com.privanix.musewatch.viewmodels.ring.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class RingSettingsViewModel extends ViewModel {

    public MutableLiveData<String> defaultCaseMac = new MutableLiveData<>("0C:D3");
    public MutableLiveData<Integer> defaultCasePos = new MutableLiveData<>(1);
    public MutableLiveData<Integer> currentPos = new MutableLiveData<>(0);

}
