/*
 * Declares the typed binding for the activity_scan_manual_case layout: public view fields that the
 * constructor fills once, the two bindable variables with getters and abstract setters, and static
 * inflate and bind helpers. Every helper creates or attaches the binding through ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;

public abstract class ActivityScanManualCaseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ImageButton ivRescan;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final TextView qrHelp;
    @NonNull
    public final RecyclerView rvDeviceList;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final View whiteOverlay;
    /**
     * mViewModel and mActivity stay null until the subclass setters assign them; the getters
     * return whatever is currently stored.
     */
    @Bindable
    protected ScanDeviceViewModel mViewModel;
    @Bindable
    protected ScanManualCaseActivity mActivity;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located and cast by the subclass, in this parameter order.
     */
    protected ActivityScanManualCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline1, ImageButton ivRescan, LinearLayout llGoBack, TextView qrHelp,
        RecyclerView rvDeviceList, TextView tv1, TextView tv2, View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.ivRescan = ivRescan;
        this.llGoBack = llGoBack;
        this.qrHelp = qrHelp;
        this.rvDeviceList = rvDeviceList;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.whiteOverlay = whiteOverlay;
    }

    public abstract void setViewModel(@Nullable ScanDeviceViewModel viewModel);

    @Nullable
    public ScanDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ScanManualCaseActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable ScanManualCaseActivity activity);

    @NonNull
    public static ActivityScanManualCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads pass DataBindingUtil's default component, so callers do not
        // supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanManualCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent view and without attaching, so the caller places the returned
        // root itself.
        return ViewDataBinding.<ActivityScanManualCaseBinding>inflateInternal(inflater, R.layout.activity_scan_manual_case, null, false, component);
    }

    @NonNull
    public static ActivityScanManualCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument form, but the root and attachToRoot choices are passed through
        // to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanManualCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanManualCaseBinding>inflateInternal(inflater, R.layout.activity_scan_manual_case, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanManualCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanManualCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_scan_manual_case, since bind
        // looks the binding up by that layout id.
        return (ActivityScanManualCaseBinding)bind(component, view, R.layout.activity_scan_manual_case);
    }
}
