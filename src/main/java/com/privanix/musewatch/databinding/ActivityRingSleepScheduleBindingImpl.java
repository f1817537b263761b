/*
 * Binds the ring sleep-schedule screen's views to a RingSleepScheduleViewModel and a
 * RingSleepScheduleActivity, pushing view-model state into the views and routing user input back.
 * Setting either variable, or a change in one of the six observed LiveData fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask intersects them. Switch toggles and seek-bar moves
 * reach the view model through small cached listener objects. Clicks on the seven day views and
 * the save view arrive in _internalCallbackOnClick with a source id that selects the call, reading
 * the current view model or activity at click time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Concrete binding for the screen layout that also acts as the target of the numbered click
 * listeners, which is why it implements the callback Listener interface alongside extending the
 * abstract binding.
 */
public class ActivityRingSleepScheduleBindingImpl extends ActivityRingSleepScheduleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has no include slots to fill and this
     * stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, each mapped to a fixed slot from 18 to 35 of
     * the bindings array. Slots 0 to 17 hold the root and the seventeen views found through
     * binding tags. The private constructor reads these views back by the same slot numbers, so a
     * slot changed here must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 18);
        sViewsWithIds.put(R.id.ll_go_back, 19);
        sViewsWithIds.put(R.id.ns_parent, 20);
        sViewsWithIds.put(R.id.tv_select_active_days2, 21);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 22);
        sViewsWithIds.put(R.id.tv_bed_time_suggestion2, 23);
        sViewsWithIds.put(R.id.constraintLayout2, 24);
        sViewsWithIds.put(R.id.picker, 25);
        sViewsWithIds.put(R.id.iv_sleep_hour_status, 26);
        sViewsWithIds.put(R.id.guideline8, 27);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 28);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 29);
        sViewsWithIds.put(R.id.tv_set_wind_down_time2, 30);
        sViewsWithIds.put(R.id.tv_set_wind_down_time_suggestion2, 31);
        sViewsWithIds.put(R.id.np_wind_down_time_hours, 32);
        sViewsWithIds.put(R.id.np_wind_down_time_minute, 33);
        sViewsWithIds.put(R.id.tv_smart_wake_range_title2, 34);
        sViewsWithIds.put(R.id.tv_smart_wake_range_summary2, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The eight click listeners are created once in the constructor and never replaced. The digit
     * suffix is the source id plus ten, so mCallback11 carries id 1 and mCallback18 carries id 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Cached adapters from the view model's smartWakeRangeChanged, caseAlarmChanged and
     * ringAlarmChanged methods to the seek-bar and switch listener types. Each is created lazily
     * on the first pass that has a view model, then reused, with only its target replaced through
     * setValue.
     */
    private OnProgressChangedImpl mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnCheckedChangeListenerImpl mViewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * mapBindings walks the inflated tree from root and returns 36 slots: 18 for the root and
     * tagged views, 18 for the id-only views listed in sViewsWithIds. The private constructor then
     * unpacks them.
     */
    public ActivityRingSleepScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of local observable fields, matching the
     * registration ids 0 to 5 used in executeBindings and onFieldChange. Each slot is cast to the
     * view type the layout must have there, so a slot holding a view of another type fails here
     * with a ClassCastException.
     */
    private ActivityRingSleepScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.NumberPicker) bindings[32]
            , (android.widget.NumberPicker) bindings[33]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[20]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[25]
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, and
        // setRootTag stores this binding on the root so it can be looked up from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.swCaseAlarm.setTag(null);
        this.swRingAlarm.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvCaseNotConnected.setTag(null);
        this.tvFri.setTag(null);
        this.tvHours.setTag(null);
        this.tvMon.setTag(null);
        this.tvRingNotConnected.setTag(null);
        this.tvSat.setTag(null);
        this.tvSave.setTag(null);
        this.tvSmartWakeRange2.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        // Last step of construction: replaces the field's initial all-ones value with just bit
        // 0x100 and schedules the first pass. Every view block in executeBindings includes 0x100
        // in its mask, so that pass writes all bound views and attaches all listeners.
        invalidateAll();
    }

    /**
     * Marks a full rebind by assigning bit 8 (0x100) alone. Assigning rather than OR-ing drops
     * other pending bits, but every update block also tests 0x100, so no view is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // changes in a row can be applied in one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or change notification until the
     * next executeBindings clears the field. There are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its id: 1 sets the activity and 65 the view model, each through the
     * typed setter so dirty bits and notifications happen. An object of the wrong type for a known
     * id fails at the cast. Any other id leaves state untouched and returns false, so the caller
     * can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 6 (0x40). No view block in executeBindings tests that bit,
     * because the activity is read only when the save view is clicked. The requested rebind
     * therefore changes no view, and the new activity takes effect on the next click.
     */
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable; this tells its property listeners that variable id 1
        // changed, the same id setVariable accepts for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 7 (0x80), which every view block except the one attaching
     * day click listeners tests. The next pass re-reads each LiveData from the new view model,
     * moves the six LiveData registrations over to it and retargets the cached listeners. Passing
     * null clears all of that, leaving the defaults traced in executeBindings.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration and picks the matching handler. The casts rely on each id having
     * been registered with a LiveData of that element type. Returning true makes the base class
     * request a rebind; an id outside 0 to 5 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveButtonActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRingError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCaseError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets one bit, 1 shifted left by its local field id, under the lock:
     * 0x1 for id 0 up to 0x20 for id 5. Only fieldId 0, the change reported for the LiveData as a
     * whole, counts. Any other field id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelSleepScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState> ViewModelSleepScheduleStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRingError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCaseError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCaseError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it computes values for each group whose bits
     * are set, then it writes them to the views. The view model and its LiveData values are read
     * here on every pass, not when notifications arrive, so the views show the latest values at
     * pass time.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the same lock the setters use means a change arriving
        // while this pass runs sets a fresh bit and requests another pass. It is neither lost nor
        // applied halfway.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSleepDuration = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex2 = null;
        java.lang.Integer viewModelDaysTextColorsIndex0 = null;
        int viewModelDaysTextColorsIndex5Int0 = 0;
        int viewModelDaysTextColorsIndex4Int0 = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex6 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex4 = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        java.lang.Integer viewModelDaysTextColorsIndex2 = null;
        java.lang.Integer viewModelDaysTextColorsIndex3 = null;
        java.lang.Integer viewModelDaysTextColorsIndex6 = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState viewModelSleepScheduleStateLiveGetValue = null;
        boolean viewModelShowCaseErrorValueInt0 = false;
        int viewModelDaysTextColorsIndex2Int0 = 0;
        // Every value below starts at null, false or 0, and those defaults reach the views when
        // the view model or a LiveData value is null. For example, with no view model both
        // switches end unchecked and the seek bar goes to 0. The four state text views get null
        // text, both not-connected views are GONE, and the save view is grey and not clickable.
        com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDaysTextColorsIndex1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCaseError = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState> viewModelSleepScheduleStateLive = null;
        int viewModelDaysTextColorsIndex0Int0 = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        int viewModelDaysTextColorsIndex6Int0 = 0;
        boolean viewModelIsSaveButtonActiveGetValue = false;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        int viewModelDaysTextColorsIndex3Int0 = 0;
        int viewModelSmartWakeRange = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveButtonActive = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        int viewModelDaysTextColorsIndex1Int0 = 0;
        android.graphics.drawable.Drawable viewModelIsSaveButtonActiveValueInt01 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRingError = null;
        java.lang.Boolean viewModelShowRingErrorGetValue = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesIndex3 = null;
        OnProgressChangedImpl viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        java.lang.Boolean viewModelShowCaseErrorGetValue = null;
        java.lang.String viewModelSleepScheduleStateLiveValueBedTimeString = null;
        boolean viewModelShowRingErrorValueInt0 = false;
        OnCheckedChangeListenerImpl viewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.Boolean viewModelIsSaveButtonActiveValue = null;
        java.lang.String viewModelSleepScheduleStateLiveValueSmartWakeRangeText = null;
        java.lang.String viewModelSleepScheduleStateLiveValueAwakeTimeString = null;
        java.lang.Integer viewModelDaysTextColorsIndex5 = null;
        java.lang.Integer viewModelDaysTextColorsIndex4 = null;
        boolean viewModelSleepScheduleStateLiveValueRingAlarm = false;
        int viewModelVisible = 0;
        int viewModelCaseVisible = 0;
        boolean viewModelSleepScheduleStateLiveValueCaseAlarm = false;
        OnCheckedChangeListenerImpl1 viewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Mask 0x1bf covers bits 0 to 5, 7 and 8, every bit except 0x40 for the activity, so a
        // pass triggered only by setActivity computes nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Mask 0x181 is a change to the schedule state (bit 0), a new view model (bit 7) or a
            // full rebind (bit 8).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sleepScheduleStateLive
                        viewModelSleepScheduleStateLive = viewModel.sleepScheduleStateLive;
                    }
                    // Registers this binding as observer of the LiveData under local id 0,
                    // replacing any earlier registration for that id. Passing null, as when the
                    // view model is null, drops the earlier registration. Later changes arrive in
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelSleepScheduleStateLive);


                    // A null state value skips every field read below, so the seven views fed from
                    // it fall back to the defaults.
                    if (viewModelSleepScheduleStateLive != null) {
                        // read viewModel.sleepScheduleStateLive.getValue()
                        viewModelSleepScheduleStateLiveGetValue = viewModelSleepScheduleStateLive.getValue();
                    }


                    // All seven fields come from one state object, so any change to the state
                    // LiveData rewrites all seven views that show them: the seek bar, both
                    // switches and four text views.
                    if (viewModelSleepScheduleStateLiveGetValue != null) {
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRangeText
                        viewModelSleepScheduleStateLiveValueSmartWakeRangeText = viewModelSleepScheduleStateLiveGetValue.getSmartWakeRangeText();
                        // read viewModel.sleepScheduleStateLive.getValue().sleepDuration
                        viewModelSleepDuration = viewModelSleepScheduleStateLiveGetValue.getSleepDuration();
                        // read viewModel.sleepScheduleStateLive.getValue().ringAlarm
                        viewModelSleepScheduleStateLiveValueRingAlarm = viewModelSleepScheduleStateLiveGetValue.ringAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().awakeTimeString
                        viewModelSleepScheduleStateLiveValueAwakeTimeString = viewModelSleepScheduleStateLiveGetValue.getAwakeTimeString();
                        // read viewModel.sleepScheduleStateLive.getValue().bedTimeString
                        viewModelSleepScheduleStateLiveValueBedTimeString = viewModelSleepScheduleStateLiveGetValue.getBedTimeString();
                        // read viewModel.sleepScheduleStateLive.getValue().caseAlarm
                        viewModelSleepScheduleStateLiveValueCaseAlarm = viewModelSleepScheduleStateLiveGetValue.caseAlarm;
                        // read viewModel.sleepScheduleStateLive.getValue().smartWakeRange
                        viewModelSmartWakeRange = viewModelSleepScheduleStateLiveGetValue.smartWakeRange;
                    }
            }
            // Listeners depend only on which view model is set, so they are refreshed on bit 7 or
            // 8 and never on LiveData changes.
            if ((dirtyFlags & 0x180L) != 0) {

                // With a null view model none of the three adapters is built or retargeted and the
                // locals stay null, so null listeners are installed below. A cached adapter keeps
                // its earlier target in that case but is detached from its view.
                if (viewModel != null) {
                    // read viewModel::caseAlarmChanged
                    viewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::ringAlarmChanged
                    viewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::smartWakeRangeChanged
                    viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                }
            }
            // Save-button group under mask 0x182: bit 1, a new view model or a full rebind. One
            // boolean chooses both the background drawable and whether the save view is clickable.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveButtonActive
                        viewModelIsSaveButtonActive = viewModel.isSaveButtonActive;
                    }
                    // Local id 1, so changes come back through onChangeViewModelIsSaveButtonActive
                    // and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsSaveButtonActive);


                    // A null LiveData or a null value unboxes to false through safeUnbox. That
                    // selects the grey unselected drawable and leaves the save view not clickable.
                    if (viewModelIsSaveButtonActive != null) {
                        // read viewModel.isSaveButtonActive.getValue()
                        viewModelIsSaveButtonActiveValue = viewModelIsSaveButtonActive.getValue();
                    }


                    // read safeUnbox(viewModel.isSaveButtonActive.getValue())
                    viewModelIsSaveButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonActiveValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsSaveButtonActiveGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


            // read viewModel.isSaveButtonActive.getValue() ? @drawable/button_ring_action_button : @drawable/button_ring_grey_unselected
            viewModelIsSaveButtonActiveValueInt01 = viewModelIsSaveButtonActiveGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.button_ring_action_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.button_ring_grey_unselected);
            }
            // Day backgrounds under mask 0x184. The list is read at indexes 0 to 6, Sunday first
            // as the view assignments below show. A non-null list must hold at least seven
            // entries, or get throws IndexOutOfBoundsException during the pass. A null list leaves
            // every day background null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    updateLiveDataRegistration(2, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // Individual null entries are allowed; the matching day view simply gets a
                    // null background.
                    if (viewModelDaysBackgroundDrawablesGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()[1]
                        viewModelDaysBackgroundDrawablesIndex1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue()[2]
                        viewModelDaysBackgroundDrawablesIndex2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue()[6]
                        viewModelDaysBackgroundDrawablesIndex6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue()[4]
                        viewModelDaysBackgroundDrawablesIndex4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                        // read viewModel.daysBackgroundDrawables.getValue()[0]
                        viewModelDaysBackgroundDrawablesIndex0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue()[3]
                        viewModelDaysBackgroundDrawablesIndex3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue()[5]
                        viewModelDaysBackgroundDrawablesIndex5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                    }
            }
            // Ring error visibility under mask 0x188. True shows tvRingNotConnected as VISIBLE.
            // False or a null value hides it with GONE, so it takes no layout space.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRingError
                        viewModelShowRingError = viewModel.showRingError;
                    }
                    updateLiveDataRegistration(3, viewModelShowRingError);


                    if (viewModelShowRingError != null) {
                        // read viewModel.showRingError.getValue()
                        viewModelShowRingErrorGetValue = viewModelShowRingError.getValue();
                    }


                    // read safeUnbox(viewModel.showRingError.getValue())
                    viewModelShowRingErrorValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRingErrorGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowRingErrorValueInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.showRingError.getValue() ? View.VISIBLE : View.GONE
                viewModelVisible = viewModelShowRingErrorValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Case error visibility follows the same rule under mask 0x190, driving
            // tvCaseNotConnected from local id 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCaseError
                        viewModelShowCaseError = viewModel.showCaseError;
                    }
                    updateLiveDataRegistration(4, viewModelShowCaseError);


                    if (viewModelShowCaseError != null) {
                        // read viewModel.showCaseError.getValue()
                        viewModelShowCaseErrorGetValue = viewModelShowCaseError.getValue();
                    }


                    // read safeUnbox(viewModel.showCaseError.getValue())
                    viewModelShowCaseErrorValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCaseErrorGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowCaseErrorValueInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.showCaseError.getValue() ? View.VISIBLE : View.GONE
                viewModelCaseVisible = viewModelShowCaseErrorValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Day text colours under mask 0x1a0, with the same index order and seven-entry rule as
            // the backgrounds.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    updateLiveDataRegistration(5, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }


                    // Each entry is unboxed below with safeUnbox, so a null list or a null entry
                    // becomes colour 0, a fully transparent ARGB value that hides that day's label
                    // text.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue()[0]
                        viewModelDaysTextColorsIndex0 = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue()[5]
                        viewModelDaysTextColorsIndex5 = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue()[4]
                        viewModelDaysTextColorsIndex4 = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue()[2]
                        viewModelDaysTextColorsIndex2 = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue()[6]
                        viewModelDaysTextColorsIndex6 = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue()[3]
                        viewModelDaysTextColorsIndex3 = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue()[1]
                        viewModelDaysTextColorsIndex1 = viewModelDaysTextColorsGetValue.get(1);
                    }


                    // read safeUnbox(viewModel.daysTextColors.getValue()[0])
                    viewModelDaysTextColorsIndex0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex0);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[5])
                    viewModelDaysTextColorsIndex5Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex5);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[4])
                    viewModelDaysTextColorsIndex4Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex4);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[2])
                    viewModelDaysTextColorsIndex2Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex2);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[6])
                    viewModelDaysTextColorsIndex6Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex6);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[3])
                    viewModelDaysTextColorsIndex3Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex3);
                    // read safeUnbox(viewModel.daysTextColors.getValue()[1])
                    viewModelDaysTextColorsIndex1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsIndex1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // SeekBarBindingAdapter.setProgress and CompoundButtonBindingAdapter.setChecked skip
            // the call when the view already holds the value. After the first pass the listeners
            // are attached, so a real change made here fires them and the view model's handlers
            // also see changes that came from its own state. On a view-model change the adapters
            // were retargeted earlier in this method, so such calls reach the new view model. For
            // the seek bar the forwarded fromUser flag is false.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSmartWakeRange);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swCaseAlarm, viewModelSleepScheduleStateLiveValueCaseAlarm);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRingAlarm, viewModelSleepScheduleStateLiveValueRingAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelSleepScheduleStateLiveValueAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelSleepScheduleStateLiveValueBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelSleepDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartWakeRange2, viewModelSleepScheduleStateLiveValueSmartWakeRangeText);
        }
        // Installs the three listeners whenever the view model is set or a full rebind runs,
        // replacing whatever each view held before.
        if ((dirtyFlags & 0x180L) != 0) {

            // Only onProgressChanged is wired on the seek bar; the start, stop and inverse
            // listeners are null, so progress is not written back by two-way binding.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelSmartWakeRangeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            // With a null inverse listener this sets the switch's checked-change listener to the
            // adapter alone, or to none when the adapter local is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swCaseAlarm, viewModelCaseAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swRingAlarm, viewModelRingAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvCaseNotConnected.setVisibility(viewModelCaseVisible);
        }
        // Day index to view: 0 Sun, 1 Mon, 2 Tue, 3 Wed, 4 Thu, 5 Fri, 6 Sat. The text colours
        // below and the click source ids follow the same order.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesIndex5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesIndex1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesIndex6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesIndex0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesIndex4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesIndex2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesIndex3);
        }
        // Day click listeners never change, so they are attached only on a full rebind (bit 8),
        // normally once after construction. The source id minus one equals the day index: tvSun
        // gets id 1 and selects day 0, tvSat gets id 7 and selects day 6.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvFri.setOnClickListener(mCallback16);
            this.tvMon.setOnClickListener(mCallback12);
            this.tvSat.setOnClickListener(mCallback17);
            this.tvSun.setOnClickListener(mCallback11);
            this.tvThu.setOnClickListener(mCallback15);
            this.tvTue.setOnClickListener(mCallback13);
            this.tvWed.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvFri.setTextColor(viewModelDaysTextColorsIndex5Int0);
            this.tvMon.setTextColor(viewModelDaysTextColorsIndex1Int0);
            this.tvSat.setTextColor(viewModelDaysTextColorsIndex6Int0);
            this.tvSun.setTextColor(viewModelDaysTextColorsIndex0Int0);
            this.tvThu.setTextColor(viewModelDaysTextColorsIndex4Int0);
            this.tvTue.setTextColor(viewModelDaysTextColorsIndex2Int0);
            this.tvWed.setTextColor(viewModelDaysTextColorsIndex3Int0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.tvRingNotConnected.setVisibility(viewModelVisible);
        }
        // setOnClick attaches mCallback18 (id 8) and then sets the view's clickable state to the
        // same boolean that chose the drawable. An inactive save view therefore looks grey and
        // does not respond to taps.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSave, viewModelIsSaveButtonActiveValueInt01);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSave, this.mCallback18, viewModelIsSaveButtonActiveGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * View model the adapter forwards to, replaced on each pass that sees a non-null view
         * model.
         */
        private com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller can install the
         * result directly and get no listener when there is no view model. The two adapters below
         * follow the same contract.
         */
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the switch and its new checked state unchanged to caseAlarmChanged. value
            // is not checked here because setValue hands this instance out only with a non-null
            // target.
            value.caseAlarmChanged(arg0, arg1);
        }
    }
    /**
     * Same pattern as the adapter above, forwarding to ringAlarmChanged for the other switch.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            value.ringAlarmChanged(arg0, arg1);
        }
    }
    /**
     * Seek-bar adapter: only progress changes are forwarded, passing the seek bar, the new
     * progress and the fromUser flag straight to smartWakeRangeChanged.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value;
        public OnProgressChangedImpl setValue(com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            value.smartWakeRangeChanged(arg0, arg1, arg2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel viewModel = mViewModel;



        // Routes a click by the source id fixed when its listener was built. Cases 1 to 7 call
        // switchDaySelected with the id minus one; case 8 calls saveAndExit on the activity. Each
        // case re-reads the field at click time and ignores the click when it is null, so a click
        // before setViewModel or setActivity does nothing. Ids outside 1 to 8 fall through and are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.switchDaySelected(0)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reading mViewModel now rather than caching it on the listener means a later
                // setViewModel needs no listener reattachment for the day views.
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 2: {
                // viewModel.switchDaySelected(1)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 3: {
                // viewModel.switchDaySelected(2)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 4: {
                // viewModel.switchDaySelected(3)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 5: {
                // viewModel.switchDaySelected(4)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 6: {
                // viewModel.switchDaySelected(5)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 7: {
                // viewModel.switchDaySelected(6)
                viewModelJavaLangObjectNull = true;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(6);
                }
                break;
            }
            // Save goes to the activity, not the view model. It is reachable by tap only while the
            // save view is clickable, that is, while isSaveButtonActive held true at the last
            // pass.
            case 8: {
                // activity.saveAndExit()
                viewModelJavaLangObjectNull = true;
                // activity
                activity = mActivity;
                // activity != null
                viewModelJavaLangObjectNull = (activity) != (null);
                // A null activity, such as before setActivity is called, makes the save click a
                // no-op rather than an exception.
                if (viewModelJavaLangObjectNull) {




                    activity.saveAndExit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepScheduleStateLive
        flag 1 (0x2L): viewModel.isSaveButtonActive
        flag 2 (0x4L): viewModel.daysBackgroundDrawables
        flag 3 (0x8L): viewModel.showRingError
        flag 4 (0x10L): viewModel.showCaseError
        flag 5 (0x20L): viewModel.daysTextColors
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSaveButtonActive.getValue() ? @drawable/button_ring_action_button : @drawable/button_ring_grey_unselected
        flag 10 (0x400L): viewModel.isSaveButtonActive.getValue() ? @drawable/button_ring_action_button : @drawable/button_ring_grey_unselected
        flag 11 (0x800L): viewModel.showRingError.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showRingError.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showCaseError.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showCaseError.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
