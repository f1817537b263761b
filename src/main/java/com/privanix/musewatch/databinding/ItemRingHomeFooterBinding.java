package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for the footer that fragment_ring_home includes below its cards. It holds no views
 * with ids and declares no variables.
 */
public abstract class ItemRingHomeFooterBinding extends ViewDataBinding {
  protected ItemRingHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRingHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeFooterBinding>inflateInternal(inflater, R.layout.item_ring_home_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeFooterBinding>inflateInternal(inflater, R.layout.item_ring_home_footer, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_home_footer layout, or the cast fails.
   */
  public static ItemRingHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeFooterBinding)bind(component, view, R.layout.item_ring_home_footer);
  }
}
