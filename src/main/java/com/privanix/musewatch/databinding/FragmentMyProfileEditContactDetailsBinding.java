/*
 * Declares the contract for the edit contact details screen's binding: public references to the
 * layout's views, the fragment and view model variables it binds, and static factories that
 * inflate or bind the fragment_my_profile_edit_contact_details layout. The concrete subclass
 * receives these views through the constructor and implements the two setters, each of which
 * stores the variable and requests a rebind. The getters here return whatever was last set. Every
 * factory ends in either inflateInternal or the base bind with that layout id, and the result is
 * cast to this type.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

public abstract class FragmentMyProfileEditContactDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactDetailsEmail;
  @NonNull
  public final android.widget.TextView contactDetailsPhoneNumber;
  @NonNull
  public final android.widget.TextView contactDetailsPhoneNumberLinkedToMuseId;
  @NonNull
  public final android.view.View divider1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llContactDetailsHolder;
  @NonNull
  public final android.widget.LinearLayout llGoBack;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSecondaryEmails;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSecondaryPhones;
  @NonNull
  public final android.widget.TextView tvContactDetailsHeader;
  @NonNull
  public final android.widget.TextView tvFullName;
  @NonNull
  public final android.widget.TextView tvFullNameHeader;
  /**
   * Held for click handling; the subclass reads it when a bound view is tapped, so it may stay
   * null until setFragment.
   */
  @Bindable
  protected MyProfileEditContactDetailsFragment mFragment;
  /**
   * Source of the profile and editable LiveData read during binding; while null, the bound views
   * show no profile text and the edit label.
   */
  @Bindable
  protected MyProfileMainViewModel mViewModel;
  /**
   * _localFieldCount is how many observable fields the subclass tracks (2 there); the views arrive
   * already found and cast, and are stored without checks.
   */
  protected FragmentMyProfileEditContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView contactDetailsEmail
      , android.widget.TextView contactDetailsPhoneNumber
      , android.widget.TextView contactDetailsPhoneNumberLinkedToMuseId
      , android.view.View divider1
      , androidx.constraintlayout.widget.ConstraintLayout llContactDetailsHolder
      , android.widget.LinearLayout llGoBack
      , androidx.constraintlayout.widget.ConstraintLayout llTopBar
      , androidx.recyclerview.widget.RecyclerView rvSecondaryEmails
      , androidx.recyclerview.widget.RecyclerView rvSecondaryPhones
      , android.widget.TextView tvContactDetailsHeader
      , android.widget.TextView tvFullName
      , android.widget.TextView tvFullNameHeader
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetailsEmail = contactDetailsEmail;
    this.contactDetailsPhoneNumber = contactDetailsPhoneNumber;
    this.contactDetailsPhoneNumberLinkedToMuseId = contactDetailsPhoneNumberLinkedToMuseId;
    this.divider1 = divider1;
    this.llContactDetailsHolder = llContactDetailsHolder;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.rvSecondaryEmails = rvSecondaryEmails;
    this.rvSecondaryPhones = rvSecondaryPhones;
    this.tvContactDetailsHeader = tvContactDetailsHeader;
    this.tvFullName = tvFullName;
    this.tvFullNameHeader = tvFullNameHeader;
  }
  public abstract void setFragment(@Nullable MyProfileEditContactDetailsFragment Fragment);
  @Nullable
  public MyProfileEditContactDetailsFragment getFragment() {
    return mFragment;
  }
  public abstract void setViewModel(@Nullable MyProfileMainViewModel ViewModel);
  @Nullable
  public MyProfileMainViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentMyProfileEditContactDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileEditContactDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentMyProfileEditContactDetailsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_my_profile_edit_contact_details, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyProfileEditContactDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileEditContactDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentMyProfileEditContactDetailsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_my_profile_edit_contact_details, null, false, component);
  }
  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentMyProfileEditContactDetailsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component, if non-null, supplies binding adapters for custom attributes.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileEditContactDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentMyProfileEditContactDetailsBinding)bind(component, view, com.privanix.musewatch.R.layout.fragment_my_profile_edit_contact_details);
  }
}
