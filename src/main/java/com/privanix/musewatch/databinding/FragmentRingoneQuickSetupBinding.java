/*
 * Holds the views of the ring quick-setup screen and two bindable variables, a
 * RingOneQuickSetupFragment and a QuickSetupViewModel. Static factories inflate or bind the
 * fragment_ringone_quick_setup layout and end in inflateInternal or the library's bind. The
 * constructor stores each view that a subclass passes into a public final field. The setters are
 * abstract, so a concrete subclass decides how a new fragment or view model reaches the views. The
 * getters return whatever was last set, and null before that.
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
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel;

public abstract class FragmentRingoneQuickSetupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNetworkStatusHolder;

  @NonNull
  public final CardView cvBluetoothStatusIconHolder;

  @NonNull
  public final CardView cvInternetStatusIconHolder;

  /**
   * The guidelines are exposed as fields like the other views, so callers can reach these
   * ConstraintLayout anchors.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibPrev;

  @NonNull
  public final ImageButton ibProceed;

  @NonNull
  public final ImageView ivBluetoothStatusIcon;

  @NonNull
  public final ImageView ivInternetStatusIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llNavs;

  @NonNull
  public final LottieAnimationView lottieSetup;

  @NonNull
  public final TextView tvBluetoothStatus;

  /**
   * Despite the tv prefix, this holder is declared as a LinearLayout, and so is
   * tvInternetStatusHolder.
   */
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
   * Written only by the subclass setFragment and read back through getFragment.
   */
  @Bindable
  protected RingOneQuickSetupFragment mFragment;

  /**
   * Written only by the subclass setViewModel and read back through getViewModel.
   */
  @Bindable
  protected QuickSetupViewModel mViewModel;

  /**
   * Views must be passed in the order of the parameters. Several share a type (TextView,
   * LinearLayout, CardView, ImageButton), so two swapped arguments would still compile.
   */
  protected FragmentRingoneQuickSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNetworkStatusHolder,
      CardView cvBluetoothStatusIconHolder, CardView cvInternetStatusIconHolder,
      Guideline guideline1, Guideline guideline4, ImageButton ibPrev, ImageButton ibProceed,
      ImageView ivBluetoothStatusIcon, ImageView ivInternetStatusIcon, LinearLayout llGoBack,
      LinearLayout llNavs, LottieAnimationView lottieSetup, TextView tvBluetoothStatus,
      LinearLayout tvBluetoothStatusHolder, TextView tvBottomDesc, TextView tvBottomHead,
      TextView tvInternetStatus, LinearLayout tvInternetStatusHolder, TextView tvLetsGo) {
    // _localFieldCount goes straight to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNetworkStatusHolder = clNetworkStatusHolder;
    this.cvBluetoothStatusIconHolder = cvBluetoothStatusIconHolder;
    this.cvInternetStatusIconHolder = cvInternetStatusIconHolder;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.ibPrev = ibPrev;
    this.ibProceed = ibProceed;
    this.ivBluetoothStatusIcon = ivBluetoothStatusIcon;
    this.ivInternetStatusIcon = ivInternetStatusIcon;
    this.llGoBack = llGoBack;
    this.llNavs = llNavs;
    this.lottieSetup = lottieSetup;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvBluetoothStatusHolder = tvBluetoothStatusHolder;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomHead = tvBottomHead;
    this.tvInternetStatus = tvInternetStatus;
    this.tvInternetStatusHolder = tvInternetStatusHolder;
    this.tvLetsGo = tvLetsGo;
  }

  /**
   * Abstract, so the effect of a new fragment depends entirely on the concrete subclass.
   */
  public abstract void setFragment(@Nullable RingOneQuickSetupFragment Fragment);

  @Nullable
  public RingOneQuickSetupFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable QuickSetupViewModel ViewModel);

  @Nullable
  public QuickSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingoneQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneQuickSetupBinding>inflateInternal(inflater, R.layout.fragment_ringone_quick_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingoneQuickSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: null root and attachToRoot false, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneQuickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingoneQuickSetupBinding>inflateInternal(inflater, R.layout.fragment_ringone_quick_setup, null, false, component);
  }

  @NonNull
  public static FragmentRingoneQuickSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingoneQuickSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_ringone_quick_setup.
    return (FragmentRingoneQuickSetupBinding)bind(component, view, R.layout.fragment_ringone_quick_setup);
  }
}
