/*
 * Declares a binding with no variables for the ring update changes row: it only exposes three
 * views, a LinearLayout, an ImageView and a TextView, taken from item_ring_update_new_changes.
 * Callers inflate the layout or bind an existing view through the static overloads. With no
 * variable to bind, callers set the image and text themselves through the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingUpdateNewChangesBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference stays tied to the views of this
   * one inflation.
   */
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView tvNewChange;

  /**
   * The three view arguments are stored as given; the base constructor receives the component, the
   * root and the observable slot count.
   */
  protected ItemRingUpdateNewChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemSingleLinkedDevice, ImageView ivLinkedDevice,
      TextView tvNewChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivLinkedDevice = ivLinkedDevice;
    this.tvNewChange = tvNewChange;
  }

  @NonNull
  public static ItemRingUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ItemRingUpdateNewChangesBinding>inflateInternal(inflater, R.layout.item_ring_update_new_changes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemRingUpdateNewChangesBinding>inflateInternal(inflater, R.layout.item_ring_update_new_changes, null, false, component);
  }

  @NonNull
  public static ItemRingUpdateNewChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingUpdateNewChangesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_ring_update_new_changes.
    return (ItemRingUpdateNewChangesBinding)bind(component, view, R.layout.item_ring_update_new_changes);
  }
}
