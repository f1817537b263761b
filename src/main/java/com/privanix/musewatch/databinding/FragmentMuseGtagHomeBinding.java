/*
 * Declares the typed view fields and two bindable variables, a GlucoseHomeFragmentViewModel and a
 * MuseGTagHomeFragment, for the fragment_muse_gtag_home layout, with static factories that inflate
 * or bind it. The views include a days RecyclerView, a TabLayout next to a ViewPager2, a shimmer
 * container, a BouncyNestedScrollView and an included layout. Each inflate overload ends in
 * inflateInternal with this layout, and overloads without a component use DataBindingUtil's
 * default. Any concrete subclass fills the final fields through the protected constructor and
 * implements both setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment;
import com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.factor.bouncy.BouncyNestedScrollView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMuseGtagHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daysRv;

  @NonNull
  public final ConstraintLayout ibFloating;

  @NonNull
  public final ImageView imageButton;

  /**
   * The included layout is exposed as its CustomNotificationGtagNudgesBinding, and its views are
   * reached through that binding.
   */
  @NonNull
  public final CustomNotificationGtagNudgesBinding includedLayout;

  @NonNull
  public final ImageView ivLinkedDevices;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final BouncyNestedScrollView scrollContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Both bindable fields stay null until a subclass setter stores a value; the getters return them
   * unchanged.
   */
  @Bindable
  protected GlucoseHomeFragmentViewModel mViewModel;

  @Bindable
  protected MuseGTagHomeFragment mFragment;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and every other argument is
   * stored in the field of the same name.
   */
  protected FragmentMuseGtagHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysRv, ConstraintLayout ibFloating, ImageView imageButton,
      CustomNotificationGtagNudgesBinding includedLayout, ImageView ivLinkedDevices,
      ImageView ivProfile, BouncyNestedScrollView scrollContainer,
      ShimmerFrameLayout shimmerViewContainer, TabLayout tlTabs, TextView tvBuyNow,
      TextView tvDaysRemaining, TextView tvStatus, ViewPager2 vpTabs, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRv = daysRv;
    this.ibFloating = ibFloating;
    this.imageButton = imageButton;
    this.includedLayout = includedLayout;
    this.ivLinkedDevices = ivLinkedDevices;
    this.ivProfile = ivProfile;
    this.scrollContainer = scrollContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tlTabs = tlTabs;
    this.tvBuyNow = tvBuyNow;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvStatus = tvStatus;
    this.vpTabs = vpTabs;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract: storing the model and requesting a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable GlucoseHomeFragmentViewModel viewModel);

  @Nullable
  public GlucoseHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MuseGTagHomeFragment Fragment);

  @Nullable
  public MuseGTagHomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the view to root. A non-null root also supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentMuseGtagHomeBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<FragmentMuseGtagHomeBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home, null, false, component);
  }

  public static FragmentMuseGtagHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view passed in must be the root of fragment_muse_gtag_home.
    return (FragmentMuseGtagHomeBinding)bind(component, view, R.layout.fragment_muse_gtag_home);
  }
}
