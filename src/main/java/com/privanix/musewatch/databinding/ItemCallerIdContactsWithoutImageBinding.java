/*
 * Declares the views and bindable contact model for a contact row without a picture, and the
 * factory methods that inflate item_caller_id_contacts_without_image or bind it to an existing
 * view. The views are fixed at construction, and the model lives in a protected field changed only
 * through the abstract setter. Overloads without a component delegate to DataBindingUtil's default
 * component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ContactsListItemModel;

public abstract class ItemCallerIdContactsWithoutImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhoneNumber;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContactsWithoutImage;

  /**
   * This is the only bindable value. With no listener or position, the binding gives this row no
   * click behaviour.
   */
  @Bindable
  protected ContactsListItemModel mContactModel;

  /**
   * The implementation supplies these views from its lookup array and passes 0 for
   * _localFieldCount.
   */
  protected ItemCallerIdContactsWithoutImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactName, TextView contactPhoneNumber, View divider,
      LinearLayout llContactsWithoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactPhoneNumber = contactPhoneNumber;
    this.divider = divider;
    this.llContactsWithoutImage = llContactsWithoutImage;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setContactModel(@Nullable ContactsListItemModel contactModel);

  @Nullable
  public ContactsListItemModel getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static ItemCallerIdContactsWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdContactsWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCallerIdContactsWithoutImageBinding>inflateInternal(inflater, R.layout.item_caller_id_contacts_without_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCallerIdContactsWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdContactsWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ItemCallerIdContactsWithoutImageBinding>inflateInternal(inflater, R.layout.item_caller_id_contacts_without_image, null, false, component);
  }

  public static ItemCallerIdContactsWithoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallerIdContactsWithoutImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is valid only for a view whose root comes from this layout.
    return (ItemCallerIdContactsWithoutImageBinding)bind(component, view, R.layout.item_caller_id_contacts_without_image);
  }
}
