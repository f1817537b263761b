/*
 * Declares the typed view fields and the dialog variable for the privacy policy sheet, plus the
 * static entry points that inflate or bind its layout. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.bottom_sheet_gtag_privacy_policy, and uses the
 * default component when none is given. Since the class is abstract with a protected constructor,
 * a concrete subclass passes the views in and implements setDialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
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

import com.privanix.musewatch.R;

/**
 * Binding for the GTag privacy policy sheet: the terms and privacy rows and the agree and
 * disagree buttons, with the hosting Dialog as its variable.
 */
public abstract class BottomSheetGtagPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsNConditions;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected Dialog mDialog;

  /**
   * The fields are final and set once here, so each binding is tied to one inflated view tree.
   */
  protected BottomSheetGtagPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout11, LinearLayout llPrivacyPolicy,
      LinearLayout llTermsNConditions, TextView tvAgree, TextView tvDisagree,
      TextView tvPrivacyPolicy, TextView tvTermsAndConditions, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout11 = linearLayout11;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsNConditions = llTermsNConditions;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations must store the dialog in mDialog, because getDialog reads only that field.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  /**
   * Returns null until setDialog has stored a dialog.
   */
  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice to the layout inflater. With attachToRoot
    // false, the parent only supplies layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot(),
    // for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGtagPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_privacy_policy, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_gtag_privacy_policy layout, or the cast fails.
   */
  public static BottomSheetGtagPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGtagPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagPrivacyPolicyBinding)bind(component, view, R.layout.bottom_sheet_gtag_privacy_policy);
  }
}
