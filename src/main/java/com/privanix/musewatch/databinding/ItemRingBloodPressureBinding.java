/*
 * Declares the binding for the blood pressure row layout, exposing the bar view and a bindable
 * model. Its static inflate and bind helpers return the concrete binding for
 * R.layout.item_ring_blood_pressure. setModel is abstract so the subclass can mark the model dirty
 * and schedule a rebind.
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

import com.privanix.bpprogressbar.BpProgressBar;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.health.BloodPressureData;

public abstract class ItemRingBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final BpProgressBar barBp;

  @Bindable
  protected BloodPressureData mModel;

  protected ItemRingBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BpProgressBar barBp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBp = barBp;
  }

  public abstract void setModel(@Nullable BloodPressureData Model);

  /**
   * Returns whatever setModel last stored, which is null until a model has been set.
   */
  @Nullable
  public BloodPressureData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one and delegate to the
    // deprecated overloads, which call inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingBloodPressureBinding>inflateInternal(inflater, R.layout.item_ring_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated unattached, so no parent layout params apply to it.
    return ViewDataBinding.<ItemRingBloodPressureBinding>inflateInternal(inflater, R.layout.item_ring_blood_pressure, null, false, component);
  }

  public static ItemRingBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for this layout on an already inflated view.
    return (ItemRingBloodPressureBinding)bind(component, view, R.layout.item_ring_blood_pressure);
  }
}
