/*
 * Abstract binding for the score-calculating layout: it exposes the fragment container as a public
 * field and provides static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_ring_score_calculating, and each bind overload ends in the base bind with the
 * same id. The forms without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the container view through the protected constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.activity_ring_score_calculating. It holds no variables; the nav host
 * navHostFragment carries the score calculation graph.
 */
public abstract class ActivityRingScoreCalculatingBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityRingScoreCalculatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; attachToRoot decides whether the new views are added to root
    // or only take its layout parameters.
    return ViewDataBinding.<ActivityRingScoreCalculatingBinding>inflateInternal(inflater, R.layout.activity_ring_score_calculating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingScoreCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated views come back detached for the caller
    // to place.
    return ViewDataBinding.<ActivityRingScoreCalculatingBinding>inflateInternal(inflater, R.layout.activity_ring_score_calculating, null, false, component);
  }

  public static ActivityRingScoreCalculatingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingScoreCalculatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, and the result is cast to this type.
    return (ActivityRingScoreCalculatingBinding)bind(component, view, R.layout.activity_ring_score_calculating);
  }
}
