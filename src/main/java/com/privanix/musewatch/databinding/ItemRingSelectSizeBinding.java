/*
 * Binds one selectable ring size entry of the item_ring_select_size layout to a RingSizeModel. It
 * holds the text views textView82 and textView96 and the model field, and leaves setModel and the
 * view updates to the subclass. Instances come from inflate, which expands the layout, or from
 * bind, which wraps a view already built from it. The overloads without a component forward to the
 * deprecated ones using DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.RingSizeModel;

public abstract class ItemRingSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView96;

  /**
   * Only setModel in the subclass writes this field. It is null until then, and getModel returns
   * it unchanged.
   */
  @Bindable
  protected RingSizeModel mModel;

  protected ItemRingSelectSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView82, TextView textView96) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView82 = textView82;
    this.textView96 = textView96;
  }

  public abstract void setModel(@Nullable RingSizeModel model);

  @Nullable
  public RingSizeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSelectSizeBinding>inflateInternal(inflater, R.layout.item_ring_select_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingSelectSizeBinding>inflateInternal(inflater, R.layout.item_ring_select_size, null, false, component);
  }

  public static ItemRingSelectSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingSelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from item_ring_select_size, because the
    // binding returned is chosen by that layout id.
    return (ItemRingSelectSizeBinding)bind(component, view, R.layout.item_ring_select_size);
  }
}
