/*
 * Declares typed handles for the activate-sensor layout's views and its fragment variable, plus
 * static factories that inflate that layout or bind an existing view and cast the result to this
 * type. A subclass supplies setFragment and the rebind logic. The constructor only stores views
 * the caller has already located.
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
import com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagActivateSensorFragment;
import com.privanix.musewatch.widget.MutedVideoView;

public abstract class FragmentMuseGtagSetupActivateSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateSensor;

  @NonNull
  public final MutedVideoView backgroundVideoView;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setFragment, which also requests a rebind; getFragment returns null
   * until then.
   */
  @Bindable
  protected MuseGTagActivateSensorFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentMuseGtagSetupActivateSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateSensor, MutedVideoView backgroundVideoView,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateSensor = activateSensor;
    this.backgroundVideoView = backgroundVideoView;
    this.text = text;
  }

  public abstract void setFragment(@Nullable MuseGTagActivateSensorFragment Fragment);

  @Nullable
  public MuseGTagActivateSensorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagSetupActivateSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagSetupActivateSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root is only used for
    // layout parameters.
    return (FragmentMuseGtagSetupActivateSensorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_activate_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupActivateSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagSetupActivateSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (FragmentMuseGtagSetupActivateSensorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_activate_sensor, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupActivateSensorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagSetupActivateSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagSetupActivateSensorBinding)bind(component, view, R.layout.fragment_muse_gtag_setup_activate_sensor);
  }
}
