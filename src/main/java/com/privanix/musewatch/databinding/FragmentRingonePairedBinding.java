/*
 * Holds the three views of the ring paired layout and static factories that inflate it or bind an
 * existing view to it. The layout has no bindable variables, so the class only keeps btHeartRate,
 * imageView42 and tvHeading3 for callers and passes the local field count to the base class. Each
 * factory ends in inflateInternal or the library's bind with R.layout.fragment_ringone_paired. The
 * non-deprecated factories supply the default binding component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentRingonePairedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btHeartRate;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final TextView tvHeading3;

  protected FragmentRingonePairedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btHeartRate, ImageView imageView42, TextView tvHeading3) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHeartRate = btHeartRate;
    this.imageView42 = imageView42;
    this.tvHeading3 = tvHeading3;
  }

  @NonNull
  public static FragmentRingonePairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingonePairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRingonePairedBinding>inflateInternal(inflater, R.layout.fragment_ringone_paired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingonePairedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingonePairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so no container layout params are applied.
    return ViewDataBinding.<FragmentRingonePairedBinding>inflateInternal(inflater, R.layout.fragment_ringone_paired, null, false, component);
  }

  @NonNull
  public static FragmentRingonePairedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingonePairedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from fragment_ringone_paired.
    return (FragmentRingonePairedBinding)bind(component, view, R.layout.fragment_ringone_paired);
  }
}
