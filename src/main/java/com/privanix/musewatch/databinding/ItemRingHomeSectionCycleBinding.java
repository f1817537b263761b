/*
 * Exposes the views of the cycle section layout as public final fields: a card, two images, three
 * linear layouts and four text views. Static factories build bindings for that layout. Each
 * convenience overload adds DataBindingUtil's default component and forwards to a component-taking
 * overload, which either inflates through inflateInternal or binds an existing view, keyed by the
 * same layout resource, and returns the result as this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingHomeSectionCycleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCycleWhole;

  @NonNull
  public final ImageView ivFertility;

  @NonNull
  public final ImageView ivViewInside;

  @NonNull
  public final LinearLayout llSectionContainer;

  @NonNull
  public final LinearLayout llSectionTutorial;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView tvButtonSubmit;

  /**
   * The parameter order must match the order a subclass passes its views; swapping two views of
   * one type, such as two TextViews, still compiles but binds the wrong view.
   */
  protected ItemRingHomeSectionCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCycleWhole, ImageView ivFertility, ImageView ivViewInside,
      LinearLayout llSectionContainer, LinearLayout llSectionTutorial, LinearLayout llSleep,
      TextView textView133, TextView textView134, TextView textView135, TextView tvButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCycleWhole = cardCycleWhole;
    this.ivFertility = ivFertility;
    this.ivViewInside = ivViewInside;
    this.llSectionContainer = llSectionContainer;
    this.llSectionTutorial = llSectionTutorial;
    this.llSleep = llSleep;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.tvButtonSubmit = tvButtonSubmit;
  }

  @NonNull
  public static ItemRingHomeSectionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.item_ring_home_section_cycle as the lookup key; inflate and bind in this class
    // must name the same resource.
    return ViewDataBinding.<ItemRingHomeSectionCycleBinding>inflateInternal(inflater, R.layout.item_ring_home_section_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemRingHomeSectionCycleBinding>inflateInternal(inflater, R.layout.item_ring_home_section_cycle, null, false, component);
  }

  public static ItemRingHomeSectionCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the cycle layout that bind resolves.
    return (ItemRingHomeSectionCycleBinding)bind(component, view, R.layout.item_ring_home_section_cycle);
  }
}
