/*
 * Drives the quick setup screen from two variables and three LiveData fields. setFragment and
 * setViewModel store a value, set a bit in mDirtyFlags and ask for a rebind, while LiveData
 * observers set the bits for bottomHeading, heading and bottomDesc through onFieldChange.
 * executeBindings later takes and clears the dirty bits under a lock and touches only the views
 * whose inputs changed. The fragment bit rewires the click listeners, and each view model bit
 * re-reads one LiveData, re-registers its observer and sets one TextView. The constructor must
 * call invalidateAll so that the first pass binds everything.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentQuickSetupBindingImpl extends FragmentQuickSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Each id maps to its slot, 7 to 18, in
        // the 19-entry array from mapBindings, and slots 0 to 6 hold the views that have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.lottie_animation, 8);
        sViewsWithIds.put(R.id.cl_network_status_holder, 9);
        sViewsWithIds.put(R.id.tv_internet_status_holder, 10);
        sViewsWithIds.put(R.id.cv_internet_status_icon_holder, 11);
        sViewsWithIds.put(R.id.iv_internet_status_icon, 12);
        sViewsWithIds.put(R.id.tv_internet_status, 13);
        sViewsWithIds.put(R.id.tv_bluetooth_status_holder, 14);
        sViewsWithIds.put(R.id.cv_bluetooth_status_icon_holder, 15);
        sViewsWithIds.put(R.id.iv_bluetooth_status_icon, 16);
        sViewsWithIds.put(R.id.tv_bluetooth_status, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the view model's heading text. The base class has no public field for it, so only this
     * class reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mFragmentOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBackPressAndroidViewViewOnClickListener;

    /**
     * Collects all 19 views into one array, then hands it to the private constructor, which casts
     * each slot to the field it fills.
     */
    public FragmentQuickSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQuickSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags don't
        // stay on the views.
        this.ibProceed.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBottomDesc.setTag(null);
        this.tvBottomHead.setTag(null);
        this.tvLetsGo.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x20 and schedules a rebind. Without this the first pass would
        // bind nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits. Every mask in
                // executeBindings (0x28, 0x31, 0x32, 0x34) contains 0x20, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or observer call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 28 or 65, so callers can tell that the variable is not
     * part of this layout. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is tested only through the 0x28 mask, so a new fragment only rewires the
            // click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Property id 28 is the same id that setVariable accepts for the fragment.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads all three
            // LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Maps a local field id, the slot passed to updateLiveDataRegistration in executeBindings, to
     * its handler. Unknown ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomHeading, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Marks bit 0x2, so the next pass refreshes only the heading text in mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomDesc, int fieldId) {
        // Marks bit 0x4, so only tvBottomDesc is refreshed.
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
            // Reading and zeroing the flags under the lock means a setter or observer that fires
            // during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomHeadingGetValue = null;
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomHeading = null;
        java.lang.String viewModelBottomDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnNextClickListener = null;
        android.view.View.OnClickListener fragmentOnBackPressListener = null;

        // Mask 0x28 is the fragment bit plus the invalidate bit. With a null fragment both
        // listeners stay null, and the views lose their click handlers below.
        if ((dirtyFlags & 0x28L) != 0) {
                if (fragment != null) {
                    // read fragment::onNextClick, reusing the cached listener
                    if (mFragmentOnNextClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null fragment setValue returns the same listener object, so the
                    // views keep one listener across passes.
                    fragmentOnNextClickListener = mFragmentOnNextClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onBackPress, reusing the cached listener
                    if (mFragmentOnBackPressAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackPressAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnBackPressListener = mFragmentOnBackPressAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Mask 0x37 is the union of the three LiveData masks, so all view model work is skipped
        // when only the fragment changed.
        if ((dirtyFlags & 0x37L) != 0) {

            // Mask 0x31 covers bottomHeading's own bit, the view model bit and the invalidate bit.
            // For example, setViewModel sets 0x10, and 0x10 & 0x31 is 0x10, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomHeading
                    viewModelBottomHeading = viewModel.bottomHeading;
                }
                // Registers an observer on this LiveData at local field 0, replacing any earlier
                // one. With a null view model the value passed is null and the old registration is
                // dropped.
                updateLiveDataRegistration(0, viewModelBottomHeading);

                if (viewModelBottomHeading != null) {
                    // read viewModel.bottomHeading.getValue()
                    viewModelBottomHeadingGetValue = viewModelBottomHeading.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.heading;
                }
                updateLiveDataRegistration(1, viewModelHeading);

                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomDesc
                    viewModelBottomDesc = viewModel.bottomDesc;
                }
                updateLiveDataRegistration(2, viewModelBottomDesc);

                if (viewModelBottomDesc != null) {
                    // read viewModel.bottomDesc.getValue()
                    viewModelBottomDescGetValue = viewModelBottomDesc.getValue();
                }
            }
        }
        // Runs after all the reads, so each view gets the listener computed in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ibProceed.setOnClickListener(fragmentOnNextClickListener);
            this.llGoBack.setOnClickListener(fragmentOnBackPressListener);
            // tvLetsGo shares its listener with ibProceed, so both call the fragment's
            // onNextClick.
            this.tvLetsGo.setOnClickListener(fragmentOnNextClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null LiveData or a null value leaves viewModelHeadingGetValue null, and that null
            // is passed on to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomDesc, viewModelBottomDescGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomHead, viewModelBottomHeadingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced only on passes where the
         * fragment is non-null.
         */
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onNextClick with the clicked view. Both ibProceed and tvLetsGo lead here.
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onBackPress, and only llGoBack uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackPress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomHeading
        flag 1 (0x2L): viewModel.heading
        flag 2 (0x4L): viewModel.bottomDesc
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
