/*
 * Declares the typed view holder for the fragment_next_sleep_schedule_edit layout: one final field
 * per view with an id, plus two bindable variables, the edit activity and the sleep-schedule view
 * model. The static inflate and bind methods create or attach a binding through ViewDataBinding,
 * which instantiates the concrete subclass for this layout. That subclass supplies the abstract
 * setters and fills every view field in one constructor call. Callers inflate or bind first, then
 * call setViewModel and setActivity; after that the subclass pushes schedule state into the views
 * and routes their input back to the view model and activity.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

/**
 * Views are public final and set once in the constructor, so code using a binding reads them
 * directly instead of calling findViewById, and none are reassigned when the layout is rebound.
 */
public abstract class FragmentNextSleepScheduleEditBinding extends ViewDataBinding {
	@NonNull
	public final View blackOverlay;
	@NonNull
	public final ConstraintLayout clParent;
	@NonNull
	public final ConstraintLayout constraintLayout2;
	@NonNull
	public final Guideline guideline8;
	@NonNull
	public final ImageView ivSleepHourStatus;
	@NonNull
	public final LinearLayout llGoBack;
	@NonNull
	public final NumberPicker npWindDownTimeHours;
	@NonNull
	public final NumberPicker npWindDownTimeMinute;
	@NonNull
	public final CustomNestedScrollView nsParent;
	@NonNull
	public final TimeRangePicker picker;
	/**
	 * Its progress mirrors the schedule state's smartWakeRange, and user drags are forwarded to
	 * the view model's smartWakeRangeChanged.
	 */
	@NonNull
	public final SeekBar seekBar;
	/**
	 * Checked state follows the schedule state's phoneAlarm flag, and toggles are forwarded to the
	 * view model's phoneAlarmChanged.
	 */
	@NonNull
	public final SwitchCompat swPhoneAlarm2;
	@NonNull
	public final TextView swPhoneAlarmSummary2;
	@NonNull
	public final SwitchCompat swSmartAlarm;
	@NonNull
	public final TextView tvAlarmOptions2;
	@NonNull
	public final TextView tvAwakeTime;
	@NonNull
	public final TextView tvAwakeTimeTitle2;
	@NonNull
	public final TextView tvBedTime;
	@NonNull
	public final TextView tvBedTimeSuggestion2;
	@NonNull
	public final TextView tvBedTimeTitle2;
	@NonNull
	public final TextView tvHours;
	/**
	 * The only view given a click handler by the binding; a click calls removeSleepSchedule on the
	 * bound activity if one is set.
	 */
	@NonNull
	public final TextView tvRemove;
	@NonNull
	public final TextView tvSave;
	@NonNull
	public final TextView tvSetBedTimeAndWakeTime2;
	@NonNull
	public final TextView tvSetWindDownTime2;
	@NonNull
	public final TextView tvSetWindDownTimeSuggestion2;
	@NonNull
	public final TextView tvSmartWakeRange2;
	@NonNull
	public final TextView tvSmartWakeRangeSummary2;
	@NonNull
	public final TextView tvSmartWakeRangeTitle2;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final View whiteOverlay;
	/**
	 * Read when tvRemove is clicked rather than during binding, so assigning it refreshes no view.
	 */
	@Bindable
	protected NextSleepScheduleEditActivity mActivity;
	/**
	 * Supplies the sleep schedule LiveData whose value fills the text views, switches and seek
	 * bar, and the handlers their changes go to.
	 */
	@Bindable
	protected SleepScheduleEditFragmentViewModel mViewModel;
	/**
	 * _localFieldCount is the number of observables the subclass tracks; the subclass passes 1,
	 * for the view model's schedule LiveData. The view arguments arrive already cast from the
	 * array built by mapBindings, in the order the fields are declared.
	 */
	protected FragmentNextSleepScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View blackOverlay,
			ConstraintLayout clParent, ConstraintLayout constraintLayout2, Guideline guideline8,
			ImageView ivSleepHourStatus, LinearLayout llGoBack, NumberPicker npWindDownTimeHours,
			NumberPicker npWindDownTimeMinute, CustomNestedScrollView nsParent, TimeRangePicker picker,
			SeekBar seekBar, SwitchCompat swPhoneAlarm2, TextView swPhoneAlarmSummary2, SwitchCompat swSmartAlarm,
			TextView tvAlarmOptions2, TextView tvAwakeTime, TextView tvAwakeTimeTitle2, TextView tvBedTime,
			TextView tvBedTimeSuggestion2, TextView tvBedTimeTitle2, TextView tvHours, TextView tvRemove,
			TextView tvSave, TextView tvSetBedTimeAndWakeTime2, TextView tvSetWindDownTime2,
			TextView tvSetWindDownTimeSuggestion2, TextView tvSmartWakeRange2, TextView tvSmartWakeRangeSummary2,
			TextView tvSmartWakeRangeTitle2, TextView tvTitle, View whiteOverlay) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blackOverlay = blackOverlay;
		this.clParent = clParent;
		this.constraintLayout2 = constraintLayout2;
		this.guideline8 = guideline8;
		this.ivSleepHourStatus = ivSleepHourStatus;
		this.llGoBack = llGoBack;
		this.npWindDownTimeHours = npWindDownTimeHours;
		this.npWindDownTimeMinute = npWindDownTimeMinute;
		this.nsParent = nsParent;
		this.picker = picker;
		this.seekBar = seekBar;
		this.swPhoneAlarm2 = swPhoneAlarm2;
		this.swPhoneAlarmSummary2 = swPhoneAlarmSummary2;
		this.swSmartAlarm = swSmartAlarm;
		this.tvAlarmOptions2 = tvAlarmOptions2;
		this.tvAwakeTime = tvAwakeTime;
		this.tvAwakeTimeTitle2 = tvAwakeTimeTitle2;
		this.tvBedTime = tvBedTime;
		this.tvBedTimeSuggestion2 = tvBedTimeSuggestion2;
		this.tvBedTimeTitle2 = tvBedTimeTitle2;
		this.tvHours = tvHours;
		this.tvRemove = tvRemove;
		this.tvSave = tvSave;
		this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
		this.tvSetWindDownTime2 = tvSetWindDownTime2;
		this.tvSetWindDownTimeSuggestion2 = tvSetWindDownTimeSuggestion2;
		this.tvSmartWakeRange2 = tvSmartWakeRange2;
		this.tvSmartWakeRangeSummary2 = tvSmartWakeRangeSummary2;
		this.tvSmartWakeRangeTitle2 = tvSmartWakeRangeTitle2;
		this.tvTitle = tvTitle;
		this.whiteOverlay = whiteOverlay;
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind; null is accepted, and
	 * then the click action or input listeners that depend on it do nothing or are removed.
	 */
	public abstract void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity activity);
	public abstract void setViewModel(@Nullable SleepScheduleEditFragmentViewModel viewModel);
	/**
	 * Returns the last value passed to setActivity, or null before any call.
	 */
	@Nullable
	public com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity getActivity() {
		return mActivity;
	}
	@Nullable
	public SleepScheduleEditFragmentViewModel getViewModel() {
		return mViewModel;
	}
	@NonNull
	public static FragmentNextSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNextSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    	return ViewDataBinding.<FragmentNextSleepScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_next_sleep_schedule_edit, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentNextSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNextSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    	return ViewDataBinding.<FragmentNextSleepScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_next_sleep_schedule_edit, null, false, component);
	}
	@NonNull
	public static FragmentNextSleepScheduleEditBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNextSleepScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    	return (FragmentNextSleepScheduleEditBinding)bind(component, view, R.layout.fragment_next_sleep_schedule_edit);
	}
}
