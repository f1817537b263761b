/*
 * Defines the binding type for the ring pay card adding layout. It exposes seven views, including
 * two Lottie animation views, as final fields, plus a bindable fragment reference. Every static
 * inflate and bind overload targets R.layout.fragment_ring_pay_card_adding, and the shorter
 * overloads supply DataBindingUtil's default component. FragmentRingPayCardAddingBindingImpl
 * provides setFragment and forwards clicks on tvDone to that fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardAddingFragment;

public abstract class FragmentRingPayCardAddingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LottieAnimationView lottieCheck;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Receives the click from tvDone through the subclass. It stays null until setFragment runs, and
   * while null, those clicks have no effect.
   */
  @Bindable
  protected RingPayCardAddingFragment mFragment;

  /**
   * Only assigns the views handed in. The subclass passes them by slot index, and both
   * LinearLayouts and both LottieAnimationViews share types, so swapped arguments would compile
   * and misassign them.
   */
  protected FragmentRingPayCardAddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoading, LinearLayout linearLayout28,
      LinearLayout llGoBack, LottieAnimationView lottieCheck, LottieAnimationView pbLoading,
      TextView tvDone, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.linearLayout28 = linearLayout28;
    this.llGoBack = llGoBack;
    this.lottieCheck = lottieCheck;
    this.pbLoading = pbLoading;
    this.tvDone = tvDone;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Implemented in the subclass, which stores the fragment, sets a dirty bit, raises a property
   * change and requests a rebind.
   */
  public abstract void setFragment(@Nullable RingPayCardAddingFragment Fragment);

  @Nullable
  public RingPayCardAddingFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload. With attachToRoot
   * false, the caller is responsible for adding the returned view.
   */
  @NonNull
  public static FragmentRingPayCardAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardAddingBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_adding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayCardAddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a null parent with attachToRoot false, so the result is a detached root
   * without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRingPayCardAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardAddingBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_adding, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the two-argument overload relies on the view
   * coming from fragment_ring_pay_card_adding.
   */
  public static FragmentRingPayCardAddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayCardAddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayCardAddingBinding)bind(component, view, R.layout.fragment_ring_pay_card_adding);
  }
}
