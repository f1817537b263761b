/*
 * Declares the views and the viewModel variable of the item_ring_home_section_vitals layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and the chosen binding component. A
 * concrete subclass fills the view fields through the protected constructor and supplies
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;

public abstract class ItemRingHomeSectionVitalsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVitalWhole;

  @NonNull
  public final ImageView ivViewInside;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llVitalsContainer;

  @NonNull
  public final LinearLayout llVitalsTutorial;

  @NonNull
  public final TextView tvCalibrating;

  @NonNull
  public final TextView tvTutorialCalibrating;

  @NonNull
  public final TextView tvTutorialVitalSyncTime;

  @NonNull
  public final TextView tvVitalDescription;

  @NonNull
  public final TextView tvVitalScore;

  @NonNull
  public final TextView tvVitalScoreCalibrating;

  @NonNull
  public final TextView tvVitalSyncTime;

  /**
   * Holds the current view model. The subclass writes it in setViewModel and getViewModel returns
   * it; it is null until one is set.
   */
  @Bindable
  protected RingHomeFragmentViewModel mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is the number of
   * observation slots the base class reserves for LiveData tracking.
   */
  protected ItemRingHomeSectionVitalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardVitalWhole, ImageView ivViewInside, LinearLayout llHead,
      LinearLayout llNoData, LinearLayout llVitalsContainer, LinearLayout llVitalsTutorial,
      TextView tvCalibrating, TextView tvTutorialCalibrating, TextView tvTutorialVitalSyncTime,
      TextView tvVitalDescription, TextView tvVitalScore, TextView tvVitalScoreCalibrating,
      TextView tvVitalSyncTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVitalWhole = cardVitalWhole;
    this.ivViewInside = ivViewInside;
    this.llHead = llHead;
    this.llNoData = llNoData;
    this.llVitalsContainer = llVitalsContainer;
    this.llVitalsTutorial = llVitalsTutorial;
    this.tvCalibrating = tvCalibrating;
    this.tvTutorialCalibrating = tvTutorialCalibrating;
    this.tvTutorialVitalSyncTime = tvTutorialVitalSyncTime;
    this.tvVitalDescription = tvVitalDescription;
    this.tvVitalScore = tvVitalScore;
    this.tvVitalScoreCalibrating = tvVitalScoreCalibrating;
    this.tvVitalSyncTime = tvVitalSyncTime;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

  @Nullable
  public RingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the new view is
   * added to root or root only supplies its layout parameters.
   */
  @NonNull
  public static ItemRingHomeSectionVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionVitalsBinding>inflateInternal(inflater, R.layout.item_ring_home_section_vitals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemRingHomeSectionVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionVitalsBinding>inflateInternal(inflater, R.layout.item_ring_home_section_vitals, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast relies on the view coming from
   * item_ring_home_section_vitals.
   */
  public static ItemRingHomeSectionVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the component as a plain Object and pass it straight through.
   */
  @Deprecated
  public static ItemRingHomeSectionVitalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingHomeSectionVitalsBinding)bind(component, view, R.layout.item_ring_home_section_vitals);
  }
}
