/*
 * Gives typed access to the views of the fragment_automation_location_watchmode layout, with one
 * final field per view that has an id, and creates instances by inflating that layout or binding a
 * view already inflated from it. The inflate and bind overloads without a component argument
 * forward to their deprecated counterparts with DataBindingUtil's default component. Those
 * counterparts pass the layout resource to the data binding library, which builds the concrete
 * subclass and calls the protected constructor with the views it found. No binding variables are
 * declared, so these fields are the whole public surface.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentAutomationLocationWatchmodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llAutomationLocation;

  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llSosSetup;

  @NonNull
  public final SwitchCompat swAutoLocation;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvRemoveAutomation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with the views it mapped from the inflated hierarchy; each
   * argument is stored once into its final field, so a view reference never changes for the life
   * of the binding.
   */
  protected FragmentAutomationLocationWatchmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btAdd, EditText etSearchBox, ImageView ivChecked,
      LinearLayout llAutomationLocation, LinearLayout llDialogParent, LinearLayout llGoBack,
      LinearLayout llSosSetup, SwitchCompat swAutoLocation, TextView textView67,
      TextView tvLocationAddress, TextView tvLocationName, TextView tvRemoveAutomation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.etSearchBox = etSearchBox;
    this.ivChecked = ivChecked;
    this.llAutomationLocation = llAutomationLocation;
    this.llDialogParent = llDialogParent;
    this.llGoBack = llGoBack;
    this.llSosSetup = llSosSetup;
    this.swAutoLocation = swAutoLocation;
    this.textView67 = textView67;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvRemoveAutomation = tvRemoveAutomation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAutomationLocationWatchmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and with attachToRoot true it also becomes
    // the parent of the new hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationLocationWatchmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationLocationWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_location_watchmode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomationLocationWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationLocationWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentAutomationLocationWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_location_watchmode, null, false, component);
  }

  /**
   * Expects the root view of this layout; the binding the library returns is cast to this type.
   */
  public static FragmentAutomationLocationWatchmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationLocationWatchmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomationLocationWatchmodeBinding)bind(component, view, R.layout.fragment_automation_location_watchmode);
  }
}
