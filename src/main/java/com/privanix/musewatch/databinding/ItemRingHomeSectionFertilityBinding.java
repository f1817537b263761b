/*
 * Gives typed access to the fertility section layout: its eight views, four text views, two images
 * and two containers, become public final fields, and static inflate and bind methods create the
 * binding. Calls without a component fetch DataBindingUtil's default and delegate, so every path
 * ends in inflateInternal or bind with the fertility layout resource.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingHomeSectionFertilityBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned, so a rebind cannot swap a view.
   */
  @NonNull
  public final TextView bottomText8;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final ConstraintLayout llStress;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveHeartRate;

  /**
   * Parameters follow the field names in alphabetical order; a subclass must match each view to
   * its parameter, as the compiler only checks types.
   */
  protected ItemRingHomeSectionFertilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText8, ImageView imageView50, ImageView imageView52,
      LinearLayout linearLayout31, ConstraintLayout llStress, TextView textView136,
      TextView tvLiveDuration, TextView tvLiveHeartRate) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText8 = bottomText8;
    this.imageView50 = imageView50;
    this.imageView52 = imageView52;
    this.linearLayout31 = linearLayout31;
    this.llStress = llStress;
    this.textView136 = textView136;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveHeartRate = tvLiveHeartRate;
  }

  @NonNull
  public static ItemRingHomeSectionFertilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view unattached but, with a non-null root, lets root supply
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionFertilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionFertilityBinding>inflateInternal(inflater, R.layout.item_ring_home_section_fertility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionFertilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionFertilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached with no parent layout params.
    return ViewDataBinding.<ItemRingHomeSectionFertilityBinding>inflateInternal(inflater, R.layout.item_ring_home_section_fertility, null, false, component);
  }

  public static ItemRingHomeSectionFertilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionFertilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever bind finds for view under the fertility layout, cast to this type.
    return (ItemRingHomeSectionFertilityBinding)bind(component, view, R.layout.item_ring_home_section_fertility);
  }
}
