/*
 * Holds typed references to the twelve views of the fragment_calibrate_watch_manually layout, plus
 * bindable manual-calibration view model and fragment variables. The views include back and
 * forward image buttons, a calibrate button and a Lottie animation. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the library returns a
 * concrete subclass that implements the two abstract setters. Views are final and set only by the
 * constructor, while the variables can change through the setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel;

public abstract class FragmentCalibrateWatchManuallyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCalibrate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * ivBackward and ivForward are ImageButtons, whereas ivCalibrate is a plain ImageView.
   */
  @NonNull
  public final ImageButton ivBackward;

  @NonNull
  public final ImageView ivCalibrate;

  @NonNull
  public final ImageButton ivForward;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * llTopBar is a ConstraintLayout despite its prefix, while llGoBack is a LinearLayout; code
   * using them must go by the declared type, not the name.
   */
  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final LottieAnimationView lottieanime;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView76;

  /**
   * Protected so the concrete subclass can assign it; getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected CalibrateWatchManuallyViewModel mViewModel;

  @Bindable
  protected CalibrateWatchManuallyFragment mFragment;

  /**
   * Views arrive by position. Pairs of Guidelines, ImageButtons, LinearLayouts and TextViews share
   * types, so swapping two of them would still compile but would bind the wrong views.
   */
  protected FragmentCalibrateWatchManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCalibrate, Guideline guideline, Guideline guideline1,
      ImageButton ivBackward, ImageView ivCalibrate, ImageButton ivForward,
      LinearLayout linearLayout3, LinearLayout llGoBack, ConstraintLayout llTopBar,
      LottieAnimationView lottieanime, TextView textView18, TextView textView76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalibrate = btnCalibrate;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivBackward = ivBackward;
    this.ivCalibrate = ivCalibrate;
    this.ivForward = ivForward;
    this.linearLayout3 = linearLayout3;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.lottieanime = lottieanime;
    this.textView18 = textView18;
    this.textView76 = textView76;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable CalibrateWatchManuallyViewModel viewModel);

  @Nullable
  public CalibrateWatchManuallyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CalibrateWatchManuallyFragment fragment);

  @Nullable
  public CalibrateWatchManuallyFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. root and attachToRoot are passed through unchanged to the
   * layout inflation.
   */
  @NonNull
  public static FragmentCalibrateWatchManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrateWatchManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding the library built for it, typed as this
    // class.
    return ViewDataBinding.<FragmentCalibrateWatchManuallyBinding>inflateInternal(inflater, R.layout.fragment_calibrate_watch_manually, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalibrateWatchManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalibrateWatchManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalibrateWatchManuallyBinding>inflateInternal(inflater, R.layout.fragment_calibrate_watch_manually, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be this layout's root, because the lookup
   * uses this layout id.
   */
  public static FragmentCalibrateWatchManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalibrateWatchManuallyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is of this type.
    return (FragmentCalibrateWatchManuallyBinding)bind(component, view, R.layout.fragment_calibrate_watch_manually);
  }
}
