/*
 * Connects the Ring One quick-setup layout to a RingOneQuickSetupFragment and a
 * QuickSetupViewModel. Three text views show the values of the view model's heading, bottomHeading
 * and bottomDesc LiveData strings, and the back and next controls forward clicks to the fragment.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose bits are
 * set. The two listener stub classes each hold the fragment they forward clicks to.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentRingoneQuickSetupBindingImpl extends FragmentRingoneQuickSetupBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no included
     * bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps the ids of views that carry no binding expression to their slots 8 to 20 in the
        // bindings array. Slots 0 to 7 come from the views the layout tags for binding, which is
        // why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.lottie_setup, 9);
        sViewsWithIds.put(R.id.cl_network_status_holder, 10);
        sViewsWithIds.put(R.id.tv_internet_status_holder, 11);
        sViewsWithIds.put(R.id.cv_internet_status_icon_holder, 12);
        sViewsWithIds.put(R.id.iv_internet_status_icon, 13);
        sViewsWithIds.put(R.id.tv_internet_status, 14);
        sViewsWithIds.put(R.id.tv_bluetooth_status_holder, 15);
        sViewsWithIds.put(R.id.cv_bluetooth_status_icon_holder, 16);
        sViewsWithIds.put(R.id.iv_bluetooth_status_icon, 17);
        sViewsWithIds.put(R.id.tv_bluetooth_status, 18);
        sViewsWithIds.put(R.id.guideline4, 19);
        sViewsWithIds.put(R.id.ll_navs, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the heading text view (slot 2) have no field in the base class, so they
     * are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mFragmentOnNextClickAndroidViewViewOnClickListener;
    /**
     * The stubs are cached and reused on every rebind, so a new fragment only re-points an
     * existing listener instead of allocating a new one.
     */
    private OnClickListenerImpl1 mFragmentOnBackPressAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRingoneQuickSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each view index from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentRingoneQuickSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each LiveData watched in executeBindings: 0
        // is the bottom heading, 1 the heading and 2 the bottom description. The casts must follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[20]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags the layout used to locate the bound views, so those views keep no
        // binding tags once they are mapped.
        this.ibPrev.setTag(null);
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
        // Schedules the first full bind as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings contains 0x20, so this single bit makes the next pass
            // re-read every text and re-attach both listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 goes to setFragment and id 65 to setViewModel. Any other id returns false, so the
        // caller can tell that this layout has no such variable. An object of the wrong type fails
        // at the cast with a ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment) variable);
        } else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x8 appears only in the listener mask 0x28, so a new fragment re-wires the clicks
            // without re-reading any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        // requestRebind defers the work, so several setters called in a row result in a single
        // pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x34 but not in 0x28. A new view model
            // therefore re-registers and re-reads all three LiveData fields and leaves the click
            // listeners untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBottomHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBottomDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBottomHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomHeading, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which only mask 0x31 tests. Any other id returns false, and
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Works the same way with bit 0x2, which only mask 0x32, used for the heading text, picks
        // up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomDesc, int fieldId) {
        // Works the same way with bit 0x4, which only mask 0x34, used for the bottom description,
        // picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomHeadingGetValue = null;
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment Fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        OnClickListenerImpl FragmentOnNextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 FragmentOnBackPressAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomHeading = null;
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomDesc = null;
        java.lang.String viewModelBottomDescGetValue = null;

        // 0x31 is 0x20 | 0x10 | 0x1, so this block runs on a full invalidation, a new view model
        // or a bottomHeading change. For example, flags of 0x1 give 0x1 & 0x31 = 1, while 0x1 &
        // 0x32 and 0x1 & 0x34 are both 0, so only the bottom heading is re-read and re-set.
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read ViewModel.bottomHeading
                viewModelBottomHeading = viewModel.bottomHeading;
            }
            // Called even with null, so that slot 0 drops its observer on the previous LiveData.
            // With a null view model, the bottom heading text ends up null.
            updateLiveDataRegistration(0, viewModelBottomHeading);


            if (viewModelBottomHeading != null) {
                // read ViewModel.bottomHeading.getValue()
                viewModelBottomHeadingGetValue = viewModelBottomHeading.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {


            if (viewModel != null) {
                // read ViewModel.heading
                viewModelHeading = viewModel.heading;
            }
            updateLiveDataRegistration(1, viewModelHeading);


            if (viewModelHeading != null) {
                // read ViewModel.heading.getValue()
                viewModelHeadingGetValue = viewModelHeading.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {


            if (viewModel != null) {
                // read ViewModel.bottomDesc
                viewModelBottomDesc = viewModel.bottomDesc;
            }
            updateLiveDataRegistration(2, viewModelBottomDesc);


            if (viewModelBottomDesc != null) {
                // read ViewModel.bottomDesc.getValue()
                viewModelBottomDescGetValue = viewModelBottomDesc.getValue();
            }
        }
        // 0x28 is 0x20 | 0x8, so this runs only on a full invalidation or a new fragment.
        if ((dirtyFlags & 0x28L) != 0) {

            // setValue returns the stub only for a non-null fragment. With a null fragment both
            // locals stay null, and the setOnClickListener calls below remove the listeners.
            if (Fragment != null) {
                // read Fragment::onNextClick
                FragmentOnNextClickAndroidViewViewOnClickListener = (((mFragmentOnNextClickAndroidViewViewOnClickListener == null) ? (mFragmentOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextClickAndroidViewViewOnClickListener).setValue(Fragment));
                // read Fragment::onBackPress
                FragmentOnBackPressAndroidViewViewOnClickListener = (((mFragmentOnBackPressAndroidViewViewOnClickListener == null) ? (mFragmentOnBackPressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackPressAndroidViewViewOnClickListener).setValue(Fragment));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // ibPrev and llGoBack share the back listener, and ibProceed and tvLetsGo share the
            // next listener.
            this.ibPrev.setOnClickListener(FragmentOnBackPressAndroidViewViewOnClickListener);
            this.ibProceed.setOnClickListener(FragmentOnNextClickAndroidViewViewOnClickListener);
            this.llGoBack.setOnClickListener(FragmentOnBackPressAndroidViewViewOnClickListener);
            this.tvLetsGo.setOnClickListener(FragmentOnNextClickAndroidViewViewOnClickListener);
        }
        // The text writes use the same masks as the reads, so each view is written only in a pass
        // where its value was re-read.
        if ((dirtyFlags & 0x32L) != 0) {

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
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment value;

        /**
         * Re-points this single instance at the given fragment. It returns null for a null
         * fragment, so executeBindings then installs no listener.
         */
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever executeBindings installed this listener, because it
            // only attaches a stub after setValue received a non-null fragment.
            this.value.onNextClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment value;

        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onBackPress under the same non-null rule as the next-click stub.
            this.value.onBackPress(arg0);
        }
    }
}
