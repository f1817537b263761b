/*
 * Declares the binding for the ring pay home layout: fourteen views held as public final fields,
 * five of them CardViews, plus a fragment variable for a RingPayHomeFragment. Static inflate and
 * bind helpers create or attach the binding through ViewDataBinding with the
 * fragment_ring_pay_home layout id. A subclass must implement setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment;

public abstract class FragmentRingPayHomeBinding extends ViewDataBinding {

    /**
     * Exposed through getFragment; it is null until setFragment is called.
     */
    @Bindable
    protected RingPayHomeFragment mFragment;
    @NonNull
    public final CardView cardAddCard;
    @NonNull
    public final CardView cardDisable;
    @NonNull
    public final CardView cardEnable;
    @NonNull
    public final CardView cardRemove;
    @NonNull
    public final CardView cardSetism;
    @NonNull
    public final ImageView ivPay;
    @NonNull
    public final LinearLayout llCardPayment;
    @NonNull
    public final LinearLayout llMainContainer;
    /**
     * Typed as a ConstraintLayout, unlike the LinearLayout fields around it.
     */
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final LinearLayout llSeitsm;
    @NonNull
    public final TextView tvCardTitle;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View whiteOverlay;

    /**
     * Stores each view passed in unchanged. _localFieldCount is handed to ViewDataBinding as the
     * number of observable slots the subclass will use.
     */
    protected FragmentRingPayHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardAddCard, androidx.cardview.widget.CardView cardDisable, androidx.cardview.widget.CardView cardEnable, androidx.cardview.widget.CardView cardRemove, androidx.cardview.widget.CardView cardSetism, android.widget.ImageView ivPay, android.widget.LinearLayout llCardPayment, android.widget.LinearLayout llMainContainer, androidx.constraintlayout.widget.ConstraintLayout llRoot, android.widget.LinearLayout llSeitsm, android.widget.TextView tvCardTitle, android.widget.TextView tvHead, android.view.View viewLine, android.view.View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddCard = cardAddCard;
        this.cardDisable = cardDisable;
        this.cardEnable = cardEnable;
        this.cardRemove = cardRemove;
        this.cardSetism = cardSetism;
        this.ivPay = ivPay;
        this.llCardPayment = llCardPayment;
        this.llMainContainer = llMainContainer;
        this.llRoot = llRoot;
        this.llSeitsm = llSeitsm;
        this.tvCardTitle = tvCardTitle;
        this.tvHead = tvHead;
        this.viewLine = viewLine;
        this.whiteOverlay = whiteOverlay;
    }
    public abstract void setFragment(@Nullable RingPayHomeFragment Fragment);

    @Nullable
    public RingPayHomeFragment getFragment() {
        return mFragment;
    }



    @NonNull
    public static FragmentRingPayHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil. With attachToRoot false, the root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentRingPayHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRingPayHomeBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_pay_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRingPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingPayHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRingPayHomeBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_pay_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRingPayHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingPayHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout instead of inflating a new one.
        return (FragmentRingPayHomeBinding)bind(bindingComponent, view, com.privanix.musewatch.R.layout.fragment_ring_pay_home);
    }


}
