/*
 * Declares the typed views and the bindable fragment of the activation-failed layout, with static
 * helpers that inflate or bind that layout. Each helper passes
 * R.layout.fragment_muse_gtag_activation_failed to the data binding library and casts the result
 * to this type. The fragment is stored here but set only through the subclass's setFragment.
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
import com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment;

public abstract class FragmentMuseGtagActivationFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView activatedText;

  @NonNull
  public final ConstraintLayout clActivating;

  @NonNull
  public final LinearLayout llFirstFail;

  @NonNull
  public final LinearLayout llSecondFail;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final View whiteOverlay;

  /**
   * Holds the fragment that receives click handlers. It stays null until setFragment is called,
   * and getFragment returns it as is.
   */
  @Bindable
  protected MuseGTagActivationFailedFragment mFragment;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The Impl subclass passes 0
   * because this layout observes none.
   */
  protected FragmentMuseGtagActivationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activatedText, ConstraintLayout clActivating,
      LinearLayout llFirstFail, LinearLayout llSecondFail, TextView textView95, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatedText = activatedText;
    this.clActivating = clActivating;
    this.llFirstFail = llFirstFail;
    this.llSecondFail = llSecondFail;
    this.textView95 = textView95;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable MuseGTagActivationFailedFragment Fragment);

  @Nullable
  public MuseGTagActivationFailedFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagActivationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMuseGtagActivationFailedBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activation_failed, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagActivationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent, and the binding still refers
    // to the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagActivationFailedBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activation_failed, root, attachToRoot, component);
  }

  public static FragmentMuseGtagActivationFailedBinding bind(@NonNull View view) {
    // The view should be the root of this layout; binding a different layout's root does not give
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagActivationFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagActivationFailedBinding)bind(component, view, R.layout.fragment_muse_gtag_activation_failed);
  }
}
