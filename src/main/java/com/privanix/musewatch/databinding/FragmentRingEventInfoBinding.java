/*
 * Holds typed references to the views of the fragment_ring_event_info layout and two bindable
 * variables, a RingEventInfoFragment and a RingEventInfoViewModel, on top of the ViewDataBinding
 * base class. A concrete subclass passes every view into the protected constructor, which stores
 * each one in a final field, and it also implements the two abstract setters. The getters return
 * whatever is held in mFragment and mViewModel. Callers get an instance from the static inflate
 * overloads, which create the layout's views, or from bind, which wraps a view tree that already
 * exists. All of these pass R.layout.fragment_ring_event_info to ViewDataBinding, using the
 * default binding component unless one is given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel;
import com.privanix.sticky.StickyScrollView;

/**
 * Every view field is final and NonNull, so each reference is fixed once the constructor runs.
 * Only the two Bindable fields can change over the object's life.
 */
public abstract class FragmentRingEventInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGradientContainer;

  @NonNull
  public final ConstraintLayout clHeadScrollBg;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ConstraintLayout ivEventContainer;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivSleepMenu;

  /**
   * This field is typed as another binding class rather than a View, so the views inside this
   * section are reached through that object's own fields.
   */
  @NonNull
  public final ItemRingEventHeartRateZonesBinding layoutHrZones;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * Like layoutHrZones, this field and the next three, plus llStagesSleep, hold binding objects
   * rather than plain views.
   */
  @NonNull
  public final ItemRingEventHeartRateSleepBinding llHeartRateCandle;

  @NonNull
  public final ItemRingEventHeartRateBinding llHeartRateLine;

  @NonNull
  public final ItemRingEventHrvBinding llHrv;

  @NonNull
  public final ItemRingEventHrvBreathingBinding llHrvBreathing;

  @NonNull
  public final LinearLayout llInsight;

  @NonNull
  public final LinearLayout llNonSleep;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSleepProgress;

  @NonNull
  public final ItemRingEventSleepStagesBinding llStagesSleep;

  /**
   * scHeader uses the platform ScrollView, while scrollMain below is a StickyScrollView from the
   * com.privanix.sticky package.
   */
  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  @NonNull
  public final StickyScrollView scrollMain;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvDisturbedSleepHr;

  @NonNull
  public final TextView tvDisturbedSleepHrUnit;

  @NonNull
  public final TextView tvDisturbedSleepMin;

  @NonNull
  public final TextView tvDisturbedSleepMinUnit;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventEdit;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInsight;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRestorativeSleepHr;

  @NonNull
  public final TextView tvRestorativeSleepHrUnit;

  @NonNull
  public final TextView tvRestorativeSleepMin;

  @NonNull
  public final TextView tvRestorativeSleepMinUnit;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection1Unit;

  @NonNull
  public final TextView tvSection1Value;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection2Unit;

  @NonNull
  public final TextView tvSection2Value;

  @NonNull
  public final TextView tvWalkSection3;

  @NonNull
  public final TextView tvWalkSection3Unit;

  @NonNull
  public final TextView tvWalkSection3Value;

  @NonNull
  public final TextView tvWalkSection4;

  @NonNull
  public final TextView tvWalkSection4Unit;

  @NonNull
  public final TextView tvWalkSection4Value;

  @NonNull
  public final TextView tvWalkSection5;

  @NonNull
  public final TextView tvWalkSection5Unit;

  @NonNull
  public final TextView tvWalkSection5Value;

  @NonNull
  public final TextView tvWalkSection6;

  @NonNull
  public final TextView tvWalkSection6Unit;

  @NonNull
  public final TextView tvWalkSection6Unit2;

  @NonNull
  public final TextView tvWalkSection6Value;

  @NonNull
  public final TextView tvWalkSection6Value2;

  @NonNull
  public final View vLineSeparatorHeartRateCandle;

  @NonNull
  public final View vLineSeparatorHrZones;

  @NonNull
  public final View whiteOverlay;

  /**
   * Nothing in this class writes mFragment. getFragment returns what the subclass's setFragment
   * stored, or null if nothing has been stored.
   */
  @Bindable
  protected RingEventInfoFragment mFragment;

  /**
   * Same contract as mFragment, for the view model returned by getViewModel.
   */
  @Bindable
  protected RingEventInfoViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so callers must pass them in this
   * exact order. Swapping two arguments of the same type, such as two TextViews, still compiles
   * but leaves each field pointing at the other widget. _localFieldCount goes unchanged to the
   * base class.
   */
  protected FragmentRingEventInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGradientContainer, ConstraintLayout clHeadScrollBg,
      ConstraintLayout constraintLayout15, ImageView ivEvent,
      ConstraintLayout ivEventContainer, ImageView ivProgress, ImageView ivSleepMenu,
      ItemRingEventHeartRateZonesBinding layoutHrZones, LinearLayout llGoBack,
      ItemRingEventHeartRateSleepBinding llHeartRateCandle,
      ItemRingEventHeartRateBinding llHeartRateLine, ItemRingEventHrvBinding llHrv,
      ItemRingEventHrvBreathingBinding llHrvBreathing, LinearLayout llInsight,
      LinearLayout llNonSleep, LinearLayout llSleep, LinearLayout llSleepProgress,
      ItemRingEventSleepStagesBinding llStagesSleep, ScrollView scHeader,
      ConstraintLayout scrollHead, StickyScrollView scrollMain, TextView textView88,
      TextView tvDisturbedSleepHr, TextView tvDisturbedSleepHrUnit, TextView tvDisturbedSleepMin,
      TextView tvDisturbedSleepMinUnit, TextView tvEventDate, TextView tvEventEdit,
      TextView tvHeading, TextView tvInsight, TextView tvProgress, TextView tvRestorativeSleepHr,
      TextView tvRestorativeSleepHrUnit, TextView tvRestorativeSleepMin,
      TextView tvRestorativeSleepMinUnit, TextView tvSection1, TextView tvSection1Unit,
      TextView tvSection1Value, TextView tvSection2, TextView tvSection2Unit,
      TextView tvSection2Value, TextView tvWalkSection3, TextView tvWalkSection3Unit,
      TextView tvWalkSection3Value, TextView tvWalkSection4, TextView tvWalkSection4Unit,
      TextView tvWalkSection4Value, TextView tvWalkSection5, TextView tvWalkSection5Unit,
      TextView tvWalkSection5Value, TextView tvWalkSection6, TextView tvWalkSection6Unit,
      TextView tvWalkSection6Unit2, TextView tvWalkSection6Value, TextView tvWalkSection6Value2,
      View vLineSeparatorHeartRateCandle, View vLineSeparatorHrZones, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGradientContainer = clGradientContainer;
    this.clHeadScrollBg = clHeadScrollBg;
    this.constraintLayout15 = constraintLayout15;
    this.ivEvent = ivEvent;
    this.ivEventContainer = ivEventContainer;
    this.ivProgress = ivProgress;
    this.ivSleepMenu = ivSleepMenu;
    this.layoutHrZones = layoutHrZones;
    this.llGoBack = llGoBack;
    this.llHeartRateCandle = llHeartRateCandle;
    this.llHeartRateLine = llHeartRateLine;
    this.llHrv = llHrv;
    this.llHrvBreathing = llHrvBreathing;
    this.llInsight = llInsight;
    this.llNonSleep = llNonSleep;
    this.llSleep = llSleep;
    this.llSleepProgress = llSleepProgress;
    this.llStagesSleep = llStagesSleep;
    this.scHeader = scHeader;
    this.scrollHead = scrollHead;
    this.scrollMain = scrollMain;
    this.textView88 = textView88;
    this.tvDisturbedSleepHr = tvDisturbedSleepHr;
    this.tvDisturbedSleepHrUnit = tvDisturbedSleepHrUnit;
    this.tvDisturbedSleepMin = tvDisturbedSleepMin;
    this.tvDisturbedSleepMinUnit = tvDisturbedSleepMinUnit;
    this.tvEventDate = tvEventDate;
    this.tvEventEdit = tvEventEdit;
    this.tvHeading = tvHeading;
    this.tvInsight = tvInsight;
    this.tvProgress = tvProgress;
    this.tvRestorativeSleepHr = tvRestorativeSleepHr;
    this.tvRestorativeSleepHrUnit = tvRestorativeSleepHrUnit;
    this.tvRestorativeSleepMin = tvRestorativeSleepMin;
    this.tvRestorativeSleepMinUnit = tvRestorativeSleepMinUnit;
    this.tvSection1 = tvSection1;
    this.tvSection1Unit = tvSection1Unit;
    this.tvSection1Value = tvSection1Value;
    this.tvSection2 = tvSection2;
    this.tvSection2Unit = tvSection2Unit;
    this.tvSection2Value = tvSection2Value;
    this.tvWalkSection3 = tvWalkSection3;
    this.tvWalkSection3Unit = tvWalkSection3Unit;
    this.tvWalkSection3Value = tvWalkSection3Value;
    this.tvWalkSection4 = tvWalkSection4;
    this.tvWalkSection4Unit = tvWalkSection4Unit;
    this.tvWalkSection4Value = tvWalkSection4Value;
    this.tvWalkSection5 = tvWalkSection5;
    this.tvWalkSection5Unit = tvWalkSection5Unit;
    this.tvWalkSection5Value = tvWalkSection5Value;
    this.tvWalkSection6 = tvWalkSection6;
    this.tvWalkSection6Unit = tvWalkSection6Unit;
    this.tvWalkSection6Unit2 = tvWalkSection6Unit2;
    this.tvWalkSection6Value = tvWalkSection6Value;
    this.tvWalkSection6Value2 = tvWalkSection6Value2;
    this.vLineSeparatorHeartRateCandle = vLineSeparatorHeartRateCandle;
    this.vLineSeparatorHrZones = vLineSeparatorHrZones;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the subclass can tie storing the fragment to its own change tracking. The Nullable
   * annotation makes null an accepted value.
   */
  public abstract void setFragment(@Nullable RingEventInfoFragment Fragment);

  @Nullable
  public RingEventInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Same pattern as setFragment, applied to the view model. Null is accepted here too.
   */
  public abstract void setViewModel(@Nullable RingEventInfoViewModel ViewModel);

  @Nullable
  public RingEventInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(), the process-wide default binding component,
   * then hands off to the four-argument overload.
   */
  @NonNull
  public static FragmentRingEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ring_event_info under root. Following
    // LayoutInflater's rules, when attachToRoot is false root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<FragmentRingEventInfoBinding>inflateInternal(inflater, R.layout.fragment_ring_event_info, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: it inflates with a null parent and attachToRoot false. The
   * returned root therefore has no parent-derived layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentRingEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingEventInfoBinding>inflateInternal(inflater, R.layout.fragment_ring_event_info, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of a fragment_ring_event_info layout, and the default component is applied.
   */
  public static FragmentRingEventInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingEventInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for R.layout.fragment_ring_event_info, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (FragmentRingEventInfoBinding)bind(component, view, R.layout.fragment_ring_event_info);
  }
}
