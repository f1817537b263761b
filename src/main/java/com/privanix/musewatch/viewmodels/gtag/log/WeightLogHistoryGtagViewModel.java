/*
 * Backs a goal log history screen with three parts. A weekly date window in dayHeadState is moved
 * by prevWeek and nextWeek. A goal card is filled by one of the fetch*Card methods, with weight
 * log details from initWeight. A chart series in graphData is chosen by loadData from the type of
 * mGtagGoal. Each data method observes a RoomRepository LiveData against the caller's
 * LifecycleOwner and copies results into these public MutableLiveData fields. Every graph load
 * goes through observeGraph, so only one graph source is observed at a time, and each graph
 * callback widens minWeight and maxWeight to the plotted y values.
 */
package com.privanix.musewatch.viewmodels.gtag.log;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.privanix.charts.data.Entry;
import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityGraphViewMode;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.state.fragments.health.StepsHomeState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeightLogHistoryGtagViewModel extends AndroidViewModel {
    public MutableLiveData<StepsHomeState> dayHeadState = new MutableLiveData<>();
    public MutableLiveData<List<Entry>> graphData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Sentinels for the chart's y range, so any plotted value below 1000 replaces minWeight and
     * any above -1 replaces maxWeight. Every graph loader updates them, not just the weight one,
     * and only through Math.min and Math.max. The range therefore keeps values from earlier loads
     * until a caller resets these fields.
     */
    public float minWeight = 1000;
    public float maxWeight = -1;
    /**
     * Set true whenever a card method puts a figure into goalCardMetricValue, and false when it
     * blanks that value.
     */
    public MutableLiveData<Boolean> goalCardMetricPercentage = new MutableLiveData<>(false);
    public MutableLiveData<String> goalCardDescription = new MutableLiveData<>("Last logged : ");
    /**
     * Stays null until initWeight sees at least two weight logs.
     */
    public MutableLiveData<String> weightChangeText = new MutableLiveData<>(null);
    public MutableLiveData<Boolean> weightCardVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> goalCurrentWeightVisibility = new MutableLiveData<>(false);
    public MutableLiveData<String> screenTitle;
    public MutableLiveData<String> logDescription;
    public MutableLiveData<String> graphTitle;
    public MutableLiveData<String> goalCardHead = new MutableLiveData<>("Your current Time in performance zone");
    public MutableLiveData<String> goalCardMetricValue = new MutableLiveData<>("00");
    public MutableLiveData<WeightLog> goalCurrentWeight;
    public MutableLiveData<List<WeightLog>> logHistory;
    RoomRepository roomRepository;
    /**
     * Read only by loadData, which switches on its gtagGoalType.
     */
    public GtagGoal mGtagGoal;
    /**
     * The LiveData currently feeding graphData, kept so observeGraph can detach it before
     * observing the next source.
     */
    private LiveData<?> graphSource;


    public WeightLogHistoryGtagViewModel(@NonNull Application application) {
        super(application);
        screenTitle = new MutableLiveData<>(getApplication().getString(R.string.goal_log_title_weight));
        logDescription = new MutableLiveData<>(getApplication().getString(R.string.goal_log_description_weight));
        graphTitle = new MutableLiveData<>(getApplication().getString(R.string.goal_log_graph_title_weight));
        // Placeholder weight of 0, not shown because goalCurrentWeightVisibility starts false.
        WeightLog weightLog = new WeightLog("0", 0f, new Date(), false);
        goalCurrentWeight = new MutableLiveData<>(weightLog);
        logHistory = new MutableLiveData<>(new ArrayList<>());
        roomRepository = RoomRepository.getInstance();
        // The window starts at the current week, using TimeUtils' start and end of week, in week
        // view mode.
        StepsHomeState homeState = new StepsHomeState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
        homeState.selectedViewMode = ActivityGraphViewMode.Week;
        dayHeadState.setValue(homeState);
    }

    public void initWeight(LifecycleOwner lifecycleOwner){
        // Each call adds another observer to the returned LiveData, and the callback runs on each
        // change until lifecycleOwner is destroyed.
        roomRepository.fetchAllWeightLogs().observe(lifecycleOwner,weightLogs -> {
            // The history is posted even when it is null or empty, so the list clears. postValue
            // delivers on a later main-thread pass, while the setValue calls below take effect at
            // once.
            logHistory.postValue(weightLogs);
            if(weightLogs == null || weightLogs.isEmpty()){
                goalCurrentWeightVisibility.setValue(false);
                return;
            }
            goalCurrentWeightVisibility.setValue(true);
            // Element 0 is shown as the current weight and element 1 as the previous one, so the
            // change text depends on the order the repository returns.
            goalCurrentWeight.setValue(weightLogs.get(0));
            weightCardVisible.setValue(true);
            // With a single log, the change text keeps its last value, which is null at first.
            if(weightLogs.size()>1){
                weightChangeText.setValue(WeightLog.setWeightDifference(weightLogs.get(0), weightLogs.get(1)));
            }
        });
    }
    public void fetchH1BACLogCard(LifecycleOwner lifecycleOwner){
        roomRepository.fetchLatestH1bacLog().observe(lifecycleOwner,h1BACLog -> {
            // The title is set on every emission, before the null check, so it replaces whatever
            // title an earlier card method set.
            goalCardHead.setValue(getApplication().getString(R.string.gtag_goal_card_title_reverse));
            if(h1BACLog == null){
                goalCardDescription.setValue(getApplication().getString(R.string.gtag_goal_card_description_enhance));
                goalCardMetricValue.setValue("");
                goalCardMetricPercentage.setValue(false);
            }
            else{
                // Rounds to one decimal: 6.47 becomes 64.7, rounds to 65 and divides to 6.5.
                // Because the result is a double, a whole value such as 7 prints as 7.0.
                goalCardMetricValue.setValue(""+(Math.round(h1BACLog.h1bacValue*10)/10.0));
                goalCardMetricPercentage.setValue(true);
                goalCardDescription.setValue("Last logged at "+
                        TimeUtils.getCustomTimeFormat(h1BACLog.calculatedAt, "d MMM, hh:mm: aa"));
            }
        });
    }
    public void fetchProductivityCard(LifecycleOwner lifecycleOwner){
        roomRepository.fetchLatestActivityLogWithType(GtagActivityType.WORK).observe(lifecycleOwner,activityScoreJoined -> {
            goalCardHead.setValue(getApplication().getString(R.string.gtag_goal_card_title_productivity));
            if(activityScoreJoined == null || activityScoreJoined.activityScoreLog == null){
                goalCardDescription.setValue(getApplication().getString(R.string.gtag_goal_card_description_productivity));
                goalCardMetricValue.setValue("");
                goalCardMetricPercentage.setValue(false);
            }
            else{
                // Session length is taken from the log's end and start times, and the in-zone
                // share is computed against it.
                int totalMinutes = TimeUtils.getDifferenceInMinutes(activityScoreJoined.activityLog.endTime,activityScoreJoined.activityLog.startTime);
                int inZoneMinutes = activityScoreJoined.activityScoreLog.timeInRange;
                int efficiency = 0;
                // The guard avoids dividing by zero or a negative span and leaves efficiency at 0.
                // Integer division truncates, so 20 in-zone minutes of 30 gives 2000 / 30 = 66,
                // not 67.
                if(totalMinutes>0){
                    efficiency = inZoneMinutes*100/totalMinutes;
                }
                goalCardMetricValue.setValue(""+efficiency);
                goalCardMetricPercentage.setValue(true);
                goalCardDescription.setValue("Last logged at "+
                        TimeUtils.getCustomTimeFormat(activityScoreJoined.activityLog.startTime, "d MMM, hh:mm: aa"));
            }
        });
    }
    public void fetchEnhanceMetabolismCard(LifecycleOwner lifecycleOwner){
        roomRepository.getLastGlucoseScore().observe(lifecycleOwner, glucoseScoreLogModel -> {
            goalCardHead.setValue(getApplication().getString(R.string.gtag_goal_card_title_enhance));
            if(glucoseScoreLogModel == null){
                goalCardDescription.setValue(getApplication().getString(R.string.gtag_goal_card_description_enhance));
                goalCardMetricValue.setValue("");
                goalCardMetricPercentage.setValue(false);
            }
            else{
                // Here the span is stored on the score log as totalTime rather than derived from
                // start and end times. The percentage truncates the same way, so 45 of 60 gives
                // 75.
                int totalMinutes = glucoseScoreLogModel.totalTime;
                int inZoneMinutes = glucoseScoreLogModel.timeInRange;
                int efficiency = 0;
                if(totalMinutes>0){
                    efficiency = inZoneMinutes*100/totalMinutes;
                }
                goalCardMetricValue.setValue(""+efficiency);
                goalCardMetricPercentage.setValue(true);
                goalCardDescription.setValue("Last logged at "+
                        TimeUtils.getCustomTimeFormat(glucoseScoreLogModel.lastDataAt, "d MMM, hh:mm: aa"));
            }
        });
    }
    public void fetchAthleticPerformanceCard(LifecycleOwner lifecycleOwner){
        // Mirrors fetchProductivityCard, including the efficiency calculation, but reads the
        // latest WORKOUT activity log.
        roomRepository.fetchLatestActivityLogWithType(GtagActivityType.WORKOUT).observe(lifecycleOwner,activityScoreJoined -> {
            goalCardHead.setValue(getApplication().getString(R.string.gtag_goal_card_title_productivity));
            if(activityScoreJoined == null || activityScoreJoined.activityScoreLog == null){
                goalCardDescription.setValue(getApplication().getString(R.string.gtag_goal_card_description_productivity));
                goalCardMetricValue.setValue("");
                goalCardMetricPercentage.setValue(false);
            }
            else{
                int totalMinutes = TimeUtils.getDifferenceInMinutes(activityScoreJoined.activityLog.endTime,activityScoreJoined.activityLog.startTime);
                int inZoneMinutes = activityScoreJoined.activityScoreLog.timeInRange;
                int efficiency = 0;
                if(totalMinutes>0){
                    efficiency = inZoneMinutes*100/totalMinutes;
                }
                goalCardMetricValue.setValue(""+efficiency);
                goalCardMetricPercentage.setValue(true);
                goalCardDescription.setValue("Last logged at "+
                        TimeUtils.getCustomTimeFormat(activityScoreJoined.activityLog.startTime, "d MMM, hh:mm: aa"));
            }
        });
    }


    /**
     * Switches the single graph source. removeObservers drops every observer lifecycleOwner holds
     * on the old source, so a late emission for an earlier date range or goal type cannot
     * overwrite graphData after a new load. Only that owner's observers are removed, so callers
     * should pass the same owner each time. The type parameter lets each loader keep its own list
     * type, while graphSource is stored untyped.
     */
    private <T> void observeGraph(LifecycleOwner lifecycleOwner, LiveData<T> source, Observer<T> observer){
        if(graphSource != null)
            graphSource.removeObservers(lifecycleOwner);
        graphSource = source;
        source.observe(lifecycleOwner, observer);
    }

    /**
     * mGtagGoal must be set before this is called. Goal types without a case load nothing. Each
     * call replaces the previous graph observer on lifecycleOwner.
     */
    public void loadData(LifecycleOwner lifecycleOwner, Date startDate, Date endDate){
        switch (mGtagGoal.gtagGoalType){
            case LOSE_WEIGHT:
                loadWeightGraph(lifecycleOwner, startDate, endDate);
                break;
            case PRODUCTIVITY_WORK:
                loadProductivityGraph(lifecycleOwner,startDate, endDate);
                break;
            case REVERSE_METABOLISM:
                // A reverse-metabolism goal whose reverse type is non-alcoholic fatty liver plots
                // the weight series; every other reverse type plots H1BAC logs. The cast assumes
                // every goal of this type is a GtagReverseMetabolismGoal.
                if(((GtagReverseMetabolismGoal)mGtagGoal).gtagGoalProperties.reverseType == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER){
                    loadWeightGraph(lifecycleOwner,startDate,endDate);
                }
                else
                    loadReverseMetabolismGraph(lifecycleOwner, startDate, endDate);
                break;
            case ENHANCE_METABOLISM:
                loadEnhanceMetabolismGraph(lifecycleOwner, startDate, endDate);
                break;
            case ATHLETIC_PERFORMANCE:
                loadAthleticGraph(lifecycleOwner,startDate,endDate);
                break;
        }
    }

    private void loadProductivityGraph(LifecycleOwner lifecycleOwner, Date dateFrom, Date dateTo){
        observeGraph(lifecycleOwner, roomRepository.fetchActivityLogsWithType(GtagActivityType.WORK,dateFrom,dateTo), activityScoreActivityLogJoinedList -> {
            // An empty result still sets a new empty list, so the chart drops the previous series.
            if(activityScoreActivityLogJoinedList.isEmpty()){
                graphData.setValue(new ArrayList<>());
                Log.d("LogGraph","empty values - productivity");
                return;
            }
            // Both the entry's start and dateFrom are cut to the start of their day before the
            // difference is taken. The time of day therefore does not shift x, and logs from the
            // same day share one x value.
            Date startOfDate = TimeUtils.getStartOfDate(dateFrom);
            List<Entry> entries = new ArrayList<>();
            for(ActivityScoreActivityLogJoined entry : activityScoreActivityLogJoinedList){
                Date startDate = TimeUtils.getStartOfDate(entry.activityLog.startTime);
                int dx = TimeUtils.getDifferenceInDays(startDate,startOfDate);
                // y is the time-in-range minutes from the joined score log; entries without one
                // are skipped.
                if(entry.activityScoreLog == null) continue;
                entries.add(new Entry(dx, entry.activityScoreLog.timeInRange));
                minWeight = Math.min(minWeight,entry.activityScoreLog.timeInRange);
                maxWeight = Math.max(maxWeight,entry.activityScoreLog.timeInRange);
            }

            graphData.setValue(entries);
        });
    }

    private void loadReverseMetabolismGraph(LifecycleOwner lifecycleOwner, Date dateFrom, Date dateTo){
        observeGraph(lifecycleOwner, roomRepository.fetchH1bacLogs(dateFrom, dateTo), gtagH1BACLogs -> {
            if(gtagH1BACLogs.isEmpty()){
                graphData.setValue(new ArrayList<>());
                Log.d("LogGraph","empty values - reverse");
                return;
            }
            Date startOfDate = TimeUtils.getStartOfDate(dateFrom);
            List<Entry> entries = new ArrayList<>();
            for(GtagH1BACLogs entry : gtagH1BACLogs){
                Date startDate = TimeUtils.getStartOfDate(entry.calculatedAt);
                int dx = TimeUtils.getDifferenceInDays(startDate,startOfDate);
                // y is the H1BAC value as stored, not rounded like the one-decimal card value.
                entries.add(new Entry(dx, entry.h1bacValue));
                minWeight = Math.min(minWeight,entry.h1bacValue);
                maxWeight = Math.max(maxWeight,entry.h1bacValue);
            }

            graphData.setValue(entries);
        });
    }

    private void loadEnhanceMetabolismGraph(LifecycleOwner lifecycleOwner, Date dateFrom, Date dateTo){
        observeGraph(lifecycleOwner, roomRepository.getGlucoseScoreLogs(dateFrom, dateTo), glucoseScoreLogModel -> {
            if(glucoseScoreLogModel.isEmpty()){
                graphData.setValue(new ArrayList<>());
                Log.d("LogGraph","empty values - enhance");
                return;
            }
            Date startOfDate = TimeUtils.getStartOfDate(dateFrom);
            List<Entry> entries = new ArrayList<>();
            for(GlucoseScoreLogModel entry : glucoseScoreLogModel){
                // Points are dated by goalSessionTimeStamp, while the enhance card uses
                // lastDataAt. y is the raw timeInRange, not the percentage the card shows.
                Date startDate = TimeUtils.getStartOfDate(entry.goalSessionTimeStamp);
                int dx = TimeUtils.getDifferenceInDays(startDate,startOfDate);
                entries.add(new Entry(dx, entry.timeInRange));
                minWeight = Math.min(minWeight,entry.timeInRange);
                maxWeight = Math.max(maxWeight,entry.timeInRange);
            }

            graphData.setValue(entries);
        });
    }

    private void loadAthleticGraph(LifecycleOwner lifecycleOwner, Date dateFrom, Date dateTo){
        observeGraph(lifecycleOwner, roomRepository.fetchActivityLogsWithType(GtagActivityType.WORKOUT,dateFrom,dateTo), activityScoreActivityLogJoinedList -> {
            if(activityScoreActivityLogJoinedList.isEmpty()){
                graphData.setValue(new ArrayList<>());
                Log.d("LogGraph","empty values - athletic");
                return;
            }
            Date startOfDate = TimeUtils.getStartOfDate(dateFrom);
            List<Entry> entries = new ArrayList<>();
            for(ActivityScoreActivityLogJoined entry : activityScoreActivityLogJoinedList){
                // Logs without a score are skipped before any date work is done.
                if(entry.activityScoreLog == null) continue;
                Date startDate = TimeUtils.getStartOfDate(entry.activityLog.startTime);
                int dx = TimeUtils.getDifferenceInDays(startDate,startOfDate);
                entries.add(new Entry(dx, entry.activityScoreLog.timeInRange));
                minWeight = Math.min(minWeight,entry.activityScoreLog.timeInRange);
                maxWeight = Math.max(maxWeight,entry.activityScoreLog.timeInRange);
            }

            graphData.setValue(entries);
        });
    }
    private void loadWeightGraph(LifecycleOwner lifecycleOwner,Date dateFrom,Date dateTo){
        // Each weight log becomes one point on the day it was logged, with its weight as y.
        observeGraph(lifecycleOwner, roomRepository.fetchWeightLogsLatest(dateFrom, dateTo), weightLogs -> {
            if(weightLogs.isEmpty()){
                graphData.setValue(new ArrayList<>());
                Log.d("LogGraph","empty values - weight");
                return;
            }
            Date startOfDate = TimeUtils.getStartOfDate(dateFrom);
            List<Entry> entries = new ArrayList<>();
            for(WeightLog entry : weightLogs){
                Date startDate = TimeUtils.getStartOfDate(entry.loggedAt);
                int dx = TimeUtils.getDifferenceInDays(startDate,startOfDate);
                entries.add(new Entry(dx, entry.weight));
                minWeight = Math.min(minWeight,entry.weight);
                maxWeight = Math.max(maxWeight,entry.weight);
            }

            graphData.setValue(entries);
        });
    }

    /**
     * Moves the window back seven days by shifting the end and start of the same StepsHomeState
     * instance. Setting that instance again is what notifies observers, and setValue must run on
     * the main thread. Calendar.add by days keeps the local time of day on both bounds.
     */
    public void prevWeek(){
        if(dayHeadState.getValue() == null)
            return;
        StepsHomeState homeState = dayHeadState.getValue();
        // The local named startDate holds the end date; the end is shifted first, then the start.
        Date startDate = homeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH ,-7);
        homeState.endDate = calendar.getTime();
        calendar.setTime(homeState.startDate);
        calendar.add(Calendar.DAY_OF_MONTH , -7);
        homeState.startDate = calendar.getTime();
        dayHeadState.setValue(homeState);

    }

    /**
     * Mirror of prevWeek that moves both bounds seven days forward. No upper limit is applied, so
     * the window can move past the current week.
     */
    public void nextWeek(){
        if(dayHeadState.getValue() == null)
            return;
        StepsHomeState homeState = dayHeadState.getValue();
        Date startDate = homeState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH ,7);
        homeState.endDate = calendar.getTime();
        calendar.setTime(homeState.startDate);
        calendar.add(Calendar.DAY_OF_MONTH , 7);
        homeState.startDate = calendar.getTime();
        dayHeadState.setValue(homeState);
    }
}
