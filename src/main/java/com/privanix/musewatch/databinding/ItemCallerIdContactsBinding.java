/*
 * Declares the view handles and bindable state for a caller-ID contact row, and the factory
 * methods that create it. The seven view fields are fixed at construction. Position, contact model
 * and click listener are held in protected fields that only the abstract setters change. Each
 * inflate overload ends in inflateInternal with item_caller_id_contacts, and each bind overload
 * casts the binding of an existing view to this type. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.ContactClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCallerIdContactsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhoneNumber;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final TextView tvProfileImage;

  /**
   * Boxed so it can be null. The implementation passes it unchanged, together with the contact
   * model, to the click listener.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContactsListItemModel mContactModel;

  @Bindable
  protected ContactClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  protected ItemCallerIdContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView contactImage, CardView contactImageHolder, TextView contactName,
      TextView contactPhoneNumber, View divider, ImageView selectedIndicator,
      TextView tvProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.contactName = contactName;
    this.contactPhoneNumber = contactPhoneNumber;
    this.divider = divider;
    this.selectedIndicator = selectedIndicator;
    this.tvProfileImage = tvProfileImage;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setContactModel(@Nullable ContactsListItemModel contactModel);

  @Nullable
  public ContactsListItemModel getContactModel() {
    return mContactModel;
  }

  public abstract void setClickListener(@Nullable ContactClickListener clickListener);

  @Nullable
  public ContactClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemCallerIdContactsBinding>inflateInternal(inflater, R.layout.item_caller_id_contacts, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and the caller places it.
    return ViewDataBinding.<ItemCallerIdContactsBinding>inflateInternal(inflater, R.layout.item_caller_id_contacts, null, false, component);
  }

  public static ItemCallerIdContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallerIdContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_caller_id_contacts for this cast to hold.
    return (ItemCallerIdContactsBinding)bind(component, view, R.layout.item_caller_id_contacts);
  }
}
