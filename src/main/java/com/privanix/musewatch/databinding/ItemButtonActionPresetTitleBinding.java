/*
 * Declares the binding for a button-action preset title row. It exposes the preset name text view
 * and holds two bindable variables, the preset entity and a click listener, together with static
 * ways to inflate the layout or bind an existing view. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views, while the getters simply return the protected
 * fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener;

public abstract class ItemButtonActionPresetTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPresetName;

  @Bindable
  protected ButtonActionPresetEntity mButtonActionPreset;

  @Bindable
  protected ButtonActionPresetClickListener mClickListener;

  protected ItemButtonActionPresetTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvPresetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPresetName = tvPresetName;
  }

  /**
   * Abstract, so the concrete subclass decides how a new preset reaches the views;
   * getButtonActionPreset only returns whatever was last stored in the field.
   */
  public abstract void setButtonActionPreset(@Nullable ButtonActionPresetEntity buttonActionPreset);

  @Nullable
  public ButtonActionPresetEntity getButtonActionPreset() {
    return mButtonActionPreset;
  }

  public abstract void setClickListener(@Nullable ButtonActionPresetClickListener clickListener);

  @Nullable
  public ButtonActionPresetClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemButtonActionPresetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads accept an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonActionPresetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonActionPresetTitleBinding>inflateInternal(inflater, R.layout.item_button_action_preset_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonActionPresetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonActionPresetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemButtonActionPresetTitleBinding>inflateInternal(inflater, R.layout.item_button_action_preset_title, null, false, component);
  }

  public static ItemButtonActionPresetTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonActionPresetTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_button_action_preset_title.
    return (ItemButtonActionPresetTitleBinding)bind(component, view, R.layout.item_button_action_preset_title);
  }
}
