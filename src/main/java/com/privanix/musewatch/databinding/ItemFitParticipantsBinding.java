/*
 * Declares the contract for a fit-participant row: an image, a name text and the root
 * ConstraintLayout, plus one bindable ExistingUser held in mContact. Subclasses implement
 * setContact to store the value and schedule a rebind. getContact returns whatever was stored
 * last, or null before any call. The static inflate and bind overloads build the binding from
 * item_fit_participants, taking the default binding component from DataBindingUtil.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFitParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FitAddContactsResponseModel.Data.ExistingUser mContact;

  protected ItemFitParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, ConstraintLayout llMain, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mContact, because getContact reads only that field.
   */
  public abstract void setContact(
      @Nullable FitAddContactsResponseModel.Data.ExistingUser Contact);

  @Nullable
  public FitAddContactsResponseModel.Data.ExistingUser getContact() {
    return mContact;
  }

  @NonNull
  public static ItemFitParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here with the item_fit_participants layout id, and a null
    // component is allowed.
    return ViewDataBinding.<ItemFitParticipantsBinding>inflateInternal(inflater, R.layout.item_fit_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that attach the view themselves.
    return ViewDataBinding.<ItemFitParticipantsBinding>inflateInternal(inflater, R.layout.item_fit_participants, null, false, component);
  }

  public static ItemFitParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_fit_participants for the cast to hold.
    return (ItemFitParticipantsBinding)bind(component, view, R.layout.item_fit_participants);
  }
}
