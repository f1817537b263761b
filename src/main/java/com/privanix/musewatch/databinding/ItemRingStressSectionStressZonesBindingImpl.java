/*
 * Keeps the stress-zones card in sync with a RingStressViewModel. It reads three zone LiveData
 * values (low, medium, high) and a caption LiveData, then pushes each zone's percentage into its
 * progress bar and its duration into its text view. The caption sets the text and visibility of an
 * unnamed TextView. Changes arrive through setViewModel or through LiveData observers that call
 * onFieldChange; each marks a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, refreshes only the views whose inputs are marked, and re-registers
 * the observers as it reads each LiveData.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class ItemRingStressSectionStressZonesBindingImpl extends ItemRingStressSectionStressZonesBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 8 to 11 for views found by id rather than by a binding
        // tag; slots 0 to 7 are the tagged views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_indicator, 8);
        sViewsWithIds.put(R.id.view_indicator_2, 9);
        sViewsWithIds.put(R.id.view_indicator_3, 10);
        sViewsWithIds.put(R.id.tv_light, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The caption TextView bound to stressZonesText; it has no public field, so only
     * executeBindings touches it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRingStressSectionStressZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array, one per indexed view, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRingStressSectionStressZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count: slots 0 to 3 hold the LiveData observers used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[6]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[2]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each bound view once it has been located, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rpbHighStress.setTag(null);
        this.rpbLowStress.setTag(null);
        this.rpbMediumStress.setTag(null);
        this.tvHighStressPercentage.setTag(null);
        this.tvLowStressPercentage.setTag(null);
        this.tvMediumStressPercentage.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled; it
        // replaces the all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every group mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) includes it, so all four groups refresh.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the same variable id setViewModel reports through notifyPropertyChanged; any other
        // id is left unhandled and reported as false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit, also part of all four group masks, so a new view model
            // refreshes every view and re-registers every LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding of the variable change before the rebind is
        // requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot chosen in updateLiveDataRegistration: 0 low, 1 medium, 2
        // caption text, 3 high.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowStressZone((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData>) object, fieldId);
            case 1 :
                return onChangeViewModelMediumStressZone((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData>) object, fieldId);
            case 2 :
                return onChangeViewModelStressZonesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHighStressZone((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLowStressZone(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> ViewModelLowStressZone, int fieldId) {
        // LiveData observers report BR._all as the field id; returning true tells the library the
        // change matters so it requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumStressZone(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> ViewModelMediumStressZone, int fieldId) {
        // Sets bit 0x2, which only the 0x32 group tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStressZonesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStressZonesText, int fieldId) {
        // Sets bit 0x4, which feeds both the caption text and its visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighStressZone(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> ViewModelHighStressZone, int fieldId) {
        // Sets bit 0x8 for the 0x38 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel viewModel = mViewModel;
        // Locals keep these defaults when the view model, a LiveData or its value is null: null
        // text and 0 percentage.
        java.lang.String stressZonesTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> viewModelLowStressZone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStressZonesText = null;
        java.lang.String viewModelLowStressZoneDataDuration = null;
        java.lang.String viewModelHighStressZoneDataDuration = null;
        int viewModelHighStressZoneDataPercentage2 = 0;
        java.lang.String viewModelMediumStressZoneDataDuration = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> viewModelMediumStressZone = null;
        com.privanix.musewatch.models.ring.home.StressZonesData viewModelHighStressZoneGetValue = null;
        com.privanix.musewatch.models.ring.home.StressZonesData viewModelLowStressZoneGetValue = null;
        com.privanix.musewatch.models.ring.home.StressZonesData viewModelMediumStressZoneGetValue = null;
        int viewModelStressZonesTextViewVISIBLEViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressZonesData> viewModelHighStressZone = null;
        boolean viewModelStressZonesTextGetValueIsNotNull = false;
        int viewModelLowStressZoneDataPercentage = 0;
        int viewModelMediumStressZoneDataPercentage = 0;

        // 0x3f covers bits 0 to 5; each block below tests one zone bit together with the
        // view-model and invalidate-all bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowStressZone
                        viewModelLowStressZone = viewModel.lowStressZone;
                    }
                    // Observes the current LiveData in slot 0, dropping any earlier one in that
                    // slot; with a null LiveData the slot is just cleared.
                    updateLiveDataRegistration(0, viewModelLowStressZone);


                    if (viewModelLowStressZone != null) {
                        // read viewModel.lowStressZone.getValue()
                        viewModelLowStressZoneGetValue = viewModelLowStressZone.getValue();
                    }


                    // With no zone value the bar gets 0 and the text view gets null.
                    if (viewModelLowStressZoneGetValue != null) {
                        // read viewModel.lowStressZone.getValue().getDuration()
                        viewModelLowStressZoneDataDuration = viewModelLowStressZoneGetValue.getDuration();
                        // read viewModel.lowStressZone.getValue().percentage
                        viewModelLowStressZoneDataPercentage = viewModelLowStressZoneGetValue.percentage;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumStressZone
                        viewModelMediumStressZone = viewModel.mediumStressZone;
                    }
                    updateLiveDataRegistration(1, viewModelMediumStressZone);


                    if (viewModelMediumStressZone != null) {
                        // read viewModel.mediumStressZone.getValue()
                        viewModelMediumStressZoneGetValue = viewModelMediumStressZone.getValue();
                    }


                    if (viewModelMediumStressZoneGetValue != null) {
                        // read viewModel.mediumStressZone.getValue().getDuration()
                        viewModelMediumStressZoneDataDuration = viewModelMediumStressZoneGetValue.getDuration();
                        // read viewModel.mediumStressZone.getValue().percentage
                        viewModelMediumStressZoneDataPercentage = viewModelMediumStressZoneGetValue.percentage;
                    }
            }
            // The caption shows when its value is non-null, even if empty, and is hidden with GONE
            // when the value or the LiveData is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stressZonesText
                        viewModelStressZonesText = viewModel.stressZonesText;
                    }
                    updateLiveDataRegistration(2, viewModelStressZonesText);


                    if (viewModelStressZonesText != null) {
                        // read viewModel.stressZonesText.getValue()
                        stressZonesTextGetValue = viewModelStressZonesText.getValue();
                    }


                    // read viewModel.stressZonesText.getValue() != null
                    viewModelStressZonesTextGetValueIsNotNull = (stressZonesTextGetValue) != (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStressZonesTextGetValueIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.stressZonesText.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelStressZonesTextViewVISIBLEViewVISIBLEGONE = ((viewModelStressZonesTextGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if highStressZone later holds a value with percentage 40, onFieldChange
            // sets 0x8; the next pass sees 0x8 & 0x38 non-zero and 0x8 & 0x31, 0x32 and 0x34 all
            // zero, so only this block and the high-stress view update run, setting the bar to 40.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highStressZone
                        viewModelHighStressZone = viewModel.highStressZone;
                    }
                    updateLiveDataRegistration(3, viewModelHighStressZone);


                    if (viewModelHighStressZone != null) {
                        // read viewModel.highStressZone.getValue()
                        viewModelHighStressZoneGetValue = viewModelHighStressZone.getValue();
                    }


                    if (viewModelHighStressZoneGetValue != null) {
                        // read viewModel.highStressZone.getValue().percentage
                        viewModelHighStressZoneDataPercentage2 = viewModelHighStressZoneGetValue.percentage;
                        // read viewModel.highStressZone.getValue().getDuration()
                        viewModelHighStressZoneDataDuration = viewModelHighStressZoneGetValue.getDuration();
                    }
            }
        }
        // The view writes below use the same masks as the reads above, so a view is touched only
        // when its inputs were recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stressZonesTextGetValue);
            this.mboundView1.setVisibility(viewModelStressZonesTextViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.privanix.musewatch.utils.CustomBindingUtils.setRProgress(this.rpbHighStress, viewModelHighStressZoneDataPercentage2);
            TextViewBindingAdapter.setText(this.tvHighStressPercentage, viewModelHighStressZoneDataDuration);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written after the high-stress views, but each block uses only its own locals, so the
            // order of these blocks has no effect.
            com.privanix.musewatch.utils.CustomBindingUtils.setRProgress(this.rpbLowStress, viewModelLowStressZoneDataPercentage);
            TextViewBindingAdapter.setText(this.tvLowStressPercentage, viewModelLowStressZoneDataDuration);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.privanix.musewatch.utils.CustomBindingUtils.setRProgress(this.rpbMediumStress, viewModelMediumStressZoneDataPercentage);
            TextViewBindingAdapter.setText(this.tvMediumStressPercentage, viewModelMediumStressZoneDataDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowStressZone
        flag 1 (0x2L): viewModel.mediumStressZone
        flag 2 (0x4L): viewModel.stressZonesText
        flag 3 (0x8L): viewModel.highStressZone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.stressZonesText.getValue() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.stressZonesText.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
