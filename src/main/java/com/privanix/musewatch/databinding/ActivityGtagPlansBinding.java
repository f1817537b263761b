/*
 * Declares the binding type for the activity_gtag_plans layout, exposing its single fragment
 * container, with static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking ones. Those hand the layout id to
 * ViewDataBinding, which inflates or binds the view tree and returns this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityGtagPlansBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentGtagBuyPlan;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of fields the concrete binding
   * observes.
   */
  protected ActivityGtagPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentGtagBuyPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentGtagBuyPlan = navHostFragmentGtagBuyPlan;
  }

  @NonNull
  public static ActivityGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGtagPlansBinding>inflateInternal(inflater, R.layout.activity_gtag_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGtagPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the inflated tree unattached.
    return ViewDataBinding.<ActivityGtagPlansBinding>inflateInternal(inflater, R.layout.activity_gtag_plans, null, false, component);
  }

  public static ActivityGtagPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGtagPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_gtag_plans layout; the library result is cast to
    // this type.
    return (ActivityGtagPlansBinding)bind(component, view, R.layout.activity_gtag_plans);
  }
}
