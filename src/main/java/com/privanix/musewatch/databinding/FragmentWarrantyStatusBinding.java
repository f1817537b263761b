/*
 * Declares the typed view holder for the warranty status layout. It exposes five views with ids as
 * final fields and keeps the fragment variable that a subclass assigns through setFragment. Every
 * inflate and bind method resolves to the same layout resource. Each either inflates a new tree or
 * wraps a view already inflated from that layout, and returns the result cast to this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.warranty.WarrantyStatusFragment;

public abstract class FragmentWarrantyStatusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final ConstraintLayout llTopBar;
    @NonNull
    public final TextView multipleDevicesFoundSummary;
    @NonNull
    public final TextView selectDeviceHead;
    @NonNull
    public final TextView warrantyStatusSummary;
    @Bindable
    protected WarrantyStatusFragment mFragment;

    /**
     * Only subclasses call this, passing views already found in the inflated tree in this fixed
     * order; _localFieldCount is the number of observable slots the subclass watches.
     */
    protected FragmentWarrantyStatusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llGoBack, ConstraintLayout llTopBar,
        TextView multipleDevicesFoundSummary, TextView selectDeviceHead,
        TextView warrantyStatusSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.multipleDevicesFoundSummary = multipleDevicesFoundSummary;
        this.selectDeviceHead = selectDeviceHead;
        this.warrantyStatusSummary = warrantyStatusSummary;
    }

    public abstract void setFragment(@Nullable WarrantyStatusFragment Fragment);

    @Nullable
    public WarrantyStatusFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the tree is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_warranty_status and creates the binding for it, and
        // component lets custom binding adapters be supplied.
        return ViewDataBinding.<FragmentWarrantyStatusBinding>inflateInternal(inflater, R.layout.fragment_warranty_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is not attached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWarrantyStatusBinding>inflateInternal(inflater, R.layout.fragment_warranty_status, null, false, component);
    }
    @NonNull
    public static FragmentWarrantyStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarrantyStatusBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // fragment_warranty_status.
        return (FragmentWarrantyStatusBinding)bind(component, view, R.layout.fragment_warranty_status);
    }
}
