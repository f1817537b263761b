/*
 * Drives a sleep chart screen that can show a week, a month or a six-month span. The span is kept
 * in one SleepBedTimeState LiveData, and the look of the three range buttons is kept in separate
 * LiveData. selectGraphHead switches the mode, restyles the buttons and resets the span. clickPrev
 * and clickNext then route to the week, month or six-month shift methods according to
 * selectedHead. Each shift method edits the current state object in place and posts it again so
 * observers redraw. getSelectedDate turns selectedIndex, a day offset from the span's start, into
 * display text.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SleepBedTimeFragmentViewModel extends AndroidViewModel {


    public MutableLiveData<SleepBedTimeState> stepsHomeStateMutableLiveData = new MutableLiveData<>();

    /**
     * The initial button styles match selectedHead 2: the week button is selected, and the month
     * and six-month buttons are not.
     */
    public MutableLiveData<Drawable> headWeekButtonBg = new MutableLiveData<>(
            AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_selected));
    public MutableLiveData<Drawable> head6MonthButtonBg = new MutableLiveData<>(
            AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected));
    public MutableLiveData<Drawable> headMonthButtonBg = new MutableLiveData<>(
            AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected));
    public MutableLiveData<Integer> headWeekButtonColor = new MutableLiveData<>(
            getApplication().getColor(R.color.graph_head_button_selected));
    public MutableLiveData<Integer> head6MonthButtonColor = new MutableLiveData<>(
            getApplication().getColor(R.color.graph_head_button_unselected));
    public MutableLiveData<Integer> headMonthButtonColor = new MutableLiveData<>(
            getApplication().getColor(R.color.graph_head_button_unselected));

    /**
     * These are resolved once and reused by selectGraphHead, so every button showing the selected
     * or unselected look gets the same Drawable object and color value.
     */
    public Drawable buttonBgSelected = AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_selected);
    public Drawable buttonBgUnSelected = AppCompatResources.getDrawable(getApplication(), R.drawable.background_graph_head_button_unselected);
    public Integer buttonColorSelected = getApplication().getColor(R.color.graph_head_button_selected);
    public Integer buttonColorUnSelected = getApplication().getColor(R.color.graph_head_button_unselected);

    public MutableLiveData<String> avgSleep = new MutableLiveData<>();
    public MutableLiveData<String> avgSingleDaySleep = new MutableLiveData<>();
    public MutableLiveData<String> avgSingleDayAwake = new MutableLiveData<>();
    public MutableLiveData<String> avgSingleDayRestless = new MutableLiveData<>();

    /**
     * A value of 2 selects week mode and 3 selects month mode; selectGraphHead and the click
     * methods treat every other value as six-month mode. A selectedIndex of -1 means no day is
     * picked, and getSelectedDate then returns an empty string.
     */
    public int selectedHead = 2;
    public int selectedIndex = -1;

    RoomRepository roomRepository = RoomRepository.getInstance();

    public String deviceSerialID;
    LifecycleOwner lifecycleOwner;

    public SleepBedTimeFragmentViewModel(Application application) {
        super(application);
        // The first state covers the current week with seven zero graph points. The list passed
        // comes from Arrays.asList, which is fixed-size: it supports set but not add or remove.
        SleepBedTimeState state =  new SleepBedTimeState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek(), Arrays.asList(0, 0, 0, 0, 0, 0, 0), 56, 83, 4500, 348);
        stepsHomeStateMutableLiveData.setValue(state);

    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void nextWeek() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Each end moves by exactly seven days on its own, so the span keeps its length and its
        // times of day.
        calendar.add(Calendar.DATE, 7);
        state.endDate = calendar.getTime();
        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, 7);
        state.startDate = calendar.getTime();
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prevWeek() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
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

    public void next6Month() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
        state.caloriesBurnt = 345;
        state.graphData.set(4,89);
        Date date = state.endDate;

        Calendar calendar = Calendar.getInstance();
        // The new span starts at midnight on the 1st of the month after the old end. It ends five
        // months after that, at 23:59:59 on that month's last day. For example, an end in late
        // March gives April 1 through September 30.
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        state.startDate = calendar.getTime();
        calendar.add(Calendar.MONTH, 5);
        // getActualMaximum is read after the five-month add, so it gives the length of the final
        // month, for example 30 for September.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        state.endDate = calendar.getTime();
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prev6Month() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
        state.caloriesBurnt = 4453;
        state.graphData.set(4,49);
        Date date = state.startDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The reverse of next6Month: the new end is 23:59:59 on the last day of the month before
        // the old start, and the new start is midnight on the 1st, five months earlier. A start of
        // April 1 gives October 1 through March 31.
        calendar.add(Calendar.MONTH, -1);
        // The month is changed before getActualMaximum is read, so the day becomes the last day of
        // that earlier month, for example 28 or 29 in February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        state.endDate = calendar.getTime();
        calendar.add(Calendar.MONTH, -5);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        state.startDate = calendar.getTime();
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void nextMonth() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
        Date date = state.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding a month clamps the day to the target month's length, so January 31 becomes
        // February 28 or 29. The date therefore stays inside the intended month before it is
        // passed to TimeUtils.getEndOfMonth.
        calendar.add(Calendar.MONTH, 1);
        state.endDate = TimeUtils.getEndOfMonth(calendar.getTime());
        calendar.setTime(state.startDate);
        calendar.add(Calendar.MONTH, 1);
        state.startDate = TimeUtils.getStartOfMonth(calendar.getTime());
        stepsHomeStateMutableLiveData.setValue(state);
    }

    public void prevMonth() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return;
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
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

    public void selectGraphHead(int headSelected) {
        // Selecting the head that is already active does nothing. A change restyles all three
        // buttons, records the new head and replaces the span.
        switch (headSelected) {
            case 2:
                if (selectedHead != headSelected) {
                    head6MonthButtonBg.setValue(buttonBgUnSelected);
                    head6MonthButtonColor.setValue(buttonColorUnSelected);
                    headWeekButtonBg.setValue(buttonBgSelected);
                    headWeekButtonColor.setValue(buttonColorSelected);
                    headMonthButtonBg.setValue(buttonBgUnSelected);
                    headMonthButtonColor.setValue(buttonColorUnSelected);
                    selectedHead = headSelected;
                    // Week and month modes start from a fresh state for the current period,
                    // dropping any earlier navigation.
                    SleepBedTimeState state = new SleepBedTimeState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
                    state.selectedViewMode = SleepBedTimeState.SelectedViewMode.Week;
                    stepsHomeStateMutableLiveData.setValue(state);
                }
                break;
            case 3:
                if (selectedHead != headSelected) {
                    head6MonthButtonBg.setValue(buttonBgUnSelected);
                    head6MonthButtonColor.setValue(buttonColorUnSelected);
                    headWeekButtonBg.setValue(buttonBgUnSelected);
                    headWeekButtonColor.setValue(buttonColorUnSelected);
                    headMonthButtonBg.setValue(buttonBgSelected);
                    headMonthButtonColor.setValue(buttonColorSelected);
                    selectedHead = headSelected;
                    SleepBedTimeState state = new SleepBedTimeState(TimeUtils.getCurrentStartOfMonth(), TimeUtils.getCurrentEndOfMonth());
                    state.selectedViewMode = SleepBedTimeState.SelectedViewMode.Month;
                    stepsHomeStateMutableLiveData.setValue(state);
                }
                break;
            default:
                if (selectedHead != headSelected) {
                    head6MonthButtonBg.setValue(buttonBgSelected);
                    head6MonthButtonColor.setValue(buttonColorSelected);
                    headWeekButtonBg.setValue(buttonBgUnSelected);
                    headWeekButtonColor.setValue(buttonColorUnSelected);
                    headMonthButtonBg.setValue(buttonBgUnSelected);
                    headMonthButtonColor.setValue(buttonColorUnSelected);
                    selectedHead = headSelected;
                    // Six-month mode reuses the current state object, so that value must be
                    // non-null. The span runs from the 1st of the month five months back, at the
                    // current time of day, up to now. In June, for example, that is January 1 to
                    // today.
                    SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
                    state.selectedViewMode = SleepBedTimeState.SelectedViewMode.SIX_Month;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.MONTH, -5);
                    state.startDate = calendar.getTime();
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    state.endDate = new Date();
                    stepsHomeStateMutableLiveData.setValue(state);
                }
                break;
        }
    }

    public void clickPrev() {
        // Every head other than 2 and 3, not only the six-month one, routes to the six-month
        // shift.
        if (selectedHead == 2) {
            prevWeek();
        } else if (selectedHead == 3) {
            prevMonth();
        } else {
            prev6Month();
        }
    }

    public void clickNext() {
        if (selectedHead == 2) {
            nextWeek();
        } else if (selectedHead == 3) {
            nextMonth();
        } else {
            next6Month();
        }
    }

    public String getSelectedDate() {
        if (stepsHomeStateMutableLiveData.getValue() == null)
            return "";
        SleepBedTimeState state = stepsHomeStateMutableLiveData.getValue();
        // selectedIndex counts days from the span's start. For example, index 2 on a span starting
        // on the 1st of March gives the 3rd, formatted in English as "Mar 3" followed by the year.
        if (state.startDate == null || selectedIndex == -1)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(state.startDate);
        calendar.add(Calendar.DATE, selectedIndex);
        return new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

}
