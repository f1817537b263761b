/*
 * Declares the typed binding for the manual card-details layout and exposes three EditTexts and
 * two Spinners as public fields. The static inflate and bind methods pass
 * R.layout.fragment_ring_pay_card_manual_details to ViewDataBinding. The concrete subclass locates
 * those views, hands them to this constructor and implements setFragment. A caller sets the
 * fragment after inflating so the layout's buttons have a target.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardManualDetailsFragment;

/**
 * Binding for fragment_ring_pay_card_manual_details: the card number, name, expiry spinners and
 * CVV that the fragment reads in onNext, with back, close and next buttons.
 */
public abstract class FragmentRingPayCardManualDetailsBinding extends ViewDataBinding {
  /**
   * Each input view field is final and non-null, set once in the constructor, so a reference taken
   * from the binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  /**
   * The fragment that the buttons call. It stays null until setFragment runs.
   */
  @Bindable
  protected RingPayCardManualDetailsFragment mFragment;

  /**
   * The parameter order differs from slot order: the subclass passes slot 8 as etCvv, 5 as etName,
   * 4 as etNumber, 6 as spMonth and 7 as spYear. Reordering these parameters needs the same change
   * in that call.
   */
  protected FragmentRingPayCardManualDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCvv,
      EditText etName,
      EditText etNumber,
      Spinner spMonth,
      Spinner spYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCvv = etCvv;
    this.etName = etName;
    this.etNumber = etNumber;
    this.spMonth = spMonth;
    this.spYear = spYear;
  }

  public abstract void setFragment(@Nullable RingPayCardManualDetailsFragment fragment);

  @Nullable
  public RingPayCardManualDetailsFragment getFragment() {
    // Returns the stored reference, or null if it was never set.
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayCardManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardManualDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_manual_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayCardManualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardManualDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentRingPayCardManualDetailsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_manual_details, null, false, component);
  }

  @NonNull
  public static FragmentRingPayCardManualDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardManualDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one. The cast assumes the view
    // was inflated from fragment_ring_pay_card_manual_details.
    return (FragmentRingPayCardManualDetailsBinding)bind(component, view, R.layout.fragment_ring_pay_card_manual_details);
  }
}
