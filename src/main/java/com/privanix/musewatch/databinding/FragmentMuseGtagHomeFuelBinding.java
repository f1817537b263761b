/*
 * Abstract binding for the fuel tab of the glucose-tag home screen. It exposes the layout's views
 * as public final fields, among them an MFMeter, a CustomNestedScrollView, a ShimmerFrameLayout
 * and several RecyclerViews, and it holds the FuelGtagFragment variable. setFragment is left
 * abstract. The static inflate and bind methods build an instance from
 * R.layout.fragment_muse_gtag_home_fuel.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.mfmeter.MFMeter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment;
import com.privanix.musewatch.widget.CustomNestedScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentMuseGtagHomeFuelBinding extends ViewDataBinding {
  @NonNull
  public final CardView fuelMeterControlHolder;

  @NonNull
  public final ImageView fuelMeterInfo;

  @NonNull
  public final ImageView fuelMeterInfo2;

  /**
   * Typed as ConstraintLayout, unlike the ImageView fields around it, so code that uses it must
   * treat it as a layout.
   */
  @NonNull
  public final ConstraintLayout ibFloating;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView ivExpand1;

  @NonNull
  public final RecyclerView macrosHolder;

  @NonNull
  public final RecyclerView mealsHolder;

  @NonNull
  public final MFMeter mfMeter;

  @NonNull
  public final CustomNestedScrollView nsParent;

  @NonNull
  public final RecyclerView rvFuelLearnings;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvEmptyLearning;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvFuelPlanBody;

  @NonNull
  public final TextView tvFuelPlanTitle;

  @NonNull
  public final TextView tvFuelScore;

  @NonNull
  public final TextView tvFuelScoreComparison;

  @Bindable
  protected FuelGtagFragment mFragment;

  /**
   * Assigns each view picked from the inflated layout. The fields are final, so each binding stays
   * tied to the one view tree it was built from.
   */
  protected FragmentMuseGtagHomeFuelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView fuelMeterControlHolder, ImageView fuelMeterInfo,
      ImageView fuelMeterInfo2, ConstraintLayout ibFloating, ImageView imageButton,
      ImageView ivExpand1, RecyclerView macrosHolder, RecyclerView mealsHolder, MFMeter mfMeter,
      CustomNestedScrollView nsParent, RecyclerView rvFuelLearnings,
      ShimmerFrameLayout shimmerViewContainer, TextView textView24, TextView tvEmptyLearning,
      TextView tvEmptyList, TextView tvFuelPlanBody, TextView tvFuelPlanTitle, TextView tvFuelScore,
      TextView tvFuelScoreComparison) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelMeterControlHolder = fuelMeterControlHolder;
    this.fuelMeterInfo = fuelMeterInfo;
    this.fuelMeterInfo2 = fuelMeterInfo2;
    this.ibFloating = ibFloating;
    this.imageButton = imageButton;
    this.ivExpand1 = ivExpand1;
    this.macrosHolder = macrosHolder;
    this.mealsHolder = mealsHolder;
    this.mfMeter = mfMeter;
    this.nsParent = nsParent;
    this.rvFuelLearnings = rvFuelLearnings;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView24 = textView24;
    this.tvEmptyLearning = tvEmptyLearning;
    this.tvEmptyList = tvEmptyList;
    this.tvFuelPlanBody = tvFuelPlanBody;
    this.tvFuelPlanTitle = tvFuelPlanTitle;
    this.tvFuelScore = tvFuelScore;
    this.tvFuelScoreComparison = tvFuelScoreComparison;
  }

  /**
   * Left abstract; getFragment returns whatever ends up in mFragment.
   */
  public abstract void setFragment(@Nullable FuelGtagFragment Fragment);

  @Nullable
  public FuelGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMuseGtagHomeFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; every inflate overload ends in inflateInternal with
   * the fuel layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagHomeFuelBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_fuel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no layout parameters
   * taken from a parent.
   */
  @NonNull
  public static FragmentMuseGtagHomeFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagHomeFuelBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_fuel, null, false, component);
  }

  /**
   * Binds a view that is already inflated and is expected to be the root of
   * fragment_muse_gtag_home_fuel; the cast in the overload below assumes the library returns this
   * binding type for that layout.
   */
  public static FragmentMuseGtagHomeFuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagHomeFuelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMuseGtagHomeFuelBinding)bind(component, view, R.layout.fragment_muse_gtag_home_fuel);
  }
}
