/*
 * Declares the typed handle for a layout with five id'd LinearLayouts, each held in a public final
 * field that the protected constructor sets once from its arguments. Instances come from the
 * static factories: inflate builds R.layout.fragment_watch_modes_dialog_create_new and wraps it,
 * and bind wraps an existing tree. The overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for fragment_watch_modes_dialog_create_new: the kinds of watch mode to create.
 */
public abstract class FragmentWatchModesDialogCreateNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFocusCustom;

  @NonNull
  public final LinearLayout llFocusDriving;

  @NonNull
  public final LinearLayout llFocusFitness;

  @NonNull
  public final LinearLayout llFocusReading;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * The generated subclass passes the views it found by id, in this parameter order.
   */
  protected FragmentWatchModesDialogCreateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFocusCustom,
      LinearLayout llFocusDriving,
      LinearLayout llFocusFitness,
      LinearLayout llFocusReading,
      LinearLayout llGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFocusCustom = llFocusCustom;
    this.llFocusDriving = llFocusDriving;
    this.llFocusFitness = llFocusFitness;
    this.llFocusReading = llFocusReading;
    // The fields are final, so each keeps the exact view passed in for the life of the binding.
    this.llGoBack = llGoBack;
  }

  @NonNull
  public static FragmentWatchModesDialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentWatchModesDialogCreateNewBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesDialogCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on to inflate with no parent, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesDialogCreateNewBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_create_new, null, false, component);
  }

  @NonNull
  public static FragmentWatchModesDialogCreateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogCreateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the binding it returns.
    return (FragmentWatchModesDialogCreateNewBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_create_new);
  }
}
