/*
 * Declares the two typed views and the bindable model and click handler for the
 * item_muse_gtag_fuel_learning card layout. The concrete subclass implements the setters that feed
 * the model's texts into the views and route card clicks to the handler. Instances come from the
 * inflate overloads or from bind on an existing root view. All overloads end in ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.privanix.musewatch.databinding;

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
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter;
import com.privanix.musewatch.models.gtag.FuelLearningModel;

public abstract class ItemMuseGtagFuelLearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView mealType;

  /**
   * The handler that receives a card click. Its value is read when the click happens rather than
   * when the click listener is installed.
   */
  @Bindable
  protected GtagHomeFuelLearningAdapter.Learning mClicker;

  /**
   * The entry whose title and description the card displays. It may be null.
   */
  @Bindable
  protected FuelLearningModel mModel;

  /**
   * The subclass supplies the views after mapping the inflated layout. The fields are final, so
   * the references stay fixed.
   */
  protected ItemMuseGtagFuelLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, TextView mealType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.mealType = mealType;
  }

  /**
   * Implementations store the model and request a rebind, so the texts update on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable FuelLearningModel model);

  @Nullable
  public FuelLearningModel getModel() {
    return mModel;
  }

  /**
   * Replacing the handler affects later clicks only, because the handler is looked up when each
   * click fires.
   */
  public abstract void setClicker(@Nullable GtagHomeFuelLearningAdapter.Learning clicker);

  @Nullable
  public GtagHomeFuelLearningAdapter.Learning getClicker() {
    return mClicker;
  }

  @NonNull
  public static ItemMuseGtagFuelLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemMuseGtagFuelLearningBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_learning, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMuseGtagFuelLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMuseGtagFuelLearningBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_learning, null, false, component);
  }

  @NonNull
  public static ItemMuseGtagFuelLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseGtagFuelLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_muse_gtag_fuel_learning layout, because bind resolves
    // the binding from that layout id.
    return (ItemMuseGtagFuelLearningBinding)bind(component, view, R.layout.item_muse_gtag_fuel_learning);
  }
}
