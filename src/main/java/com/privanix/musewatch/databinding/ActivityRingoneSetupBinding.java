/*
 * Holds the two views of the activity_ringone_setup layout, a FrameLayout container and a
 * FragmentContainerView, with no bindable variables. The static inflate and bind factories pass
 * the layout id to ViewDataBinding and cast the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityRingoneSetupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentUserDetail;

  /**
   * Both view fields are final and set once here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityRingoneSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentContainerView navHostFragmentUserDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostFragmentUserDetail = navHostFragmentUserDetail;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRingoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingoneSetupBinding>inflateInternal(inflater, R.layout.activity_ringone_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the returned root view to the
   * caller.
   */
  @NonNull
  public static ActivityRingoneSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingoneSetupBinding>inflateInternal(inflater, R.layout.activity_ringone_setup, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ringone_setup; the cast assumes the binding found
   * for it is of this type.
   */
  public static ActivityRingoneSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingoneSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingoneSetupBinding)bind(component, view, R.layout.activity_ringone_setup);
  }
}
