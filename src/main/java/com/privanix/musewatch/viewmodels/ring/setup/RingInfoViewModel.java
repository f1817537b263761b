/*
 * Holds a heading, a connection flag starting false and a name for a ring info screen to bind.
 */
package com.privanix.musewatch.viewmodels.ring.setup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class RingInfoViewModel extends ViewModel {

    public MutableLiveData<String> heading = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>(false);
    public MutableLiveData<String> name = new MutableLiveData<>("");

    /**
     * Replaces the LiveData object itself rather than its value, so observers attached to the old
     * heading see no later changes.
     */
    public void setHeading(MutableLiveData<String> heading) {
        this.heading = heading;
    }
}
