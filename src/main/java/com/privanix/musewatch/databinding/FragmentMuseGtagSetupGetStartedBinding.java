/*
 * Declares the get-started setup screen's binding: the five views the layout exposes, the bindable
 * fragment, and factory methods that create a binding. Each inflate overload ends in
 * inflateInternal with the fragment_muse_gtag_setup_get_started layout, and bind wraps a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setFragment, which stores the value
 * that getFragment returns.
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
import com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagGetStarted;
import com.privanix.musewatch.widget.MutedVideoView;

public abstract class FragmentMuseGtagSetupGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final MutedVideoView backgroundVideoView;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final View whiteOverlay;

  /**
   * This is written by the subclass's setFragment and is null until a fragment is set.
   */
  @Bindable
  protected MuseGTagGetStarted mFragment;

  protected FragmentMuseGtagSetupGetStartedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MutedVideoView backgroundVideoView, TextView getStarted,
      LinearLayout linearLayout18, LinearLayout llGoBack, View whiteOverlay) {
    // The local field count is passed through unchanged; the subclass shown passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.getStarted = getStarted;
    this.linearLayout18 = linearLayout18;
    this.llGoBack = llGoBack;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable MuseGTagGetStarted fragment);

  @Nullable
  public MuseGTagGetStarted getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagSetupGetStartedBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_get_started, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentMuseGtagSetupGetStartedBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_get_started, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMuseGtagSetupGetStartedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout for the cast to hold.
    return (FragmentMuseGtagSetupGetStartedBinding)bind(component, view, R.layout.fragment_muse_gtag_setup_get_started);
  }
}
