/*
 * Declares the views and the bindable fragment reference for the password-and-security layout, and
 * offers static inflate and bind factories that hand the layout resource to the data binding
 * library, which returns the concrete binding. Callers then supply the fragment through
 * setFragment, which subclasses implement.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfilePasswordAndSecurityFragment;

public abstract class FragmentMyProfilePasswordAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeMuseIdPassword;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @Bindable
  protected MyProfilePasswordAndSecurityFragment mFragment;

  /**
   * The four view arguments must arrive in this order; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentMyProfilePasswordAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeMuseIdPassword, TextView contactDetails,
      LinearLayout llGoBack, ConstraintLayout llTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMuseIdPassword = changeMuseIdPassword;
    this.contactDetails = contactDetails;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
  }

  public abstract void setFragment(@Nullable MyProfilePasswordAndSecurityFragment Fragment);

  @Nullable
  public MyProfilePasswordAndSecurityFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyProfilePasswordAndSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so only the deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfilePasswordAndSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfilePasswordAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_my_profile_password_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfilePasswordAndSecurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfilePasswordAndSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMyProfilePasswordAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_my_profile_password_and_security, null, false, component);
  }

  public static FragmentMyProfilePasswordAndSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfilePasswordAndSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (FragmentMyProfilePasswordAndSecurityBinding)bind(component, view, R.layout.fragment_my_profile_password_and_security);
  }
}
