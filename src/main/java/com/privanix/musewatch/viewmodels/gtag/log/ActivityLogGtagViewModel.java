/*
 * Keeps the form state for creating a schedule: the type (sleep, activity, focus), the repeat
 * mode, a name, a date, start and end times, and per-weekday selection. A GtagScheduleState in
 * scheduleStateLive is the shared model, and separate LiveData lists hold each weekday button's
 * text color and background. Handlers read the current state, mutate it in place and set or post
 * it back so bound views refresh. Two parallel weekday sets exist: the days* fields feed
 * state.daysEnabled and the sleepDays* fields feed state.sleepDaysEnabled. A 1 in daysActive or
 * sleepDaysActive blocks toggling that day.
 */
package com.privanix.musewatch.viewmodels.gtag.log;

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

public class ActivityLogGtagViewModel extends AndroidViewModel {

	/**
	 * These are instance int constants whose numeric values are repeated as literals in
	 * changeScheduleType and getScheduleType, so both places must change together.
	 */
	public int SLEEP = 1;
	public int ACTIVITY = 2;
	public int FOCUS = 3;

	public int ONCE = 1;
	public int WEEKLY = 2;

	/**
	 * The form opens with schedule type SLEEP, repeat type ONCE and the activity type "Workout".
	 */
	public MutableLiveData<Integer> currentScheduleType = new MutableLiveData<>(SLEEP);
	public MutableLiveData<Integer> currentRepeatType = new MutableLiveData<>(ONCE);
	public MutableLiveData<String> activityType = new MutableLiveData<>("Workout");

