/*
 * Declares the binding for the verify-card dialog layout, exposing the card image view and a
 * fragment variable. Its static inflate and bind helpers all resolve through ViewDataBinding with
 * the fragment_ring_pay_dialog_verify_card layout id, while a subclass supplies setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerifyCardFragment;

public abstract class FragmentRingPayDialogVerifyCardBinding extends ViewDataBinding {

    @Bindable
    protected RingPayDialogVerifyCardFragment mFragment;
    @NonNull
    public final android.widget.ImageView ivCardImage;

    protected FragmentRingPayDialogVerifyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardImage = ivCardImage;
    }
    public abstract void setFragment(@Nullable RingPayDialogVerifyCardFragment Fragment);

    @Nullable
    public RingPayDialogVerifyCardFragment getFragment() {
        return mFragment;
    }



    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRingPayDialogVerifyCardBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_pay_dialog_verify_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (FragmentRingPayDialogVerifyCardBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_pay_dialog_verify_card, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRingPayDialogVerifyCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (FragmentRingPayDialogVerifyCardBinding)bind(bindingComponent, view, com.privanix.musewatch.R.layout.fragment_ring_pay_dialog_verify_card);
    }


}
