/*
 * Holds a timer's hours, minutes and seconds, two second counts and display text as LiveData
 * fields, each starting at zero. With no methods of its own, whatever drives or observes the timer
 * sets these values.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RingTimerViewModel extends ViewModel {

    public MutableLiveData<Integer> hours = new MutableLiveData<>(0);
    public MutableLiveData<Integer> minutes = new MutableLiveData<>(0);
    public MutableLiveData<Integer> seconds = new MutableLiveData<>(0);

    public MutableLiveData<Integer> totalSeconds = new MutableLiveData<>(0);
    public MutableLiveData<Integer> timerSeconds = new MutableLiveData<>(0);

    public MutableLiveData<String> timeText = new MutableLiveData<>("0");
}
