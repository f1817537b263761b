/*
 * Declares the typed handle for the time zone selection layout: it exposes the list view as a
 * field, holds the fragment and view model the layout reads, and offers static factories that
 * either inflate the layout or attach to an already inflated root. Every factory ends in the
 * library's inflateInternal or bind with R.layout.fragment_secondary_timezone_select, and the
 * result is cast to this type. The setters are abstract and implemented in the subclass, where
 * they mark state dirty and request a rebind, so callers set the fragment and view model after
 * obtaining the binding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone.SecondaryTimeZoneSelectFragment;
import com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel;

/**
 * Binding for fragment_secondary_timezone_select: the searchable list of time zones.
 */
public abstract class FragmentSecondaryTimezoneSelectBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same RecyclerView for the
   * binding's whole lifetime.
   */
  @NonNull
  public final RecyclerView rvTimzones;

  @Bindable
  protected SecondaryTimeZoneSelectFragment mFragment;

  @Bindable
  protected SecondaryTimeZoneSelectViewModel mViewModel;

  protected FragmentSecondaryTimezoneSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTimzones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimzones = rvTimzones;
  }

  /**
   * Abstract here; the implementation stores the value, sets a dirty bit and requests a rebind, so
   * assigning the protected field directly would skip that step.
   */
  public abstract void setFragment(@Nullable SecondaryTimeZoneSelectFragment fragment);

  @Nullable
  public SecondaryTimeZoneSelectFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SecondaryTimeZoneSelectViewModel viewModel);

  @Nullable
  public SecondaryTimeZoneSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentSecondaryTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryTimezoneSelectBinding>inflateInternal(inflater, R.layout.fragment_secondary_timezone_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container until it is added somewhere.
   */
  @NonNull
  public static FragmentSecondaryTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryTimezoneSelectBinding>inflateInternal(inflater, R.layout.fragment_secondary_timezone_select, null, false, component);
  }

  /**
   * For a view already inflated from fragment_secondary_timezone_select, such as a fragment's
   * existing root.
   */
  @NonNull
  public static FragmentSecondaryTimezoneSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryTimezoneSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondaryTimezoneSelectBinding)bind(component, view, R.layout.fragment_secondary_timezone_select);
  }
}
