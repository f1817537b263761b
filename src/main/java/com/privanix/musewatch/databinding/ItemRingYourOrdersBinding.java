/*
 * Holds the views and bindable variables for one row of a ring orders list, built from the
 * item_ring_your_orders layout. The inflate overloads create a new view tree, while bind wraps a
 * view already inflated from that layout; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The variable
 * setters are abstract, so the concrete subclass decides whether a change schedules a rebind, and
 * the getters return whatever was last stored.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderItemsAdapter;
import com.privanix.musewatch.models.ring.RingOrderItemModel;

public abstract class ItemRingYourOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRemindersCount;

  /**
   * Row data read when the views are bound and handed unchanged to the clicker's callbacks; null
   * is allowed.
   */
  @Bindable
  protected RingOrderItemModel mModel;

  @Bindable
  protected Context mContext;

  /**
   * Receives the size and address clicks; while it is null those clicks do nothing.
   */
  @Bindable
  protected RingOrderItemsAdapter.Clicker mClicker;

  /**
   * Each view argument arrives already located inside _root, so the final fields point into this
   * row's own view tree.
   */
  protected ItemRingYourOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView24, LinearLayout llAddress, LinearLayout llSize, TextView textView127,
      TextView tvOrderStatus, TextView tvPaymentStatus, TextView tvRemindersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.llAddress = llAddress;
    this.llSize = llSize;
    this.textView127 = textView127;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRemindersCount = tvRemindersCount;
  }

  /**
   * The implementation marks the model as changed and requests a rebind, which refreshes every
   * text and colour in the row.
   */
  public abstract void setModel(@Nullable RingOrderItemModel model);

  @Nullable
  public RingOrderItemModel getModel() {
    return mModel;
  }

  /**
   * The implementation only stores the value, so setting it alone does not refresh the row.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setClicker(@Nullable RingOrderItemsAdapter.Clicker clicker);

  @Nullable
  public RingOrderItemsAdapter.Clicker getClicker() {
    return mClicker;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingYourOrdersBinding>inflateInternal(inflater, R.layout.item_ring_your_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingYourOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemRingYourOrdersBinding>inflateInternal(inflater, R.layout.item_ring_your_orders, null, false, component);
  }

  @NonNull
  public static ItemRingYourOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingYourOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_ring_your_orders layout.
    return (ItemRingYourOrdersBinding)bind(component, view, R.layout.item_ring_your_orders);
  }
}
