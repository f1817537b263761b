/*
 * Binds the item_update_new_changes layout, exposing a LinearLayout container, an ImageView and a
 * TextView for one entry. The static inflate and bind methods default the binding component
 * through DataBindingUtil, then call ViewDataBinding with this layout's ID. All three references
 * are final and set once in the constructor.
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

public abstract class ItemUpdateNewChangesBinding extends ViewDataBinding {
  /**
   * Container view of the entry; non-null by annotation, so the layout must give it this ID.
   */
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivLinkedDevice;

  /**
   * Text of a single change; this class never fills it in, so callers set it.
   */
  @NonNull
  public final TextView tvNewChange;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  protected ItemUpdateNewChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSingleLinkedDevice, ImageView ivLinkedDevice, TextView tvNewChange) {
    // The base class stores the root and the observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivLinkedDevice = ivLinkedDevice;
    this.tvNewChange = tvNewChange;
  }

  /**
   * attachToRoot chooses between adding the view to root and only taking layout parameters from
   * it.
   */
  @NonNull
  public static ItemUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpdateNewChangesBinding>inflateInternal(inflater, R.layout.item_update_new_changes, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the result itself.
   */
  @NonNull
  public static ItemUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateNewChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach give a detached view.
    return ViewDataBinding.<ItemUpdateNewChangesBinding>inflateInternal(inflater, R.layout.item_update_new_changes, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ItemUpdateNewChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateNewChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the library's bind to this class.
    return (ItemUpdateNewChangesBinding)bind(component, view, R.layout.item_update_new_changes);
  }
}
