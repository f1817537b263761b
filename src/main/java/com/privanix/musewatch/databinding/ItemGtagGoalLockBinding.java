/*
 * Holds the views of the item_gtag_goal_lock layout, which are a lock image, two plain views, a
 * progress bar and two text views, along with one bindable GoalLockModel. setModel is abstract, so
 * a subclass decides how the model reaches these views, and getModel returns whatever mModel
 * holds. The static inflate and bind overloads create or wrap the view tree, and use
 * DataBindingUtil's default component when none is given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.glucose.GoalLockModel;

public abstract class ItemGtagGoalLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View lnLeft;

  @NonNull
  public final View lnRight;

  @NonNull
  public final ProgressBar pbLock;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  /**
   * Starts as null; getModel returns it unchanged.
   */
  @Bindable
  protected GoalLockModel mModel;

  /**
   * Assigns the six view references the subclass found in the layout, after the base class
   * receives the field count.
   */
  protected ItemGtagGoalLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, View lnLeft, View lnRight, ProgressBar pbLock, TextView textView106,
      TextView textView107) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.lnLeft = lnLeft;
    this.lnRight = lnRight;
    this.pbLock = pbLock;
    this.textView106 = textView106;
    this.textView107 = textView107;
  }

  /**
   * getModel only returns mModel, so it matches what was passed here only if the implementation
   * writes mModel.
   */
  public abstract void setModel(@Nullable GoalLockModel model);

  @Nullable
  public GoalLockModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGtagGoalLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagGoalLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller places the returned root view.
    return ViewDataBinding.<ItemGtagGoalLockBinding>inflateInternal(inflater, R.layout.item_gtag_goal_lock, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGtagGoalLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagGoalLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemGtagGoalLockBinding>inflateInternal(inflater, R.layout.item_gtag_goal_lock, root, attachToRoot, bindingComponent);
  }

  public static ItemGtagGoalLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagGoalLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view of item_gtag_goal_lock, found by its layout id, and casts the result
    // to this type.
    return (ItemGtagGoalLockBinding)bind(bindingComponent, view, R.layout.item_gtag_goal_lock);
  }
}
