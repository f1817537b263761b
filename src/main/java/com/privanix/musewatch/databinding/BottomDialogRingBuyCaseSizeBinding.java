/*
 * Declares the binding for the bottom_dialog_ring_buy_case_size layout. It holds the layout's
 * seven views as public final fields and a single bindable dialog variable. The static inflate and
 * bind factories either inflate the layout or wrap an existing view, and the overloads without a
 * component supply the default data binding component before delegating. setDialog is abstract so
 * a subclass can schedule a rebind, while getDialog returns the stored field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class BottomDialogRingBuyCaseSizeBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null and are set once in the constructor, so callers can use
   * them right after inflate or bind.
   */
  @NonNull
  public final AppCompatButton btBuyAddon;

  @NonNull
  public final LinearLayout llAddonInfo;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final RecyclerView recyCaseSizes;

  @NonNull
  public final TextView tvAddonDescription;

  @NonNull
  public final TextView tvAddonName;

  @NonNull
  public final TextView tvClose;

  /**
   * The dialog is null until setDialog is called. The subclass reads it when a click should
   * dismiss the dialog.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The view arguments must follow the field order. ViewDataBinding receives the component, root
   * and local field count.
   */
  protected BottomDialogRingBuyCaseSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btBuyAddon, LinearLayout llAddonInfo,
      LinearLayout llDialogContainer, RecyclerView recyCaseSizes, TextView tvAddonDescription,
      TextView tvAddonName, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyAddon = btBuyAddon;
    this.llAddonInfo = llAddonInfo;
    this.llDialogContainer = llDialogContainer;
    this.recyCaseSizes = recyCaseSizes;
    this.tvAddonDescription = tvAddonDescription;
    this.tvAddonName = tvAddonName;
    this.tvClose = tvClose;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Fills in the default component and defers to the overload that takes one.
   */
  @NonNull
  public static BottomDialogRingBuyCaseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.bottom_dialog_ring_buy_case_size through inflateInternal and passes root and
   * attachToRoot through unchanged.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingBuyCaseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingBuyCaseSizeBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_buy_case_size, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingBuyCaseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingBuyCaseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingBuyCaseSizeBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_buy_case_size, null, false, component);
  }

  public static BottomDialogRingBuyCaseSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static BottomDialogRingBuyCaseSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDialogRingBuyCaseSizeBinding)bind(component, view, R.layout.bottom_dialog_ring_buy_case_size);
  }
}
