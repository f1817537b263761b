/*
 * Abstract binding for the events layout of the glucose-tag home screen. It exposes the layout's
 * views as public final fields and holds the EventsGtagFragment variable, while a subclass
 * implements setFragment and the binding logic. The static inflate methods build an instance from
 * R.layout.fragment_muse_gtag_home_events by inflating it, and the bind methods attach to an
 * existing root view.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.home.EventsGtagFragment;

public abstract class FragmentMuseGtagHomeEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventsHolder;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected EventsGtagFragment mFragment;

  /**
   * Stores the views picked from the layout; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass uses.
   */
  protected FragmentMuseGtagHomeEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView eventsHolder, ScrollView scrollView3, TextView tvEmptyList,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsHolder = eventsHolder;
    this.scrollView3 = scrollView3;
    this.tvEmptyList = tvEmptyList;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable EventsGtagFragment Fragment);

  @Nullable
  public EventsGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentMuseGtagHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagHomeEventsBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the caller must add
   * it.
   */
  @NonNull
  public static FragmentMuseGtagHomeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagHomeEventsBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_events, null, false, component);
  }

  /**
   * view is expected to be the root view of fragment_muse_gtag_home_events.
   */
  public static FragmentMuseGtagHomeEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagHomeEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagHomeEventsBinding)bind(component, view, R.layout.fragment_muse_gtag_home_events);
  }
}
