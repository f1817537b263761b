/*
 * Declares the typed view references and the two bindable variables (fragment and view model) for
 * the fragment_ring_shipping_address layout, plus static inflate and bind factories. The
 * constructor only stores the views it is handed. Binding logic and the setters come from a
 * concrete subclass, which inflateInternal or bind returns after looking up the layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment;
import com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class FragmentRingShippingAddressBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once, in the constructor. It stays tied to the
     * same view for the binding's whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btPaynow;
    @NonNull
    public final android.widget.EditText etCoupon;
    @NonNull
    public final android.widget.ImageView ivRemoveCode;
    @NonNull
    public final android.widget.LinearLayout llAnimateRoot;
    @NonNull
    public final android.widget.LinearLayout llEmptyOrders;
    @NonNull
    public final android.widget.LinearLayout llExtras;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final android.widget.LinearLayout llProducts;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyAddedAddons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyAddons;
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
    public final android.widget.TextView tvApplyCode;
    @NonNull
    public final android.widget.TextView tvCodeError;
    @NonNull
    public final android.widget.TextView tvNoAddons;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitle5;
    @NonNull
    public final android.view.View blackOverlay;
    @NonNull
    public final android.view.View whiteOverlay;
    /**
     * Set by the subclass's setFragment and read by its click callbacks; it may be null.
     */
    @Bindable
    protected RingShippingAddressFragment mFragment;
    /**
     * Set by the subclass's setViewModel; its LiveData fields drive the bound texts and
     * visibilities.
     */
    @Bindable
    protected RingOrderShippingAddressViewModel mViewModel;

    /**
     * The parameter order differs from the field declaration order (blackOverlay comes first and
     * whiteOverlay last). A subclass must pass its views in exactly this order, or views would be
     * assigned to the wrong fields.
     */
    protected FragmentRingShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View blackOverlay, androidx.appcompat.widget.AppCompatButton btPaynow
        , android.widget.EditText etCoupon, android.widget.ImageView ivRemoveCode
        , android.widget.LinearLayout llAnimateRoot, android.widget.LinearLayout llEmptyOrders
        , android.widget.LinearLayout llExtras, android.widget.LinearLayout llGoBack
        , android.widget.LinearLayout llProducts, androidx.constraintlayout.widget.ConstraintLayout llTopBar
        , androidx.recyclerview.widget.RecyclerView recyAddedAddons, androidx.recyclerview.widget.RecyclerView recyAddons
        , androidx.recyclerview.widget.RecyclerView recyProducts, android.widget.TextView textView118
        , android.widget.TextView tv, android.widget.TextView tv0, android.widget.TextView tv1
        , android.widget.TextView tv4, android.widget.TextView tv5, android.widget.TextView tvAddress
        , android.widget.TextView tvApplyCode, android.widget.TextView tvCodeError
        , android.widget.TextView tvNoAddons, android.widget.TextView tvTitle, android.widget.TextView tvTitle5
        , android.view.View whiteOverlay
    ) {
        // _localFieldCount is how many observables the subclass tracks through local field ids;
        // the shipping-address implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.blackOverlay = blackOverlay;
        this.btPaynow = btPaynow;
        this.etCoupon = etCoupon;
        this.ivRemoveCode = ivRemoveCode;
        this.llAnimateRoot = llAnimateRoot;
        this.llEmptyOrders = llEmptyOrders;
        this.llExtras = llExtras;
        this.llGoBack = llGoBack;
        this.llProducts = llProducts;
        this.llTopBar = llTopBar;
        this.recyAddedAddons = recyAddedAddons;
        this.recyAddons = recyAddons;
        this.recyProducts = recyProducts;
        this.textView118 = textView118;
        this.tv = tv;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAddress = tvAddress;
        this.tvApplyCode = tvApplyCode;
        this.tvCodeError = tvCodeError;
        this.tvNoAddons = tvNoAddons;
        this.tvTitle = tvTitle;
        this.tvTitle5 = tvTitle5;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Implemented by the subclass. It must store the value in mFragment and request a rebind.
     */
    public abstract void setFragment(@Nullable RingShippingAddressFragment Fragment);
    @Nullable
    public RingShippingAddressFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented by the subclass. It must store the value in mViewModel so that its LiveData can
     * be observed during binding.
     */
    public abstract void setViewModel(@Nullable RingOrderShippingAddressViewModel ViewModel);
    @Nullable
    public RingOrderShippingAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRingShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_ring_shipping_address and returns its binding. When
        // attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<FragmentRingShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_ring_shipping_address, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root view.
        return ViewDataBinding.<FragmentRingShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_ring_shipping_address, null, false, component);
    }
    @NonNull
    public static FragmentRingShippingAddressBinding bind(@NonNull View view) {
        // Used for a view that is already inflated, for example one a fragment got from its own
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentRingShippingAddressBinding)bind(component, view, R.layout.fragment_ring_shipping_address);
    }
}
