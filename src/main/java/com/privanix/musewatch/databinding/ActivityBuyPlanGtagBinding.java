/*
 * Declares the views of the activity_buy_plan_gtag layout as final fields, plus a bindable
 * BuyPlanGtagActivity variable. The views include the join, retry and go-back controls, a plan
 * list, a shimmer placeholder, tabs and a payment-status panel. setActivity is abstract; the Impl
 * class in this package stores the activity and the click callbacks read it when a click arrives.
 * The inflate and bind factories pass the activity_buy_plan_gtag layout id to ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.factor.bouncy.BouncyRecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBuyPlanGtagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btJoin;

  @NonNull
  public final TextView btRetry;

  @NonNull
  public final ConstraintLayout clPaymentStatus;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final BouncyRecyclerView recyGtagPlans;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected BuyPlanGtagActivity mActivity;

  /**
   * The twelve views arrive in a fixed order that the Impl constructor matches slot by slot from
   * its bindings array. Reordering the parameters here requires the same change there.
   */
  protected ActivityBuyPlanGtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJoin, TextView btRetry, ConstraintLayout clPaymentStatus, ImageView imageView9,
      ImageView ivStatus, LinearLayout llGoBack, BouncyRecyclerView recyGtagPlans,
      ShimmerFrameLayout shimmerViewContainer, TextView textView51, TextView textView87,
      TabLayout tlTabs, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.btRetry = btRetry;
    this.clPaymentStatus = clPaymentStatus;
    this.imageView9 = imageView9;
    this.ivStatus = ivStatus;
    this.llGoBack = llGoBack;
    this.recyGtagPlans = recyGtagPlans;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView51 = textView51;
    this.textView87 = textView87;
    this.tlTabs = tlTabs;
    this.tvStatus = tvStatus;
  }

  /**
   * In the Impl, this stores the activity, marks dirty flag 0x1, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setActivity(@Nullable BuyPlanGtagActivity Activity);

  @Nullable
  public BuyPlanGtagActivity getActivity() {
    // Returns null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityBuyPlanGtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPlanGtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_buy_plan_gtag and returns the binding for it, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityBuyPlanGtagBinding>inflateInternal(inflater, R.layout.activity_buy_plan_gtag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyPlanGtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPlanGtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBuyPlanGtagBinding>inflateInternal(inflater, R.layout.activity_buy_plan_gtag, null, false, component);
  }

  public static ActivityBuyPlanGtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPlanGtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_buy_plan_gtag layout for the cast to
    // hold.
    return (ActivityBuyPlanGtagBinding)bind(component, view, R.layout.activity_buy_plan_gtag);
  }
}
