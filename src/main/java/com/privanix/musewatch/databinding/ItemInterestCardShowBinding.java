/*
 * Declares the typed handle for the read-only interest card layout, which has an icon, two
 * containers, a root ConstraintLayout and a title but no tick or people count. The bound interest
 * is set through the abstract setInterest, which the subclass implements to mark the binding dirty
 * and request a refresh. getInterest reads it back and may return null. Static inflate and bind
 * overloads create or attach the layout, forwarding DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;

public abstract class ItemInterestCardShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FitInterestsResponseModel.Data.Interest mInterest;

  /**
   * Stores the view references the subclass casts out of its bindings array; no view state changes
   * here.
   */
  protected ItemInterestCardShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIcon, LinearLayout llData, LinearLayout llIcon, ConstraintLayout llMain,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.llData = llData;
    this.llIcon = llIcon;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets the dirty bit and requests a rebind, so the title
   * updates on a later pass rather than at once.
   */
  public abstract void setInterest(@Nullable FitInterestsResponseModel.Data.Interest interest);

  @Nullable
  public FitInterestsResponseModel.Data.Interest getInterest() {
    return mInterest;
  }

  @NonNull
  public static ItemInterestCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest_card_show, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestCardShowBinding>inflateInternal(inflater, R.layout.item_interest_card_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest_card_show, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestCardShowBinding>inflateInternal(inflater, R.layout.item_interest_card_show, null, false, component);
  }

  public static ItemInterestCardShowBinding bind(@NonNull View view) {
    // For a view already inflated from item_interest_card_show; the layout id passed below selects
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInterestCardShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestCardShowBinding)bind(component, view, R.layout.item_interest_card_show);
  }
}
