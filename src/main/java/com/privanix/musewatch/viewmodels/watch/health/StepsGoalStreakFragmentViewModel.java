/*
 * Keeps the chosen week range in GoalStreakState and, through loadData, observes a Room
 * goal-streak query for a device and date range. Each result becomes a seven-slot graph array plus
 * "n/7" and percentage texts. Callers must set lifecycleOwner and deviceSerialID before loadData,
 * because observing and detaching both use the owner. nextWeek and prevWeek only move the range in
 * the state and never call loadData themselves.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.state.fragments.health.GoalStreakState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepsGoalStreakFragmentViewModel extends AndroidViewModel {

    /**
     * Slot i holds the goal percentage for day-of-week index i; null means no row for that day.
     */
    public MutableLiveData<Integer[]> graphData = new MutableLiveData<>(new Integer[7]);
    public MutableLiveData<String> currentGoalStreak = new MutableLiveData<>();
    public MutableLiveData<String> avgGoalReached = new MutableLiveData<>();
    public MutableLiveData<GoalStreakState> stepsGoalStreakStateMutableLiveData = new MutableLiveData<>();
    /**
     * Passed unchanged to the repository query, so it must be set before loadData.
     */
    public String deviceSerialID;
    RoomRepository roomRepository;
    LifecycleOwner lifecycleOwner;
    /**
     * Holds the query from the latest loadData call so that the next call can detach its observer.
     */
    private LiveData<List<GoalStreakTuple>> goalStreakSource;

    public StepsGoalStreakFragmentViewModel(Application application) {
        super(application);
        GoalStreakState state = new GoalStreakState(
                TimeUtils.getCurrentStartOfWeek(),
                TimeUtils.getCurrentEndOfWeek()
        );
        // The screen opens on the current week, as computed by TimeUtils.
        stepsGoalStreakStateMutableLiveData.setValue(state);
        roomRepository = RoomRepository.getInstance();
    }

    public void setLifecycleOwner(LifecycleOwner owner){
        this.lifecycleOwner = owner;
    }

    /**
     * The new start is the day after the old end, and the new end six days later; prevWeek mirrors
     * this by moving backwards from startDate.
     */
    public void nextWeek(){
        if(stepsGoalStreakStateMutableLiveData.getValue() == null)
            return;
        GoalStreakState state = stepsGoalStreakStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        state.startDate = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        state.endDate = calendar.getTime();
        stepsGoalStreakStateMutableLiveData.setValue(state);
    }

    public void prevWeek(){
        if(stepsGoalStreakStateMutableLiveData.getValue() == null)
            return;
        GoalStreakState state = stepsGoalStreakStateMutableLiveData.getValue();
        Date date = state.startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        state.endDate = calendar.getTime();
        calendar.add(Calendar.DATE, -6);
        state.startDate = calendar.getTime();
        stepsGoalStreakStateMutableLiveData.setValue(state);
    }

    /**
     * Counts the days in the range at or above 100 %, in any order. For example, 5 gives "5/7".
     */
    public String formatCurrentStreak(int daysGoalReached){
        return daysGoalReached + "/7";
    }

    public String formatAverageGoalReached(int daysGoalReached){
        // Integer division truncates: 5 days gives 500/7 = 71, so "71%"; 7 days gives "100%".
        return (daysGoalReached*100)/7 + "%";
    }

    /**
     * Each call observes a fresh query result and drops the previous call's observer, so only
     * the current week writes into the LiveData fields.
     */
    public void loadData(Date startDate,Date endDate){
        if(goalStreakSource != null)
            goalStreakSource.removeObservers(lifecycleOwner);
        goalStreakSource = roomRepository.getActivityGoalStreak(
                deviceSerialID, startDate, endDate
        );
        goalStreakSource.observe(lifecycleOwner, goalStreakTuples -> {
            Integer[] tempGraphData = new Integer[7];
            tempGraphData[0]=null;
            tempGraphData[1]=null;
            tempGraphData[2]=null;
            tempGraphData[3]=null;
            tempGraphData[4]=null;
            tempGraphData[5]=null;
            tempGraphData[6]=null;
            int daysGoalReached = 0;
            // With no rows, the cards show "0/7" and "0%" and every graph slot stays null.
            if(goalStreakTuples == null || goalStreakTuples.isEmpty()){
                currentGoalStreak.setValue("0/7");
                avgGoalReached.setValue(formatAverageGoalReached(0));
                graphData.setValue(tempGraphData);
                return;
            }
            for(GoalStreakTuple goalStreakTuple : goalStreakTuples){
                // A day counts toward the streak only at 100 % or more. Every row still fills its
                // graph slot.
                if(goalStreakTuple.percentage >= 100)
                    daysGoalReached += 1;
                // The day index from TimeUtils must fall in 0..6 or the array store throws. When
                // two rows share a day, the later one overwrites that slot, but both are counted.
                tempGraphData[TimeUtils.getDayOfWeekFromDate(goalStreakTuple.timeStamp)] = goalStreakTuple.percentage;
            }
            currentGoalStreak.setValue(formatCurrentStreak(daysGoalReached));
            avgGoalReached.setValue(formatAverageGoalReached(daysGoalReached));
            graphData.setValue(tempGraphData);

        });
    }
}
