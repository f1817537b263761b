/*
 * Exposes the views of fragment_ring_sleep_edit, among them a SleepStageRangeGraph, several start
 * and end time text views, and a save button, along with one bindable RingSleepEditFragment
 * variable. The static inflate and bind methods resolve the layout id through the data binding
 * runtime. The runtime creates the concrete subclass and passes the found views to the protected
 * constructor. The view fields are final and set once there, while the fragment can be replaced
 * through setFragment and read through getFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.mfmeter.sleepgraph.SleepStageRangeGraph;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment;

public abstract class FragmentRingSleepEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llResetTime;

  @NonNull
  public final LinearLayout llSleepProgress;

  @NonNull
  public final NestedScrollView scrollView4;

  /**
   * Typed as SleepStageRangeGraph, so the graph's own methods can be called without a cast.
   */
  @NonNull
  public final SleepStageRangeGraph sleepGraph;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvActualEndTime;

  @NonNull
  public final TextView tvActualStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProgress;

  /**
   * Despite its tv prefix this is an AppCompatButton, so click handling for saving is attached to
   * this field.
   */
  @NonNull
  public final AppCompatButton tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * viewLine and whiteOverlay are plain Views, so only generic properties such as visibility and
   * background apply.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingSleepEditFragment mFragment;

  /**
   * The argument order must match what the generated subclass passes: several arguments share a
   * type, such as the six TextViews, so a swap would compile but bind the wrong views.
   * _localFieldCount goes to the base class for its observed-field tracking.
   */
  protected FragmentRingSleepEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout15, ImageView ivProgress, LinearLayout llGoBack,
      LinearLayout llResetTime, LinearLayout llSleepProgress, NestedScrollView scrollView4,
      SleepStageRangeGraph sleepGraph, TextView textView88, TextView tvActualEndTime,
      TextView tvActualStartTime, TextView tvEndTime, TextView tvProgress, AppCompatButton tvSave,
      TextView tvStartTime, View viewLine, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.ivProgress = ivProgress;
    this.llGoBack = llGoBack;
    this.llResetTime = llResetTime;
    this.llSleepProgress = llSleepProgress;
    this.scrollView4 = scrollView4;
    this.sleepGraph = sleepGraph;
    this.textView88 = textView88;
    this.tvActualEndTime = tvActualEndTime;
    this.tvActualStartTime = tvActualStartTime;
    this.tvEndTime = tvEndTime;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the value in mFragment; getFragment returns it, or null before any call.
   */
  public abstract void setFragment(@Nullable RingSleepEditFragment fragment);

  @Nullable
  public RingSleepEditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSleepEditBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSleepEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSleepEditBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep_edit, null, false, component);
  }

  public static FragmentRingSleepEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSleepEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_ring_sleep_edit; the cast relies on the runtime resolving
    // a binding for that layout id.
    return (FragmentRingSleepEditBinding)bind(component, view, R.layout.fragment_ring_sleep_edit);
  }
}
