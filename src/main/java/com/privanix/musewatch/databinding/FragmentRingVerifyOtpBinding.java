/*
 * Defines the typed view holder for the OTP verification screen. It keeps final references to the
 * verify button, back row, six OTP input fields, the timer and resend texts, the title and an
 * overlay view, plus two bindable variables: a fragment and a view model. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the fragment_ring_verify_otp
 * layout, using the DataBindingUtil default component when none is given. Subclasses implement the
 * two setters, and the getters return the protected fields those setters write.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment;
import com.privanix.musewatch.viewmodels.ring.sizeSelection.RingVerifyOTPViewModel;

public abstract class FragmentRingVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btButtonVerify;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final EditText otpEditText2;

  @NonNull
  public final EditText otpEditText3;

  @NonNull
  public final EditText otpEditText4;

  @NonNull
  public final EditText otpEditText5;

  @NonNull
  public final EditText otpEditText6;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDidntOtp;

  @NonNull
  public final TextView tvOtpResend2;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written by the subclass's setFragment and read back by getFragment; null until a fragment is
   * set.
   */
  @Bindable
  protected RingVerifyOtpFragment mFragment;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected RingVerifyOTPViewModel mViewModel;

  /**
   * Takes views already found in the inflated tree and stores each in its matching final field, so
   * argument order must follow the field list exactly. _localFieldCount tells the superclass how
   * many observable fields the subclass tracks.
   */
  protected FragmentRingVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btButtonVerify, LinearLayout llGoBack, LinearLayout llOtp,
      ConstraintLayout llTopBar, EditText otpEditText1, EditText otpEditText2, EditText otpEditText3,
      EditText otpEditText4, EditText otpEditText5, EditText otpEditText6, TextView textView114,
      TextView tv1, TextView tv2, TextView tvDidntOtp, TextView tvOtpResend2, TextView tvTimer,
      TextView tvTitle, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btButtonVerify = btButtonVerify;
    this.llGoBack = llGoBack;
    this.llOtp = llOtp;
    this.llTopBar = llTopBar;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpEditText5 = otpEditText5;
    this.otpEditText6 = otpEditText6;
    this.textView114 = textView114;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDidntOtp = tvDidntOtp;
    this.tvOtpResend2 = tvOtpResend2;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the value in mFragment and schedule a rebind; passing null is allowed.
   */
  public abstract void setFragment(@Nullable RingVerifyOtpFragment fragment);

  @Nullable
  public RingVerifyOtpFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingVerifyOTPViewModel viewModel);

  @Nullable
  public RingVerifyOTPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent is given, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the real parent as root so the root view receives the right layout params; attachToRoot
   * true also adds it to that parent.
   */
  @NonNull
  public static FragmentRingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but this overload and the next are the only ones that call inflateInternal; the
   * non-deprecated overloads delegate here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_ring_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_ring_verify_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentRingVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view; the result is cast
    // to this abstract type.
    return (FragmentRingVerifyOtpBinding)bind(component, view, R.layout.fragment_ring_verify_otp);
  }
}
