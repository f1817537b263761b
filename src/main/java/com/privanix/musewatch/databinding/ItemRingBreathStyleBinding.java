/*
 * Declares the binding for the breathing style row: six views from R.layout.item_ring_breath_style
 * and a bindable RingBreathingStyleModel. The static helpers inflate or bind that layout and
 * return the concrete subclass. getModel reads the model back. setModel is left to the subclass,
 * which also marks the row for rebinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;

/**
 * The public final view fields give callers direct access to the selector, focus list, switch and
 * text views, and they cannot be reassigned after construction.
 */
public abstract class ItemRingBreathStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RecyclerView recyFocuses;

  @NonNull
  public final SwitchCompat swGlyph;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCaseNotConnected;

  @Bindable
  protected RingBreathingStyleModel mModel;

  /**
   * The constructor only stores the views the subclass has resolved. _localFieldCount tells the
   * base class how many observable fields it will track.
   */
  protected ItemRingBreathStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, RecyclerView recyFocuses, SwitchCompat swGlyph, TextView textView132,
      TextView tv8, TextView tvCaseNotConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.recyFocuses = recyFocuses;
    this.swGlyph = swGlyph;
    this.textView132 = textView132;
    this.tv8 = tv8;
    this.tvCaseNotConnected = tvCaseNotConnected;
  }

  public abstract void setModel(@Nullable RingBreathingStyleModel Model);

  @Nullable
  public RingBreathingStyleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingBreathStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one and delegate to the
    // deprecated overloads, which inflate this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBreathStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingBreathStyleBinding>inflateInternal(inflater, R.layout.item_ring_breath_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBreathStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBreathStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated unattached, without parent layout params.
    return ViewDataBinding.<ItemRingBreathStyleBinding>inflateInternal(inflater, R.layout.item_ring_breath_style, null, false, component);
  }

  public static ItemRingBreathStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBreathStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for this layout on a view that was inflated elsewhere.
    return (ItemRingBreathStyleBinding)bind(component, view, R.layout.item_ring_breath_style);
  }
}
