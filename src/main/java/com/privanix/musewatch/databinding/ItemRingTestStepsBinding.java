/*
 * Declares the binding for the ring test steps row, holding one StepsRawModel variable and no
 * public view fields. The static inflate and bind overloads all resolve to ViewDataBinding helpers
 * for R.layout.item_ring_test_steps, and a subclass implements setModel.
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
import com.privanix.musewatch.models.ring.test.StepsRawModel;

public abstract class ItemRingTestStepsBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected StepsRawModel mModel;

  protected ItemRingTestStepsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count tells the base class how many observable slots to reserve; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StepsRawModel model);

  @Nullable
  public StepsRawModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingTestStepsBinding>inflateInternal(inflater, R.layout.item_ring_test_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingTestStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container later.
    return ViewDataBinding.<ItemRingTestStepsBinding>inflateInternal(inflater, R.layout.item_ring_test_steps, null, false, component);
  }

  @NonNull
  public static ItemRingTestStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingTestStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the steps layout.
    return (ItemRingTestStepsBinding)bind(component, view, R.layout.item_ring_test_steps);
  }
}
