/*
 * Gives typed access to the two text views of the item_old_account layout, and inflates or
 * attaches that layout through the data binding library. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout resource to ViewDataBinding. The class is abstract, so a concrete
 * subclass must pass the view references to the protected constructor.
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

public abstract class ItemOldAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view arguments go into final fields, so a binding keeps the views it was built with for
   * its whole life.
   */
  protected ItemOldAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView34, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView34 = textView34;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemOldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemOldAccountBinding>inflateInternal(inflater, R.layout.item_old_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no parent layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemOldAccountBinding>inflateInternal(inflater, R.layout.item_old_account, null, false, component);
  }

  public static ItemOldAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_old_account.
    return (ItemOldAccountBinding)bind(component, view, R.layout.item_old_account);
  }
}
