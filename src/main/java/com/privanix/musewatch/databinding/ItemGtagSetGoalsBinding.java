/*
 * Declares the binding for the goal-setting row: public references to its two images and two
 * texts, the model and click-listener variables, and static factories. The inflate overloads
 * inflate item_gtag_set_goals with or without a parent, and bind attaches to a view that is
 * already inflated; both use the default binding component unless one is passed. The setters are
 * abstract, so a subclass flags changes and schedules rebinds.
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
import com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter;
import com.privanix.musewatch.models.GtagSetGoal;

public abstract class ItemGtagSetGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView96;

  /**
   * The subclass setter assigns this and marks it for rebinding; getModel only returns it.
   */
  @Bindable
  protected GtagSetGoal mModel;

  @Bindable
  protected GtagSetGoalAdapter.GoalClickListener mClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive from the
   * subclass's bindings array.
   */
  protected ItemGtagSetGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView24, ImageView ivSelector, TextView textView82, TextView textView96) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.ivSelector = ivSelector;
    this.textView82 = textView82;
    this.textView96 = textView96;
  }

  public abstract void setModel(@Nullable GtagSetGoal Model);

  @Nullable
  public GtagSetGoal getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable GtagSetGoalAdapter.GoalClickListener ClickListener);

  @Nullable
  public GtagSetGoalAdapter.GoalClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemGtagSetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; a non-null root also supplies the layout
   * params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemGtagSetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagSetGoalsBinding>inflateInternal(inflater, R.layout.item_gtag_set_goals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagSetGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagSetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemGtagSetGoalsBinding>inflateInternal(inflater, R.layout.item_gtag_set_goals, null, false, component);
  }

  public static ItemGtagSetGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagSetGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_gtag_set_goals.
    return (ItemGtagSetGoalsBinding)bind(component, view, R.layout.item_gtag_set_goals);
  }
}
