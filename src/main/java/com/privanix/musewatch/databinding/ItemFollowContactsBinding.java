/*
 * Declares a selectable contact row: an avatar image, a tick image, the name text and the root
 * ConstraintLayout, with one bindable ExistingUser held in mContact. A subclass supplies
 * setContact, which must keep mContact current because getContact returns that field as it is. The
 * inflate overloads build the row from item_follow_contacts, attached to a parent or detached. The
 * bind overloads wrap a view already inflated from that layout, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFollowContactsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * This is separate from ivImage; in ItemFollowContactsBindingImpl its visibility follows
   * contact.isSelected.
   */
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setContact is first called.
   */
  @Bindable
  protected FitAddContactsResponseModel.Data.ExistingUser mContact;

  protected ItemFollowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, ImageView ivTick, ConstraintLayout llMain, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivTick = ivTick;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  /**
   * Implementations record the contact and schedule a rebind rather than updating the views
   * directly.
   */
  public abstract void setContact(
      @Nullable FitAddContactsResponseModel.Data.ExistingUser Contact);

  @Nullable
  public FitAddContactsResponseModel.Data.ExistingUser getContact() {
    return mContact;
  }

  @NonNull
  public static ItemFollowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here with the item_follow_contacts id and the given component.
    return ViewDataBinding.<ItemFollowContactsBinding>inflateInternal(inflater, R.layout.item_follow_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowContactsBinding>inflateInternal(inflater, R.layout.item_follow_contacts, null, false, component);
  }

  public static ItemFollowContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from item_follow_contacts for the cast to hold.
    return (ItemFollowContactsBinding)bind(component, view, R.layout.item_follow_contacts);
  }
}
