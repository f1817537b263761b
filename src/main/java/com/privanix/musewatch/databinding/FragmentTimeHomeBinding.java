/*
 * Declares the binding type for the fragment_time_home layout. It holds final references to
 * fourteen views and a bindable TimeHomeViewModel. Its static inflate and bind methods return an
 * instance for that layout through ViewDataBinding.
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
import com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel;

public abstract class FragmentTimeHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCalibrateWatch;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivHourHand;

  @NonNull
  public final ImageView ivMinHand;

  @NonNull
  public final ImageView ivTimeZoneToggle;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llSosSetup;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final TextView tvTimeAm;

  @NonNull
  public final TextView tvTimeDot;

  @NonNull
  public final TextView tvTimeHead;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TimeHomeViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass. The parameter order fixes which bindings slot
   * fills which field, so it must match the arguments the subclass passes.
   */
  protected FragmentTimeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCalibrateWatch, ImageView imageView20, ImageView ivHourHand, ImageView ivMinHand,
      ImageView ivTimeZoneToggle, LinearLayout llGoBack, LinearLayout llSosSetup,
      TextView reminderSummary, TextView tvTimeAm, TextView tvTimeDot, TextView tvTimeHead,
      TextView tvTimeHour, TextView tvTimeMinute, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalibrateWatch = btCalibrateWatch;
    this.imageView20 = imageView20;
    this.ivHourHand = ivHourHand;
    this.ivMinHand = ivMinHand;
    this.ivTimeZoneToggle = ivTimeZoneToggle;
    this.llGoBack = llGoBack;
    this.llSosSetup = llSosSetup;
    this.reminderSummary = reminderSummary;
    this.tvTimeAm = tvTimeAm;
    this.tvTimeDot = tvTimeDot;
    this.tvTimeHead = tvTimeHead;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can also set its dirty flag and request a rebind when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable TimeHomeViewModel viewModel);

  @Nullable
  public TimeHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_time_home. The result is typed as this class, so the layout must
    // be the one this binding is made for.
    return ViewDataBinding.<FragmentTimeHomeBinding>inflateInternal(inflater, R.layout.fragment_time_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentTimeHomeBinding>inflateInternal(inflater, R.layout.fragment_time_home, null, false, component);
  }

  public static FragmentTimeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, taken as the root of this layout, and casts the result to
    // this type.
    return (FragmentTimeHomeBinding)bind(component, view, R.layout.fragment_time_home);
  }
}
