/*
 * Holds the view fields and the two bindable variables of the ring info layout, plus static
 * factories that inflate or bind that layout. Each factory ends in inflateInternal or the
 * library's bind with R.layout.fragment_ringone_info. The class is abstract, so any instance is a
 * subclass such as FragmentRingoneInfoBindingImpl, which implements the setters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;

public abstract class FragmentRingoneInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written only by the subclass setFragment; getFragment returns whatever was last passed, and
   * null before that.
   */
  @Bindable
  protected RingOneInfoFragment mFragment;

  /**
   * Written only by the subclass setViewModel; its heading LiveData is what the implementation
   * shows in tv1.
   */
  @Bindable
  protected WatchInfoViewModel mViewModel;

  protected FragmentRingoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout llGoBack, TextView tv1, TextView tv2, TextView tv3,
      ConstraintLayout watchInfo, View whiteOverlay) {
    // _localFieldCount tells the base class how many observable slots to track; the info
    // implementation passes 1 for the heading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingOneInfoFragment Fragment);

  @Nullable
  public RingOneInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable WatchInfoViewModel ViewModel);

  @Nullable
  public WatchInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneInfoBinding>inflateInternal(inflater, R.layout.fragment_ringone_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so no container layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneInfoBinding>inflateInternal(inflater, R.layout.fragment_ringone_info, null, false, component);
  }

  @NonNull
  public static FragmentRingoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_ringone_info.
    return (FragmentRingoneInfoBinding)bind(component, view, R.layout.fragment_ringone_info);
  }
}
