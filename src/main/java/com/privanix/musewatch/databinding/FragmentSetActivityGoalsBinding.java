/*
 * Declares the typed handle for the set-activity-goals layout. It exposes eight identified views,
 * including the step EditText, as public final fields. Two bindable fields hold a view model and
 * the owning fragment, each set through an abstract setter that the concrete binding implements.
 * The concrete binding uses the fragment to route clicks on textView46 to its next method. The
 * static inflate overloads create the views from the layout resource, and bind wraps an existing
 * tree; the short forms supply DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetActivityGoalsFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetActivityGoalsViewModel;

public abstract class FragmentSetActivityGoalsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editStep;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView46;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected SetActivityGoalsViewModel mViewModel;

  /**
   * The concrete binding reads this field during a rebind to build the click listener for
   * textView46.
   */
  @Bindable
  protected SetActivityGoalsFragment mFragment;

  /**
   * The subclass passes views already cast from its slot array in this exact parameter order, so
   * swapping two arguments of the same type would silently mix up the fields.
   */
  protected FragmentSetActivityGoalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editStep, ImageView imageView7, TextView textView25,
      TextView textView27, TextView textView28, TextView textView30, TextView textView31,
      TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editStep = editStep;
    this.imageView7 = imageView7;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView46 = textView46;
  }

  /**
   * The implementation decides whether a change here triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SetActivityGoalsViewModel viewModel);

  @Nullable
  public SetActivityGoalsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the implementation, a new fragment raises a dirty bit and schedules a rebind so the click
   * listener follows it.
   */
  public abstract void setFragment(@Nullable SetActivityGoalsFragment fragment);

  @Nullable
  public SetActivityGoalsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSetActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetActivityGoalsBinding>inflateInternal(inflater, R.layout.fragment_set_activity_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root view detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentSetActivityGoalsBinding>inflateInternal(inflater, R.layout.fragment_set_activity_goals, null, false, component);
  }

  public static FragmentSetActivityGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetActivityGoalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the views already under view instead of inflating, using the supplied component.
    return (FragmentSetActivityGoalsBinding)bind(component, view, R.layout.fragment_set_activity_goals);
  }
}
