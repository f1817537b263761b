/*
 * Gives typed access to the views of the ring settings long-press screen, and holds the two
 * variables that screen binds to: an activity and a view model. Callers get an instance from a
 * static inflate method, which builds the view tree from a fixed layout resource, or from bind,
 * which wraps a view tree that already exists. Both paths go through the data binding library,
 * which creates the concrete subclass and hands every view to the constructor. After that,
 * setActivity and setViewModel give the binding the objects it reads from. Until they are called,
 * getActivity and getViewModel return null.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity;
import com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.maps.MapView;

import eightbitlab.com.blurview.BlurView;

/**
 * The class is abstract because the setters for the two bindable variables are left to a subclass.
 * Every view field is final and assigned once in the constructor, so an instance keeps pointing at
 * the same view objects for its whole life.
 */
public abstract class ActivityRingSettingsTileLongPressBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is copied straight from the constructor argument of the
   * same name. The annotation therefore holds only as long as the caller passes a real view for
   * every slot.
   */
  @NonNull
  public final BlurView blurMain;

  @NonNull
  public final AppCompatButton btFindDevice;

  @NonNull
  public final AppCompatButton btLeftHand;

  @NonNull
  public final AppCompatButton btRightHand;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final ImageView ivContinuosSelected;

  @NonNull
  public final ImageView ivContinuosShow;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivSleepSelected;

  @NonNull
  public final ImageView ivSleepShow;

  @NonNull
  public final ImageView ivStandardSelected;

  @NonNull
  public final ImageView ivStandardShow;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout llBatteryInfo;

  @NonNull
  public final LinearLayout llFingerInfo;

  @NonNull
  public final LinearLayout llFingerSelection;

  @NonNull
  public final LinearLayout llFlightModeInfo;

  @NonNull
  public final LinearLayout llLastLocation;

  @NonNull
  public final LinearLayout llLastLocationInfo;

  @NonNull
  public final LinearLayout llLostModeInfo;

  @NonNull
  public final LinearLayout llRestMode;

  @NonNull
  public final LinearLayout llRingModeContinuos;

  @NonNull
  public final LinearLayout llRingModeContinuosButtons;

  @NonNull
  public final LinearLayout llRingModeSleep;

  @NonNull
  public final LinearLayout llRingModeSleepContainer;

  @NonNull
  public final LinearLayout llRingModeStandard;

  @NonNull
  public final LinearLayout llRingModes;

  @NonNull
  public final LinearLayout llSoftResetInfo;

  @NonNull
  public final LinearLayout llTimerRunning;

  @NonNull
  public final LinearLayout llTimerSettings;

  /**
   * A MapView from the Google Maps library shows nothing until its owner forwards lifecycle calls
   * such as onCreate and onResume to it. This field only holds the reference.
   */
  @NonNull
  public final MapView mvLastLocation;

  @NonNull
  public final NumberPicker npTimerHour;

  @NonNull
  public final NumberPicker npTimerMinute;

  @NonNull
  public final NumberPicker npTimerSecond;

  @NonNull
  public final ArcProgress pbTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyRecentTimers;

  @NonNull
  public final ScrollView svModes;

  @NonNull
  public final ScrollView svTimer;

  @NonNull
  public final TextView swBloodOxygen;

  @NonNull
  public final TextView swBp;

  @NonNull
  public final TextView swHeartRate;

  @NonNull
  public final TextView swHrv;

  @NonNull
  public final TextView swRespiratoryRate;

  @NonNull
  public final TextView swTemperature;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContinuosDescription1;

  @NonNull
  public final TextView tvContinuosDescription2;

  @NonNull
  public final TextView tvDescAirplane;

  @NonNull
  public final TextView tvDescBattery;

  @NonNull
  public final TextView tvDescFinger;

  @NonNull
  public final TextView tvDescLastSeen;

  @NonNull
  public final TextView tvDescLost;

  @NonNull
  public final TextView tvDescSoftReset;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHandText;

  @NonNull
  public final TextView tvLastSynced;

  @NonNull
  public final TextView tvSleepDescription1;

  @NonNull
  public final TextView tvSleepDescription2;

  @NonNull
  public final TextView tvStandardDescription1;

  @NonNull
  public final TextView tvStandardDescription2;

  @NonNull
  public final TextView tvTimerHead;

  @NonNull
  public final TextView tvTitleBattery;

  /**
   * Holds the last activity given to setActivity and stays null until then. The Bindable
   * annotation marks it as a property whose changes can be announced to observers.
   */
  @Bindable
  protected RingSettingsTileLongPressActivity mActivity;

  /**
   * Holds the last view model given to setViewModel and is null until one is set.
   */
  @Bindable
  protected RingSettingsLongPressViewModel mViewModel;

  /**
   * The arguments are positional, so each view must arrive in exactly this order. Long runs of
   * parameters share a type, such as the LinearLayout and TextView groups. A swapped pair would
   * still compile and leave two fields holding each other's views.
   */
  protected ActivityRingSettingsTileLongPressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurMain, AppCompatButton btFindDevice,
      AppCompatButton btLeftHand, AppCompatButton btRightHand, TextView btStart, CardView cardMap,
      ImageView ivContinuosSelected, ImageView ivContinuosShow, ImageView ivHand,
      ImageView ivSleepSelected, ImageView ivSleepShow, ImageView ivStandardSelected,
      ImageView ivStandardShow, LinearLayout linearLayout23, LinearLayout llBatteryInfo,
      LinearLayout llFingerInfo, LinearLayout llFingerSelection, LinearLayout llFlightModeInfo,
      LinearLayout llLastLocation, LinearLayout llLastLocationInfo, LinearLayout llLostModeInfo,
      LinearLayout llRestMode, LinearLayout llRingModeContinuos,
      LinearLayout llRingModeContinuosButtons, LinearLayout llRingModeSleep,
      LinearLayout llRingModeSleepContainer, LinearLayout llRingModeStandard,
      LinearLayout llRingModes, LinearLayout llSoftResetInfo, LinearLayout llTimerRunning,
      LinearLayout llTimerSettings, MapView mvLastLocation, NumberPicker npTimerHour,
      NumberPicker npTimerMinute, NumberPicker npTimerSecond, ArcProgress pbTimer,
      ProgressBar progressBar, RecyclerView recyRecentTimers, ScrollView svModes,
      ScrollView svTimer, TextView swBloodOxygen, TextView swBp, TextView swHeartRate,
      TextView swHrv, TextView swRespiratoryRate, TextView swTemperature, TextView tv2,
      TextView tvAddress, TextView tvContinuosDescription1, TextView tvContinuosDescription2,
      TextView tvDescAirplane, TextView tvDescBattery, TextView tvDescFinger,
      TextView tvDescLastSeen, TextView tvDescLost, TextView tvDescSoftReset, TextView tvDeviceName,
      TextView tvHandText, TextView tvLastSynced, TextView tvSleepDescription1,
      TextView tvSleepDescription2, TextView tvStandardDescription1,
      TextView tvStandardDescription2, TextView tvTimerHead, TextView tvTitleBattery) {
    // _localFieldCount tells the base class how many observable values this binding tracks, so it
    // can size its observer storage. The views themselves are kept only in the fields assigned
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurMain = blurMain;
    this.btFindDevice = btFindDevice;
    this.btLeftHand = btLeftHand;
    this.btRightHand = btRightHand;
    this.btStart = btStart;
    this.cardMap = cardMap;
    this.ivContinuosSelected = ivContinuosSelected;
    this.ivContinuosShow = ivContinuosShow;
    this.ivHand = ivHand;
    this.ivSleepSelected = ivSleepSelected;
    this.ivSleepShow = ivSleepShow;
    this.ivStandardSelected = ivStandardSelected;
    this.ivStandardShow = ivStandardShow;
    this.linearLayout23 = linearLayout23;
    this.llBatteryInfo = llBatteryInfo;
    this.llFingerInfo = llFingerInfo;
    this.llFingerSelection = llFingerSelection;
    this.llFlightModeInfo = llFlightModeInfo;
    this.llLastLocation = llLastLocation;
    this.llLastLocationInfo = llLastLocationInfo;
    this.llLostModeInfo = llLostModeInfo;
    this.llRestMode = llRestMode;
    this.llRingModeContinuos = llRingModeContinuos;
    this.llRingModeContinuosButtons = llRingModeContinuosButtons;
    this.llRingModeSleep = llRingModeSleep;
    this.llRingModeSleepContainer = llRingModeSleepContainer;
    this.llRingModeStandard = llRingModeStandard;
    this.llRingModes = llRingModes;
    this.llSoftResetInfo = llSoftResetInfo;
    this.llTimerRunning = llTimerRunning;
    this.llTimerSettings = llTimerSettings;
    this.mvLastLocation = mvLastLocation;
    this.npTimerHour = npTimerHour;
    this.npTimerMinute = npTimerMinute;
    this.npTimerSecond = npTimerSecond;
    this.pbTimer = pbTimer;
    this.progressBar = progressBar;
    this.recyRecentTimers = recyRecentTimers;
    this.svModes = svModes;
    this.svTimer = svTimer;
    this.swBloodOxygen = swBloodOxygen;
    this.swBp = swBp;
    this.swHeartRate = swHeartRate;
    this.swHrv = swHrv;
    this.swRespiratoryRate = swRespiratoryRate;
    this.swTemperature = swTemperature;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvContinuosDescription1 = tvContinuosDescription1;
    this.tvContinuosDescription2 = tvContinuosDescription2;
    this.tvDescAirplane = tvDescAirplane;
    this.tvDescBattery = tvDescBattery;
    this.tvDescFinger = tvDescFinger;
    this.tvDescLastSeen = tvDescLastSeen;
    this.tvDescLost = tvDescLost;
    this.tvDescSoftReset = tvDescSoftReset;
    this.tvDeviceName = tvDeviceName;
    this.tvHandText = tvHandText;
    this.tvLastSynced = tvLastSynced;
    this.tvSleepDescription1 = tvSleepDescription1;
    this.tvSleepDescription2 = tvSleepDescription2;
    this.tvStandardDescription1 = tvStandardDescription1;
    this.tvStandardDescription2 = tvStandardDescription2;
    this.tvTimerHead = tvTimerHead;
    this.tvTitleBattery = tvTitleBattery;
  }

  /**
   * Abstract, so a subclass decides how the activity is stored and applied. The parameter is
   * nullable, so passing null to clear it is allowed.
   */
  public abstract void setActivity(@Nullable RingSettingsTileLongPressActivity activity);

  /**
   * Returns whatever mActivity currently holds, which is null before any activity has been set.
   */
  @Nullable
  public RingSettingsTileLongPressActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity, and it also accepts null.
   */
  public abstract void setViewModel(@Nullable RingSettingsLongPressViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which may be null.
   */
  @Nullable
  public RingSettingsLongPressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component. Following LayoutInflater rules, root supplies layout
   * parameters for the inflated root view. When attachToRoot is true, the new view is also added
   * to root.
   */
  @NonNull
  public static ActivityRingSettingsTileLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRingSettingsTileLongPressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, passing the
    // component through unchanged.
    return ViewDataBinding.<ActivityRingSettingsTileLongPressBinding>inflateInternal(inflater, R.layout.activity_ring_settings_tile_long_press, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached. The layout parameters declared on
   * it are not applied until it is added to a parent.
   */
  @NonNull
  public static ActivityRingSettingsTileLongPressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRingSettingsTileLongPressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same call as the four-argument form, with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<ActivityRingSettingsTileLongPressBinding>inflateInternal(inflater, R.layout.activity_ring_settings_tile_long_press, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example by setContentView, instead of creating
   * a new one. The view should be the root of this screen's layout resource.
   */
  @NonNull
  public static ActivityRingSettingsTileLongPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRingSettingsTileLongPressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, which is why the result is cast to this type.
    return (ActivityRingSettingsTileLongPressBinding)bind(component, view, R.layout.activity_ring_settings_tile_long_press);
  }
}
