/*
 * Declares the two views and three bindable variables (plan model, adapter, click listener) of the
 * item_gtag_plans layout and leaves the setters abstract for a concrete binding. The constructor
 * fills the final view fields once, and the getters return what the setters last stored. The
 * static inflate methods build the layout and return its binding, while bind attaches one to a
 * view already inflated from it.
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
import com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;

public abstract class ItemGtagPlansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivSelector;

  @Bindable
  protected GtagPlanModel mModel;

  @Bindable
  protected GtagLandingPlansAdapter mAdapter;

  @Bindable
  protected GtagLandingPlansAdapter.ItemClickListener mClickListener;

  protected ItemGtagPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSingleLinkedDevice, ImageView ivSelector) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivSelector = ivSelector;
  }

  public abstract void setModel(@Nullable GtagPlanModel model);

  @Nullable
  public GtagPlanModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable GtagLandingPlansAdapter adapter);

  @Nullable
  public GtagLandingPlansAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(
      @Nullable GtagLandingPlansAdapter.ItemClickListener clickListener);

  @Nullable
  public GtagLandingPlansAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the returned view to root is left to the caller, while root
    // still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagPlansBinding>inflateInternal(inflater, R.layout.item_gtag_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemGtagPlansBinding>inflateInternal(inflater, R.layout.item_gtag_plans, null, false, component);
  }

  public static ItemGtagPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_gtag_plans, since that layout id is passed to the lookup and
    // the result is cast to this type.
    return (ItemGtagPlansBinding)bind(component, view, R.layout.item_gtag_plans);
  }
}
