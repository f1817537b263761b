/*
 * Gives typed access to the name and address text views of a search location row inflated from
 * item_search_location. It declares no bindable variables, so callers fill tvName and tvAddress
 * themselves; the component-free overloads hand the default component to the deprecated ones.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Both views arrive already located inside _root, and the final fields keep those references for
   * the life of the binding.
   */
  protected ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through with the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the row into a container
    // later.
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, null, false, component);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an item_search_location layout, since the result is cast to
    // this type.
    return (ItemSearchLocationBinding)bind(component, view, R.layout.item_search_location);
  }
}
