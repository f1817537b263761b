/*
 * Declares the typed handle for the interest card layout: public view references, the bound
 * interest, and static factories that inflate or attach the layout. Callers set the interest
 * through setInterest, which the subclass implements so the change marks the binding dirty and
 * schedules a refresh. getInterest returns whatever was last set, possibly null. Each inflate and
 * bind overload without a component argument forwards DataBindingUtil.getDefaultComponent().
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

public abstract class ItemInterestCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cvTick;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvPeopleJoined;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FitInterestsResponseModel.Data.Interest mInterest;

  /**
   * The subclass passes views already cast from its bindings array; this constructor only stores
   * them.
   */
  protected ItemInterestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cvTick, ImageView icIcon, LinearLayout llData, LinearLayout llIcon,
      ConstraintLayout llMain, TextView tvPeopleJoined, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTick = cvTick;
    this.icIcon = icIcon;
    this.llData = llData;
    this.llIcon = llIcon;
    this.llMain = llMain;
    this.tvPeopleJoined = tvPeopleJoined;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. Assigning
   * mInterest directly would skip the view refresh.
   */
  public abstract void setInterest(@Nullable FitInterestsResponseModel.Data.Interest interest);

  @Nullable
  public FitInterestsResponseModel.Data.Interest getInterest() {
    return mInterest;
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the
    // returned root view itself, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestCardBinding>inflateInternal(inflater, R.layout.item_interest_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestCardBinding>inflateInternal(inflater, R.layout.item_interest_card, null, false, component);
  }

  public static ItemInterestCardBinding bind(@NonNull View view) {
    // For a view already inflated from item_interest_card elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInterestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_interest_card as the layout id, which selects this binding type for the given
    // view.
    return (ItemInterestCardBinding)bind(component, view, R.layout.item_interest_card);
  }
}
