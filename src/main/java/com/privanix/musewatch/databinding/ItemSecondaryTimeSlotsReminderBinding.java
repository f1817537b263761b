/*
 * Wraps one secondary time slot row from the item_secondary_time_slots_reminder layout and exposes
 * its tvSecondaryTime text view, with no bindable variables, so callers write the time text
 * directly. The inflate overloads create a new row, bind wraps an existing one, and the overloads
 * without a component forward the default component to the deprecated ones.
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

public abstract class ItemSecondaryTimeSlotsReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSecondaryTime;

  /**
   * tvSecondaryTime is handed in already found inside _root and stays the same for the life of the
   * binding.
   */
  protected ItemSecondaryTimeSlotsReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSecondaryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSecondaryTime = tvSecondaryTime;
  }

  @NonNull
  public static ItemSecondaryTimeSlotsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimeSlotsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSecondaryTimeSlotsReminderBinding>inflateInternal(inflater, R.layout.item_secondary_time_slots_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondaryTimeSlotsReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimeSlotsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemSecondaryTimeSlotsReminderBinding>inflateInternal(inflater, R.layout.item_secondary_time_slots_reminder, null, false, component);
  }

  @NonNull
  public static ItemSecondaryTimeSlotsReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimeSlotsReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_secondary_time_slots_reminder layout.
    return (ItemSecondaryTimeSlotsReminderBinding)bind(component, view, R.layout.item_secondary_time_slots_reminder);
  }
}
