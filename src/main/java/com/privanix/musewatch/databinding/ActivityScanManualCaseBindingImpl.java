/*
 * Binds the manual-scan screen: qrHelp shows the view model's qrFind string and opens device info
 * on click, ivRescan calls the activity's rescan, and llGoBack calls onBackPressed. Setters and
 * the single observed LiveData set bits in mDirtyFlags; executeBindings takes and clears those
 * bits under the lock and refreshes only the parts whose mask matches. Views at slots 4 to 8 are
 * found by id and those at slots 0 to 3 by tag.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityScanManualCaseBindingImpl extends ActivityScanManualCaseBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.rv_device_list, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityRescanAndroidViewViewOnClickListener;
    /**
     * The two listener wrappers are created on the first bind that has a non-null activity, then
     * reused and retargeted with setValue afterwards.
     */
    private OnClickListenerImpl1 mActivityShowDeviceInfoAndroidViewViewOnClickListener;

    public ActivityScanManualCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover slot 8, the highest index used by sViewsWithIds and by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScanManualCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot used for qrFind; the casts follow the base
        // constructor's order (guideline1, ivRescan, llGoBack, qrHelp, rvDeviceList, tv1, tv2,
        // whiteOverlay), so slot 5 comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Slots 0 to 3 were located through tags, so each of those tags is cleared once the view
        // is held.
        this.ivRescan.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrHelp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback459 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xa, 0xd and 0x8), so this single bit makes
                // executeBindings refresh everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so a new activity rebinds just the two click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches 0xd, so qrFind is re-read and its observer moved to the new view
            // model; 0x4 & 0xa is 0, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only LiveData registered by this binding; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrFind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrFind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrFind, int fieldId) {
        // Example: a qrFind change sets 0x1; 0x1 & 0xa is 0, so the listeners are kept, while 0x1
        // & 0xd is 0x1, so qrHelp's text is set again.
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
        // Reading and clearing the flags together means a change arriving mid-pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelQrFindGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrFind = null;
        OnClickListenerImpl activityRescanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityShowDeviceInfoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL)  != 0) {

                // With a null activity both listener locals stay null, so ivRescan and qrHelp lose
                // their previous listeners.
                if (activity != null) {
                    // read activity::rescan
                    activityRescanAndroidViewViewOnClickListener = (((mActivityRescanAndroidViewViewOnClickListener == null) ? (mActivityRescanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityRescanAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::showDeviceInfo
                    activityShowDeviceInfoAndroidViewViewOnClickListener = (((mActivityShowDeviceInfoAndroidViewViewOnClickListener == null) ? (mActivityShowDeviceInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityShowDeviceInfoAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrFind
                        viewModelQrFind = viewModel.qrFind;
                    }
                    // Registration runs even with a null LiveData, which detaches the observer
                    // from the previous object; slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelQrFind);


                    if (viewModelQrFind != null) {
                        // read viewModel.qrFind.getValue()
                        viewModelQrFindGet = viewModelQrFind.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivRescan.setOnClickListener(activityRescanAndroidViewViewOnClickListener);
            // qrHelp carries both the showDeviceInfo click and the qrFind text.
            this.qrHelp.setOnClickListener(activityShowDeviceInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.llGoBack.setOnClickListener(mCallback459);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrHelp, viewModelQrFindGet);
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback459;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrFind
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Like the scan-device binding, sourceId is ignored because there is one callback only; a
        // click with no activity set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity value) {
            this.value = value;
            // Returns null for a null activity so the result can go straight to
            // setOnClickListener; executeBindings passes only a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to rescan; value is non-null whenever this listener is
            // attached.
            this.value.rescan(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to showDeviceInfo, following the same rule as the
            // rescan listener.
            this.value.showDeviceInfo(arg0); 
        }
    }
}
