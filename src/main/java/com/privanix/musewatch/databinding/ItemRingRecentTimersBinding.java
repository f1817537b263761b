/*
 * Declares the binding for the item_ring_recent_timers layout, which holds three bindable
 * variables, a text, a duration and a RingTimerAdapter.Clicker, instead of exposing views as
 * fields. The setters are abstract so a subclass can record each change and schedule a rebind,
 * while the getters read the protected fields back. Instances come from the inflate and bind
 * overloads, all keyed to the one layout id.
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

import com.privanix.musewatch.adapter.ring.home.RingTimerAdapter;

public abstract class ItemRingRecentTimersBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected Integer mDuration;

  @Bindable
  protected RingTimerAdapter.Clicker mClicker;

  protected ItemRingRecentTimersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass checks the clicker for null before calling it, so a null
   * clicker makes clicks do nothing.
   */
  public abstract void setClicker(@Nullable RingTimerAdapter.Clicker clicker);

  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }

  public abstract void setDuration(@Nullable Integer duration);

  public Integer getDuration() {
    // Returns the last value set, or null before any setDuration call.
    return mDuration;
  }

  public RingTimerAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout params, as
    // a list adapter needs.
    return ViewDataBinding.<ItemRingRecentTimersBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_recent_timers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingRecentTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply until the view is added
    // somewhere.
    return ViewDataBinding.<ItemRingRecentTimersBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_recent_timers, null, false, component);
  }

  public static ItemRingRecentTimersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingRecentTimersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemRingRecentTimersBinding)bind(component, view, com.privanix.musewatch.R.layout.item_ring_recent_timers);
  }
}
