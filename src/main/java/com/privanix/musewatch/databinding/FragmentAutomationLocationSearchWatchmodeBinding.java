/*
 * Holds the views of the fragment_automation_location_search_watchmode layout: a search field, a
 * cancel container, the dialog's root container, a results list and a title. It declares no
 * bindable variable, so callers only read the view fields after creating an instance through the
 * inflate or bind factories. Those factories pass this layout's resource id to ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentAutomationLocationSearchWatchmodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLocationSearch;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Also the layout's root view, because the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final RecyclerView rvLocationResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given; the subclass decides which found view goes into which field.
   */
  protected FragmentAutomationLocationSearchWatchmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLocationSearch, LinearLayout llCancel,
      LinearLayout llDialogParent, RecyclerView rvLocationResults, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocationSearch = etLocationSearch;
    this.llCancel = llCancel;
    this.llDialogParent = llDialogParent;
    this.rvLocationResults = rvLocationResults;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAutomationLocationSearchWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomationLocationSearchWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationLocationSearchWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_location_search_watchmode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAutomationLocationSearchWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomationLocationSearchWatchmodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationLocationSearchWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_location_search_watchmode, null, false, component);
  }

  public static FragmentAutomationLocationSearchWatchmodeBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationLocationSearchWatchmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (FragmentAutomationLocationSearchWatchmodeBinding)bind(component, view, R.layout.fragment_automation_location_search_watchmode);
  }
}
