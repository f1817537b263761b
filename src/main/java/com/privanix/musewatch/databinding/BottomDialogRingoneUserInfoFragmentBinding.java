/*
 * Holds final references to every id-bearing view of the bottom_dialog_ringone_user_info_fragment
 * layout and a bindable view-model slot, and offers static factories that build the concrete
 * binding. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * while the bind overloads attach to a root that is already inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin. A
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel;

/**
 * Binding for the ring user info dialog: height, weight and their unit rows, bound to a
 * RingOneUserInfoViewModel.
 */
public abstract class BottomDialogRingoneUserInfoFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from views the subclass has already
   * looked up, so none can be swapped later.
   */
  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final EditText etFtHeight;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llFtHeight;

  @NonNull
  public final LinearLayout llHeightUnit;

  @NonNull
  public final LinearLayout llHeightUnitFt;

  @NonNull
  public final LinearLayout llWeightUnit;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View vwMargin;

  @Bindable
  protected RingOneUserInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * remaining arguments map one to one onto the view fields in the same order.
   */
  protected BottomDialogRingoneUserInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btContinue, EditText etFtHeight, EditText etHeight,
      EditText etWeight, ImageView icon, ImageView ivDown, ImageView ivDown1, ImageView ivUp,
      ImageView ivUp1, LinearLayout linearLayout10, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout llClose, LinearLayout llFtHeight,
      LinearLayout llHeightUnit, LinearLayout llHeightUnitFt, LinearLayout llWeightUnit,
      LinearLayout lyParent, TextView tv1, TextView tv2, TextView tvHeightUnit,
      TextView tvWeightUnit, View vwMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etFtHeight = etFtHeight;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.icon = icon;
    this.ivDown = ivDown;
    this.ivDown1 = ivDown1;
    this.ivUp = ivUp;
    this.ivUp1 = ivUp1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.llClose = llClose;
    this.llFtHeight = llFtHeight;
    this.llHeightUnit = llHeightUnit;
    this.llHeightUnitFt = llHeightUnitFt;
    this.llWeightUnit = llWeightUnit;
    this.lyParent = lyParent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeightUnit = tvWeightUnit;
    this.vwMargin = vwMargin;
  }

  /**
   * Implemented by the concrete binding; getViewModel reads mViewModel, so the two agree only when
   * the implementation stores its argument there.
   */
  public abstract void setViewModel(@Nullable RingOneUserInfoViewModel viewModel);

  @Nullable
  public RingOneUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomDialogRingoneUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingoneUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root;
    // when false root only supplies layout params.
    return ViewDataBinding.<BottomDialogRingoneUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_ringone_user_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingoneUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingoneUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved against a container,
    // and the view is not attached anywhere.
    return ViewDataBinding.<BottomDialogRingoneUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_ringone_user_info_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_dialog_ringone_user_info_fragment layout, or the cast fails.
   */
  public static BottomDialogRingoneUserInfoFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingoneUserInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create for the view; the result is then
    // narrowed to this type.
    return (BottomDialogRingoneUserInfoFragmentBinding)bind(component, view, R.layout.bottom_dialog_ringone_user_info_fragment);
  }
}
