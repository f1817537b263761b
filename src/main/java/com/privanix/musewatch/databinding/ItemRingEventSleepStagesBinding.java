/*
 * Exposes the views of the item_ring_event_sleep_stages layout as typed fields. These include four
 * ConstraintLayout stage rows, four RoundedProgressBar bars with their percent texts, a
 * SleepStageGraph, a RecyclerView for pre-sleep activity, a plain View named linePreSleep, an info
 * ImageView and several labels. Unlike the other item bindings, this one holds two bindable
 * variables: a RingEventInfoViewModel and a RingEventInfoFragment, which layout expressions can
 * read. The setters are abstract, so the concrete binding decides how a new value is stored and
 * applied, while the getters return the protected fields. Instances come from inflate or bind,
 * both keyed on R.layout.item_ring_event_sleep_stages.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.mfmeter.sleepgraph.SleepStageGraph;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel;
import com.privanix.progressbar.RoundedProgressBar;

public abstract class ItemRingEventSleepStagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSleepStage1;

  @NonNull
  public final ConstraintLayout clSleepStage2;

  @NonNull
  public final ConstraintLayout clSleepStage3;

  @NonNull
  public final ConstraintLayout clSleepStage4;

  @NonNull
  public final ImageView ivSleepStageInfo;

  @NonNull
  public final View linePreSleep;

  @NonNull
  public final RecyclerView recyPreSleepActivity;

  @NonNull
  public final RoundedProgressBar rpbAwake;

  @NonNull
  public final RoundedProgressBar rpbDeep;

  @NonNull
  public final RoundedProgressBar rpbLight;

  @NonNull
  public final RoundedProgressBar rpbRem;

  @NonNull
  public final SleepStageGraph sleepGraph;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView tvAwakePercent;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvDeepPercent;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightPercent;

  @NonNull
  public final TextView tvPreSleep;

  @NonNull
  public final TextView tvRem;

  @NonNull
  public final TextView tvRemPercent;

  @Bindable
  protected RingEventInfoViewModel mViewModel;

  /**
   * A second bindable variable, handled the same way as mViewModel and readable by the layout's
   * expressions.
   */
  @Bindable
  protected RingEventInfoFragment mFragment;

  /**
   * Only views are passed in here. The two variables are not set by this constructor, so they
   * start null and get values later through their setters.
   */
  protected ItemRingEventSleepStagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSleepStage1, ConstraintLayout clSleepStage2,
      ConstraintLayout clSleepStage3, ConstraintLayout clSleepStage4, ImageView ivSleepStageInfo,
      View linePreSleep, RecyclerView recyPreSleepActivity, RoundedProgressBar rpbAwake,
      RoundedProgressBar rpbDeep, RoundedProgressBar rpbLight, RoundedProgressBar rpbRem,
      SleepStageGraph sleepGraph, TextView textView135, TextView tvAwakePercent,
      TextView tvDeep, TextView tvDeepPercent, TextView tvLight, TextView tvLightPercent,
      TextView tvPreSleep, TextView tvRem, TextView tvRemPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSleepStage1 = clSleepStage1;
    this.clSleepStage2 = clSleepStage2;
    this.clSleepStage3 = clSleepStage3;
    this.clSleepStage4 = clSleepStage4;
    this.ivSleepStageInfo = ivSleepStageInfo;
    this.linePreSleep = linePreSleep;
    this.recyPreSleepActivity = recyPreSleepActivity;
    this.rpbAwake = rpbAwake;
    this.rpbDeep = rpbDeep;
    this.rpbLight = rpbLight;
    this.rpbRem = rpbRem;
    this.sleepGraph = sleepGraph;
    this.textView135 = textView135;
    this.tvAwakePercent = tvAwakePercent;
    this.tvDeep = tvDeep;
    this.tvDeepPercent = tvDeepPercent;
    this.tvLight = tvLight;
    this.tvLightPercent = tvLightPercent;
    this.tvPreSleep = tvPreSleep;
    this.tvRem = tvRem;
    this.tvRemPercent = tvRemPercent;
  }

  public abstract void setViewModel(@Nullable RingEventInfoViewModel viewModel);

  @Nullable
  public RingEventInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract like setViewModel. A null fragment is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable RingEventInfoFragment fragment);

  @Nullable
  public RingEventInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemRingEventSleepStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventSleepStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ring_event_sleep_stages and returns the binding
    // attached to the new view tree.
    return ViewDataBinding.<ItemRingEventSleepStagesBinding>inflateInternal(inflater, R.layout.item_ring_event_sleep_stages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingEventSleepStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view and then set the
    // variables.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventSleepStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventSleepStagesBinding>inflateInternal(inflater, R.layout.item_ring_event_sleep_stages, null, false, component);
  }

  /**
   * Wraps an existing view with the default component. The view must come from the sleep stages
   * layout.
   */
  public static ItemRingEventSleepStagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventSleepStagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result. The binding is looked up by this layout's id, not by
    // the view's class.
    return (ItemRingEventSleepStagesBinding)bind(component, view, R.layout.item_ring_event_sleep_stages);
  }
}
