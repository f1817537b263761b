/*
 * Gives typed access to a sleep-setup bottom dialog layout whose only exposed view is a
 * FragmentContainerView. Static factories either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component fill in the default binding component and
 * forward to the deprecated overloads, which do the actual inflating or binding.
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

public abstract class BottomDialogSleepSetupBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentSleepGoalSetup;

  /**
   * _localFieldCount goes to the base class unchanged; this class adds only the container view
   * reference.
   */
  protected BottomDialogSleepSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentSleepGoalSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentSleepGoalSetup = navHostFragmentSleepGoalSetup;
  }

  @NonNull
  public static BottomDialogSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogSleepSetupBinding>inflateInternal(inflater, R.layout.bottom_dialog_sleep_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static BottomDialogSleepSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogSleepSetupBinding>inflateInternal(inflater, R.layout.bottom_dialog_sleep_setup, null, false, component);
  }

  /**
   * The view must be the root of bottom_dialog_sleep_setup, and the result is cast to this type.
   */
  public static BottomDialogSleepSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogSleepSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogSleepSetupBinding)bind(component, view, R.layout.bottom_dialog_sleep_setup);
  }
}
