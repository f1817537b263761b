/*
 * Gives typed access to the views of the sleep event timing editor, including paired start and end
 * seek bars and time labels. It also holds the activity and view model that the screen binds to.
 * Instances come from the static inflate or bind methods, which go through the data binding
 * library with a fixed layout resource. The two setters then attach the activity and view model,
 * and both stay null until set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity;
import com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel;

/**
 * The class is abstract so a subclass supplies the setters for the two bindable variables. View
 * fields are final and never reassigned after construction.
 */
public abstract class ActivityRingSleepEventTimingsEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout17;

  /**
   * This field is typed as a plain View, so only View methods are available on it here, whatever
   * element the layout uses.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final SeekBar seekEnd;

  @NonNull
  public final SeekBar seekStart;

  @NonNull
  public final TextView tvChangeMinEnd;

  @NonNull
  public final TextView tvChangeMinStart;

  @NonNull
  public final TextView tvChangeSignEnd;

  @NonNull
  public final TextView tvChangeSignStart;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Null until setActivity is given an activity.
   */
  @Bindable
  protected RingSleepEventTimingsEditActivity mActivity;

  @Bindable
  protected RingSleepEventEditViewModel mViewModel;

  /**
   * The views are positional. seekEnd comes before seekStart, and each End label comes before its
   * Start label. A caller that swaps a pair still compiles but binds the wrong views.
   */
  protected ActivityRingSleepEventTimingsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout17, View ivLine, LinearLayout llGoBack,
      SeekBar seekEnd, SeekBar seekStart, TextView tvChangeMinEnd, TextView tvChangeMinStart,
      TextView tvChangeSignEnd, TextView tvChangeSignStart, TextView tvSave, TextView tvTimeEnd,
      TextView tvTimeStart) {
    // _localFieldCount sizes the base class's storage for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout17 = constraintLayout17;
    this.ivLine = ivLine;
    this.llGoBack = llGoBack;
    this.seekEnd = seekEnd;
    this.seekStart = seekStart;
    this.tvChangeMinEnd = tvChangeMinEnd;
    this.tvChangeMinStart = tvChangeMinStart;
    this.tvChangeSignEnd = tvChangeSignEnd;
    this.tvChangeSignStart = tvChangeSignStart;
    this.tvSave = tvSave;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  public abstract void setActivity(@Nullable RingSleepEventTimingsEditActivity activity);

  @Nullable
  public RingSleepEventTimingsEditActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RingSleepEventEditViewModel viewModel);

  @Nullable
  public RingSleepEventEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static ActivityRingSleepEventTimingsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRingSleepEventTimingsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingSleepEventTimingsEditBinding>inflateInternal(inflater, R.layout.activity_ring_sleep_event_timings_edit, root, attachToRoot, component);
  }

  /**
   * Produces an unattached view, with no parent to supply its root layout parameters.
   */
  @NonNull
  public static ActivityRingSleepEventTimingsEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRingSleepEventTimingsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingSleepEventTimingsEditBinding>inflateInternal(inflater, R.layout.activity_ring_sleep_event_timings_edit, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, whose root should come from this editor's
   * layout.
   */
  @NonNull
  public static ActivityRingSleepEventTimingsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRingSleepEventTimingsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (ActivityRingSleepEventTimingsEditBinding)bind(component, view, R.layout.activity_ring_sleep_event_timings_edit);
  }
}
