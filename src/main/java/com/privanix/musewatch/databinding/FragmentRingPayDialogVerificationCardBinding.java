/*
 * Declares the typed view holder for the card verification step of the ring pay dialog. It exposes
 * a LinearLayout and six EditText fields, otpEditText1 to otpEditText6, plus two bindable
 * variables: a RingPayDialogVerificationFragment and a RingPayAddCardViewModel. Static inflate and
 * bind methods hand fragment_ring_pay_dialog_verification_card to the data binding library, which
 * returns a concrete subclass that implements both setters. Callers set the fragment and view
 * model after inflating, and until then both getters return null.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public abstract class FragmentRingPayDialogVerificationCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final EditText otpEditText2;

  @NonNull
  public final EditText otpEditText3;

  @NonNull
  public final EditText otpEditText4;

  @NonNull
  public final EditText otpEditText5;

  @NonNull
  public final EditText otpEditText6;

  /**
   * Bindable fragment, written through the subclass setter; null until set.
   */
  @Bindable
  protected RingPayDialogVerificationFragment mFragment;

  /**
   * Bindable view model, held apart from the fragment so each can be replaced on its own.
   */
  @Bindable
  protected RingPayAddCardViewModel mViewModel;

  /**
   * All six EditText views come in already resolved and are stored once in final fields, in order
   * 1 to 6.
   */
  protected FragmentRingPayDialogVerificationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, EditText otpEditText1, EditText otpEditText2,
      EditText otpEditText3, EditText otpEditText4, EditText otpEditText5, EditText otpEditText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpEditText5 = otpEditText5;
    this.otpEditText6 = otpEditText6;
  }

  public abstract void setFragment(@Nullable RingPayDialogVerificationFragment fragment);

  @Nullable
  public RingPayDialogVerificationFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract; the body lives in the concrete subclass returned by inflate or bind.
   */
  public abstract void setViewModel(@Nullable RingPayAddCardViewModel viewModel);

  @Nullable
  public RingPayAddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the library's default binding component.
   */
  @NonNull
  public static FragmentRingPayDialogVerificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogVerificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogVerificationCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_verification_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayDialogVerificationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout, inflated with no parent and not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentRingPayDialogVerificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogVerificationCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_verification_card, null, false, component);
  }

  @NonNull
  public static FragmentRingPayDialogVerificationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from
   * fragment_ring_pay_dialog_verification_card.
   */
  @Deprecated
  public static FragmentRingPayDialogVerificationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayDialogVerificationCardBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_verification_card);
  }
}
