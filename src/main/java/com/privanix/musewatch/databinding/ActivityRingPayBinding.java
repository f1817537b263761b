/*
 * Declares the typed view fields and the fragment variable for the activity_ring_pay layout. Its
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The subclass ActivityRingPayBindingImpl supplies
 * setFragment and the binding logic.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.pay.RingPayActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * The view fields are final and set once, by the subclass constructor, from its bindings array.
 */
public abstract class ActivityRingPayBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurMain;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds the value stored by setFragment; getFragment returns it as is, and it may be null.
   */
  @Bindable
  protected RingPayActivity mFragment;

  /**
   * _localFieldCount is the number of observer slots; ActivityRingPayBindingImpl passes 0.
   */
  protected ActivityRingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurMain, CardView cardContainer, ConstraintLayout clBg,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurMain = blurMain;
    this.cardContainer = cardContainer;
    this.clBg = clBg;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setFragment(@Nullable RingPayActivity Fragment);

  @Nullable
  public RingPayActivity getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static ActivityRingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingPayBinding>inflateInternal(inflater, R.layout.activity_ring_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingPayBinding>inflateInternal(inflater, R.layout.activity_ring_pay, null, false, component);
  }

  /**
   * Binds an existing view hierarchy inflated from activity_ring_pay, using the default component.
   */
  public static ActivityRingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingPayBinding)bind(component, view, R.layout.activity_ring_pay);
  }
}
