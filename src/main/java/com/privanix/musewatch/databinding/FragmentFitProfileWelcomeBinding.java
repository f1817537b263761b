/*
 * Declares the binding for the welcome layout: a typed reference to its one exposed TextView, a
 * bindable fragment slot, and static factories that inflate or bind the layout. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fit_profile_welcome, and the concrete subclass supplies setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileWelcomeFragment;

public abstract class FragmentFitProfileWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLetsDoIt;

  /**
   * Read by getFragment; written by the subclass's setFragment.
   */
  @Bindable
  protected FitProfileWelcomeFragment mFragment;

  protected FragmentFitProfileWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLetsDoIt) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetsDoIt = tvLetsDoIt;
  }

  public abstract void setFragment(@Nullable FitProfileWelcomeFragment fragment);

  @Nullable
  public FitProfileWelcomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFitProfileWelcomeBinding)ViewDataBinding.<FragmentFitProfileWelcomeBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is attached nowhere.
    return (FragmentFitProfileWelcomeBinding)ViewDataBinding.<FragmentFitProfileWelcomeBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_welcome, null, false, component);
  }

  public static FragmentFitProfileWelcomeBinding bind(@NonNull View view) {
    // Builds the binding over an already inflated view of this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFitProfileWelcomeBinding)bind(component, view, R.layout.fragment_fit_profile_welcome);
  }
}
