/*
 * Maps the firmware-update section layout to four public final fields, a LinearLayout container
 * and three TextViews, and provides static methods to inflate the layout or bind an already
 * inflated view. The component-free overloads pass DataBindingUtil's default component to the
 * overloads that take one. Those hand the layout resource to inflateInternal or bind, then return
 * the result typed as this class.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingHomeSectionFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardFwUpdate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFwHead;

  @NonNull
  public final TextView tvFwMessage;

  /**
   * Parameter order fixes which view lands in which field; with three TextViews in a row, a
   * misordered call still compiles.
   */
  protected ItemRingHomeSectionFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardFwUpdate, TextView tvConfirm, TextView tvFwHead,
      TextView tvFwMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFwUpdate = cardFwUpdate;
    this.tvConfirm = tvConfirm;
    this.tvFwHead = tvFwHead;
    this.tvFwMessage = tvFwMessage;
  }

  @NonNull
  public static ItemRingHomeSectionFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the detached variant below, both keyed by the
    // firmware-update layout resource.
    return ViewDataBinding.<ItemRingHomeSectionFirmwareUpdateBinding>inflateInternal(inflater, R.layout.item_ring_home_section_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionFirmwareUpdateBinding>inflateInternal(inflater, R.layout.item_ring_home_section_firmware_update, null, false, component);
  }

  public static ItemRingHomeSectionFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from the firmware-update layout for bind's result to fit this cast.
    return (ItemRingHomeSectionFirmwareUpdateBinding)bind(component, view, R.layout.item_ring_home_section_firmware_update);
  }
}
