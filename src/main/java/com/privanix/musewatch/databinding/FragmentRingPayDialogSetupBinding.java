/*
 * Declares the typed view holder for the ring pay setup dialog layout. Public final fields expose
 * the container, the loading overlay with its Lottie animation, the scroll view, and the cancel,
 * continue and progress text views, alongside a bindable fragment reference. Every static inflate
 * and bind method ends in the data binding library, which inflates or wraps
 * fragment_ring_pay_dialog_setup and returns a concrete subclass.
 * FragmentRingPayDialogSetupBindingImpl is that subclass and supplies the setFragment body.
 * Callers inflate or bind first, then call setFragment so that clicks can reach the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment;

public abstract class FragmentRingPayDialogSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvProgress;

  /**
   * Fragment that click callbacks dispatch to. It is protected so the subclass setter can write
   * it, and it stays null until setFragment runs.
   */
  @Bindable
  protected RingPayDialogSetupFragment mFragment;

  /**
   * Receives views already resolved from the inflated layout; each is stored once and never
   * reassigned.
   */
  protected FragmentRingPayDialogSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, LinearLayout llLoading,
      LottieAnimationView pbLoading, ScrollView scrollView5, TextView tvCancel,
      TextView tvContinue, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.scrollView5 = scrollView5;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvProgress = tvProgress;
  }

  public abstract void setFragment(@Nullable RingPayDialogSetupFragment fragment);

  /**
   * Returns null when no fragment has been set yet.
   */
  @Nullable
  public RingPayDialogSetupFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the library's default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentRingPayDialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogSetupBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRingPayDialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogSetupBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_setup, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast only holds if the view
   * came from this same layout.
   */
  @NonNull
  public static FragmentRingPayDialogSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayDialogSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayDialogSetupBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_setup);
  }
}
