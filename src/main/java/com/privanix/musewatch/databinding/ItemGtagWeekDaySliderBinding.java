/*
 * Gives typed access to the views of the item_gtag_week_day_slider layout: seven top text views,
 * seven bottom text views and one image view. It also holds three bindable variables: a
 * WeeksModel, an adapter callback and a Context. The static inflate and bind methods obtain the
 * binding through ViewDataBinding for that layout resource and return it as this abstract type. A
 * concrete subclass fills the view fields through the protected constructor and implements the
 * abstract setters. The getters only read the stored fields, so each returns null until its setter
 * has run.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter;
import com.privanix.musewatch.models.gtag.WeeksModel;

public abstract class ItemGtagWeekDaySliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText1;

  @NonNull
  public final TextView bottomText2;

  @NonNull
  public final TextView bottomText3;

  @NonNull
  public final TextView bottomText4;

  @NonNull
  public final TextView bottomText5;

  @NonNull
  public final TextView bottomText6;

  @NonNull
  public final TextView bottomText7;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView topText3;

  @NonNull
  public final TextView topText4;

  @NonNull
  public final TextView topText5;

  @NonNull
  public final TextView topText6;

  @NonNull
  public final TextView topText7;

  /**
   * Bindable variable whose assignment happens only in the subclass's setWeek; getWeek simply
   * reads it back.
   */
  @Bindable
  protected WeeksModel mWeek;

  @Bindable
  protected GtagWeekDaysSliderAdapter.Callback mClicker;

  @Bindable
  protected Context mContext;

  /**
   * Every view reference is final and assigned once here, so it cannot be swapped later;
   * _localFieldCount is passed unchanged to the ViewDataBinding base.
   */
  protected ItemGtagWeekDaySliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText1, TextView bottomText2, TextView bottomText3, TextView bottomText4,
      TextView bottomText5, TextView bottomText6, TextView bottomText7, ImageView imageView29,
      TextView topText1, TextView topText2, TextView topText3, TextView topText4, TextView topText5,
      TextView topText6, TextView topText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.bottomText4 = bottomText4;
    this.bottomText5 = bottomText5;
    this.bottomText6 = bottomText6;
    this.bottomText7 = bottomText7;
    this.imageView29 = imageView29;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
    this.topText6 = topText6;
    this.topText7 = topText7;
  }

  /**
   * Abstract because the concrete binding decides how storing a new week updates the views;
   * passing null is allowed.
   */
  public abstract void setWeek(@Nullable WeeksModel week);

  @Nullable
  public WeeksModel getWeek() {
    return mWeek;
  }

  public abstract void setClicker(@Nullable GtagWeekDaysSliderAdapter.Callback clicker);

  @Nullable
  public GtagWeekDaysSliderAdapter.Callback getClicker() {
    return mClicker;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one; attachToRoot behaves
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemGtagWeekDaySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWeekDaySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagWeekDaySliderBinding>inflateInternal(inflater, R.layout.item_gtag_week_day_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagWeekDaySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWeekDaySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemGtagWeekDaySliderBinding>inflateInternal(inflater, R.layout.item_gtag_week_day_slider, null, false, component);
  }

  public static ItemGtagWeekDaySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagWeekDaySliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy to the item_gtag_week_day_slider layout id; the result is
    // cast because the base bind method returns a ViewDataBinding.
    return (ItemGtagWeekDaySliderBinding)bind(component, view, R.layout.item_gtag_week_day_slider);
  }
}
