/*
 * Declares the view fields and bindable variables for the ring QR scan layout,
 * activity_scan_ringone, plus the static entry points that inflate or bind it. The overloads
 * without a component pass the default DataBindingComponent on. Every path ends in inflateInternal
 * or the inherited bind with this layout id, and the result is cast to this type. setActivity and
 * setViewModel are left to the concrete subclass, which decides whether setting them updates the
 * views.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Callers hold this base type; each view field is assigned once in the constructor and refers to
 * the same view for the binding's lifetime.
 */
public abstract class ActivityScanRingoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvScan;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView imgFillMask1Bottom;
    @NonNull
    public final android.widget.ImageView imgFillMaskTop;
    @NonNull
    public final android.widget.ImageView imgMask;
    @NonNull
    public final android.widget.LinearLayout linearLayout8;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final androidx.camera.view.PreviewView pvCameraPreview;
    @NonNull
    public final android.widget.TextView qrHelp;
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.view.View whiteOverlay;
    /**
     * Written by the subclass setters and returned by the getters below; either may be null.
     */
    @Bindable
    protected com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity mActivity;
    @Bindable
    protected com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; the views arrive in the order the subclass reads them from its bindings
     * array.
     */
    protected ActivityScanRingoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvScan, androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageView imgFillMask1Bottom
        , android.widget.ImageView imgFillMaskTop, android.widget.ImageView imgMask
        , android.widget.LinearLayout linearLayout8, android.widget.LinearLayout linearLayout9
        , android.widget.LinearLayout llGoBack, androidx.camera.view.PreviewView pvCameraPreview
        , android.widget.TextView qrHelp, android.widget.TextView textView45, android.widget.TextView tv2
        , android.view.View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvScan = cvScan;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgFillMask1Bottom = imgFillMask1Bottom;
        this.imgFillMaskTop = imgFillMaskTop;
        this.imgMask = imgMask;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.llGoBack = llGoBack;
        this.pvCameraPreview = pvCameraPreview;
        this.qrHelp = qrHelp;
        this.textView45 = textView45;
        this.tv2 = tv2;
        this.whiteOverlay = whiteOverlay;
    }
    /**
     * The concrete class for this layout marks a dirty bit and rebinds for the activity, but only
     * stores the view model.
     */
    public abstract void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity Activity);
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel ViewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public com.privanix.musewatch.ui.activity.ring.setup.ScanRingOneActivity getActivity() {
        return mActivity;
    }
    /**
     * attachToRoot follows LayoutInflater: with true the new tree is added to root, which may be
     * null.
     */
    @NonNull
    public static ActivityScanRingoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanRingoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding type; another mapping would
        // throw ClassCastException.
        return (ActivityScanRingoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_ringone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanRingoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same result as passing a null root with attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanRingoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScanRingoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_ringone, null, false, component);
    }
    /**
     * Expects a view inflated from activity_scan_ringone and returns the binding for it.
     */
    public static ActivityScanRingoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanRingoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityScanRingoneBinding)bind(component, view, R.layout.activity_scan_ringone);
    }
}
