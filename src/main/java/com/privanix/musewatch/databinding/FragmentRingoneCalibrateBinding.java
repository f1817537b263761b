/*
 * Gives typed access to the views of the fragment_ringone_calibrate layout, including an
 * ArcProgress named pbPreparing. It also holds two bindable variables, a WatchInfoViewModel and a
 * RingOneCalibrateFragment. Static inflate and bind methods create the binding for that layout.
 * The two abstract setters let subclasses store each variable and request a rebind, and the
 * getters return whatever was stored last.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class FragmentRingoneCalibrateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton5;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clStartCalibrate;

  @NonNull
  public final ConstraintLayout clWearRing;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout llPreparing;

  /**
   * Typed as the circleprogress library's ArcProgress, so callers can use its API without casting.
   */
  @NonNull
  public final ArcProgress pbPreparing;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View whiteOverlay;

  /**
   * Set through setViewModel and null until then. It is independent of mFragment, and nothing here
   * forces either to be set first.
   */
  @Bindable
  protected WatchInfoViewModel mViewModel;

  /**
   * Second bindable variable; getFragment returns whatever setFragment last stored.
   */
  @Bindable
  protected RingOneCalibrateFragment mFragment;

  /**
   * Stores the sixteen views in the order received. Many parameters share a type, so a caller that
   * swaps two of them gets wrong references with no compile error.
   */
  protected FragmentRingoneCalibrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButton5, AppCompatButton btNext,
      ConstraintLayout clStartCalibrate, ConstraintLayout clWearRing, ImageView imageView44,
      ImageView imageView60, LinearLayout linearLayout25, LinearLayout llPreparing,
      ArcProgress pbPreparing, TextView textView115, TextView tv1, TextView tv2, TextView tvDesc,
      TextView tvHead, TextView tvSkip, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton5 = appCompatButton5;
    this.btNext = btNext;
    this.clStartCalibrate = clStartCalibrate;
    this.clWearRing = clWearRing;
    this.imageView44 = imageView44;
    this.imageView60 = imageView60;
    this.linearLayout25 = linearLayout25;
    this.llPreparing = llPreparing;
    this.pbPreparing = pbPreparing;
    this.textView115 = textView115;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvHead = tvHead;
    this.tvSkip = tvSkip;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The implementing class decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable WatchInfoViewModel viewModel);

  @Nullable
  public WatchInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract counterpart for the fragment variable; getFragment sees the value only once the
   * subclass stores it in mFragment.
   */
  public abstract void setFragment(@Nullable RingOneCalibrateFragment fragment);

  @Nullable
  public RingOneCalibrateFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentRingoneCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_ringone_calibrate, passing root and attachToRoot on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentRingoneCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneCalibrateBinding>inflateInternal(inflater, R.layout.fragment_ringone_calibrate, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent; it ends in the null-root, attachToRoot-false overload below.
   */
  @NonNull
  public static FragmentRingoneCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because of the null root and false attach, the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentRingoneCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneCalibrateBinding>inflateInternal(inflater, R.layout.fragment_ringone_calibrate, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout, using the default component.
   */
  public static FragmentRingoneCalibrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingoneCalibrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this layout id.
    return (FragmentRingoneCalibrateBinding)bind(component, view, R.layout.fragment_ringone_calibrate);
  }
}
