/*
 * Drives a run-distance screen: it keeps a date range and a day, week or month mode, styles the
 * three mode buttons, and turns Room query results into display strings and bar-chart buckets.
 * selectGraphHead resets the range to the current period, clickPrev and clickNext shift it by the
 * mode's step, and each change is published through distanceHomeStateMutableLiveData. loadData
 * then observes two repository queries for a given range, replacing the observers of any earlier
 * call, and fills totalSteps, distance, caloriesBurned, graphData and goalPercentage.
 * lifecycleOwner and deviceSerialID must be set before loadData, which passes both to its query
 * and observe calls.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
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

public class DistanceHomeFragmentViewModel extends AndroidViewModel {
    /**
     * Holds the current range. The shift methods mutate the held object and set it again so
     * observers still fire.
     */
    public MutableLiveData<StepsHomeState> distanceHomeStateMutableLiveData = new MutableLiveData<>();
    // head stuffs
    public MutableLiveData<Drawable> headDayButtonBg = new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_selected));
    public MutableLiveData<Drawable> headWeekButtonBg = new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected));
    public MutableLiveData<Drawable> headMonthButtonBg = new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected));

    public MutableLiveData<Integer> headDayButtonColor = new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_selected));
    public MutableLiveData<Integer> headWeekButtonColor = new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_unselected));
    public MutableLiveData<Integer> headMonthButtonColor = new MutableLiveData<>(getApplication().getColor(R.color.graph_head_button_unselected));

    /**
     * Cached drawables and colours that selectGraphHead reuses on every restyle.
     */
    public Drawable buttonBgSelected = AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_selected);
    public Drawable buttonBgUnSelected = AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected);

    public Integer buttonColorSelected = getApplication().getColor(R.color.graph_head_button_selected);
    public Integer buttonColorUnSelected = getApplication().getColor(R.color.graph_head_button_unselected);

    public MutableLiveData<String> totalSteps = new MutableLiveData<>();
    public MutableLiveData<String> distance = new MutableLiveData<>();
    public MutableLiveData<String> goalPercentage = new MutableLiveData<>();
    public MutableLiveData<String> caloriesBurned = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BarchartModel>> graphData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Picks both the shift step and the chart buckets; starts as Day.
     */
    ActivityGraphViewMode selectedHead = ActivityGraphViewMode.Day;
    RoomRepository roomRepository;
    LifecycleOwner lifecycleOwner;
    public String deviceSerialID;

    /**
     * Kept so the next loadData can detach this observer from its old query.
     */
    private LiveData<List<ActivityTuple>> activityLiveData;
    private Observer<List<ActivityTuple>> activityObserver;
    private LiveData<List<GoalStreakTuple>> goalLiveData;
    private Observer<List<GoalStreakTuple>> goalObserver;

    public DistanceHomeFragmentViewModel(@NonNull Application application) {
        super(application);
        // Starts on the current day's range.
        StepsHomeState stepsHomeState = new StepsHomeState(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
        roomRepository = RoomRepository.getInstance();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }


    /**
     * Moves both ends forward seven days and keeps their time of day, so a Sunday-to-Saturday
     * range becomes the next Sunday-to-Saturday.
     */
    public void nextWeek() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, 7);
        stepsHomeState.endDate = calendar.getTime();
        calendar.setTime(stepsHomeState.startDate);
        calendar.add(Calendar.DATE, 7);
        stepsHomeState.startDate = calendar.getTime();
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Mirror of nextWeek, moving both ends back seven days.
     */
    public void prevWeek() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, -7);
        stepsHomeState.endDate = calendar.getTime();
        calendar.setTime(stepsHomeState.startDate);
        calendar.add(Calendar.DATE, -7);
        stepsHomeState.startDate = calendar.getTime();
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Moves to the day after the current end and snaps start and end to that day's bounds through
     * TimeUtils.
     */
    public void nextDay() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, 1);
        stepsHomeState.endDate = TimeUtils.getEndOfDate(calendar.getTime());
        stepsHomeState.startDate =  TimeUtils.getStartOfDate(calendar.getTime()) ;
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Same as nextDay, but one day back from the current end.
     */
    public void prevDay() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, -1);
        stepsHomeState.endDate = TimeUtils.getEndOfDate(calendar.getTime());
        stepsHomeState.startDate = TimeUtils.getStartOfDate(calendar.getTime());
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Each end moves one month and is then passed through the TimeUtils month-bound helper.
     * Calendar.add clamps the day, so an end of 31 Jan becomes 28 or 29 Feb before that call.
     */
    public void nextMonth() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.MONTH, 1);
        stepsHomeState.endDate = TimeUtils.getEndOfMonth(calendar.getTime()) ;
        calendar.setTime(stepsHomeState.startDate);
        calendar.add(Calendar.MONTH, 1);
        stepsHomeState.startDate = TimeUtils.getStartOfMonth(calendar.getTime());
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Backward counterpart of nextMonth; an end of 31 Mar minus one month clamps to 28 or 29 Feb.
     */
    public void prevMonth() {
        if (distanceHomeStateMutableLiveData.getValue() == null) return;
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        Date endDate = stepsHomeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.MONTH, -1);
        stepsHomeState.endDate = TimeUtils.getEndOfMonth(calendar.getTime()) ;
        calendar.setTime(stepsHomeState.startDate);
        calendar.add(Calendar.MONTH, -1);
        stepsHomeState.startDate = TimeUtils.getStartOfMonth(calendar.getTime());
        distanceHomeStateMutableLiveData.setValue(stepsHomeState);
    }

    /**
     * Re-selecting the active mode returns early, so any shifted range is kept. Any other mode
     * restyles all three buttons and resets the range to the current week, month or day.
     */
    public void selectGraphHead(ActivityGraphViewMode position) {
        switch (position) {
            case Week:
                if (selectedHead == position) return;
                headDayButtonBg.setValue(buttonBgUnSelected);
                headDayButtonColor.setValue(buttonColorUnSelected);

                headWeekButtonBg.setValue(buttonBgSelected);
                headWeekButtonColor.setValue(buttonColorSelected);

                headMonthButtonBg.setValue(buttonBgUnSelected);
                headMonthButtonColor.setValue(buttonColorUnSelected);
                selectedHead = position;
                StepsHomeState stepsHomeState = new StepsHomeState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
                stepsHomeState.selectedViewMode = ActivityGraphViewMode.Week;
                distanceHomeStateMutableLiveData.setValue(stepsHomeState);

                break;
            case Month:
                if (selectedHead == position) return;
                headDayButtonBg.setValue(buttonBgUnSelected);
                headDayButtonColor.setValue(buttonColorUnSelected);

                headWeekButtonBg.setValue(buttonBgUnSelected);
                headWeekButtonColor.setValue(buttonColorUnSelected);

                headMonthButtonBg.setValue(buttonBgSelected);
                headMonthButtonColor.setValue(buttonColorSelected);
                selectedHead = position;
                StepsHomeState stepsHomeStateNew = new StepsHomeState(TimeUtils.getCurrentStartOfMonth(), TimeUtils.getCurrentEndOfMonth());
                stepsHomeStateNew.selectedViewMode = ActivityGraphViewMode.Month;
                distanceHomeStateMutableLiveData.setValue(stepsHomeStateNew);

                break;
            // Day, and any mode other than Week and Month, lands here.
            default:
                if (selectedHead == position) return;
                headDayButtonBg.setValue(buttonBgSelected);
                headDayButtonColor.setValue(buttonColorSelected);

                headWeekButtonBg.setValue(buttonBgUnSelected);
                headWeekButtonColor.setValue(buttonColorUnSelected);

                headMonthButtonBg.setValue(buttonBgUnSelected);
                headMonthButtonColor.setValue(buttonColorUnSelected);
                selectedHead = position;
                StepsHomeState stepsHomeState1 = new StepsHomeState(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
                stepsHomeState1.selectedViewMode = ActivityGraphViewMode.Day;
                distanceHomeStateMutableLiveData.setValue(stepsHomeState1);
                break;

        }

    }

    /**
     * The step follows selectedHead: a week, a month, or a day for anything else.
     */
    public void clickPrev() {
        if (selectedHead == ActivityGraphViewMode.Week) {
            prevWeek();
        } else if (selectedHead == ActivityGraphViewMode.Month) {
            prevMonth();
        } else {
            prevDay();
        }
    }

    public void clickNext() {
        if (selectedHead == ActivityGraphViewMode.Week) {
            nextWeek();
        } else if (selectedHead == ActivityGraphViewMode.Month) {
            nextMonth();
        } else {
            nextDay();
        }
    }

    String formatSteps(int steps) {
        return String.valueOf(steps);
    }

    /**
     * Divides as a double and uses its default text, e.g. 2500 gives '2.5 km' and 3000 gives '3.0
     * km'.
     */
    String formatDistance(int distanceInMeters) {
        return (distanceInMeters / 1000.0) + " km";
    }

    String formatGoalPercentage(int percentage) {
        return percentage + " %";
    }

    String formatCalories(int calories) {
        return calories + " Kcal";
    }


    /**
     * Returns null when no range is held. Otherwise it fills a TimeUtils template for the range
     * start and mode, adding each tuple's distance in kilometres to one bucket: hour of day in Day
     * mode, day of week minus one in Week mode (Sunday 0 to Saturday 6), and day of month minus
     * one otherwise. For example, 1500 m at 14:20 in Day mode adds 1.5 to bucket 14.
     */
    public ArrayList<BarchartModel> bucketDistanceData(List<ActivityTuple> weeklyData) {
        StepsHomeState stepsHomeState = distanceHomeStateMutableLiveData.getValue();
        if (stepsHomeState == null) return null;
        ArrayList<BarchartModel> newModel = TimeUtils.getBarchartModelTemplate(stepsHomeState.startDate, selectedHead);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        for (ActivityTuple SG : weeklyData) {
            if (selectedHead == ActivityGraphViewMode.Day) {
                calendar.setTime(SG.timeStamp);
                BarchartModel barchartModel = newModel.get(calendar.get(Calendar.HOUR_OF_DAY));
                // The sum is computed as a double and then narrowed to float for the chart model.
                barchartModel.yValue = (float) (barchartModel.yValue + ((double)SG.distance/1000));
            } else if (selectedHead == ActivityGraphViewMode.Week) {
                calendar.setTime(SG.timeStamp);
                BarchartModel barchartModel = newModel.get(calendar.get(Calendar.DAY_OF_WEEK) - 1);
                barchartModel.yValue = (float) (barchartModel.yValue + ((double)SG.distance/1000));
            } else {
                calendar.setTime(SG.timeStamp);
                BarchartModel barchartModel = newModel.get(calendar.get(Calendar.DAY_OF_MONTH) - 1);
                barchartModel.yValue = (float) (barchartModel.yValue + ((double)SG.distance/1000));
            }
        }
        return newModel;
    }

    /**
     * lifecycleOwner must be set first because both queries are observed with it. Each call
     * detaches the previous pair of observers so an old range cannot overwrite the new values.
     */
    public void loadData(Date startDate, Date endDate) {
        if (activityLiveData != null && activityObserver != null) {
            activityLiveData.removeObserver(activityObserver);
        }
        activityLiveData = roomRepository.getActivityData(deviceSerialID , ActivityTypes.RUN ,startDate, endDate);
        activityObserver = new Observer<List<ActivityTuple>>() {
            @Override
            public void onChanged(List<ActivityTuple> activityTuples) {
                int totalSteps = 0;
                int totalDistance = 0;
                int totalCaloriesBurned = 0;
                // With no rows the graph is cleared, and the totals still publish as zeros: '0',
                // '0 Kcal' and '0.0 km'.
                if (activityTuples == null || activityTuples.isEmpty()) {
                    graphData.setValue(new ArrayList<>());
                } else {
                    for (ActivityTuple activityTuple : activityTuples) {
                        totalSteps += activityTuple.steps;
                        totalDistance +=activityTuple.distance;
                        totalCaloriesBurned +=activityTuple.caloriesBurned;
                    }
                    // When this fires, bucketDistanceData reads the held range and selectedHead,
                    // not the startDate passed to loadData.
                    graphData.setValue(bucketDistanceData(activityTuples));
                }
                DistanceHomeFragmentViewModel.this.totalSteps.setValue(DistanceHomeFragmentViewModel.this.formatSteps(totalSteps));
                DistanceHomeFragmentViewModel.this.caloriesBurned.setValue(DistanceHomeFragmentViewModel.this.formatCalories(totalCaloriesBurned));
                DistanceHomeFragmentViewModel.this.distance.setValue(DistanceHomeFragmentViewModel.this.formatDistance(totalDistance));
            }
        };
        activityLiveData.observe(lifecycleOwner, activityObserver);
        if (goalLiveData != null && goalObserver != null) {
            goalLiveData.removeObserver(goalObserver);
        }
        goalLiveData = roomRepository.getActivityGoalStreak(deviceSerialID ,startDate, endDate);
        goalObserver = new Observer<List<GoalStreakTuple>>() {
            @Override
            public void onChanged(List<GoalStreakTuple> goalStreakTuples) {
                int daysCount = 0;
                int totalPercentage = 0;
                if (goalStreakTuples == null || goalStreakTuples.isEmpty()) {
                    // With no goal rows the text is '0 %'.
                    DistanceHomeFragmentViewModel.this.goalPercentage.setValue(DistanceHomeFragmentViewModel.this.formatGoalPercentage(0));
                } else {
                    for (GoalStreakTuple item : goalStreakTuples) {
                        totalPercentage += item.percentage;
                        daysCount += 1;

                    }
                    // The integer average truncates, e.g. 100, 80 and 70 give 250 / 3 = 83, shown
                    // as '83 %'.
                    int avgPercentage = 0;
                    if (daysCount > 0) {
                      avgPercentage  = totalPercentage / daysCount;
                    }
                    DistanceHomeFragmentViewModel.this.goalPercentage.setValue(DistanceHomeFragmentViewModel.this.formatGoalPercentage(avgPercentage));
                }
            }
        };
        goalLiveData.observe(lifecycleOwner, goalObserver);


    }

}
