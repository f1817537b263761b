/*
 * Declares the typed surface of an order extras row: the remove button, the bound model and
 * clicker, and factory methods that inflate or attach the row's layout and return the matching
 * binding. The setters are abstract, so the subclass decides how a new value reaches the views,
 * while the getters return whatever was last stored.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderExtrasAdapter;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;

/**
 * Binding for R.layout.item_ring_order_extras, one add-on or case of an order. tvRemove hands the
 * model to the clicker; the paid list hides it.
 */
public abstract class ItemRingOrderExtrasBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemove;

  @Bindable
  protected RingOrderExtrasModel mModel;

  @Bindable
  protected RingOrderExtrasAdapter.Clicker mClicker;

  /**
   * _localFieldCount is the number of observable fields being watched; the subclass passes 0.
   */
  protected ItemRingOrderExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemove = tvRemove;
  }

  public abstract void setModel(@Nullable RingOrderExtrasModel model);

  @Nullable
  public RingOrderExtrasModel getModel() {
    return mModel;
  }

  public abstract void setClicker(@Nullable RingOrderExtrasAdapter.Clicker clicker);

  @Nullable
  public RingOrderExtrasAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingOrderExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form below is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingOrderExtrasBinding>inflateInternal(inflater, R.layout.item_ring_order_extras, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingOrderExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ size attributes have no parent to resolve
    // against; the three-argument form, given a parent and attachToRoot false, keeps them for list
    // rows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingOrderExtrasBinding>inflateInternal(inflater, R.layout.item_ring_order_extras, null, false, component);
  }

  public static ItemRingOrderExtrasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingOrderExtrasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_ring_order_extras layout.
    return (ItemRingOrderExtrasBinding)bind(component, view, R.layout.item_ring_order_extras);
  }
}
