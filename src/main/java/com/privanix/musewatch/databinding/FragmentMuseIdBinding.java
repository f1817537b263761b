/*
 * Holds typed references to the eighteen id views of fragment_muse_id and one bindable view model
 * slot, so callers reach views through fields instead of looking them up. Instances come from the
 * static inflate and bind factories, which pass this layout's id to the data binding library and
 * get back a concrete subclass. That subclass's constructor fills every final field once, so the
 * references stay fixed for the life of the binding. The view model goes in through the abstract
 * setter, which the subclass implements to flag a change and request a rebind, and comes out
 * through the getter.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.widgets.ArrowLoaderButton;
import com.privanix.musewatch.viewmodels.app.signin.MuseIDFragmentViewModel;

/**
 * Binding for the MuseID screen: the sign-up and login forms and the list of earlier accounts.
 * Its view model variable has no bound values; the fragment sets the listeners itself.
 */
public abstract class FragmentMuseIdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginMuseId;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etSignupConfirmPassword;

  @NonNull
  public final EditText etSignupMuseId;

  @NonNull
  public final EditText etSignupPassword;

  @NonNull
  public final LottieAnimationView headerImage;

  @NonNull
  public final ArrowLoaderButton ivLoginProceed;

  @NonNull
  public final ArrowLoaderButton ivSignupProceed;

  @NonNull
  public final LinearLayout llIdAlreadyFound;

  @NonNull
  public final LinearLayout llLoginHolder;

  @NonNull
  public final LinearLayout llSignUpHolder;

  @NonNull
  public final RecyclerView rvOldAccountList;

  @NonNull
  public final TextView tvExistingAccountCreateNewAccount;

  @NonNull
  public final TextView tvLoginForgotPassword;

  @NonNull
  public final TextView tvLoginIntoExistingAccount;

  @NonNull
  public final TextView tvLoginLogin;

  @NonNull
  public final TextView tvSignupSubmit;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written only through the subclass setter. It may be null before anything is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected MuseIDFragmentViewModel mMuseIDFragmentViewModel;

  /**
   * The concrete subclass calls this with views it has already cast from the inflated tree. It
   * passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected FragmentMuseIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginMuseId, EditText etLoginPassword, EditText etSignupConfirmPassword,
      EditText etSignupMuseId, EditText etSignupPassword, LottieAnimationView headerImage,
      ArrowLoaderButton ivLoginProceed, ArrowLoaderButton ivSignupProceed,
      LinearLayout llIdAlreadyFound, LinearLayout llLoginHolder, LinearLayout llSignUpHolder,
      RecyclerView rvOldAccountList, TextView tvExistingAccountCreateNewAccount,
      TextView tvLoginForgotPassword, TextView tvLoginIntoExistingAccount, TextView tvLoginLogin,
      TextView tvSignupSubmit, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginMuseId = etLoginMuseId;
    this.etLoginPassword = etLoginPassword;
    this.etSignupConfirmPassword = etSignupConfirmPassword;
    this.etSignupMuseId = etSignupMuseId;
    this.etSignupPassword = etSignupPassword;
    this.headerImage = headerImage;
    this.ivLoginProceed = ivLoginProceed;
    this.ivSignupProceed = ivSignupProceed;
    this.llIdAlreadyFound = llIdAlreadyFound;
    this.llLoginHolder = llLoginHolder;
    this.llSignUpHolder = llSignUpHolder;
    this.rvOldAccountList = rvOldAccountList;
    this.tvExistingAccountCreateNewAccount = tvExistingAccountCreateNewAccount;
    this.tvLoginForgotPassword = tvLoginForgotPassword;
    this.tvLoginIntoExistingAccount = tvLoginIntoExistingAccount;
    this.tvLoginLogin = tvLoginLogin;
    this.tvSignupSubmit = tvSignupSubmit;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the concrete binding can store the value, set its dirty bit and schedule a rebind.
   * Passing null stores null.
   */
  public abstract void setMuseIDFragmentViewModel(@Nullable MuseIDFragmentViewModel museIDFragmentViewModel);

  /**
   * Returns the last value set, or null if none has been set. Calling it does not start a rebind.
   */
  @Nullable
  public MuseIDFragmentViewModel getMuseIDFragmentViewModel() {
    return mMuseIDFragmentViewModel;
  }

  /**
   * Preferred factory: uses the app-wide default component and attaches the inflated root to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMuseIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end up here or in inflateInternal with the same layout id, so
   * every path inflates fragment_muse_id.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseIdBinding>inflateInternal(inflater, R.layout.fragment_muse_id, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentMuseIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseIdBinding>inflateInternal(inflater, R.layout.fragment_muse_id, null, false, component);
  }

  public static FragmentMuseIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type for the layout id, so this cast narrows it. The
    // view passed in must be the root of this layout.
    return (FragmentMuseIdBinding)bind(component, view, R.layout.fragment_muse_id);
  }
}
