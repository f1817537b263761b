/*
 * Declares the sync screen's binding: eight views, including syncing and failure containers, a
 * status text, an activation text and a Lottie animation, plus the bindable fragment. The inflate
 * overloads all reach inflateInternal with the fragment_muse_gtag_sync layout, and bind wraps an
 * already inflated view of it. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setFragment, whose value getFragment
 * returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.sync.MuseGTagSyncFragment;

public abstract class FragmentMuseGtagSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView activatedText;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout llFirstFail;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llSyncFailed;

  @NonNull
  public final ConstraintLayout llSyncing;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView statusText;

  /**
   * Stays null until setFragment runs, so handlers must check it before use.
   */
  @Bindable
  protected MuseGTagSyncFragment mFragment;

  protected FragmentMuseGtagSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activatedText, LinearLayout linearLayout19, LinearLayout llFirstFail,
      LinearLayout llGoBack, ConstraintLayout llSyncFailed, ConstraintLayout llSyncing,
      LottieAnimationView lottieAnimation, TextView statusText) {
    // Fields are assigned once here and are final, so they refer to the same views for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activatedText = activatedText;
    this.linearLayout19 = linearLayout19;
    this.llFirstFail = llFirstFail;
    this.llGoBack = llGoBack;
    this.llSyncFailed = llSyncFailed;
    this.llSyncing = llSyncing;
    this.lottieAnimation = lottieAnimation;
    this.statusText = statusText;
  }

  public abstract void setFragment(@Nullable MuseGTagSyncFragment fragment);

  @Nullable
  public MuseGTagSyncFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached and the parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagSyncBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_sync, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMuseGtagSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentMuseGtagSyncBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_sync, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_muse_gtag_sync for the cast to the sync binding to succeed.
    return (FragmentMuseGtagSyncBinding)bind(component, view, R.layout.fragment_muse_gtag_sync);
  }
}
