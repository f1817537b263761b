/*
 * Wraps the six views of the item_ring_event_hrv_breathing layout as typed fields: a LinearLayout
 * section and five TextViews, namely tvDescription, tvHeadingSection3, tvHrvBreathing,
 * tvHrvBreathingDesc and tvRrUnitStandard. Instances come from inflate, which creates the layout,
 * or from bind, which attaches to a view already inflated from it. Both routes are keyed on
 * R.layout.item_ring_event_hrv_breathing. The HRV binding also has an llHrvSection field, but it
 * belongs to a different layout and binding class.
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

public abstract class ItemRingEventHrvBreathingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHrvSection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadingSection3;

  @NonNull
  public final TextView tvHrvBreathing;

  @NonNull
  public final TextView tvHrvBreathingDesc;

  @NonNull
  public final TextView tvRrUnitStandard;

  /**
   * Each view argument is kept in its final field as passed. The superclass uses _localFieldCount
   * to size its tracking of observable fields.
   */
  protected ItemRingEventHrvBreathingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHrvSection, TextView tvDescription,
      TextView tvHeadingSection3, TextView tvHrvBreathing, TextView tvHrvBreathingDesc,
      TextView tvRrUnitStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHrvSection = llHrvSection;
    this.tvDescription = tvDescription;
    this.tvHeadingSection3 = tvHeadingSection3;
    this.tvHrvBreathing = tvHrvBreathing;
    this.tvHrvBreathingDesc = tvHrvBreathingDesc;
    this.tvRrUnitStandard = tvRrUnitStandard;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemRingEventHrvBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHrvBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the breathing layout and returns the binding tied to the new view
    // tree.
    return ViewDataBinding.<ItemRingEventHrvBreathingBinding>inflateInternal(inflater, R.layout.item_ring_event_hrv_breathing, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller is left to place the returned root view.
   */
  @NonNull
  public static ItemRingEventHrvBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHrvBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHrvBreathingBinding>inflateInternal(inflater, R.layout.item_ring_event_hrv_breathing, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemRingEventHrvBreathingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventHrvBreathingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass returns a general ViewDataBinding. The layout id
    // picks which binding class is produced for the view.
    return (ItemRingEventHrvBreathingBinding)bind(component, view, R.layout.item_ring_event_hrv_breathing);
  }
}
