/*
 * Declares the binding contract for the fragment_lets_do_a_small_activity layout. It holds final
 * references to ten of the layout's views and two bindable variables, a view model and a fragment,
 * whose setters are left to the concrete subclass. The static inflate and bind overloads without a
 * component forward to the overloads that take DataBindingUtil.getDefaultComponent(). Those
 * overloads go through ViewDataBinding.inflateInternal or bind, keyed on this layout resource,
 * which create the concrete binding and return it as this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.LetsDoASmallActivityViewModel;

public abstract class FragmentLetsDoASmallActivityBinding extends ViewDataBinding {
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ImageView chronometerOverlay;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCronoHand;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Written only by the subclass's setViewModel. It is null until a view model is set.
   */
  @Bindable
  protected LetsDoASmallActivityViewModel mViewModel;

  /**
   * Written only by the subclass's setFragment. Its value decides which fragment receives clicks
   * after the next rebind.
   */
  @Bindable
  protected LetsDoASmallActivityFragment mFragment;

  /**
   * The caller supplies each view already cast from the mapped slots. _localFieldCount is the
   * number of observable fields this binding tracks, and the concrete subclass passes 0.
   */
  protected FragmentLetsDoASmallActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blackOverlay, ImageView chronometerOverlay, ImageView imageView7,
      ImageView ivCronoHand, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackOverlay = blackOverlay;
    this.chronometerOverlay = chronometerOverlay;
    this.imageView7 = imageView7;
    this.ivCronoHand = ivCronoHand;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  /**
   * The subclass decides whether setting this variable schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LetsDoASmallActivityViewModel viewModel);

  @Nullable
  public LetsDoASmallActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides whether setting this variable marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable LetsDoASmallActivityFragment fragment);

  @Nullable
  public LetsDoASmallActivityFragment getFragment() {
    return mFragment;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentLetsDoASmallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetsDoASmallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which concrete binding class inflateInternal builds.
    return ViewDataBinding.<FragmentLetsDoASmallActivityBinding>inflateInternal(inflater, R.layout.fragment_lets_do_a_small_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLetsDoASmallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetsDoASmallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLetsDoASmallActivityBinding>inflateInternal(inflater, R.layout.fragment_lets_do_a_small_activity, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentLetsDoASmallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLetsDoASmallActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, matched by the layout resource id.
    return (FragmentLetsDoASmallActivityBinding)bind(component, view, R.layout.fragment_lets_do_a_small_activity);
  }
}
