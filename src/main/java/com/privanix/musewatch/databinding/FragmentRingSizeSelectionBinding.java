/*
 * Gives typed access to the views of the fragment_ring_size_selection layout and holds one
 * bindable fragment variable. Callers get an instance through the static inflate or bind methods,
 * which pass the layout id to the data binding runtime. The runtime then builds the concrete
 * subclass and hands each view it found to the protected constructor. View fields are final and
 * set once there, while the fragment variable can be replaced through setFragment and read back
 * through getFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingSizeSelectionFragment;

public abstract class FragmentRingSizeSelectionBinding extends ViewDataBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @Bindable
  protected RingSizeSelectionFragment mFragment;

  /**
   * Called by the generated subclass with views already located in the inflated tree. The argument
   * order must match the order that subclass uses: several arguments share a type, so a swap would
   * still compile but wire the wrong views. _localFieldCount goes to the base class, which sizes
   * its observed-field tracking with it.
   */
  protected FragmentRingSizeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyOrders, LinearLayout llGoBack, ConstraintLayout llTopBar,
      RecyclerView recyOrders, TextView tv, TextView tv1, TextView tvTitle,
      ConstraintLayout watchInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyOrders = llEmptyOrders;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.recyOrders = recyOrders;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
  }

  /**
   * The subclass writes the value into mFragment, so getFragment returns the last value stored, or
   * null before any call.
   */
  public abstract void setFragment(@Nullable RingSizeSelectionFragment fragment);

  @Nullable
  public RingSizeSelectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSizeSelectionBinding>inflateInternal(inflater, R.layout.fragment_ring_size_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container; the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSizeSelectionBinding>inflateInternal(inflater, R.layout.fragment_ring_size_selection, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the view should be the root of
   * fragment_ring_size_selection, because the runtime resolves the binding class by that layout
   * id.
   */
  public static FragmentRingSizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSizeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingSizeSelectionBinding)bind(component, view, R.layout.fragment_ring_size_selection);
  }
}
