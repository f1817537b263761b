/*
 * Binds one add-on plan row from item_ring_addons_plans. It exposes the row container and a
 * selector image, and holds three bindable variables: the RingAddonPlan model, the owning
 * RingOrderAddonsPlansAdapter, and that adapter's ItemClickListener. The abstract setters are left
 * to a subclass, which decides how the variables reach the views. The getters return the last
 * stored value. Static inflate and bind methods pass DataBindingUtil's default component to
 * ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter;
import com.privanix.musewatch.models.ring.RingAddonPlan;

public abstract class ItemRingAddonsPlansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivSelector;

  @Bindable
  protected RingAddonPlan mModel;

  /**
   * The adapter is stored apart from its click listener, so either can be null independently of
   * the other.
   */
  @Bindable
  protected RingOrderAddonsPlansAdapter mAdapter;

  @Bindable
  protected RingOrderAddonsPlansAdapter.ItemClickListener mClickListener;

  protected ItemRingAddonsPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSingleLinkedDevice, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivSelector = ivSelector;
  }

  /**
   * Accepts null. What a null model shows depends on the subclass implementation.
   */
  public abstract void setModel(@Nullable RingAddonPlan model);

  @Nullable
  public RingAddonPlan getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable RingOrderAddonsPlansAdapter adapter);

  @Nullable
  public RingOrderAddonsPlansAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setting the adapter does not also supply this listener; both setters must be called to hold
   * both values.
   */
  public abstract void setClickListener(@Nullable RingOrderAddonsPlansAdapter.ItemClickListener clickListener);

  @Nullable
  public RingOrderAddonsPlansAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemRingAddonsPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingAddonsPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ring_addons_plans. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRingAddonsPlansBinding>inflateInternal(inflater, R.layout.item_ring_addons_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingAddonsPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingAddonsPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<ItemRingAddonsPlansBinding>inflateInternal(inflater, R.layout.item_ring_addons_plans, null, false, component);
  }

  public static ItemRingAddonsPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingAddonsPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ring_addons_plans for this cast to succeed.
    return (ItemRingAddonsPlansBinding)bind(component, view, R.layout.item_ring_addons_plans);
  }
}
