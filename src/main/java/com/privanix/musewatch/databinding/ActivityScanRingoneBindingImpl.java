/*
 * Binds the ring QR scan screen's back row and three text actions to a ScanRingOneActivity. Only
 * the activity drives the views: setActivity sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then wraps the activity's
 * pairManually, clickUnableToConnect and showQrInfo methods in reusable listeners. The back row
 * uses a shared callback that reaches _internalCallbackOnClick. The view model is stored for the
 * getter but never read here, and no LiveData is observed.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityScanRingoneBindingImpl extends ActivityScanRingoneBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_camera_preview, 5);
        sViewsWithIds.put(R.id.imgMask, 6);
        sViewsWithIds.put(R.id.imgFillMask1Bottom, 7);
        sViewsWithIds.put(R.id.imgFillMaskTop, 8);
        sViewsWithIds.put(R.id.linearLayout9, 9);
        sViewsWithIds.put(R.id.textView45, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.cv_scan, 14);
        sViewsWithIds.put(R.id.linearLayout8, 15);
        sViewsWithIds.put(R.id.white_overlay, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback;
    private OnClickListenerImpl2 mActivityPairManuallyAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActivityClickUnableToConnectAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityShowQrInfoAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 activity set, 0x4 full rebind. Starting at -1 makes the binding pending until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanRingoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the slot count, one past the highest index 16 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityScanRingoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clearing the tags on the views with expressions removes the markers mapBindings used to
        // locate them.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qrHelp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects every block in executeBindings, since both masks, 0x4 and 0x5,
                // contain it.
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
        // Id 1 selects the activity and id 65 the view model; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel) {
        // Only stores the model, with no dirty bit, notification or rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity activity = mActivity;
        OnClickListenerImpl activityClickUnableToConnectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityShowQrInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityPairManuallyAndroidViewViewOnClickListener = null;

        // Example: setActivity after the first bind leaves flags 0x1; 0x1 & 0x5 is nonzero, so the
        // three listeners are rebuilt, while 0x1 & 0x4 is zero and llGoBack keeps its callback.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::clickUnableToConnect
                    if (mActivityClickUnableToConnectAndroidViewViewOnClickListener == null) {
                        // Each wrapper is created once and then retargeted with setValue on later
                        // passes.
                        mActivityClickUnableToConnectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickUnableToConnectAndroidViewViewOnClickListener = mActivityClickUnableToConnectAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::showQrInfo
                    if (mActivityShowQrInfoAndroidViewViewOnClickListener == null) {
                        mActivityShowQrInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityShowQrInfoAndroidViewViewOnClickListener = mActivityShowQrInfoAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::pairManually
                    if (mActivityPairManuallyAndroidViewViewOnClickListener == null) {
                        mActivityPairManuallyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityPairManuallyAndroidViewViewOnClickListener = mActivityPairManuallyAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The back callback is final, so it is attached only on a full rebind.
            this.llGoBack.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the activity is null these locals are still null here, so all three texts lose
            // their click handlers.
            this.mboundView3.setOnClickListener(activityPairManuallyAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityClickUnableToConnectAndroidViewViewOnClickListener);
            this.qrHelp.setOnClickListener(activityShowQrInfoAndroidViewViewOnClickListener);
        }
    }
    /**
     * sourceId is not checked, so every click routed here goes back; a null activity at click time
     * makes it do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    /**
     * Forwards clicks on mboundView4 to the activity's clickUnableToConnect; setValue returns null
     * for a null activity so no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUnableToConnect(arg0);
        }
    }
    /**
     * Forwards clicks on qrHelp to showQrInfo, with the same null handling as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showQrInfo(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView3 to pairManually, with the same null handling as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value;
        public OnClickListenerImpl2 setValue(com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pairManually(arg0);
        }
    }
}
