/*
 * Declares the typed surface of the add-people sheet binding. Two views with ids are exposed as
 * final fields. Two bindable variables, a Dialog and a CreateWatchModeAllowPeopleViewModel, are
 * held in protected fields whose setters the subclass supplies. The static inflate and bind
 * methods all end in ViewDataBinding for this layout, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.mywatch.CreateWatchModeAllowPeopleViewModel;

/**
 * Binding for bottom_sheet_watchmode_add_people: picks the contacts a watch mode lets through.
 */
public abstract class BottomSheetWatchmodeAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final RecyclerView contactsHolder;

  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected CreateWatchModeAllowPeopleViewModel mViewModel;

  /**
   * The subclass passes the views in this order after casting them out of its mapped array;
   * _localFieldCount goes straight to the base class.
   */
  protected BottomSheetWatchmodeAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave,
      RecyclerView contactsHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.contactsHolder = contactsHolder;
  }

  /**
   * The subclass stores the dialog, marks it dirty and requests a rebind; getDialog just returns
   * the stored field.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable CreateWatchModeAllowPeopleViewModel viewModel);

  @Nullable
  public CreateWatchModeAllowPeopleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetWatchmodeAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWatchmodeAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent; the
    // result is typed as this abstract class.
    return ViewDataBinding.<BottomSheetWatchmodeAddPeopleBinding>inflateInternal(inflater, R.layout.bottom_sheet_watchmode_add_people, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWatchmodeAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWatchmodeAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left unattached for the caller to place.
    return ViewDataBinding.<BottomSheetWatchmodeAddPeopleBinding>inflateInternal(inflater, R.layout.bottom_sheet_watchmode_add_people, null, false, component);
  }

  @NonNull
  public static BottomSheetWatchmodeAddPeopleBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component to the deprecated overload, which casts
    // the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWatchmodeAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetWatchmodeAddPeopleBinding)bind(component, view, R.layout.bottom_sheet_watchmode_add_people);
  }
}
