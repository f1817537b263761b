/*
 * Holds typed references to each id-bearing view in the bottom_sheet_forgot_password layout. These
 * include three ConstraintLayout sections, six EditTexts named otpEditText1 to otpEditText6, two
 * password EditTexts, two Lottie views and a set of TextViews. The subclass fills the final fields
 * once in its constructor from the mapped view array, and they do not change after that. Static
 * inflate and bind methods pick the layout resource and route through ViewDataBinding. No
 * variables or expressions are declared, so the object serves only as a view holder.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class BottomSheetForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView changedAnimation;

  @NonNull
  public final ConstraintLayout clEnterOtp;

  @NonNull
  public final ConstraintLayout clEnterPassword;

  @NonNull
  public final ConstraintLayout clSuccessful;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * Despite its name, this field is a LottieAnimationView, so Lottie animation calls apply to it.
   */
  @NonNull
  public final LottieAnimationView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Typed as a plain ImageView, unlike the two Lottie fields, so it has no animation methods.
   */
  @NonNull
  public final ImageView lotPassword;

  /**
   * The six otpEditText fields are separate EditText views, each with its own text, numbered 1 to
   * 6 in both field and constructor order.
   */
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
  public final TextView textView2;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCountdownTimer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvOtpResend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyOtp;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass each
   * cast view in exactly this sequence, or views land in the wrong fields.
   */
  protected BottomSheetForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView changedAnimation, ConstraintLayout clEnterOtp,
      ConstraintLayout clEnterPassword, ConstraintLayout clSuccessful, EditText etPassword,
      EditText etPasswordConfirm, LottieAnimationView imageView2, LinearLayout linearLayout2,
      LinearLayout llCancel, ImageView lotPassword, EditText otpEditText1, EditText otpEditText2,
      EditText otpEditText3, EditText otpEditText4, EditText otpEditText5, EditText otpEditText6,
      TextView textView2, TextView textView79, TextView tvCancel, TextView tvChangePassword,
      TextView tvCountdownTimer, TextView tvDescription, TextView tvError, TextView tvHead,
      TextView tvOtpResend, TextView tvTitle, TextView tvVerifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changedAnimation = changedAnimation;
    this.clEnterOtp = clEnterOtp;
    this.clEnterPassword = clEnterPassword;
    this.clSuccessful = clSuccessful;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.llCancel = llCancel;
    this.lotPassword = lotPassword;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpEditText5 = otpEditText5;
    this.otpEditText6 = otpEditText6;
    this.textView2 = textView2;
    this.textView79 = textView79;
    this.tvCancel = tvCancel;
    this.tvChangePassword = tvChangePassword;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvHead = tvHead;
    this.tvOtpResend = tvOtpResend;
    this.tvTitle = tvTitle;
    this.tvVerifyOtp = tvVerifyOtp;
  }

  /**
   * Passes the default component from DataBindingUtil, which is null unless the app installed one.
   */
  @NonNull
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root view. When attachToRoot is true, the view is
   * also added to root, following the usual LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetForgotPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved against a
   * container, and the caller attaches the view.
   */
  @NonNull
  @Deprecated
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetForgotPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_forgot_password, null, false, component);
  }

  public static BottomSheetForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the lookup is keyed by the
    // layout id.
    return (BottomSheetForgotPasswordBinding)bind(component, view, R.layout.bottom_sheet_forgot_password);
  }
}
