/*
 * Declares the typed surface of the activity card binding. It exposes one LinearLayout with an id
 * as a final field and one bindable ActivityActivityModel whose setter the subclass supplies. The
 * static inflate and bind overloads all route to ViewDataBinding for component_activity_activity,
 * and the ones without a component use DataBindingUtil's default.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.ActivityActivityModel;

/**
 * Binding for component_activity_activity: one activity card of the watch home (walking, running)
 * with its type and status.
 */
public abstract class ComponentActivityActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActivityTray;

  /**
   * The subclass reads this in executeBindings; getActivityActivityModel returns it as stored.
   */
  @Bindable
  protected ActivityActivityModel mActivityActivityModel;

  /**
   * The tray view comes from slot 3 of the subclass's mapped array.
   */
  protected ComponentActivityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llActivityTray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivityTray = llActivityTray;
  }

  public abstract void setActivityActivityModel(@Nullable ActivityActivityModel activityActivityModel);

  @Nullable
  public ActivityActivityModel getActivityActivityModel() {
    return mActivityActivityModel;
  }

  @NonNull
  public static ComponentActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; a custom component can be
    // passed there instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityActivityBinding>inflateInternal(inflater, R.layout.component_activity_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ComponentActivityActivityBinding>inflateInternal(inflater, R.layout.component_activity_activity, null, false, component);
  }

  @NonNull
  public static ComponentActivityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActivityActivityBinding)bind(component, view, R.layout.component_activity_activity);
  }
}
