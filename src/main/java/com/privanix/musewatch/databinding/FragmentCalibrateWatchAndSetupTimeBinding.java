/*
 * Holds typed references to the views of the fragment_calibrate_watch_and_setup_time layout, plus
 * two bindable variables: a calibration view model and its fragment. The static inflate and bind
 * methods are the way in. Each ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the library returns a concrete subclass that implements the abstract setters. The view
 * fields are final and are set once by the constructor, while the two variables can be replaced
 * through the setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeViewModel;

public abstract class FragmentCalibrateWatchAndSetupTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView calibrateManually;

  @NonNull
  public final ConstraintLayout clLoadingParent;

  @NonNull
  public final TextView goAhead;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LottieAnimationView laLoader;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCalibrationSteps;

  @NonNull
  public final TextView tvLoadingContent;

  /**
   * Protected so the concrete subclass can assign it in its setter; getViewModel returns null
   * until a view model has been set.
   */
  @Bindable
  protected CalibrateWatchAndSetupTimeViewModel mViewModel;

  @Bindable
  protected CalibrateWatchAndSetupTimeFragment mFragment;

  /**
   * Views arrive by position. Four TextView parameters share one type, so passing them in the
   * wrong order would still compile but would bind the wrong view to each field.
   */
  protected FragmentCalibrateWatchAndSetupTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calibrateManually, ConstraintLayout clLoadingParent,
      TextView goAhead, Guideline guideline, ImageView imageView4, LottieAnimationView laLoader,
      TextView textView18, TextView textView23, TextView tvCalibrationSteps,
      TextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrateManually = calibrateManually;
    this.clLoadingParent = clLoadingParent;
    this.goAhead = goAhead;
    this.guideline = guideline;
    this.imageView4 = imageView4;
    this.laLoader = laLoader;
    this.textView18 = textView18;
    this.textView23 = textView23;
    this.tvCalibrationSteps = tvCalibrationSteps;
    this.tvLoadingContent = tvLoadingContent;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable CalibrateWatchAndSetupTimeViewModel viewModel);

  @Nullable
  public CalibrateWatchAndSetupTimeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CalibrateWatchAndSetupTimeFragment fragment);

  @Nullable
  public CalibrateWatchAndSetupTimeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. root and attachToRoot are passed through unchanged to the
   * layout inflation.
   */
  @NonNull
  public static FragmentCalibrateWatchAndSetupTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrateWatchAndSetupTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id and returns the binding the library built for it, typed as this
    // class.
    return ViewDataBinding.<FragmentCalibrateWatchAndSetupTimeBinding>inflateInternal(inflater, R.layout.fragment_calibrate_watch_and_setup_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCalibrateWatchAndSetupTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrateWatchAndSetupTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalibrateWatchAndSetupTimeBinding>inflateInternal(inflater, R.layout.fragment_calibrate_watch_and_setup_time, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be this layout's root, because the lookup
   * uses this layout id.
   */
  public static FragmentCalibrateWatchAndSetupTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalibrateWatchAndSetupTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is of this type.
    return (FragmentCalibrateWatchAndSetupTimeBinding)bind(component, view, R.layout.fragment_calibrate_watch_and_setup_time);
  }
}
