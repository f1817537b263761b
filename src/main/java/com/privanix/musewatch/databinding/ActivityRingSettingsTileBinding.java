/*
 * Abstract binding for the settings tile layout. It holds seven view references handed in by the
 * concrete subclass and one bindable variable, the host activity. The activity goes in through
 * setActivity, which the subclass implements by storing it and scheduling a rebind, and comes back
 * out through getActivity. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with R.layout.activity_ring_settings_tile; the forms without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for R.layout.activity_ring_settings_tile: the blurred background, the swipe area, the
 * tab row with its update banner and the settings pager. The activity variable holds the host.
 */
public abstract class ActivityRingSettingsTileBinding extends ViewDataBinding {
  /**
   * The seven public view fields are assigned once in the constructor, taken by the subclass from
   * its bindings array slots 1 to 7 in declaration order.
   */
  @NonNull
  public final BlurView blurMain;

  @NonNull
  public final ConstraintLayout clMainSwipe;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final LinearLayout llUpdateAvailable;

  @NonNull
  public final TabLayout tbSettings;

  @NonNull
  public final ViewPager2 vpSettings;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingSettingsTileActivity mActivity;

  protected ActivityRingSettingsTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurMain, ConstraintLayout clMainSwipe,
      LinearLayout llTabContainer, LinearLayout llUpdateAvailable, TabLayout tbSettings,
      ViewPager2 vpSettings, View whiteOverlay) {
    // The subclass passes 0 here, because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurMain = blurMain;
    this.clMainSwipe = clMainSwipe;
    this.llTabContainer = llTabContainer;
    this.llUpdateAvailable = llUpdateAvailable;
    this.tbSettings = tbSettings;
    this.vpSettings = vpSettings;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the value in mActivity, sets dirty bit 0, notifies id 1 and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable RingSettingsTileActivity activity);

  @Nullable
  public RingSettingsTileActivity getActivity() {
    // Returns whatever was last set, null included; it never creates or looks up an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityRingSettingsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingSettingsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, and attachToRoot decides whether the views are added to it or
    // only use its layout parameters.
    return ViewDataBinding.<ActivityRingSettingsTileBinding>inflateInternal(inflater, R.layout.activity_ring_settings_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingSettingsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingSettingsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller gets a detached view tree.
    return ViewDataBinding.<ActivityRingSettingsTileBinding>inflateInternal(inflater, R.layout.activity_ring_settings_tile, null, false, component);
  }

  public static ActivityRingSettingsTileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingSettingsTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (ActivityRingSettingsTileBinding)bind(component, view, R.layout.activity_ring_settings_tile);
  }
}
