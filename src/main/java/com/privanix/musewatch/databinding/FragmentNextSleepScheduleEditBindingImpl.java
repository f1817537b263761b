/*
 * Turns the sleep schedule edit layout into live views: it locates the views, observes the view
 * model's schedule LiveData and copies its fields into a seek bar, two switches and four text
 * views. A long of dirty bits records what changed (0x1 LiveData value, 0x2 activity, 0x4 view
 * model, 0x8 full refresh). Setters and change callbacks set bits and request a rebind, and
 * executeBindings later reads and clears them to choose which views to update. User input flows
 * back through three small listener adapters that forward to view model methods, while the remove
 * text view goes through a shared click callback to the activity.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.privanix.musewatch.R;

/**
 * Implementing the callback Listener lets a single OnClickListener object carry a numeric source
 * id back into _internalCallbackOnClick on this binding.
 */
public class FragmentNextSleepScheduleEditBindingImpl extends FragmentNextSleepScheduleEditBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.black_overlay, 9);
        sViewsWithIds.put(R.id.white_overlay, 10);
        sViewsWithIds.put(R.id.ll_go_back, 11);
        sViewsWithIds.put(R.id.ns_parent, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 14);
        sViewsWithIds.put(R.id.tv_bed_time_suggestion2, 15);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 16);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 17);
        sViewsWithIds.put(R.id.constraintLayout2, 18);
        sViewsWithIds.put(R.id.picker, 19);
        sViewsWithIds.put(R.id.iv_sleep_hour_status, 20);
        sViewsWithIds.put(R.id.guideline8, 21);
        sViewsWithIds.put(R.id.tv_set_wind_down_time2, 22);
        sViewsWithIds.put(R.id.tv_set_wind_down_time_suggestion2, 23);
        sViewsWithIds.put(R.id.np_wind_down_time_hours, 24);
        sViewsWithIds.put(R.id.np_wind_down_time_minute, 25);
        sViewsWithIds.put(R.id.tv_alarm_options2, 26);
        sViewsWithIds.put(R.id.tv_smart_wake_range_title2, 27);
        sViewsWithIds.put(R.id.tv_smart_wake_range_summary2, 28);
        sViewsWithIds.put(R.id.sw_phone_alarm_summary2, 29);
        sViewsWithIds.put(R.id.tv_save, 30);
    }
    /**
     * The three listener adapters are created on the first binding with a view model and then
     * kept, so later rebinds only change the view model they forward to instead of allocating new
     * objects.
     */
    private OnCheckedChangeListenerImpl mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnProgressChangedImpl mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 straight
     * away.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback554;

    public FragmentNextSleepScheduleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the binding array: indexes 0 to 30 cover the root, the eight views
        // with expressions and the 22 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNextSleepScheduleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observable watched is sleepScheduleStateLive,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.NumberPicker) bindings[24]
            , (android.widget.NumberPicker) bindings[25]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[12]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[19]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find the root and the eight views with
        // expressions; setRootTag then marks the root view as belonging to this binding.
        this.clParent.setTag(null);
        this.seekBar.setTag(null);
        this.swPhoneAlarm2.setTag(null);
        this.swSmartAlarm.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvHours.setTag(null);
        this.tvRemove.setTag(null);
        this.tvSmartWakeRange2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback554 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, no schedule data or click listener
        // is applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x8 alone already passes every mask tested
                // in executeBindings (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point: id 1 routes to setActivity and id 65 to setViewModel, and any other
        // id returns false so the caller knows this layout has no such variable; a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not in any mask tested by executeBindings, so a new activity changes no
            // view; it takes effect on the next click, when _internalCallbackOnClick reads
            // mActivity.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners for variable id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xd and 0xc, so the next pass rereads the LiveData and
            // points the three input listeners at the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes; a true result marks the binding for rebinding.
        // Only local field 0, the schedule LiveData, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> ViewModelSleepScheduleStateLive, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x1, which only the 0xd mask
        // tests, so the text, switches and seek bar refresh while the listeners are left as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a change signalled while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false and 0; if the view model, its LiveData or the current state
        // is null, these defaults are what the views receive.
        java.lang.String viewModelSleepScheduleStateSmartWakeRangeText = null;
        boolean viewModelSleepScheduleStatePhoneAlarm = false;
        int viewModelSleepScheduleStateSmartWakeRange = 0;
        boolean viewModelSleepScheduleStateSmartWakeAlarm = false;
        java.lang.String viewModelSleepScheduleStateBedTimeString = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSleepScheduleStateAwakeTimeString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> viewModelSleepScheduleStateLive = null;
        OnProgressChangedImpl viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnCheckedChangeListenerImpl viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl1 viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState viewModelSleepScheduleStateLiveGetValue = null;
        java.lang.String viewModelSleepScheduleStateSleepDuration = null;

        // 0xd combines LiveData value (0x1), view model (0x4) and full refresh (0x8); for example
        // a value change alone gives dirtyFlags 0x1, which enters here but skips the 0xc listener
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                // Listeners are refreshed only when the view model itself changed or on a full
                // refresh; with a null view model the locals stay null and the switch and seek bar
                // listeners are cleared below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::smartWakeRangeChanged
                    viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                    // read viewModel::phoneAlarmChanged
                    viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::smartWakeAlarmChanged
                    viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
                    if(viewModel != null) {
                        // read viewModel.sleepScheduleStateLive
                        viewModelSleepScheduleStateLive = viewModel.sleepScheduleStateLive;
                    }
                    // Registers the LiveData as local field 0 so its value changes reach
                    // onFieldChange; passing null when there is no view model drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelSleepScheduleStateLive);


                    if(viewModelSleepScheduleStateLive != null) {
                        // read viewModel.sleepScheduleStateLive.getValue()
                        viewModelSleepScheduleStateLiveGetValue = viewModelSleepScheduleStateLive.getValue();
                    }


                    if(viewModelSleepScheduleStateLiveGetValue != null) {
                        // read viewModel.sleepScheduleStateLive.getValue().awakeTimeString
                        viewModelSleepScheduleStateAwakeTimeString = viewModelSleepScheduleStateLiveGetValue.getAwakeTimeString();
                        // read viewModel.sleepScheduleStateLive.getValue().bedTimeString
                        viewModelSleepScheduleStateBedTimeString = viewModelSleepScheduleStateLiveGetValue.getBedTimeString();
                        // read viewModel.sleepScheduleStateLive.getValue().phoneAlarm
                        viewModelSleepScheduleStatePhoneAlarm = viewModelSleepScheduleStateLiveGetValue.phoneAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeAlarm
                        viewModelSleepScheduleStateSmartWakeAlarm = viewModelSleepScheduleStateLiveGetValue.smartWakeAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRangeText
                        viewModelSleepScheduleStateSmartWakeRangeText = viewModelSleepScheduleStateLiveGetValue.getSmartWakeRangeText();
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRange
                        viewModelSleepScheduleStateSmartWakeRange = viewModelSleepScheduleStateLiveGetValue.smartWakeRange;
                        // read viewModel.sleepScheduleStateLive.getValue().getSleepDuration()
                        viewModelSleepScheduleStateSleepDuration = viewModelSleepScheduleStateLiveGetValue.getSleepDuration();
                    }
        }
        // The writes run whenever this mask matches, so the views are reset to the defaults above
        // when the state is null.
        if ((dirtyFlags & 0xdL) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSleepScheduleStateSmartWakeRange);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPhoneAlarm2, viewModelSleepScheduleStatePhoneAlarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSmartAlarm, viewModelSleepScheduleStateSmartWakeAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelSleepScheduleStateAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelSleepScheduleStateBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelSleepScheduleStateSleepDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartWakeRange2, viewModelSleepScheduleStateSmartWakeRangeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the progress callback is installed; the start and stop tracking callbacks and
            // the inverse-binding listener are null, so seek bar moves reach the view model only
            // through smartWakeRangeChanged.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPhoneAlarm2, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSmartAlarm, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // The click listener depends on no variable, so it is attached only on full refreshes: at
        // construction and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvRemove.setOnClickListener(mCallback554);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.removeSleepSchedule();
        }
    }
    /**
     * Adapter from the seek bar's progress callback to the view model; one instance is cached per
     * binding and given the current view model on each rebind.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnProgressChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar view, int progress,boolean fromUser) {
            this.value.smartWakeRangeChanged(view, progress, fromUser); 
        }
    }
    /**
     * Forwards the phone alarm switch's checked changes to phoneAlarmChanged, with the same
     * null-returning setValue rule as the seek bar adapter.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.phoneAlarmChanged(arg0, arg1); 
        }
    }
    /**
     * Same shape as OnCheckedChangeListenerImpl but wired to the smart alarm switch and
     * smartWakeAlarmChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.smartWakeAlarmChanged(arg0, arg1); 
        }
    }
}
