/*
 * Backs a weekly activity score screen with LiveData for data binding. It holds one
 * ActivityScoreState with the shown week's start and end, plus a value, text, description and
 * color for each of three scores. The constructor seeds the state with the current week from
 * TimeUtils, nextWeek and prevWeek shift it by whole weeks, and getDays turns its start date into
 * chart axis labels. Score colors do not follow their values on their own; they change only when
 * setColors runs after the values are updated.
 */
package com.privanix.musewatch.viewmodels.watch.health.activity;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityScoreFragmentViewModel extends AndroidViewModel {


    /**
     * Observers see week changes through this field. The navigation methods change the same state
     * object and then pass it back to setValue, so any holder of a reference to the old value also
     * sees the new dates.
     */
    public MutableLiveData<ActivityScoreState> activityScore = new MutableLiveData<>();

    //    active Strenght
    public MutableLiveData<Integer> activeScoreValue = new MutableLiveData<>(0);
    /**
     * Each score group has a numeric value, its text, a description and a color. All start at 0
     * with red, which is also the color setColors picks for 0.
     */
    public MutableLiveData<String> activeScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> activeScoreDescriptionString = new MutableLiveData<>("Your consistency score is 0");
    public MutableLiveData<Integer> activeScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));
    //    consistency
    public MutableLiveData<Integer> consistencyScoreValue = new MutableLiveData<>(0);
    public MutableLiveData<String> consistencyScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> consistencyScoreDescriptionString = new MutableLiveData<>("Your efficiency score is 0");
    public MutableLiveData<Integer> consistencyScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));
    //goal Reaching
    public MutableLiveData<Integer> goalReachingScoreValue = new MutableLiveData<>(0);
    public MutableLiveData<String> goalReachingScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> goalReachingScoreDescriptionString = new MutableLiveData<>("Your sufficiency score is 0");
    public MutableLiveData<Integer> goalReachingScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));

    //    visibility

    public MutableLiveData<Integer> visibility1 = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> visibility2 = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> visibility3 = new MutableLiveData<>(View.GONE);

    public ActivityScoreFragmentViewModel(Application application) {
        super(application);

        ActivityScoreState scoreState = new ActivityScoreState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());

        activityScore.setValue(scoreState);

    }

    public List<String> getDays() {
        // Returns null rather than an empty list when no state is set.
        if (activityScore.getValue() == null)
            return null;
        ActivityScoreState state = activityScore.getValue();
        ArrayList<String> labels = new ArrayList<String>();
        Date date = state.startDate;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Builds 15 slots so that labels sit between blank chart positions. For a week starting on
        // Monday the result is "", "Mo", "", "Tu", and so on up to "Su", with the last slot blank.
        for (int i = 0; i < 15; i++) {
            // Only the seven odd indices 1 to 13 take a label, and only they advance the calendar
            // by a day, so the labels cover seven consecutive days from startDate.
            if (new ArrayList<Integer>(Arrays.asList(1, 3, 5, 7, 9, 11, 13)).contains(i)) {
                // Takes the first two letters of the full English weekday name, so labels stay
                // English whatever the device locale is.
                labels.add(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()).substring(0, 2));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                labels.add("");
            }
        }

        return labels;
    }

    public void nextWeek() {
        if (activityScore.getValue() == null)
            return;
        ActivityScoreState state = activityScore.getValue();
        Date date = state.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The new week starts the day after the old end and ends six days later, keeping the old
        // end's time of day. For example, an end on Sunday gives Monday through the next Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        state.startDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        state.endDate = calendar.getTime();
        activityScore.setValue(state);
    }

    public void prevWeek() {
        if (activityScore.getValue() == null)
            return;
        ActivityScoreState state = activityScore.getValue();
        Date date = state.startDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The reverse of nextWeek: the new end is the day before the old start, and the new start
        // is six days before that, giving a seven-day span.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        state.endDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        state.startDate = calendar.getTime();
        activityScore.setValue(state);
    }

    public void setColors() {
        // Each score uses the same bands: above 80 is green, 51 to 80 is yellow, and 50 or below
        // is red, so 80 is yellow and 50 is red. The values are unboxed, so none of the three may
        // hold null.
        if (consistencyScoreValue.getValue() > 80)
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if (consistencyScoreValue.getValue() > 50)
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));
        if (activeScoreValue.getValue() > 80)
            activeScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if (activeScoreValue.getValue() > 50)
            activeScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            activeScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));
        if (goalReachingScoreValue.getValue() > 80)
            goalReachingScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if (goalReachingScoreValue.getValue() > 50)
            goalReachingScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            goalReachingScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));
    }

}
