/*
 * Gives typed access to the views of the fragment_muse_gtag_food_log_save layout, which holds a
 * three-picker reminder time, a RecyclerView of foods and cancel, add-items and submit controls.
 * It carries a FoodLogListModel and a GTagFoodLogSaveFragment as bindable variables. inflate
 * builds the tree from that layout, bind wraps an existing one, and
 * FragmentMuseGtagFoodLogSaveBindingImpl supplies the abstract setters and routes the three taps
 * to the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment;

public abstract class FragmentMuseGtagFoodLogSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llTimePicker;

  /**
   * npReminderHour, npReminderMinute and npReminderAm together hold one reminder time; the Impl
   * sets no listeners on them, so their values are read by whoever holds the binding.
   */
  @NonNull
  public final NumberPicker npReminderAm;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvAddItems;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFoodLogTime;

  /**
   * FragmentMuseGtagFoodLogSaveBindingImpl.setModel stores this without a rebind, because no view
   * update in that class reads it.
   */
  @Bindable
  protected FoodLogListModel mModel;

  /**
   * Read by the Impl's click callbacks at the moment of each tap; while it is null, taps on
   * cancel, add items and submit do nothing.
   */
  @Bindable
  protected GTagFoodLogSaveFragment mFragment;

  /**
   * The Impl passes 0 for _localFieldCount because it watches no observable fields, and hands in
   * the views in the order of these parameters.
   */
  protected FragmentMuseGtagFoodLogSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout17, LinearLayout llCancel,
      LinearLayout llTimePicker, NumberPicker npReminderAm, NumberPicker npReminderHour,
      NumberPicker npReminderMinute, RecyclerView rvFoods, TextView submit, TextView textView81,
      TextView tvAddItems, TextView tvCancel, TextView tvFoodLogTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout17 = linearLayout17;
    this.llCancel = llCancel;
    this.llTimePicker = llTimePicker;
    this.npReminderAm = npReminderAm;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.rvFoods = rvFoods;
    this.submit = submit;
    this.textView81 = textView81;
    this.tvAddItems = tvAddItems;
    this.tvCancel = tvCancel;
    this.tvFoodLogTime = tvFoodLogTime;
  }

  /**
   * Abstract; the Impl only stores the reference.
   */
  public abstract void setModel(@Nullable FoodLogListModel model);

  @Nullable
  public FoodLogListModel getModel() {
    return mModel;
  }

  /**
   * In the Impl this marks dirty bit 0x2, notifies property 28 and requests a rebind.
   */
  public abstract void setFragment(@Nullable GTagFoodLogSaveFragment fragment);

  @Nullable
  public GTagFoodLogSaveFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null if none was registered.
   */
  @NonNull
  public static FragmentMuseGtagFoodLogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_muse_gtag_food_log_save, attaches it to root only when
   * attachToRoot is true, and returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagFoodLogSaveBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagFoodLogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false leave the new tree detached, for callers that add the root view
   * themselves.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagFoodLogSaveBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_save, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of a fragment_muse_gtag_food_log_save
   * tree.
   */
  public static FragmentMuseGtagFoodLogSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding ViewDataBinding.bind builds for view; the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentMuseGtagFoodLogSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagFoodLogSaveBinding)bind(component, view, R.layout.fragment_muse_gtag_food_log_save);
  }
}
