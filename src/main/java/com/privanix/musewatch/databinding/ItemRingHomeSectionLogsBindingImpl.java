/*
 * Ties the logs section to RingHomeFragmentViewModel.eventLogsState. A pass reads the state's
 * currentTime and eventList, then shows either the empty panel or the history list. mDirtyFlags is
 * a bit set guarded by this object's lock: 0x1 means the LiveData emitted, 0x2 means a new model
 * was set, and 0x4 means everything was invalidated. setViewModel and the LiveData callback set
 * bits and request a rebind. executeBindings takes and clears the bits before recomputing and
 * writing the views.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingHomeSectionLogsBindingImpl extends ItemRingHomeSectionLogsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView82, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.view3, 6);
    }
    /**
     * The root LinearLayout, kept here because the parent class has no field for it; it is used to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingHomeSectionLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field: slot 0, which
        // executeBindings registers for eventLogsState.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.clNoLogs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHistory.setTag(null);
        this.tvEmptyLogTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so the next pass
                // recomputes every value even before any model is set.
                mDirtyFlags = 0x4l;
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
        // 65 is the generated binding id of the viewModel variable
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x1 from the LiveData is kept for the
            // same pass.
            mDirtyFlags |= 0x2l;
        }
        // 65 is the same id that setVariable checks, so listeners of the viewModel property hear
        // about the new model.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the eventLogsState LiveData; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventLogsState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventLogsState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState> ViewModelEventLogsState, int fieldId) {
        // Returning true makes the base class schedule a rebind, and 0x1 keeps that pass inside
        // the 0x7 mask. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during the pass
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventLogsStateCurrentTime = null;
        int viewModelEventLogsEventListIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelEventLogsEventListIsEmptyViewGONEViewVISIBLE = 0;
        com.privanix.musewatch.models.ring.home.EventLogsState viewModelEventLogsStateGetValue = null;
        java.util.List<com.privanix.musewatch.models.ring.home.RingHomeYourDayModel> viewModelEventLogsStateEventList = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.EventLogsState> viewModelEventLogsState = null;
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        boolean viewModelEventLogsEventListIsEmpty = false;

        // 0x7 covers all three input bits, so a LiveData change, a new model or an invalidate each
        // recompute every value below.
        if ((dirtyFlags & 0x7l) != 0) {



                if (viewModel != null) {
                    // read viewModel.eventLogsState
                    viewModelEventLogsState = viewModel.eventLogsState;
                }
                // Runs on every pass, so swapping the model moves the observer to the new
                // LiveData. When the model is null, the null reference clears the registration.
                updateLiveDataRegistration(0, viewModelEventLogsState);


                if (viewModelEventLogsState != null) {
                    // read viewModel.eventLogsState.getValue()
                    viewModelEventLogsStateGetValue = viewModelEventLogsState.getValue();
                }


                // A null model, LiveData or value leaves both currentTime and eventList null.
                if (viewModelEventLogsStateGetValue != null) {
                    // read viewModel.eventLogsState.getValue().currentTime
                    viewModelEventLogsStateCurrentTime = viewModelEventLogsStateGetValue.getCurrentTime();
                    // read viewModel.eventLogsState.getValue().eventList
                    viewModelEventLogsStateEventList = viewModelEventLogsStateGetValue.eventList;
                }


                // A null eventList counts as not empty: isEmpty stays false, so clNoLogs becomes
                // GONE and rvHistory VISIBLE.
                if (viewModelEventLogsStateEventList != null) {
                    // read viewModel.eventLogsState.getValue().eventList.isEmpty()
                    viewModelEventLogsEventListIsEmpty = viewModelEventLogsStateEventList.isEmpty();
                }
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelEventLogsEventListIsEmpty) {
                        dirtyFlags |= 0x10l;
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                }
            }


                // read viewModel.eventLogsState.getValue().eventList.isEmpty() ? View.VISIBLE : View.GONE
                viewModelEventLogsEventListIsEmptyViewVISIBLEViewGONE = ((viewModelEventLogsEventListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.eventLogsState.getValue().eventList.isEmpty() ? View.GONE : View.VISIBLE
                viewModelEventLogsEventListIsEmptyViewGONEViewVISIBLE = ((viewModelEventLogsEventListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: an empty eventList gives clNoLogs VISIBLE and rvHistory GONE, while one
        // entry gives the reverse. tvEmptyLogTime receives currentTime on each pass, null when the
        // state is missing.
        if ((dirtyFlags & 0x7l) != 0) {

            this.clNoLogs.setVisibility(viewModelEventLogsEventListIsEmptyViewVISIBLEViewGONE);
            this.rvHistory.setVisibility(viewModelEventLogsEventListIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyLogTime, viewModelEventLogsStateCurrentTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
