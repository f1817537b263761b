/*
 * Declares the abstract binding for the add-address plan layout. It holds each id-bearing view as
 * a public final field, plus the fragment and view model as bindable fields whose setters a
 * subclass implements. All the static inflate and bind factories resolve to
 * R.layout.fragment_gtag_plan_add_address, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentGtagPlanAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btJoin;
    @NonNull
    public final android.widget.EditText etAddressName;
    @NonNull
    public final android.widget.EditText etFoodName;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.LinearLayout llAddAddress;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final android.widget.RadioButton rbHome;
    @NonNull
    public final android.widget.RadioButton rbOffice;
    @NonNull
    public final android.widget.RadioButton rbOther;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.view.View whiteOverlay;
    /**
     * Protected so that the implementing subclass can assign it; getFragment returns it, and it
     * stays null until set.
     */
    @Bindable
    protected com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment mFragment;
    @Bindable
    protected com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel mViewModel;

    protected FragmentGtagPlanAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btJoin, android.widget.EditText etAddressName
        , android.widget.EditText etFoodName, android.widget.ImageView imageView9
        , android.widget.ImageView ivDown, android.widget.LinearLayout llAddAddress
        , android.widget.LinearLayout llGoBack, android.widget.RadioButton rbHome
        , android.widget.RadioButton rbOffice, android.widget.RadioButton rbOther
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.TextView tvState
        , android.view.View whiteOverlay
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, handed on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btJoin = btJoin;
        this.etAddressName = etAddressName;
        this.etFoodName = etFoodName;
        this.imageView9 = imageView9;
        this.ivDown = ivDown;
        this.llAddAddress = llAddAddress;
        this.llGoBack = llGoBack;
        this.rbHome = rbHome;
        this.rbOffice = rbOffice;
        this.rbOther = rbOther;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvState = tvState;
        this.whiteOverlay = whiteOverlay;
    }
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment Fragment);
    @Nullable
    public com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel ViewModel);
    /**
     * Returns whatever mViewModel currently holds, so it is null until the subclass's setter has
     * stored a value.
     */
    @Nullable
    public com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGtagPlanAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGtagPlanAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed
        // through the explicit type argument.
        return ViewDataBinding.<FragmentGtagPlanAddAddressBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_add_address, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGtagPlanAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGtagPlanAddAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and attachToRoot false, the returned root gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentGtagPlanAddAddressBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_add_address, null, false, component);
    }
    @NonNull
    public static FragmentGtagPlanAddAddressBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGtagPlanAddAddressBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Passes this layout's id so the binding built for the view matches
        // fragment_gtag_plan_add_address, and the result is cast to this type.
        return (FragmentGtagPlanAddAddressBinding)bind(component, view, R.layout.fragment_gtag_plan_add_address);
    }
}
