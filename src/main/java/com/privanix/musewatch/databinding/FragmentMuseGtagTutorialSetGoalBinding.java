/*
 * Declares the binding for the goal-setting tutorial page: two page-indicator images, a recycler
 * view, a submit text, three further texts, and the bindable fragment. The inflate overloads all
 * reach inflateInternal with the fragment_muse_gtag_tutorial_set_goal layout, and bind wraps an
 * already inflated view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setFragment, which stores the value
 * that getFragment returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.tutorial.MuseGTagSetGoalFragment;

public abstract class FragmentMuseGtagTutorialSetGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageIndicator1;

  @NonNull
  public final ImageView ivPageIndicator2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvGoalDescription;

  @NonNull
  public final TextView tvGoalHead;

  /**
   * This is null until a subclass's setFragment stores a fragment.
   */
  @Bindable
  protected MuseGTagSetGoalFragment mFragment;

  protected FragmentMuseGtagTutorialSetGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPageIndicator1, ImageView ivPageIndicator2,
      RecyclerView recyclerView, TextView submit, TextView textView87, TextView tvGoalDescription,
      TextView tvGoalHead) {
    // The view fields are final and set once here, so they stay tied to the views passed in at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageIndicator1 = ivPageIndicator1;
    this.ivPageIndicator2 = ivPageIndicator2;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.textView87 = textView87;
    this.tvGoalDescription = tvGoalDescription;
    this.tvGoalHead = tvGoalHead;
  }

  public abstract void setFragment(@Nullable MuseGTagSetGoalFragment fragment);

  @Nullable
  public MuseGTagSetGoalFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must add the returned root to a container itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the only path by which the other inflate overloads create the binding.
    return ViewDataBinding.<FragmentMuseGtagTutorialSetGoalBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_tutorial_set_goal, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<FragmentMuseGtagTutorialSetGoalBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_tutorial_set_goal, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding bind(@NonNull View view) {
    // The view must be the root of this layout's hierarchy to yield a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagTutorialSetGoalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding found for the view belongs to
    // fragment_muse_gtag_tutorial_set_goal.
    return (FragmentMuseGtagTutorialSetGoalBinding)bind(component, view, R.layout.fragment_muse_gtag_tutorial_set_goal);
  }
}
