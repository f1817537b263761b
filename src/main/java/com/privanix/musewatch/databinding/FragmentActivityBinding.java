/*
 * Exposes eighteen views of the fragment_activity layout as final fields, plus a bindable view
 * model slot, and provides static factories that inflate that layout or bind an existing view of
 * it. Each factory ends in ViewDataBinding's inflateInternal or bind with the fragment_activity
 * id. A concrete subclass must supply the views to the constructor and implement setViewModel. The
 * model is only held here: getViewModel returns whatever the subclass last stored, or null before
 * any store.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.home.ActivityFragmentViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final TabLayout bannerIndicator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout ibFloating;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llBluetoothOff;

  @NonNull
  public final LinearLayout llNextActivityCard;

  @NonNull
  public final LinearLayout llPrevActivityCard;

  @NonNull
  public final LinearLayout llSyncing;

  @NonNull
  public final LinearLayout llSyncingParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView tvMyActivity;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected ActivityFragmentViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this order. Several parameters share a type, such as
   * the two ImageViews and the six LinearLayouts, so a swapped pair would still compile but would
   * wire a field to the wrong view.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, TabLayout bannerIndicator, LinearLayout container,
      ConstraintLayout ibFloating, ImageView imageButton, ImageView ivProfile,
      LinearLayout llBluetoothOff, LinearLayout llNextActivityCard,
      LinearLayout llPrevActivityCard, LinearLayout llSyncing, LinearLayout llSyncingParent,
      ProgressBar progressBar, ShimmerFrameLayout shimmerViewContainer, TextView textView74,
      TextView tvMyActivity, TextView tvToday, TextView tvTurnOn, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.container = container;
    this.ibFloating = ibFloating;
    this.imageButton = imageButton;
    this.ivProfile = ivProfile;
    this.llBluetoothOff = llBluetoothOff;
    this.llNextActivityCard = llNextActivityCard;
    this.llPrevActivityCard = llPrevActivityCard;
    this.llSyncing = llSyncing;
    this.llSyncingParent = llSyncingParent;
    this.progressBar = progressBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView74 = textView74;
    this.tvMyActivity = tvMyActivity;
    this.tvToday = tvToday;
    this.tvTurnOn = tvTurnOn;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so each concrete binding can store the model and decide whether storing it schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ActivityFragmentViewModel viewModel);

  @Nullable
  public ActivityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which DataBindingUtil returns as last set by setDefaultComponent
   * and which may be null.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activity; the view has to come from that layout,
   * because the layout id passed on is what selects this binding type.
   */
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
