/*
 * Abstract binding for the ring heart-rate test screen that exposes fourteen typed views and a
 * bindable RingOneHeartrateTestFragment. The views include value, loading, tested and error-info
 * parts, along with an action button and an overlay view. Subclasses implement setFragment and the
 * wiring between views and fragment. The static factories inflate or bind the same layout
 * resource, and the overloads without a component use the default component.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment;

public abstract class FragmentRingoneHeartRateTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivTested;

  @NonNull
  public final LinearLayout llErrorInfo;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatButton tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorDialog;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueHead;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingOneHeartrateTestFragment mFragment;

  protected FragmentRingoneHeartRateTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clValue, ImageView imageView44, ImageView ivLoading,
      ImageView ivTested, LinearLayout llErrorInfo, LinearLayout llValue, TextView tv1,
      AppCompatButton tvButton, TextView tvDescription, TextView tvErrorDialog, TextView tvErrorInfo,
      TextView tvValue, TextView tvValueHead, View whiteOverlay) {
    // The local field count sizes the base class's slots for observed fields, and the views that
    // follow are stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clValue = clValue;
    this.imageView44 = imageView44;
    this.ivLoading = ivLoading;
    this.ivTested = ivTested;
    this.llErrorInfo = llErrorInfo;
    this.llValue = llValue;
    this.tv1 = tv1;
    // tvButton is typed as a button, not a text view, despite its prefix.
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvErrorDialog = tvErrorDialog;
    this.tvErrorInfo = tvErrorInfo;
    this.tvValue = tvValue;
    this.tvValueHead = tvValueHead;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingOneHeartrateTestFragment Fragment);

  @Nullable
  public RingOneHeartrateTestFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingoneHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type; attachToRoot true adds the new tree to root.
    return ViewDataBinding.<FragmentRingoneHeartRateTestBinding>inflateInternal(inflater, R.layout.fragment_ringone_heart_rate_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingoneHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentRingoneHeartRateTestBinding>inflateInternal(inflater, R.layout.fragment_ringone_heart_rate_test, null, false, component);
  }

  public static FragmentRingoneHeartRateTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingoneHeartRateTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which holds only for a view inflated from this layout.
    return (FragmentRingoneHeartRateTestBinding)bind(component, view, R.layout.fragment_ringone_heart_rate_test);
  }
}