	/**
	 * Indexed 0 to 6, one entry per weekday button. A value of 1 makes switchSleepDaySelected
	 * refuse to toggle that day; this class only reads the array.
	 */
	public int sleepDaysActive[] = new int[7];
	/**
	 * Seven unselected backgrounds, one per day index, which the toggle replaces one at a time.
	 * The double-brace initializer can call getApplication() because Java runs field initializers
	 * after super(application) has stored the application.
	 */
	public MutableLiveData<ArrayList<Drawable>> sleepDaysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
	}});
	public MutableLiveData<ArrayList<Integer>> sleepDaysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
	}});

	/**
	 * Same role as sleepDaysActive, checked by switchDaySelected.
	 */
	public int daysActive[] = new int[7];

	public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
	}});
	public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
		add(getApplication().getColor(R.color.grey_dark));
	}});

	public MutableLiveData<GtagScheduleState> scheduleStateLive = new MutableLiveData<>();

	/**
	 * Id of the number picker currently shown, starting at 0.
	 */
	public MutableLiveData<Integer> visibleNumberPicker = new MutableLiveData<>(0);

	public ActivityLogGtagViewModel(@NonNull Application application) {
		super(application);
		// Seeds the state with an empty name, a seven-slot day array, times of 22:00 and 6:00, the
		// current calendar and two current dates, so the handlers below find non-null state.
		GtagScheduleState scheduleState = new GtagScheduleState(
				"",
				new int[7],
				new TimeRangePicker.Time(22, 0),
				new TimeRangePicker.Time( 6, 0),
				Calendar.getInstance(),
				new Date(),
				new Date()
		);
		scheduleStateLive.setValue(scheduleState);
	}

	/**
	 * Any id other than 1 or 2 falls through to FOCUS.
	 */
	public void changeScheduleType(int id) {
		if (id == 1) {
			currentScheduleType.setValue(SLEEP);
		} else if (id == 2) {
			currentScheduleType.setValue(ACTIVITY);
		} else {
			currentScheduleType.setValue(FOCUS);
		}
	}

	/**
	 * Unboxes the current type and maps 1 and 2 by their literal values. Every other value reads
	 * as "Focus".
	 */
	public String getScheduleType() {
		int value = currentScheduleType.getValue();
		if (value == 1) {
			return "Sleep";
		}else if (value == 2) {
			return "Activity";
		} else {
			return "Focus";
		}
	}

	/**
	 * Any id other than 1 selects WEEKLY.
	 */
	public void changeRepeatType(int id) {
		if (id == 1) {
			currentRepeatType.setValue(ONCE);
		} else {
			currentRepeatType.setValue(WEEKLY);
		}
	}

	public String getRepeatType() {
		int value = currentRepeatType.getValue();
		if (value == 1) return "Once";
		else return "Weekly";
	}

	/**
	 * Toggles weekday index day, which must be 0 to 6 or the array access throws. For example, if
	 * days[2] is 0, it becomes 1 with the action text color and the selected background, and a
	 * second tap restores grey and unselected. A blocked day shows a toast and changes nothing.
	 */
	public void switchDaySelected(int day) {
		if (scheduleStateLive.getValue() == null) return;
		if (daysTextColors.getValue() == null) return;
		if (daysBackgroundDrawables.getValue() == null) return;
		if (daysActive[day] == 1) {
			// If Schedule already added for that day
			SingleToast.show(getApplication(), "Sleep Schedule already added for this date");
			return;
		}

		GtagScheduleState state = scheduleStateLive.getValue();
		int days[] = state.daysEnabled;
		ArrayList<Integer> colors = daysTextColors.getValue();
		ArrayList<Drawable> drawables = daysBackgroundDrawables.getValue();

		if (days[day] == 1) {
			days[day] = 0;
			colors.set(day, getApplication().getColor(R.color.grey_dark));
			drawables.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		} else {
			days[day] = 1;
			colors.set(day, getApplication().getColor(R.color.gtag_action_color));
			drawables.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
		}

		// The same list objects are set again; LiveData notifies observers on every setValue even
		// when the reference is unchanged, and that is what refreshes the buttons.
		daysTextColors.setValue(colors);
		daysBackgroundDrawables.setValue(drawables);
		state.daysEnabled = days;
		scheduleStateLive.setValue(state);
	}

	/**
	 * Same toggle as switchDaySelected, working on sleepDaysEnabled and the sleep color and
	 * background lists.
	 */
	public void switchSleepDaySelected(int day) {
		if (scheduleStateLive.getValue() == null) return;
		if (sleepDaysTextColors.getValue() == null) return;
		if (sleepDaysBackgroundDrawables.getValue() == null) return;

		if (sleepDaysActive[day] == 1) {
			// If Schedule already added for that day
			SingleToast.show(getApplication(), "Sleep Schedule already added for this date");
			return;
		}
		GtagScheduleState state = scheduleStateLive.getValue();
		int days[] = state.sleepDaysEnabled;
		ArrayList<Integer> colors = sleepDaysTextColors.getValue();
		ArrayList<Drawable> drawables = sleepDaysBackgroundDrawables.getValue();

		if (days[day] == 1) {
			days[day] = 0;
			colors.set(day, getApplication().getColor(R.color.grey_dark));
			drawables.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
		} else {
			days[day] = 1;
			colors.set(day, getApplication().getColor(R.color.gtag_action_color));
			drawables.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
		}

		sleepDaysTextColors.setValue(colors);
		sleepDaysBackgroundDrawables.setValue(drawables);
		state.sleepDaysEnabled = days;
		scheduleStateLive.setValue(state);
	}

	/**
	 * Uses postValue, as the date and time handlers below do, so observers get the update on the
	 * main thread later, and several posts before dispatch collapse into the last one. The state
	 * object itself is already changed by then.
	 */
	public void onNameChanged(CharSequence s) {
		GtagScheduleState state = scheduleStateLive.getValue();
		if (state == null) return;
		state.scheduleName = s.toString();
		scheduleStateLive.postValue(state);
	}
	/**
	 * The month from the picker is 0-based, as Calendar.MONTH expects, so it is stored unchanged.
	 * Only the date fields of the shared calendar change, and its time of day is kept.
	 */
	public DatePickerDialog.OnDateSetListener onDateChanged = (view, year, month, dayOfMonth) -> {
		GtagScheduleState state = scheduleStateLive.getValue();

		if (state == null) return;

		Calendar calDate = state.scheduleDateCal;

		calDate.set(Calendar.YEAR, year);
		calDate.set(Calendar.MONTH, month);
		calDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		scheduleStateLive.postValue(state);
	};

	public void setNumberPicker(int id) {
		visibleNumberPicker.setValue(id);
	}

	/**
	 * scheduleTimeType 1 edits the start time and 2 edits the end time; other values do nothing.
	 * timeType 1 sets the hour, 2 the minute and 3 AM/PM (Calendar.AM is 0, Calendar.PM is 1). An
	 * unknown timeType still posts the unchanged state.
	 */
	public void setTimeSection(int scheduleTimeType, int timeType, int value) {
		// A fresh calendar is loaded from the stored date, so fields not being set keep their
		// stored values.
		Calendar calendar = Calendar.getInstance();
		GtagScheduleState state = scheduleStateLive.getValue();
		if (state == null) return;

		if (scheduleTimeType == 1) {
			calendar.setTime(state.scheduleStartTimeDate);
			if (timeType == 1) {
				// Calendar.HOUR is the 12-hour field running 0 to 11, so a picker value of 12
				// becomes 0. It then means noon under PM and midnight under AM.
				if (value == 12) value = 0;
				calendar.set(Calendar.HOUR, value);
				state.scheduleStartTimeDate = calendar.getTime();
			} else if (timeType == 2) {
				calendar.set(Calendar.MINUTE, value);
				state.scheduleStartTimeDate = calendar.getTime();
			} else if (timeType == 3) {
				calendar.set(Calendar.AM_PM, value);
				state.scheduleStartTimeDate = calendar.getTime();
			}
			scheduleStateLive.postValue(state);
		} else if (scheduleTimeType == 2) {
			calendar.setTime(state.scheduleEndTimeDate);
			if (timeType == 1) {
				if (value == 12) value = 0;
				calendar.set(Calendar.HOUR, value);
				state.scheduleEndTimeDate = calendar.getTime();
			} else if (timeType == 2) {
				calendar.set(Calendar.MINUTE, value);
				state.scheduleEndTimeDate = calendar.getTime();
			} else if (timeType == 3) {
				calendar.set(Calendar.AM_PM, value);
				state.scheduleEndTimeDate = calendar.getTime();
			}
			scheduleStateLive.postValue(state);
		}
	}
}
