package com.privanix.musewatch.databinding;

import android.app.Dialog;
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
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_gtag_fuel_learn_more: a pager of learn-more pages with previous/next
 * arrows and a got-it button. The dialog variable is dismissed by the close icon.
 */
public abstract class BottomSheetGtagFuelLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGotIt;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llNavigator;

  @NonNull
  public final ViewPager2 vpTabs;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagFuelLearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btGotIt, ImageView ivNext, ImageView ivPrev, LinearLayout llNavigator, ViewPager2 vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGotIt = btGotIt;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llNavigator = llNavigator;
    this.vpTabs = vpTabs;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagFuelLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learn_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearnMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagFuelLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learn_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearnMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learn_more, null, false, component);
  }

  public static BottomSheetGtagFuelLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagFuelLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagFuelLearnMoreBinding)bind(component, view, R.layout.bottom_sheet_gtag_fuel_learn_more);
  }
}
