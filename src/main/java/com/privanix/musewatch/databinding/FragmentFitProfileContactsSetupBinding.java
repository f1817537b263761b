/*
 * Declares the typed binding for the contacts-setup layout: four view fields, a @Bindable fragment
 * and static factories. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_fit_profile_contacts_setup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fragment can only be changed through the abstract
 * setFragment, which the implementation class supplies.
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
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileContactsSetupFragment;

public abstract class FragmentFitProfileContactsSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout givePermission;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvSkip2;

  /**
   * Null until setFragment is called; getFragment returns it as is.
   */
  @Bindable
  protected FitProfileContactsSetupFragment mFragment;

  /**
   * The subclass casts each view out of its bindings array and must pass them in this order.
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentFitProfileContactsSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout givePermission, LinearLayout loading, TextView tvGrant,
      TextView tvSkip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givePermission = givePermission;
    this.loading = loading;
    this.tvGrant = tvGrant;
    this.tvSkip2 = tvSkip2;
  }

  public abstract void setFragment(@Nullable FitProfileContactsSetupFragment fragment);

  @Nullable
  public FitProfileContactsSetupFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileContactsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileContactsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfileContactsSetupBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_contacts_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileContactsSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileContactsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentFitProfileContactsSetupBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_contacts_setup, null, false, component);
  }

  public static FragmentFitProfileContactsSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFitProfileContactsSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentFitProfileContactsSetupBinding)bind(component, view, R.layout.fragment_fit_profile_contacts_setup);
  }
}
