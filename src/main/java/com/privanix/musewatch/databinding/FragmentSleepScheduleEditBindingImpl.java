/*
 * Keeps the sleep schedule edit views in step with the view model's sleep schedule LiveData and
 * routes user input back to it. Setting the fragment or view model, a LiveData change, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the groups they select: the state-driven texts,
 * switches and seek bar progress; the seek bar and switch listeners; and the remove click
 * listener. Three small listener classes hold the current view model and forward events to it,
 * while clicks on the remove text reach the fragment through _internalCallbackOnClick. mDirtyFlags
 * is read and written only under the object's own lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the click callback interface so that one shared listener object, built with id 1, can
 * call back into _internalCallbackOnClick.
 */
public class FragmentSleepScheduleEditBindingImpl extends FragmentSleepScheduleEditBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to mapping slots 9 to 29 for views that have ids but no binding
        // expression. Slots 0 to 8 hold the root and the eight bound views, which are located by
        // their tags instead; this is why the constructor clears exactly those nine tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 9);
        sViewsWithIds.put(R.id.ns_parent, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 12);
        sViewsWithIds.put(R.id.tv_bed_time_suggestion2, 13);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 14);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.picker, 17);
        sViewsWithIds.put(R.id.iv_sleep_hour_status, 18);
        sViewsWithIds.put(R.id.guideline8, 19);
        sViewsWithIds.put(R.id.tv_set_wind_down_time2, 20);
        sViewsWithIds.put(R.id.tv_set_wind_down_time_suggestion2, 21);
        sViewsWithIds.put(R.id.np_wind_down_time_hours, 22);
        sViewsWithIds.put(R.id.np_wind_down_time_minute, 23);
        sViewsWithIds.put(R.id.tv_alarm_options2, 24);
        sViewsWithIds.put(R.id.tv_smart_wake_range_title2, 25);
        sViewsWithIds.put(R.id.tv_smart_wake_range_summary2, 26);
        sViewsWithIds.put(R.id.sw_phone_alarm_summary2, 27);
        sViewsWithIds.put(R.id.tv_save, 28);
        sViewsWithIds.put(R.id.white_overlay, 29);
    }
    /**
     * Listener instances cached across rebinds: each is created on first need and afterwards only
     * re-pointed at the current view model.
     */
    private OnProgressChangedImpl mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnCheckedChangeListenerImpl mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A single click listener for the remove text; its id 1 comes back as sourceId.
     */
    private final android.view.View.OnClickListener mCallback;

    public FragmentSleepScheduleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover indices 0 to 29: the root at 0, the tagged bound views at 1 to 8, and
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSleepScheduleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model's sleep schedule
        // LiveData. Each view argument is cast from its mapping slot in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.NumberPicker) bindings[22]
            , (android.widget.NumberPicker) bindings[23]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[10]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[17]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.clParent.setTag(null);
        this.seekBar.setTag(null);
        this.swPhoneAlarm2.setTag(null);
        this.swSmartAlarm.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvHours.setTag(null);
        this.tvRemove.setTag(null);
        this.tvSmartWakeRange2.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds
        // it.
        setRootTag(root);
        mCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty for the first pass; this must run after mCallback is assigned,
        // because that pass installs mCallback on tvRemove.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone is enough: it lies in both masks 0xd
                // and 0xc and is the only bit of mask 0x8. For example, 0x8 & 0xd = 0x8 and 0x8 &
                // 0xc = 0x8, both nonzero, so the next pass refreshes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending work; the check reads the flags under the same lock
        // the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleEditFragment) variable);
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
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleEditFragment Fragment) {
        // Bit 0x2 appears in no executeBindings mask because the fragment is read only when
        // tvRemove is clicked, so the rebind requested here refreshes nothing tied to it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel ViewModel) {
        // Bit 0x4 falls in both 0xd and 0xc, so a new view model re-registers the LiveData
        // observer, re-reads the state and re-points all three listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sleep schedule LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> ViewModelSleepScheduleStateLive, int fieldId) {
        // A LiveData value change arrives as fieldId 0. It sets 0x1, which is in mask 0xd but not
        // in 0xc, so only the state-driven view values refresh and the listeners stay as they are.
        // Returning true tells the base class to schedule a rebind.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, its LiveData or the state value is
        // null: the views then get zero progress, unchecked switches and null text.
        int viewModelSleepScheduleStateSmartWakeRange = 0;
        com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleEditFragment fragment = mFragment;
        java.lang.String viewModelSleepScheduleStateAwakeTimeString = null;
        java.lang.String viewModelSleepScheduleStateBedTimeString = null;
        boolean viewModelSleepScheduleStatePhoneAlarm = false;
        boolean viewModelSleepScheduleStateSmartWakeAlarm = false;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> viewModelSleepScheduleStateLive = null;
        java.lang.String viewModelSleepScheduleStateSmartWakeRangeText = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState viewModelSleepScheduleState = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel viewModel = mViewModel;
        OnProgressChangedImpl viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnCheckedChangeListenerImpl1 viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.String viewModelSleepScheduleStateSleepDuration = null;
        OnCheckedChangeListenerImpl viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0xd combines the state bit 0x1, the view model bit 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sleepScheduleState.live
                    viewModelSleepScheduleStateLive = viewModel.sleepScheduleStateLive;
                }
                // Called even when the LiveData is null, so slot 0 drops its observer on any
                // previous LiveData; given a new LiveData, it starts observing it, so later value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSleepScheduleStateLive);


                // A LiveData with no value yet returns null, which leaves the defaults in place.
                if (viewModelSleepScheduleStateLive != null) {
                    // read viewModel.sleepScheduleState.live.value
                    viewModelSleepScheduleState = viewModelSleepScheduleStateLive.getValue();
                }


                if (viewModelSleepScheduleState != null) {
                    // read viewModel.sleepScheduleState.live.value.awakeTimeString
                    viewModelSleepScheduleStateAwakeTimeString = viewModelSleepScheduleState.getAwakeTimeString();
                    // read viewModel.sleepScheduleState.live.value.bedTimeString
                    viewModelSleepScheduleStateBedTimeString = viewModelSleepScheduleState.getBedTimeString();
                    // read viewModel.sleepScheduleState.live.value.phoneAlarm
                    viewModelSleepScheduleStatePhoneAlarm = viewModelSleepScheduleState.phoneAlarm;
                    // read viewModel.sleepScheduleState.live.value.smartWakeAlarm
                    viewModelSleepScheduleStateSmartWakeAlarm = viewModelSleepScheduleState.smartWakeAlarm;
                    // read viewModel.sleepScheduleState.live.value.smartWakeRangeText
                    viewModelSleepScheduleStateSmartWakeRangeText = viewModelSleepScheduleState.getSmartWakeRangeText();
                    // read viewModel.sleepScheduleState.live.value.smartWakeRange
                    viewModelSleepScheduleStateSmartWakeRange = viewModelSleepScheduleState.smartWakeRange;
                    // read viewModel.sleepScheduleState.live.value.sleepDuration
                    viewModelSleepScheduleStateSleepDuration = viewModelSleepScheduleState.getSleepDuration();
                }
        }
        // 0xc is the view model bit 0x4 plus 0x8: the listeners are rebuilt only when the view
        // model changes or on a full refresh, never on a state change alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::smartWakeRangeChanged
                    viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::phoneAlarmChanged
                    viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::smartWakeAlarmChanged
                    viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // Writes the values even when they are still the defaults, so replacing the view model
        // with null clears the views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSleepScheduleStateSmartWakeRange);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPhoneAlarm2, viewModelSleepScheduleStatePhoneAlarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSmartAlarm, viewModelSleepScheduleStateSmartWakeAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelSleepScheduleStateAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelSleepScheduleStateBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelSleepScheduleStateSleepDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartWakeRange2, viewModelSleepScheduleStateSmartWakeRangeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the progress callback is wired; when the view model is null, the null listener
            // removes any previous forwarding.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPhoneAlarm2, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSmartAlarm, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Only invalidateAll sets 0x8, so the click listener is installed on the first pass and
        // after each full refresh; the fragment it calls is looked up at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvRemove.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback, with id 1, is the only callback routed here.
        // The fragment is read when the click happens, so a fragment set later still takes effect.
        com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleEditFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, the click is dropped.
        if (fragmentJavaLangObjectNull) {




            fragment.removeSleepSchedule();
        }
    }
    /**
     * Holds the view model whose smartWakeRangeChanged receives each progress change, with the
     * seek bar, the new progress and the fromUser flag.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnProgressChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener at all, so no
            // event can reach a null target.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1,
            boolean arg2) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // view model.
            this.value.smartWakeRangeChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards the phone alarm switch's checked changes, with the new checked state, to the view
     * model's phoneAlarmChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,
            boolean arg1) {
            this.value.phoneAlarmChanged(arg0, arg1);
        }
    }
    /**
     * Same shape as OnCheckedChangeListenerImpl but for the smart alarm switch, forwarding to
     * smartWakeAlarmChanged; it is a separate class because each cached field targets a different
     * view model method.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,
            boolean arg1) {
            this.value.smartWakeAlarmChanged(arg0, arg1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepScheduleState.live
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
