/*
 * Holds references to the views of fragment_ring_verify_email, a send button, an email field, a
 * go-back row, a top bar and text views, plus one bindable variable, a RingVerifyEmailFragment.
 * Instances come from the static inflate or bind factories, each ending in ViewDataBinding with
 * this layout id. FragmentRingVerifyEmailBindingImpl locates the views, calls the protected
 * constructor and implements setFragment.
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
import com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment;

public abstract class FragmentRingVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditText etEmail2;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingVerifyEmailFragment mFragment;

  /**
   * Takes views that are already located and assigns them in parameter order; watchInfo receives
   * the layout's root.
   */
  protected FragmentRingVerifyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSend, EditText etEmail2, LinearLayout llGoBack,
      ConstraintLayout llTopBar, TextView textView114, TextView tv1, TextView tv2, TextView tvTitle,
      ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etEmail2 = etEmail2;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.textView114 = textView114;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Get the fragment
   */
  @Nullable
  public RingVerifyEmailFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentRingVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_ring_verify_email being bound to this class.
    return (FragmentRingVerifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return (FragmentRingVerifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_verify_email, null, false, component);
  }

  @NonNull
  public static FragmentRingVerifyEmailBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must be the root of fragment_ring_verify_email.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and narrows the result.
    return (FragmentRingVerifyEmailBinding)bind(component, view, R.layout.fragment_ring_verify_email);
  }

  /**
   * Set the fragment
   * @param Fragment the fragment
   */
  public abstract void setFragment(@Nullable RingVerifyEmailFragment Fragment);
}
