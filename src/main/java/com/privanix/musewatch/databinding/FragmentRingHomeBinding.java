/*
 * Holds typed references to the views of R.layout.fragment_ring_home, together with the fragment
 * and view model variables that a concrete subclass binds. The views include layout containers,
 * image views, a RecyclerView, a progress bar, a scroll view, a shimmer container, a blur view and
 * a nested footer binding. The subclass resolves each view from the inflated tree and passes it to
 * the protected constructor, which stores it in a public final field. The static inflate and bind
 * factories create that subclass through DataBindingUtil, and callers then read the views straight
 * from the fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingHomeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel. getViewModel returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected RingHomeFragmentViewModel mViewModel;

  /**
   * Same pattern as mViewModel, for the fragment: null until setFragment is called.
   */
  @Bindable
  protected RingHomeFragment mFragment;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout cardDeviceConnecting;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final LinearLayout cardNoBluetooth;

  @NonNull
  public final LinearLayout cardSyncLoader;

  @NonNull
  public final ConstraintLayout clDeviceConnecting;

  @NonNull
  public final ConstraintLayout clHeaderTop;

  @NonNull
  public final ConstraintLayout clSyncLoader;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView daysRv;

  /**
   * Typed as a ConstraintLayout despite its prefix, so it is a container and not an ImageView.
   */
  @NonNull
  public final ConstraintLayout ibFloating;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView ivAddLog;

  @NonNull
  public final ImageView ivConnectingSync;

  @NonNull
  public final ImageView ivDevices;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed as a CardView despite its prefix, so ImageView methods such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final CardView ivMusePay;

  @NonNull
  public final ImageView ivNotificationPay;

  @NonNull
  public final ImageView ivNotificationProfile;

  @NonNull
  public final ImageView ivNotificationSettings;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSyncLoading;

  @NonNull
  public final ImageView ivTestAddData;

  @NonNull
  public final ImageView ivTestButton;

  @NonNull
  public final ImageView ivTestDelete;

  @NonNull
  public final ImageView ivTestScore;

  @NonNull
  public final LinearLayout llBluetoothOff;

  @NonNull
  public final LinearLayout llCardsHolder;

  @NonNull
  public final LinearLayout llConnectingSync;

  @NonNull
  public final LinearLayout llConnectionContainer;

  /**
   * A child binding object rather than a View, so the footer's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ItemRingHomeFooterBinding llFooter;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSyncContainer;

  @NonNull
  public final LinearLayout llSyncing;

  @NonNull
  public final LinearLayout llSyncingParent;

  @NonNull
  public final LinearLayout llUnderLayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StickyScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvConnectingSync;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSyncStatus;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Typed as a plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View viewEmptyHeader;

  @NonNull
  public final View whiteOverlay;

  /**
   * Views are matched by position, in the same order as the field declarations. Arguments of the
   * same type, such as the many ImageViews, are swapped without any error if passed out of order.
   */
  protected FragmentRingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, TextView bottomText, LinearLayout cardDeviceConnecting,
      ConstraintLayout cardHeader, LinearLayout cardNoBluetooth, LinearLayout cardSyncLoader,
      ConstraintLayout clDeviceConnecting, ConstraintLayout clHeaderTop,
      ConstraintLayout clSyncLoader, LinearLayout container, RecyclerView daysRv,
      ConstraintLayout ibFloating, ImageView imageButton, ImageView ivAddLog,
      ImageView ivConnectingSync, ImageView ivDevices, ImageView ivLoading,
      CardView ivMusePay, ImageView ivNotificationPay, ImageView ivNotificationProfile,
      ImageView ivNotificationSettings, ImageView ivProfile, ImageView ivSettings,
      ImageView ivSyncLoading, ImageView ivTestAddData, ImageView ivTestButton,
      ImageView ivTestDelete, ImageView ivTestScore, LinearLayout llBluetoothOff,
      LinearLayout llCardsHolder, LinearLayout llConnectingSync, LinearLayout llConnectionContainer,
      ItemRingHomeFooterBinding llFooter, ConstraintLayout llRoot, LinearLayout llSyncContainer,
      LinearLayout llSyncing, LinearLayout llSyncingParent, LinearLayout llUnderLayer,
      ProgressBar progressBar, StickyScrollView scrollMain, ShimmerFrameLayout shimmerViewContainer,
      TextView textView74, TextView topText, TextView tvConnectHint, TextView tvConnectStatus,
      TextView tvConnectingSync, TextView tvMonth, TextView tvSyncStatus, TextView tvTurnOn,
      View viewEmptyHeader, View whiteOverlay) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.bottomText = bottomText;
    this.cardDeviceConnecting = cardDeviceConnecting;
    this.cardHeader = cardHeader;
    this.cardNoBluetooth = cardNoBluetooth;
    this.cardSyncLoader = cardSyncLoader;
    this.clDeviceConnecting = clDeviceConnecting;
    this.clHeaderTop = clHeaderTop;
    this.clSyncLoader = clSyncLoader;
    this.container = container;
    this.daysRv = daysRv;
    this.ibFloating = ibFloating;
    this.imageButton = imageButton;
    this.ivAddLog = ivAddLog;
    this.ivConnectingSync = ivConnectingSync;
    this.ivDevices = ivDevices;
    this.ivLoading = ivLoading;
    this.ivMusePay = ivMusePay;
    this.ivNotificationPay = ivNotificationPay;
    this.ivNotificationProfile = ivNotificationProfile;
    this.ivNotificationSettings = ivNotificationSettings;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.ivSyncLoading = ivSyncLoading;
    this.ivTestAddData = ivTestAddData;
    this.ivTestButton = ivTestButton;
    this.ivTestDelete = ivTestDelete;
    this.ivTestScore = ivTestScore;
    this.llBluetoothOff = llBluetoothOff;
    this.llCardsHolder = llCardsHolder;
    this.llConnectingSync = llConnectingSync;
    this.llConnectionContainer = llConnectionContainer;
    this.llFooter = llFooter;
    this.llRoot = llRoot;
    this.llSyncContainer = llSyncContainer;
    this.llSyncing = llSyncing;
    this.llSyncingParent = llSyncingParent;
    this.llUnderLayer = llUnderLayer;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView74 = textView74;
    this.topText = topText;
    this.tvConnectHint = tvConnectHint;
    this.tvConnectStatus = tvConnectStatus;
    this.tvConnectingSync = tvConnectingSync;
    this.tvMonth = tvMonth;
    this.tvSyncStatus = tvSyncStatus;
    this.tvTurnOn = tvTurnOn;
    this.viewEmptyHeader = viewEmptyHeader;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

  @Nullable
  public RingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel, but for the fragment variable.
   */
  public abstract void setFragment(@Nullable RingHomeFragment fragment);

  @Nullable
  public RingHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingHomeBinding.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a binding in one step. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingHomeBinding.inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout parameters from a container.
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, null, false, component);
  }

  @NonNull
  public static FragmentRingHomeBinding bind(@NonNull View view) {
    // Uses the default binding component on a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingHomeBinding.bind(view)
   */
  @Deprecated
  public static FragmentRingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (FragmentRingHomeBinding)bind(component, view, R.layout.fragment_ring_home);
  }
}
