/*
 * Exposes the views of the fragment_ring_score_calculating layout, including the btContinue text
 * button, together with bindable RingInfoViewModel and RingScoreCalculatingFragment variables.
 * Instances come from the static inflate and bind factories, which all resolve to this layout's
 * resource id and use the default binding component unless one is given. The concrete subclass
 * implements both setters and attaches behaviour to the views.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatingFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingScoreCalculatingBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final TextView tv9;

  /**
   * Protected so the subclass setter can write it directly; it stays null until a setter runs.
   */
  @Bindable
  protected RingInfoViewModel mViewModel;

  /**
   * The getter below returns this field as last stored, not a value fetched from the view tree.
   */
  @Bindable
  protected RingScoreCalculatingFragment mFragment;

  /**
   * Takes views the subclass has already cast from its slot array; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected FragmentRingScoreCalculatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, TextView btContinue, CardView cardView3,
      ImageView imageView49, ImageView imageView55, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btContinue = btContinue;
    this.cardView3 = cardView3;
    this.imageView49 = imageView49;
    this.imageView55 = imageView55;
    this.tv9 = tv9;
  }

  public abstract void setViewModel(@Nullable RingInfoViewModel viewModel);

  @Nullable
  public RingInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingScoreCalculatingFragment fragment);

  @Nullable
  public RingScoreCalculatingFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static FragmentRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculatingBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculating, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingScoreCalculatingBinding>inflateInternal(inflater, R.layout.fragment_ring_score_calculating, null, false, component);
  }

  /**
   * The view passed in must come from this layout, since the layout id chooses which binding class
   * the base method builds.
   */
  public static FragmentRingScoreCalculatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingScoreCalculatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingScoreCalculatingBinding)bind(component, view, R.layout.fragment_ring_score_calculating);
  }
}
