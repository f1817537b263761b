/*
 * Declares the typed view binding for fragment_my_profile_contact_details. It holds final
 * references to twelve views (six TextViews, two RecyclerViews, a plain View, two
 * ConstraintLayouts and one LinearLayout) plus two bindable variables, a
 * MyProfileContactDetailsFragment and a MyProfileMainViewModel. The static inflate and bind
 * methods hand this layout id to ViewDataBinding and cast the result. Callers then supply the
 * fragment and the view model through the abstract setters, which the subclass implements.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

/**
 * Abstract: the subclass implements both setters and the binding of the two variables.
 */
public abstract class FragmentMyProfileContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactDetailsEmail;

  @NonNull
  public final TextView contactDetailsPhoneNumber;

  @NonNull
  public final TextView contactDetailsPhoneNumberLinkedToMuseId;

  /**
   * Typed only as View, so no widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout llContactDetailsHolder;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  /**
   * This class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSecondaryEmails;

  @NonNull
  public final RecyclerView rvSecondaryPhones;

  @NonNull
  public final TextView tvContactDetailsHeader;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameHeader;

  @Bindable
  protected MyProfileContactDetailsFragment mFragment;

  /**
   * Independent of mFragment: each stays null until its own setter runs, and the getters return it
   * unchanged.
   */
  @Bindable
  protected MyProfileMainViewModel mViewModel;

  /**
   * Takes twelve views in a fixed order; several arguments share the TextView or ConstraintLayout
   * type, so a misordered call would still compile.
   */
  protected FragmentMyProfileContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactDetailsEmail, TextView contactDetailsPhoneNumber,
      TextView contactDetailsPhoneNumberLinkedToMuseId, View divider1,
      ConstraintLayout llContactDetailsHolder, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView rvSecondaryEmails, RecyclerView rvSecondaryPhones,
      TextView tvContactDetailsHeader, TextView tvFullName, TextView tvFullNameHeader) {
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

  public abstract void setFragment(@Nullable MyProfileContactDetailsFragment fragment);

  @Nullable
  public MyProfileContactDetailsFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass, like setFragment; the view model is never derived from the
   * fragment here.
   */
  public abstract void setViewModel(@Nullable MyProfileMainViewModel viewModel);

  @Nullable
  public MyProfileMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_profile_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, using the given component.
    return ViewDataBinding.<FragmentMyProfileContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_profile_contact_details, null, false, component);
  }

  public static FragmentMyProfileContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileContactDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_my_profile_contact_details; the base result is cast
    // to this type.
    return (FragmentMyProfileContactDetailsBinding)bind(component, view, R.layout.fragment_my_profile_contact_details);
  }
}
