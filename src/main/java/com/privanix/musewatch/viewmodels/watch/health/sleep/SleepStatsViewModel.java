/*
 * Holds state for a sleep statistics screen: a date that observers watch for changes, and a list
 * of sleep schedules that callers must assign before use.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.room.entity.SleepScheduleEntity;

import java.util.Date;
import java.util.List;

public class SleepStatsViewModel extends ViewModel {
    public MutableLiveData<Date> valueChanged = new MutableLiveData<>();
    public LiveData<List<SleepScheduleEntity>> sleepSchedules;
}
