/*
 * Binds one recent timer row of the item_ring_settings_recent_timers layout to three variables: a
 * label text, a duration and a RingSettingsTimerAdapter.Clicker. It exposes no view fields. The
 * subclass keeps the views, supplies the three setters and updates the views. Instances come from
 * inflate or bind, and the overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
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
import com.privanix.musewatch.adapter.ring.settings.RingSettingsTimerAdapter;

public abstract class ItemRingSettingsRecentTimersBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * Held as a boxed Integer, so it can be null. No view shows it; it is only handed to the
   * clicker, together with mText, when the row is clicked.
   */
  @Bindable
  protected Integer mDuration;

  /**
   * Read at click time rather than at binding time, so a replacement takes effect on the next
   * click without any view update.
   */
  @Bindable
  protected RingSettingsTimerAdapter.Clicker mClicker;

  protected ItemRingSettingsRecentTimersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClicker(@Nullable RingSettingsTimerAdapter.Clicker clicker);

  public abstract void setText(@Nullable String text);

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  @Nullable
  public RingSettingsTimerAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingSettingsRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSettingsRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSettingsRecentTimersBinding>inflateInternal(inflater, R.layout.item_ring_settings_recent_timers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSettingsRecentTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSettingsRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ItemRingSettingsRecentTimersBinding>inflateInternal(inflater, R.layout.item_ring_settings_recent_timers, null, false, component);
  }

  public static ItemRingSettingsRecentTimersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingSettingsRecentTimersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingSettingsRecentTimersBinding)bind(component, view, R.layout.item_ring_settings_recent_timers);
  }
}
