/*
 * Gives typed access to bottom_dialog_new_watch_mode: the root LinearLayout and the fragment
 * container that hosts navigation are stored for the caller. Each inflate and bind overload
 * resolves the layout id through ViewDataBinding.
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
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_new_watch_mode: the sheet that hosts the create-watch-mode navigation.
 */
public abstract class BottomDialogNewWatchModeBinding extends ViewDataBinding {
  /**
   * The root view of the sheet.
   */
  @NonNull
  public final LinearLayout llDialogParent;

  /**
   * Container for the navigation host fragment; the binding sets no graph on it.
   */
  @NonNull
  public final FragmentContainerView navHostCreateWatchModes;

  /**
   * The implementing class passes the root first and the container second.
   */
  protected BottomDialogNewWatchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogParent,
      FragmentContainerView navHostCreateWatchModes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogParent = llDialogParent;
    this.navHostCreateWatchModes = navHostCreateWatchModes;
  }

  /**
   * With attachToRoot true the root is added to root; the default component is null unless set
   * through DataBindingUtil.
   */
  @NonNull
  public static BottomDialogNewWatchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogNewWatchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogNewWatchModeBinding>inflateInternal(inflater, R.layout.bottom_dialog_new_watch_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogNewWatchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root.
   */
  @NonNull
  @Deprecated
  public static BottomDialogNewWatchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogNewWatchModeBinding>inflateInternal(inflater, R.layout.bottom_dialog_new_watch_mode, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout with the default component.
   */
  @NonNull
  public static BottomDialogNewWatchModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static BottomDialogNewWatchModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogNewWatchModeBinding)bind(component, view, R.layout.bottom_dialog_new_watch_mode);
  }
}
