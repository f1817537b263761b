/*
 * Holds the greeting heading for a setup screen, starting at a fixed evening greeting.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WatchInfoViewModel extends ViewModel {

    public MutableLiveData<String> heading = new MutableLiveData<>("Good Evening");

    /**
     * Swaps the LiveData instance itself, so observers of the old one receive no further updates.
     */
    public void setHeading(MutableLiveData<String> heading) {
        this.heading = heading;
    }
}
