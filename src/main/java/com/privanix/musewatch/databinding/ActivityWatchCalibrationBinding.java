/*
 * Holds the typed reference to the watch-calibration layout's fragment container and provides
 * static inflate and bind factories. Each factory passes R.layout.activity_watch_calibration to
 * inflateInternal or bind, with the default component unless one is supplied.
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

public abstract class ActivityWatchCalibrationBinding extends ViewDataBinding {
  /**
   * The container that hosts this screen's fragments, found through the layout.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentActivityWatchCalibration;

  /**
   * The subclass passes the cast container view and its observed-field count.
   */
  protected ActivityWatchCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentActivityWatchCalibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentActivityWatchCalibration = navHostFragmentActivityWatchCalibration;
  }

  /**
   * Delegates to the component overload with the default component and no parent.
   */
  @NonNull
  public static ActivityWatchCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads cast the result of inflateInternal to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWatchCalibrationBinding)ViewDataBinding.<ActivityWatchCalibrationBinding>inflateInternal(inflater, R.layout.activity_watch_calibration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatchCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWatchCalibrationBinding)ViewDataBinding.<ActivityWatchCalibrationBinding>inflateInternal(inflater, R.layout.activity_watch_calibration, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWatchCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchCalibrationBinding)bind(component, view, R.layout.activity_watch_calibration);
  }
}
