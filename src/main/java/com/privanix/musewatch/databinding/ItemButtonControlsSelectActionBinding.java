/*
 * Declares the binding for one row in a list of selectable button actions. It exposes the row's
 * icon, name, summary and bottom divider views and holds three bindable variables: a Context, the
 * ButtonAction shown and a click listener. Static methods inflate the layout or bind an existing
 * view to it. The setters are abstract, so the concrete subclass decides how the values reach the
 * views, while the getters only return the stored protected fields.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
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
import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.utils.listeners.ButtonActionClickListener;

public abstract class ItemButtonControlsSelectActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView actionSummary;

  /**
   * Typed as a plain View because only its presence and layout matter here, not any widget
   * behavior.
   */
  @NonNull
  public final View bottomDivider;

  @Bindable
  protected Context mContext;

  @Bindable
  protected ButtonAction mButtonAction;

  @Bindable
  protected ButtonActionClickListener mClickListener;

  protected ItemButtonControlsSelectActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView actionIcon, @NonNull TextView actionName,
      @NonNull TextView actionSummary, @NonNull View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionName = actionName;
    this.actionSummary = actionSummary;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract, like the other two setters, so what a new value changes on screen is decided by the
   * concrete subclass.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setButtonAction(@Nullable ButtonAction buttonAction);

  @Nullable
  public ButtonAction getButtonAction() {
    return mButtonAction;
  }

  public abstract void setClickListener(@Nullable ButtonActionClickListener clickListener);

  @Nullable
  public ButtonActionClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads take an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonControlsSelectActionBinding>inflateInternal(inflater, R.layout.item_button_controls_select_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemButtonControlsSelectActionBinding>inflateInternal(inflater, R.layout.item_button_controls_select_action, null, false, component);
  }

  public static ItemButtonControlsSelectActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonControlsSelectActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_button_controls_select_action.
    return (ItemButtonControlsSelectActionBinding)bind(component, view, R.layout.item_button_controls_select_action);
  }
}
