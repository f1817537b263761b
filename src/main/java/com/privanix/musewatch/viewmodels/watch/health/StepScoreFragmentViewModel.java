/*
 * Keeps one StepScoreState in LiveData, seeded in the constructor with a fixed seven-day range,
 * seven graph values and three scores. nextWeek and prevWeek change that same state object in
 * place, then post it again so observers are notified. Each move shifts the range by one week and
 * overwrites the sufficiency score and graph slot 4 with fixed values.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.state.fragments.health.StepScoreState;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class StepScoreFragmentViewModel extends AndroidViewModel {

    public MutableLiveData<StepScoreState> activityScoreStateMutableLiveData = new MutableLiveData<>();

    public StepScoreFragmentViewModel(Application application) {
        super(application);
        StepScoreState temp = new StepScoreState(
                new GregorianCalendar(2022, Calendar.MAY, 2, 12,12 ).getTime(),
                new GregorianCalendar(2022, Calendar.MAY, 8, 12,12 ).getTime(),
                Arrays.asList(95,78,91,78,23,55,81),
                56,
                83,
                45
        );
        // setValue delivers synchronously and must run on the main thread.
        activityScoreStateMutableLiveData.setValue(temp);
    }

    /**
     * The new week starts the day after the old end and ends six days after that, so a seven-day
     * range stays seven days. For example, an end on the 8th gives a new range of the 9th to the
     * 15th.
     */
    public void nextWeek(){
        if(activityScoreStateMutableLiveData.getValue() == null)
            return;
        StepScoreState state = activityScoreStateMutableLiveData.getValue();
        state.sufficiencyScore = 90;
        // The list built with Arrays.asList allows set but not add or remove, so index 4 must
        // already exist.
        state.graphData.set(4, 89);
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        state.startDate = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        state.endDate = calendar.getTime();
        // Posting the same mutated object still notifies observers, because setValue always
        // dispatches.
        activityScoreStateMutableLiveData.setValue(state);
    }

    /**
     * This mirrors nextWeek: the new end is the day before the old start, and the new start is six
     * days before that.
     */
    public void prevWeek(){
        if(activityScoreStateMutableLiveData.getValue() == null)
            return;
        StepScoreState state = activityScoreStateMutableLiveData.getValue();
        state.sufficiencyScore = 40;
        state.graphData.set(4, 49);
        Date date = state.startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        state.endDate = calendar.getTime();
        calendar.add(Calendar.DATE, -6);
        state.startDate = calendar.getTime();
        activityScoreStateMutableLiveData.setValue(state);
    }
}
