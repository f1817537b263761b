/*
 * Defines the binding type for the ring pay batching process layout. It holds final references to
 * nine views from that layout, along with a bindable fragment reference. Static inflate and bind
 * factories resolve the layout through ViewDataBinding using
 * R.layout.fragment_ring_pay_batching_process. FragmentRingPayBatchingProcessBindingImpl supplies
 * setFragment and the rebinding logic, so callers first inflate or bind and then hand in the
 * fragment.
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
import com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingProcessFragment;

public abstract class FragmentRingPayBatchingProcessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton6;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ImageView ivBatching;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Read by the subclass when its button is clicked. It stays null until setFragment runs, so
   * clicks before that reach no fragment.
   */
  @Bindable
  protected RingPayBatchingProcessFragment mFragment;

  /**
   * Only stores the views it is given. The subclass passes them from its bindings array by slot
   * index, so a mismatched argument order would put views in the wrong fields without any compile
   * error whenever the types agree, as with the three ConstraintLayouts.
   */
  protected FragmentRingPayBatchingProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButton6, ConstraintLayout clLoading,
      ConstraintLayout clSuccess, ImageView ivBatching, ImageView ivProduct, TextView tv1,
      TextView tv2, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton6 = appCompatButton6;
    this.clLoading = clLoading;
    this.clSuccess = clSuccess;
    this.ivBatching = ivBatching;
    this.ivProduct = ivProduct;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implemented in the subclass, which stores the fragment, sets a dirty bit, raises a property
   * change and requests a rebind.
   */
  public abstract void setFragment(@Nullable RingPayBatchingProcessFragment Fragment);

  @Nullable
  public RingPayBatchingProcessFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingUtil component and forwards to the four-argument overload. With
   * attachToRoot false, root only supplies layout parameters and the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static FragmentRingPayBatchingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayBatchingProcessBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayBatchingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view has no parent layout
   * parameters until the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayBatchingProcessBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_process, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one. The cast in the two-argument overload
   * assumes the view was inflated from fragment_ring_pay_batching_process.
   */
  public static FragmentRingPayBatchingProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayBatchingProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayBatchingProcessBinding)bind(component, view, R.layout.fragment_ring_pay_batching_process);
  }
}
