/*
 * Declares the data-binding type for the dialog_service layout: eleven final view references (two
 * EditTexts, three TextViews, six Buttons) are set once by the protected constructor and never
 * change afterwards. The static factories fall into two groups. inflate builds the views from
 * R.layout.dialog_service through ViewDataBinding.inflateInternal. bind wraps an already-inflated
 * root through ViewDataBinding.bind. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated Object-typed twin, which
 * does the actual work.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class DialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText appId;

  @NonNull
  public final TextView appIdTitle;

  @NonNull
  public final Button fpayinstallbtn;

  @NonNull
  public final Button fpayremovebtn;

  @NonNull
  public final Button fpaytrxbtn;

  @NonNull
  public final Button removalbtn;

  @NonNull
  public final EditText serviceId;

  @NonNull
  public final TextView serviceIdTitle;

  @NonNull
  public final Button testa2abtn;

  @NonNull
  public final Button testwebbtn;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this program passes 0
   * because it observes no fields.
   */
  protected DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appId, TextView appIdTitle, Button fpayinstallbtn, Button fpayremovebtn,
      Button fpaytrxbtn, Button removalbtn, EditText serviceId, TextView serviceIdTitle,
      Button testa2abtn, Button testwebbtn, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appId = appId;
    this.appIdTitle = appIdTitle;
    this.fpayinstallbtn = fpayinstallbtn;
    this.fpayremovebtn = fpayremovebtn;
    this.fpaytrxbtn = fpaytrxbtn;
    this.removalbtn = removalbtn;
    this.serviceId = serviceId;
    this.serviceIdTitle = serviceIdTitle;
    this.testa2abtn = testa2abtn;
    this.testwebbtn = testwebbtn;
    this.textView = textView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the view is attached to it only when attachToRoot is true; the
    // returned binding is the one created for R.layout.dialog_service.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree has no parent, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, null, false, component);
  }

  public static DialogServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_service layout.
    return (DialogServiceBinding)bind(component, view, R.layout.dialog_service);
  }
}
