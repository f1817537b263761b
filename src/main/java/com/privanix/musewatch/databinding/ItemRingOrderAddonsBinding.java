/*
 * Declares the typed binding for the item_ring_order_addons layout, holding a RingOrderAddonModel
 * and a click callback from RingOrderAddonsAdapter as bindable variables next to two view fields.
 * Callers build the binding with inflate or bind, then set the model and clicker for each add-on
 * row. The abstract setters are implemented by the concrete subclass that ViewDataBinding returns
 * for this layout. The getters return whatever was last stored, or null before any setter has run.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderAddonsAdapter;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;

public abstract class ItemRingOrderAddonsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RingOrderAddonModel mModel;

  /**
   * Stored beside the model. getClicker returns it as last set, and it stays null until setClicker
   * runs.
   */
  @Bindable
  protected RingOrderAddonsAdapter.Clicker mClicker;

  /**
   * Typed as a ConstraintLayout, so the subclass must pass a view of that type in this position.
   */
  public final ConstraintLayout imageView24;
  public final TextView textView82;

  /**
   * The views are fixed here once. The model and clicker start as null and change only through the
   * setters.
   */
  protected ItemRingOrderAddonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageView24, TextView textView82) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.textView82 = textView82;
  }

  /**
   * @return Model
   */
  @Nullable
  public RingOrderAddonModel getModel() {
    return mModel;
  }

  /**
   * @return Clicker
   */
  @Nullable
  public RingOrderAddonsAdapter.Clicker getClicker() {
    return mClicker;
  }

  /**
   * Sets the Model.
   *
   * @param Model the Model
   */
  public abstract void setModel(@Nullable RingOrderAddonModel Model);

  /**
   * Sets the Clicker.
   *
   * @param Clicker the Clicker
   */
  public abstract void setClicker(@Nullable RingOrderAddonsAdapter.Clicker Clicker);

  @NonNull
  public static ItemRingOrderAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the concrete binding by layout id, so the object returned implements setModel and
    // setClicker.
    return ViewDataBinding.<ItemRingOrderAddonsBinding>inflateInternal(inflater, R.layout.item_ring_order_addons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingOrderAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingOrderAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is not attached and takes no parent layout params.
    return ViewDataBinding.<ItemRingOrderAddonsBinding>inflateInternal(inflater, R.layout.item_ring_order_addons, null, false, component);
  }

  public static ItemRingOrderAddonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingOrderAddonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_ring_order_addons, since the lookup
    // and the cast go by that layout id.
    return (ItemRingOrderAddonsBinding)bind(component, view, R.layout.item_ring_order_addons);
  }
}
