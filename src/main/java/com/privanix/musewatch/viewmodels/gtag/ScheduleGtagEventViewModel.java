/*
 * Backs a schedule-creation form where a schedule type (sleep, activity or focus) and a repeat
 * mode (once or weekly) are chosen, along with a name, a date, start and end times and two
 * separate seven-slot day selections. All form values except type and repeat live in one
 * GtagScheduleState published through scheduleStateLive, and handlers mutate that object in place
 * and republish it. Each day selection pairs a lock array, an enabled array inside the state, and
 * two index-aligned LiveData lists of colours and drawables. Type and repeat sit in their own
 * LiveData, and getScheduleType and getRepeatType turn them into labels.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.widget.SingleToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ScheduleGtagEventViewModel extends AndroidViewModel {

    /**
     * These are plain public ints, not constants; currentScheduleType holds one of them, and
     * changeScheduleType chooses which.
     */
    public int SLEEP = 1;
    public int ACTIVITY = 2;
    public int FOCUS = 3;

    public MutableLiveData<Integer> currentScheduleType = new MutableLiveData<>(SLEEP);

    /**
     * Repeat codes for currentRepeatType, which starts at ONCE.
     */
    public int ONCE = 1;
    public int WEEKLY = 2;

    public MutableLiveData<Integer> currentRepeatType = new MutableLiveData<>(ONCE);

    /**
     * Lock flags for the sleep day selection, indexed 0..6 like the two lists after it; a 1 makes
     * switchSleepDaySelected refuse that slot.
     */
    public int[] sleepDaysActive = new int[7];
    public MutableLiveData<ArrayList<Drawable>> sleepDaysBackgroundDrawables = new MutableLiveData<>(
            new ArrayList<Drawable>() {
                {
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                }
            }
    );
    public MutableLiveData<ArrayList<Integer>> sleepDaysTextColors = new MutableLiveData<>(
            new ArrayList<Integer>() {
                {
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                }
            }
    );

    /**
     * Lock flags for the general day selection used by switchDaySelected, kept apart from
     * sleepDaysActive so the two selections lock independently.
     */
    public int[] daysActive = new int[7];
    /**
     * Initializers run after super(application), so getApplication() works here, and all seven
     * slots start on the unselected drawable.
     */
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables = new MutableLiveData<>(
            new ArrayList<Drawable>() {
                {
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                    add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
                }
            }
    );
    public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(
            new ArrayList<Integer>() {
                {
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                    add(getApplication().getColor(R.color.grey_dark));
                }
            }
    );

    public MutableLiveData<GtagScheduleState> scheduleStateLive = new MutableLiveData<>();

    public MutableLiveData<Integer> visibleNumberPicker = new MutableLiveData<>(0);

    /**
     * Publishes the starting state with setValue on the main thread: an empty name, a fresh
     * all-zero seven-slot array, times built from (22, 0) and (6, 0), and the current calendar and
     * dates.
     */
    public ScheduleGtagEventViewModel(@NonNull Application application) {
        super(application);
        GtagScheduleState s = new GtagScheduleState(
                "",
                new int[7],
                new TimeRangePicker.Time(22, 0),
                new TimeRangePicker.Time(6, 0),
                Calendar.getInstance(),
                new Date(),
                new Date()
        );
        scheduleStateLive.setValue(s);
    }

    /**
     * which 1 selects SLEEP and 2 selects ACTIVITY; every other value, including 0 or a negative
     * number, falls to FOCUS.
     */
    public void changeScheduleType(int which) {
        if (which == 1) {

            currentScheduleType.setValue(SLEEP);

        } else if (which == 2) {

            currentScheduleType.setValue(ACTIVITY);

        } else {

            currentScheduleType.setValue(FOCUS);

        }
    }

    /**
     * The LiveData value is unboxed, so this throws NullPointerException if currentScheduleType
     * was set to null. It compares against the literals 1 and 2, the starting values of SLEEP and
     * ACTIVITY, and anything else reads as "Focus".
     */
    public String getScheduleType() {
        int t = currentScheduleType.getValue();
        if (t == 1) {
            return "Sleep";
        } else if (t == 2) {
            return "Activity";
        } else {
            return "Focus";
        }
    }

    /**
     * Only 1 means ONCE; every other value means WEEKLY.
     */
    public void changeRepeatType(int which) {
        if (which == 1) {

            currentRepeatType.setValue(ONCE);

        } else {

            currentRepeatType.setValue(WEEKLY);

        }
    }

    /**
     * The Integer is unboxed for the comparison with 1, and any other value gives "Weekly".
     */
    public String getRepeatType() {
        if (currentRepeatType.getValue() == 1) {
            return "Once";
        }
        return "Weekly";
    }

    /**
     * Toggles one slot of the general selection, state.daysEnabled, guarded by daysActive. pos
     * must be 0..6 or daysActive throws ArrayIndexOutOfBoundsException. Example: pos 4, when off,
     * turns on with gtag_action_color and the selected drawable, and the next call reverts it to
     * grey_dark and unselected.
     */
    public void switchDaySelected(int pos) {
        if (
                scheduleStateLive.getValue() == null ||
                        daysTextColors.getValue() == null ||
                        daysBackgroundDrawables.getValue() == null
        ) {
            return;
        }

        // A locked slot stops here, before any array or list is touched.
        if (daysActive[pos] == 1) {
            SingleToast.show(getApplication(), "Sleep Schedule already added for this date");
            return;
        }

        GtagScheduleState state = scheduleStateLive.getValue();
        int[] days = state.daysEnabled;

        ArrayList<Integer> textColors = daysTextColors.getValue();

        ArrayList<Drawable> backgrounds = daysBackgroundDrawables.getValue();

        if (days[pos] == 1) {
            days[pos] = 0;
            textColors.set(pos, getApplication().getColor(R.color.grey_dark));
            backgrounds.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        } else {
            days[pos] = 1;
            textColors.set(pos, getApplication().getColor(R.color.gtag_action_color));
            backgrounds.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
        }

        // The lists were edited in place, which LiveData does not notice, so setting them again
        // notifies the day views.
        daysTextColors.setValue(textColors);
        daysBackgroundDrawables.setValue(backgrounds);

        state.daysEnabled = days;
        // LiveData dispatches each setValue even for the same object, so state observers run.
        scheduleStateLive.setValue(state);
    }

    /**
     * Works like switchDaySelected but on state.sleepDaysEnabled, sleepDaysActive and the sleep
     * lists, so the two selections never share slots: toggling pos 0 here leaves daysEnabled[0] as
     * it was.
     */
    public void switchSleepDaySelected(int pos) {
        if (
                scheduleStateLive.getValue() == null ||
                        sleepDaysTextColors.getValue() == null ||
                        sleepDaysBackgroundDrawables.getValue() == null
        ) {
            return;
        }

        if (sleepDaysActive[pos] == 1) {
            SingleToast.show(getApplication(), "Sleep Schedule already added for this date");
            return;
        }

        GtagScheduleState state = scheduleStateLive.getValue();
        int[] days = state.sleepDaysEnabled;

        ArrayList<Integer> textColors = sleepDaysTextColors.getValue();

        ArrayList<Drawable> backgrounds = sleepDaysBackgroundDrawables.getValue();

        if (days[pos] == 1) {
            days[pos] = 0;
            textColors.set(pos, getApplication().getColor(R.color.grey_dark));
            backgrounds.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        } else {
            days[pos] = 1;
            textColors.set(pos, getApplication().getColor(R.color.gtag_action_color));
            backgrounds.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
        }

        sleepDaysTextColors.setValue(textColors);
        sleepDaysBackgroundDrawables.setValue(backgrounds);

        state.sleepDaysEnabled = days;
        scheduleStateLive.setValue(state);
    }

    /**
     * postValue may be called from any thread, and several posts made before the main thread runs
     * collapse to the last. c must not be null.
     */
    public void onNameChanged(CharSequence c) {
        GtagScheduleState state = scheduleStateLive.getValue();
        if (state == null) return;
        state.scheduleName = c.toString();
        scheduleStateLive.postValue(state);
    }

    /**
     * Records which number picker index the view should show; it starts at 0.
     */
    public void setNumberPicker(int pos) {
        visibleNumberPicker.setValue(pos);
    }

    /**
     * The dialog's month is zero-based like Calendar.MONTH, so December arrives as 11 and is
     * stored unchanged. The state's own Calendar is edited, and its hour and minute stay as they
     * were.
     */
    public DatePickerDialog.OnDateSetListener onDateChanged = (view, year, month, dayOfMonth) -> {
        GtagScheduleState state = scheduleStateLive.getValue();
        if (state == null) return;

        Calendar c = state.scheduleDateCal;
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        scheduleStateLive.postValue(state);
    };

    /**
     * type 1 edits scheduleStartTimeDate and type 2 scheduleEndTimeDate; other types return with
     * nothing posted. whichTime 1 sets the hour, 2 the minute and 3 AM or PM (Calendar.AM 0,
     * Calendar.PM 1); any other whichTime reposts the state unchanged. A fresh Calendar copies the
     * Date and changes one field, then a new Date replaces the old one with its date part kept.
     */
    public void setTimeSection(int type, int whichTime, int value) {
        Calendar c = Calendar.getInstance();

        GtagScheduleState state = scheduleStateLive.getValue();
        if (state == null) return;

        if (type == 1) {
            c.setTime(state.scheduleStartTimeDate);

            if (whichTime == 1) { // hour
                // Calendar.HOUR runs 0..11, so a picker value of 12 maps to 0, giving noon with PM
                // and midnight with AM; 9 with PM gives 21:00.
                int hour = value == 12 ? 0 : value;
                c.set(Calendar.HOUR, hour);

                state.scheduleStartTimeDate = c.getTime();
            } else if (whichTime == 2) { // min
                c.set(Calendar.MINUTE, value);

                state.scheduleStartTimeDate = c.getTime();
            } else if (whichTime == 3) { // am / pm
                c.set(Calendar.AM_PM, value);

                state.scheduleStartTimeDate = c.getTime();
            }

            scheduleStateLive.postValue(state);

        } else if (type == 2) {
            c.setTime(state.scheduleEndTimeDate);

            if (whichTime == 1) { // hour
                // The end time uses the same mapping, so picker 12 with AM is stored as 00:xx.
                int hour = value == 12 ? 0 : value;
                c.set(Calendar.HOUR, hour);

                state.scheduleEndTimeDate = c.getTime();
            } else if (whichTime == 2) { // min
                c.set(Calendar.MINUTE, value);

                state.scheduleEndTimeDate = c.getTime();
            } else if (whichTime == 3) { // am / pm
                c.set(Calendar.AM_PM, value);

                state.scheduleEndTimeDate = c.getTime();
            }

            scheduleStateLive.postValue(state);
        }
    }
}
