/*
 * Gives typed access to the one fragment host of the watch diagnostics screen and creates that
 * binding from the activity_watch_diagnostics layout. The overloads without a component argument
 * fill in DataBindingUtil's default component and hand off to a deprecated sibling. Only the
 * deprecated siblings touch the layout id, so a layout rename means updating those two methods.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Abstract, so callers get instances from the static inflate and bind methods rather than
 * constructing one.
 */
public abstract class ActivityWatchDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostWatchDiagnostics;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the host view is stored once and is final.
   */
  protected ActivityWatchDiagnosticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostWatchDiagnostics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostWatchDiagnostics = navHostWatchDiagnostics;
  }

  @NonNull
  public static ActivityWatchDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_watch_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the layout is inflated detached (null root, attachToRoot false).
    // The caller must attach the returned root, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_watch_diagnostics, null, false, component);
  }

  public static ActivityWatchDiagnosticsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast in the
    // overload assumes the view came from activity_watch_diagnostics.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchDiagnosticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatchDiagnosticsBinding)bind(component, view, R.layout.activity_watch_diagnostics);
  }
}
