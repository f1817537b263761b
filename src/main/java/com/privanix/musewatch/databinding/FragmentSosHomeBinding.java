/*
 * Gives typed access to the views of the fragment_sos_home layout and holds the SosViewModel that
 * the layout binds to. The views include TextViews, ImageViews, LinearLayouts, a ConstraintLayout,
 * a SwitchCompat, a scroll view and a plain View; all are set once in the constructor and stay
 * fixed. The model is the only state that changes. The concrete subclass implements setViewModel
 * to store it in mViewModel, and getViewModel reads it back, returning null until it is set. The
 * static inflate overloads create the layout and the bind overloads attach to an inflated view,
 * both through ViewDataBinding, which chooses the subclass.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.mywatch.sos.SosViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

@SuppressWarnings("unused")
public abstract class FragmentSosHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSecondaryContact;

  @NonNull
  public final TextView btSetupSos;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView ivFallDetectionHint;

  @NonNull
  public final ImageView ivSosIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llSecondaryContact;

  @NonNull
  public final LinearLayout llSosManage;

  @NonNull
  public final LinearLayout llSosSetup;

  /**
   * Typed as the layout's own scroll view class, so callers reach its API without a cast.
   */
  @NonNull
  public final BouncyNestedScrollView nestedScrollView3;

  @NonNull
  public final TextView reminderSummary;

  /**
   * Typed as SwitchCompat, so callers can read or set its checked state and attach listeners
   * directly.
   */
  @NonNull
  public final SwitchCompat swFallProtection;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvContactHeading3;

  @NonNull
  public final TextView tvEditPrimaryContact;

  @NonNull
  public final TextView tvEditSecondaryContact;

  @NonNull
  public final TextView tvPrimaryContactApprovalStatus;

  @NonNull
  public final TextView tvProfileImagePrimary;

  @NonNull
  public final TextView tvProfileImageSecondary;

  @NonNull
  public final TextView tvSecondaryContactApprovalStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Bindable backing field, written through the subclass's setViewModel and null before that call.
   */
  @Bindable
  protected SosViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order. Swapping two arguments of the same
   * type would compile but attach the wrong view to each field.
   */
  protected FragmentSosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSecondaryContact, TextView btSetupSos, ConstraintLayout constraintLayout9,
      ImageView ivFallDetectionHint, ImageView ivSosIcon, LinearLayout llGoBack,
      LinearLayout llSecondaryContact, LinearLayout llSosManage, LinearLayout llSosSetup,
      BouncyNestedScrollView nestedScrollView3, TextView reminderSummary,
      SwitchCompat swFallProtection, TextView textView62, TextView tvContactHeading3,
      TextView tvEditPrimaryContact, TextView tvEditSecondaryContact,
      TextView tvPrimaryContactApprovalStatus, TextView tvProfileImagePrimary,
      TextView tvProfileImageSecondary, TextView tvSecondaryContactApprovalStatus,
      TextView tvTitle, View whiteOverlay) {
    // The base class is built before any field is assigned; _localFieldCount tells it how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSecondaryContact = addSecondaryContact;
    this.btSetupSos = btSetupSos;
    this.constraintLayout9 = constraintLayout9;
    this.ivFallDetectionHint = ivFallDetectionHint;
    this.ivSosIcon = ivSosIcon;
    this.llGoBack = llGoBack;
    this.llSecondaryContact = llSecondaryContact;
    this.llSosManage = llSosManage;
    this.llSosSetup = llSosSetup;
    this.nestedScrollView3 = nestedScrollView3;
    this.reminderSummary = reminderSummary;
    this.swFallProtection = swFallProtection;
    this.textView62 = textView62;
    this.tvContactHeading3 = tvContactHeading3;
    this.tvEditPrimaryContact = tvEditPrimaryContact;
    this.tvEditSecondaryContact = tvEditSecondaryContact;
    this.tvPrimaryContactApprovalStatus = tvPrimaryContactApprovalStatus;
    this.tvProfileImagePrimary = tvProfileImagePrimary;
    this.tvProfileImageSecondary = tvProfileImageSecondary;
    this.tvSecondaryContactApprovalStatus = tvSecondaryContactApprovalStatus;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The concrete subclass implements this; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable SosViewModel ViewModel);

  /**
   * Returns the last value passed to setViewModel, or null if it was never called.
   */
  @Nullable
  public SosViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters, and
   * the caller attaches getRoot() later.
   */
  @NonNull
  public static FragmentSosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-chosen binding component; all inflation ends in
   * inflateInternal with fragment_sos_home.
   */
  @NonNull
  @Deprecated
  public static FragmentSosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSosHomeBinding>inflateInternal(inflater, R.layout.fragment_sos_home, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the new root stands alone until the caller adds
   * it.
   */
  @NonNull
  public static FragmentSosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSosHomeBinding>inflateInternal(inflater, R.layout.fragment_sos_home, null, false, component);
  }

  /**
   * The view must come from fragment_sos_home, because the layout id keys the lookup.
   */
  public static FragmentSosHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, and the component argument replaces the default one.
   */
  @Deprecated
  public static FragmentSosHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSosHomeBinding)bind(component, view, R.layout.fragment_sos_home);
  }
}
