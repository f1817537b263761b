/*
 * Backs the steps home screen: a day/week/month selector, a date range held in StepsHomeState, and
 * loadData. loadData observes two Room queries, walk activity and goal streak, for a range and
 * turns the results into card texts and a bar chart. selectGraphHead restyles the three head
 * buttons and replaces the state with the current period. clickPrev and clickNext route to the
 * shift method for selectedHead, and that method mutates the state in place. bucketStepsData reads
 * the state's startDate and selectedHead when a query emits, so the mode and state must match the
 * range loaded. Navigation never reloads data by itself.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityGraphViewMode;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.models.BarchartModel;
import com.privanix.musewatch.models.state.fragments.health.StepsHomeState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.helper.ActivityTuple;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepsHomeFragmentViewModel extends AndroidViewModel {

    // Top head buttons
    public MutableLiveData<Drawable> headDayButtonBg =
            new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(),
                    R.drawable.background_graph_head_button_selected));
    public MutableLiveData<Drawable> headWeekButtonBg =
            new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(),
                    R.drawable.background_graph_head_button_unselected));
    public MutableLiveData<Drawable> headMonthButtonBg =
            new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(),
                    R.drawable.background_graph_head_button_unselected));
    public MutableLiveData<Integer> headDayButtonColor =
            new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_selected));
    public MutableLiveData<Integer> headWeekButtonColor =
            new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_unselected));
    public MutableLiveData<Integer> headMonthButtonColor =
            new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_unselected));
    /**
     * These cached values are what selectGraphHead posts. The LiveData defaults above start with
     * Day selected, matching selectedHead.
     */
    public Drawable buttonBgSelected = AppCompatResources.getDrawable(getApplication(),
            R.drawable.background_graph_head_button_selected);
    public Drawable buttonBgUnSelected = AppCompatResources.getDrawable(getApplication(),
            R.drawable.background_graph_head_button_unselected);
    public Integer buttonColorSelected = getApplication().getColor(R.color.graph_head_button_selected);
    public Integer buttonColorUnSelected = getApplication().getColor(R.color.graph_head_button_unselected);

    // Data cards
    public MutableLiveData<String> totalSteps = new MutableLiveData<>();
    public MutableLiveData<String> distance = new MutableLiveData<>();
    public MutableLiveData<String> goalPercentage = new MutableLiveData<>();
    public MutableLiveData<String> caloriesBurned = new MutableLiveData<>();

    // Graph Data
    public MutableLiveData<ArrayList<BarchartModel>> graphData = new MutableLiveData<>(new ArrayList<>());

    // View state
    public MutableLiveData<StepsHomeState> stepsHomeStateMutableLiveData = new MutableLiveData<>();
    /**
     * Starts at Day to match the initial state and button styling. selectGraphHead acts only when
     * this changes.
     */
    ActivityGraphViewMode selectedHead = ActivityGraphViewMode.Day;
    RoomRepository roomRepository;
    LifecycleOwner lifecycleOwner;
    /**
     * Kept only so that the next loadData can remove the observers attached by the previous one.
     */
    private LiveData<?> activityData;
    private LiveData<?> goalData;

    // Watch information
    public String deviceSerialID;

    public StepsHomeFragmentViewModel(Application application) {
        super(application);
        // The screen starts on today, from start of day to end of day.
        StepsHomeState temp = new StepsHomeState(
                TimeUtils.getCurrentStartOfDate(),
                TimeUtils.getCurrentEndOfDate()
        );
        stepsHomeStateMutableLiveData.setValue(temp);
        roomRepository = RoomRepository.getInstance();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    // Methods for sliding graph dates

    public void nextWeek() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 7);
        state.endDate = calendar.getTime();
        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, 7);
        state.startDate = calendar.getTime();
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prevWeek(){
        if(stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -7);
        state.endDate = calendar.getTime();
        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, -7);
        state.startDate = calendar.getTime();
        stepsHomeStateMutableLiveData.setValue(state);
    }

    /**
     * Both bounds come from the same shifted instant, snapped to start and end of day, so the
     * range always covers exactly one day.
     */
    public void nextDay(){
        if(stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        state.endDate = TimeUtils.getEndOfDate(calendar.getTime());
        state.startDate = TimeUtils.getStartOfDate(calendar.getTime());
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prevDay(){
        if(stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        state.endDate = TimeUtils.getEndOfDate(calendar.getTime());
        state.startDate = TimeUtils.getStartOfDate(calendar.getTime());
        stepsHomeStateMutableLiveData.setValue(state);
    }

    /**
     * Calendar.add clamps the day of month, so January 31 plus one month lands on February 28 or
     * 29. Snapping to month end and month start keeps the bounds on full months anyway.
     */
    public void nextMonth(){
        if(stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        state.endDate = TimeUtils.getEndOfMonth(calendar.getTime());
        calendar.setTime(state.startDate);
        calendar.add(Calendar.MONTH, 1);
        state.startDate = TimeUtils.getStartOfMonth(calendar.getTime());
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prevMonth(){
        if(stepsHomeStateMutableLiveData.getValue() == null)
            return;
        StepsHomeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        state.endDate = TimeUtils.getEndOfMonth(calendar.getTime());
        calendar.setTime(state.startDate);
        calendar.add(Calendar.MONTH, -1);
        state.startDate = TimeUtils.getStartOfMonth(calendar.getTime());
        stepsHomeStateMutableLiveData.setValue(state);
    }

    /**
     * Choosing the mode that is already selected does nothing, so the current range is kept. Any
     * real change builds a fresh state for the current day, week or month, which drops any earlier
     * navigation.
     */
    public void selectGraphHead(ActivityGraphViewMode position) {
        switch (position) {
            case Week:
                if (selectedHead != position) {
                    headDayButtonBg.setValue(buttonBgUnSelected);
                    headDayButtonColor.setValue(buttonColorUnSelected);
                    headWeekButtonBg.setValue(buttonBgSelected);
                    headWeekButtonColor.setValue(buttonColorSelected);
                    headMonthButtonBg.setValue(buttonBgUnSelected);
                    headMonthButtonColor.setValue(buttonColorUnSelected);
                    selectedHead = position;
                    StepsHomeState temp = new StepsHomeState(
                            TimeUtils.getCurrentStartOfWeek(),
                            TimeUtils.getCurrentEndOfWeek()
                    );
                    temp.selectedViewMode = ActivityGraphViewMode.Week;
                    stepsHomeStateMutableLiveData.setValue(temp);
                }
                break;
            case Month:
                if (selectedHead != position) {
                    headDayButtonBg.setValue(buttonBgUnSelected);
                    headDayButtonColor.setValue(buttonColorUnSelected);
                    headWeekButtonBg.setValue(buttonBgUnSelected);
                    headWeekButtonColor.setValue(buttonColorUnSelected);
                    headMonthButtonBg.setValue(buttonBgSelected);
                    headMonthButtonColor.setValue(buttonColorSelected);
                    selectedHead = position;
                    StepsHomeState temp = new StepsHomeState(
                            TimeUtils.getCurrentStartOfMonth(),
                            TimeUtils.getCurrentEndOfMonth()
                    );
                    temp.selectedViewMode = ActivityGraphViewMode.Month;
                    stepsHomeStateMutableLiveData.setValue(temp);
                }
                break;
            case Day:
            // Any value other than Week or Month gets Day styling and range, while selectedHead
            // records the value that was passed in.
            default:
                if (selectedHead != position) {
                    headDayButtonBg.setValue(buttonBgSelected);
                    headDayButtonColor.setValue(buttonColorSelected);
                    headWeekButtonBg.setValue(buttonBgUnSelected);
                    headWeekButtonColor.setValue(buttonColorUnSelected);
                    headMonthButtonBg.setValue(buttonBgUnSelected);
                    headMonthButtonColor.setValue(buttonColorUnSelected);
                    selectedHead = position;
                    StepsHomeState temp = new StepsHomeState(
                            TimeUtils.getCurrentStartOfDate(),
                            TimeUtils.getCurrentEndOfDate()
                    );
                    temp.selectedViewMode = ActivityGraphViewMode.Day;
                    stepsHomeStateMutableLiveData.setValue(temp);
                }
                break;
        }
    }

    /**
     * Any mode other than Week or Month shifts by one day.
     */
    public void clickPrev() {
        // Shift Graph Previous
        if (selectedHead == ActivityGraphViewMode.Week) {
            prevWeek();
        } else if (selectedHead == ActivityGraphViewMode.Month) {
            prevMonth();
        } else {
            prevDay();
        }
    }

    public void clickNext() {
        // Shift Graph Next
        if (selectedHead == ActivityGraphViewMode.Week) {
            nextWeek();
        } else if (selectedHead == ActivityGraphViewMode.Month) {
            nextMonth();
        } else {
            nextDay();
        }
    }

    // Helpers

    String formatSteps(int steps){
        return String.valueOf(steps);
    }

    /**
     * Uses double division and Double.toString, so 1500 gives "1.5 km" and 1000 gives "1.0 km".
     */
    String formatDistance(int distanceInMeters){
        double distance = ((double) distanceInMeters)/1000;
        return distance+ " km";
    }

    String formatGoalPercentage(int percentage){
        return percentage + " %";
    }

    String formatCalories(int calories){
        return calories + " Kcal";
    }

    /**
     * Returns the same LiveData so the caller can store it for later removal. lifecycleOwner must
     * already be set.
     */
    private <T> LiveData<T> observeData(LiveData<T> data, Observer<T> observer){
        data.observe(lifecycleOwner, observer);
        return data;
    }

    /**
     * Adds each tuple's steps to a bucket in the TimeUtils template for the current startDate and
     * mode. Day mode uses the hour, so 14:30 goes to index 14. Week mode uses DAY_OF_WEEK minus 1,
     * where Sunday is 1 whatever the first day of the week, so Sunday goes to index 0 and Saturday
     * to 6. Month mode uses the day of month minus 1. The template must hold enough buckets for
     * each index.
     */
    public ArrayList<BarchartModel> bucketStepsData(List<ActivityTuple> tuples){
        StepsHomeState stepsHomeState = stepsHomeStateMutableLiveData.getValue();
        // Returns null with no state, and loadData then posts that null into graphData.
        if(stepsHomeState == null)
            return null;
        ArrayList<BarchartModel> temp = TimeUtils.getBarchartModelTemplate(stepsHomeState.startDate, selectedHead);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        for(ActivityTuple tuple : tuples){
            if(selectedHead == ActivityGraphViewMode.Day){
                int timeStamp;
                calendar.setTime(tuple.timeStamp);
                timeStamp = calendar.get(Calendar.HOUR_OF_DAY);
                temp.get(timeStamp).yValue += tuple.steps;
            } else if(selectedHead == ActivityGraphViewMode.Week){
                int timeStamp;
                calendar.setTime(tuple.timeStamp);
                timeStamp = calendar.get(Calendar.DAY_OF_WEEK);
                temp.get(timeStamp - 1).yValue += tuple.steps;
            } else{
                int timeStamp;
                calendar.setTime(tuple.timeStamp);
                timeStamp = calendar.get(Calendar.DAY_OF_MONTH);
                temp.get(timeStamp - 1).yValue += tuple.steps;
            }
        }
        return temp;
    }

    public void loadData(Date startDate, Date endDate){
        // Load steps data for set fragment boundaries
        if(activityData != null)
            activityData.removeObservers(lifecycleOwner);
        if(goalData != null)
            goalData.removeObservers(lifecycleOwner);
        // Queries WALK activity for the device and range. Each emission recomputes all totals from
        // scratch.
        activityData = observeData(roomRepository.getActivityData(deviceSerialID, ActivityTypes.WALK, startDate, endDate), activityTuples -> {
            // The two queries are observed separately and may deliver in either order; each writes
            // only its own fields. Every call to loadData replaces the observers of earlier
            // calls.
            int totalSteps = 0;
            int totalCalories = 0;
            int totalDistance = 0;
            // With no rows the chart is an empty list, and the cards show "0", "0 Kcal" and "0.0
            // km", since the totals stay zero.
            if(activityTuples == null || activityTuples.isEmpty()){
                graphData.setValue(new ArrayList<>());
            } else{
                for(ActivityTuple tuple : activityTuples){
                    totalSteps += tuple.steps;
                    totalDistance += tuple.distance;
                    totalCalories += tuple.caloriesBurned;
                }
                // Bucketing uses the state and mode current when the data arrives, not the
                // loadData arguments.
                graphData.setValue(bucketStepsData(activityTuples));
            }
            this.totalSteps.setValue(formatSteps(totalSteps));
            this.caloriesBurned.setValue(formatCalories(totalCalories));
            this.distance.setValue(formatDistance(totalDistance));
        });

        // Load goal data for set fragment boundaries
        goalData = observeData(roomRepository.getActivityGoalStreak(deviceSerialID, startDate, endDate), goalStreakTuples -> {
            // The average is the truncated integer mean of the daily percentages. For example, 80,
            // 95 and 100 give 275/3 = 91, shown as "91 %".
            int avgGoalPercentage = 0;
            int countDays = 0;
            if(goalStreakTuples == null || goalStreakTuples.isEmpty()){
                // With no goal rows the card shows "0 %".
                goalPercentage.setValue(formatGoalPercentage(0));
            } else{
                for(GoalStreakTuple goalStreakTuple : goalStreakTuples){
                    avgGoalPercentage += goalStreakTuple.percentage;
                    countDays += 1;
                }
                goalPercentage.setValue(formatGoalPercentage(countDays > 0 ? avgGoalPercentage/countDays : 0));
            }
        });
    }

}
