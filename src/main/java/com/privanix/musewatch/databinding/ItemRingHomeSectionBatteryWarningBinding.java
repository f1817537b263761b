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

/**
 * Binding for the low battery card of the ring home screen. RingHomeFragment shows and hides
 * cardLowBattery and writes the message for the ring, the case or both.
 */
public abstract class ItemRingHomeSectionBatteryWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLowBattery;

  @NonNull
  public final TextView tvLowBatteryMessage;

  protected ItemRingHomeSectionBatteryWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardLowBattery, TextView tvLowBatteryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLowBattery = cardLowBattery;
    this.tvLowBatteryMessage = tvLowBatteryMessage;
  }

  @NonNull
  public static ItemRingHomeSectionBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeSectionBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionBatteryWarningBinding>inflateInternal(inflater, R.layout.item_ring_home_section_battery_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionBatteryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionBatteryWarningBinding>inflateInternal(inflater, R.layout.item_ring_home_section_battery_warning, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_home_section_battery_warning layout, or the cast fails.
   */
  public static ItemRingHomeSectionBatteryWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionBatteryWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeSectionBatteryWarningBinding)bind(component, view, R.layout.item_ring_home_section_battery_warning);
  }
}
