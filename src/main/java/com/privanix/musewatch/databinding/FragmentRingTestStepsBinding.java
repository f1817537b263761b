/*
 * Holds references to the views of fragment_ring_test_steps, a header, a steps RecyclerView and
 * total steps and kcal text views, plus two bindable variables: a RingTestStepsFragment and a
 * RingStrainViewModel. Instances come from the static inflate or bind factories, which all go
 * through ViewDataBinding with this layout id and cast the result.
 * FragmentRingTestStepsBindingImpl locates the views, hands them to the protected constructor and
 * implements both setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.privanix.musewatch.ui.fragment.ring.test.RingTestStepsFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel;

public abstract class FragmentRingTestStepsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView recySteps;

  @NonNull
  public final ConstraintLayout scrollHead;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvTotalKcal;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final View whiteOverlay;

  /**
   * Typed as RingStrainViewModel; null until setViewModel is called.
   */
  @Bindable
  protected RingStrainViewModel mViewModel;

  /**
   * Null until setFragment runs, so getFragment and any click handling must allow for a missing
   * fragment.
   */
  @Bindable
  protected RingTestStepsFragment mFragment;

  /**
   * Views arrive already located and are assigned in order; _localFieldCount is forwarded to
   * ViewDataBinding to size its observed-field table.
   */
  protected FragmentRingTestStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout15, LinearLayout linearLayout27, LinearLayout llGoBack,
      RecyclerView recySteps, ConstraintLayout scrollHead, TextView textView88, TextView tvTotalKcal,
      TextView tvTotalSteps, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.linearLayout27 = linearLayout27;
    this.llGoBack = llGoBack;
    this.recySteps = recySteps;
    this.scrollHead = scrollHead;
    this.textView88 = textView88;
    this.tvTotalKcal = tvTotalKcal;
    this.tvTotalSteps = tvTotalSteps;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Get the fragment
   */
  @Nullable
  public RingTestStepsFragment getFragment() {
    return mFragment;
  }

  /**
   * Get the viewmodel
   */
  @Nullable
  public RingStrainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_ring_test_steps being bound to this class.
    return (FragmentRingTestStepsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_test_steps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingTestStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so this is the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingTestStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRingTestStepsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_test_steps, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_ring_test_steps.
   */
  @NonNull
  public static FragmentRingTestStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingTestStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and narrows the result.
    return (FragmentRingTestStepsBinding)bind(component, view, R.layout.fragment_ring_test_steps);
  }

  /**
   * Set the fragment
   * @param Fragment the fragment
   */
  public abstract void setFragment(@Nullable RingTestStepsFragment Fragment);

  /**
   * Set the viewmodel
   * @param ViewModel the viewmodel
   */
  public abstract void setViewModel(@Nullable RingStrainViewModel ViewModel);
}
