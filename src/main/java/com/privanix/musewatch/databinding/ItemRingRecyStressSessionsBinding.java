/*
 * Abstract data binding for a stress-session list row. It exposes three id-bearing views of the
 * item_ring_recy_stress_sessions layout and holds the bindable model and click listener. Each
 * inflate overload loads that layout through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view that is already inflated; the shorter forms pass DataBindingUtil's default
 * component. The abstract setters are implemented by the generated subclass, which stores the
 * value, marks it dirty and schedules a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.home.RingStressSessionModel;
import com.privanix.musewatch.utils.listeners.ring.StressEventClickListener;

public abstract class ItemRingRecyStressSessionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeTimeHolder;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView tvTitleGlucose;

  /**
   * Read by the subclass at the start of each binding pass; stays null until setModel is called,
   * and the getter returns it unchanged.
   */
  @Bindable
  protected RingStressSessionModel mModel;

  @Bindable
  protected StressEventClickListener mListener;

  /**
   * The subclass picks these views out of the array filled by mapBindings; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemRingRecyStressSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeTimeHolder, TextView textView145,
      TextView tvTitleGlucose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.textView145 = textView145;
    this.tvTitleGlucose = tvTitleGlucose;
  }

  public abstract void setModel(@Nullable RingStressSessionModel model);

  @Nullable
  public RingStressSessionModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable StressEventClickListener listener);

  @Nullable
  public StressEventClickListener getListener() {
    return mListener;
  }

  /**
   * Shortcut that supplies the default binding component; with attachToRoot true the row is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemRingRecyStressSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyStressSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingRecyStressSessionsBinding>inflateInternal(inflater, R.layout.item_ring_recy_stress_sessions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemRingRecyStressSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyStressSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingRecyStressSessionsBinding>inflateInternal(inflater, R.layout.item_ring_recy_stress_sessions, null, false, component);
  }

  /**
   * Use on a view already inflated from this same layout; the overload below casts the result to
   * this type.
   */
  public static ItemRingRecyStressSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingRecyStressSessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingRecyStressSessionsBinding)bind(component, view, R.layout.item_ring_recy_stress_sessions);
  }
}
