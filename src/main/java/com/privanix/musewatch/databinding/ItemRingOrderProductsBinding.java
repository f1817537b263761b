/*
 * Declares the typed handle for one cart product row. The layout's two variables, model and
 * clicker, live here as protected fields, and the concrete subclass supplies the setters that
 * store them and schedule a rebind. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with item_ring_order_products, so callers get the subclass instance
 * through this type.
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
import com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

/**
 * Binding for R.layout.item_ring_order_products, one product of the cart with its quantity
 * controls, which call the clicker.
 */
public abstract class ItemRingOrderProductsBinding extends ViewDataBinding {
  /**
   * Read by the subclass's bindings and click callbacks, and written only through setModel.
   */
  @Bindable
  protected RingOrderProductModel mModel;

  /**
   * Null is allowed, and the subclass ignores a tap while no clicker is set.
   */
  @Bindable
  protected RingOrderCartProductsAdapter.Clicker mClicker;

  protected ItemRingOrderProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RingOrderProductModel model);

  @Nullable
  public RingOrderProductModel getModel() {
    return mModel;
  }

  public abstract void setClicker(@Nullable RingOrderCartProductsAdapter.Clicker clicker);

  @Nullable
  public RingOrderCartProductsAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingOrderProductsBinding>inflateInternal(inflater, R.layout.item_ring_order_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is attached nowhere and
    // the caller must add it.
    return ViewDataBinding.<ItemRingOrderProductsBinding>inflateInternal(inflater, R.layout.item_ring_order_products, null, false, component);
  }

  public static ItemRingOrderProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingOrderProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root, or creates one for a view inflated
    // from this layout.
    return (ItemRingOrderProductsBinding)bind(component, view, R.layout.item_ring_order_products);
  }
}
