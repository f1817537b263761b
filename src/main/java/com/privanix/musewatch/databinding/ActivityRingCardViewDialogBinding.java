/*
 * Connects one popup layout's views to a score model and a dialog activity through Android data
 * binding. This abstract base holds one final reference to each view that has an id and the last
 * value given to each of its two variables. Its static inflate and bind methods build the view
 * tree for the layout and return the concrete binding. Setting the variables and copying values
 * into the views is left to the subclass that extends it.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.home.sleep.RingPopupKeyfactorModel;
import com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Getters return the plain protected fields, so the subclass's setters must store into mScoreModel
 * and mActivity for the getters to report them.
 */
public abstract class ActivityRingCardViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeTimeHolder;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final CircularProgressIndicator pbScore;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setScoreModel is called, and getScoreModel returns null until then.
   */
  @Bindable
  protected RingPopupKeyfactorModel mScoreModel;

  @Bindable
  protected RingCardViewDialogActivity mActivity;

  /**
   * Views arrive already resolved from the inflated tree, and each is stored once in a final
   * field, so the same view objects are used for the binding's whole life.
   */
  protected ActivityRingCardViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeTimeHolder, LinearLayout linearLayout20,
      CircularProgressIndicator pbScore, TextView tvChangeTitle, TextView tvDescription,
      TextView tvPercentage, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.linearLayout20 = linearLayout20;
    this.pbScore = pbScore;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDescription = tvDescription;
    this.tvPercentage = tvPercentage;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change only on the next
   * binding pass, not during this call.
   */
  public abstract void setScoreModel(@Nullable RingPopupKeyfactorModel scoreModel);

  @Nullable
  public RingPopupKeyfactorModel getScoreModel() {
    return mScoreModel;
  }

  public abstract void setActivity(@Nullable RingCardViewDialogActivity activity);

  @Nullable
  public RingCardViewDialogActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRingCardViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers with no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCardViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which XML is inflated, and attachToRoot follows the usual LayoutInflater
    // rule of adding the new tree to root only when true.
    return ViewDataBinding.<ActivityRingCardViewDialogBinding>inflateInternal(inflater, R.layout.activity_ring_card_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingCardViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCardViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ActivityRingCardViewDialogBinding>inflateInternal(inflater, R.layout.activity_ring_card_view_dialog, null, false, component);
  }

  public static ActivityRingCardViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingCardViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists rather than inflating a new one; the cast holds only
    // if the view came from this same layout.
    return (ActivityRingCardViewDialogBinding)bind(component, view, R.layout.activity_ring_card_view_dialog);
  }
}
