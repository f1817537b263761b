/*
 * Holds final references to the seven views of the mode-ready dialog layout and supplies inflate
 * and bind factories for it. The overloads without a component fetch the default component and
 * forward to the overloads that take one. Those overloads inflate or bind
 * R.layout.fragment_watch_modes_dialog_mode_ready and return a concrete subclass, which fills the
 * fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesDialogModeReadyBinding extends ViewDataBinding {

    @NonNull
    public final TextView btDone;

    @NonNull
    public final ImageView ivModeIcon;

    @NonNull
    public final LinearLayout llFocusCustom;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llScheduleOrAutomation;

    @NonNull
    public final LinearLayout llSosSetup;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View whiteOverlay;

  /**
   * The four LinearLayout parameters sit next to one another, so passing them in the wrong order
   * would compile but attach the wrong views to llFocusCustom, llGoBack, llScheduleOrAutomation
   * and llSosSetup.
   */
  protected FragmentWatchModesDialogModeReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btDone, ImageView ivModeIcon, LinearLayout llFocusCustom,
      LinearLayout llGoBack, LinearLayout llScheduleOrAutomation, LinearLayout llSosSetup,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.ivModeIcon = ivModeIcon;
    this.llFocusCustom = llFocusCustom;
    this.llGoBack = llGoBack;
    this.llScheduleOrAutomation = llScheduleOrAutomation;
    this.llSosSetup = llSosSetup;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static FragmentWatchModesDialogModeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogModeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here with the mode-ready layout id.
    return ViewDataBinding.<FragmentWatchModesDialogModeReadyBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_mode_ready, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesDialogModeReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogModeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesDialogModeReadyBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_mode_ready, null, false, component);
  }

  /**
   * Use this on a view already inflated from the mode-ready layout.
   */
  public static FragmentWatchModesDialogModeReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesDialogModeReadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really came from this layout id.
    return (FragmentWatchModesDialogModeReadyBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_mode_ready);
  }
}
