/*
 * Declares the views and bindable state for a selected-contact entry, and the factory methods that
 * inflate item_caller_id_selected_contacts or bind it to an existing view. It holds four view
 * handles fixed at construction. It also has a position, contact model and click listener, each in
 * a protected field that only the abstract setters change. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.ContactClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCallerIdSelectedContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectedContact;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final TextView tvProfileImage;

  /**
   * A nullable boxed index, returned as stored by getPosition; nothing in this class checks its
   * range.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContactsListItemModel mContactModel;

  @Bindable
  protected ContactClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the base class should watch for this
   * binding.
   */
  protected ItemCallerIdSelectedContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectedContact, ShapeableImageView contactImage,
      CardView contactImageHolder, TextView tvProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectedContact = clSelectedContact;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.tvProfileImage = tvProfileImage;
  }

  /**
   * Implementations decide when the change reaches the views, while the getter returns the stored
   * value at once.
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
  public static ItemCallerIdSelectedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdSelectedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemCallerIdSelectedContactsBinding>inflateInternal(inflater, R.layout.item_caller_id_selected_contacts, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCallerIdSelectedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallerIdSelectedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemCallerIdSelectedContactsBinding>inflateInternal(inflater, R.layout.item_caller_id_selected_contacts, null, false, component);
  }

  public static ItemCallerIdSelectedContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallerIdSelectedContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_caller_id_selected_contacts for the cast to hold.
    return (ItemCallerIdSelectedContactsBinding)bind(component, view, R.layout.item_caller_id_selected_contacts);
  }
}
