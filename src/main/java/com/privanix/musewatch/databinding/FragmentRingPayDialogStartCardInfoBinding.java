/*
 * Declares the typed view holder for the card info step of the ring pay dialog. It exposes the
 * continue button text, the card image, the loading overlay with its Lottie animation, a text view
 * and a progress label, plus a bindable fragment. Static inflate and bind methods pass
 * fragment_ring_pay_dialog_start_card_info to the data binding library and return a subclass.
 * FragmentRingPayDialogStartCardInfoBindingImpl provides that subclass and implements setFragment.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogStartCardInfoFragment;

public abstract class FragmentRingPayDialogStartCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btContinue;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvProgress;

  /**
   * Fragment that back and next clicks are routed to; it stays null until setFragment is called.
   */
  @Bindable
  protected RingPayDialogStartCardInfoFragment mFragment;

  /**
   * Views arrive resolved from the layout and are stored once in final fields.
   */
  protected FragmentRingPayDialogStartCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btContinue, ImageView ivCardImage, LinearLayout llLoading,
      LottieAnimationView pbLoading, TextView textView, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.ivCardImage = ivCardImage;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.textView = textView;
    this.tvProgress = tvProgress;
  }

  public abstract void setFragment(@Nullable RingPayDialogStartCardInfoFragment fragment);

  /**
   * Null until a fragment has been set.
   */
  @Nullable
  public RingPayDialogStartCardInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Forwards to the four-argument overload with the library's default component.
   */
  @NonNull
  public static FragmentRingPayDialogStartCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogStartCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogStartCardInfoBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_start_card_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRingPayDialogStartCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogStartCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayDialogStartCardInfoBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_start_card_info, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from this same layout for the cast to
   * hold.
   */
  @NonNull
  public static FragmentRingPayDialogStartCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayDialogStartCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingPayDialogStartCardInfoBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_start_card_info);
  }
}
