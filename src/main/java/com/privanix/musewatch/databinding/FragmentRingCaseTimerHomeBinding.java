/*
 * Declares the typed view fields and the fragment variable for the ring case timer screen, whose
 * hours, minutes and seconds are picked with three NumberPickers next to a list of recent timers.
 * The static inflate and bind overloads all resolve to R.layout.fragment_ring_case_timer_home. The
 * short forms fill in DataBindingUtil's default component and delegate to the deprecated forms
 * that do the work. A subclass supplies the views through the protected constructor and implements
 * setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment;

public abstract class FragmentRingCaseTimerHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btStart;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  /**
   * The numeric suffix belongs to the layout id nestedScrollView5; the field name follows it
   * exactly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final NumberPicker npTimerHour;

  @NonNull
  public final NumberPicker npTimerMinute;

  @NonNull
  public final NumberPicker npTimerSecond;

  @NonNull
  public final RecyclerView recyRecentTimers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * The fragment that the start and back click handlers call; it is written only through
   * setFragment.
   */
  @Bindable
  protected RingCaseTimerHomeFragment mFragment;

  /**
   * Each argument must be the non-null view of the declared type that sits in the matching layout
   * position.
   */
  protected FragmentRingCaseTimerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btStart, ConstraintLayout clParent, LinearLayout llGoBack,
      ConstraintLayout llTopBar, NestedScrollView nestedScrollView5, NumberPicker npTimerHour,
      NumberPicker npTimerMinute, NumberPicker npTimerSecond, RecyclerView recyRecentTimers,
      TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.clParent = clParent;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.nestedScrollView5 = nestedScrollView5;
    this.npTimerHour = npTimerHour;
    this.npTimerMinute = npTimerMinute;
    this.npTimerSecond = npTimerSecond;
    this.recyRecentTimers = recyRecentTimers;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Stores the fragment, which may be null, and schedules a rebind.
   */
  public abstract void setFragment(@Nullable RingCaseTimerHomeFragment fragment);

  @Nullable
  public RingCaseTimerHomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingCaseTimerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRingCaseTimerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingCaseTimerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<FragmentRingCaseTimerHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_case_timer_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRingCaseTimerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingCaseTimerHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_case_timer_home, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_ring_case_timer_home.
   */
  public static FragmentRingCaseTimerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingCaseTimerHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the shared bind result, which is chosen by the layout id.
    return (FragmentRingCaseTimerHomeBinding)bind(component, view, R.layout.fragment_ring_case_timer_home);
  }
}
