/*
 * Declares the base binding for the fragment_ring_score_feedback layout. It keeps final references
 * to the layout's blur view, card, two images, rating bar and tv9. It also holds bindable
 * viewModel and fragment fields that a subclass fills through the abstract setters. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and when no component is given it uses DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreFeedbackFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingScoreFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tv9;

  @Bindable
  protected RingScoreFeedbackViewModel mViewModel;

  @Bindable
  protected RingScoreFeedbackFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the view arguments
   * arrive already found in the inflated tree and are stored as given.
   */
  protected FragmentRingScoreFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, CardView cardView4, ImageView imageView49,
      ImageView imageView55, RatingBar ratingBar, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cardView4 = cardView4;
    this.imageView49 = imageView49;
    this.imageView55 = imageView55;
    this.ratingBar = ratingBar;
    this.tv9 = tv9;
  }

  public abstract void setViewModel(@Nullable RingScoreFeedbackViewModel viewModel);

  @Nullable
  public RingScoreFeedbackViewModel getViewModel() {
    // This stays null until a subclass's setViewModel assigns mViewModel.
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingScoreFeedbackFragment fragment);

  @Nullable
  public RingScoreFeedbackFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingScoreFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRingScoreFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_score_feedback, null, false, component);
  }

  @NonNull
  public static FragmentRingScoreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // view is returned unattached.
    return (FragmentRingScoreFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_score_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingScoreFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated fragment_ring_score_feedback layout, since the layout
    // id decides which binding is built before the cast.
    return (FragmentRingScoreFeedbackBinding)bind(component, view, R.layout.fragment_ring_score_feedback);
  }
}
