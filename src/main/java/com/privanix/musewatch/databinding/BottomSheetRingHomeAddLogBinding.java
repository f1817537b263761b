/*
 * Binds the ring home add-log bottom sheet to Java. It exposes three log cards and a close icon as
 * final fields and holds a bindable Dialog that the concrete subclass dismisses on taps. Instances
 * come from the inflate overloads, which inflate R.layout.bottom_sheet_ring_home_add_log, or from
 * bind on a view inflated from it. setDialog is then called with the sheet's dialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetRingHomeAddLogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLogBreathing;

  @NonNull
  public final CardView cardLogMindful;

  @NonNull
  public final CardView cardLogWorkout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Read when a click arrives, so it needs to be set before the first tap; while it is null, taps
   * do nothing.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The subclass supplies the cards from id lookups and the close icon from its binding tag, and
   * passes zero observed fields.
   */
  protected BottomSheetRingHomeAddLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLogBreathing, CardView cardLogMindful,
      CardView cardLogWorkout, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogBreathing = cardLogBreathing;
    this.cardLogMindful = cardLogMindful;
    this.cardLogWorkout = cardLogWorkout;
    this.ivClose = ivClose;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static BottomSheetRingHomeAddLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingHomeAddLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingHomeAddLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_home_add_log, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static BottomSheetRingHomeAddLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingHomeAddLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingHomeAddLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_home_add_log, null, false, component);
  }

  public static BottomSheetRingHomeAddLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this add-log layout.
   */
  @Deprecated
  public static BottomSheetRingHomeAddLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingHomeAddLogBinding)bind(component, view, R.layout.bottom_sheet_ring_home_add_log);
  }
}
