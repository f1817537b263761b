/*
 * Binds the follow-up card-details dialog layout to its add-card button and one text view, and
 * holds a fragment and the add-card view model used by the layout. The static inflate and bind
 * methods create or attach a binding for that one layout resource, always using that resource id.
 * The concrete subclass implements the two setters and controls how a new fragment or view model
 * reaches the views. The getters return the last value set, which is null until then.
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public abstract class FragmentRingPayDialogManualDetailsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddCard;

  @NonNull
  public final TextView textView;

  @Bindable
  protected RingPayDialogManualDetailsMoreFragment mFragment;

  @Bindable
  protected RingPayAddCardViewModel mViewModel;

  /**
   * Stores view references that the subclass has already found. _localFieldCount sizes the table
   * of observed fields in the base class.
   */
  protected FragmentRingPayDialogManualDetailsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btAddCard, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCard = btAddCard;
    this.textView = textView;
  }

  /**
   * Implementations store the fragment, and null is accepted.
   */
  public abstract void setFragment(@Nullable RingPayDialogManualDetailsMoreFragment fragment);

  @Nullable
  public RingPayDialogManualDetailsMoreFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model that the layout reads from, and null is accepted.
   */
  public abstract void setViewModel(@Nullable RingPayAddCardViewModel viewModel);

  @Nullable
  public RingPayAddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingPayDialogManualDetailsMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogManualDetailsMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates only this layout resource, so the cast to this binding type matches the inflated
    // tree.
    return ViewDataBinding.<FragmentRingPayDialogManualDetailsMoreBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_manual_details_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayDialogManualDetailsMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogManualDetailsMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is left unattached.
    return ViewDataBinding.<FragmentRingPayDialogManualDetailsMoreBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_manual_details_more, null, false, component);
  }

  /**
   * Uses the default component to attach to a view already inflated from this layout.
   */
  public static FragmentRingPayDialogManualDetailsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayDialogManualDetailsMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating a new one.
    return (FragmentRingPayDialogManualDetailsMoreBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_manual_details_more);
  }
}
