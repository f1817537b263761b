/*
 * Drives the scan-device screen. It pulls ten views out of the inflated layout, wires the back,
 * rescan and device-info clicks to the activity, and copies three LiveData strings from the view
 * model into text views. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose mask matches. Flag 0x20 marks everything stale, so the first pass
 * sets every listener and text. LiveData slots 0 to 2 are re-registered whenever the view model
 * changes, so the observers follow the current view model's fields.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ActivityScanManualDeviceBindingImpl extends ActivityScanManualDeviceBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression. Each value is that view's
        // slot in the array mapBindings fills, so these four land at indices 6 to 9, after the six
        // bound views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.rv_device_list, 8);
        sViewsWithIds.put(R.id.white_overlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built in the constructor from this binding and source id 1, not from the activity. The
     * activity is only read inside _internalCallbackOnClick when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mActivityRescanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityShowDeviceInfoAndroidViewViewOnClickListener;

    public ActivityScanManualDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of views: six tagged bound views plus the four id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanManualDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers. The array indices map
        // as 1 llGoBack, 2 heading text view, 3 tv2, 4 qrHelp, 5 ivRescan.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags through which mapBindings located these views. setRootTag then tags the
        // root, so the binding can later be looked up from it.
        this.ivRescan.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qrHelp.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the back listener is
        // attached even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Flag 0x20 is part of every mask in
                // executeBindings, so any other pending bits would change nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, because the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 65 are the ones setActivity and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity Activity) {
        this.mActivity = Activity;
        // The lock pairs with the take-and-clear in executeBindings. A bit set here while a pass
        // is running survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // There is no equality check, so setting the same activity again still notifies observers
        // and schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x37 and all three of its sub-masks, but not inside 0x28. A new
            // view model therefore refreshes all three texts and LiveData registrations but leaves
            // the click listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 heading, 1 desc, 2
        // qrFind. An unknown slot returns false, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrFind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // fieldId 0 is the catch-all property id that a LiveData change reports. Returning true
        // makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrFind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrFind, int fieldId) {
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
            // Reads and clears the flags under the lock. Changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadingGetValue = null;
        java.lang.String viewModelDescGetValue = null;
        com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelQrFindGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrFind = null;
        OnClickListenerImpl activityRescanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityShowDeviceInfoAndroidViewViewOnClickListener = null;

        // 0x28 is activity (0x8) plus full invalidation (0x20). If the activity is null, both
        // listeners stay null, and the views below have their click listeners removed.
        if ((dirtyFlags & 0x28L) != 0) {



                if (activity != null) {
                    // read activity::rescan
                    activityRescanAndroidViewViewOnClickListener = (((mActivityRescanAndroidViewViewOnClickListener == null) ? (mActivityRescanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityRescanAndroidViewViewOnClickListener).setValue(activity));
                    activityShowDeviceInfoAndroidViewViewOnClickListener = (((mActivityShowDeviceInfoAndroidViewViewOnClickListener == null) ? (mActivityShowDeviceInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityShowDeviceInfoAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x37 covers 0x1, 0x2, 0x4, 0x10 and 0x20. Each sub-mask below adds one LiveData bit to
        // 0x30, for example 0x31 for heading, so a heading-only change (0x1) skips desc and
        // qrFind.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.heading
                            viewModelHeading = viewModel.heading;
                        }
                        // Runs even when viewModelHeading is null, so slot 0 drops its observer on
                        // a previous view model's LiveData before any new one is registered.
                        updateLiveDataRegistration(0, viewModelHeading);
                        if (viewModelHeading != null) {
                            // read viewModel.heading.getValue()
                            viewModelHeadingGetValue = viewModelHeading.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.desc
                            viewModelDesc = viewModel.desc;
                        }
                        updateLiveDataRegistration(1, viewModelDesc);
                        if (viewModelDesc != null) {
                            // read viewModel.desc.getValue()
                            viewModelDescGetValue = viewModelDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.qrFind
                            viewModelQrFind = viewModel.qrFind;
                        }
                        updateLiveDataRegistration(2, viewModelQrFind);
                        if (viewModelQrFind != null) {
                            // read viewModel.qrFind.getValue()
                            viewModelQrFindGetValue = viewModelQrFind.getValue();
                        }
                }
        }
        // Uses the same 0x28 test as above, so the listeners are applied only in the pass that
        // computed them.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivRescan.setOnClickListener(activityRescanAndroidViewViewOnClickListener);
            this.qrHelp.setOnClickListener(activityShowDeviceInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation. mCallback1 never changes, so it needs attaching just
            // once after each invalidateAll.
            this.llGoBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView2 shows the heading. qrHelp receives both a text and the device-info click
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrHelp, viewModelQrFindGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelDescGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 is the only callback routed here. mActivity is
        // read at click time, so a click while no activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick forwards straight to this activity. executeBindings only attaches the listener
         * when setValue returned it, which happens only for a non-null activity.
         */
        private com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result directly to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rescan(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to showDeviceInfo and is attached to
     * qrHelp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDeviceInfo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heading
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.qrFind
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings invalidated
    flag mapping end*/
}
