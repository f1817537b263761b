/*
 * Declares the binding for the item_ring_recy_heart_rate_ranges layout, which carries two bindable
 * variables: a RingHeartRateRangesModel and a RingHeartRateRangesAdapter.Clicker. Callers set both
 * through abstract setters that a subclass implements, and the getters return the last value set,
 * or null before any set. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which attaches to an existing view; every path resolves the concrete class through
 * the same layout id.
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

import com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter;
import com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel;

public abstract class ItemRingRecyHeartRateRangesBinding extends ViewDataBinding {
  @Bindable
  protected RingHeartRateRangesModel mModel;

  @Bindable
  protected RingHeartRateRangesAdapter.Clicker mClicker;

  protected ItemRingRecyHeartRateRangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed by the annotation, so whatever the subclass binds from the model has to cope
   * with it.
   */
  public abstract void setModel(@Nullable RingHeartRateRangesModel model);

  public RingHeartRateRangesModel getModel() {
    return mModel;
  }

  /**
   * Also nullable; any null handling of clicks belongs to the subclass.
   */
  public abstract void setClicker(@Nullable RingHeartRateRangesAdapter.Clicker clicker);

  public RingHeartRateRangesAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingRecyHeartRateRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyHeartRateRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false is the usual choice for list rows, where root only provides layout params
    // and the adapter adds the view itself.
    return ViewDataBinding.<ItemRingRecyHeartRateRangesBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_recy_heart_rate_ranges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingRecyHeartRateRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyHeartRateRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row root has no parent layout params until it is attached.
    return ViewDataBinding.<ItemRingRecyHeartRateRangesBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_recy_heart_rate_ranges, null, false, component);
  }

  public static ItemRingRecyHeartRateRangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingRecyHeartRateRangesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails in the cast unless the view is the root of a tree inflated from this layout.
    return (ItemRingRecyHeartRateRangesBinding)bind(component, view, com.privanix.musewatch.R.layout.item_ring_recy_heart_rate_ranges);
  }
}
