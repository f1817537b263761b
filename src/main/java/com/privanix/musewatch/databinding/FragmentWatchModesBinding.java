/*
 * Holds typed references to six views of the watch-modes layout and offers static factories that
 * either inflate that layout or wrap an already inflated view, each returning the subclass the
 * data binding library picks for the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomMode;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView rvWatchModes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass each view in the
   * matching position, because several share a type and a swap would still compile.
   */
  protected FragmentWatchModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomMode, ConstraintLayout constraintLayout7, LinearLayout llGoBack,
      RecyclerView rvWatchModes, TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomMode = addCustomMode;
    this.constraintLayout7 = constraintLayout7;
    this.llGoBack = llGoBack;
    this.rvWatchModes = rvWatchModes;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads use the default binding component; the deprecated ones accept a
    // component object and forward it unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesBinding>inflateInternal(inflater, R.layout.fragment_watch_modes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesBinding>inflateInternal(inflater, R.layout.fragment_watch_modes, null, false, component);
  }

  public static FragmentWatchModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view whose tree came from fragment_watch_modes; the cast relies on the library
    // returning this layout's binding class.
    return (FragmentWatchModesBinding)bind(component, view, R.layout.fragment_watch_modes);
  }
}
