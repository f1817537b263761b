/*
 * Binds the R.layout.item_ring_card_arrange layout, which has no bindable variables. It exposes a
 * name TextView and a background View as final fields for callers to set directly. Static inflate
 * overloads create a new view tree with its binding, and bind attaches to a root that is already
 * inflated.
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

public abstract class ItemRingCardArrangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  /**
   * The subclass passes both views in and they are stored once, so they stay the same for the life
   * of the binding.
   */
  protected ItemRingCardArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRingCardArrangeBinding>inflateInternal(inflater, R.layout.item_ring_card_arrange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<ItemRingCardArrangeBinding>inflateInternal(inflater, R.layout.item_ring_card_arrange, null, false, component);
  }

  public static ItemRingCardArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingCardArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemRingCardArrangeBinding)bind(component, view, R.layout.item_ring_card_arrange);
  }
}
