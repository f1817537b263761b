/*
 * Provides typed access to the views of the fragment_ring_score_calculation layout, including the
 * llRoot field typed as ConstraintLayout. It also declares bindable RingInfoViewModel and
 * RingScoreCalculationStartFragment variables, which the concrete subclass must implement setters
 * for. Every static inflate and bind factory passes this layout's resource id to ViewDataBinding,
 * with the default binding component unless the caller supplies one. The getters return only the
 * values the setters last stored.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculationStartFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingScoreCalculationBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvButton;

  /**
   * Protected so the subclass setter can assign it; it is null until setViewModel runs.
   */
  @Bindable
  protected RingInfoViewModel mViewModel;

  /**
   * Read back by getFragment; it holds whatever the subclass setter last stored, or null.
   */
  @Bindable
  protected RingScoreCalculationStartFragment mFragment;

  /**
   * Every view argument comes from the subclass after lookup and is stored unchanged;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentRingScoreCalculationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, CardView cardView2, ImageView imageView49,
      ImageView imageView55, ImageView ivButton, LinearLayout llContainer, ConstraintLayout llRoot,
      TextView tv9, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cardView2 = cardView2;
    this.imageView49 = imageView49;
    this.imageView55 = imageView55;
    this.ivButton = ivButton;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
    this.tv9 = tv9;
    this.tvButton = tvButton;
  }

  public abstract void setViewModel(@Nullable RingInfoViewModel viewModel);

  @Nullable
  public RingInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingScoreCalculationStartFragment fragment);

  @Nullable
  public RingScoreCalculationStartFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view,
   * as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentRingScoreCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the other three-argument factory delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculationBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculation, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent view, so the root element's layout parameters are not applied
   * against a container.
   */
  @NonNull
  public static FragmentRingScoreCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculationBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculation, null, false, component);
  }

  /**
   * Use this when the layout is already inflated; the view has to come from this same layout.
   */
  public static FragmentRingScoreCalculationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingScoreCalculationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method builds the binding chosen by the layout id, and the cast narrows it to this
    // type.
    return (FragmentRingScoreCalculationBinding)bind(component, view, R.layout.fragment_ring_score_calculation);
  }
}
