/*
 * Drives a weekly score screen with three metrics: timing, priming and stability. activityScore
 * holds the week's start and end dates; the constructor sets it to the current week,
 * setActivityDate jumps to the week holding a date, and nextWeek and prevWeek shift it by seven
 * days. Each metric has a numeric score, display strings and a colour; callers set the scores,
 * then call setColors to pick colours from them. setForNoData clears values and strings to 0 and
 * "--" but leaves colours as they were.
 */
package com.privanix.musewatch.viewmodels.gtag.fuel;

import android.app.Application;

import androidx.annotation.NonNull;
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

public class FuelScoreFragmentViewModel extends AndroidViewModel {

    public MutableLiveData<ActivityScoreState> activityScore = new MutableLiveData<>();

    public MutableLiveData<Integer> timingScoreValue = new MutableLiveData<>(0);
    public MutableLiveData<String> timingScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> timingValueString = new MutableLiveData<>("0");
    public MutableLiveData<String> timingValueIncrementString = new MutableLiveData<>("0");
    /**
     * Field initializers run after super(application), so getApplication() is already usable here.
     */
    public MutableLiveData<Integer> timingScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

    public MutableLiveData<Integer> primingScoreValue = new MutableLiveData<>(0);
    public MutableLiveData<String> primingScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> primingValueString = new MutableLiveData<>("0");
    public MutableLiveData<String> primingValueIncrementString = new MutableLiveData<>("0");
    public MutableLiveData<Integer> primingScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

    public MutableLiveData<Integer> stabilityScoreValue = new MutableLiveData<>(0);
    public MutableLiveData<String> stabilityScoreString = new MutableLiveData<>("0");
    public MutableLiveData<String> stabilityValueString = new MutableLiveData<>("0");
    public MutableLiveData<String> stabilityValueIncrementString = new MutableLiveData<>("0");
    public MutableLiveData<Integer> stabilityScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

    public FuelScoreFragmentViewModel(@NonNull Application application) {
        super(application);

        // setValue is used instead of postValue, so the week is readable right after construction
        // on the main thread.
        ActivityScoreState state = new ActivityScoreState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
        activityScore.setValue(state);
    }

    public void setActivityDate(Date date)
    {
        ActivityScoreState state = new ActivityScoreState(TimeUtils.getCurrentStartOfWeek(date), TimeUtils.getCurrentEndOfWeek(date));
        activityScore.setValue(state);
    }

    /**
     * Colours are not reset; calling setColors afterwards turns all three red, since 0 is not
     * above 50.
     */
    public void setForNoData() {
        timingScoreValue.setValue(0);
        timingScoreString.setValue("--");
        timingValueString.setValue("--");
        timingValueIncrementString.setValue("--");

        primingScoreValue.setValue(0);
        primingScoreString.setValue("--");
        primingValueString.setValue("--");
        primingValueIncrementString.setValue("--");

        stabilityScoreValue.setValue(0);
        stabilityScoreString.setValue("--");
        stabilityValueString.setValue("--");
        stabilityValueIncrementString.setValue("--");
    }

    /**
     * Builds 15 slots, and only the odd indexes 1 to 13 get a day label. The labels start at
     * state.startDate and advance one day per label, so seven days fill the list. For a Monday
     * start the result is "", "Mo", "", "Tu" and so on, ending "Su", "". Returns null when no week
     * is set.
     */
    public List<String> getDays() {
        if (activityScore.getValue() == null)
            return null;

        ActivityScoreState state = activityScore.getValue();
        List<String> days = new ArrayList<>();
        List<Integer> hashDays = new ArrayList<>(Arrays.asList(1, 3, 5, 7, 9, 11, 13));

        Date date = state.startDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        for(int i = 0; i < 15; i++)
        {
            if(hashDays.contains(i))
            {
                // Locale.ENGLISH keeps the full weekday name in English whatever the device
                // locale, so the first two letters give the same abbreviations everywhere; the
                // calendar moves on only after a label is written.
                days.add(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()).substring(0, 2));
                calendar.add(Calendar.DATE, 1);
            }
            else
            {
                days.add("");
            }
        }

        return days;
    }

    /**
     * Shifts the stored state's dates in place. Calendar.add handles month and year rollover, for
     * example 28 Dec plus 7 gives 4 Jan. setValue then re-emits the same object.
     */
    public void nextWeek()
    {
        if(activityScore.getValue() == null)
            return;

        ActivityScoreState state = activityScore.getValue();
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, 7);
        state.startDate = calendar.getTime();

        calendar.setTime(state.endDate);
        calendar.add(Calendar.DATE, 7);
        state.endDate = calendar.getTime();

        activityScore.setValue(state);
    }

    /**
     * Mirror of nextWeek with -7 days, for example a start of 3 Jan becomes 27 Dec.
     */
    public void prevWeek()
    {
        if(activityScore.getValue() == null)
            return;

        ActivityScoreState state = activityScore.getValue();
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, -7);
        state.startDate = calendar.getTime();

        calendar.setTime(state.endDate);
        calendar.add(Calendar.DATE, -7);
        state.endDate = calendar.getTime();

        activityScore.setValue(state);
    }

    /**
     * Scores above 80 are green, above 50 yellow, and everything else red: 81 is green, 80 and 51
     * are yellow, 50 is red. Each score is unboxed, so none may be null.
     */
    public void setColors()
    {
        if(primingScoreValue.getValue() > 80)
            primingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
        else if(primingScoreValue.getValue() > 50)
            primingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
        else
            primingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));

        if(timingScoreValue.getValue() > 80)
            timingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
        else if(timingScoreValue.getValue() > 50)
            timingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
        else
            timingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));

        if(stabilityScoreValue.getValue() > 80)
            stabilityScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
        else if(stabilityScoreValue.getValue() > 50)
            stabilityScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
        else
            stabilityScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));
    }
}
