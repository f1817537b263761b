/*
 * Gives typed access to each view with an id in the item_ring_home_section_log_session layout, so
 * code holding the binding can reach them without findViewById. Every static factory ends in a
 * ViewDataBinding call keyed by this layout's resource id, and that call returns an instance whose
 * constructor fills the final fields from the inflated tree. No binding variable is declared, so
 * there is no data setter, and whatever the views show is set by the code holding the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods
 * or from a subclass, not by passing in loose views themselves.
 */
public abstract class ItemRingHomeSectionLogSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText8;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogStop;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSession;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout llButtonPause;

  @NonNull
  public final LinearLayout llButtonStop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCounting;

  /**
   * Typed as ConstraintLayout even though it shares the ll prefix of the LinearLayout fields, so
   * casting it to LinearLayout would throw.
   */
  @NonNull
  public final ConstraintLayout llLiveCard;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLogSession;

  @NonNull
  public final LinearLayout llStopError;

  @NonNull
  public final LinearLayout llStopping;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView tvCounting;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveHeartRate;

  @NonNull
  public final TextView tvPauseText;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStopText;

  @NonNull
  public final TextView tvStopped;

  @NonNull
  public final TextView tvStopping;

  /**
   * Parameters follow the field declaration order, and the subclass passes views by position, not
   * by name. A view added to the layout must go in the same place in this list, in the assignments
   * and in the subclass's super call. _localFieldCount is how many observed fields the base class
   * tracks.
   */
  protected ItemRingHomeSectionLogSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText8, ImageView imageView51, ImageView ivLoading,
      ImageView ivLogStop, ImageView ivPause, ImageView ivSession, LinearLayout linearLayout31,
      LinearLayout llButtonPause, LinearLayout llButtonStop, LinearLayout llButtons,
      LinearLayout llCounting, ConstraintLayout llLiveCard, LinearLayout llLoading,
      LinearLayout llLogSession, LinearLayout llStopError, LinearLayout llStopping,
      TextView textView136, TextView tvCounting, TextView tvErrorMessage, TextView tvLiveDuration,
      TextView tvLiveHeartRate, TextView tvPauseText, TextView tvSession, TextView tvStopText,
      TextView tvStopped, TextView tvStopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText8 = bottomText8;
    this.imageView51 = imageView51;
    this.ivLoading = ivLoading;
    this.ivLogStop = ivLogStop;
    this.ivPause = ivPause;
    this.ivSession = ivSession;
    this.linearLayout31 = linearLayout31;
    this.llButtonPause = llButtonPause;
    this.llButtonStop = llButtonStop;
    this.llButtons = llButtons;
    this.llCounting = llCounting;
    this.llLiveCard = llLiveCard;
    this.llLoading = llLoading;
    this.llLogSession = llLogSession;
    this.llStopError = llStopError;
    this.llStopping = llStopping;
    this.textView136 = textView136;
    this.tvCounting = tvCounting;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveHeartRate = tvLiveHeartRate;
    this.tvPauseText = tvPauseText;
    this.tvSession = tvSession;
    this.tvStopText = tvStopText;
    this.tvStopped = tvStopped;
    this.tvStopping = tvStopping;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root still supplies layout params but the tree stays detached.
   */
  @NonNull
  public static ItemRingHomeSectionLogSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here, so both inflate the same layout and differ only in
   * which component is used.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeSectionLogSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionLogSessionBinding>inflateInternal(inflater, R.layout.item_ring_home_section_log_session, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view has no layout params from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemRingHomeSectionLogSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionLogSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are what the parentless overloads rely on.
    return ViewDataBinding.<ItemRingHomeSectionLogSessionBinding>inflateInternal(inflater, R.layout.item_ring_home_section_log_session, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view is expected to be this
   * layout's root, because the lookup is keyed by this layout's id and not by the view.
   */
  public static ItemRingHomeSectionLogSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionLogSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the lookup key, so the object returned for
    // item_ring_home_section_log_session is of this type.
    return (ItemRingHomeSectionLogSessionBinding)bind(component, view, R.layout.item_ring_home_section_log_session);
  }
}
