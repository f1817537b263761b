/*
 * Declares the typed view binding for the fragment_my_profile_add_email layout: final references
 * to its seven views, among them an EditText and a LottieAnimationView, plus a bindable
 * MyProfileAddEmailFragment. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and cast the result. The caller then hands over the fragment through
 * setFragment, which the subclass implements, so that clicks have a target.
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
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddEmailFragment;

/**
 * Abstract so that a subclass resolves the views and implements setFragment and the rebinding;
 * this class fixes only the view fields and the factory methods.
 */
public abstract class FragmentMyProfileAddEmailBinding extends ViewDataBinding {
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

  /**
   * Null until setFragment runs; getFragment returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected MyProfileAddEmailFragment mFragment;

  /**
   * Keeps the views the subclass has already resolved; _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentMyProfileAddEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSendOtp, EditText etEmail,
      LottieAnimationView headerImage, LinearLayout llGoBack, ConstraintLayout llTopBar,
      TextView textHint, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendOtp = btSendOtp;
    this.etEmail = etEmail;
    this.headerImage = headerImage;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.textHint = textHint;
    this.textView = textView;
  }

  public abstract void setFragment(@Nullable MyProfileAddEmailFragment fragment);

  @Nullable
  public MyProfileAddEmailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileAddEmailBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileAddEmailBinding>inflateInternal(inflater, R.layout.fragment_my_profile_add_email, null, false, component);
  }

  /**
   * The view should be the root of fragment_my_profile_add_email; it is bound with the default
   * component.
   */
  public static FragmentMyProfileAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileAddEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyProfileAddEmailBinding)bind(component, view, R.layout.fragment_my_profile_add_email);
  }
}
