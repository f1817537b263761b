/*
 * Binds the fragment_quick_setup layout. The abstract type holds one final reference for each view
 * with an id, plus two bindable variables: a QuickSetupFragment and a QuickSetupViewModel. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, so callers get an instance without naming FragmentQuickSetupBindingImpl,
 * which supplies the setters and the update logic. Callers set the fragment and the view model
 * after inflation. Until then the getters return null and the Impl leaves the click listeners
 * unset.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel;

/**
 * Subclasses must implement setFragment and setViewModel. The view fields are assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentQuickSetupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNetworkStatusHolder;

  @NonNull
  public final CardView cvBluetoothStatusIconHolder;

  @NonNull
  public final CardView cvInternetStatusIconHolder;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibProceed;

  @NonNull
  public final ImageView ivBluetoothStatusIcon;

  @NonNull
  public final ImageView ivInternetStatusIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final LinearLayout tvBluetoothStatusHolder;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvBottomHead;

  @NonNull
  public final TextView tvInternetStatus;

  @NonNull
  public final LinearLayout tvInternetStatusHolder;

  @NonNull
  public final TextView tvLetsGo;

  /**
   * The subclass reads this when it builds the click listeners, and only its setFragment writes
   * it.
   */
  @Bindable
  protected QuickSetupFragment mFragment;

  /**
   * Source of the three LiveData text values that the subclass shows. It is null until
   * setViewModel is called.
   */
  @Bindable
  protected QuickSetupViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The Impl passes 3, one for
   * each LiveData it watches.
   */
  protected FragmentQuickSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNetworkStatusHolder, CardView cvBluetoothStatusIconHolder,
      CardView cvInternetStatusIconHolder, Guideline guideline1, Guideline guideline4,
      ImageButton ibProceed, ImageView ivBluetoothStatusIcon, ImageView ivInternetStatusIcon,
      LinearLayout llGoBack, LottieAnimationView lottieAnimation, TextView tvBluetoothStatus,
      LinearLayout tvBluetoothStatusHolder, TextView tvBottomDesc, TextView tvBottomHead,
      TextView tvInternetStatus, LinearLayout tvInternetStatusHolder, TextView tvLetsGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNetworkStatusHolder = clNetworkStatusHolder;
    this.cvBluetoothStatusIconHolder = cvBluetoothStatusIconHolder;
    this.cvInternetStatusIconHolder = cvInternetStatusIconHolder;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.ibProceed = ibProceed;
    this.ivBluetoothStatusIcon = ivBluetoothStatusIcon;
    this.ivInternetStatusIcon = ivInternetStatusIcon;
    this.llGoBack = llGoBack;
    this.lottieAnimation = lottieAnimation;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvBluetoothStatusHolder = tvBluetoothStatusHolder;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomHead = tvBottomHead;
    this.tvInternetStatus = tvInternetStatus;
    this.tvInternetStatusHolder = tvInternetStatusHolder;
    this.tvLetsGo = tvLetsGo;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setFragment(@Nullable QuickSetupFragment fragment);

  public abstract void setViewModel(@Nullable QuickSetupViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, including null.
   */
  @Nullable
  public QuickSetupViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public QuickSetupFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated root is added to
   * root, and root, if given, supplies the layout params.
   */
  @NonNull
  public static FragmentQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent lands here and hands the layout id and component to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickSetupBinding>inflateInternal(inflater, R.layout.fragment_quick_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentQuickSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickSetupBinding>inflateInternal(inflater, R.layout.fragment_quick_setup, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_quick_setup, using the default
   * component.
   */
  public static FragmentQuickSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickSetupBinding)bind(component, view, R.layout.fragment_quick_setup);
  }
}
