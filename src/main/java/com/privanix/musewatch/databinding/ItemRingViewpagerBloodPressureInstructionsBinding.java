/*
 * Declares the binding for the blood pressure instructions pager item, carrying a single
 * RingBreathingSessionStepsModel variable and no public view fields. Static inflate overloads
 * create the item_ring_viewpager_blood_pressure_instructions layout, and bind overloads attach to
 * one already created. All of them return this abstract type, whose concrete subclass implements
 * setModel.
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
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;

public abstract class ItemRingViewpagerBloodPressureInstructionsBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setModel; getModel returns it and may give null.
   */
  @Bindable
  protected RingBreathingSessionStepsModel mModel;

  protected ItemRingViewpagerBloodPressureInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass chooses the observable slot count passed here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the model and refreshing the views are left to the subclass.
   */
  public abstract void setModel(@Nullable RingBreathingSessionStepsModel model);

  @Nullable
  public RingBreathingSessionStepsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingViewpagerBloodPressureInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingViewpagerBloodPressureInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemRingViewpagerBloodPressureInstructionsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_blood_pressure_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingViewpagerBloodPressureInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingViewpagerBloodPressureInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRingViewpagerBloodPressureInstructionsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_blood_pressure_instructions, null, false, component);
  }

  @NonNull
  public static ItemRingViewpagerBloodPressureInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingViewpagerBloodPressureInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout from the view tree; the cast assumes the view was
    // inflated from it.
    return (ItemRingViewpagerBloodPressureInstructionsBinding)bind(component, view, R.layout.item_ring_viewpager_blood_pressure_instructions);
  }
}
