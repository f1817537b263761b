/*
 * Declares the typed binding for the fit-profile-created layout. It exposes no view fields, only a
 * @Bindable fragment read by getFragment. The static inflate and bind overloads all resolve to
 * R.layout.fragment_fit_profile_created, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCreatedFragment;

public abstract class FragmentFitProfileCreatedBinding extends ViewDataBinding {
  /**
   * Null until the implementation's setFragment stores a value.
   */
  @Bindable
  protected FitProfileCreatedFragment mFragment;

  /**
   * The subclass passes 0 here, since it watches no observable fields.
   */
  protected FragmentFitProfileCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable FitProfileCreatedFragment fragment);

  @Nullable
  public FitProfileCreatedFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfileCreatedBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFitProfileCreatedBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_created, null, false, component);
  }

  public static FragmentFitProfileCreatedBinding bind(@NonNull View view) {
    // Same as the deprecated overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFitProfileCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentFitProfileCreatedBinding)bind(component, view, R.layout.fragment_fit_profile_created);
  }
}
