/*
 * Holds the hour, minute and am/pm text for a time screen as observable strings, starting at "10",
 * "10" and " am".
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TimeHomeViewModel extends ViewModel {

    public MutableLiveData<String> currentHour,currentMinute, currentAm;

    public TimeHomeViewModel() {
        currentHour = new MutableLiveData<>("10");
        currentMinute = new MutableLiveData<>("10");
        currentAm = new MutableLiveData<>(" am");
    }
}
