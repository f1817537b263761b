/*
 * Holds final references to seven address inputs and the update button, plus one bindable Dialog,
 * for R.layout.bottom_dialog_ring_order_address_edit. A subclass supplies the views through the
 * protected constructor and implements setDialog. Callers get an instance from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a root already inflated from it.
 * The overloads without a component pass the default from DataBindingUtil to the deprecated ones
 * that do the work.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_dialog_ring_order_address_edit: the shipping address fields and the
 * update button, all filled and read by the caller.
 */
public abstract class BottomDialogRingOrderAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddressAddress1;

  @NonNull
  public final EditText edtAddressAddress2;

  @NonNull
  public final EditText edtAddressCity;

  /**
   * An AutoCompleteTextView rather than an EditText, so it can show a suggestion dropdown once an
   * adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView edtAddressCountry;

  @NonNull
  public final EditText edtAddressPhone;

  @NonNull
  public final EditText edtAddressPincode;

  @NonNull
  public final EditText edtAddressState;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected Dialog mDialog;

  /**
   * The view arguments must arrive in this order; each one is stored unchanged below.
   */
  protected BottomDialogRingOrderAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtAddressAddress1, EditText edtAddressAddress2,
      EditText edtAddressCity, AutoCompleteTextView edtAddressCountry, EditText edtAddressPhone,
      EditText edtAddressPincode, EditText edtAddressState, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddressAddress1 = edtAddressAddress1;
    this.edtAddressAddress2 = edtAddressAddress2;
    this.edtAddressCity = edtAddressCity;
    this.edtAddressCountry = edtAddressCountry;
    this.edtAddressPhone = edtAddressPhone;
    this.edtAddressPincode = edtAddressPincode;
    this.edtAddressState = edtAddressState;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract, so the subclass can store the dialog, mark itself dirty and request a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Null until setDialog runs.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, the parent and the attach choice to inflateInternal, which returns the
    // binding for that layout.
    return ViewDataBinding.<BottomDialogRingOrderAddressEditBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_order_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached and with no parent layout
    // params.
    return ViewDataBinding.<BottomDialogRingOrderAddressEditBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_order_address_edit, null, false, component);
  }

  public static BottomDialogRingOrderAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingOrderAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from this layout.
    return (BottomDialogRingOrderAddressEditBinding)bind(component, view, R.layout.bottom_dialog_ring_order_address_edit);
  }
}
