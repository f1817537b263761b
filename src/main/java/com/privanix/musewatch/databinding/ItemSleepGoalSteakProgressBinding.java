/*
 * Holds the views of the item_sleep_goal_steak_progress layout: an ArcProgress from the
 * circleprogress library and a TextView. It has no bindable variables, so callers set the progress
 * and text directly on these fields. The static inflate and bind factories are the only way to get
 * an instance, and each forwards to ViewDataBinding with this layout's resource id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class ItemSleepGoalSteakProgressBinding extends ViewDataBinding {
  /**
   * This class never writes progress values; the caller sets them.
   */
  @NonNull
  public final ArcProgress progressBarCircular;

  @NonNull
  public final TextView progressText;

  /**
   * Stores the views located by the concrete subclass and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemSleepGoalSteakProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgress progressBarCircular, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarCircular = progressBarCircular;
    this.progressText = progressText;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemSleepGoalSteakProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepGoalSteakProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepGoalSteakProgressBinding>inflateInternal(inflater, R.layout.item_sleep_goal_steak_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemSleepGoalSteakProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepGoalSteakProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepGoalSteakProgressBinding>inflateInternal(inflater, R.layout.item_sleep_goal_steak_progress, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemSleepGoalSteakProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepGoalSteakProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSleepGoalSteakProgressBinding)bind(component, view, R.layout.item_sleep_goal_steak_progress);
  }
}
