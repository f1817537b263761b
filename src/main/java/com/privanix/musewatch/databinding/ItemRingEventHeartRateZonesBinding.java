/*
 * Exposes the views of the item_ring_event_heart_rate_zones layout as typed fields: the
 * LinearLayout section root, plus five RoundedProgress bars, five tvZone labels and five tvRange
 * labels, numbered 1 to 5. Callers get an instance through inflate, which builds the layout and
 * returns its binding, or through bind, which wraps a view already inflated from that layout. The
 * concrete subclass finds the views and passes them to the protected constructor. No bindable
 * variables are declared, so the binding carries only view references and these static factories.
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

import com.privanix.mfmeter.progressbar.RoundedProgress;
import com.privanix.musewatch.R;

public abstract class ItemRingEventHeartRateZonesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHrZones;

  @NonNull
  public final RoundedProgress rpbZone1;

  @NonNull
  public final RoundedProgress rpbZone2;

  @NonNull
  public final RoundedProgress rpbZone3;

  @NonNull
  public final RoundedProgress rpbZone4;

  @NonNull
  public final RoundedProgress rpbZone5;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvRange3;

  @NonNull
  public final TextView tvRange4;

  @NonNull
  public final TextView tvRange5;

  @NonNull
  public final TextView tvZone1;

  @NonNull
  public final TextView tvZone2;

  @NonNull
  public final TextView tvZone3;

  @NonNull
  public final TextView tvZone4;

  @NonNull
  public final TextView tvZone5;

  /**
   * Each view is stored as passed into its final field. _localFieldCount tells the superclass how
   * many observable fields to track, and the subclass in this document passes 0.
   */
  protected ItemRingEventHeartRateZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHrZones, RoundedProgress rpbZone1, RoundedProgress rpbZone2,
      RoundedProgress rpbZone3, RoundedProgress rpbZone4, RoundedProgress rpbZone5,
      TextView tvRange1, TextView tvRange2, TextView tvRange3, TextView tvRange4,
      TextView tvRange5, TextView tvZone1, TextView tvZone2, TextView tvZone3, TextView tvZone4,
      TextView tvZone5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHrZones = llHrZones;
    this.rpbZone1 = rpbZone1;
    this.rpbZone2 = rpbZone2;
    this.rpbZone3 = rpbZone3;
    this.rpbZone4 = rpbZone4;
    this.rpbZone5 = rpbZone5;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvRange3 = tvRange3;
    this.tvRange4 = tvRange4;
    this.tvRange5 = tvRange5;
    this.tvZone1 = tvZone1;
    this.tvZone2 = tvZone2;
    this.tvZone3 = tvZone3;
    this.tvZone4 = tvZone4;
    this.tvZone5 = tvZone5;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemRingEventHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. inflateInternal inflates
   * R.layout.item_ring_event_heart_rate_zones and returns the binding that belongs to the new view
   * tree.
   */
  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHeartRateZonesBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate_zones, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemRingEventHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHeartRateZonesBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate_zones, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ItemRingEventHeartRateZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventHeartRateZonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so view must have been inflated from
    // item_ring_event_heart_rate_zones.
    return (ItemRingEventHeartRateZonesBinding)bind(component, view, R.layout.item_ring_event_heart_rate_zones);
  }
}
