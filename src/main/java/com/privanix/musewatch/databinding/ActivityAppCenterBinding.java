/*
 * Binds the activity_app_center layout, whose only exposed view is the FragmentContainerView
 * navHostAppCenter. The inflate overloads and the bind overloads all pass
 * R.layout.activity_app_center to ViewDataBinding's inflateInternal or bind. Callers that omit a
 * component get DataBindingUtil.getDefaultComponent(), while the overloads that take an explicit
 * component are deprecated.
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

public abstract class ActivityAppCenterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostAppCenter;

  /**
   * Keeps the container view found during inflation; the other constructor arguments go unchanged
   * to ViewDataBinding.
   */
  protected ActivityAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostAppCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostAppCenter = navHostAppCenter;
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppCenterBinding>inflateInternal(inflater, R.layout.activity_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is inflated without layout parameters from a
    // parent and is not attached to one.
    return ViewDataBinding.<ActivityAppCenterBinding>inflateInternal(inflater, R.layout.activity_app_center, null, false, component);
  }

  public static ActivityAppCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; that view is expected to have been inflated from
    // activity_app_center.
    return (ActivityAppCenterBinding)bind(component, view, R.layout.activity_app_center);
  }
}
