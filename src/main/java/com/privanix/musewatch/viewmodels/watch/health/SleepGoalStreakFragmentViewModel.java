/*
 * Tracks a seven-day window of sleep-goal results: the state LiveData holds the window, nextWeek
 * and prevWeek slide it, and loadData observes the repository's sleep goal query for a given
 * range. Each result becomes a 'days met / 7' text, an average percentage derived from that same
 * count, and a seven-slot array of daily percentages for the graph. lifecycleOwner and
 * deviceSerialID must be set before loadData.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.models.state.fragments.health.GoalStreakState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepGoalStreakFragmentViewModel extends AndroidViewModel {
    public MutableLiveData<GoalStreakState> sleepGoalStreakStateMutableLiveData = new MutableLiveData<>();
    RoomRepository roomRepository;
    LifecycleOwner lifecycleOwner;
    private LiveData<List<GoalStreakTuple>> goalStreakSource;
    public String deviceSerialID;
    public MutableLiveData<String> currentGoalStreak = new MutableLiveData<>();
    public MutableLiveData<String> avgGoalReached = new MutableLiveData<>();
    /**
     * Seven slots, one per weekday; null means there is no record for that day.
     */
    public MutableLiveData<Integer[]> graphData = new MutableLiveData<>(new Integer[7]);

    public SleepGoalStreakFragmentViewModel(@NonNull Application application) {
        super(application);
        // Starts on the current week.
        sleepGoalStreakStateMutableLiveData.setValue(new GoalStreakState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek()));
        roomRepository = RoomRepository.getInstance();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }


    /**
     * The new window starts one day after the old end and ends six days later, so it spans seven
     * days and keeps the old end's time of day.
     */
    public void nextWeek() {
        if (sleepGoalStreakStateMutableLiveData.getValue() == null) return;
        GoalStreakState state = sleepGoalStreakStateMutableLiveData.getValue();
        Date endDate = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, 1);
        state.startDate = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        state.endDate = calendar.getTime();
        sleepGoalStreakStateMutableLiveData.setValue(state);
    }

    /**
     * The new window ends one day before the old start and begins six days earlier.
     */
    public void prevWeek() {
        if (sleepGoalStreakStateMutableLiveData.getValue() == null) return;
        GoalStreakState state = sleepGoalStreakStateMutableLiveData.getValue();
        Date startDate = state.startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DATE, -1);
        state.endDate = calendar.getTime();
        calendar.add(Calendar.DATE, -6);
        state.startDate = calendar.getTime();
        sleepGoalStreakStateMutableLiveData.setValue(state);
    }


    public String formatCurrentStreak(int goalstreakdays) {
        return goalstreakdays + "/" + 7;
    }

    public String formatAverageGoalReached(int goalstreakdays) {
        // Integer division truncates, e.g. 5 days gives 500 / 7 = 71, shown as '71%'.
        return (goalstreakdays * 100) / 7 + "%";
    }

    public void loadData(Date startDate, Date endDate) {
        // The previous week's query is dropped so it cannot overwrite this week's values.
        if (goalStreakSource != null) goalStreakSource.removeObservers(lifecycleOwner);
        goalStreakSource = roomRepository.getSleepGoalStreak(deviceSerialID, startDate, endDate);
        goalStreakSource.observe(lifecycleOwner, new Observer<List<GoalStreakTuple>>() {
            @Override
            public void onChanged(List<GoalStreakTuple> goalStreakTuples) {
                // Every slot starts null, so days without a row stay blank in the graph.
                Integer[] tempGraphData = new Integer[7];
                tempGraphData[0] = null;
                tempGraphData[1] = null;
                tempGraphData[2] = null;
                tempGraphData[3] = null;
                tempGraphData[4] = null;
                tempGraphData[5] = null;
                tempGraphData[6] = null;

                if (goalStreakTuples == null || goalStreakTuples.isEmpty()) {
                    currentGoalStreak.setValue("0/7");
                    avgGoalReached.setValue(formatAverageGoalReached(0));
                    graphData.setValue(tempGraphData);
                } else {
                    // Counts every day at or above 100 percent, consecutive or not. For example,
                    // days at 100, 60 and 120 give '2/7' and 200 / 7 = '28%'.
                    int currentStreak = 0;
                    for (GoalStreakTuple item : goalStreakTuples) {
                        if (item.percentage >= 100) {
                            currentStreak++;
                        }
                        // The slot comes from TimeUtils.getDayOfWeekFromDate, and a later row for
                        // the same weekday overwrites an earlier one.
                        tempGraphData[TimeUtils.getDayOfWeekFromDate(item.timeStamp)] = item.percentage;
                    }
                    currentGoalStreak.setValue(formatCurrentStreak(currentStreak));
                    avgGoalReached.setValue(formatAverageGoalReached(currentStreak));
                    graphData.setValue(tempGraphData);
                }

            }
        });
    }
}
