/*
 * Holds typed references to the views of the fragment_ring_settings_case_tiles layout, plus a
 * bindable RingSettingsCaseFragment reference, and offers static factories that either inflate
 * that layout or bind a view already inflated from it. The overloads without a component argument
 * look up DataBindingUtil's default component and hand it to their deprecated counterparts, which
 * leave inflation and binding creation to ViewDataBinding. A subclass passes every view through
 * the constructor and implements setFragment; callers read views from the public fields and read
 * the fragment back through getFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment;

public abstract class FragmentRingSettingsCaseTilesBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the argument of the same
   * name, so the references stay fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View greyOverlay;

  @NonNull
  public final ImageView ivBatteryBg;

  @NonNull
  public final ImageView ivBatteryStat;

  @NonNull
  public final ImageView ivFindMyCase;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivSoftReset;

  @NonNull
  public final LinearLayout llAnimRow1;

  @NonNull
  public final LinearLayout llAnimRow2;

  @NonNull
  public final LinearLayout llLastLocation;

  @NonNull
  public final LinearLayout llSettingsConnecting;

  @NonNull
  public final LinearLayout llSettingsHeader;

  @NonNull
  public final LinearLayout llSoftReset;

  @NonNull
  public final LinearLayout llStatsContainer;

  @NonNull
  public final LinearLayout llUpdateAvailable;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final LottieAnimationView lottieFindMyCase;

  @NonNull
  public final ProgressBar pbBatteryCase;

  @NonNull
  public final ImageView swAlarm;

  @NonNull
  public final ImageView swFlight;

  @NonNull
  public final ImageView swMap;

  @NonNull
  public final ImageView swTimer;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDefaultCase;

  @NonNull
  public final TextView tvDeviceHead;

  @NonNull
  public final TextView tvHaptics;

  @NonNull
  public final TextView tvLocationCoordinates;

  @NonNull
  public final TextView tvSoftReset;

  @NonNull
  public final TextView tvToggleHint;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View whiteOverlay;

  /**
   * Null until the subclass's setFragment stores a value; Bindable lets observers of this binding
   * learn when it changes.
   */
  @Bindable
  protected RingSettingsCaseFragment mFragment;

  /**
   * The parameters arrive in the fixed order in which the subclass casts them from its bindings
   * array. Swapping two neighbours of the same type, such as two ImageView or two TextView
   * arguments, would still compile but would hand views to the wrong fields.
   */
  protected FragmentRingSettingsCaseTilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBattery, ConstraintLayout clMain, View greyOverlay,
      ImageView ivBatteryBg, ImageView ivBatteryStat, ImageView ivFindMyCase, ImageView ivLoading,
      ImageView ivLocationIcon, ImageView ivSoftReset, LinearLayout llAnimRow1,
      LinearLayout llAnimRow2, LinearLayout llLastLocation, LinearLayout llSettingsConnecting,
      LinearLayout llSettingsHeader, LinearLayout llSoftReset, LinearLayout llStatsContainer,
      LinearLayout llUpdateAvailable, LinearLayout llWarning, LottieAnimationView lottieFindMyCase,
      ProgressBar pbBatteryCase, ImageView swAlarm, ImageView swFlight, ImageView swMap,
      ImageView swTimer, TextView textView52, TextView tvBattery, TextView tvConnectHint,
      TextView tvConnectStatus, TextView tvDefaultCase, TextView tvDeviceHead, TextView tvHaptics,
      TextView tvLocationCoordinates, TextView tvSoftReset, TextView tvToggleHint, TextView tvWarning,
      View whiteOverlay) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBattery = clBattery;
    this.clMain = clMain;
    this.greyOverlay = greyOverlay;
    this.ivBatteryBg = ivBatteryBg;
    this.ivBatteryStat = ivBatteryStat;
    this.ivFindMyCase = ivFindMyCase;
    this.ivLoading = ivLoading;
    this.ivLocationIcon = ivLocationIcon;
    this.ivSoftReset = ivSoftReset;
    this.llAnimRow1 = llAnimRow1;
    this.llAnimRow2 = llAnimRow2;
    this.llLastLocation = llLastLocation;
    this.llSettingsConnecting = llSettingsConnecting;
    this.llSettingsHeader = llSettingsHeader;
    this.llSoftReset = llSoftReset;
    this.llStatsContainer = llStatsContainer;
    this.llUpdateAvailable = llUpdateAvailable;
    this.llWarning = llWarning;
    this.lottieFindMyCase = lottieFindMyCase;
    this.pbBatteryCase = pbBatteryCase;
    this.swAlarm = swAlarm;
    this.swFlight = swFlight;
    this.swMap = swMap;
    this.swTimer = swTimer;
    this.textView52 = textView52;
    this.tvBattery = tvBattery;
    this.tvConnectHint = tvConnectHint;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDefaultCase = tvDefaultCase;
    this.tvDeviceHead = tvDeviceHead;
    this.tvHaptics = tvHaptics;
    this.tvLocationCoordinates = tvLocationCoordinates;
    this.tvSoftReset = tvSoftReset;
    this.tvToggleHint = tvToggleHint;
    this.tvWarning = tvWarning;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the fragment and schedule a rebind; null is accepted and leaves the view
   * actions with no target.
   */
  public abstract void setFragment(@Nullable RingSettingsCaseFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public RingSettingsCaseFragment getFragment() {
    return mFragment;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and with
   * attachToRoot true the new view is added to it.
   */
  @NonNull
  public static FragmentRingSettingsCaseTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsCaseTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSettingsCaseTilesBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_case_tiles, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRingSettingsCaseTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsCaseTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentRingSettingsCaseTilesBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_case_tiles, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentRingSettingsCaseTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSettingsCaseTilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_ring_settings_case_tiles; the layout
    // id lets the superclass pick the matching binding class.
    return (FragmentRingSettingsCaseTilesBinding)bind(component, view, R.layout.fragment_ring_settings_case_tiles);
  }
}
