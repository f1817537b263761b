/*
 * Holds the hour, minute and am/pm text on a calibration-complete screen. All three start at fixed
 * values.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.calibration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WatchCalibrationCompleteViewModel extends ViewModel {
    
    public MutableLiveData<String> currentHour = new MutableLiveData<>("10");
    public MutableLiveData<String> currentMinute = new MutableLiveData<>("10");
    /**
     * The leading space lets this text follow the minute directly.
     */
    public MutableLiveData<String> currentAm = new MutableLiveData<>(" am");

}
