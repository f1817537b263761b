/*
 * Declares the views of the personal-information layout, together with bindable references to its
 * fragment and view model, and offers static inflate and bind factories that pass the layout
 * resource to the data binding library. The concrete subclass receives the view references through
 * the protected constructor and implements setFragment and setViewModel. The getters return
 * whatever was last stored, which is null until set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class FragmentMyProfilePersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  /**
   * Birthday and gender are plain TextViews while height and weight use EditTexts, so only the
   * latter take typed input.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etFtHeight;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final LinearLayout etHeightHolder;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout etWeightHolder;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llFtHeight;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llHeightUnit;

  @NonNull
  public final LinearLayout llHeightUnitFt;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvBirthdayHead;

  @NonNull
  public final TextView tvGenderHead;

  @NonNull
  public final TextView tvHeightHead;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWeightHead;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Protected so the implementing setter can assign it; it stays null until setFragment runs.
   */
  @Bindable
  protected MyProfilePersonalInformationFragment mFragment;

  /**
   * Likewise null until setViewModel runs.
   */
  @Bindable
  protected MyProfilePersonalInformationViewModel mViewModel;

  /**
   * Parameters are positional and each is assigned to the field of the same name, so callers must
   * pass views in this exact order; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMyProfilePersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, TextView etBirthday, EditText etFtHeight,
      TextView etGender, EditText etHeight, LinearLayout etHeightHolder, EditText etWeight,
      LinearLayout etWeightHolder, ImageView ivDown, ImageView ivDown1, ImageView ivUp,
      ImageView ivUp1, LinearLayout linearLayout6, LinearLayout llFtHeight, LinearLayout llGoBack,
      LinearLayout llHeightUnit, LinearLayout llHeightUnitFt, ConstraintLayout llTopBar,
      TextView tvBirthdayHead, TextView tvGenderHead, TextView tvHeightHead, TextView tvHeightUnit,
      TextView tvWeightHead, TextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etBirthday = etBirthday;
    this.etFtHeight = etFtHeight;
    this.etGender = etGender;
    this.etHeight = etHeight;
    this.etHeightHolder = etHeightHolder;
    this.etWeight = etWeight;
    this.etWeightHolder = etWeightHolder;
    this.ivDown = ivDown;
    this.ivDown1 = ivDown1;
    this.ivUp = ivUp;
    this.ivUp1 = ivUp1;
    this.linearLayout6 = linearLayout6;
    this.llFtHeight = llFtHeight;
    this.llGoBack = llGoBack;
    this.llHeightUnit = llHeightUnit;
    this.llHeightUnitFt = llHeightUnitFt;
    this.llTopBar = llTopBar;
    this.tvBirthdayHead = tvBirthdayHead;
    this.tvGenderHead = tvGenderHead;
    this.tvHeightHead = tvHeightHead;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeightHead = tvWeightHead;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * The implementing class decides how the new fragment reaches the views.
   */
  public abstract void setFragment(@Nullable MyProfilePersonalInformationFragment Fragment);

  @Nullable
  public MyProfilePersonalInformationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MyProfilePersonalInformationViewModel ViewModel);

  @Nullable
  public MyProfilePersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfilePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfilePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentMyProfilePersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_my_profile_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfilePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfilePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentMyProfilePersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_my_profile_personal_information, null, false, component);
  }

  public static FragmentMyProfilePersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfilePersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentMyProfilePersonalInformationBinding)bind(component, view, R.layout.fragment_my_profile_personal_information);
  }
}
