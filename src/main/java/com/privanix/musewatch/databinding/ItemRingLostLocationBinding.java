/*
 * Declares the typed binding for the item_ring_lost_location layout, which pairs a map view and a
 * text view with two bindable variables: a RingLostModeLogs record and a click callback from
 * RingLostLocationAdapter. The concrete subclass implements the setters; each one stores its
 * value, marks the binding dirty and schedules a rebind that writes the record into the views.
 * Callers create a binding through inflate or bind, set the model and the clicker for each row,
 * and can read them back through the getters. The getters return the stored fields as they are, so
 * they reflect the last setter call even before any rebind has run.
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
import com.privanix.musewatch.adapter.ring.home.RingLostLocationAdapter;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.google.android.gms.maps.MapView;

public abstract class ItemRingLostLocationBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RingLostModeLogs mModel;

  /**
   * Kept apart from the model, and the concrete subclass passes the current model to it when the
   * row is clicked.
   */
  @Bindable
  protected RingLostLocationAdapter.Clicker mClicker;

  /**
   * A MapView must receive its lifecycle calls from its host. The binding only exposes the view
   * and makes none of those calls.
   */
  public final MapView mapView;
  public final TextView textView82;

  protected ItemRingLostLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView textView82) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.textView82 = textView82;
  }

  /**
   * @return Model
   */
  @Nullable
  public RingLostModeLogs getModel() {
    return mModel;
  }

  /**
   * @return Clicker
   */
  @Nullable
  public RingLostLocationAdapter.Clicker getClicker() {
    return mClicker;
  }

  /**
   * Sets the Model.
   *
   * @param Model the Model
   */
  public abstract void setModel(@Nullable RingLostModeLogs Model);

  /**
   * Sets the Clicker.
   *
   * @param Clicker the Clicker
   */
  public abstract void setClicker(@Nullable RingLostLocationAdapter.Clicker Clicker);

  @NonNull
  public static ItemRingLostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingLostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the concrete binding for the layout id, so the object returned is the subclass that
    // implements setModel and setClicker.
    return ViewDataBinding.<ItemRingLostLocationBinding>inflateInternal(inflater, R.layout.item_ring_lost_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingLostLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingLostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is not attached and no parent layout params are applied
    // to its root.
    return ViewDataBinding.<ItemRingLostLocationBinding>inflateInternal(inflater, R.layout.item_ring_lost_location, null, false, component);
  }

  public static ItemRingLostLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingLostLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_ring_lost_location, since the lookup
    // goes by that layout id.
    return (ItemRingLostLocationBinding)bind(component, view, R.layout.item_ring_lost_location);
  }
}
