/*
 * Declares the typed handle for a layout holding ten id'd views: a TextView, six ImageViews, two
 * LinearLayouts and a Spinner. Each view is kept in a public final field, set once by the
 * protected constructor that the generated subclass calls. Callers get an instance from the static
 * factories: the inflate overloads build the view tree from
 * R.layout.fragment_watch_modes_dialog_button_preset and wrap it, while bind wraps a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones that take it.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for fragment_watch_modes_dialog_button_preset: picks the button preset of a new watch
 * mode and shows its six actions.
 */
public abstract class FragmentWatchModesDialogButtonPresetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreate;

  @NonNull
  public final ImageView llBottomButtonDoublePressIcon;

  @NonNull
  public final ImageView llBottomButtonLongPressIcon;

  @NonNull
  public final ImageView llBottomButtonSinglePressIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llPresetActions;

  @NonNull
  public final ImageView llTopButtonDoublePressIcon;

  @NonNull
  public final ImageView llTopButtonLongPressIcon;

  @NonNull
  public final ImageView llTopButtonSinglePressIcon;

  @NonNull
  public final Spinner spinner;

  protected FragmentWatchModesDialogButtonPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCreate,
      ImageView llBottomButtonDoublePressIcon,
      ImageView llBottomButtonLongPressIcon,
      ImageView llBottomButtonSinglePressIcon,
      LinearLayout llGoBack,
      LinearLayout llPresetActions,
      ImageView llTopButtonDoublePressIcon,
      ImageView llTopButtonLongPressIcon,
      ImageView llTopButtonSinglePressIcon,
      Spinner spinner) {
    // _localFieldCount is the number of observable fields the base class tracks; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreate = btCreate;
    this.llBottomButtonDoublePressIcon = llBottomButtonDoublePressIcon;
    this.llBottomButtonLongPressIcon = llBottomButtonLongPressIcon;
    this.llBottomButtonSinglePressIcon = llBottomButtonSinglePressIcon;
    this.llGoBack = llGoBack;
    this.llPresetActions = llPresetActions;
    this.llTopButtonDoublePressIcon = llTopButtonDoublePressIcon;
    this.llTopButtonLongPressIcon = llTopButtonLongPressIcon;
    this.llTopButtonSinglePressIcon = llTopButtonSinglePressIcon;
    this.spinner = spinner;
  }

  @NonNull
  public static FragmentWatchModesDialogButtonPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogButtonPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesDialogButtonPresetBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_button_preset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesDialogButtonPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogButtonPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<FragmentWatchModesDialogButtonPresetBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_button_preset, null, false, component);
  }

  @NonNull
  public static FragmentWatchModesDialogButtonPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchModesDialogButtonPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id; the cast assumes the view was inflated from that layout.
    return (FragmentWatchModesDialogButtonPresetBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_button_preset);
  }
}
