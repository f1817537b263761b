/*
 * Holds the three text views and the bindable fragment of the calibration start info layout. It
 * also has static helpers that inflate R.layout.fragment_calibration_start_info or bind an
 * existing view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated component overloads. A subclass supplies setFragment and the binding work.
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
import com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrationStartInfoFragment;

public abstract class FragmentCalibrationStartInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goAhead;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvSkip;

  /**
   * Written only by a subclass's setFragment; getFragment returns null until then.
   */
  @Bindable
  protected CalibrationStartInfoFragment mFragment;

  /**
   * _localFieldCount is the number of observed slots the subclass uses.
   */
  protected FragmentCalibrationStartInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goAhead, TextView textView18, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goAhead = goAhead;
    this.textView18 = textView18;
    this.tvSkip = tvSkip;
  }

  public abstract void setFragment(@Nullable CalibrationStartInfoFragment Fragment);

  @Nullable
  public CalibrationStartInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCalibrationStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrationStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalibrationStartInfoBinding>inflateInternal(inflater, R.layout.fragment_calibration_start_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalibrationStartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrationStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached from any view
    // hierarchy.
    return ViewDataBinding.<FragmentCalibrationStartInfoBinding>inflateInternal(inflater, R.layout.fragment_calibration_start_info, null, false, component);
  }

  public static FragmentCalibrationStartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalibrationStartInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (FragmentCalibrationStartInfoBinding)bind(component, view, R.layout.fragment_calibration_start_info);
  }
}
