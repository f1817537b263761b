/*
 * Declares the typed handle for the invite-contact row layout: an invite image, the row container,
 * name, initials and description texts, and the bound contact. setContact is abstract, so the
 * subclass decides how a new contact reaches the views, and getContact returns whatever was stored
 * in mContact, possibly null. The static inflate and bind overloads create or attach the layout,
 * and the versions without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;

public abstract class ItemInviteContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView invite;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FitPeopleToInviteResponseModel.Data.NonExistingUser mContact;

  /**
   * Receives views already resolved and cast by the subclass and only stores them.
   */
  protected ItemInviteContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invite, LinearLayout llMain, TextView tvDesc, TextView tvInitials, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invite = invite;
    this.llMain = llMain;
    this.tvDesc = tvDesc;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
  }

  /**
   * Abstract, so how a new contact marks the binding dirty and refreshes the views is left to the
   * implementing class.
   */
  public abstract void setContact(@Nullable FitPeopleToInviteResponseModel.Data.NonExistingUser contact);

  @Nullable
  public FitPeopleToInviteResponseModel.Data.NonExistingUser getContact() {
    return mContact;
  }

  @NonNull
  public static ItemInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload below does the inflation with R.layout.item_invite_contacts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteContactsBinding>inflateInternal(inflater, R.layout.item_invite_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteContactsBinding>inflateInternal(inflater, R.layout.item_invite_contacts, null, false, component);
  }

  public static ItemInviteContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInviteContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_invite_contacts as the layout id, which selects this binding type for the given
    // view.
    return (ItemInviteContactsBinding)bind(component, view, R.layout.item_invite_contacts);
  }
}
