/*
 * Declares the bindable form of the R.layout.item_ring_buy_more layout, which is driven by a
 * RingOrderProductModel, a Context and a RingOrderProductsAdapter.Clicker. These three values are
 * held as bindable fields. The setters are abstract, so a concrete subclass decides how each new
 * value reaches the views, and the getters return the last value stored (null until set). Static
 * factories either inflate the layout with its binding or attach a binding to a root that is
 * already inflated.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

public abstract class ItemRingBuyMoreBinding extends ViewDataBinding {
  @Bindable
  protected RingOrderProductModel mModel;

  @Bindable
  protected Context mContext;

  @Bindable
  protected RingOrderProductsAdapter.Clicker mClicker;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ItemRingBuyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RingOrderProductModel model);

  @Nullable
  public RingOrderProductModel getModel() {
    return mModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setClicker(@Nullable RingOrderProductsAdapter.Clicker clicker);

  @Nullable
  public RingOrderProductsAdapter.Clicker getClicker() {
    return mClicker;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the caller is left to
   * add the returned view to a parent.
   */
  @NonNull
  public static ItemRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every four-argument inflate ends here; inflateInternal inflates the layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<ItemRingBuyMoreBinding>inflateInternal(inflater, R.layout.item_ring_buy_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBuyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout params resolved
    // against a parent.
    return ViewDataBinding.<ItemRingBuyMoreBinding>inflateInternal(inflater, R.layout.item_ring_buy_more, null, false, component);
  }

  public static ItemRingBuyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBuyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding found for that
    // layout id.
    return (ItemRingBuyMoreBinding)bind(component, view, R.layout.item_ring_buy_more);
  }
}
