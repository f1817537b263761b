/*
 * Declares the typed handle for fragment_select_country, exposing its ten views as final fields
 * and holding the view model the layout binds against. The static factories inflate the layout or
 * bind an existing root, all through the library's inflateInternal or bind with this layout id,
 * and cast the result to this type. The setter is abstract, so storing the view model and
 * scheduling the rebind are left to the subclass, and callers set it after creating the binding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.app.signin.details.SelectCountryFragmentViewModel;

/**
 * Binding for the select country screen: the country list, its loaders and the back row, bound
 * to a SelectCountryFragmentViewModel.
 */
public abstract class FragmentSelectCountryBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always refers to the view
   * found when the layout was mapped.
   */
  @NonNull
  public final LottieAnimationView countryLoader;

  @NonNull
  public final LottieAnimationView headerImage;

  @NonNull
  public final LinearLayout llCountryIndia;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * No adapter is set on this list here; the screen that owns the binding has to supply one.
   */
  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final ShimmerFrameLayout shimmerList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvCurrentCountry;

  @Bindable
  protected SelectCountryFragmentViewModel mSelectCountryFragmentViewModel;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged; swapping two of the
   * same type, such as llCountryIndia and llGoBack, would still compile but bind the wrong views.
   */
  protected FragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView countryLoader, LottieAnimationView headerImage,
      LinearLayout llCountryIndia, LinearLayout llGoBack, RecyclerView rvCountryList,
      ShimmerFrameLayout shimmerList, TextView textView4, TextView textView5, TextView textView61,
      TextView tvCurrentCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLoader = countryLoader;
    this.headerImage = headerImage;
    this.llCountryIndia = llCountryIndia;
    this.llGoBack = llGoBack;
    this.rvCountryList = rvCountryList;
    this.shimmerList = shimmerList;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView61 = textView61;
    this.tvCurrentCountry = tvCurrentCountry;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the subclass; assigning the
   * protected field directly bypasses it.
   */
  public abstract void setSelectCountryFragmentViewModel(@Nullable SelectCountryFragmentViewModel selectCountryFragmentViewModel);

  @Nullable
  public SelectCountryFragmentViewModel getSelectCountryFragmentViewModel() {
    return mSelectCountryFragmentViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_country layout, or the cast fails.
   */
  public static FragmentSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library's bind returns for this layout id to this type.
    return (FragmentSelectCountryBinding)bind(component, view, R.layout.fragment_select_country);
  }
}
