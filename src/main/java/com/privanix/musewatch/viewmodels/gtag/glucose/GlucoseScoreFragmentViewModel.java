/*
 * Holds the display state for a weekly score screen with three score groups (active, consistency,
 * goal reaching), each exposed as LiveData for a numeric value, its texts, an increment text and
 * colors. The constructor seeds activityScore with the current week's range. setActivityDate,
 * nextWeek and prevWeek replace or shift that range, and getDays builds chart labels from its
 * start date. setForNoData blanks the texts and zeroes the values, while setColors derives each
 * score color from its numeric value, so it reflects only values set before it runs.
 */
package com.privanix.musewatch.viewmodels.gtag.glucose;

import android.app.Application;
import android.view.View;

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

public class GlucoseScoreFragmentViewModel extends AndroidViewModel {
	public MutableLiveData<ActivityScoreState> activityScore = new MutableLiveData<>();

	public MutableLiveData<Integer> activeScoreValue = new MutableLiveData<>(0);
	public MutableLiveData<String> activeScoreString = new MutableLiveData<>("0");
	public MutableLiveData<String> activeValueString = new MutableLiveData<>("0%");
	public MutableLiveData<String> activeValueIncrementString = new MutableLiveData<>("(0)");
	/**
	 * Colors start red, which is what setColors gives for the initial value of 0.
	 */
	public MutableLiveData<Integer> activeValueIncrementColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));
	public MutableLiveData<Integer> activeScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

	public MutableLiveData<Integer> consistencyScoreValue = new MutableLiveData<>(0);
	public MutableLiveData<String> consistencyScoreString = new MutableLiveData<>("0");
	public MutableLiveData<String> consistencyValueString = new MutableLiveData<>("0");
	public MutableLiveData<String> consistencyValueIncrementString = new MutableLiveData<>("0");
	public MutableLiveData<Integer> consistencyIncrementColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));
	public MutableLiveData<Integer> consistencyScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

	public MutableLiveData<Integer> goalReachingScoreValue = new MutableLiveData<>(0);
	public MutableLiveData<String> goalReachingScoreString = new MutableLiveData<>("0");
	public MutableLiveData<String> goalReachingValueString = new MutableLiveData<>("0");
	public MutableLiveData<String> goalReachingValueIncrementString = new MutableLiveData<>("0");
	public MutableLiveData<Integer> goalReachingIncrementColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));
	public MutableLiveData<Integer> goalReachingScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.gtag_bargraph_red));

	/**
	 * These start hidden, and nothing in this class changes them.
	 */
	public MutableLiveData<Integer> visibility1 = new MutableLiveData<>(View.GONE);
	public MutableLiveData<Integer> visibility2 = new MutableLiveData<>(View.GONE);
	public MutableLiveData<Integer> visibility3 = new MutableLiveData<>(View.GONE);

	public GlucoseScoreFragmentViewModel(@NonNull Application application) {
		super(application);
		// Seeding the week here gives getDays, nextWeek and prevWeek a non-null range from first
		// use.
		ActivityScoreState activityScoreState = new ActivityScoreState(
				TimeUtils.getCurrentStartOfWeek(),
				TimeUtils.getCurrentEndOfWeek()
		);
		activityScore.setValue(activityScoreState);
	}

	/**
	 * Colors are left as they are; calling setColors afterwards turns all three red, because every
	 * value is now 0.
	 */
	public void setForNoData() {
		activeScoreValue.setValue(0);
		activeScoreString.setValue("--");
		activeValueString.setValue("--");
		activeValueIncrementString.setValue("--");

		consistencyScoreValue.setValue(0);
		consistencyScoreString.setValue("--");
		consistencyValueString.setValue("--");
		consistencyValueIncrementString.setValue("--");

		goalReachingScoreValue.setValue(0);
		goalReachingScoreString.setValue("--");
		goalReachingValueString.setValue("--");
		goalReachingValueIncrementString.setValue("--");
	}

	/**
	 * Builds a new state object for the week containing the given date, as TimeUtils computes it,
	 * and replaces the old one.
	 */
	public void setActivityDate(Date date) {
		ActivityScoreState activityScoreState = new ActivityScoreState(
				TimeUtils.getCurrentStartOfWeek(date),
				TimeUtils.getCurrentEndOfWeek(date)
		);
		activityScore.setValue(activityScoreState);
	}

	/**
	 * Returns 15 labels where only the odd indexes 1 to 13 hold a two-letter weekday and the
	 * others stay empty, giving gaps between chart bars. The calendar advances only on odd
	 * indexes, so the seven labels are consecutive days from startDate. For a Monday start the
	 * result is "", "Mo", "", "Tu", … "", "Su", "". It returns null when no state is set.
	 */
	public List<String> getDays() {
		if (activityScore.getValue() == null)
			return null;
		ActivityScoreState activityScoreState = activityScore.getValue();
		ArrayList<String> value = new ArrayList<>();

		Date startDate = activityScoreState.startDate;
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);

		for (int i = 0; i < 15; i++) {
			List<Integer> numbers = new ArrayList<>(
					Arrays.asList(1, 3, 5, 7, 9, 11, 13));
			if (numbers.contains(i)) {
				// The English locale keeps labels independent of the device language, and
				// substring(0, 2) cuts, for example, "Monday" to "Mo".
				value.add(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(cal.getTime()).substring(0, 2));
				cal.add(Calendar.DATE, 1);
			} else {
				value.add("");
			}
		}
		return value;
	}

	/**
	 * Mutates the existing state in place, then sets it again so observers are notified. Both ends
	 * move by 7 days separately, so the range length is kept, and Calendar.add handles month and
	 * year rollover.
	 */
	public void nextWeek() {
		if (activityScore.getValue() == null)
			return;
		ActivityScoreState activityScoreState = activityScore.getValue();

		Calendar cal = Calendar.getInstance();

		// Start Date of week
		cal.setTime(activityScoreState.startDate);
		cal.add(Calendar.DATE, 7);
		activityScoreState.startDate = cal.getTime();

		// End Date of week
		cal.setTime(activityScoreState.endDate);
		cal.add(Calendar.DATE, 7);
		activityScoreState.endDate = cal.getTime();
		activityScore.setValue(activityScoreState);
	}

	/**
	 * Mirror of nextWeek that moves both ends 7 days back.
	 */
	public void prevWeek() {
		if (activityScore.getValue() == null)
			return;
		ActivityScoreState activityScoreState = activityScore.getValue();

		Calendar cal = Calendar.getInstance();
		// Start Date of week
		cal.setTime(activityScoreState.startDate);
		cal.add(Calendar.DATE, -7);
		activityScoreState.startDate = cal.getTime();

		// End Date of week
		cal.setTime(activityScoreState.endDate);
		cal.add(Calendar.DATE, -7);
		activityScoreState.endDate = cal.getTime();

		activityScore.setValue(activityScoreState);
	}

	/**
	 * Each score maps to a color: above 80 is green, 51 to 80 is yellow, and 50 or below is red.
	 * For example, 80 gives yellow and 81 gives green. getValue() is unboxed, so a score value set
	 * to null throws a NullPointerException.
	 */
	public void setColors() {
		if (consistencyScoreValue.getValue() > 80) {
			consistencyScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
		} else if (consistencyScoreValue.getValue() > 50) {
			consistencyScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
		} else {
			consistencyScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));
		}
		if (activeScoreValue.getValue() > 80) {
			activeScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
		} else if (activeScoreValue.getValue() > 50) {
			activeScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
		} else {
			activeScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));
		}
		if (goalReachingScoreValue.getValue() > 80) {
			goalReachingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_green));
		} else if (goalReachingScoreValue.getValue() > 50) {
			goalReachingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_yellow));
		} else {
			goalReachingScoreColor.setValue(getApplication().getColor(R.color.gtag_bargraph_red));
		}
	}
}
