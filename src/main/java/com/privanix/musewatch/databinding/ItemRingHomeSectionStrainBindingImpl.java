/*
 * Binds the strain card of the ring home screen to three LiveData holders on a
 * RingHomeFragmentViewModel: event logs, strain card state and heart-rate sync state. Setting the
 * view model or a LiveData change sets a bit in mDirtyFlags and requests a rebind. The framework
 * then calls executeBindings, which re-reads only the holders whose section is dirty, re-registers
 * their observers and pushes text, ring range, progress and visibility into the views. The input
 * bits are 0x1 event logs, 0x2 strain state, 0x4 HR sync state, 0x8 view model replaced and 0x10
 * full invalidate; higher bits are added to a local copy during a pass to record which branch was
 * taken.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Every write to mDirtyFlags, and the read-and-clear in executeBindings, locks on this instance,
 * so a bit set while a pass is running is kept for the next pass rather than lost.
 */
public class ItemRingHomeSectionStrainBindingImpl extends ItemRingHomeSectionStrainBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 8–13 of the bindings
        // array; slot 0 is the root and slots 1–7 are the views the expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_strain_whole, 8);
        sViewsWithIds.put(R.id.ll_sleep, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.iv_view_inside, 11);
        sViewsWithIds.put(R.id.tv_hr_head, 12);
        sViewsWithIds.put(R.id.grey_overlay, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingHomeSectionStrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 14-slot array (indices 0–13) that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionStrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0–2 used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the view type at that
        // slot in the layout.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.privanix.circleseekbar.CircleSeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, since they are no
        // longer needed once the fields hold the views.
        this.mboundView0.setTag(null);
        this.progressBarCircular.setTag(null);
        this.tvActivities.setTag(null);
        this.tvCalories.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvLastSynced.setTag(null);
        this.tvSteps.setTag(null);
        this.tvTodayScore.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10, which lies inside every section
        // mask (0x19, 0x1a, 0x1c), so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending per-LiveData bits are dropped because 0x10
                // already forces all three sections to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set after a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        // The field is written before bit 0x8 is set. That bit is in all three section masks, so
        // the next pass re-reads every LiveData from the new model. With null, every text becomes
        // null, the ring gets range 0–0 and progress 0, and tvLastSynced turns INVISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 event logs, 1 strain
        // state, 2 HR sync. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventLogsState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState>) object, fieldId);
            case 1 :
                return onChangeViewModelStrainCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardState>) object, fieldId);
            case 2 :
                return onChangeViewModelStrainCardHRSyncState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardHRSyncState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventLogsState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState> ViewModelEventLogsState, int fieldId) {
        // LiveData changes are reported as BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrainCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardState> ViewModelStrainCardState, int fieldId) {
        // Same rule as for event logs, marking the strain section (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrainCardHRSyncState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardHRSyncState> ViewModelStrainCardHRSyncState, int fieldId) {
        // Same rule again, marking the HR sync section (0x4).
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock; changes that arrive afterwards set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventLogsStateStrainCardActivityString = null;
        com.privanix.musewatch.models.ring.home.EventLogsState viewModelEventLogsStateValue = null;
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelStrainCardStateGetAvgHr = null;
        com.privanix.musewatch.models.ring.home.StrainCardState viewModelStrainCardStateValue = null;
        com.privanix.musewatch.models.ring.home.StrainCardHRSyncState viewModelStrainCardHRSyncStateValue = null;
        java.lang.String viewModelStrainCardStateGetCaloriesText = null;
        int viewModelStrainCardStateSecondaryProgress = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardState> viewModelStrainCardState = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StrainCardHRSyncState> viewModelStrainCardHRSyncState = null;
        boolean viewModelStrainCardHRSyncStateHasData = false;
        java.lang.String viewModelStrainCardStateGetStepsText = null;
        java.lang.String viewModelStrainCardHRSyncStateGetLastSyncedText = null;
        int viewModelStrainCardStatePrimaryProgress = 0;
        int viewModelStrainCardStateGetRangeStart = 0;
        int viewModelStrainCardStateGetRangeEnd = 0;
        int tvLastSyncedAndroidVisibilityViewModelStrainCardHRSyncStateHasDataViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelStrainCardStateGetStrainText = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState> viewModelEventLogsState = null;
        boolean viewModelStrainCardStateGetGoalEnabled = false;
        boolean viewModelStrainCardHRSyncStateHasDataBooleanTrueViewVISIBLEViewINVISIBLE = false;

        // 0x1f is any of the five input bits; with none set, nothing is read and nothing is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = event-log change (0x1) | view model (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventLogsState
                        viewModelEventLogsState = viewModel.eventLogsState;
                    }
                // Called even when the LiveData is null, so a replaced or cleared view model stops
                // feeding slot 0.
                updateLiveDataRegistration(0, viewModelEventLogsState);


                if (viewModelEventLogsState != null) {
                    // read viewModel.eventLogsState.getValue()
                    viewModelEventLogsStateValue = viewModelEventLogsState.getValue();
                }


                // A null value leaves the activity string null, which clears tvActivities below.
                if (viewModelEventLogsStateValue != null) {
                    // read viewModel.eventLogsState.getValue().getStrainCardActivityString()
                    viewModelEventLogsStateStrainCardActivityString = viewModelEventLogsStateValue.getStrainCardActivityString();
                }
            }
            // 0x1a = strain change (0x2) | view model (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strainCardState
                        viewModelStrainCardState = viewModel.strainCardState;
                    }
                updateLiveDataRegistration(1, viewModelStrainCardState);


                if (viewModelStrainCardState != null) {
                    // read viewModel.strainCardState.getValue()
                    viewModelStrainCardStateValue = viewModelStrainCardState.getValue();
                }


                // A null state leaves all strings null, ints 0 and goalEnabled false.
                if (viewModelStrainCardStateValue != null) {
                    // read viewModel.strainCardState.getValue().getAvgHr()
                    viewModelStrainCardStateGetAvgHr = viewModelStrainCardStateValue.getAvgHr();
                    // read viewModel.strainCardState.getValue().getCaloriesText()
                    viewModelStrainCardStateGetCaloriesText = viewModelStrainCardStateValue.getCaloriesText();
                    // read viewModel.strainCardState.getValue().getGoalEnabled()
                    viewModelStrainCardStateGetGoalEnabled = viewModelStrainCardStateValue.getGoalEnabled();
                    // read viewModel.strainCardState.getValue().getSecondaryProgress()
                    viewModelStrainCardStateSecondaryProgress = viewModelStrainCardStateValue.getSecondaryProgress();
                    // read viewModel.strainCardState.getValue().getStepsText()
                    viewModelStrainCardStateGetStepsText = viewModelStrainCardStateValue.getStepsText();
                    // read viewModel.strainCardState.getValue().getRangeStart()
                    viewModelStrainCardStateGetRangeStart = viewModelStrainCardStateValue.getRangeStart();
                    // read viewModel.strainCardState.getValue().getRangeEnd()
                    viewModelStrainCardStateGetRangeEnd = viewModelStrainCardStateValue.getRangeEnd();
                    // read viewModel.strainCardState.getValue().getStrainText()
                    viewModelStrainCardStateGetStrainText = viewModelStrainCardStateValue.getStrainText();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    // Goal enabled adds 0x40 (with 0x100), which allows the primary-progress read
                    // below. Disabled adds 0xa0 instead, which leaves 0x40 clear, so that getter
                    // is never called.
                    if(viewModelStrainCardStateGetGoalEnabled) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
            }
            // 0x1c = HR sync change (0x4) | view model (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState
                        viewModelStrainCardHRSyncState = viewModel.StrainCardHRSyncState;
                    }
                updateLiveDataRegistration(2, viewModelStrainCardHRSyncState);


                if (viewModelStrainCardHRSyncState != null) {
                    // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState.getValue()
                    viewModelStrainCardHRSyncStateValue = viewModelStrainCardHRSyncState.getValue();
                }


                // A null sync value keeps hasData false and the text null, so tvLastSynced becomes
                // INVISIBLE, still taking its layout space, with no text.
                if (viewModelStrainCardHRSyncStateValue != null) {
                    // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState.getValue().hasData
                    viewModelStrainCardHRSyncStateHasData = viewModelStrainCardHRSyncStateValue.hasData;
                    // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState.getValue().getLastSyncedText()
                    viewModelStrainCardHRSyncStateGetLastSyncedText = viewModelStrainCardHRSyncStateValue.getLastSyncedText();
                }

                    // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState.getValue().hasData ? true : false
                    viewModelStrainCardHRSyncStateHasDataBooleanTrueViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(viewModelStrainCardHRSyncStateHasData)
                    ? true : false ;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStrainCardHRSyncStateHasDataBooleanTrueViewVISIBLEViewINVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read com.privanix.musewatch.models.ring.home.StrainCardHRSyncState.getValue().hasData ? true : false ? View.VISIBLE : View.INVISIBLE
                    tvLastSyncedAndroidVisibilityViewModelStrainCardHRSyncStateHasDataViewVISIBLEViewINVISIBLE = viewModelStrainCardHRSyncStateHasDataBooleanTrueViewVISIBLEViewINVISIBLE
                    ? android.view.View.VISIBLE
                    : android.view.View.INVISIBLE;
            }
        }

        // the primary progress is only read when the goal is enabled
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelStrainCardStateValue != null) {
                    // read viewModel.strainCardState.getValue().getPrimaryProgress()
                    viewModelStrainCardStatePrimaryProgress = viewModelStrainCardStateValue.getPrimaryProgress();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Range start and end are applied even when the goal is off; only show-range, the
            // thumb and primary progress follow goalEnabled.
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbShowRange(this.progressBarCircular, viewModelStrainCardStateGetGoalEnabled);
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbStartRange(this.progressBarCircular, viewModelStrainCardStateGetRangeStart);
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbEndRange(this.progressBarCircular, viewModelStrainCardStateGetRangeEnd);
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbIsShowThumb(this.progressBarCircular, viewModelStrainCardStateGetGoalEnabled);
            // Example: goalEnabled false gives progress 0 whatever the state holds; goalEnabled
            // true with primary progress 40 gives 40. Secondary progress is set in both cases.
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbProgress(this.progressBarCircular, viewModelStrainCardStateGetGoalEnabled ? viewModelStrainCardStatePrimaryProgress : 0);
            com.privanix.musewatch.utils.CustomBindingUtils.setCsbSecondaryProgress(this.progressBarCircular, viewModelStrainCardStateSecondaryProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalories, viewModelStrainCardStateGetCaloriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, viewModelStrainCardStateGetAvgHr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, viewModelStrainCardStateGetStepsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayScore, viewModelStrainCardStateGetStrainText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only reached for event-log, view-model or invalidate changes, so strain updates do
            // not rewrite this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivities, viewModelEventLogsStateStrainCardActivityString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is written even when the view is about to be hidden, so it is already
            // current once hasData turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSynced, viewModelStrainCardHRSyncStateGetLastSyncedText);
            this.tvLastSynced.setVisibility(tvLastSyncedAndroidVisibilityViewModelStrainCardHRSyncStateHasDataViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
