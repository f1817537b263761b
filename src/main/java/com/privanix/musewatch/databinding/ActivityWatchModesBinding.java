/*
 * Holds the fragment host of the watch modes screen and creates the binding from the
 * activity_watch_modes layout. The public overloads supply DataBindingUtil's default component and
 * pass control to deprecated siblings, which are the only places the layout id appears. Both
 * inflation paths and the bind path therefore end up in ViewDataBinding with the same layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Exposes only navHostWatchModes; the layout declares no bindable variables, so there are no
 * setters.
 */
public abstract class ActivityWatchModesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostWatchModes;

  protected ActivityWatchModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostWatchModes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostWatchModes = navHostWatchModes;
  }

  @NonNull
  public static ActivityWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // also added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchModesBinding>inflateInternal(inflater, R.layout.activity_watch_modes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; attaching it is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchModesBinding>inflateInternal(inflater, R.layout.activity_watch_modes, null, false, component);
  }

  public static ActivityWatchModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchModesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_watch_modes.
    return (ActivityWatchModesBinding)bind(component, view, R.layout.activity_watch_modes);
  }
}
