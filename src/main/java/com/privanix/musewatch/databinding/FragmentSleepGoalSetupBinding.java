/*
 * Holds nine views of R.layout.fragment_sleep_goal_setup as public final fields, plus a bindable
 * SleepGoalSetupFragment in mFragment, whose setter a subclass supplies. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in the
 * three-argument bind. Each returns the binding the data binding library produces for the layout,
 * cast to this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentSleepGoalSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ImageView ivSleepImage;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final NumberPicker npSleepGoalHours;

  @NonNull
  public final NumberPicker npSleepGoalMinute;

  @NonNull
  public final BouncyNestedScrollView nsParent;

  @NonNull
  public final TextView tvSleepGoalInfo;

  @NonNull
  public final TextView tvSleepGoalSuggestion;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SleepGoalSetupFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks. The views are stored as given.
   */
  protected FragmentSleepGoalSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubmit, ImageView ivSleepImage, LinearLayout llGoBack,
      NumberPicker npSleepGoalHours, NumberPicker npSleepGoalMinute,
      BouncyNestedScrollView nsParent, TextView tvSleepGoalInfo, TextView tvSleepGoalSuggestion,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.ivSleepImage = ivSleepImage;
    this.llGoBack = llGoBack;
    this.npSleepGoalHours = npSleepGoalHours;
    this.npSleepGoalMinute = npSleepGoalMinute;
    this.nsParent = nsParent;
    this.tvSleepGoalInfo = tvSleepGoalInfo;
    this.tvSleepGoalSuggestion = tvSleepGoalSuggestion;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable SleepGoalSetupFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null before any call.
   */
  @Nullable
  public SleepGoalSetupFragment getFragment() {
    return mFragment;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). The form without a
   * root inflates with a null parent, not attached.
   */
  @NonNull
  public static FragmentSleepGoalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSleepGoalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepGoalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepGoalSetupBinding>inflateInternal(inflater, R.layout.fragment_sleep_goal_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSleepGoalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepGoalSetupBinding>inflateInternal(inflater, R.layout.fragment_sleep_goal_setup, null, false, component);
  }

  /**
   * The view must come from fragment_sleep_goal_setup for the cast to this class to hold.
   */
  @NonNull
  public static FragmentSleepGoalSetupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepGoalSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepGoalSetupBinding)bind(component, view, R.layout.fragment_sleep_goal_setup);
  }
}
