/*
 * Declares the view fields and the fragment variable of the ring settings add-email screen, and
 * offers static inflate and bind entry points tied to R.layout.fragment_ring_settings_add_email.
 * The views are set once through the constructor and kept in final fields. mFragment is written by
 * a subclass's setFragment and read back through getFragment. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.settings.email.RingSettingsAddEmailFragment;

/**
 * Abstract because setFragment and the actual binding work come from a subclass such as
 * FragmentRingSettingsAddEmailBindingImpl.
 */
public abstract class FragmentRingSettingsAddEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btSendOtp;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final LottieAnimationView headerImage;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final ConstraintLayout llTopBar;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textView;
    @Bindable
    protected RingSettingsAddEmailFragment mFragment;

    /**
     * No lookup happens here: each view argument must already be the view with the matching id.
     * The local field count goes straight to ViewDataBinding.
     */
    protected FragmentRingSettingsAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btSendOtp, EditText etEmail, LottieAnimationView headerImage
        , LinearLayout llGoBack, ConstraintLayout llTopBar, TextView textHint
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendOtp = btSendOtp;
        this.etEmail = etEmail;
        this.headerImage = headerImage;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.textHint = textHint;
        this.textView = textView;
    }

    public abstract void setFragment(@Nullable RingSettingsAddEmailFragment fragment);

    @Nullable
    public RingSettingsAddEmailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and the inflated view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingSettingsAddEmailBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_add_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentRingSettingsAddEmailBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_add_email, null, false, component);
    }
    public static FragmentRingSettingsAddEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingSettingsAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, whose id is passed to
        // bind.
        return (FragmentRingSettingsAddEmailBinding)bind(component, view, R.layout.fragment_ring_settings_add_email);
    }
}
