/*
 * Abstract binding for component_activity_title that exposes its tvTitle text view and holds an
 * ActivityInactiveTimeModel variable. The model sits in mActivityInactiveTime, is read back
 * through getActivityInactiveTime and is set through the abstract setter, which a subclass
 * implements. The inflate and bind overloads all end in inflateInternal or the base bind with this
 * layout id, using the default component when none is passed.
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
import com.privanix.musewatch.components.models.ActivityInactiveTimeModel;

/**
 * Binding for component_activity_title, whose root is the title TextView itself.
 */
public abstract class ComponentActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ActivityInactiveTimeModel mActivityInactiveTime;

  protected ComponentActivityTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setActivityInactiveTime(@Nullable ActivityInactiveTimeModel activityInactiveTime);

  @Nullable
  public ActivityInactiveTimeModel getActivityInactiveTime() {
    // Returns the last stored model, or null if none has been set.
    return mActivityInactiveTime;
  }

  @NonNull
  public static ComponentActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ComponentActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityTitleBinding>inflateInternal(inflater, R.layout.component_activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned detached.
    return ViewDataBinding.<ComponentActivityTitleBinding>inflateInternal(inflater, R.layout.component_activity_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated component_activity_title layout, or the cast fails.
   */
  public static ComponentActivityTitleBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActivityTitleBinding)bind(component, view, R.layout.component_activity_title);
  }
}
