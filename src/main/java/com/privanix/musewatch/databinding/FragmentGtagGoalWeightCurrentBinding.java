/*
 * Declares the typed holder for the fragment_gtag_goal_weight_current layout. Its final fields
 * expose the layout's child views, two bindable variables hold the screen's fragment and view
 * model, and static factories inflate or bind the layout. Each factory without a component
 * argument delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That
 * twin then calls ViewDataBinding.inflateInternal or bind with the layout id. The variable setters
 * are abstract: FragmentGtagGoalWeightCurrentBindingImpl stores the value and schedules a rebind,
 * while the getters here just return the protected fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel;

/**
 * The Impl subclass supplies every view to the constructor below and implements the two setters
 * together with the logic that pushes values into these views.
 */
public abstract class FragmentGtagGoalWeightCurrentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout etBmiHolder;

  @NonNull
  public final EditText etFtHeight;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final LinearLayout etHeightHolder;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout etWeightHolder;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llFtHeight;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llHeightUnit;

  @NonNull
  public final LinearLayout llHeightUnitFt;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvHeightHead;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWaitlistNumber2;

  @NonNull
  public final TextView tvWeightHead;

  @NonNull
  public final TextView tvWeightHead2;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Written only through setFragment and read by the Impl's click handling at tap time; it stays
   * null until that setter runs or after it is called with null.
   */
  @Bindable
  protected GoalWeightCurrentGtagFragment mFragment;

  /**
   * Source of every value shown in the views; setViewModel writes it and also schedules a rebind,
   * so assigning the field directly would leave the views showing old values.
   */
  @Bindable
  protected WeightCurrentGtagViewModel mViewModel;

  protected FragmentGtagGoalWeightCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout etBmiHolder, EditText etFtHeight, EditText etHeight,
      LinearLayout etHeightHolder, EditText etWeight, LinearLayout etWeightHolder,
      ImageView ivDown, ImageView ivDown1, ImageView ivUp, ImageView ivUp1,
      LinearLayout linearLayout21, LinearLayout linearLayout6, LinearLayout llFtHeight,
      LinearLayout llGoBack, LinearLayout llHeightUnit, LinearLayout llHeightUnitFt,
      ConstraintLayout llTopBar, TextView tvBmi, TextView tvHeightHead, TextView tvHeightUnit,
      TextView tvWaitlistNumber2, TextView tvWeightHead, TextView tvWeightHead2,
      TextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBmiHolder = etBmiHolder;
    this.etFtHeight = etFtHeight;
    this.etHeight = etHeight;
    this.etHeightHolder = etHeightHolder;
    this.etWeight = etWeight;
    this.etWeightHolder = etWeightHolder;
    this.ivDown = ivDown;
    this.ivDown1 = ivDown1;
    this.ivUp = ivUp;
    this.ivUp1 = ivUp1;
    this.linearLayout21 = linearLayout21;
    this.linearLayout6 = linearLayout6;
    this.llFtHeight = llFtHeight;
    this.llGoBack = llGoBack;
    this.llHeightUnit = llHeightUnit;
    this.llHeightUnitFt = llHeightUnitFt;
    this.llTopBar = llTopBar;
    this.tvBmi = tvBmi;
    this.tvHeightHead = tvHeightHead;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWaitlistNumber2 = tvWaitlistNumber2;
    this.tvWeightHead = tvWeightHead;
    this.tvWeightHead2 = tvWeightHead2;
    this.tvWeightUnit = tvWeightUnit;
  }

  public abstract void setFragment(@Nullable GoalWeightCurrentGtagFragment fragment);

  /**
   * Returns null until setFragment has been called.
   */
  @Nullable
  public GoalWeightCurrentGtagFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable WeightCurrentGtagViewModel viewModel);

  @Nullable
  public WeightCurrentGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, so root must be non-null; with
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentGtagGoalWeightCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalWeightCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding; the explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentGtagGoalWeightCurrentBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGoalWeightCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalWeightCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalWeightCurrentBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_current, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentGtagGoalWeightCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalWeightCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id selects which binding
    // is built for the view.
    return (FragmentGtagGoalWeightCurrentBinding)bind(component, view, R.layout.fragment_gtag_goal_weight_current);
  }
}
