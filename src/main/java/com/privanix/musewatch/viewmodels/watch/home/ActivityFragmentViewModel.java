/*
 * Exposes activity counters (total, walking and running steps, and inactivity time) as observable
 * values that start empty, plus a fixed placeholder text for an activity screen.
 */
package com.privanix.musewatch.viewmodels.watch.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.room.RoomRepository;

public class ActivityFragmentViewModel extends AndroidViewModel {

    /**
     * All four start with no value, so observers receive nothing until some caller sets them.
     */
    public MutableLiveData<Integer> steps, walkingSteps, runningSteps, inactivityDuration;
    private final MutableLiveData<String> mText;

    RoomRepository roomRepository;

    public ActivityFragmentViewModel(@NonNull Application application) {
        super(application);

        steps = new MutableLiveData<>();
        walkingSteps = new MutableLiveData<>();
        runningSteps = new MutableLiveData<>();
        inactivityDuration = new MutableLiveData<>();
        mText = new MutableLiveData<>();
        mText.setValue("This is activity fragment");

        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Returned as read-only LiveData so that observers cannot change the text.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
