/*
 * Declares the typed surface of a paid product row: a bound model, its getter, and factory methods
 * that inflate or attach the row's layout and return the matching binding. No views are exposed as
 * fields, so the row changes only through setModel, which the subclass implements.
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
import com.privanix.musewatch.models.ring.RingOrderProductModel;

/**
 * Binding for R.layout.item_ring_order_paid_products, one paid product of an order, read only.
 */
public abstract class ItemRingOrderPaidProductsBinding extends ViewDataBinding {
  @Bindable
  protected RingOrderProductModel mModel;

  protected ItemRingOrderPaidProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // This is the count of observable fields being watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RingOrderProductModel model);

  @Nullable
  public RingOrderProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingOrderPaidProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderPaidProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingOrderPaidProductsBinding>inflateInternal(inflater, R.layout.item_ring_order_paid_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingOrderPaidProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against one; list
    // rows should use the form that takes a parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderPaidProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingOrderPaidProductsBinding>inflateInternal(inflater, R.layout.item_ring_order_paid_products, null, false, component);
  }

  public static ItemRingOrderPaidProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingOrderPaidProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_ring_order_paid_products layout.
    return (ItemRingOrderPaidProductsBinding)bind(component, view, R.layout.item_ring_order_paid_products);
  }
}
