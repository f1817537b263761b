/*
 * Holds typed references to the views of the fragment_watch_diagnostics_home layout and to the
 * home fragment that layout binds to. inflate and bind pass that layout id to ViewDataBinding and
 * return the concrete subclass it builds. setFragment is abstract, so that subclass controls how a
 * new fragment is stored and how rebinding is requested. The view fields are final and set once by
 * the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment;

public abstract class FragmentWatchDiagnosticsHomeBinding extends ViewDataBinding {
  /**
   * The subclass routes taps on this row to the fragment's back method.
   */
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final ImageView watchIcon;

  /**
   * Null until setFragment runs. The subclass checks it for null on every click before calling
   * into it.
   */
  @Bindable
  protected WatchDiagnosticsHomeFragment mFragment;

  protected FragmentWatchDiagnosticsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoBack, ConstraintLayout llTopBar,
      TextView tvFacingIssue, ImageView watchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tvFacingIssue = tvFacingIssue;
    this.watchIcon = watchIcon;
  }

  public abstract void setFragment(@Nullable WatchDiagnosticsHomeFragment Fragment);

  @Nullable
  public WatchDiagnosticsHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Both root-taking overloads end in inflateInternal with the same layout id. This one supplies
   * the default binding component.
   */
  @NonNull
  public static FragmentWatchDiagnosticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDiagnosticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchDiagnosticsHomeBinding>inflateInternal(inflater, R.layout.fragment_watch_diagnostics_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentWatchDiagnosticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDiagnosticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchDiagnosticsHomeBinding>inflateInternal(inflater, R.layout.fragment_watch_diagnostics_home, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_watch_diagnostics_home rather than inflating a
   * new one.
   */
  public static FragmentWatchDiagnosticsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchDiagnosticsHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatchDiagnosticsHomeBinding)bind(component, view, R.layout.fragment_watch_diagnostics_home);
  }
}
