/*
 * Declares the binding for the gtag activity-log-info layout: public final references to its
 * chart, progress bars, seek bar, text views and an included nudges layout, plus bindable fragment
 * and view model slots. The protected constructor receives every view already resolved by a
 * concrete subclass and stores each in its field. setFragment and setViewModel are left to that
 * subclass. Static inflate and bind methods create the binding for
 * R.layout.fragment_gtag_activity_log_info, and the ones without a component forward
 * DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogInfoGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.log.ActivityLogInfoGtagViewModel;
import com.privanix.progressbar.RoundedProgressBar;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentGtagActivityLogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  /**
   * A nested binding for the included layout rather than a View, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final CustomNotificationGtagNudgesBinding includedLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout message;

  /**
   * Six RoundedProgressBar fields, from pb70 to pb120, sorted by name, so pb100 comes before pb70.
   */
  @NonNull
  public final RoundedProgressBar pb100;

  @NonNull
  public final RoundedProgressBar pb110;

  @NonNull
  public final RoundedProgressBar pb120;

  @NonNull
  public final RoundedProgressBar pb70;

  @NonNull
  public final RoundedProgressBar pb80;

  @NonNull
  public final RoundedProgressBar pb90;

  @NonNull
  public final BouncyNestedScrollView scrollView4;

  @NonNull
  public final SeekBar seekRecovery;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Read by getFragment and written only through the subclass's setFragment.
   */
  @Bindable
  protected ActivityLogInfoGtagFragment mFragment;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected ActivityLogInfoGtagViewModel mViewModel;

  /**
   * Parameters are in alphabetical field-name order and must match the order the concrete subclass
   * passes views in; swapping two parameters of the same type, such as pb70 and pb80, would still
   * compile but point each field at the other view.
   */
  protected FragmentGtagActivityLogInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout15, LinearLayout graph,
      ImageView imageView27, ImageView imageView28,
      CustomNotificationGtagNudgesBinding includedLayout, LineChart lineChart, LinearLayout llEdit,
      LinearLayout llGoBack, LinearLayout message, RoundedProgressBar pb100,
      RoundedProgressBar pb110, RoundedProgressBar pb120, RoundedProgressBar pb70,
      RoundedProgressBar pb80, RoundedProgressBar pb90, BouncyNestedScrollView scrollView4,
      SeekBar seekRecovery, TextView status, TextView textView88, TextView textView92,
      TextView textView94, TextView tvCancel, TextView tvTimeRange, TextView tvTitle,
      View whiteOverlay) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.graph = graph;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.includedLayout = includedLayout;
    this.lineChart = lineChart;
    this.llEdit = llEdit;
    this.llGoBack = llGoBack;
    this.message = message;
    this.pb100 = pb100;
    this.pb110 = pb110;
    this.pb120 = pb120;
    this.pb70 = pb70;
    this.pb80 = pb80;
    this.pb90 = pb90;
    this.scrollView4 = scrollView4;
    this.seekRecovery = seekRecovery;
    this.status = status;
    this.textView88 = textView88;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.tvCancel = tvCancel;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the fragment marks a dirty
   * flag and requests a rebind.
   */
  public abstract void setFragment(@Nullable ActivityLogInfoGtagFragment fragment);

  @Nullable
  public ActivityLogInfoGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the view model updates any
   * view.
   */
  public abstract void setViewModel(@Nullable ActivityLogInfoGtagViewModel viewModel);

  @Nullable
  public ActivityLogInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGtagActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the type chosen by the call, here this
    // binding class.
    return (FragmentGtagActivityLogInfoBinding)ViewDataBinding.<FragmentGtagActivityLogInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_activity_log_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is attached nowhere.
    return (FragmentGtagActivityLogInfoBinding)ViewDataBinding.<FragmentGtagActivityLogInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_activity_log_info, null, false, component);
  }

  public static FragmentGtagActivityLogInfoBinding bind(@NonNull View view) {
    // Builds the binding over an already inflated view of this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagActivityLogInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (FragmentGtagActivityLogInfoBinding)bind(component, view, R.layout.fragment_gtag_activity_log_info);
  }
}
