/*
 * Binds a RingStressViewModel to the stress-monitor layout: the isDataAvailable field of the
 * model's stressData value sets the visibility of the unit and description views, and the
 * stressMonitorText LiveData fills the description. Pending work is tracked in the mDirtyFlags bit
 * set, which the setter, the two LiveData callbacks and executeBindings share under this object's
 * lock. Each trigger sets a bit and requests a rebind. The next pass takes a snapshot of the bits,
 * clears them, reads only the values those bits cover, re-registers the LiveData observers and
 * writes the results to the views.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingStressSectionStressMonitorBindingImpl extends ItemRingStressSectionStressMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart is the only view found by id; the text views at indexes 1 and 2 carry
        // expressions and are located through the tags the constructor then clears.
        sViewsWithIds.put(R.id.line_chart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingStressSectionStressMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingStressSectionStressMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots: 0 for stressData and 1 for stressMonitorText, as dispatched in
        // onFieldChange. bindings[2] goes to tvGraphUnit and bindings[1] to the description.
        super(bindingComponent, root, 2
            , (com.privanix.charts.charts.LineChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGraphUnit.setTag(null);
        this.tvStressChartDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both 0xd and 0xe, so a full invalidation refreshes visibility and
                // text together.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: id of the viewModel variable
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel) variable);
        }
        else {
            // Unknown ids report false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel ViewModel) {
        // The field is stored first, then bit 0x4 is set. That bit is in both masks, so both
        // LiveData values are re-read and both observers follow the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 65 is the id of the viewModel variable, per the comment in setVariable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStressData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressData>) object, fieldId);
            case 1 :
                return onChangeViewModelStressMonitorText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStressData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressData> ViewModelStressData, int fieldId) {
        // A value change (fieldId 0) marks 0x1; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStressMonitorText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelStressMonitorText, int fieldId) {
        // The text LiveData marks 0x2 on a value change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStressDataIsDataAvailableViewVISIBLEViewGONE = 0;
        com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel viewModel = mViewModel;
        int viewModelStressDataIsDataAvailableViewVISIBLEViewINVISIBLE = 0;
        com.privanix.musewatch.models.ring.home.StressData viewModelStressDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelStressMonitorText = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressData> viewModelStressData = null;
        boolean viewModelStressDataIsDataAvailable = false;
        java.lang.CharSequence viewModelStressMonitorTextJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8; a text-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stressData
                        viewModelStressData = viewModel.stressData;
                    }
                    // Re-registered on each such pass, so slot 0 follows the current model's
                    // stressData; with no model it is registered to null.
                    updateLiveDataRegistration(0, viewModelStressData);


                    if (viewModelStressData != null) {
                        // read viewModel.stressData.getValue()
                        viewModelStressDataGetValue = viewModelStressData.getValue();
                    }


                    // A null model, LiveData or StressData value leaves isDataAvailable false. For
                    // example, false gives the unit INVISIBLE, keeping its space, and the
                    // description GONE, while true makes both VISIBLE.
                    if (viewModelStressDataGetValue != null) {
                        // read viewModel.stressData.getValue().isDataAvailable
                        viewModelStressDataIsDataAvailable = viewModelStressDataGetValue.isDataAvailable;
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStressDataIsDataAvailable) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read viewModel.stressData.getValue().isDataAvailable ? View.VISIBLE : View.GONE
                    viewModelStressDataIsDataAvailableViewVISIBLEViewGONE = ((viewModelStressDataIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.stressData.getValue().isDataAvailable ? View.VISIBLE : View.INVISIBLE
                    viewModelStressDataIsDataAvailableViewVISIBLEViewINVISIBLE = ((viewModelStressDataIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2, 0x4 and 0x8, so the text is re-read on a text change, a new model or a
            // full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stressMonitorText
                    viewModelStressMonitorText = viewModel.stressMonitorText;
                }
                // With no model, slot 1 is registered to null and the text stays null.
                updateLiveDataRegistration(1, viewModelStressMonitorText);


                if (viewModelStressMonitorText != null) {
                    // read viewModel.stressMonitorText.getValue()
                    viewModelStressMonitorTextJavaLangObjectNull = viewModelStressMonitorText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the reads, so these values are always computed before they
            // are applied.
            this.tvGraphUnit.setVisibility(viewModelStressDataIsDataAvailableViewVISIBLEViewINVISIBLE);
            this.tvStressChartDescription.setVisibility(viewModelStressDataIsDataAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only under 0xe, so a change to stressData alone leaves the description text as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStressChartDescription, viewModelStressMonitorTextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stressData
        flag 1 (0x2L): viewModel.stressMonitorText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
