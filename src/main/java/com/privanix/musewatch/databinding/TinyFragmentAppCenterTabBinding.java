/*
 * Exposes the views of the tiny_fragment_app_center_tab layout: an add-more-apps text, an apps
 * container, a loading container, a progress bar, a recycler view and a no-apps text. Static
 * inflate overloads create that layout, and bind overloads wrap a view built from it. All of them
 * pass the layout id to ViewDataBinding and use DataBindingUtil's default component when none is
 * given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class TinyFragmentAppCenterTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreApps;

  @NonNull
  public final LinearLayout llAppsContainer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAppsType;

  @NonNull
  public final TextView tvNoApps;

  /**
   * All six views arrive already resolved and are assigned once. The fields are final, so each one
   * stays the same object for this binding's lifetime.
   */
  protected TinyFragmentAppCenterTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMoreApps, LinearLayout llAppsContainer,
      LinearLayout llLoading, ProgressBar pbLoading, RecyclerView rvAppsType, TextView tvNoApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreApps = addMoreApps;
    this.llAppsContainer = llAppsContainer;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.rvAppsType = rvAppsType;
    this.tvNoApps = tvNoApps;
  }

  @NonNull
  public static TinyFragmentAppCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TinyFragmentAppCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the new view is added to root during inflation. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<TinyFragmentAppCenterTabBinding>inflateInternal(inflater, R.layout.tiny_fragment_app_center_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TinyFragmentAppCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TinyFragmentAppCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root has no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<TinyFragmentAppCenterTabBinding>inflateInternal(inflater, R.layout.tiny_fragment_app_center_tab, null, false, bindingComponent);
  }

  public static TinyFragmentAppCenterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static TinyFragmentAppCenterTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout. The cast expects the layout id to map to this
    // binding class.
    return (TinyFragmentAppCenterTabBinding)bind(bindingComponent, view, R.layout.tiny_fragment_app_center_tab);
  }
}
