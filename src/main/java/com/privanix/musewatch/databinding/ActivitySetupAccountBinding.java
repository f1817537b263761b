/*
 * Wraps the activity_setup_account layout, whose only field is the FragmentContainerView
 * navHostFragmentActivityMain. No variables are declared, so binding means inflating a new tree or
 * attaching to an existing view through the static factories, then reading that field.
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

public abstract class ActivitySetupAccountBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  protected ActivitySetupAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentActivityMain) {
    // _localFieldCount is passed up unchanged. It tells ViewDataBinding how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @NonNull
  public static ActivitySetupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setup_account under root, and attaches it there only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySetupAccountBinding>inflateInternal(inflater, R.layout.activity_setup_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupAccountBinding>inflateInternal(inflater, R.layout.activity_setup_account, null, false, component);
  }

  public static ActivitySetupAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the binding found for this layout id being a subclass of it.
    return (ActivitySetupAccountBinding)bind(component, view, R.layout.activity_setup_account);
  }
}
