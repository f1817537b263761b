/*
 * Binds the activity_caller_id layout, exposing its single FragmentContainerView as
 * navHostFragmentCallerId. All inflate and bind overloads hand R.layout.activity_caller_id to
 * ViewDataBinding.inflateInternal or bind. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the variants that take one are deprecated.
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

public abstract class ActivityCallerIdBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentCallerId;

  /**
   * Stores the container view located during inflation; the binding component, root and field
   * count go to ViewDataBinding unchanged.
   */
  protected ActivityCallerIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentCallerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentCallerId = navHostFragmentCallerId;
  }

  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallerIdBinding>inflateInternal(inflater, R.layout.activity_caller_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ActivityCallerIdBinding>inflateInternal(inflater, R.layout.activity_caller_id, null, false, component);
  }

  public static ActivityCallerIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallerIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_caller_id and casts the base binding result to this
    // type.
    return (ActivityCallerIdBinding)bind(component, view, R.layout.activity_caller_id);
  }
}
