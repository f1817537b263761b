/*
 * Declares the binding for the verify-email settings layout. It holds public references to the
 * layout's views, among them six OTP EditText fields and the countdown, error, resend and submit
 * labels, plus a bindable RingSettingsVerifyEmailFragment. Every static inflate and bind factory
 * resolves to R.layout.fragment_ring_settings_verify_email, and a concrete subclass must implement
 * setFragment.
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
import com.privanix.musewatch.ui.fragment.ring.settings.email.RingSettingsVerifyEmailFragment;

public abstract class FragmentRingSettingsVerifyEmailBinding extends ViewDataBinding {

    public final LottieAnimationView imageView2;
    public final LinearLayout linearLayout2;
    public final LinearLayout llGoBack;
    public final ConstraintLayout llTopBar;
    public final EditText otpEditText1;
    public final EditText otpEditText2;
    public final EditText otpEditText3;
    public final EditText otpEditText4;
    public final EditText otpEditText5;
    public final EditText otpEditText6;
    public final TextView textView2;
    public final TextView tvCountdownTimer;
    public final TextView tvError;
    public final TextView tvOtpResend;
    public final TextView tvOtpSubmit;
    /**
     * Read back through getFragment; stays null until a fragment is set.
     */
    @Bindable
    protected RingSettingsVerifyEmailFragment mFragment;

    protected FragmentRingSettingsVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView imageView2, LinearLayout linearLayout2, LinearLayout llGoBack,
            ConstraintLayout llTopBar, EditText otpEditText1, EditText otpEditText2, EditText otpEditText3,
            EditText otpEditText4, EditText otpEditText5, EditText otpEditText6, TextView textView2,
            TextView tvCountdownTimer, TextView tvError, TextView tvOtpResend, TextView tvOtpSubmit) {
        // The local field count is passed straight through, so the subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.linearLayout2 = linearLayout2;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.otpEditText1 = otpEditText1;
        this.otpEditText2 = otpEditText2;
        this.otpEditText3 = otpEditText3;
        this.otpEditText4 = otpEditText4;
        this.otpEditText5 = otpEditText5;
        this.otpEditText6 = otpEditText6;
        this.textView2 = textView2;
        this.tvCountdownTimer = tvCountdownTimer;
        this.tvError = tvError;
        this.tvOtpResend = tvOtpResend;
        this.tvOtpSubmit = tvOtpSubmit;
    }

    /**
     * getFragment returns mFragment, so an implementation must store the argument there for the
     * value to be visible.
     */
    public abstract void setFragment(@Nullable RingSettingsVerifyEmailFragment Fragment);

    @Nullable
    public RingSettingsVerifyEmailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentRingSettingsVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingSettingsVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return ViewDataBinding.<FragmentRingSettingsVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_verify_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingSettingsVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingSettingsVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and is not attached to one.
        return ViewDataBinding.<FragmentRingSettingsVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_verify_email, null, false, component);
    }
    public static FragmentRingSettingsVerifyEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingSettingsVerifyEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_ring_settings_verify_email.
        return (FragmentRingSettingsVerifyEmailBinding)bind(component, view, R.layout.fragment_ring_settings_verify_email);
    }
}
