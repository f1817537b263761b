/*
 * Holds the divider5 view and the email, phoneNumber and title text views of the
 * bottom_sheet_add_email_or_phone_number layout as final fields. The static inflate overloads
 * create the layout and its binding in one step, while bind attaches to a view inflated elsewhere.
 * Each of the three shorter overloads supplies DataBindingUtil's default component and forwards to
 * its deprecated counterpart that takes a component explicitly. Only divider5 is typed as a plain
 * View; the others are TextViews.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetAddEmailOrPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final View divider5;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView title;

  /**
   * The four views are stored in the order they are declared, each exactly once. _localFieldCount
   * is passed to the superclass as given.
   */
  protected BottomSheetAddEmailOrPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider5, TextView email, TextView phoneNumber, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider5 = divider5;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @NonNull
  public static BottomSheetAddEmailOrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component here lets ordinary callers avoid the overload marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmailOrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to a single resource. inflateInternal inflates that resource
    // and returns its binding, typed as this class.
    return ViewDataBinding.<BottomSheetAddEmailOrPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_email_or_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddEmailOrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmailOrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the sheet layout detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<BottomSheetAddEmailOrPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_email_or_phone_number, null, false, component);
  }

  public static BottomSheetAddEmailOrPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddEmailOrPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view under this layout's id and casts the result to this
    // binding type.
    return (BottomSheetAddEmailOrPhoneNumberBinding)bind(component, view, R.layout.bottom_sheet_add_email_or_phone_number);
  }
}
