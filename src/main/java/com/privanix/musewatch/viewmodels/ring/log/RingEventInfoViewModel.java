/*
 * Holds the display state for one ring event entry as LiveData: its event and workout type, title,
 * icon resource, time range text and sleep-stage breakdown. Each starts with a placeholder value
 * until the screen fills it, and setSleepStages bundles four stage values into one state object.
 */
package com.privanix.musewatch.viewmodels.ring.log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingEventType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.models.ring.home.RingEventSleepStageState;

@SuppressWarnings("unused")
public class RingEventInfoViewModel extends ViewModel {

    public MutableLiveData<RingEventType> type = new MutableLiveData<>(RingEventType.Mindful);
    public MutableLiveData<RingWorkoutType> workOutType = new MutableLiveData<>(RingWorkoutType.Archery);
    public MutableLiveData<String> title = new MutableLiveData<>("Workout");
    public MutableLiveData<Integer> icon = new MutableLiveData<>(R.drawable.ic_ring_live_activity_cycling);
    public MutableLiveData<String> dateTime = new MutableLiveData<>("00:00 am - 00:00 pm");

    public MutableLiveData<RingEventSleepStageState> sleepStageData = new MutableLiveData<>(new RingEventSleepStageState());


    public void setSleepStages(int awake, int rem, int light, int deep) {
        // Posting a new object replaces the previous breakdown whole, so observers never see a mix
        // of old and new stage values; postValue allows calls from a background thread.
        sleepStageData.postValue(new RingEventSleepStageState(awake, rem, light, deep));
    }

}
