/*
 * Declares the binding for one weight log history row. It exposes the row's container
 * LinearLayout, holds a current and a previous WeightLog as bindable variables, and offers static
 * inflate and bind helpers tied to the item_gtag_weight_log_history layout. Subclasses implement
 * the two setters and the view updates.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.gtag.WeightLog;

public abstract class ItemGtagWeightLogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContainer;

  /**
   * Both models are read through the getters below and written only by a subclass's setModel and
   * setPrevModel, which are abstract here.
   */
  @Bindable
  protected WeightLog mModel;

  @Bindable
  protected WeightLog mPrevModel;

  /**
   * Called by the implementing class with the views it found; llItemContainer is stored as the
   * single exposed view.
   */
  protected ItemGtagWeightLogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainer = llItemContainer;
  }

  public abstract void setModel(@Nullable WeightLog model);

  @Nullable
  public WeightLog getModel() {
    return mModel;
  }

  public abstract void setPrevModel(@Nullable WeightLog prevModel);

  @Nullable
  public WeightLog getPrevModel() {
    return mPrevModel;
  }

  @NonNull
  public static ItemGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default binding component; the deprecated
    // overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagWeightLogHistoryBinding>inflateInternal(inflater, R.layout.item_gtag_weight_log_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied to the inflated root, and it is never
    // attached.
    return ViewDataBinding.<ItemGtagWeightLogHistoryBinding>inflateInternal(inflater, R.layout.item_gtag_weight_log_history, null, false, component);
  }

  public static ItemGtagWeightLogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagWeightLogHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ItemGtagWeightLogHistoryBinding)bind(component, view, R.layout.item_gtag_weight_log_history);
  }
}
