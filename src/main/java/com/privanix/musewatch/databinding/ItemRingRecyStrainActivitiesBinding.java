/*
 * Declares the bindable surface of a strain-activity row. It exposes three views as public fields,
 * holds a RingStrainActivityModel and a StrainEventClickListener for a subclass, and offers static
 * factories that inflate or bind the item_ring_recy_strain_activities layout. The subclass
 * implements the abstract setters, and the getters return what those setters last stored.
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
import com.privanix.musewatch.models.ring.home.RingStrainActivityModel;
import com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener;

public abstract class ItemRingRecyStrainActivitiesBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from its slot 1 and uses it as the click target.
   */
  @NonNull
  public final LinearLayout activeTimeHolder;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView tvTitleGlucose;

  @Bindable
  protected RingStrainActivityModel mModel;

  @Bindable
  protected StrainEventClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views passed in
   * must belong to the layout these factories use.
   */
  protected ItemRingRecyStrainActivitiesBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                LinearLayout activeTimeHolder, TextView textView145,
                                                TextView tvTitleGlucose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.textView145 = textView145;
    this.tvTitleGlucose = tvTitleGlucose;
  }

  public abstract void setModel(@Nullable RingStrainActivityModel model);

  @Nullable
  public RingStrainActivityModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable StrainEventClickListener listener);

  @Nullable
  public StrainEventClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRingRecyStrainActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingRecyStrainActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // row is added to it immediately.
    return ViewDataBinding.<ItemRingRecyStrainActivitiesBinding>inflateInternal(inflater, R.layout.item_ring_recy_strain_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingRecyStrainActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingRecyStrainActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingRecyStrainActivitiesBinding>inflateInternal(inflater, R.layout.item_ring_recy_strain_activities, null, false, component);
  }

  public static ItemRingRecyStrainActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingRecyStrainActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_ring_recy_strain_activities layout; the result is cast
    // to this binding type.
    return (ItemRingRecyStrainActivitiesBinding)bind(component, view, R.layout.item_ring_recy_strain_activities);
  }
}
