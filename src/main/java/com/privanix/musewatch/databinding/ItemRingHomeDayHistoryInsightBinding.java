package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for the insight row of the day history list (RingHomeYourDayAdapter). It holds no views
 * with ids and declares no variables.
 */
public abstract class ItemRingHomeDayHistoryInsightBinding extends ViewDataBinding {
  protected ItemRingHomeDayHistoryInsightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRingHomeDayHistoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeDayHistoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeDayHistoryInsightBinding>inflateInternal(inflater, R.layout.item_ring_home_day_history_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeDayHistoryInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeDayHistoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeDayHistoryInsightBinding>inflateInternal(inflater, R.layout.item_ring_home_day_history_insight, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_home_day_history_insight layout, or the cast fails.
   */
  public static ItemRingHomeDayHistoryInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeDayHistoryInsightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeDayHistoryInsightBinding)bind(component, view, R.layout.item_ring_home_day_history_insight);
  }
}
