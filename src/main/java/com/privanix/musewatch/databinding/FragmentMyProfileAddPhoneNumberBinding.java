/*
 * Declares the typed view binding for fragment_my_profile_add_phone_number: final references to
 * its nine views, including a CountryCodePicker and an EditText, plus a bindable
 * MyProfileAddPhoneNumberFragment. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and cast the result. setFragment, left to the subclass, supplies the fragment
 * that clicks are forwarded to.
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
import com.privanix.countrypicker.CountryCodePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment;

/**
 * Abstract: a subclass resolves the views and implements setFragment and the rebinding.
 */
public abstract class FragmentMyProfileAddPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSendOtp;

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
   * Null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected MyProfileAddPhoneNumberFragment mFragment;

  /**
   * Assigns in parameter order; llGoBack and linearLayout share a type, so swapping those
   * arguments would compile yet bind the wrong views.
   */
  protected FragmentMyProfileAddPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSendOtp, CountryCodePicker countryCode,
      EditText etPhoneNumber, LottieAnimationView headerImage, LinearLayout linearLayout,
      LinearLayout llGoBack, ConstraintLayout llTopBar, TextView textHint, TextView textView) {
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

  public abstract void setFragment(@Nullable MyProfileAddPhoneNumberFragment fragment);

  @Nullable
  public MyProfileAddPhoneNumberFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in ViewDataBinding, keyed by this layout id and the given
    // component.
    return ViewDataBinding.<FragmentMyProfileAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_phone_number, null, false, component);
  }

  public static FragmentMyProfileAddPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileAddPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_my_profile_add_phone_number; the base result is cast
    // to this type.
    return (FragmentMyProfileAddPhoneNumberBinding)bind(component, view, R.layout.fragment_my_profile_add_phone_number);
  }
}
