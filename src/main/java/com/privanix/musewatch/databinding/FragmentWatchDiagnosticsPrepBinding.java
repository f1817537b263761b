/*
 * Holds typed references to the views of the fragment_watch_diagnostics_prep layout and to the
 * prep fragment that layout binds to. inflate and bind supply that layout id to ViewDataBinding
 * and return the concrete subclass, which implements setFragment. The view fields are final and
 * are filled once by the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment;

public abstract class FragmentWatchDiagnosticsPrepBinding extends ViewDataBinding {
  /**
   * The subclass attaches the click listener that routes taps here to the fragment's back method.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView currentSensor;

  @NonNull
  public final ImageView watchIcon;

  /**
   * Stored by the subclass setFragment. Clicks are ignored while it is null.
   */
  @Bindable
  protected WatchDiagnosticsPrepFragment mFragment;

  protected FragmentWatchDiagnosticsPrepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView currentSensor, ImageView watchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currentSensor = currentSensor;
    this.watchIcon = watchIcon;
  }

  public abstract void setFragment(@Nullable WatchDiagnosticsPrepFragment Fragment);

  @Nullable
  public WatchDiagnosticsPrepFragment getFragment() {
    return mFragment;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentWatchDiagnosticsPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDiagnosticsPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchDiagnosticsPrepBinding>inflateInternal(inflater, R.layout.fragment_watch_diagnostics_prep, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the new view has no parent.
   */
  @NonNull
  public static FragmentWatchDiagnosticsPrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDiagnosticsPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchDiagnosticsPrepBinding>inflateInternal(inflater, R.layout.fragment_watch_diagnostics_prep, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from the prep layout.
   */
  public static FragmentWatchDiagnosticsPrepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchDiagnosticsPrepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatchDiagnosticsPrepBinding)bind(component, view, R.layout.fragment_watch_diagnostics_prep);
  }
}
