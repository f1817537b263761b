/*
 * Declares the binding for the R.layout.item_ring_buy_more_sizes row. It exposes three views that
 * carry ids, an ImageView, a size Spinner and a header TextView, as final fields, next to bindable
 * model, context and clicker values. A subclass supplies the views through the constructor and
 * implements the abstract setters. Static inflate and bind factories return an instance tied to
 * that layout.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

public abstract class ItemRingBuyMoreSizesBinding extends ViewDataBinding {
  /**
   * These final fields are assigned once in the constructor; their non-null promise relies on the
   * layout containing each of these ids.
   */
  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final TextView tvHead;

  /**
   * Bindable values kept for the subclass; the getters below return whatever was last stored,
   * which is null until set.
   */
  @Bindable
  protected RingOrderProductModel mModel;

  @Bindable
  protected Context mContext;

  @Bindable
  protected RingOrderProductsAdapter.Clicker mClicker;

  /**
   * The views arrive already cast from the mapped array, so this constructor only stores them.
   */
  protected ItemRingBuyMoreSizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView46, Spinner spSize, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView46 = imageView46;
    this.spSize = spSize;
    this.tvHead = tvHead;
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
   * Default-component overload; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ItemRingBuyMoreSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBuyMoreSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemRingBuyMoreSizesBinding>inflateInternal(inflater, R.layout.item_ring_buy_more_sizes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBuyMoreSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBuyMoreSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is not attached and its layout params are not resolved against
    // one.
    return ViewDataBinding.<ItemRingBuyMoreSizesBinding>inflateInternal(inflater, R.layout.item_ring_buy_more_sizes, null, false, component);
  }

  public static ItemRingBuyMoreSizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBuyMoreSizesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemRingBuyMoreSizesBinding)bind(component, view, R.layout.item_ring_buy_more_sizes);
  }
}
