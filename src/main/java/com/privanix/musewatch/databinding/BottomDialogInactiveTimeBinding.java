/*
 * Gives typed access to the inflated bottom_dialog_inactive_time layout. Every inflate and bind
 * factory ends in ViewDataBinding's lookup by layout id. The OK text view is exposed for the
 * caller. The notification model is held here, and the implementing class turns it into the
 * visible title and content.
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
import com.privanix.musewatch.components.models.ActivityInactivityModel;

/**
 * Binding for bottom_dialog_inactive_time: the details of an activity or sleep alert, with the
 * title and text of its notification model.
 */
public abstract class BottomDialogInactiveTimeBinding extends ViewDataBinding {
  /**
   * Exposed so the caller can attach a click listener; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Last model passed to setNotificationModel, or null until then; the implementing class reads it
   * at each rebind.
   */
  @Bindable
  protected ActivityInactivityModel mNotificationModel;

  protected BottomDialogInactiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setNotificationModel(@Nullable ActivityInactivityModel notificationModel);

  @Nullable
  public ActivityInactivityModel getNotificationModel() {
    return mNotificationModel;
  }

  /**
   * Uses the default binding component, which is null unless the app sets one through
   * DataBindingUtil; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static BottomDialogInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInactiveTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_inactive_time, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogInactiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static BottomDialogInactiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInactiveTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_inactive_time, null, false, component);
  }

  @NonNull
  public static BottomDialogInactiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from bottom_dialog_inactive_time, found by that
   * layout id.
   */
  @NonNull
  @Deprecated
  public static BottomDialogInactiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogInactiveTimeBinding)bind(component, view, R.layout.bottom_dialog_inactive_time);
  }
}
