/*
 * Drives the vitals card of the ring home screen from the vitalCardState LiveData of a
 * RingHomeFragmentViewModel. The card's CardState picks which panel is visible: NO_DATA shows
 * llNoData, HAS_DATA shows llVitalsContainer and CALIBRATING shows llVitalsTutorial. The
 * description, status text and last-synced text are copied into their text views. Changes from the
 * LiveData (0x1), setViewModel (0x2) or invalidateAll (0x4) are recorded in mDirtyFlags.
 * executeBindings clears them under the lock and rebinds every view when any of them is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingHomeSectionVitalsBindingImpl extends ItemRingHomeSectionVitalsBinding  {

    /**
     * There are no included layouts; sIncludes is set to null in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts five views that have no binding expression in slots 9 to 13, after the tagged bound
     * views in slots 0 to 8, hence the 14 slots in mapBindings. tvCalibrating and
     * tvTutorialCalibrating are among them, so nothing here changes those two.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_vital_whole, 9);
        sViewsWithIds.put(R.id.ll_head, 10);
        sViewsWithIds.put(R.id.iv_view_inside, 11);
        sViewsWithIds.put(R.id.tv_calibrating, 12);
        sViewsWithIds.put(R.id.tv_tutorial_calibrating, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingHomeSectionVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only slot 0, vitalCardState, is observed.
        super(bindingComponent, root, 1
            , (CardView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the binding tags of the views bound here, slots 0 to 8; the id-only views in
        // slots 9 to 13 keep theirs.
        this.llNoData.setTag(null);
        this.llVitalsContainer.setTag(null);
        this.llVitalsTutorial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTutorialVitalSyncTime.setTag(null);
        this.tvVitalDescription.setTag(null);
        this.tvVitalScore.setTag(null);
        this.tvVitalScoreCalibrating.setTag(null);
        this.tvVitalSyncTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all panels. With no view model yet, all
        // three panels become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; the constructor's call here replaces it
                // with 0x4, which lies in the single mask 0x7, so the whole binding reruns. Each
                // later read and write of mDirtyFlags is under this lock.
                mDirtyFlags = 0x4L;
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
        // Same variable id, 65, as the stress card binding; any other id is refused with false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model's vitalCardState is registered in slot 0 on the next executeBindings,
            // replacing the old model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVitalCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.VitalCardState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVitalCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.VitalCardState> ViewModelVitalCardState, int fieldId) {
        // Only fieldId 0 marks the card dirty and returns true, so the base class schedules a
        // rebind.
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
        // Snapshot and clear under the lock, so a change arriving during the pass sets a new bit
        // and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelVitalCardStateVitalDescription = null;
        java.lang.String viewModelVitalCardStateLastSyncedText = null;
        java.lang.String viewModelVitalCardStateVitaStatusText = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.VitalCardState> viewModelVitalCardState = null;
        int viewModelVitalCardStateStateHasDataViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelVitalCardStateStateHasData = false;
        boolean viewModelVitalCardStateStateCalibrating = false;
        com.privanix.musewatch.models.ring.home.VitalCardState viewModelVitalCardStateValue = null;
        com.privanix.musewatch.enums.ring.home.CardState viewModelVitalCardStateState = null;
        int viewModelVitalCardStateStateCalibratingViewVISIBLEViewINVISIBLE = 0;
        int viewModelVitalCardStateStateNODATAViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelVitalCardStateStateNODATA = false;

        // 0x7 covers all three bits, so every pass with any bit set reads the state and writes all
        // eight bound views.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.vitalCardState
                        viewModelVitalCardState = viewModel.vitalCardState;
                    }
                // Points slot 0 at the current LiveData so later updates reach onFieldChange; with
                // null, nothing is observed.
                updateLiveDataRegistration(0, viewModelVitalCardState);


                if (viewModelVitalCardState != null) {
                    // read viewModel.vitalCardState.getValue()
                    viewModelVitalCardStateValue = viewModelVitalCardState.getValue();
                }


                // With a null view model, LiveData or value, the state stays null, all three
                // comparisons are false, all three panels become INVISIBLE and every text is set
                // to null.
                if (viewModelVitalCardStateValue != null) {
                    // read viewModel.vitalCardState.getValue().getVitalDescription()
                    viewModelVitalCardStateVitalDescription = viewModelVitalCardStateValue.getVitalDescription();
                    // read viewModel.vitalCardState.getValue().getLastSyncedText()
                    viewModelVitalCardStateLastSyncedText = viewModelVitalCardStateValue.getLastSyncedText();
                    // read viewModel.vitalCardState.getValue().getVitaStatusText()
                    viewModelVitalCardStateVitaStatusText = viewModelVitalCardStateValue.getVitaStatusText();
                    // read viewModel.vitalCardState.getValue().getState()
                    viewModelVitalCardStateState = viewModelVitalCardStateValue.getState();
                }


                // read viewModel.vitalCardState.getValue().getState() == CardState.NO_DATA
                viewModelVitalCardStateStateNODATA = (viewModelVitalCardStateState == (com.privanix.musewatch.enums.ring.home.CardState.NO_DATA));
                // read viewModel.vitalCardState.getValue().getState() == CardState.CALIBRATING
                viewModelVitalCardStateStateCalibrating = (viewModelVitalCardStateState == (com.privanix.musewatch.enums.ring.home.CardState.CALIBRATING));
                // read viewModel.vitalCardState.getValue().getState() == CardState.HAS_DATA
                viewModelVitalCardStateStateHasData = (viewModelVitalCardStateState == (com.privanix.musewatch.enums.ring.home.CardState.HAS_DATA));
                // These local bits, from 0x8 to 0x100, record which way each comparison went, in
                // the local copy only.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVitalCardStateStateNODATA) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVitalCardStateStateCalibrating) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVitalCardStateStateHasData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (viewModel.vitalCardState.getValue().getState() == CardState.HAS_DATA) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelVitalCardStateStateHasDataViewVISIBLEViewINVISIBLE = ((viewModelVitalCardStateStateHasData) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (viewModel.vitalCardState.getValue().getState() == CardState.NO_DATA) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelVitalCardStateStateNODATAViewVISIBLEViewINVISIBLE = ((viewModelVitalCardStateStateNODATA) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (viewModel.vitalCardState.getValue().getState() == CardState.CALIBRATING) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelVitalCardStateStateCalibratingViewVISIBLEViewINVISIBLE = ((viewModelVitalCardStateStateCalibrating) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The state is a single value, so at most one panel is VISIBLE. For example,
            // CALIBRATING gives llVitalsTutorial VISIBLE and both llNoData and llVitalsContainer
            // INVISIBLE.
            this.llNoData.setVisibility(viewModelVitalCardStateStateNODATAViewVISIBLEViewINVISIBLE);
            this.llVitalsContainer.setVisibility(viewModelVitalCardStateStateHasDataViewVISIBLEViewINVISIBLE);
            this.llVitalsTutorial.setVisibility(viewModelVitalCardStateStateCalibratingViewVISIBLEViewINVISIBLE);
            // The last-synced text goes to both the tutorial and the main sync views, and the
            // status text goes to both tvVitalScore and tvVitalScoreCalibrating. Whichever panel
            // is showing therefore has current values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialVitalSyncTime, viewModelVitalCardStateLastSyncedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitalDescription, viewModelVitalCardStateVitalDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitalScore, viewModelVitalCardStateVitaStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitalScoreCalibrating, viewModelVitalCardStateVitaStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitalSyncTime, viewModelVitalCardStateLastSyncedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
