/*
 * Gives typed access to the views of the user-info bottom dialog layout and to the
 * UserInfoGtagViewModel bound to it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Either way the result is the concrete binding for
 * R.layout.bottom_dialog_gtag_user_info_fragment. The view fields are set once in the constructor,
 * and the model slot is filled only through the abstract setViewModel, which the implementing
 * subclass supplies.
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
import com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel;

public abstract class BottomDialogGtagUserInfoFragmentBinding extends ViewDataBinding {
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

  /**
   * Current model, read back by getViewModel; it stays null until a subclass's setViewModel stores
   * one.
   */
  @Bindable
  protected UserInfoGtagViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument arrives already cast from the subclass's mapped binding array and is kept
   * in a final field.
   */
  protected BottomDialogGtagUserInfoFragmentBinding(Object _bindingComponent, View _root,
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
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable UserInfoGtagViewModel viewModel);

  @Nullable
  public UserInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomDialogGtagUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogGtagUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate; the layout id
    // fixes which binding class inflateInternal returns.
    return ViewDataBinding.<BottomDialogGtagUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_user_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogGtagUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogGtagUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached anywhere; the caller adds it to a
    // container.
    return ViewDataBinding.<BottomDialogGtagUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_user_info_fragment, null, false, component);
  }

  public static BottomDialogGtagUserInfoFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogGtagUserInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of bottom_dialog_gtag_user_info_fragment.
    return (BottomDialogGtagUserInfoFragmentBinding)bind(component, view, R.layout.bottom_dialog_gtag_user_info_fragment);
  }
}
