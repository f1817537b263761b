/*
 * Declares the binding for the R.layout.item_ring_color_selection row. It holds a RingColorModel
 * and a RingOrderSizeSelectionAdapter.Clicker as bindable fields. The setters are abstract, so the
 * subclass decides how a new color or handler reaches the views, and the getters return the last
 * stored value. Static inflate and bind factories produce an instance tied to this layout.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter;
import com.privanix.musewatch.models.ring.RingColorModel;

public abstract class ItemRingColorSelectionBinding extends ViewDataBinding {
  /**
   * Null until setModel is called; getModel then returns it unchanged.
   */
  @Bindable
  protected RingColorModel mModel;

  /**
   * Typed as RingOrderSizeSelectionAdapter.Clicker, so any handler set here must implement that
   * interface.
   */
  @Bindable
  protected RingOrderSizeSelectionAdapter.Clicker mClicker;

  /**
   * No view fields are exposed, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemRingColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RingColorModel model);

  @Nullable
  public RingColorModel getModel() {
    return mModel;
  }

  public abstract void setClicker(@Nullable RingOrderSizeSelectionAdapter.Clicker clicker);

  @Nullable
  public RingOrderSizeSelectionAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingColorSelectionBinding>inflateInternal(inflater, R.layout.item_ring_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view unattached.
    return ViewDataBinding.<ItemRingColorSelectionBinding>inflateInternal(inflater, R.layout.item_ring_color_selection, null, false, component);
  }

  public static ItemRingColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingColorSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemRingColorSelectionBinding)bind(component, view, R.layout.item_ring_color_selection);
  }
}
