/*
 * Holds typed references to the views of the bottom_dialog_ring_product layout, plus three
 * bindable variables: a Dialog, a RingOrderProductModel and a RingAddonType. The setters are
 * abstract, so a subclass decides how each assignment reaches the views, while the getters here
 * only return the stored fields. The static inflate and bind overloads resolve a component, either
 * the default or a given one, and hand this layout's resource id to ViewDataBinding. Callers
 * therefore obtain a binding first and call the setters afterwards.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingAddonType;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

public abstract class BottomDialogRingProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btBuyAddon;

  @NonNull
  public final ImageView ivAddQty;

  @NonNull
  public final ImageView ivAddon;

  @NonNull
  public final ImageView ivLessQty;

  @NonNull
  public final LinearLayout llAddonInfo;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final TextView tvAddonDescription;

  @NonNull
  public final TextView tvAddonName;

  @NonNull
  public final TextView tvAddonPrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvQty;

  /**
   * Written only through setDialog. It stays null until a dialog is set, and getDialog returns it
   * unchanged.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Null until setModel runs. getModel returns the same reference that was stored.
   */
  @Bindable
  protected RingOrderProductModel mModel;

  /**
   * Stored only through setAddonType. In BottomDialogRingProductBindingImpl no view reads this
   * value.
   */
  @Bindable
  protected RingAddonType mAddonType;

  /**
   * Stores eleven view references. The subclass must pass them in this parameter order, or fields
   * end up holding the wrong views.
   */
  protected BottomDialogRingProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btBuyAddon, ImageView ivAddQty, ImageView ivAddon,
      ImageView ivLessQty, LinearLayout llAddonInfo, LinearLayout llDialogContainer,
      TextView tvAddonDescription, TextView tvAddonName, TextView tvAddonPrice, TextView tvClose,
      TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyAddon = btBuyAddon;
    this.ivAddQty = ivAddQty;
    this.ivAddon = ivAddon;
    this.ivLessQty = ivLessQty;
    this.llAddonInfo = llAddonInfo;
    this.llDialogContainer = llDialogContainer;
    this.tvAddonDescription = tvAddonDescription;
    this.tvAddonName = tvAddonName;
    this.tvAddonPrice = tvAddonPrice;
    this.tvClose = tvClose;
    this.tvQty = tvQty;
  }

  /**
   * In BottomDialogRingProductBindingImpl this also marks the dialog as changed and requests a
   * rebind. The close handlers read the stored dialog when a click happens.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * In BottomDialogRingProductBindingImpl this marks the model as changed, so the next bind pass
   * rewrites every model-driven view.
   */
  public abstract void setModel(@Nullable RingOrderProductModel model);

  @Nullable
  public RingOrderProductModel getModel() {
    return mModel;
  }

  /**
   * In BottomDialogRingProductBindingImpl this only stores the value and requests no rebind, so
   * changing it leaves the views as they are.
   */
  public abstract void setAddonType(@Nullable RingAddonType addonType);

  @Nullable
  public RingAddonType getAddonType() {
    return mAddonType;
  }

  @NonNull
  public static BottomDialogRingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BottomDialogRingProductBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits content that a caller places into a dialog.
    return ViewDataBinding.<BottomDialogRingProductBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_product, null, false, component);
  }

  public static BottomDialogRingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding that matches this layout id for an existing view, then casts it to this
    // type.
    return (BottomDialogRingProductBinding)bind(component, view, R.layout.bottom_dialog_ring_product);
  }
}
