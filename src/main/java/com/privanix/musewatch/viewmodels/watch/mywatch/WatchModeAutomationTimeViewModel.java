/*
 * Tracks which weekdays a watch-mode automation repeats on, using three parallel LiveData lists of
 * seven entries each: a 0/1 flag, a background drawable and a text color for each day index.
 * setDayClick flips one index in all three lists in place, publishes them again, then posts a
 * comma-separated label that getDaysString builds from the flags. All three lists must stay
 * index-aligned, because each tap changes the same position in each of them. isAutomationEdit and
 * selectedDayString start as false and an empty string.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WatchModeAutomationTimeViewModel extends AndroidViewModel {

    /**
     * One flag per day index 0 to 6, where 1 means selected; getDaysString turns each index into a
     * name through TimeUtils.getWeekDayName.
     */
    public MutableLiveData<List<Integer>> repeatDays;
    public MutableLiveData<List<Drawable>> repeatBackgrounds;
    public MutableLiveData<List<Integer>> repeatColors;

    public MutableLiveData<Boolean> isAutomationEdit;

    public MutableLiveData<String> selectedDayString;

    public WatchModeAutomationTimeViewModel(@NonNull Application application) {
        super(application);

        // Every day starts unselected, which matches the unselected drawables and grey colors
        // built below.
        repeatDays = new MutableLiveData<>( new ArrayList<>(Arrays.asList(0, 0, 0, 0, 0, 0, 0)));
        // The anonymous ArrayList's initializer runs inside the constructor after
        // super(application), so getApplication() is already usable here.
        repeatBackgrounds = new MutableLiveData<>(new ArrayList<Drawable>() {{
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        }});

        repeatColors = new MutableLiveData<>(new ArrayList<Integer>() {{
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
        }});

        isAutomationEdit = new MutableLiveData<>(false);

        selectedDayString = new MutableLiveData<>("");

    }

    /**
     * pos must be 0 to 6, or get throws IndexOutOfBoundsException. For example, if the flag at
     * index 2 is 0, it becomes 1 and that day gets the selected drawable and yellow; a second tap
     * puts back 0, the unselected drawable and grey.
     */
    public void setDayClick(int pos) {
        List<Integer> tempDays = repeatDays.getValue();
        List<Drawable> tempDrawables = repeatBackgrounds.getValue();
        List<Integer> tempColors = repeatColors.getValue();
        // Nothing changes if any list has been set to null.
        if (tempDays == null || tempColors == null || tempDrawables == null) {
            return;
        }
        if (tempDays.get(pos) == 1) {
            tempDays.set(pos, 0);
            tempDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            tempColors.set(pos, getApplication().getColor(R.color.grey_dark));
        } else {
            tempDays.set(pos, 1);
            tempDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_selected));
            tempColors.set(pos, getApplication().getColor(R.color.yellow));
        }

        // The same mutated lists are set again so that observers are told of the in-place change.
        repeatDays.setValue(tempDays);
        repeatBackgrounds.setValue(tempDrawables);
        repeatColors.setValue(tempColors);

        // postValue delivers the label later on the main thread, so its observers may run after
        // those of the three lists above.
        selectedDayString.postValue(getDaysString(tempDays));
    }

    /**
     * Joins the names of the indexes flagged 1 in list order; for example [1,0,1,0,0,0,0] gives
     * name(0) + ", " + name(2). The result is "" when no entry is 1.
     */
    public String getDaysString(List<Integer> tempDays) {

        StringBuilder days = new StringBuilder();

        if (Collections.frequency(tempDays, 1) != 0) {
            for (int i = 0; i < tempDays.size(); i++) {
                if (tempDays.get(i) == 1) {
                    if (days.length() == 0) {
                        days.append(TimeUtils.getWeekDayName(i));
                    } else {
                        days.append(", ").append(TimeUtils.getWeekDayName(i));
                    }
                }
            }
        }
        return days.toString();
    }
}
