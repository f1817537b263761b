/*
 * Gives typed access to the views of the fragment_sleep_setup layout and holds the
 * SleepSetupFragment that the layout binds to. The static inflate overloads create that layout,
 * and the bind overloads attach to a view already inflated from it. Both go through
 * ViewDataBinding, which picks the concrete subclass that fills the view fields and implements
 * setFragment. The view fields are set once in the constructor and then stay fixed. mFragment is
 * the only state that changes: setFragment writes it and getFragment reads it back.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepSetupFragment;

@SuppressWarnings("unused")
public abstract class FragmentSleepSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSleepIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView setupSleep;

  /**
   * Bindable backing field for the layout's fragment variable. Only the subclass's setFragment
   * writes it, and it stays null until that call.
   */
  @Bindable
  protected SleepSetupFragment mFragment;

  protected FragmentSleepSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSleepIcon, LinearLayout llGoBack, TextView setupSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSleepIcon = ivSleepIcon;
    this.llGoBack = llGoBack;
    this.setupSleep = setupSleep;
  }

  /**
   * The subclass stores the fragment and schedules a rebind; the annotation allows null.
   */
  public abstract void setFragment(@Nullable SleepSetupFragment Fragment);

  @Nullable
  public SleepSetupFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepSetupBinding>inflateInternal(inflater, R.layout.fragment_sleep_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place getRoot() in a view
   * tree.
   */
  @NonNull
  public static FragmentSleepSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepSetupBinding>inflateInternal(inflater, R.layout.fragment_sleep_setup, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_sleep_setup, because the lookup is keyed by
   * that layout id.
   */
  public static FragmentSleepSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepSetupBinding)bind(component, view, R.layout.fragment_sleep_setup);
  }
}
