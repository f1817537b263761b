/*
 * Gives typed access to the views of the terms-and-conditions bottom sheet, among them the agree
 * and disagree labels, the two link rows and an overlay view. Callers create the views through the
 * inflate methods or wrap an existing tree through the bind methods. The overloads without a
 * component use DataBindingUtil's default one and hand off to the versions that take it. The
 * concrete subclass looks up the views and passes them in to fill the final fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Holds only references and factory methods; looking up the views and the rebind cycle are left to
 * the subclass.
 */
public abstract class BottomSheetTermsAndConditionsBinding extends ViewDataBinding {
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

  /**
   * Parameter order must match the subclass call, because three LinearLayouts and four TextViews
   * sit side by side and a reordering would swap them with no compile error.
   */
  protected BottomSheetTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout11, LinearLayout llPrivacyPolicy,
      LinearLayout llTermsNConditions, TextView tvAgree, TextView tvDisagree,
      TextView tvPrivacyPolicy, TextView tvTermsAndConditions, View whiteOverlay) {
    // The subclass in this package passes 0 here, so the base class tracks no observable fields.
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
   * When root is non-null and attachToRoot is true the new views are added to root; otherwise root
   * is used only for layout parameters.
   */
  @NonNull
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_terms_and_conditions, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_terms_and_conditions; the type argument sets the returned
    // binding type.
    return ViewDataBinding.<BottomSheetTermsAndConditionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller adds it to a container.
   */
  @NonNull
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_terms_and_conditions, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTermsAndConditionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_terms_and_conditions, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; no new views are created.
   */
  public static BottomSheetTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static BottomSheetTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_terms_and_conditions.
    return (BottomSheetTermsAndConditionsBinding)bind(component, view, R.layout.bottom_sheet_terms_and_conditions);
  }
}
