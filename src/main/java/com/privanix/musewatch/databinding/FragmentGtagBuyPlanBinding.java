/*
 * Holds typed references to the views of the fragment_gtag_buy_plan layout: a join button, a back
 * row, a plan list, a shimmer loading container, an image and two text labels. It also holds the
 * bindable fragment that receives their clicks. Every static inflate and bind method routes to
 * ViewDataBinding with this layout's id, using the default binding component when the caller gives
 * none. The concrete subclass passes each view into the protected constructor and implements
 * setFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentGtagBuyPlanBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass attaches the join click handler to this
   * view.
   */
  @NonNull
  public final TextView btJoin;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView recyGtagPlans;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView87;

  /**
   * Null until setFragment runs; clicks routed through the subclass are ignored while it stays
   * null.
   */
  @Bindable
  protected BuyPlansGtagFragment mFragment;

  /**
   * The local field count is forwarded to ViewDataBinding, and the subclass passes zero.
   */
  protected FragmentGtagBuyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJoin, ImageView imageView9, LinearLayout llGoBack, RecyclerView recyGtagPlans,
      ShimmerFrameLayout shimmerViewContainer, TextView textView51, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.imageView9 = imageView9;
    this.llGoBack = llGoBack;
    this.recyGtagPlans = recyGtagPlans;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView51 = textView51;
    this.textView87 = textView87;
  }

  public abstract void setFragment(@Nullable BuyPlansGtagFragment fragment);

  @Nullable
  public BuyPlansGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagBuyPlanBinding>inflateInternal(inflater, R.layout.fragment_gtag_buy_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentGtagBuyPlanBinding>inflateInternal(inflater, R.layout.fragment_gtag_buy_plan, null, false, component);
  }

  public static FragmentGtagBuyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagBuyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_gtag_buy_plan.
    return (FragmentGtagBuyPlanBinding)bind(component, view, R.layout.fragment_gtag_buy_plan);
  }
}
