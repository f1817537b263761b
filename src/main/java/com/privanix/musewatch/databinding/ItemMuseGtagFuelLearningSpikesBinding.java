/*
 * Declares the typed views and the bindable model and click handler for the
 * item_muse_gtag_fuel_learning_spikes layout. It carries the same fields and variable types as the
 * plain fuel-learning card binding but inflates and binds a different layout resource. The
 * concrete subclass implements the setters. Callers create instances through the inflate overloads
 * or bind an existing root view. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter;
import com.privanix.musewatch.models.gtag.FuelLearningModel;

public abstract class ItemMuseGtagFuelLearningSpikesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView mealType;

  /**
   * The click handler for this row. It is null until setClicker is called.
   */
  @Bindable
  protected GtagHomeFuelLearningAdapter.Learning mClicker;

  /**
   * The entry this row displays. It is null until setModel is called.
   */
  @Bindable
  protected FuelLearningModel mModel;

  /**
   * The subclass passes the mapped views in. The final fields keep these references for the life
   * of the binding.
   */
  protected ItemMuseGtagFuelLearningSpikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, TextView mealType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.mealType = mealType;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setModel(@Nullable FuelLearningModel model);

  @Nullable
  public FuelLearningModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the handler and schedule a rebind. Whether the views use it depends on
   * that implementation.
   */
  public abstract void setClicker(@Nullable GtagHomeFuelLearningAdapter.Learning clicker);

  @Nullable
  public GtagHomeFuelLearningAdapter.Learning getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemMuseGtagFuelLearningSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null unless the app has configured one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the parent only supplies layout params and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemMuseGtagFuelLearningSpikesBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_learning_spikes, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMuseGtagFuelLearningSpikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params on the root take effect only once the view
    // is added to a container.
    return ViewDataBinding.<ItemMuseGtagFuelLearningSpikesBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_learning_spikes, null, false, component);
  }

  @NonNull
  public static ItemMuseGtagFuelLearningSpikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningSpikesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_muse_gtag_fuel_learning_spikes layout. A root from
    // another layout resolves to a different binding type and the cast would fail.
    return (ItemMuseGtagFuelLearningSpikesBinding)bind(component, view, R.layout.item_muse_gtag_fuel_learning_spikes);
  }
}
