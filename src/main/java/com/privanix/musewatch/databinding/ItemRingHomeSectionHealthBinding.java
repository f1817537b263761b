/*
 * Gives the health section layout typed fields for its nine views, among them a LineChart from the
 * charts library. Static factories either inflate that layout or bind a view already inflated from
 * it. Default-component overloads look up DataBindingUtil's default and forward, so each factory
 * ends in inflateInternal or bind with the health layout resource, cast to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;

public abstract class ItemRingHomeSectionHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText8;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  /**
   * Typed as the library's LineChart, so callers use its chart API directly without a cast.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final ConstraintLayout llVitals;

  @NonNull
  public final TextView textView131;

  /**
   * Order matters: a subclass passes views in this exact sequence, and neighbours of one type,
   * such as the three ImageViews, would accept a swap without any compile error.
   */
  protected ItemRingHomeSectionHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText8, ImageView imageView50, ImageView imageView52,
      ImageView imageView53, LineChart lineChart, LinearLayout linearLayout31,
      LinearLayout llSleep, ConstraintLayout llVitals, TextView textView131) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText8 = bottomText8;
    this.imageView50 = imageView50;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.lineChart = lineChart;
    this.linearLayout31 = linearLayout31;
    this.llSleep = llSleep;
    this.llVitals = llVitals;
    this.textView131 = textView131;
  }

  @NonNull
  public static ItemRingHomeSectionHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionHealthBinding>inflateInternal(inflater, R.layout.item_ring_home_section_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller places the returned view itself.
    return ViewDataBinding.<ItemRingHomeSectionHealthBinding>inflateInternal(inflater, R.layout.item_ring_home_section_health, null, false, component);
  }

  public static ItemRingHomeSectionHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects bind to have resolved a health-layout binding for view.
    return (ItemRingHomeSectionHealthBinding)bind(component, view, R.layout.item_ring_home_section_health);
  }
}
