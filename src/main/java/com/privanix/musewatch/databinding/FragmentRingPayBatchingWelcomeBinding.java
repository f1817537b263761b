/*
 * Defines the binding type for the ring pay batching welcome layout. It exposes seven views as
 * final fields and keeps a bindable fragment reference. The static inflate and bind overloads all
 * resolve R.layout.fragment_ring_pay_batching_welcome, with the shorter overloads filling in
 * DataBindingUtil's default component. FragmentRingPayBatchingWelcomeBindingImpl implements
 * setFragment, and the fragment it receives feeds both the welcome text and the button's click.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingWelcomeFragment;

public abstract class FragmentRingPayBatchingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton6;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Source of the welcome text shown in tv1 and target of the button click. It is null until
   * setFragment runs, and while null, tv1 is bound to null text.
   */
  @Bindable
  protected RingPayBatchingWelcomeFragment mFragment;

  /**
   * Stores the views passed in without checking them. The subclass supplies them by slot index,
   * and tv1, tv2 and tv3 share a type, so swapping their arguments would compile and mislabel the
   * fields.
   */
  protected FragmentRingPayBatchingWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButton6, ImageView ivProduct, TextView tv1,
      TextView tv2, TextView tv3, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton6 = appCompatButton6;
    this.ivProduct = ivProduct;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implemented in the subclass, which stores the fragment, marks it dirty and requests a rebind
   * so tv1's text is read again.
   */
  public abstract void setFragment(@Nullable RingPayBatchingWelcomeFragment Fragment);

  @Nullable
  public RingPayBatchingWelcomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Forwards to the four-argument overload with the default component. With attachToRoot false,
   * root only lends layout parameters and the caller must add the view.
   */
  @NonNull
  public static FragmentRingPayBatchingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayBatchingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayBatchingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and has no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayBatchingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_welcome, null, false, component);
  }

  /**
   * Binds a view that already exists. The two-argument overload casts the result and assumes the
   * view came from fragment_ring_pay_batching_welcome.
   */
  public static FragmentRingPayBatchingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayBatchingWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayBatchingWelcomeBinding)bind(component, view, R.layout.fragment_ring_pay_batching_welcome);
  }
}
