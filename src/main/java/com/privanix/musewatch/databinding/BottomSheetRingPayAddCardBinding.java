/*
 * Gives typed access to the add-card bottom sheet layout. Every inflate and bind method passes
 * R.layout.bottom_sheet_ring_pay_add_card to ViewDataBinding and returns this type. The binding
 * exposes the fragment container and a dialog variable, whose setter the subclass implements.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_ring_pay_add_card: the sheet that hosts the add-card navigation in
 * navHostAddCard, and the dialog that shows it.
 */
public abstract class BottomSheetRingPayAddCardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostAddCard;

  @Bindable
  protected Dialog mDialog;

  /**
   * Receives views the subclass has already located; the subclass passes zero for _localFieldCount
   * because it observes no fields.
   */
  protected BottomSheetRingPayAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostAddCard = navHostAddCard;
  }

  /**
   * The subclass stores the value in mDialog, sets a dirty bit and schedules a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns whatever setDialog last stored, and null before the first call.
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated sheet is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BottomSheetRingPayAddCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_pay_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes
    // until the view is attached somewhere.
    return ViewDataBinding.<BottomSheetRingPayAddCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_pay_add_card, null, false, component);
  }

  @NonNull
  public static BottomSheetRingPayAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingPayAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of an inflated bottom_sheet_ring_pay_add_card
    // layout.
    return (BottomSheetRingPayAddCardBinding)bind(component, view, R.layout.bottom_sheet_ring_pay_add_card);
  }
}
