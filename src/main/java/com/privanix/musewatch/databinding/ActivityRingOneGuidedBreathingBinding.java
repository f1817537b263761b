/*
 * Gives typed access to the activity_ring_one_guided_breathing layout. It holds final references
 * to ten views and declares two bindable variables: the breathing activity and its view model. The
 * inflate and bind factories all resolve to that layout id. The setters are abstract, so the
 * concrete binding decides how a new value marks bindings dirty, while the getters return the
 * stored fields. Callers inflate or bind first, then set the view model so the layout can show
 * style data, and set the activity so taps have somewhere to go.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity;
import com.privanix.musewatch.viewmodels.ring.home.RingGuidedBreathingViewModel;

public abstract class ActivityRingOneGuidedBreathingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView recyFocuses;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Null until setActivity runs. The implementation reads it when a view is tapped, and a null
   * value makes taps do nothing.
   */
  @Bindable
  protected RingOneGuidedBreathingActivity mActivity;

  /**
   * Supplies the style LiveData whose current value fills two text views and provides the adapter
   * for recyFocuses.
   */
  @Bindable
  protected RingGuidedBreathingViewModel mViewModel;

  /**
   * The view parameters must keep this order to match what the subclass passes from its bindings
   * array. Several share a type, such as the four TextViews, so swapping two of them would still
   * compile but wire the wrong views.
   */
  protected ActivityRingOneGuidedBreathingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProduct, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView recyFocuses, TextView textView128,
      TextView textView131, TextView tv2, TextView tvTitle, ConstraintLayout watchInfo,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.recyFocuses = recyFocuses;
    this.textView128 = textView128;
    this.textView131 = textView131;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags and request a rebind.
   */
  public abstract void setActivity(@Nullable RingOneGuidedBreathingActivity activity);

  @Nullable
  public RingOneGuidedBreathingActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason; in the implementation, replacing the view model re-reads style
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable RingGuidedBreathingViewModel viewModel);

  @Nullable
  public RingGuidedBreathingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRingOneGuidedBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneGuidedBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so the layout is inflated and mapped in one
    // step.
    return ViewDataBinding.<ActivityRingOneGuidedBreathingBinding>inflateInternal(inflater, R.layout.activity_ring_one_guided_breathing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingOneGuidedBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneGuidedBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityRingOneGuidedBreathingBinding>inflateInternal(inflater, R.layout.activity_ring_one_guided_breathing, null, false, component);
  }

  public static ActivityRingOneGuidedBreathingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingOneGuidedBreathingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of activity_ring_one_guided_breathing.
    return (ActivityRingOneGuidedBreathingBinding)bind(component, view, R.layout.activity_ring_one_guided_breathing);
  }
}
