/*
 * Binding base for the activity_setup_fit_profile layout, exposing its FragmentContainerView as
 * navHostFragmentActivityHome. The layout name and field name differ, so code must use the field
 * name as written. The inflate overloads create a new view tree, and the bind overloads wrap an
 * existing one. Forms without a component argument fill in DataBindingUtil's default.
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

public abstract class ActivitySetupFitProfileBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome;

  protected ActivitySetupFitProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentActivityHome) {
    // Only the single container view is stored; there are no binding variables to initialise.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
  }

  @NonNull
  public static ActivitySetupFitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupFitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here with R.layout.activity_setup_fit_profile, and root and attachToRoot
    // are forwarded unchanged.
    return ViewDataBinding.<ActivitySetupFitProfileBinding>inflateInternal(inflater, R.layout.activity_setup_fit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupFitProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupFitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupFitProfileBinding>inflateInternal(inflater, R.layout.activity_setup_fit_profile, null, false, component);
  }

  public static ActivitySetupFitProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupFitProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on the given view and narrows it to
    // this type.
    return (ActivitySetupFitProfileBinding)bind(component, view, R.layout.activity_setup_fit_profile);
  }
}
