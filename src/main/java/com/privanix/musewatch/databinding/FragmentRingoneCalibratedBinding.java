/*
 * Abstract binding for the calibrated-ring screen that exposes four typed views and a bindable
 * fragment reference, plus static factories that inflate or attach to that one layout resource.
 * The overloads without a component pass the default component and then delegate to the matching
 * overload that takes one. Inflation ends in inflateInternal and binding an existing view ends in
 * the base bind call, both with the fixed layout id. Concrete subclasses supply setFragment and
 * the view wiring.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibratedFragment;

public abstract class FragmentRingoneCalibratedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btHeartRate;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvHeading3;

  @Bindable
  protected RingOneCalibratedFragment mFragment;

  protected FragmentRingoneCalibratedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btHeartRate, ImageView imageView42, LottieAnimationView lottieAnimation,
      TextView tvHeading3) {
    // The local field count sizes the base class's slots for observed fields; the view references
    // are then kept as final fields for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHeartRate = btHeartRate;
    this.imageView42 = imageView42;
    this.lottieAnimation = lottieAnimation;
    this.tvHeading3 = tvHeading3;
  }

  public abstract void setFragment(@Nullable RingOneCalibratedFragment Fragment);

  @Nullable
  public RingOneCalibratedFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingoneCalibratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneCalibratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type; root and attachToRoot follow LayoutInflater semantics, so a
    // null root with false gives a detached view.
    return ViewDataBinding.<FragmentRingoneCalibratedBinding>inflateInternal(inflater, R.layout.fragment_ringone_calibrated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingoneCalibratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneCalibratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout params are not applied to the new
    // root.
    return ViewDataBinding.<FragmentRingoneCalibratedBinding>inflateInternal(inflater, R.layout.fragment_ringone_calibrated, null, false, component);
  }

  public static FragmentRingoneCalibratedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingoneCalibratedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, which holds only when the view was inflated from this
    // same layout.
    return (FragmentRingoneCalibratedBinding)bind(component, view, R.layout.fragment_ringone_calibrated);
  }
}
