/*
 * Tracks the selected workout item, starting at -1 before any pick, and posts changes so they may
 * come from any thread.
 */
package com.privanix.musewatch.viewmodels.ring.log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class RingWorkoutViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedItem = new MutableLiveData<>(-1);

    public void setSelectedItem(int pos) {
        selectedItem.postValue(pos);
    }

}
