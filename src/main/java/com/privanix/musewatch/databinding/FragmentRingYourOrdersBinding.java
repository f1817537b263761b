/*
 * Declares typed view fields for the fragment_ring_your_orders layout, among them the RecyclerView
 * recyOrders and the llEmptyOrders container, together with a nullable RingYourOrdersFragment
 * variable. Static inflate and bind methods produce instances tied to that layout. setFragment is
 * left to subclasses, which store the fragment and schedule a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment;

public abstract class FragmentRingYourOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton2;

  @NonNull
  public final AppCompatButton appCompatButton4;

  @NonNull
  public final AppCompatButton btBuyMore;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout llEmptyOrders;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView recyOrders;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  /**
   * Stays null until setFragment runs; getFragment hands back this same reference.
   */
  @Bindable
  protected RingYourOrdersFragment mFragment;

  /**
   * Only assigns the views it is given. The parameter order must match the order in which the
   * subclass passes views from its bindings array: several parameters share a type, so a swap
   * would still compile.
   */
  protected FragmentRingYourOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButton2, AppCompatButton appCompatButton4,
      AppCompatButton btBuyMore, ImageView imageView40, LinearLayout llEmptyOrders,
      LinearLayout llGoBack, ConstraintLayout llTopBar, RecyclerView recyOrders, TextView tv,
      TextView tv1, TextView tvContactSupport, TextView tvTitle, ConstraintLayout watchInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton2 = appCompatButton2;
    this.appCompatButton4 = appCompatButton4;
    this.btBuyMore = btBuyMore;
    this.imageView40 = imageView40;
    this.llEmptyOrders = llEmptyOrders;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.recyOrders = recyOrders;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvContactSupport = tvContactSupport;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
  }

  /**
   * Subclasses store the value in mFragment and mark the binding dirty, so a later rebind picks it
   * up.
   */
  public abstract void setFragment(@Nullable RingYourOrdersFragment fragment);

  @Nullable
  public RingYourOrdersFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_ring_your_orders, passing root and attachToRoot through, and
   * returns the binding for the result.
   */
  @NonNull
  @Deprecated
  public static FragmentRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingYourOrdersBinding>inflateInternal(inflater, R.layout.fragment_ring_your_orders, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach leave the returned root view without a parent.
    return ViewDataBinding.<FragmentRingYourOrdersBinding>inflateInternal(inflater, R.layout.fragment_ring_your_orders, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from fragment_ring_your_orders.
   */
  public static FragmentRingYourOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingYourOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this layout id.
    return (FragmentRingYourOrdersBinding)bind(component, view, R.layout.fragment_ring_your_orders);
  }
}
