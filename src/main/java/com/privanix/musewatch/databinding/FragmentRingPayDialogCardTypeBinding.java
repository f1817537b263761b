/*
 * Holds the fragment whose methods this layout's click handlers call and offers static entry
 * points that inflate fragment_ring_pay_dialog_card_type or attach to a view already inflated from
 * it. Each entry point returns the binding the data binding library builds for that layout.
 * Callers get a binding first, then pass the fragment through setFragment; getFragment returns the
 * last value set, or null before that.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogCardTypeFragment;

/**
 * Binding for fragment_ring_pay_dialog_card_type: cancel, debit and credit, which call the
 * fragment's cancel, debitCard and creditCard.
 */
public abstract class FragmentRingPayDialogCardTypeBinding extends ViewDataBinding {
  /**
   * Read by the subclass's handlers at click time, so replacing it affects the next click.
   */
  @Bindable
  protected RingPayDialogCardTypeFragment mFragment;

  protected FragmentRingPayDialogCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable RingPayDialogCardTypeFragment fragment);

  @Nullable
  public RingPayDialogCardTypeFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentRingPayDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogCardTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_card_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentRingPayDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogCardTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_card_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_pay_dialog_card_type layout.
   */
  @NonNull
  public static FragmentRingPayDialogCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingPayDialogCardTypeBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_card_type);
  }
}
