/*
 * Abstract binding for the weight-log add layout. It holds final references to seven views and the
 * bindable fragment, and offers static inflate and bind factories. A concrete subclass supplies
 * setFragment. The overloads without a component pass DataBindingUtil's default component, and
 * every factory resolves R.layout.fragment_gtag_weight_log_add.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogAddGtagFragment;

public abstract class FragmentGtagWeightLogAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View whiteOverlay;

  /**
   * Protected so the subclass's setFragment can write it. getFragment returns null until a
   * fragment is set.
   */
  @Bindable
  protected WeightLogAddGtagFragment mFragment;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentGtagWeightLogAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView31, LinearLayout llCancel, ConstraintLayout parent, RecyclerView rvTest,
      TextView tvCancel, TextView tvWeight, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.llCancel = llCancel;
    this.parent = parent;
    this.rvTest = rvTest;
    this.tvCancel = tvCancel;
    this.tvWeight = tvWeight;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations must store the fragment in mFragment so getFragment sees it.
   */
  public abstract void setFragment(@Nullable WeightLogAddGtagFragment fragment);

  @Nullable
  public WeightLogAddGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagWeightLogAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated unattached, so the caller
    // adds it to a parent.
    return ViewDataBinding.<FragmentGtagWeightLogAddBinding>inflateInternal(inflater, R.layout.fragment_gtag_weight_log_add, null, false, component);
  }

  @NonNull
  public static FragmentGtagWeightLogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root.
    return ViewDataBinding.<FragmentGtagWeightLogAddBinding>inflateInternal(inflater, R.layout.fragment_gtag_weight_log_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagWeightLogAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentGtagWeightLogAddBinding)bind(component, view, R.layout.fragment_gtag_weight_log_add);
  }
}
