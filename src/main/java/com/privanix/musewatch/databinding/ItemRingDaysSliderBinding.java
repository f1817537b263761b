/*
 * Declares the binding for the item_ring_days_slider layout. It holds three TextView handles and
 * three nullable Boolean variables; the setters for those variables are left abstract for the
 * implementing class. The static inflate and bind methods are the entry points, and all of them
 * resolve to this layout id. The overloads without a component pass the default binding component.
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

import com.privanix.musewatch.R;

public abstract class ItemRingDaysSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView topText;

  /**
   * The variables are boxed Booleans, so each stays null until its setter runs, and the getters
   * return the stored value as is, null included.
   */
  @Bindable
  protected Boolean mSelecetd;

  @Bindable
  protected Boolean mFutureDate;

  @Bindable
  protected Boolean mToday;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The three views arrive
   * already resolved and are assigned once to final fields.
   */
  protected ItemRingDaysSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView monthText, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.monthText = monthText;
    this.topText = topText;
  }

  public abstract void setSelecetd(@Nullable Boolean Selecetd);

  @Nullable
  public Boolean getSelecetd() {
    return mSelecetd;
  }

  public abstract void setFutureDate(@Nullable Boolean FutureDate);

  @Nullable
  public Boolean getFutureDate() {
    return mFutureDate;
  }

  public abstract void setToday(@Nullable Boolean Today);

  @Nullable
  public Boolean getToday() {
    return mToday;
  }

  /**
   * With a null root, the view is inflated without parent layout params, and attachToRoot has no
   * effect.
   */
  @NonNull
  public static ItemRingDaysSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingDaysSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched, and the result is cast to the type
    // declared for this layout.
    return ViewDataBinding.<ItemRingDaysSliderBinding>inflateInternal(inflater, R.layout.item_ring_days_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingDaysSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingDaysSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingDaysSliderBinding>inflateInternal(inflater, R.layout.item_ring_days_slider, null, false, component);
  }

  /**
   * The view must have been inflated from item_ring_days_slider, otherwise the cast to this type
   * fails.
   */
  public static ItemRingDaysSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingDaysSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingDaysSliderBinding)bind(component, view, R.layout.item_ring_days_slider);
  }
}
