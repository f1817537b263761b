/*
 * Gives typed access to the views of the fragment_sos_add_contact layout: three EditText inputs
 * plus TextView, ImageView and LinearLayout views. It declares no layout variable, so anything
 * these views show is set by code that holds the binding, not by binding expressions. The static
 * inflate overloads create the layout, and the bind overloads attach to a view already inflated
 * from it. In both cases ViewDataBinding selects the concrete subclass, which passes each view
 * into the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

@SuppressWarnings("unused")
public abstract class FragmentSosAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final ImageView ivSelectContact;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSosMobile;

  @NonNull
  public final TextView reminderSummary2;

  @NonNull
  public final TextView tvContactHeading;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass supplies each one
   * from a numbered slot, so swapping two arguments of the same type would still compile but bind
   * the wrong views.
   */
  protected FragmentSosAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, EditText etContactEmail, EditText etContactName, EditText etContactNumber,
      ImageView ivSelectContact, LinearLayout llCancel, LinearLayout llSosMobile,
      TextView reminderSummary2, TextView tvContactHeading, TextView tvCountryCode,
      TextView tvRemove, TextView tvTitle) {
    // The base class is built first; _localFieldCount tells it how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.ivSelectContact = ivSelectContact;
    this.llCancel = llCancel;
    this.llSosMobile = llSosMobile;
    this.reminderSummary2 = reminderSummary2;
    this.tvContactHeading = tvContactHeading;
    this.tvCountryCode = tvCountryCode;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentSosAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentSosAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSosAddContactBinding>inflateInternal(inflater, R.layout.fragment_sos_add_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentSosAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSosAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSosAddContactBinding>inflateInternal(inflater, R.layout.fragment_sos_add_contact, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sos_add_contact, because the layout id is
   * passed along for the lookup.
   */
  public static FragmentSosAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSosAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSosAddContactBinding)bind(component, view, R.layout.fragment_sos_add_contact);
  }
}
