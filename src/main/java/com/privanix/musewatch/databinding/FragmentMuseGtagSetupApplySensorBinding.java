/*
 * Declares handles for the five views of the apply-sensor layout and the bindable fragment
 * variable. Static factories inflate that layout or bind an existing view and cast the result to
 * this type. A concrete subclass decides how the fragment is bound; this class stores the views
 * passed to its constructor and exposes the fragment through getFragment.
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
import com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment;
import com.privanix.musewatch.widget.MutedVideoView;

public abstract class FragmentMuseGtagSetupApplySensorBinding extends ViewDataBinding {
  @NonNull
  public final MutedVideoView backgroundVideoView;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final TextView howToInstall;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * whiteOverlay is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * A subclass sets this through setFragment; getFragment returns null until then.
   */
  @Bindable
  protected MuseGTagApplySensorFragment mFragment;

  /**
   * Views arrive already located, and _localFieldCount is passed on to the base class.
   */
  protected FragmentMuseGtagSetupApplySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MutedVideoView backgroundVideoView, TextView getStarted,
      TextView howToInstall, LinearLayout llGoBack, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVideoView = backgroundVideoView;
    this.getStarted = getStarted;
    this.howToInstall = howToInstall;
    this.llGoBack = llGoBack;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable MuseGTagApplySensorFragment Fragment);

  @Nullable
  public MuseGTagApplySensorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagSetupApplySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagSetupApplySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the given component is used in
    // place of the default one.
    return (FragmentMuseGtagSetupApplySensorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_apply_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupApplySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagSetupApplySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return (FragmentMuseGtagSetupApplySensorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_muse_gtag_setup_apply_sensor, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagSetupApplySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout, using the given component.
   */
  @Deprecated
  public static FragmentMuseGtagSetupApplySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagSetupApplySensorBinding)bind(component, view, R.layout.fragment_muse_gtag_setup_apply_sensor);
  }
}
