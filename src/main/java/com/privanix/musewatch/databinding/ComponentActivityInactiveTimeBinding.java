/*
 * Declares the binding for component_activity_inactive_time, holding the card LinearLayout and a
 * nullable ActivityInactivityModel variable. The subclass implements setNotificationModel, which
 * stores the model in mNotificationModel and schedules a rebind, while getNotificationModel just
 * returns what was last set. The static inflate and bind overloads reach the same layout id, with
 * or without an explicit binding component.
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
import com.privanix.musewatch.components.models.ActivityInactivityModel;

/**
 * Binding for component_activity_inactive_time: the alert card of the activity or sleep tab.
 */
public abstract class ComponentActivityInactiveTimeBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field. The other views the binding writes to are held privately in
   * the subclass.
   */
  @NonNull
  public final LinearLayout llInactiveCard;

  /**
   * Read by the subclass when it rebinds. Assign it only through setNotificationModel, because a
   * direct write sets no dirty flag and so triggers no rebind by itself.
   */
  @Bindable
  protected ActivityInactivityModel mNotificationModel;

  protected ComponentActivityInactiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInactiveCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInactiveCard = llInactiveCard;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, as the subclass does,
   * or the views keep their old text.
   */
  public abstract void setNotificationModel(@Nullable ActivityInactivityModel notificationModel);

  @Nullable
  public ActivityInactivityModel getNotificationModel() {
    return mNotificationModel;
  }

  @NonNull
  public static ComponentActivityInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityInactiveTimeBinding>inflateInternal(inflater, R.layout.component_activity_inactive_time, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityInactiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityInactiveTimeBinding>inflateInternal(inflater, R.layout.component_activity_inactive_time, null, false, component);
  }

  @NonNull
  public static ComponentActivityInactiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityInactiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActivityInactiveTimeBinding)bind(component, view, R.layout.component_activity_inactive_time);
  }
}
