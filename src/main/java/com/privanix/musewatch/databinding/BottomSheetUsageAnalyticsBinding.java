/*
 * Gives typed access to the usage-analytics bottom sheet's views: two ImageViews and the share and
 * don't-share labels. The inflate methods build the views from
 * R.layout.bottom_sheet_usage_analytics, and the bind methods wrap a view tree that already
 * exists. Overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, so each call reaches a single inflate or bind routine.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Abstract; a subclass finds the four views and passes them to the constructor.
 */
public abstract class BottomSheetUsageAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView tvDontShare;

  @NonNull
  public final TextView tvShare;

  /**
   * Each parameter is stored once into a final field; the two ImageViews and the two TextViews
   * share types, so swapping arguments compiles but points fields at the wrong views.
   */
  protected BottomSheetUsageAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18, ImageView imageView19, TextView tvDontShare,
      TextView tvShare) {
    // _localFieldCount is the number of observable fields the base class should watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.tvDontShare = tvDontShare;
    this.tvShare = tvShare;
  }

  /**
   * With a non-null root and attachToRoot true the views are added to root; otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static BottomSheetUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_usage_analytics, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the type argument decides the returned
    // binding type.
    return ViewDataBinding.<BottomSheetUsageAnalyticsBinding>inflateInternal(inflater, R.layout.bottom_sheet_usage_analytics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the result detached until it is added to a container.
   */
  @NonNull
  public static BottomSheetUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_usage_analytics, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUsageAnalyticsBinding>inflateInternal(inflater, R.layout.bottom_sheet_usage_analytics, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout rather than creating new ones.
   */
  public static BottomSheetUsageAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static BottomSheetUsageAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from bottom_sheet_usage_analytics.
    return (BottomSheetUsageAnalyticsBinding)bind(component, view, R.layout.bottom_sheet_usage_analytics);
  }
}
