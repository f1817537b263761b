/*
 * Abstract data binding for a vitals-attention list row. It exposes four views of the
 * item_ring_recy_vitals_attention layout and holds the bindable RingVitalsAttentionModel. The
 * inflate overloads load the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view; the shorter forms pass DataBindingUtil's default component.
 * setModel is abstract, and the generated subclass stores the model, marks it dirty and schedules
 * a rebind.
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
import com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel;

public abstract class ItemRingRecyVitalsAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeTimeHolder;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView tvTitleGlucose;

  /**
   * Null until setModel runs; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected RingVitalsAttentionModel mModel;

  /**
   * The subclass passes the root LinearLayout as activeTimeHolder and the id-only view in slot 6
   * as llMeasure.
   */
  protected ItemRingRecyVitalsAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeTimeHolder, LinearLayout llMeasure,
      TextView textView145, TextView tvTitleGlucose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.llMeasure = llMeasure;
    this.textView145 = textView145;
    this.tvTitleGlucose = tvTitleGlucose;
  }

  public abstract void setModel(@Nullable RingVitalsAttentionModel model);

  @Nullable
  public RingVitalsAttentionModel getModel() {
    return mModel;
  }

  /**
   * Default-component shortcut; attachToRoot decides whether the row is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRingRecyVitalsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyVitalsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingRecyVitalsAttentionBinding>inflateInternal(inflater, R.layout.item_ring_recy_vitals_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingRecyVitalsAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingRecyVitalsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingRecyVitalsAttentionBinding>inflateInternal(inflater, R.layout.item_ring_recy_vitals_attention, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the overload below casts the result to this type.
   */
  public static ItemRingRecyVitalsAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingRecyVitalsAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingRecyVitalsAttentionBinding)bind(component, view, R.layout.item_ring_recy_vitals_attention);
  }
}
