/*
 * Holds the editable state of one schedule form (a name, seven day slots, a date, a start time and
 * an end time) in a single GtagScheduleState published through scheduleStateLive. The constructor
 * seeds that state, and UI callbacks then mutate the same object in place and republish it so
 * observers redraw. Day toggling keeps two seven-entry lists, one of text colours and one of
 * drawables, in step with the enabled flags, while daysActive marks slots that cannot be toggled.
 * Time edits copy a stored Date into a fresh Calendar, change one field and write a new Date back.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.GtagScheduleState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ScheduleFirstSleepGtagViewModel extends AndroidViewModel {

    /**
     * Slots holding 1 are locked, and switchDaySelected refuses them with a toast; indexes 0..6
     * match the two lists below, and the array starts all zero.
     */
    public int[] daysActive = new int[7];

    /**
     * Field initializers run after super(application) in the constructor, so getApplication() is
     * usable here; every slot starts unselected and switchDaySelected replaces entries one index
     * at a time.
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
     * Publishes the starting state with setValue, which must run on the main thread: an empty
     * name, a fresh all-zero seven-slot array, times built from (22, 0) and (6, 0), and the
     * current calendar and dates.
     */
    public ScheduleFirstSleepGtagViewModel(@NonNull Application application) {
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
     * pos must be 0..6, because daysActive has seven slots and any other value throws
     * ArrayIndexOutOfBoundsException before anything changes. Example: pos 2 with daysEnabled[2]
     * at 0 becomes 1 and shows gtag_action_color on the selected drawable, and a second call flips
     * it back to grey_dark and unselected.
     */
    public void switchDaySelected(int pos) {
        if (
                scheduleStateLive.getValue() == null ||
                        daysTextColors.getValue() == null ||
                        daysBackgroundDrawables.getValue() == null
        ) {
            return;
        }

        if (daysActive[pos] == 1) {
            Toast.makeText(getApplication(), "Sleep Schedule already added for this date", Toast.LENGTH_SHORT).show();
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

        // The lists were changed in place, which LiveData cannot detect, so setting them again is
        // what notifies the day views.
        daysTextColors.setValue(textColors);
        daysBackgroundDrawables.setValue(backgrounds);

        state.daysEnabled = days;
        // LiveData dispatches on every setValue, even with the same object, so observers of the
        // whole state redraw.
        scheduleStateLive.setValue(state);
    }

    /**
     * postValue may be called from any thread, and several posts made before the main thread runs
     * keep only the last. c must not be null.
     */
    public void onNameChanged(CharSequence c) {
        GtagScheduleState state = scheduleStateLive.getValue();
        if (state == null) return;
        state.scheduleName = c.toString();
        scheduleStateLive.postValue(state);
    }

    public void setNumberPicker(int pos) {
        visibleNumberPicker.setValue(pos);
    }

    /**
     * The dialog passes a zero-based month on the same scale as Calendar.MONTH, so it is stored as
     * given: March arrives as 2, which is Calendar.MARCH. The state's own Calendar is edited, and
     * its hour and minute stay unchanged.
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
     * type 1 edits the start time and type 2 the end time; any other type returns without posting.
     * whichTime 1 sets the hour, 2 the minute and 3 AM or PM (Calendar.AM 0, Calendar.PM 1); any
     * other whichTime reposts the state unchanged. The date part of the stored Date is kept.
     */
    public void setTimeSection(int type, int whichTime, int value) {
        Calendar c = Calendar.getInstance();

        GtagScheduleState state = scheduleStateLive.getValue();
        if (state == null) return;

        if (type == 1) {
            c.setTime(state.scheduleStartTimeDate);

            if (whichTime == 1) { // hour
                // Calendar.HOUR runs 0..11, so a picker value of 12 becomes 0, giving noon with PM
                // and midnight with AM; 7 with PM gives 19:00.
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
