/*
 * Declares typed references to the views of the fragment_gtag_food_log_info layout: a scrolling
 * container, a line chart, a macros list, edit, cancel and back controls, message and graph rows,
 * and a white overlay. It also holds a nested binding for an included nudges layout. Two bindable
 * variables, the fragment and a food log view model, sit in protected fields with getters, and
 * their setters are left to the concrete subclass. The static inflate and bind methods route to
 * ViewDataBinding with this layout's id, using the default binding component when the caller
 * passes none.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogInfoGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentGtagFoodLogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout graph;

  /**
   * A binding object for an included layout rather than a view; its own fields reach the views
   * inside that layout.
   */
  @NonNull
  public final CustomNotificationGtagNudgesBinding includedLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView macrosHolder;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final BouncyNestedScrollView scrollView4;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Null until the subclass setter stores a fragment; the getter returns the last stored value.
   */
  @Bindable
  protected FoodLogInfoGtagFragment mFragment;

  /**
   * The all-meals binding's view model variable uses this same type.
   */
  @Bindable
  protected FoodLogInfoGtagViewModel mViewModel;

  /**
   * All thirteen references are stored as given, and the subclass must supply them in this
   * parameter order.
   */
  protected FragmentGtagFoodLogInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout15, LinearLayout graph,
      CustomNotificationGtagNudgesBinding includedLayout, LineChart lineChart, LinearLayout llEdit,
      LinearLayout llGoBack, RecyclerView macrosHolder, LinearLayout message,
      BouncyNestedScrollView scrollView4, TextView textView88, TextView textView90, TextView tvCancel,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.graph = graph;
    this.includedLayout = includedLayout;
    this.lineChart = lineChart;
    this.llEdit = llEdit;
    this.llGoBack = llGoBack;
    this.macrosHolder = macrosHolder;
    this.message = message;
    this.scrollView4 = scrollView4;
    this.textView88 = textView88;
    this.textView90 = textView90;
    this.tvCancel = tvCancel;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the subclass decides how storing the fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable FoodLogInfoGtagFragment fragment);

  @Nullable
  public FoodLogInfoGtagFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FoodLogInfoGtagViewModel viewModel);

  @Nullable
  public FoodLogInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGtagFoodLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagFoodLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagFoodLogInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_food_log_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagFoodLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagFoodLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and no attachment, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<FragmentGtagFoodLogInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_food_log_info, null, false, component);
  }

  public static FragmentGtagFoodLogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagFoodLogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_gtag_food_log_info.
    return (FragmentGtagFoodLogInfoBinding)bind(component, view, R.layout.fragment_gtag_food_log_info);
  }
}
