/*
 * Gives typed access to the activity_ring_one_timer layout. It exposes the fragment container view
 * and one bindable variable, the timer activity. The inflate and bind factories all resolve to
 * that layout id. setActivity is abstract, so the concrete binding decides what storing the
 * activity does, and getActivity returns the stored value, which is null until set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneTimerActivity;

public abstract class ActivityRingOneTimerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * In the implementation no binding step reads this field; it is only kept for getActivity.
   */
  @Bindable
  protected RingOneTimerActivity mActivity;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 because nothing
   * is observed.
   */
  protected ActivityRingOneTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public abstract void setActivity(@Nullable RingOneTimerActivity activity);

  @Nullable
  public RingOneTimerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRingOneTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingOneTimerBinding>inflateInternal(inflater, R.layout.activity_ring_one_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingOneTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root must be attached by the
    // caller.
    return ViewDataBinding.<ActivityRingOneTimerBinding>inflateInternal(inflater, R.layout.activity_ring_one_timer, null, false, component);
  }

  public static ActivityRingOneTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingOneTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_ring_one_timer.
    return (ActivityRingOneTimerBinding)bind(component, view, R.layout.activity_ring_one_timer);
  }
}
