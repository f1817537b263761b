/*
 * Declares the typed view references for the new-preset screen and static factories that create a
 * binding for that layout. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * the fragment_button_controls_new_preset layout id, and bind casts the base bind result.
 * Subclasses supply the views through the protected constructor, which stores each one in its
 * final field.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Fields are public and final, so callers reach views directly and the references never change
 * after construction.
 */
public abstract class FragmentButtonControlsNewPresetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonHolder;

  @NonNull
  public final LinearLayout llBottomButtonDoublePress;

  @NonNull
  public final ImageView llBottomButtonDoublePressIcon;

  @NonNull
  public final LinearLayout llBottomButtonLongPress;

  @NonNull
  public final ImageView llBottomButtonLongPressIcon;

  @NonNull
  public final LinearLayout llBottomButtonSinglePress;

  @NonNull
  public final ImageView llBottomButtonSinglePressIcon;

  @NonNull
  public final LinearLayout llTopButtonDoublePress;

  @NonNull
  public final ImageView llTopButtonDoublePressIcon;

  @NonNull
  public final LinearLayout llTopButtonLongPress;

  @NonNull
  public final ImageView llTopButtonLongPressIcon;

  @NonNull
  public final LinearLayout llTopButtonSinglePress;

  @NonNull
  public final ImageView llTopButtonSinglePressIcon;

  @NonNull
  public final EditText presetName;

  @NonNull
  public final LinearLayout topButtonHolder;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopButton;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views must
   * arrive in this parameter order, because each is assigned to the field of the same name.
   */
  protected FragmentButtonControlsNewPresetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonHolder, LinearLayout llBottomButtonDoublePress,
      ImageView llBottomButtonDoublePressIcon, LinearLayout llBottomButtonLongPress,
      ImageView llBottomButtonLongPressIcon, LinearLayout llBottomButtonSinglePress,
      ImageView llBottomButtonSinglePressIcon, LinearLayout llTopButtonDoublePress,
      ImageView llTopButtonDoublePressIcon, LinearLayout llTopButtonLongPress,
      ImageView llTopButtonLongPressIcon, LinearLayout llTopButtonSinglePress,
      ImageView llTopButtonSinglePressIcon, EditText presetName, LinearLayout topButtonHolder,
      TextView tvBottomButton, TextView tvCancel, TextView tvTitle, TextView tvTopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonHolder = bottomButtonHolder;
    this.llBottomButtonDoublePress = llBottomButtonDoublePress;
    this.llBottomButtonDoublePressIcon = llBottomButtonDoublePressIcon;
    this.llBottomButtonLongPress = llBottomButtonLongPress;
    this.llBottomButtonLongPressIcon = llBottomButtonLongPressIcon;
    this.llBottomButtonSinglePress = llBottomButtonSinglePress;
    this.llBottomButtonSinglePressIcon = llBottomButtonSinglePressIcon;
    this.llTopButtonDoublePress = llTopButtonDoublePress;
    this.llTopButtonDoublePressIcon = llTopButtonDoublePressIcon;
    this.llTopButtonLongPress = llTopButtonLongPress;
    this.llTopButtonLongPressIcon = llTopButtonLongPressIcon;
    this.llTopButtonSinglePress = llTopButtonSinglePress;
    this.llTopButtonSinglePressIcon = llTopButtonSinglePressIcon;
    this.presetName = presetName;
    this.topButtonHolder = topButtonHolder;
    this.tvBottomButton = tvBottomButton;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvTopButton = tvTopButton;
  }

  @NonNull
  public static FragmentButtonControlsNewPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonControlsNewPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentButtonControlsNewPresetBinding>inflateInternal(inflater, R.layout.fragment_button_controls_new_preset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentButtonControlsNewPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonControlsNewPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentButtonControlsNewPresetBinding>inflateInternal(inflater, R.layout.fragment_button_controls_new_preset, null, false, component);
  }

  public static FragmentButtonControlsNewPresetBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentButtonControlsNewPresetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so a binding of another class throws
    // ClassCastException.
    return (FragmentButtonControlsNewPresetBinding)bind(component, view, R.layout.fragment_button_controls_new_preset);
  }
}
