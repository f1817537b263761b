/*
 * Binds the manual card-details dialog layout to its two text inputs and one text view, and holds
 * a fragment and an add-card view model for the layout to use. The static inflate and bind methods
 * create or attach a binding for that one layout resource. The concrete subclass decides how
 * setting either variable refreshes the views. The getters return whatever the last setter stored,
 * which is null until a setter runs.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public abstract class FragmentRingPayDialogManualDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView textView;

  @Bindable
  protected RingPayDialogManualDetailsFragment mFragment;

  @Bindable
  protected RingPayAddCardViewModel mViewModel;

  /**
   * Stores view references that the subclass has already found in the inflated tree.
   * _localFieldCount sizes the table of observed fields that the base class keeps.
   */
  protected FragmentRingPayDialogManualDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardName, EditText cardNumber, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.textView = textView;
  }

  /**
   * Implementations store the fragment and schedule a rebind, and a null fragment is accepted.
   */
  public abstract void setFragment(@Nullable RingPayDialogManualDetailsFragment fragment);

  @Nullable
  public RingPayDialogManualDetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingPayAddCardViewModel viewModel);

  @Nullable
  public RingPayAddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot is passed straight through, so with true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentRingPayDialogManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this specific layout resource, so the cast to this binding type holds for the
    // returned object.
    return ViewDataBinding.<FragmentRingPayDialogManualDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_manual_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayDialogManualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is left unattached.
    return ViewDataBinding.<FragmentRingPayDialogManualDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_manual_details, null, false, component);
  }

  public static FragmentRingPayDialogManualDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayDialogManualDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (FragmentRingPayDialogManualDetailsBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_manual_details);
  }
}
