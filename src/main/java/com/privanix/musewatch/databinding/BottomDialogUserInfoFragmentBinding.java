/*
 * Holds a typed, final reference to each identified view of the user-info bottom dialog layout,
 * and provides inflate and bind entry points that return a concrete binding through the AndroidX
 * data binding library. Callers read the view fields directly instead of looking views up. The
 * current view model is kept in mViewModel, and a subclass must implement setViewModel to store it
 * and refresh the views. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to a component-taking overload. That overload then inflates
 * the fixed layout resource through inflateInternal.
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
import com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel;

public abstract class BottomDialogUserInfoFragmentBinding extends ViewDataBinding {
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
  protected UserInfoViewModel mViewModel;

  /**
   * Arguments are positional and must already be the views found in the inflated layout;
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected BottomDialogUserInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btContinue, EditText etFtHeight, EditText etHeight,
      EditText etWeight, ImageView icon, ImageView ivDown, ImageView ivDown1, ImageView ivUp,
      ImageView ivUp1, LinearLayout linearLayout10, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout llClose, LinearLayout llFtHeight,
      LinearLayout llHeightUnit, LinearLayout llHeightUnitFt, LinearLayout llWeightUnit,
      LinearLayout lyParent, TextView tv1, TextView tv2, TextView tvHeightUnit,
      TextView tvWeightUnit, View vwMargin) {
    // The base class must be initialised with the root and field count before the view fields are
    // assigned, since Java requires super to run first.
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
   * The implementation stores the model, marks the bindings dirty and schedules a rebind, so views
   * reflect the new model on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static BottomDialogUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, then inflates with no parent, so parent layout
    // params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialogUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, always with the same layout resource, so the returned binding
    // matches this layout's view set.
    return ViewDataBinding.<BottomDialogUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_user_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomDialogUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is not attached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<BottomDialogUserInfoFragmentBinding>inflateInternal(inflater, R.layout.bottom_dialog_user_info_fragment, null, false, component);
  }

  public static BottomDialogUserInfoFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogUserInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind; binding a view from another layout would
    // not yield this type.
    return (BottomDialogUserInfoFragmentBinding)bind(component, view, R.layout.bottom_dialog_user_info_fragment);
  }
}
