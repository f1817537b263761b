/*
 * Holds typed references to the views of the fragment_my_watch layout and two bindable variables,
 * a MyWatchViewModel and a MyWatchFragment, that the layout can read. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which returns an instance of a concrete
 * subclass (this class is abstract). That subclass passes every view to the protected constructor,
 * which stores each one in a final field. Many content views have a twin whose name starts with
 * "shimmer", and both sets are held side by side. Callers set the view model and fragment through
 * the abstract setters and read them back through the getters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.home.MyWatchFragment;
import com.privanix.musewatch.viewmodels.watch.home.MyWatchViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.factor.bouncy.BouncyNestedScrollView;

/**
 * Abstract, so every instance comes from a subclass that implements setViewModel and setFragment
 * and supplies the views through the constructor. Fields are public and final, so fragment code
 * can reach any view directly, but no field can be pointed at another view after construction.
 */
public abstract class FragmentMyWatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clActivityHolder;

  @NonNull
  public final LinearLayout clAlarmsHolder;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNotConnectedHint;

  @NonNull
  public final LinearLayout clNotificationsHolder;

  @NonNull
  public final CardView clReferAFriend;

  @NonNull
  public final LinearLayout clRemindersHolder;

  @NonNull
  public final ConstraintLayout clSetupMusePay;

  @NonNull
  public final ConstraintLayout clShimmer;

  @NonNull
  public final LinearLayout clSosContainer;

  @NonNull
  public final LinearLayout clWatchDate;

  /**
   * A ConstraintLayout Guideline is held like any other view, though it only serves as an anchor
   * for constraints. Its position can be changed at run time through this reference.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * The ImageView fields that follow use a mix of descriptive and numbered names (imageView17,
   * imageView21). The numbered ones say nothing about their role, so a maintainer must look in the
   * layout to see what each shows.
   */
  @NonNull
  public final ImageView imageDropDownLinkedDevices;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivWatchImage;

  @NonNull
  public final ImageView ivWatchMode;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAddAlarm;

  @NonNull
  public final LinearLayout llAddReminder;

  @NonNull
  public final LinearLayout llAppNotifications;

  @NonNull
  public final LinearLayout llBatteryStatusHolder;

  @NonNull
  public final LinearLayout llBluetoothOff;

  @NonNull
  public final LinearLayout llButtonControls;

  @NonNull
  public final LinearLayout llCalibrationDateAndTime;

  @NonNull
  public final LinearLayout llCallNotifications;

  @NonNull
  public final LinearLayout llCallerId;

  @NonNull
  public final LinearLayout llDateSetup;

  @NonNull
  public final LinearLayout llDeviceNot;

  @NonNull
  public final LinearLayout llFallDetection;

  @NonNull
  public final LinearLayout llFindPhone;

  @NonNull
  public final LinearLayout llInactivity;

  @NonNull
  public final LinearLayout llLowBattery;

  @NonNull
  public final LinearLayout llMusePayTextHolder;

  @NonNull
  public final LinearLayout llNormalAlarm;

  @NonNull
  public final LinearLayout llReconnect;

  @NonNull
  public final LinearLayout llReminders;

  @NonNull
  public final LinearLayout llSecondaryTimeZone;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSmartAlarm;

  @NonNull
  public final LinearLayout llSosEmergency;

  @NonNull
  public final LinearLayout llStopwatch;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llUpdateAvailable;

  @NonNull
  public final LinearLayout llWatchModeHolder;

  @NonNull
  public final RelativeLayout rlWatchInfoHolder;

  /**
   * From here the fields with the "shimmer" prefix mirror many of the content fields above by
   * name. They are separate view objects, so a change made to a content view, such as its text or
   * visibility, is not carried over to its shimmer twin.
   */
  @NonNull
  public final LinearLayout shimmerClActivityHolder;

  @NonNull
  public final LinearLayout shimmerClAlarmsHolder;

  @NonNull
  public final LinearLayout shimmerClNotificationsHolder;

  @NonNull
  public final ConstraintLayout shimmerClReferAFriend;

  @NonNull
  public final LinearLayout shimmerClRemindersHolder;

  @NonNull
  public final ConstraintLayout shimmerClSetupMusePay;

  @NonNull
  public final LinearLayout shimmerClSosContainer;

  @NonNull
  public final LinearLayout shimmerClWatchDate;

  @NonNull
  public final Guideline shimmerGuideline3;

  @NonNull
  public final ImageView shimmerIvProfile;

  @NonNull
  public final LinearLayout shimmerLlActivity;

  @NonNull
  public final LinearLayout shimmerLlAddAlarm;

  @NonNull
  public final LinearLayout shimmerLlAddReminder;

  @NonNull
  public final LinearLayout shimmerLlAppNotifications;

  @NonNull
  public final LinearLayout shimmerLlBatteryStatusHolder;

  @NonNull
  public final LinearLayout shimmerLlButtonControls;

  @NonNull
  public final LinearLayout shimmerLlCalibrationDateAndTime;

  @NonNull
  public final LinearLayout shimmerLlCallNotifications;

  @NonNull
  public final LinearLayout shimmerLlCallerId;

  @NonNull
  public final LinearLayout shimmerLlDateSetup;

  @NonNull
  public final LinearLayout shimmerLlFallDetection;

  @NonNull
  public final LinearLayout shimmerLlFindPhone;

  @NonNull
  public final LinearLayout shimmerLlInactivity;

  @NonNull
  public final LinearLayout shimmerLlMusePayTextHolder;

  @NonNull
  public final LinearLayout shimmerLlNormalAlarm;

  @NonNull
  public final LinearLayout shimmerLlReminders;

  @NonNull
  public final LinearLayout shimmerLlSecondaryTimeZone;

  @NonNull
  public final LinearLayout shimmerLlSleep;

  @NonNull
  public final LinearLayout shimmerLlSmartAlarm;

  @NonNull
  public final LinearLayout shimmerLlSosEmergency;

  @NonNull
  public final LinearLayout shimmerLlStopwatch;

  @NonNull
  public final LinearLayout shimmerLlTimer;

  @NonNull
  public final LinearLayout shimmerLlWatchModeHolder;

  @NonNull
  public final RelativeLayout shimmerRlWatchInfoHolder;

  /**
   * Unlike textview11, which is a TextView, its shimmer twin is typed as a ShimmerFrameLayout from
   * the Facebook shimmer library. Code that handles the two as one pair cannot treat them as the
   * same type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTextview11;

  /**
   * The shimmer set has its own battery and reminders-count TextViews. Text written to
   * tvRemindersCount does not show up here, and the reverse is also true.
   */
  @NonNull
  public final TextView shimmerTvBattery;

  @NonNull
  public final TextView shimmerTvRemindersCount;

  /**
   * The main scroll container is a BouncyNestedScrollView rather than the platform
   * NestedScrollView. Scroll position and listeners must be handled through this library type.
   */
  @NonNull
  public final BouncyNestedScrollView svMain;

  /**
   * textView52 and textView56 are numbered like imageView17, so their content must be checked in
   * the layout.
   */
  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionLowBattery;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageLowBattery;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvRemindersCount;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final TextView tvWatchMode;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or alpha are
   * available without a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Written only by the subclass's setViewModel. It is protected so that subclass code can reach
   * it, and getViewModel returns it as is.
   */
  @Bindable
  protected MyWatchViewModel mViewModel;

  /**
   * Backs getFragment. Like mViewModel, it stays null until setFragment is called, and it is
   * cleared when null is passed.
   */
  @Bindable
  protected MyWatchFragment mFragment;

  /**
   * The parameter list must keep exactly the order of the field assignments below, because each
   * argument is matched by position. Swapping two arguments of the same type would compile and
   * silently wire the wrong view. _localFieldCount is the number of observable local fields that
   * ViewDataBinding tracks for this binding.
   */
  protected FragmentMyWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clActivityHolder, LinearLayout clAlarmsHolder, ConstraintLayout clContent,
      ConstraintLayout clNotConnectedHint, LinearLayout clNotificationsHolder,
      CardView clReferAFriend, LinearLayout clRemindersHolder, ConstraintLayout clSetupMusePay,
      ConstraintLayout clShimmer, LinearLayout clSosContainer, LinearLayout clWatchDate,
      Guideline guideline3, ImageView imageDropDownLinkedDevices, ImageView imageView17,
      ImageView imageView21, ImageView ivConnectionStatus, ImageView ivProfile, ImageView ivWatchImage,
      ImageView ivWatchMode, LinearLayout llActivity, LinearLayout llAddAlarm,
      LinearLayout llAddReminder, LinearLayout llAppNotifications,
      LinearLayout llBatteryStatusHolder, LinearLayout llBluetoothOff, LinearLayout llButtonControls,
      LinearLayout llCalibrationDateAndTime, LinearLayout llCallNotifications,
      LinearLayout llCallerId, LinearLayout llDateSetup, LinearLayout llDeviceNot,
      LinearLayout llFallDetection, LinearLayout llFindPhone, LinearLayout llInactivity,
      LinearLayout llLowBattery, LinearLayout llMusePayTextHolder, LinearLayout llNormalAlarm,
      LinearLayout llReconnect, LinearLayout llReminders, LinearLayout llSecondaryTimeZone,
      LinearLayout llSleep, LinearLayout llSmartAlarm, LinearLayout llSosEmergency,
      LinearLayout llStopwatch, LinearLayout llTimer, LinearLayout llUpdateAvailable,
      LinearLayout llWatchModeHolder, RelativeLayout rlWatchInfoHolder,
      LinearLayout shimmerClActivityHolder, LinearLayout shimmerClAlarmsHolder,
      LinearLayout shimmerClNotificationsHolder, ConstraintLayout shimmerClReferAFriend,
      LinearLayout shimmerClRemindersHolder, ConstraintLayout shimmerClSetupMusePay,
      LinearLayout shimmerClSosContainer, LinearLayout shimmerClWatchDate,
      Guideline shimmerGuideline3, ImageView shimmerIvProfile, LinearLayout shimmerLlActivity,
      LinearLayout shimmerLlAddAlarm, LinearLayout shimmerLlAddReminder,
      LinearLayout shimmerLlAppNotifications, LinearLayout shimmerLlBatteryStatusHolder,
      LinearLayout shimmerLlButtonControls, LinearLayout shimmerLlCalibrationDateAndTime,
      LinearLayout shimmerLlCallNotifications, LinearLayout shimmerLlCallerId,
      LinearLayout shimmerLlDateSetup, LinearLayout shimmerLlFallDetection,
      LinearLayout shimmerLlFindPhone, LinearLayout shimmerLlInactivity,
      LinearLayout shimmerLlMusePayTextHolder, LinearLayout shimmerLlNormalAlarm,
      LinearLayout shimmerLlReminders, LinearLayout shimmerLlSecondaryTimeZone,
      LinearLayout shimmerLlSleep, LinearLayout shimmerLlSmartAlarm,
      LinearLayout shimmerLlSosEmergency, LinearLayout shimmerLlStopwatch, LinearLayout shimmerLlTimer,
      LinearLayout shimmerLlWatchModeHolder, RelativeLayout shimmerRlWatchInfoHolder,
      ShimmerFrameLayout shimmerTextview11, TextView shimmerTvBattery,
      TextView shimmerTvRemindersCount, BouncyNestedScrollView svMain, TextView textView52,
      TextView textView56, TextView textview11, TextView tvAction, TextView tvActionLowBattery,
      TextView tvMessage, TextView tvMessageLowBattery, TextView tvReconnect,
      TextView tvRemindersCount, TextView tvTurnOn, TextView tvWatchMode, View whiteOverlay) {
    // The superclass call has to come first in Java. It hands over the binding component, the root
    // view and the observable-field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference exactly as passed. Nothing is validated, so a null from
    // the subclass would break the @NonNull promise on that field.
    this.clActivityHolder = clActivityHolder;
    this.clAlarmsHolder = clAlarmsHolder;
    this.clContent = clContent;
    this.clNotConnectedHint = clNotConnectedHint;
    this.clNotificationsHolder = clNotificationsHolder;
    this.clReferAFriend = clReferAFriend;
    this.clRemindersHolder = clRemindersHolder;
    this.clSetupMusePay = clSetupMusePay;
    this.clShimmer = clShimmer;
    this.clSosContainer = clSosContainer;
    this.clWatchDate = clWatchDate;
    this.guideline3 = guideline3;
    this.imageDropDownLinkedDevices = imageDropDownLinkedDevices;
    this.imageView17 = imageView17;
    this.imageView21 = imageView21;
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivProfile = ivProfile;
    this.ivWatchImage = ivWatchImage;
    this.ivWatchMode = ivWatchMode;
    this.llActivity = llActivity;
    this.llAddAlarm = llAddAlarm;
    this.llAddReminder = llAddReminder;
    this.llAppNotifications = llAppNotifications;
    this.llBatteryStatusHolder = llBatteryStatusHolder;
    this.llBluetoothOff = llBluetoothOff;
    this.llButtonControls = llButtonControls;
    this.llCalibrationDateAndTime = llCalibrationDateAndTime;
    this.llCallNotifications = llCallNotifications;
    this.llCallerId = llCallerId;
    this.llDateSetup = llDateSetup;
    this.llDeviceNot = llDeviceNot;
    this.llFallDetection = llFallDetection;
    this.llFindPhone = llFindPhone;
    this.llInactivity = llInactivity;
    this.llLowBattery = llLowBattery;
    this.llMusePayTextHolder = llMusePayTextHolder;
    this.llNormalAlarm = llNormalAlarm;
    this.llReconnect = llReconnect;
    this.llReminders = llReminders;
    this.llSecondaryTimeZone = llSecondaryTimeZone;
    this.llSleep = llSleep;
    this.llSmartAlarm = llSmartAlarm;
    this.llSosEmergency = llSosEmergency;
    this.llStopwatch = llStopwatch;
    this.llTimer = llTimer;
    this.llUpdateAvailable = llUpdateAvailable;
    this.llWatchModeHolder = llWatchModeHolder;
    this.rlWatchInfoHolder = rlWatchInfoHolder;
    this.shimmerClActivityHolder = shimmerClActivityHolder;
    this.shimmerClAlarmsHolder = shimmerClAlarmsHolder;
    this.shimmerClNotificationsHolder = shimmerClNotificationsHolder;
    this.shimmerClReferAFriend = shimmerClReferAFriend;
    this.shimmerClRemindersHolder = shimmerClRemindersHolder;
    this.shimmerClSetupMusePay = shimmerClSetupMusePay;
    this.shimmerClSosContainer = shimmerClSosContainer;
    this.shimmerClWatchDate = shimmerClWatchDate;
    this.shimmerGuideline3 = shimmerGuideline3;
    this.shimmerIvProfile = shimmerIvProfile;
    this.shimmerLlActivity = shimmerLlActivity;
    this.shimmerLlAddAlarm = shimmerLlAddAlarm;
    this.shimmerLlAddReminder = shimmerLlAddReminder;
    this.shimmerLlAppNotifications = shimmerLlAppNotifications;
    this.shimmerLlBatteryStatusHolder = shimmerLlBatteryStatusHolder;
    this.shimmerLlButtonControls = shimmerLlButtonControls;
    this.shimmerLlCalibrationDateAndTime = shimmerLlCalibrationDateAndTime;
    this.shimmerLlCallNotifications = shimmerLlCallNotifications;
    this.shimmerLlCallerId = shimmerLlCallerId;
    this.shimmerLlDateSetup = shimmerLlDateSetup;
    this.shimmerLlFallDetection = shimmerLlFallDetection;
    this.shimmerLlFindPhone = shimmerLlFindPhone;
    this.shimmerLlInactivity = shimmerLlInactivity;
    this.shimmerLlMusePayTextHolder = shimmerLlMusePayTextHolder;
    this.shimmerLlNormalAlarm = shimmerLlNormalAlarm;
    this.shimmerLlReminders = shimmerLlReminders;
    this.shimmerLlSecondaryTimeZone = shimmerLlSecondaryTimeZone;
    this.shimmerLlSleep = shimmerLlSleep;
    this.shimmerLlSmartAlarm = shimmerLlSmartAlarm;
    this.shimmerLlSosEmergency = shimmerLlSosEmergency;
    this.shimmerLlStopwatch = shimmerLlStopwatch;
    this.shimmerLlTimer = shimmerLlTimer;
    this.shimmerLlWatchModeHolder = shimmerLlWatchModeHolder;
    this.shimmerRlWatchInfoHolder = shimmerRlWatchInfoHolder;
    this.shimmerTextview11 = shimmerTextview11;
    this.shimmerTvBattery = shimmerTvBattery;
    this.shimmerTvRemindersCount = shimmerTvRemindersCount;
    this.svMain = svMain;
    this.textView52 = textView52;
    this.textView56 = textView56;
    this.textview11 = textview11;
    this.tvAction = tvAction;
    this.tvActionLowBattery = tvActionLowBattery;
    this.tvMessage = tvMessage;
    this.tvMessageLowBattery = tvMessageLowBattery;
    this.tvReconnect = tvReconnect;
    this.tvRemindersCount = tvRemindersCount;
    this.tvTurnOn = tvTurnOn;
    this.tvWatchMode = tvWatchMode;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass implements this, and the getter then returns whatever was passed. Passing null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MyWatchViewModel viewModel);

  @Nullable
  public MyWatchViewModel getViewModel() {
    // Returns the field exactly as last written, or null if setViewModel has not run. Callers must
    // handle null.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel. Null is accepted, and the stored value is what getFragment
   * later returns.
   */
  public abstract void setFragment(@Nullable MyWatchFragment fragment);

  @Nullable
  public MyWatchFragment getFragment() {
    // Null until a fragment is set, so anything reading it from the layout or elsewhere has to
    // allow for that case.
    return mFragment;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component and then defers to the
   * four-argument version.
   */
  @NonNull
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no default component set in DataBindingUtil, getDefaultComponent yields null, and that
    // null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, but both end in the same inflateInternal call. The
   * component argument exists only for callers that need to pass a binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_watch under LayoutInflater rules: root, if given, supplies
    // layout parameters, and attachToRoot decides whether the new tree is added to root. The
    // generic type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentMyWatchBinding>inflateInternal(inflater, R.layout.fragment_my_watch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the resulting root view itself, for example
   * by returning it from onCreateView.
   */
  @NonNull
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout parameters on the layout's top element are not resolved
    // against any parent until the view is attached.
    return ViewDataBinding.<FragmentMyWatchBinding>inflateInternal(inflater, R.layout.fragment_my_watch, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * come from the fragment_my_watch layout.
   */
  public static FragmentMyWatchBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so every entry point ends up
    // passing the same component unless a caller supplies one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast here. The layout id
    // passed along tells the binding mapper which binding to build for the view.
    return (FragmentMyWatchBinding)bind(component, view, R.layout.fragment_my_watch);
  }
}
