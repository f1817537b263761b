/*
 * Holds the fragment whose methods this layout's click handlers call and exposes the llContainer
 * view directly as a final field. Static entry points inflate fragment_ring_pay_card_verify_type
 * or attach to a view already inflated from it. Callers get a binding first, then pass the
 * fragment through setFragment; llContainer is assigned once, in the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardVerifyTypeFragment;

/**
 * Binding for fragment_ring_pay_card_verify_type: llContainer holds the verifying animation and
 * then the card; back and close call the fragment's goBack and stopFlow.
 */
public abstract class FragmentRingPayCardVerifyTypeBinding extends ViewDataBinding {
  /**
   * Assigned from the subclass's id-mapped slot for ll_container, so callers reach it directly
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Null until setFragment runs; the subclass's click handlers read it at click time.
   */
  @Bindable
  protected RingPayCardVerifyTypeFragment mFragment;

  protected FragmentRingPayCardVerifyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  public abstract void setFragment(@Nullable RingPayCardVerifyTypeFragment fragment);

  @Nullable
  public RingPayCardVerifyTypeFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentRingPayCardVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardVerifyTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_verify_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentRingPayCardVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardVerifyTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_verify_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_pay_card_verify_type layout.
   */
  @NonNull
  public static FragmentRingPayCardVerifyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardVerifyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingPayCardVerifyTypeBinding)bind(component, view, R.layout.fragment_ring_pay_card_verify_type);
  }
}
