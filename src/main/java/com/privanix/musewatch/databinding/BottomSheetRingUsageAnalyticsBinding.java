/*
 * Declares the binding type for the bottom_sheet_ring_usage_analytics layout. It holds four views
 * as final fields and offers static factories that either inflate the layout or bind an existing
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in ViewDataBinding.bind. No bindable variable is declared.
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

public abstract class BottomSheetRingUsageAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView tvDontShare;

  @NonNull
  public final TextView tvShare;

  protected BottomSheetRingUsageAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18, ImageView imageView19, TextView tvDontShare,
      TextView tvShare) {
    // Passes the local field count on to ViewDataBinding before the view fields are set; the four
    // views arrive already resolved by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.tvDontShare = tvDontShare;
    this.tvShare = tvShare;
  }

  @NonNull
  public static BottomSheetRingUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingUsageAnalyticsBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_usage_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUsageAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<BottomSheetRingUsageAnalyticsBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_usage_analytics, null, false, component);
  }

  public static BottomSheetRingUsageAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingUsageAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type; the layout id tells
    // ViewDataBinding which binding to create.
    return (BottomSheetRingUsageAnalyticsBinding)bind(component, view, R.layout.bottom_sheet_ring_usage_analytics);
  }
}
