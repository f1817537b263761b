/*
 * Binds the activity_button_controls layout and exposes its one FragmentContainerView as
 * navHostButtonControls. Each factory method reaches ViewDataBinding.inflateInternal or bind with
 * the activity_button_controls layout id. The public non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take an explicit
 * component.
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

public abstract class ActivityButtonControlsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostButtonControls;

  /**
   * The container view arrives already looked up from the layout; the first three arguments pass
   * straight to ViewDataBinding.
   */
  protected ActivityButtonControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostButtonControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostButtonControls = navHostButtonControls;
  }

  @NonNull
  public static ActivityButtonControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButtonControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityButtonControlsBinding>inflateInternal(inflater, R.layout.activity_button_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityButtonControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButtonControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityButtonControlsBinding>inflateInternal(inflater, R.layout.activity_button_controls, null, false, component);
  }

  public static ActivityButtonControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityButtonControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_button_controls; the result of the base bind is
    // cast to this binding type.
    return (ActivityButtonControlsBinding)bind(component, view, R.layout.activity_button_controls);
  }
}
