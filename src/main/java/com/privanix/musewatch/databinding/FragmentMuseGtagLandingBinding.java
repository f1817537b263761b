/*
 * Abstract data-binding class for the GTag landing layout: it keeps final references to the
 * layout's text views, cards, lists and shimmer containers, plus one bindable GTagLandingFragment.
 * A subclass passes the views through the protected constructor and implements setFragment, and
 * getFragment returns the stored value. The inflate and bind factories all target
 * fragment_muse_gtag_landing, and the short overloads supply DataBindingUtil's default component.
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
import com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentMuseGtagLandingBinding extends ViewDataBinding {
  /**
   * Like every view field here, assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final TextView btBuyNow;

  @NonNull
  public final TextView btJoin;

  @NonNull
  public final TextView btJoinBottom;

  @NonNull
  public final LinearLayout cardBookCall;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llInactiveCard;

  @NonNull
  public final LinearLayout llWaitlistGoals;

  @NonNull
  public final RecyclerView recyAchieve;

  @NonNull
  public final RecyclerView recyGoals;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerBottom;

  @NonNull
  public final TextView tVFooter1;

  @NonNull
  public final TextView tVFooter2;

  @NonNull
  public final TextView tVFooter3;

  @NonNull
  public final TextView tVFooter4;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvWaitlistHead;

  @NonNull
  public final TextView tvWaitlistHeadBottom;

  @NonNull
  public final TextView tvWaitlistNumber;

  @NonNull
  public final TextView tvWaitlistNumberBottom;

  @NonNull
  public final View whiteOverlay;

  /**
   * The only bindable variable of this layout; it stays null unless a subclass writes it.
   */
  @Bindable
  protected GTagLandingFragment mFragment;

  /**
   * Parameter order matches the alphabetical field order, and most arguments share the TextView or
   * LinearLayout type, so a swapped pair still compiles but binds the wrong view.
   */
  protected FragmentMuseGtagLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBuyNow, TextView btJoin, TextView btJoinBottom,
      LinearLayout cardBookCall, ImageView imageView23, ImageView imageView9, LinearLayout llGoBack,
      LinearLayout llInactiveCard, LinearLayout llWaitlistGoals, RecyclerView recyAchieve,
      RecyclerView recyGoals, ShimmerFrameLayout shimmerViewContainer,
      ShimmerFrameLayout shimmerViewContainerBottom, TextView tVFooter1, TextView tVFooter2,
      TextView tVFooter3, TextView tVFooter4, TextView textView51, TextView textView75,
      TextView textView80, TextView textView81, TextView textView85, TextView textView86,
      TextView textView87, TextView textView90, TextView tvWaitlistHead,
      TextView tvWaitlistHeadBottom, TextView tvWaitlistNumber, TextView tvWaitlistNumberBottom,
      View whiteOverlay) {
    // _localFieldCount tells the base class how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyNow = btBuyNow;
    this.btJoin = btJoin;
    this.btJoinBottom = btJoinBottom;
    this.cardBookCall = cardBookCall;
    this.imageView23 = imageView23;
    this.imageView9 = imageView9;
    this.llGoBack = llGoBack;
    this.llInactiveCard = llInactiveCard;
    this.llWaitlistGoals = llWaitlistGoals;
    this.recyAchieve = recyAchieve;
    this.recyGoals = recyGoals;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerBottom = shimmerViewContainerBottom;
    this.tVFooter1 = tVFooter1;
    this.tVFooter2 = tVFooter2;
    this.tVFooter3 = tVFooter3;
    this.tVFooter4 = tVFooter4;
    this.textView51 = textView51;
    this.textView75 = textView75;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView90 = textView90;
    this.tvWaitlistHead = tvWaitlistHead;
    this.tvWaitlistHeadBottom = tvWaitlistHeadBottom;
    this.tvWaitlistNumber = tvWaitlistNumber;
    this.tvWaitlistNumberBottom = tvWaitlistNumberBottom;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Left to the subclass; getFragment below only reads mFragment.
   */
  public abstract void setFragment(@Nullable GTagLandingFragment fragment);

  @Nullable
  public GTagLandingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; root supplies layout parameters, and with attachToRoot true the
   * result is also added to it.
   */
  @NonNull
  public static FragmentMuseGtagLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with fragment_muse_gtag_landing; this overload
   * takes the component explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagLandingBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentMuseGtagLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches inflate(inflater, null, false, component).
    return ViewDataBinding.<FragmentMuseGtagLandingBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMuseGtagLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_muse_gtag_landing; a view from another
    // layout does not yield this binding type.
    return (FragmentMuseGtagLandingBinding)bind(component, view, R.layout.fragment_muse_gtag_landing);
  }
}
