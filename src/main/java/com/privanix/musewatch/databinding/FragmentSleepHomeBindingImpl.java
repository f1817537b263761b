/*
 * Connects the sleep home layout to its fragment and view model through one bit set, mDirtyFlags.
 * Setting either variable, or a change in any of three observed LiveData fields
 * (hasSleepSchedules, sendWeeklySleepReportLive, sleepGoalString), ORs a bit into that set and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then
 * refreshes only the views whose bits were set. Six clickable views share one callback path: each
 * numbered OnClickListener calls _internalCallbackOnClick with its id, and that method calls the
 * matching fragment method. The weekly report switch forwards check changes to the view model
 * through OnCheckedChangeListenerImpl. The constructor ends with invalidateAll, so the first pass
 * attaches the click listeners and binds every value.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentSleepHomeBindingImpl extends FragmentSleepHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 24 of the 25-slot bindings array filled by mapBindings. Slots 0
     * to 10 hold the views driven by expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_sleep_icon, 13);
        sViewsWithIds.put(R.id.sleep_summary, 14);
        sViewsWithIds.put(R.id.tv_sleep_schedules, 15);
        sViewsWithIds.put(R.id.next_sleep_schedule, 16);
        sViewsWithIds.put(R.id.tv_next_title, 17);
        sViewsWithIds.put(R.id.tv_bed_time_title, 18);
        sViewsWithIds.put(R.id.tv_bed_time, 19);
        sViewsWithIds.put(R.id.tv_awake_time_title, 20);
        sViewsWithIds.put(R.id.tv_awake_time, 21);
        sViewsWithIds.put(R.id.guideline6, 22);
        sViewsWithIds.put(R.id.all_sleep_schedules_holder_holder, 23);
        sViewsWithIds.put(R.id.all_sleep_schedules_holder, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The weekly report switch in slot 10. It has no public field, so only this class sets its
     * checked state and listener.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView10;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each callback wraps this binding with a source id. The field number differs from the id: 214
     * is id 1 (go back), 215 is 2 (setup), 216 is 3 (edit goal), 217 is 4 (edit alarm), 218 is 5
     * (all schedules) and 219 is 6 (add schedule).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public FragmentSleepHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indexes 0 to 24, match the highest index used by sViewsWithIds and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSleepHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of LiveData slots, ids 0 to 2, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // The tags are cleared on views that already occupy a binding slot. setRootTag then stores
        // this binding on the root, so a later bind() call on the same view can find it.
        this.addSleepSchedule.setTag(null);
        this.clSleepSetup.setTag(null);
        this.clSleepSummary.setTag(null);
        this.constraintLayout.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.SwitchCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.setupSleep2.setTag(null);
        this.sleepGoal.setTag(null);
        this.tvEditSchedule.setTag(null);
        this.tvNextTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback215 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback219 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback216 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback214 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback218 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x20 is part of every mask that executeBindings tests (0x3f,
     * 0x31, 0x32, 0x34, 0x30 and 0x20), so this single bit makes the next pass rebind everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 28: fragment
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment) variable);
        }
        // 65: viewModel
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSleepSchedules((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendWeeklySleepReportLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSleepGoalString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSleepSchedules(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSleepSchedules, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendWeeklySleepReportLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendWeeklySleepReportLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepGoalString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSleepGoalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: false, null text, no listener, and 0, which
        // is View.VISIBLE, for both visibilities until a branch below assigns them.
        int viewModelHasSleepSchedulesViewGoneViewVisible = 0;
        java.lang.Boolean viewModelHasSleepSchedulesGet = null;
        com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSleepGoalString = null;
        java.lang.Boolean viewModelSendWeeklySleepReportLiveGetValue = null;
        java.lang.String viewModelSleepGoalStringGetValue = null;
        boolean viewModelSendWeeklySleepReportLiveGet = false;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendWeeklySleepReportLive = null;
        boolean viewModelHasSleepSchedulesGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSleepSchedules = null;
        int viewModelHasSleepSchedulesViewVisibleViewGone = 0;
        OnCheckedChangeListenerImpl viewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x3f covers bits 0 to 5: the three LiveData fields, fragment, view model and
        // invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is hasSleepSchedules (0x1), viewModel (0x10) or invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSleepSchedules
                        viewModelHasSleepSchedules = viewModel.hasSleepSchedules;
                    }
                    // Passing null when viewModel is null drops any earlier observer in slot 0, so
                    // a view model that was replaced no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelHasSleepSchedules);


                    if (viewModelHasSleepSchedules != null) {
                        // read viewModel.hasSleepSchedules.getValue()
                        viewModelHasSleepSchedulesGet = viewModelHasSleepSchedules.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset LiveData shows the
                    // setup panel and hides the summary.
                    viewModelHasSleepSchedulesGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSleepSchedulesGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasSleepSchedulesGetBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasSleepSchedules.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasSleepSchedulesViewGoneViewVisible = ((viewModelHasSleepSchedulesGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasSleepSchedules.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasSleepSchedulesViewVisibleViewGone = ((viewModelHasSleepSchedulesGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is the report flag (0x2), viewModel or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendWeeklySleepReportLive
                        viewModelSendWeeklySleepReportLive = viewModel.sendWeeklySleepReportLive;
                    }
                    updateLiveDataRegistration(1, viewModelSendWeeklySleepReportLive);


                    if (viewModelSendWeeklySleepReportLive != null) {
                        // read viewModel.sendWeeklySleepReportLive.getValue()
                        viewModelSendWeeklySleepReportLiveGetValue = viewModelSendWeeklySleepReportLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendWeeklySleepReportLive.getValue())
                    viewModelSendWeeklySleepReportLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendWeeklySleepReportLiveGetValue);
            }
            // 0x34 is the goal text (0x4), viewModel or invalidateAll. The text stays null when
            // either the LiveData or its value is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepGoalString
                        viewModelSleepGoalString = viewModel.sleepGoalString;
                    }
                    updateLiveDataRegistration(2, viewModelSleepGoalString);


                    if (viewModelSleepGoalString != null) {
                        // read viewModel.sleepGoalString.getValue()
                        viewModelSleepGoalStringGetValue = viewModelSleepGoalString.getValue();
                    }
            }
            // The listener depends only on the view model object, not on any LiveData value, so it
            // is refreshed only for bits 0x10 and 0x20.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::sendWeeklySleepReportsCheckChanged
                        viewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener
                            = (((mViewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }
        }
        // Only invalidateAll attaches click listeners. They never change because each one resolves
        // mFragment at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addSleepSchedule.setOnClickListener(mCallback219);
            this.constraintLayout.setOnClickListener(mCallback216);
            this.llGoBack.setOnClickListener(mCallback214);
            this.setupSleep2.setOnClickListener(mCallback215);
            this.tvEditSchedule.setOnClickListener(mCallback217);
            this.tvNextTitle2.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.clSleepSetup.setVisibility(viewModelHasSleepSchedulesViewGoneViewVisible);
            this.clSleepSummary.setVisibility(viewModelHasSleepSchedulesViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter calls setChecked only when the switch's state differs, which keeps this
            // rebind from firing the check listener again with the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelSendWeeklySleepReportLiveGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passing a null inverse listener means a user toggle reaches only the view model
            // method; nothing writes back into sendWeeklySleepReportLive from here. A null
            // listener removes the previous one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelSendWeeklySleepReportsCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepGoal, viewModelSleepGoalStringGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.back();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setupSleep();
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.editSleepGoal();
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.editNextAlarm();
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.allSchedules();
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.addSleepSchedule();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Holds the current view model. setValue returns null for a null model, which makes
     * executeBindings pass no listener to the switch instead of one that would call through null.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.sendWeeklySleepReportsCheckChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSleepSchedules
        flag 1 (0x2L): viewModel.sendWeeklySleepReportLive
        flag 2 (0x4L): viewModel.sleepGoalString
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flags 6-9 (0x40L-0x200L): branches of viewModel.hasSleepSchedules.getValue()
    flag mapping end*/
}
