/*
 * Declares the binding for the waitlist goal row: public references to its icon image and two
 * texts, the model and click-listener variables, and static factories that inflate
 * item_gtag_waitlist_goals or bind an existing view. Factories without a component use the default
 * one. The setters are abstract, so a subclass flags changes and schedules rebinds.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter;
import com.privanix.musewatch.models.GtagWaitlistGoals;

public abstract class ItemGtagWaitlistGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView91;

  /**
   * getModel returns this; the subclass setter assigns it and marks it for rebinding.
   */
  @Bindable
  protected GtagWaitlistGoals mModel;

  @Bindable
  protected GtagWaitlistGoalAdapter.GoalClickListener mClickListener;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the views arrive from the
   * subclass's bindings array.
   */
  protected ItemGtagWaitlistGoalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView24, TextView textView82, TextView textView91) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.textView82 = textView82;
    this.textView91 = textView91;
  }

  public abstract void setModel(@Nullable GtagWaitlistGoals Model);

  @Nullable
  public GtagWaitlistGoals getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable GtagWaitlistGoalAdapter.GoalClickListener ClickListener);

  @Nullable
  public GtagWaitlistGoalAdapter.GoalClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemGtagWaitlistGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWaitlistGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagWaitlistGoalsBinding>inflateInternal(inflater, R.layout.item_gtag_waitlist_goals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagWaitlistGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWaitlistGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemGtagWaitlistGoalsBinding>inflateInternal(inflater, R.layout.item_gtag_waitlist_goals, null, false, component);
  }

  public static ItemGtagWaitlistGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagWaitlistGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_gtag_waitlist_goals.
    return (ItemGtagWaitlistGoalsBinding)bind(component, view, R.layout.item_gtag_waitlist_goals);
  }
}
