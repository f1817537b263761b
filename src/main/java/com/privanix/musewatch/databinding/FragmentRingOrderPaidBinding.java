/*
 * Declares the typed view holder for the fragment_ring_order_paid layout, with twenty views as
 * final fields and a RingOrderPaidFragment and a RingOrderShippingAddressViewModel as bindable
 * variables. The static inflate and bind methods pass that layout id to the data binding library
 * and return a concrete subclass. That subclass supplies both setters and hands the views to the
 * constructor in parameter order.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Callers reach views through these fields rather than by id lookup. Each field holds the view
 * passed at construction and never changes afterwards.
 */
public abstract class FragmentRingOrderPaidBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View blackOverlay;
    @NonNull
    public final android.widget.ImageView ivPaidSeal;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.view.View llDivider;
    @NonNull
    public final android.widget.LinearLayout llEmptyOrders;
    @NonNull
    public final android.widget.LinearLayout llExtras;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
    @NonNull
    public final android.widget.LinearLayout llTotal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyAddedAddons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyProducts;
    @NonNull
    public final android.widget.TextView textView118;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tv0;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.privanix.musewatch.ui.fragment.ring.buy.RingOrderPaidFragment mFragment;
    @Bindable
    protected com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * twenty views follow in the same order as the fields and are stored as given, so a subclass
     * that swaps two views of the same type would fill the wrong fields.
     */
    protected FragmentRingOrderPaidBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View blackOverlay, android.widget.ImageView ivPaidSeal, android.widget.LinearLayout llAmount, android.widget.LinearLayout llCoupon, android.view.View llDivider, android.widget.LinearLayout llEmptyOrders, android.widget.LinearLayout llExtras, android.widget.LinearLayout llGoBack, androidx.constraintlayout.widget.ConstraintLayout llTopBar, android.widget.LinearLayout llTotal, androidx.recyclerview.widget.RecyclerView recyAddedAddons, androidx.recyclerview.widget.RecyclerView recyProducts, android.widget.TextView textView118, android.widget.TextView tv, android.widget.TextView tv0, android.widget.TextView tv1, android.widget.TextView tv4, android.widget.TextView tv5, android.widget.TextView tvAddress, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackOverlay = blackOverlay;
        this.ivPaidSeal = ivPaidSeal;
        this.llAmount = llAmount;
        this.llCoupon = llCoupon;
        this.llDivider = llDivider;
        this.llEmptyOrders = llEmptyOrders;
        this.llExtras = llExtras;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.llTotal = llTotal;
        this.recyAddedAddons = recyAddedAddons;
        this.recyProducts = recyProducts;
        this.textView118 = textView118;
        this.tv = tv;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass decides which views, if any, change when a new fragment is set.
     */
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingOrderPaidFragment Fragment);
    @Nullable
    public com.privanix.musewatch.ui.fragment.ring.buy.RingOrderPaidFragment getFragment() {
        return mFragment;
    }
    /**
     * The subclass decides which views, if any, change when a new view model is set.
     */
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel ViewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRingOrderPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the new views are added to
        // root; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOrderPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes through to inflateInternal untyped, together with this layout's id.
        return androidx.databinding.ViewDataBinding.<FragmentRingOrderPaidBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_order_paid, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingOrderPaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOrderPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRingOrderPaidBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_order_paid, null, false, component);
    }
    /**
     * Wraps views already inflated from fragment_ring_order_paid instead of inflating new ones,
     * using the default component.
     */
    public static FragmentRingOrderPaidBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingOrderPaidBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding the library makes for this layout id.
        return (FragmentRingOrderPaidBinding)bind(component, view, com.privanix.musewatch.R.layout.fragment_ring_order_paid);
    }
}
