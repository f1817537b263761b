/*
 * Binds the scan-device screen: it maps sixteen views of the inflated layout, shows the view
 * model's heading, desc and qrFind strings in textView45, tv2 and qrHelp, and routes clicks on
 * llGoBack, qrHelp and mboundView5 to the activity. Setters and LiveData changes only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose mask matches. The three LiveData objects are
 * watched through local field slots 0 to 2, which onFieldChange turns back into dirty bits.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityScanDeviceBindingImpl extends ActivityScanDeviceBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 15 of the bindings array are located by layout id; slots 0 to 5 are
        // absent from this map, so those views are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_camera_preview, 6);
        sViewsWithIds.put(R.id.imgMask, 7);
        sViewsWithIds.put(R.id.imgFillMask1Bottom, 8);
        sViewsWithIds.put(R.id.imgFillMaskTop, 9);
        sViewsWithIds.put(R.id.linearLayout9, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.cv_scan, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.white_overlay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 is held privately and in executeBindings it receives the pairManually click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mActivityPairManuallyAndroidViewViewOnClickListener;
    /**
     * These two listener wrappers are created on the first bind that has a non-null activity, then
     * reused and retargeted with setValue on later rebinds.
     */
    private OnClickListenerImpl1 mActivityShowQrInfoAndroidViewViewOnClickListener;

    public ActivityScanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must cover slot 15, the highest index used by sViewsWithIds and by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of LiveData slots (0 to 2) that updateLiveDataRegistration and
        // onFieldChange share; each cast must use the slot its view was mapped to.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The views at slots 0 to 5 were located through tags, so each tag is cleared once the
        // view is held.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.qrHelp.setTag(null);
        this.textView45.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback361 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last so that the first executeBindings fills every view; it
        // overwrites the all-ones field initializer with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x20 is part of every mask
                // tested in executeBindings (0x28, 0x37, 0x31, 0x32, 0x34 and 0x20), so every view
                // is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or LiveData change has set a bit that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 65 to setViewModel; any other id returns false and
        // leaves both fields unchanged.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, so a new activity rebinds the click listeners and
            // leaves the text views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads heading, desc
            // and qrFind and moves all three observers to the new LiveData objects; 0x10 & 0x28 is
            // 0, so the listeners are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is heading, 1 is desc
        // and 2 is qrFind; any other slot reports no change.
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
        // Only fieldId 0 counts as a change; bit 0x1 feeds mask 0x31, so only textView45 is
        // rebound, and returning true reports the change as relevant.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        // Same pattern for desc: bit 0x2 matches mask 0x32 and rebinds only tv2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrFind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrFind, int fieldId) {
        // Same pattern for qrFind: bit 0x4 matches mask 0x34 and rebinds only qrHelp's text.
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrFind = null;
        java.lang.String viewModelDescGet = null;
        // The activity and view model are read into locals once, so the whole pass works on one
        // pair even if a setter runs meanwhile.
        com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelQrFindGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        OnClickListenerImpl activityPairManuallyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityShowQrInfoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x28L)  != 0) {

                // With a null activity both listener locals stay null, so the setOnClickListener
                // calls below clear the previous listeners.
                if (activity != null) {
                    // read activity::pairManually
                    activityPairManuallyAndroidViewViewOnClickListener = (((mActivityPairManuallyAndroidViewViewOnClickListener == null) ? (mActivityPairManuallyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityPairManuallyAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::showQrInfo
                    activityShowQrInfoAndroidViewViewOnClickListener = (((mActivityShowQrInfoAndroidViewViewOnClickListener == null) ? (mActivityShowQrInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityShowQrInfoAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x37 is the union of the three text masks, so LiveData work is skipped when only the
        // activity bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a heading change leaves flags at 0x1; 0x1 & 0x31 is nonzero while 0x1 &
            // 0x32 and 0x1 & 0x34 are 0, so only heading is re-read and only textView45 is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.heading;
                    }
                    // Registration runs even with a null LiveData, which detaches the observer
                    // from the previous object; slot 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelHeading);


                    // A null LiveData leaves the string null, and that null is what gets passed to
                    // setText.
                    if (viewModelHeading != null) {
                        // read viewModel.heading.getValue()
                        viewModelHeadingGet = viewModelHeading.getValue();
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
                        viewModelDescGet = viewModelDesc.getValue();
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
                        viewModelQrFindGet = viewModelQrFind.getValue();
                    }
            }
        }
        // The back callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llGoBack.setOnClickListener(mCallback361);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // qrHelp gets the showQrInfo click here and its qrFind text below; mboundView5 gets
            // pairManually.
            this.qrHelp.setOnClickListener(activityShowQrInfoAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityPairManuallyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrHelp, viewModelQrFindGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, viewModelHeadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelDescGet);
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback361;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heading
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.qrFind
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates one callback only; when no activity
        // is set, a click on llGoBack does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the activity that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener; executeBindings calls this only with a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to pairManually; value is non-null whenever this
            // listener has been attached.
            this.value.pairManually(arg0); 
        }
    }
    /**
     * Mirrors OnClickListenerImpl, but forwards clicks to showQrInfo and is attached to qrHelp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showQrInfo(arg0); 
        }
    }
}
