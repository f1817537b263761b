/*
 * Declares typed handles for the views of the fragment_gtag_all_meals layout: a back row, a tab
 * strip, a bouncing food list, an empty-list label and two text or container views. It also holds
 * two bindable variables, the fragment and a food log view model. Callers get an instance through
 * inflate, which builds the layout, or bind, which wraps a view that is already inflated. Both
 * paths hand this layout's resource id to ViewDataBinding. The concrete subclass supplies the
 * views to the constructor and implements the two abstract setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.fuel.AllMealsGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel;
import com.factor.bouncy.BouncyRecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGtagAllMealsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final BouncyRecyclerView rvFoods;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * The subclass reads this at click time, so it may be null until setFragment runs; getFragment
   * returns whatever was last stored.
   */
  @Bindable
  protected AllMealsGtagFragment mFragment;

  @Bindable
  protected FoodLogInfoGtagViewModel mViewModel;

  protected FragmentGtagAllMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout15, LinearLayout llGoBack, BouncyRecyclerView rvFoods,
      TextView textView88, TabLayout tlTabs, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.llGoBack = llGoBack;
    this.rvFoods = rvFoods;
    this.textView88 = textView88;
    this.tlTabs = tlTabs;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind as well as store the
   * value.
   */
  public abstract void setFragment(@Nullable AllMealsGtagFragment fragment);

  @Nullable
  public AllMealsGtagFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FoodLogInfoGtagViewModel viewModel);

  @Nullable
  public FoodLogInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component on to the four-argument overload.
   */
  @NonNull
  public static FragmentGtagAllMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagAllMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagAllMealsBinding>inflateInternal(inflater, R.layout.fragment_gtag_all_meals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagAllMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagAllMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentGtagAllMealsBinding>inflateInternal(inflater, R.layout.fragment_gtag_all_meals, null, false, component);
  }

  public static FragmentGtagAllMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagAllMealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gtag_all_meals, since bind resolves the
    // binding class from that layout id.
    return (FragmentGtagAllMealsBinding)bind(component, view, R.layout.fragment_gtag_all_meals);
  }
}
