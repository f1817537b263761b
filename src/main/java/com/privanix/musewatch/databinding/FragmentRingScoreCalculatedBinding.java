/*
 * Holds typed references to the views of the fragment_ring_score_calculated layout, plus two
 * bindable variables: a RingInfoViewModel and a RingScoreCalculatedFragment. Callers get an
 * instance from the static inflate or bind factories. Every factory ends in ViewDataBinding with
 * this layout's resource id and either the given binding component or the default one. The
 * concrete subclass implements both setters and decides which views get behaviour; this abstract
 * type fixes the view fields and the variable getters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatedFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRingScoreCalculatedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwipeUp;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TabLayout tabScorePages;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReadinessScore;

  @NonNull
  public final TextView tvReadinessScoreType;

  @NonNull
  public final ViewPager2 vpScorePages;

  /**
   * Protected so the subclass setter can assign it directly; the getter returns whatever was last
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected RingInfoViewModel mViewModel;

  @Bindable
  protected RingScoreCalculatedFragment mFragment;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes zero.
   */
  protected FragmentRingScoreCalculatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSwipeUp, ImageView imageView49, ImageView ivSwipeUp,
      LinearLayout llTabContainer, TabLayout tabScorePages, TextView tvNext,
      TextView tvReadinessScore, TextView tvReadinessScoreType, ViewPager2 vpScorePages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwipeUp = clSwipeUp;
    this.imageView49 = imageView49;
    this.ivSwipeUp = ivSwipeUp;
    this.llTabContainer = llTabContainer;
    this.tabScorePages = tabScorePages;
    this.tvNext = tvNext;
    this.tvReadinessScore = tvReadinessScore;
    this.tvReadinessScoreType = tvReadinessScoreType;
    this.vpScorePages = vpScorePages;
  }

  public abstract void setViewModel(@Nullable RingInfoViewModel viewModel);

  @Nullable
  public RingInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingScoreCalculatedFragment fragment);

  @Nullable
  public RingScoreCalculatedFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentRingScoreCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculatedBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculated, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root element gets no layout parameters resolved
   * against a container.
   */
  @NonNull
  public static FragmentRingScoreCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculatedBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculated, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from this same layout, because the
   * layout id is what selects the binding class.
   */
  public static FragmentRingScoreCalculatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingScoreCalculatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingScoreCalculatedBinding)bind(component, view, R.layout.fragment_ring_score_calculated);
  }
}
