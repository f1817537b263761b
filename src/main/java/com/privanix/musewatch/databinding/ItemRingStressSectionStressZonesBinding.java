/*
 * Declares the view handles and factory entry points for the stress-zones card layout: three
 * RoundedProgress bars with their text views, three indicator views and a label, plus one
 * RingStressViewModel variable. Callers either inflate the layout through one of the inflate
 * overloads or attach to an already inflated view with bind. Both paths end in ViewDataBinding
 * helpers keyed by R.layout.item_ring_stress_section_stress_zones. A concrete subclass supplies
 * setViewModel and fills the view fields through the protected constructor.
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

import com.privanix.mfmeter.progressbar.RoundedProgress;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;

public abstract class ItemRingStressSectionStressZonesBinding extends ViewDataBinding {
  /**
   * Set in the implementation's executeBindings from the highStressZone percentage; the low and
   * medium bars follow the same pattern with their own zones.
   */
  @NonNull
  public final RoundedProgress rpbHighStress;

  @NonNull
  public final RoundedProgress rpbLowStress;

  @NonNull
  public final RoundedProgress rpbMediumStress;

  /**
   * Despite the name, receives the zone's getDuration() text, as do the low and medium
   * counterparts.
   */
  @NonNull
  public final TextView tvHighStressPercentage;

  /**
   * Located by view id only; no binding expression writes to it, so its content comes from the
   * layout or from callers.
   */
  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLowStressPercentage;

  @NonNull
  public final TextView tvMediumStressPercentage;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected RingStressViewModel mViewModel;

  protected ItemRingStressSectionStressZonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedProgress rpbHighStress, RoundedProgress rpbLowStress,
      RoundedProgress rpbMediumStress, TextView tvHighStressPercentage, TextView tvLight,
      TextView tvLowStressPercentage, TextView tvMediumStressPercentage, View viewIndicator,
      View viewIndicator2, View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rpbHighStress = rpbHighStress;
    this.rpbLowStress = rpbLowStress;
    this.rpbMediumStress = rpbMediumStress;
    this.tvHighStressPercentage = tvHighStressPercentage;
    this.tvLight = tvLight;
    this.tvLowStressPercentage = tvLowStressPercentage;
    this.tvMediumStressPercentage = tvMediumStressPercentage;
    this.viewIndicator = viewIndicator;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
  }

  public abstract void setViewModel(@Nullable RingStressViewModel viewModel);

  @Nullable
  public RingStressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRingStressSectionStressZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionStressZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingStressSectionStressZonesBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_stress_zones, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStressSectionStressZonesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionStressZonesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ItemRingStressSectionStressZonesBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_stress_zones, null, false, component);
  }

  @NonNull
  public static ItemRingStressSectionStressZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionStressZonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the view tree for this layout id; the cast holds only
    // when the view was inflated from this layout.
    return (ItemRingStressSectionStressZonesBinding)bind(component, view, R.layout.item_ring_stress_section_stress_zones);
  }
}
