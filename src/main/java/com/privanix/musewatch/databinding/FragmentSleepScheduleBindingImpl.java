/*
 * Binds the sleep schedule screen's views to a SleepScheduleFragmentViewModel. It observes three
 * LiveData values (the schedule state, per-day background drawables and per-day text colours) and
 * copies them into two switches, a seek bar, time texts and seven weekday labels. Changes arrive
 * through setViewModel, invalidateAll or onFieldChange, and each of these only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then refreshes only the view groups whose mask matches. User input flows the
 * other way: day taps reach switchDaySelected through _internalCallbackOnClick, and the seek bar
 * and both switches call view model methods through small listener holders that are reused across
 * rebinds.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleFragment;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so the seven shared click callbacks can route back here with
 * their source id.
 */
public class FragmentSleepScheduleBindingImpl extends FragmentSleepScheduleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 15 to 35 of the bindings
     * array; the lower slots hold the root and the views that have binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback815;
    @NonNull
    private final android.view.View.OnClickListener mCallback812;
    @NonNull
    private final android.view.View.OnClickListener mCallback816;
    @NonNull
    private final android.view.View.OnClickListener mCallback813;
    @NonNull
    private final android.view.View.OnClickListener mCallback817;
    @NonNull
    private final android.view.View.OnClickListener mCallback814;
    @NonNull
    private final android.view.View.OnClickListener mCallback818;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Listener holders are created lazily on the first pass with a non-null view model and then
     * reused, with setValue pointing each one at the current view model; this and the seek-bar
     * holder below follow the same pattern as the phone alarm holder above.
     */
    private OnCheckedChangeListenerImpl1 mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnProgressChangedImpl mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor casts, or a view lands in the
        // wrong field or the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 15);
        sViewsWithIds.put(R.id.ns_parent, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_select_active_days2, 18);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 19);
        sViewsWithIds.put(R.id.tv_bed_time_suggestion2, 20);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 21);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 22);
        sViewsWithIds.put(R.id.constraintLayout2, 23);
        sViewsWithIds.put(R.id.picker, 24);
        sViewsWithIds.put(R.id.iv_sleep_hour_status, 25);
        sViewsWithIds.put(R.id.guideline8, 26);
        sViewsWithIds.put(R.id.tv_set_wind_down_time2, 27);
        sViewsWithIds.put(R.id.tv_set_wind_down_time_suggestion2, 28);
        sViewsWithIds.put(R.id.np_wind_down_time_hours, 29);
        sViewsWithIds.put(R.id.np_wind_down_time_minute, 30);
        sViewsWithIds.put(R.id.tv_alarm_options2, 31);
        sViewsWithIds.put(R.id.tv_smart_wake_range_title2, 32);
        sViewsWithIds.put(R.id.tv_smart_wake_range_summary2, 33);
        sViewsWithIds.put(R.id.sw_phone_alarm_summary2, 34);
        sViewsWithIds.put(R.id.tv_done, 35);
    }
    
    /**
     * Pending-change bits: 0x1 schedule state, 0x2 day backgrounds, 0x4 day text colours, 0x10
     * view model replaced, 0x20 full refresh. It starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSleepScheduleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 36 so indices 0 to 35 are valid; 35 is the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentSleepScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields to track, matching local ids 0, 1
        // and 2 used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[23]
                , (Guideline) bindings[26]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[15]
                , (NumberPicker) bindings[29]
                , (NumberPicker) bindings[30]
                , (CustomNestedScrollView) bindings[16]
                , (TimeRangePicker) bindings[24]
                , (SeekBar) bindings[13]
                , (SwitchCompat) bindings[14]
                , (TextView) bindings[34]
                , (SwitchCompat) bindings[11]
                , (TextView) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[35]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[12]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // root
        this.clParent.setTag(null);
        // Each view that has a binding expression gets its tag reset to null here, after
        // mapBindings has already placed it in the array.
        this.seekBar.setTag(null);
        this.swPhoneAlarm2.setTag(null);
        this.swSmartAlarm.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvFri.setTag(null);
        this.tvHours.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvSmartWakeRange2.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // views
        this.mCallback815 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // mCallback812 carries id 1 and mCallback818 id 7; executeBindings attaches them to tvSun
        // through tvSat in that order.
        this.mCallback812 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        this.mCallback816 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        this.mCallback813 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        this.mCallback817 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        this.mCallback814 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        this.mCallback818 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        // Schedules the first full binding; without it the views would stay empty and the click
        // callbacks unattached until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; because every mask in executeBindings
                // contains 0x20, the next pass refreshes every view group, so no earlier bit is
                // lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which clears all of them at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false so the caller
        // can tell it was not accepted.
        boolean variableSet = true;
        // 28: fragment
        if (28 == variableId) {
            setFragment((SleepScheduleFragment) variable);
        }
        // 65: viewModel
        else if (65 == variableId) {
            setViewModel((SleepScheduleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SleepScheduleFragment Fragment) {
        // Only stores the fragment: no flag is set and no rebind is requested, so this call alone
        // changes nothing on screen.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable SleepScheduleFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20 click block, so the next pass re-reads all
            // three LiveData values and rebinds the switch and seek-bar listeners, while the day
            // click callbacks stay attached as they are.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 65 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, and the result says whether a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> ViewModelSleepScheduleStateLive, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the state bit; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the state handler, marking the day background bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule again, marking the day text colour bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a LiveData change arriving while views are being
            // updated sets fresh bits for a later pass instead of being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts as null, false or 0, so a missing view model, LiveData or value
        // clears the texts, unchecks both switches and puts the seek bar at 0 instead of keeping
        // stale values.
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState> viewModelSleepScheduleStateLive = null;
        java.lang.String viewModelSleepScheduleStateLiveSleepDuration = null;
        boolean viewModelSleepScheduleStateLivePhoneAlarm = false;
        int viewModelSleepScheduleStateLiveSmartWakeRange = 0;
        java.lang.String viewModelSleepScheduleStateLiveBedTimeString = null;
        java.lang.Integer viewModelDaysTextColorsGet0 = null;
        java.lang.Integer viewModelDaysTextColorsGet5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet3 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet6 = null;
        java.lang.Integer viewModelDaysTextColorsGet6 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet2 = null;
        java.lang.Integer viewModelDaysTextColorsGet1 = null;
        java.lang.Integer viewModelDaysTextColorsGet2 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        boolean viewModelSleepScheduleStateLiveSmartWakeAlarm = false;
        java.lang.Integer viewModelDaysTextColorsGet3 = null;
        java.lang.String viewModelSleepScheduleStateLiveSmartWakeRangeText = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSleepScheduleStateLiveAwakeTimeString = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState viewModelSleepScheduleStateLiveGetValue = null;
        java.lang.Integer viewModelDaysTextColorsGet4 = null;
        OnCheckedChangeListenerImpl viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnProgressChangedImpl viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnCheckedChangeListenerImpl1 viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet4 = null;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;

        // Skips all reads when no bit is set. Example: a day colour change alone gives dirtyFlags
        // 0x4, which passes here and then only the 0x34 read block and the 0x34 view block, since
        // 0x31, 0x30, 0x32 and 0x20 all test false.
        if ((dirtyFlags & 0x37L) != 0) {



                // Runs when the state LiveData emitted, when the view model was replaced, or when
                // a full refresh was requested.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sleepScheduleStateLive
                            viewModelSleepScheduleStateLive = viewModel.sleepScheduleStateLive;
                        }
                    // Registering on each pass through this block keeps the observer on the
                    // current LiveData: a new view model's LiveData replaces the old registration,
                    // and a null one removes it.
                    updateLiveDataRegistration(0, viewModelSleepScheduleStateLive);


                    if (viewModelSleepScheduleStateLive != null) {
                        // read viewModel.sleepScheduleStateLive.getValue()
                        viewModelSleepScheduleStateLiveGetValue = viewModelSleepScheduleStateLive.getValue();
                    }


                    // A null state leaves every derived local at its default, so the views below
                    // are cleared rather than skipped.
                    if (viewModelSleepScheduleStateLiveGetValue != null) {
                        // read viewModel.sleepScheduleStateLive.getValue().sleepDuration
                        viewModelSleepScheduleStateLiveSleepDuration = viewModelSleepScheduleStateLiveGetValue.getSleepDuration();
                        // read viewModel.sleepScheduleStateLive.getValue().phoneAlarm
                        viewModelSleepScheduleStateLivePhoneAlarm = viewModelSleepScheduleStateLiveGetValue.phoneAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRange
                        viewModelSleepScheduleStateLiveSmartWakeRange = viewModelSleepScheduleStateLiveGetValue.smartWakeRange;
                        // read viewModel.sleepScheduleStateLive.getValue().bedTimeString
                        viewModelSleepScheduleStateLiveBedTimeString = viewModelSleepScheduleStateLiveGetValue.getBedTimeString();
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeAlarm
                        viewModelSleepScheduleStateLiveSmartWakeAlarm = viewModelSleepScheduleStateLiveGetValue.smartWakeAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRangeText
                        viewModelSleepScheduleStateLiveSmartWakeRangeText = viewModelSleepScheduleStateLiveGetValue.getSmartWakeRangeText();
                        // read viewModel.sleepScheduleStateLive.getValue().awakeTimeString
                        viewModelSleepScheduleStateLiveAwakeTimeString = viewModelSleepScheduleStateLiveGetValue.getAwakeTimeString();
                    }
                }
                // The listeners depend only on which view model is set, not on its LiveData
                // values, so they are refreshed only for 0x10 or 0x20. With a null view model
                // these locals stay null and the adapters below receive null listeners.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {



                        // read viewModel::phoneAlarmChanged
                        viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                        // read viewModel::smartWakeRangeChanged
                        viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                        // read viewModel::smartWakeAlarmChanged
                        viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.daysBackgroundDrawables
                            viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                        }
                    // Registered as local field 1, so its changes come back through onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // The list must hold at least seven entries, because indices 0 to 6 are read
                    // unconditionally and a shorter list throws IndexOutOfBoundsException during
                    // binding. Index 0 is Sunday and 6 Saturday, matching the click ids minus one.
                    if (viewModelDaysBackgroundDrawablesGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue().get(0)
                        viewModelDaysBackgroundDrawablesGet0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue().get(1)
                        viewModelDaysBackgroundDrawablesGet1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue().get(3)
                        viewModelDaysBackgroundDrawablesGet3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue().get(6)
                        viewModelDaysBackgroundDrawablesGet6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue().get(2)
                        viewModelDaysBackgroundDrawablesGet2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue().get(5)
                        viewModelDaysBackgroundDrawablesGet5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue().get(4)
                        viewModelDaysBackgroundDrawablesGet4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.daysTextColors
                            viewModelDaysTextColors = viewModel.daysTextColors;
                        }
                    // Registered as local field 2, so its changes come back through onFieldChange
                    // case 2.
                    updateLiveDataRegistration(2, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }


                    // Same seven-entry requirement as the background list; an entry may be null,
                    // and it becomes 0 when unboxed below.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue().get(0)
                        viewModelDaysTextColorsGet0 = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue().get(5)
                        viewModelDaysTextColorsGet5 = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue().get(6)
                        viewModelDaysTextColorsGet6 = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue().get(4)
                        viewModelDaysTextColorsGet4 = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue().get(3)
                        viewModelDaysTextColorsGet3 = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue().get(2)
                        viewModelDaysTextColorsGet2 = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue().get(1)
                        viewModelDaysTextColorsGet1 = viewModelDaysTextColorsGetValue.get(1);
                    }
                }
        }
        // Values are written here before the listeners are attached in the next block, so on the
        // first pass seeding the switches and seek bar does not call back into the view model.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSleepScheduleStateLiveSmartWakeRange);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPhoneAlarm2, viewModelSleepScheduleStateLivePhoneAlarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSmartAlarm, viewModelSleepScheduleStateLiveSmartWakeAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelSleepScheduleStateLiveAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelSleepScheduleStateLiveBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelSleepScheduleStateLiveSleepDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartWakeRange2, viewModelSleepScheduleStateLiveSmartWakeRangeText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the progress callback is wired; the start-tracking, stop-tracking and
            // attribute-change slots get null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, null);
            // The second argument is for two-way binding of the checked state, which this layout
            // does not use, so it is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPhoneAlarm2, viewModelPhoneAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSmartAlarm, viewModelSmartWakeAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesGet5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesGet1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesGet6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesGet0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesGet4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesGet2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesGet3);
        }
        // Click callbacks are attached only on a full refresh; they look up mViewModel when
        // tapped, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvFri.setOnClickListener(mCallback817);
            this.tvMon.setOnClickListener(mCallback813);
            this.tvSat.setOnClickListener(mCallback818);
            this.tvSun.setOnClickListener(mCallback812);
            this.tvThu.setOnClickListener(mCallback816);
            this.tvTue.setOnClickListener(mCallback814);
            this.tvWed.setOnClickListener(mCallback815);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a missing colour into 0, so a null list or a null entry gives that
            // label the colour value 0.
            this.tvFri.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet5));
            this.tvMon.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet1));
            this.tvSat.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet6));
            this.tvSun.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet0));
            this.tvThu.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet4));
            this.tvTue.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet2));
            this.tvWed.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet3));
        }
    }
    // callback impls: source ids 1..7 are the day views Sunday..Saturday
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model at tap time and does nothing if none is set. The day
        // index is sourceId minus 1: tvWed's callback carries id 4 and selects index 3, the same
        // index whose background and colour tvWed shows.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 7: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(6);
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // Listener Impl

    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private SleepScheduleFragmentViewModel value;
        /**
         * Points the holder at the current view model and returns null for a null one, so a
         * listener with a null target is never attached.
         */
        public OnProgressChangedImpl setValue(SleepScheduleFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) { 
            // Forwards the bar, the new progress and whether the user moved it; value is non-null
            // here because executeBindings only calls setValue with a non-null view model.
            this.value.smartWakeRangeChanged(arg0, arg1, arg2); 
        }
    }
    // Listener Impl

    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private SleepScheduleFragmentViewModel value;
        public OnCheckedChangeListenerImpl setValue(SleepScheduleFragmentViewModel value) {
            this.value = value;
            // Same contract as the seek-bar holder: a null view model yields null instead of this
            // holder.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // Forwards the phone alarm switch and its new checked state to the view model.
            this.value.phoneAlarmChanged(arg0, arg1); 
        }
    }
    // Listener Impl

    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private SleepScheduleFragmentViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(SleepScheduleFragmentViewModel value) {
            this.value = value;
            // Same contract again, for the smart wake switch.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // Forwards the smart wake switch and its new checked state; a separate class keeps
            // each switch tied to its own view model method.
            this.value.smartWakeAlarmChanged(arg0, arg1); 
        }
    }
}
// flag mapping
//        flag 0 (0x1L): viewModel.sleepScheduleStateLive
//        flag 1 (0x2L): viewModel.daysBackgroundDrawables
//        flag 2 (0x4L): viewModel.daysTextColors
//        flag 4 (0x10L): viewModel
//        flag 5 (0x20L): null
