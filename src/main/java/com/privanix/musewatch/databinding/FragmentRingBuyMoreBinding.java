/*
 * Declares the id-bearing views of the fragment_ring_buy_more layout, a bindable fragment and view
 * model, and static factories that inflate the layout or bind an already inflated view. Each
 * factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls inflateInternal or bind with
 * R.layout.fragment_ring_buy_more. The setters are abstract, so a subclass decides how a new
 * fragment or view model reaches the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment;
import com.privanix.musewatch.viewmodels.ring.buy.RingOrderBuyMoreViewModel;

/**
 * The view fields are final and set once in the constructor; binding logic and setter behaviour
 * come from a subclass.
 */
public abstract class FragmentRingBuyMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btGoToCart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLoadingParent;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout llEmptyOrders;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RecyclerView recyProducts;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Kept protected so that a subclass setter can store into it; getFragment only reads it back and
   * may return null.
   */
  @Bindable
  protected RingBuyMoreFragment mFragment;

  @Bindable
  protected RingOrderBuyMoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register with the base
   * class.
   */
  protected FragmentRingBuyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btGoToCart, ConstraintLayout clLoadingParent, ImageView imageView40,
      LinearLayout llEmptyOrders, LinearLayout llGoBack, ConstraintLayout llTopBar,
      LottieAnimationView pbLoading, RecyclerView recyProducts, TextView tv, TextView tv1,
      TextView tvTitle, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoToCart = btGoToCart;
    this.clLoadingParent = clLoadingParent;
    this.imageView40 = imageView40;
    this.llEmptyOrders = llEmptyOrders;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.pbLoading = pbLoading;
    this.recyProducts = recyProducts;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingBuyMoreFragment Fragment);

  @Nullable
  public RingBuyMoreFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingOrderBuyMoreViewModel ViewModel);

  @Nullable
  public RingOrderBuyMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's XML layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingBuyMoreBinding>inflateInternal(inflater, R.layout.fragment_ring_buy_more, null, false, component);
  }

  @NonNull
  public static FragmentRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated root without
    // receiving it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingBuyMoreBinding>inflateInternal(inflater, R.layout.fragment_ring_buy_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBuyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingBuyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ring_buy_more; the overload without a
    // component passes the default component here.
    return (FragmentRingBuyMoreBinding)bind(component, view, R.layout.fragment_ring_buy_more);
  }
}
