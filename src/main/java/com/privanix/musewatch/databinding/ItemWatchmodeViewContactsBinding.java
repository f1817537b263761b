/*
 * Exposes the parent linear layout, a shaped contact image and a profile text view of the
 * item_watchmode_view_contacts layout. Inflation and binding go through static overloads that all
 * reach ViewDataBinding with that layout id. Callers that omit a binding component get
 * DataBindingUtil's default one. ItemWatchmodeViewContactsBindingImpl resolves the views and runs
 * the binding pass.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemWatchmodeViewContactsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ShapeableImageView singleContactImage;

  @NonNull
  public final TextView tvSingleProfileImage;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and ItemWatchmodeViewContactsBindingImpl
   * supplies 0 for it.
   */
  protected ItemWatchmodeViewContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, ShapeableImageView singleContactImage,
      TextView tvSingleProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.singleContactImage = singleContactImage;
    this.tvSingleProfileImage = tvSingleProfileImage;
  }

  @NonNull
  public static ItemWatchmodeViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding to the four-argument overload keeps a single path into inflateInternal for the
    // case with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWatchmodeViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWatchmodeViewContactsBinding>inflateInternal(inflater, R.layout.item_watchmode_view_contacts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWatchmodeViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The form without a parent goes through the overload that inflates with a null root and
    // attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWatchmodeViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWatchmodeViewContactsBinding>inflateInternal(inflater, R.layout.item_watchmode_view_contacts, null, false, bindingComponent);
  }

  public static ItemWatchmodeViewContactsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout. The cast in the overload below
    // expects the layout id to map to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWatchmodeViewContactsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWatchmodeViewContactsBinding)bind(bindingComponent, view, R.layout.item_watchmode_view_contacts);
  }
}
