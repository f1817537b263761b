/*
 * Declares the view fields and two bindable variables, a PlanSetAddressGtagFragment and a
 * SetAddressGtagViewModel, for the fragment_gtag_plan_set_address layout, and leaves both setters
 * to a concrete subclass. Callers get an instance through the static inflate or bind methods.
 * These end in ViewDataBinding's inflateInternal or bind with this layout id. The fragment and
 * view model are then supplied through the setters. The view fields are final and are filled once
 * by the constructor from the views the subclass passes in.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel;

public abstract class FragmentGtagPlanSetAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView btJoin;
    @NonNull
    public final EditText etAddressName;
    @NonNull
    public final EditText etFoodName;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final LinearLayout itemSingleLinkedDevice;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout llAddAddress;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final LinearLayout llListAddresses;
    @NonNull
    public final RadioButton rbHome;
    @NonNull
    public final RadioButton rbOffice;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RecyclerView rvAddresses;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvSelectedPlan;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final View whiteOverlay;
    /**
     * Null until a subclass stores a fragment. getFragment returns the field as is.
     */
    @Bindable
    protected PlanSetAddressGtagFragment mFragment;
    @Bindable
    protected SetAddressGtagViewModel mViewModel;

    protected FragmentGtagPlanSetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btJoin, EditText etAddressName, EditText etFoodName, ImageView imageView9,
        LinearLayout itemSingleLinkedDevice, ImageView ivDown, LinearLayout llAddAddress,
        LinearLayout llGoBack, LinearLayout llListAddresses, RadioButton rbHome, RadioButton rbOffice,
        RadioButton rbOther, RecyclerView rvAddresses,
        com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, TextView tvSelectedPlan,
        TextView tvState, View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btJoin = btJoin;
        this.etAddressName = etAddressName;
        this.etFoodName = etFoodName;
        this.imageView9 = imageView9;
        this.itemSingleLinkedDevice = itemSingleLinkedDevice;
        this.ivDown = ivDown;
        this.llAddAddress = llAddAddress;
        this.llGoBack = llGoBack;
        this.llListAddresses = llListAddresses;
        this.rbHome = rbHome;
        this.rbOffice = rbOffice;
        this.rbOther = rbOther;
        this.rvAddresses = rvAddresses;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvSelectedPlan = tvSelectedPlan;
        this.tvState = tvState;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * The implementing subclass is responsible for putting the value into mFragment, because the
     * getter below reads only that field.
     */
    public abstract void setFragment(@Nullable PlanSetAddressGtagFragment Fragment);

    @Nullable
    public PlanSetAddressGtagFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public SetAddressGtagViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SetAddressGtagViewModel ViewModel);

    /**
     * Uses the default binding component. With attachToRoot false, the returned root is not yet
     * added to root.
     */
    @NonNull
    public static FragmentGtagPlanSetAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagPlanSetAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagPlanSetAddressBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_set_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no container layout
     * parameters until it is added to one.
     */
    @NonNull
    public static FragmentGtagPlanSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagPlanSetAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagPlanSetAddressBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_set_address, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_gtag_plan_set_address instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentGtagPlanSetAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagPlanSetAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout for the cast to
        // hold.
        return (FragmentGtagPlanSetAddressBinding)bind(component, view, R.layout.fragment_gtag_plan_set_address);
    }
}
