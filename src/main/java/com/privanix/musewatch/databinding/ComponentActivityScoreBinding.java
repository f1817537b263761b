/*
 * Declares the binding for component_activity_score, with the score card LinearLayout as a public
 * field and a nullable ActivityScoreModel variable. setActivityScoreModel is left to the subclass,
 * which stores the model in mActivityScoreModel and requests a rebind. getActivityScoreModel
 * returns the stored value. The inflate and bind overloads all end in inflateInternal or bind with
 * that layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.ActivityScoreModel;

/**
 * Binding for component_activity_score: the activity or sleep score card with the change since the
 * last score.
 */
public abstract class ComponentActivityScoreBinding extends ViewDataBinding {
  /**
   * Found by the id ll_activty_score in the subclass. The score texts themselves are not exposed.
   */
  @NonNull
  public final LinearLayout llActivtyScore;

  /**
   * Assigning this field directly sets no dirty bit, so the views change only after some later
   * rebind. Use the setter instead.
   */
  @Bindable
  protected ActivityScoreModel mActivityScoreModel;

  protected ComponentActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llActivtyScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivtyScore = llActivtyScore;
  }

  public abstract void setActivityScoreModel(@Nullable ActivityScoreModel activityScoreModel);

  @Nullable
  public ActivityScoreModel getActivityScoreModel() {
    return mActivityScoreModel;
  }

  @NonNull
  public static ComponentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityScoreBinding>inflateInternal(inflater, R.layout.component_activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component and inflates with no parent, so the result is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityScoreBinding>inflateInternal(inflater, R.layout.component_activity_score, null, false, component);
  }

  @NonNull
  public static ComponentActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from component_activity_score.
    return (ComponentActivityScoreBinding)bind(component, view, R.layout.component_activity_score);
  }
}
