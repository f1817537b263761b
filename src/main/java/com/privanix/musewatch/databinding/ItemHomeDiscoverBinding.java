/*
 * Declares the discover-section binding: a public RecyclerView, a bindable tutorial model with a
 * getter, and static inflate and bind factories. Every factory uses the layout item_home_discover
 * through ViewDataBinding. A subclass supplies setTutorialModel and the actual rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

/**
 * Binding for item_home_discover: one section of the discover tab, its heading and its items.
 */
public abstract class ItemHomeDiscoverBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor. No binding expression writes to it, so the calling code
   * must fill it.
   */
  @NonNull
  public final RecyclerView rvHolder;

  /**
   * The value getTutorialModel returns. The subclass setter writes it and marks it dirty.
   */
  @Bindable
  protected FetchWatchTutorialResponseModel.Data.TutorialModel mTutorialModel;

  protected ItemHomeDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHolder = rvHolder;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind.
   */
  public abstract void setTutorialModel(@Nullable FetchWatchTutorialResponseModel.Data.TutorialModel tutorialModel);

  @Nullable
  public FetchWatchTutorialResponseModel.Data.TutorialModel getTutorialModel() {
    return mTutorialModel;
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component that DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_discover into root and attaches it when attachToRoot is
    // true, then returns the binding for that view.
    return ViewDataBinding.<ItemHomeDiscoverBinding>inflateInternal(inflater, R.layout.item_home_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemHomeDiscoverBinding>inflateInternal(inflater, R.layout.item_home_discover, null, false, component);
  }

  @NonNull
  public static ItemHomeDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_discover.
    return (ItemHomeDiscoverBinding)bind(component, view, R.layout.item_home_discover);
  }
}
