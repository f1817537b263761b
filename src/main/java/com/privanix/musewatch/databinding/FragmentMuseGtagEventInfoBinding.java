/*
 * Declares the typed view fields and bindable variables for the event-info layout, plus static
 * methods that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_muse_gtag_event_info, and bind casts the base class's result for that
 * layout. A concrete subclass supplies setFragment and setViewModel, which write the protected
 * mFragment and mViewModel that the getters return. The view fields are final and set once by the
 * constructor.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventInfoFragment;
import com.privanix.musewatch.viewmodels.gtag.event.EventInfoGtagViewModel;
import com.privanix.musewatch.widget.GlucoseLinechart;

public abstract class FragmentMuseGtagEventInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final GlucoseLinechart lineChart;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MuseGTagEventInfoFragment mFragment;

  @Bindable
  protected EventInfoGtagViewModel mViewModel;

  /**
   * The subclass passes views in after mapping the layout, and _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected FragmentMuseGtagEventInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout graph, ImageView imageView27, ImageView imageView28,
      GlucoseLinechart lineChart, LinearLayout llGoBack, LinearLayout message, TextView status,
      TextView textView91, TextView textView92, TextView tvTimeRange, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.lineChart = lineChart;
    this.llGoBack = llGoBack;
    this.message = message;
    this.status = status;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable MuseGTagEventInfoFragment Fragment);

  @Nullable
  public MuseGTagEventInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EventInfoGtagViewModel ViewModel);

  @Nullable
  public EventInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMuseGtagEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads take an explicit
    // component typed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagEventInfoBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMuseGtagEventInfoBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_info, null, false, component);
  }

  public static FragmentMuseGtagEventInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagEventInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentMuseGtagEventInfoBinding)bind(component, view, R.layout.fragment_muse_gtag_event_info);
  }
}
