/*
 * Declares the binding for the ring pay layout. It exposes seven views as non-null final fields
 * together with a bindable fragment, and provides static inflate and bind factories. Variants
 * without a component argument pass DataBindingUtil's default component. Both inflate paths use
 * inflateInternal with the fragment_ring_home_pay layout. Storing the fragment is left to the
 * subclass, which also handles click callbacks.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each view field is set once by the constructor and never reassigned, so references held by
 * callers stay valid for the life of the binding.
 */
public abstract class FragmentRingHomePayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText etApdu;

  @NonNull
  public final EditText etApduResponse;

  @NonNull
  public final EditText etCinNumber;

  @NonNull
  public final EditText etMacId;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profilePicture;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvUrl;

  /**
   * Read by the subclass's click handling at click time; marked bindable so the subclass can
   * announce changes with notifyPropertyChanged.
   */
  @Bindable
  protected com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment mFragment;

  protected FragmentRingHomePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etApdu, EditText etApduResponse, EditText etCinNumber,
      EditText etMacId, ShapeableImageView profilePicture, TextView tvConnectionStatus,
      TextView tvUrl) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etApdu = etApdu;
    this.etApduResponse = etApduResponse;
    this.etCinNumber = etCinNumber;
    this.etMacId = etMacId;
    this.profilePicture = profilePicture;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvUrl = tvUrl;
  }

  public abstract void setFragment(
      @Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment Fragment);

  @Nullable
  public com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingHomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the layout is inflated with the app-wide binding component, if
    // one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRingHomePayBinding>inflateInternal(inflater, R.layout.fragment_ring_home_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent view and
    // no layout params from a parent.
    return ViewDataBinding.<FragmentRingHomePayBinding>inflateInternal(inflater, R.layout.fragment_ring_home_pay, null, false, component);
  }

  public static FragmentRingHomePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingHomePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind returns, and the cast relies on it being
    // this type.
    return (FragmentRingHomePayBinding)bind(component, view, R.layout.fragment_ring_home_pay);
  }
}
