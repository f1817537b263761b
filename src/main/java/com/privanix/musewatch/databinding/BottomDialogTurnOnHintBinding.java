/*
 * Gives typed access to a turn-on hint bottom dialog layout: its ConstraintLayout root and three
 * TextViews. Static factories either inflate that layout or bind a view that is already inflated.
 * The overloads without a component fill in the default binding component and forward to the
 * deprecated ones, which call the base class inflate and bind with the layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogTurnOnHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvServiceOnTitle;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Stores the four views in final fields, so they stay fixed for the life of the binding;
   * _localFieldCount goes to the base class unchanged.
   */
  protected BottomDialogTurnOnHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, TextView textView38,
      TextView tvServiceOnTitle, TextView tvTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView38 = textView38;
    this.tvServiceOnTitle = tvServiceOnTitle;
    this.tvTurnOn = tvTurnOn;
  }

  @NonNull
  public static BottomDialogTurnOnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogTurnOnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogTurnOnHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_turn_on_hint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root
   * view to a container.
   */
  @NonNull
  public static BottomDialogTurnOnHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogTurnOnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogTurnOnHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_turn_on_hint, null, false, component);
  }

  /**
   * The view must be the root of bottom_dialog_turn_on_hint, and the result is cast to this type.
   */
  public static BottomDialogTurnOnHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogTurnOnHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogTurnOnHintBinding)bind(component, view, R.layout.bottom_dialog_turn_on_hint);
  }
}
