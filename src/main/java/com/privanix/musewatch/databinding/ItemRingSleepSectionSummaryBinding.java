/*
 * Defines the data-binding class for the `item_ring_sleep_section_summary` layout. It exposes each
 * of the layout's views as a public final field and holds two bindable variables: the
 * `RingSleepFragment` and the `RingSleepViewModel`. Callers get an instance from one of the static
 * `inflate` or `bind` methods, all of which pass this layout's resource id to the
 * `ViewDataBinding` helpers. Callers then supply the variables through the abstract setters.
 * Reading and displaying the view model's data is left to the concrete subclass.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract, so a concrete subclass must implement the two setters. That subclass decides which
 * view-model changes trigger a rebind.
 */
public abstract class ItemRingSleepSectionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeTimeHolder2;

  @NonNull
  public final CircularProgressIndicator activeTimeProgress;

  @NonNull
  public final CircularProgressIndicator activeTimeProgress2;

  @NonNull
  public final CircularProgressIndicator activeTimeProgress3;

  @NonNull
  public final TextView activeTimeScore;

  @NonNull
  public final TextView activeTimeScore2;

  @NonNull
  public final TextView activeTimeScore3;

  @NonNull
  public final ConstraintLayout clProgress2;

  @NonNull
  public final ConstraintLayout clProgress3;

  @NonNull
  public final ConstraintLayout clSufficiencyProgress;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llSleepDebt;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView tvActiveValue;

  @NonNull
  public final TextView tvTitleGlucose2;

  /**
   * The fragment last passed to `setFragment`. It stays null until a caller sets it.
   */
  @Bindable
  protected RingSleepFragment mFragment;

  /**
   * The view model last passed to `setViewModel`. The subclass reads its `LiveData` fields while
   * binding, and treats null as "no data".
   */
  @Bindable
  protected RingSleepViewModel mViewModel;

  /**
   * Only stores the view references it is handed. `_localFieldCount` tells the superclass how many
   * observable fields it must track for change notifications.
   */
  protected ItemRingSleepSectionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeTimeHolder2,
      CircularProgressIndicator activeTimeProgress, CircularProgressIndicator activeTimeProgress2,
      CircularProgressIndicator activeTimeProgress3, TextView activeTimeScore,
      TextView activeTimeScore2, TextView activeTimeScore3, ConstraintLayout clProgress2,
      ConstraintLayout clProgress3, ConstraintLayout clSufficiencyProgress, View lineBottom,
      LinearLayout llItems, LinearLayout llSleepDebt, TextView textView131, TextView tvActiveValue,
      TextView tvTitleGlucose2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder2 = activeTimeHolder2;
    this.activeTimeProgress = activeTimeProgress;
    this.activeTimeProgress2 = activeTimeProgress2;
    this.activeTimeProgress3 = activeTimeProgress3;
    this.activeTimeScore = activeTimeScore;
    this.activeTimeScore2 = activeTimeScore2;
    this.activeTimeScore3 = activeTimeScore3;
    this.clProgress2 = clProgress2;
    this.clProgress3 = clProgress3;
    this.clSufficiencyProgress = clSufficiencyProgress;
    this.lineBottom = lineBottom;
    this.llItems = llItems;
    this.llSleepDebt = llSleepDebt;
    this.textView131 = textView131;
    this.tvActiveValue = tvActiveValue;
    this.tvTitleGlucose2 = tvTitleGlucose2;
  }

  /**
   * Implementations store the fragment reference for `getFragment`.
   */
  public abstract void setFragment(@Nullable RingSleepFragment fragment);

  @Nullable
  public RingSleepFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model and are expected to refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable RingSleepViewModel viewModel);

  @Nullable
  public RingSleepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component set in `DataBindingUtil`.
   */
  @NonNull
  public static ItemRingSleepSectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When `attachToRoot` is true, the inflated layout is added to `root`. When it is false, `root`
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemRingSleepSectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next overload. `inflateInternal` inflates by layout
   * id and returns the binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemRingSleepSectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRingSleepSectionSummaryBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_summary, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument form, but with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemRingSleepSectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRingSleepSectionSummaryBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_summary, null, false, bindingComponent);
  }

  /**
   * Binds an already-inflated view. The view must come from this layout, because the lookup below
   * is done by layout id.
   */
  @NonNull
  public static ItemRingSleepSectionSummaryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the superclass lookup to this type. The cast holds only if `view` was
   * inflated from `item_ring_sleep_section_summary`.
   */
  @NonNull
  @Deprecated
  public static ItemRingSleepSectionSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRingSleepSectionSummaryBinding)bind(bindingComponent, view, R.layout.item_ring_sleep_section_summary);
  }
}
