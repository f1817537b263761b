/*
 * Binds the manual ring-scan screen's views to a ScanManualRingOneActivity and a
 * ScanDeviceViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The heading and qrFind LiveData are observed as local
 * fields 0 and 1, and the activity's rescan and showDeviceInfo methods are wrapped in reusable
 * click listeners. The back row goes through a shared callback into _internalCallbackOnClick.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityScanManualRingoneBindingImpl extends ActivityScanManualRingoneBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 5);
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
    private OnClickListenerImpl mActivityRescanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityShowDeviceInfoAndroidViewViewOnClickListener;
    @NonNull
    private final android.view.View.OnClickListener mCallback;
    /**
     * Dirty bits: 0x1 heading changed, 0x2 qrFind changed, 0x4 activity set, 0x8 view model set,
     * 0x10 full rebind. Starting at -1 sets every bit, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanManualRingoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree into a 10-slot array, one past the highest index 9
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanManualRingoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the heading and qrFind LiveData; each cast
        // must match the view type at its slot or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the views that carry expressions removes the markers mapBindings
        // used to locate them.
        this.ivRescan.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qrHelp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its listeners and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x10 bit alone already selects every block
                // in executeBindings: each mask there (0x14, 0x1b, 0x19, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Id 1 selects the activity and id 65 the view model; any other id is ignored and false
        // tells the caller this layout has no such variable, while an object of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass retarget the rescan and device-info listeners at the new
     * activity; a null activity removes them.
     */
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass reread both heading and qrFind from the new view model and move
     * both LiveData observations to it.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration, 0 for heading and 1
        // for qrFind; true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrFind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Only fieldId 0 marks heading dirty; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrFind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrFind, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrFind = null;
        java.lang.String viewModelQrFindGetValue = null;
        OnClickListenerImpl activityRescanAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        OnClickListenerImpl1 activityShowDeviceInfoAndroidViewViewOnClickListener = null;

        // Mask 0x14 is activity set or full rebind. With a null activity the listener locals stay
        // null, so the later setOnClickListener calls remove the click handlers.
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity::rescan
                    if (mActivityRescanAndroidViewViewOnClickListener == null) {
                        // The wrappers are created once and retargeted through setValue on later
                        // passes instead of being allocated on each pass.
                        mActivityRescanAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityRescanAndroidViewViewOnClickListener = mActivityRescanAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::showDeviceInfo
                    if (mActivityShowDeviceInfoAndroidViewViewOnClickListener == null) {
                        mActivityShowDeviceInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityShowDeviceInfoAndroidViewViewOnClickListener = mActivityShowDeviceInfoAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Example: a heading change alone leaves flags 0x1; 0x1 & 0x19 is nonzero, so heading is
        // reread and mboundView2 updated, while 0x1 & 0x1a and 0x1 & 0x14 are zero, so qrHelp's
        // text and the listeners stay as they were.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.heading
                            viewModelHeading = viewModel.heading;
                        }
                        // Runs even with a null view model; registering null for slot 0 drops any
                        // observation of an earlier heading LiveData.
                        updateLiveDataRegistration(0, viewModelHeading);
                        // A missing view model or LiveData leaves the text value null, and that
                        // null is what mboundView2 receives.
                        if (viewModelHeading != null) {
                            // read viewModel.heading.getValue()
                            viewModelHeadingGetValue = viewModelHeading.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.qrFind
                            viewModelQrFind = viewModel.qrFind;
                        }
                        updateLiveDataRegistration(1, viewModelQrFind);
                        if (viewModelQrFind != null) {
                            // read viewModel.qrFind.getValue()
                            viewModelQrFindGetValue = viewModelQrFind.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivRescan.setOnClickListener(activityRescanAndroidViewViewOnClickListener);
            this.qrHelp.setOnClickListener(activityShowDeviceInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The back callback is final and never changes, so it is attached only on a full
            // rebind.
            this.llGoBack.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrHelp, viewModelQrFindGetValue);
        }
    }
    /**
     * The sourceId is not checked, so every click routed here goes back; the activity is read at
     * click time and a null activity makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    /**
     * Click wrapper that forwards the clicked view to the activity's rescan; it is attached to
     * ivRescan.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rescan(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to showDeviceInfo; it is attached to qrHelp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDeviceInfo(arg0);
        }
    }
}
