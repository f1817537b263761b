/*
 * Connects the ring settings tiles layout to typed view references and one bindable fragment
 * variable. Callers get an instance from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view tree that already exists. Either way the binding ends up as a concrete
 * subclass that fills every final view field through the constructor. After that, the fragment is
 * handed in with setFragment so that layout expressions can reach it. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * variants.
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
import com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment;

/**
 * Abstract because setFragment has no body here, so a concrete subclass supplies the binding logic
 * and calls the protected constructor.
 */
public abstract class FragmentRingSettingsRingTilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View greyOverlay;

  @NonNull
  public final ImageView ivAlertHr;

  @NonNull
  public final ImageView ivAlertSpo2;

  @NonNull
  public final ImageView ivAlertTemp;

  @NonNull
  public final ImageView ivBatteryBg;

  @NonNull
  public final ImageView ivBatteryStat;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivLostMode;

  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final ImageView ivSoftresetIcon;

  @NonNull
  public final LinearLayout llAlertsContainer;

  @NonNull
  public final LinearLayout llAnimRow1;

  @NonNull
  public final LinearLayout llAnimRow2;

  @NonNull
  public final LinearLayout llAnimRow4;

  @NonNull
  public final LinearLayout llLastLocation;

  @NonNull
  public final LinearLayout llLostMode;

  @NonNull
  public final LinearLayout llModes;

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
  public final LottieAnimationView lottieHaptics;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final ImageView swAlarm;

  @NonNull
  public final LinearLayout swHighHr;

  @NonNull
  public final LinearLayout swHighTemp;

  @NonNull
  public final ImageView swHistory;

  @NonNull
  public final LinearLayout swLowSpo2;

  @NonNull
  public final ImageView swMap;

  @NonNull
  public final ImageView swRestmode;

  @NonNull
  public final ImageView swWheel;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvAlertHr;

  @NonNull
  public final TextView tvAlertSpo2;

  @NonNull
  public final TextView tvAlertTemp;

  @NonNull
  public final TextView tvAlertsHead;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceHead;

  @NonNull
  public final TextView tvHaptics;

  @NonNull
  public final TextView tvLocationCoordinates;

  @NonNull
  public final TextView tvLostMode;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvSoftreset;

  @NonNull
  public final TextView tvToggleHint;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingSettingsRingFragment mFragment;

  /**
   * Each view argument is copied into a final field once and never reassigned, so a view reference
   * read from this binding stays valid for the binding's whole life.
   */
  protected FragmentRingSettingsRingTilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBattery, ConstraintLayout clMain, View greyOverlay,
      ImageView ivAlertHr, ImageView ivAlertSpo2, ImageView ivAlertTemp, ImageView ivBatteryBg,
      ImageView ivBatteryStat, ImageView ivLoading, ImageView ivLocationIcon, ImageView ivLostMode,
      ImageView ivModeIcon, ImageView ivSoftresetIcon, LinearLayout llAlertsContainer,
      LinearLayout llAnimRow1, LinearLayout llAnimRow2, LinearLayout llAnimRow4,
      LinearLayout llLastLocation, LinearLayout llLostMode, LinearLayout llModes,
      LinearLayout llSettingsConnecting, LinearLayout llSettingsHeader, LinearLayout llSoftReset,
      LinearLayout llStatsContainer, LinearLayout llUpdateAvailable, LinearLayout llWarning,
      LottieAnimationView lottieHaptics, ProgressBar pbBattery, ImageView swAlarm,
      LinearLayout swHighHr, LinearLayout swHighTemp, ImageView swHistory, LinearLayout swLowSpo2,
      ImageView swMap, ImageView swRestmode, ImageView swWheel, TextView textView52,
      TextView tvAlertHr, TextView tvAlertSpo2, TextView tvAlertTemp, TextView tvAlertsHead,
      TextView tvBattery, TextView tvConnectHint, TextView tvConnectStatus, TextView tvDeviceHead,
      TextView tvHaptics, TextView tvLocationCoordinates, TextView tvLostMode, TextView tvModeName,
      TextView tvSoftreset, TextView tvToggleHint, TextView tvWarning, View whiteOverlay) {
    // The super call must come first and hands ViewDataBinding the component, the root view and
    // the count of observed local fields it tracks. Here the component may be null when no default
    // has been set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBattery = clBattery;
    this.clMain = clMain;
    this.greyOverlay = greyOverlay;
    this.ivAlertHr = ivAlertHr;
    this.ivAlertSpo2 = ivAlertSpo2;
    this.ivAlertTemp = ivAlertTemp;
    this.ivBatteryBg = ivBatteryBg;
    this.ivBatteryStat = ivBatteryStat;
    this.ivLoading = ivLoading;
    this.ivLocationIcon = ivLocationIcon;
    this.ivLostMode = ivLostMode;
    this.ivModeIcon = ivModeIcon;
    this.ivSoftresetIcon = ivSoftresetIcon;
    this.llAlertsContainer = llAlertsContainer;
    this.llAnimRow1 = llAnimRow1;
    this.llAnimRow2 = llAnimRow2;
    this.llAnimRow4 = llAnimRow4;
    this.llLastLocation = llLastLocation;
    this.llLostMode = llLostMode;
    this.llModes = llModes;
    this.llSettingsConnecting = llSettingsConnecting;
    this.llSettingsHeader = llSettingsHeader;
    this.llSoftReset = llSoftReset;
    this.llStatsContainer = llStatsContainer;
    this.llUpdateAvailable = llUpdateAvailable;
    this.llWarning = llWarning;
    this.lottieHaptics = lottieHaptics;
    this.pbBattery = pbBattery;
    this.swAlarm = swAlarm;
    this.swHighHr = swHighHr;
    this.swHighTemp = swHighTemp;
    this.swHistory = swHistory;
    this.swLowSpo2 = swLowSpo2;
    this.swMap = swMap;
    this.swRestmode = swRestmode;
    this.swWheel = swWheel;
    this.textView52 = textView52;
    this.tvAlertHr = tvAlertHr;
    this.tvAlertSpo2 = tvAlertSpo2;
    this.tvAlertTemp = tvAlertTemp;
    this.tvAlertsHead = tvAlertsHead;
    this.tvBattery = tvBattery;
    this.tvConnectHint = tvConnectHint;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceHead = tvDeviceHead;
    this.tvHaptics = tvHaptics;
    this.tvLocationCoordinates = tvLocationCoordinates;
    this.tvLostMode = tvLostMode;
    this.tvModeName = tvModeName;
    this.tvSoftreset = tvSoftreset;
    this.tvToggleHint = tvToggleHint;
    this.tvWarning = tvWarning;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Concrete subclasses implement this. It accepts null, which leaves layout expressions with no
   * fragment to read.
   */
  public abstract void setFragment(@Nullable RingSettingsRingFragment fragment);

  @Nullable
  public RingSettingsRingFragment getFragment() {
    // Returns whatever mFragment currently holds, which is null on a fresh binding until a value
    // is stored.
    return mFragment;
  }

  @NonNull
  public static FragmentRingSettingsRingTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is whatever was registered with
    // setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsRingTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ring_settings_ring_tiles under root. With attachToRoot true, the
    // new tree is added to root. With false, root only supplies layout parameters and the caller
    // attaches the view later.
    return ViewDataBinding.<FragmentRingSettingsRingTilesBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_ring_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSettingsRingTilesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path, with the default component supplied as in the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSettingsRingTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree gets no parent layout parameters and is not
    // attached anywhere. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentRingSettingsRingTilesBinding>inflateInternal(inflater, R.layout.fragment_ring_settings_ring_tiles, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, for example one a fragment created
   * elsewhere. It uses the default component.
   */
  public static FragmentRingSettingsRingTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSettingsRingTilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts the result to this
    // type. The view is expected to be the root of fragment_ring_settings_ring_tiles.
    return (FragmentRingSettingsRingTilesBinding)bind(component, view, R.layout.fragment_ring_settings_ring_tiles);
  }
}
