/*
 * Holds the views and bindable variables of the item_secondary_timezone layout, one row of the
 * time zone list. Callers get an instance only through the static inflate or bind factories, which
 * pass this layout's resource id to ViewDataBinding and cast the result back to this type. The
 * concrete subclass implements the two abstract setters, recording the new value and scheduling a
 * rebind. The getters only read the protected fields, so they return the last value set, or null
 * before any set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter;
import com.privanix.musewatch.models.TimeZoneModel;

public abstract class ItemSecondaryTimezoneBinding extends ViewDataBinding {
  /**
   * Final references to views located once when the binding is built, so callers can keep them
   * without looking the views up again.
   */
  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final TextView tvTimezoneGmt;

  @NonNull
  public final TextView tvTimezoneName;

  @NonNull
  public final TextView tvUtc;

  /**
   * Row data; the subclass reads its zone name and offset string when it rebinds.
   */
  @Bindable
  protected TimeZoneModel mTimeZoneModel;

  /**
   * Gets the row's model when the row is tapped.
   */
  @Bindable
  protected TimeZoneListAdapter.TimeZoneClickListener mClickListener;

  /**
   * Takes the views the subclass has already located, in the order the fields are declared.
   */
  protected ItemSecondaryTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSeperator, TextView tvTimezoneGmt, TextView tvTimezoneName, TextView tvUtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeperator = ivSeperator;
    this.tvTimezoneGmt = tvTimezoneGmt;
    this.tvTimezoneName = tvTimezoneName;
    this.tvUtc = tvUtc;
  }

  public abstract void setTimeZoneModel(@Nullable TimeZoneModel timeZoneModel);

  @Nullable
  public TimeZoneModel getTimeZoneModel() {
    return mTimeZoneModel;
  }

  public abstract void setClickListener(@Nullable TimeZoneListAdapter.TimeZoneClickListener clickListener);

  @Nullable
  public TimeZoneListAdapter.TimeZoneClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, and attaches the row to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemSecondaryTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryTimezoneBinding>inflateInternal(inflater, R.layout.item_secondary_timezone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondaryTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryTimezoneBinding>inflateInternal(inflater, R.layout.item_secondary_timezone, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_secondary_timezone.
   */
  @NonNull
  public static ItemSecondaryTimezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryTimezoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondaryTimezoneBinding)bind(component, view, R.layout.item_secondary_timezone);
  }
}
