/*
 * Declares the typed view fields and a bindable FoodLogSimpleGtagFragment slot for the
 * fragment_muse_gtag_food_log_simple layout, along with static factories that produce the binding.
 * Every inflate overload ends in inflateInternal with this layout, and bind wraps a view that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component. FragmentMuseGtagFoodLogSimpleBindingImpl fills the final fields through the protected
 * constructor and implements setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment;

public abstract class FragmentMuseGtagFoodLogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final NumberPicker npReminderAm;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFoodLogTime;

  /**
   * Null until setFragment stores a fragment; getFragment returns the stored value unchanged.
   */
  @Bindable
  protected FoodLogSimpleGtagFragment mFragment;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   * FragmentMuseGtagFoodLogSimpleBindingImpl passes 0 because it observes none, and every other
   * argument is stored in the field of the same name.
   */
  protected FragmentMuseGtagFoodLogSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFoodName, LinearLayout linearLayout17,
      LinearLayout llCancel, LinearLayout llTimePicker, NumberPicker npReminderAm,
      NumberPicker npReminderHour, NumberPicker npReminderMinute, TextView submit,
      TextView textView81, TextView tvCancel, TextView tvFoodLogTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFoodName = etFoodName;
    this.linearLayout17 = linearLayout17;
    this.llCancel = llCancel;
    this.llTimePicker = llTimePicker;
    this.npReminderAm = npReminderAm;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.submit = submit;
    this.textView81 = textView81;
    this.tvCancel = tvCancel;
    this.tvFoodLogTime = tvFoodLogTime;
  }

  /**
   * FragmentMuseGtagFoodLogSimpleBindingImpl stores the value, sets dirty bit 0x1 and notifies
   * property id 28. Passing null makes its click handlers do nothing.
   */
  public abstract void setFragment(@Nullable FoodLogSimpleGtagFragment Fragment);

  @Nullable
  public FoodLogSimpleGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagFoodLogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root. A non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentMuseGtagFoodLogSimpleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_simple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagFoodLogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentMuseGtagFoodLogSimpleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_simple, null, false, component);
  }

  public static FragmentMuseGtagFoodLogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagFoodLogSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_muse_gtag_food_log_simple.
    return (FragmentMuseGtagFoodLogSimpleBinding)bind(component, view, R.layout.fragment_muse_gtag_food_log_simple);
  }
}
