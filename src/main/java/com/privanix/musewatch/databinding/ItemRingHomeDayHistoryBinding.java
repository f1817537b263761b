/*
 * Declares the binding for a day-history row in the ring home screen: six view references, a
 * bindable day model and a click listener with getters here and setters left to a subclass. Its
 * static inflate and bind factories all resolve to R.layout.item_ring_home_day_history.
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
import com.privanix.musewatch.models.ring.home.RingHomeYourDayModel;
import com.privanix.musewatch.utils.listeners.ring.RingEventClickListener;

/**
 * Subclasses supply the view fields through the constructor and implement the two setters that
 * trigger rebinding.
 */
public abstract class ItemRingHomeDayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Both bindable fields start null and are returned by their getters exactly as last set.
   */
  @Bindable
  protected RingHomeYourDayModel mModel;

  @Bindable
  protected RingEventClickListener mClickListener;

  /**
   * The views arrive in the order the subclass pulls them from its slot array; _localFieldCount is
   * how many observables it tracks.
   */
  protected ItemRingHomeDayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout33, TextView textView83, TextView tvDescription1, TextView tvType,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout33 = linearLayout33;
    this.textView83 = textView83;
    this.tvDescription1 = tvDescription1;
    this.tvType = tvType;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Left abstract so the subclass can mark its own dirty bit and request a rebind.
   */
  public abstract void setModel(@Nullable RingHomeYourDayModel model);

  @Nullable
  public RingHomeYourDayModel getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable RingEventClickListener clickListener);

  @Nullable
  public RingEventClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ItemRingHomeDayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingHomeDayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeDayHistoryBinding>inflateInternal(inflater, R.layout.item_ring_home_day_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeDayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the row.
   */
  @Deprecated
  @NonNull
  public static ItemRingHomeDayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeDayHistoryBinding>inflateInternal(inflater, R.layout.item_ring_home_day_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemRingHomeDayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeDayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeDayHistoryBinding)bind(component, view, R.layout.item_ring_home_day_history);
  }
}
