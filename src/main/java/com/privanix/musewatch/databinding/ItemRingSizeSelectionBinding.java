/*
 * Declares the binding for one entry of the item_ring_size_selection layout. It holds nine view
 * references, including three ProgressBars and the tvColor, tvSize, tvVariant and tvEditButton
 * text views. It also holds four bindable variables: a RingListModel, a RingOrderStatus, a Context
 * and a RingOrderSizeSelectionAdapter.Clicker. The setters are abstract, so the subclass decides
 * how each variable reaches the views, while the getters return the stored fields. Instances come
 * from inflate, which builds the layout, or from bind, which wraps a view built from it. The
 * component-free overloads forward to the deprecated ones using DataBindingUtil's default
 * component.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.models.ring.RingListModel;

public abstract class ItemRingSizeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ProgressBar pbColorLoading;

  @NonNull
  public final ProgressBar pbSizeLoading;

  @NonNull
  public final ProgressBar pbVariantLoading;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvEditButton;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVariant;

  @Bindable
  protected RingListModel mModel;

  @Bindable
  protected RingOrderStatus mOrderStatus;

  /**
   * getContext here returns this field, not the root view's context, so it is null until
   * setContext runs.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected RingOrderSizeSelectionAdapter.Clicker mClicker;

  /**
   * Several parameters share a type, so the caller's argument order must match this list exactly,
   * or fields will point to the wrong views.
   */
  protected ItemRingSizeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView24, ProgressBar pbColorLoading,
      ProgressBar pbSizeLoading, ProgressBar pbVariantLoading, TextView textView82,
      TextView tvColor, TextView tvEditButton, TextView tvSize, TextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.pbColorLoading = pbColorLoading;
    this.pbSizeLoading = pbSizeLoading;
    this.pbVariantLoading = pbVariantLoading;
    this.textView82 = textView82;
    this.tvColor = tvColor;
    this.tvEditButton = tvEditButton;
    this.tvSize = tvSize;
    this.tvVariant = tvVariant;
  }

  public abstract void setModel(@Nullable RingListModel model);

  public abstract void setOrderStatus(@Nullable RingOrderStatus orderStatus);

  public abstract void setContext(@Nullable Context context);

  public abstract void setClicker(@Nullable RingOrderSizeSelectionAdapter.Clicker clicker);

  @Nullable
  public RingListModel getModel() {
    return mModel;
  }

  @Nullable
  public RingOrderStatus getOrderStatus() {
    return mOrderStatus;
  }

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public RingOrderSizeSelectionAdapter.Clicker getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot true, the inflated
    // entry is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSizeSelectionBinding>inflateInternal(inflater, R.layout.item_ring_size_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the entry detached until a container adds it.
    return ViewDataBinding.<ItemRingSizeSelectionBinding>inflateInternal(inflater, R.layout.item_ring_size_selection, null, false, component);
  }

  public static ItemRingSizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingSizeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingSizeSelectionBinding)bind(component, view, R.layout.item_ring_size_selection);
  }
}
