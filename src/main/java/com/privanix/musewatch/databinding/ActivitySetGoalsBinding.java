/*
 * Gives typed access to the activity_set_goals layout's fragment container and a plain View named
 * whiteOverlay, and provides the standard inflate and bind factories. The class declares no
 * binding variables, so there are no setters, and a subclass only has to pass the two views up.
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

public abstract class ActivitySetGoalsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View whiteOverlay;

  /**
   * Parameters follow the alphabetical order of the fields: navHostFragment comes before
   * whiteOverlay.
   */
  protected ActivitySetGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static ActivitySetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component, so every
    // inflate path ends in inflateInternal with R.layout.activity_set_goals.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetGoalsBinding>inflateInternal(inflater, R.layout.activity_set_goals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller still has to add the returned root view
    // to a parent.
    return ViewDataBinding.<ActivitySetGoalsBinding>inflateInternal(inflater, R.layout.activity_set_goals, null, false, component);
  }

  public static ActivitySetGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding that ViewDataBinding finds for this view and layout id, then casts it
    // to this class.
    return (ActivitySetGoalsBinding)bind(component, view, R.layout.activity_set_goals);
  }
}
