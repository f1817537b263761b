/*
 * Binds one score contributor row of the item_ring_score_contributor layout to a RingScoreModel.
 * It exposes the tv9 text view and the model field, and leaves setModel and the view updates to
 * the subclass. Callers get an instance from inflate, which expands the layout and returns the
 * binding, or from bind, which wraps a view already built from that layout. The overloads without
 * a component forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.score_calculating.RingScoreModel;

public abstract class ItemRingScoreContributorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv9;

  /**
   * Only the subclass's setModel writes this field. It is null until a model is set, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected RingScoreModel mModel;

  protected ItemRingScoreContributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv9 = tv9;
  }

  public abstract void setModel(@Nullable RingScoreModel model);

  @Nullable
  public RingScoreModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRingScoreContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingScoreContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingScoreContributorBinding>inflateInternal(inflater, R.layout.item_ring_score_contributor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingScoreContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingScoreContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached, with no parent layout
    // parameters until a container adds it.
    return ViewDataBinding.<ItemRingScoreContributorBinding>inflateInternal(inflater, R.layout.item_ring_score_contributor, null, false, component);
  }

  public static ItemRingScoreContributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingScoreContributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingScoreContributorBinding)bind(component, view, R.layout.item_ring_score_contributor);
  }
}
