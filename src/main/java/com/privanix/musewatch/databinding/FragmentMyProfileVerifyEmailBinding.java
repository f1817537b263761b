/*
 * Holds typed references to fifteen views of fragment_my_profile_verify_email and a bindable
 * fragment slot that the concrete subclass reads on click. Static inflate and bind factories pass
 * this layout's id to the data binding library, which supplies the concrete subclass. That
 * subclass's constructor fills every final field once, so the view references stay fixed for the
 * life of the binding. The setter is abstract so the subclass can flag the change and request a
 * rebind, and the getter only returns the field.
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
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileVerifyEmailFragment;

/**
 * Binding for the verify-email layout: the code boxes, timer, error and action texts that the
 * fragment drives, and the fragment that receives the go-back click.
 */
public abstract class FragmentMyProfileVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The one view with a binding. The subclass fills it from slot 1 and installs the click listener
   * on it.
   */
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  /**
   * The six code boxes are separate fields, otpEditText1 to otpEditText6, so callers read and fill
   * each box on its own.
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
  public final TextView tvCountdownTimer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOtpResend;

  @NonNull
  public final TextView tvOtpSubmit;

  /**
   * Null is allowed, and then the go-back click does nothing.
   */
  @Bindable
  protected MyProfileVerifyEmailFragment mFragment;

  /**
   * Parameter order must match the subclass's argument order, which is not slot order: llGoBack is
   * third here but comes from slot 1.
   */
  protected FragmentMyProfileVerifyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imageView2, LinearLayout linearLayout2,
      LinearLayout llGoBack, ConstraintLayout llTopBar, EditText otpEditText1,
      EditText otpEditText2, EditText otpEditText3, EditText otpEditText4, EditText otpEditText5,
      EditText otpEditText6, TextView textView2, TextView tvCountdownTimer, TextView tvError,
      TextView tvOtpResend, TextView tvOtpSubmit) {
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
   * The subclass stores the fragment, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setFragment(@Nullable MyProfileVerifyEmailFragment fragment);

  @Nullable
  public MyProfileVerifyEmailFragment getFragment() {
    return mFragment;
  }

  /**
   * Preferred factory: uses the default component, and attaches the root to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMyProfileVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_my_profile_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_my_profile_verify_email, null, false, component);
  }

  public static FragmentMyProfileVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result. The view must be this layout's root.
    return (FragmentMyProfileVerifyEmailBinding)bind(component, view, R.layout.fragment_my_profile_verify_email);
  }
}
