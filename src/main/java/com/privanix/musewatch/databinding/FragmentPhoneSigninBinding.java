/*
 * Holds typed references to the views of the fragment_phone_signin layout, including a
 * CountryCodePicker beside the phone number EditText and the send-code text. There are no binding
 * variables. The static inflate and bind methods get a binding of this type from the data binding
 * library, and its constructor sets each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.countrypicker.CountryCodePicker;
import com.privanix.musewatch.R;

/**
 * Binding for the sign-in phone number screen. It has no variables: the fragment sets the
 * listeners itself.
 */
public abstract class FragmentPhoneSigninBinding extends ViewDataBinding {
  /**
   * Declared as a TextView; with no binding variables, any click listener for sending the code
   * must be set on it by the caller.
   */
  @NonNull
  public final TextView btSendOtp;

  /**
   * Typed as CountryCodePicker, so its own methods can be called without a cast.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LottieAnimationView headerImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textView;

  /**
   * Called by the subclass with views already resolved, and 0 for watched fields.
   */
  protected FragmentPhoneSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSendOtp, CountryCodePicker countryCode, EditText etPhoneNumber,
      LottieAnimationView headerImage, LinearLayout linearLayout, LinearLayout llGoBack,
      ConstraintLayout llTopBar, TextView textHint, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendOtp = btSendOtp;
    this.countryCode = countryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.headerImage = headerImage;
    this.linearLayout = linearLayout;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.textHint = textHint;
    this.textView = textView;
  }

  /**
   * Uses the default component; with attachToRoot false, the caller attaches the returned root.
   */
  @NonNull
  public static FragmentPhoneSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes through to the library's inflation of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneSigninBinding>inflateInternal(inflater, R.layout.fragment_phone_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPhoneSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneSigninBinding>inflateInternal(inflater, R.layout.fragment_phone_signin, null, false, component);
  }

  /**
   * Wraps the root of an already inflated fragment_phone_signin layout.
   */
  public static FragmentPhoneSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout id.
    return (FragmentPhoneSigninBinding)bind(component, view, R.layout.fragment_phone_signin);
  }
}
