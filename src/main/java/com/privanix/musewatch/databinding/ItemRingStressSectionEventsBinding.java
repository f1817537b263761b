package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for the item_ring_stress_section_events layout. It exposes only the RecyclerView, and
 * the layout declares no variables.
 */
public abstract class ItemRingStressSectionEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recySessions;

  /**
   * The subclass passes its count of watched observable fields as _localFieldCount.
   */
  protected ItemRingStressSectionEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recySessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recySessions = recySessions;
  }

  @NonNull
  public static ItemRingStressSectionEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent. That default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_stress_section_events, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in this binding. With attachToRoot true, the view is added
    // to root as well.
    return ViewDataBinding.<ItemRingStressSectionEventsBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_events, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStressSectionEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_stress_section_events, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemRingStressSectionEventsBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_events, null, false, component);
  }

  public static ItemRingStressSectionEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRingStressSectionEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_ring_stress_section_events.
    return (ItemRingStressSectionEventsBinding)bind(component, view, R.layout.item_ring_stress_section_events);
  }
}
