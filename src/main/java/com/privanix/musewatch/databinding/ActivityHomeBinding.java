/*
 * Declares the typed view fields and the HomeActivity variable for the activity_home layout, plus
 * the static ways to inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_home, and every bind overload ends in the base bind with the same id. The
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass must supply setHomeActivity; this class only stores the views given to its constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;

/**
 * Binding for activity_home: the nav host, the bottom navigation and the white overlay inside
 * the root container, with the hosting HomeActivity as its variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final View whiteOverlay;

  /**
   * Backs the bindable variable; getHomeActivity returns null until a value is set.
   */
  @Bindable
  protected HomeActivity mHomeActivity;

  /**
   * _localFieldCount goes to the base class as the number of observable fields watched, and the
   * four views must be passed in this order to reach the right fields.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView navHostFragmentActivityHome,
      BottomNavigationView navView, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.navView = navView;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract, so how the value is stored and which rebind it triggers is up to the concrete
   * subclass.
   */
  public abstract void setHomeActivity(@Nullable HomeActivity homeActivity);

  @Nullable
  public HomeActivity getHomeActivity() {
    // May be null if no activity has been set.
    return mHomeActivity;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout, or the cast fails.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for this layout id, and the cast narrows it to
    // this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
