/*
 * Holds typed references to the warranty-status layout's views and its bindable activity variable.
 * The static inflate and bind overloads each pass R.layout.activity_warranty_status on to
 * inflateInternal or bind, using the default component unless one is given. A subclass provides
 * setActivity and the rebinding logic.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.tutorial.WarrantyStatusActivity;

public abstract class ActivityWarrantyStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvButtonSubmit;

  @NonNull
  public final TextView tvInfoText2;

  @NonNull
  public final TextView tvInfoText3;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written by the subclass setter and read by getActivity and when a click is dispatched.
   */
  @Bindable
  protected WarrantyStatusActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields. Subclasses pass the views already cast, in
   * this parameter order.
   */
  protected ActivityWarrantyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoBack, ConstraintLayout llTopBar, RecyclerView rvDevices,
      TextView textView57, TextView tvButtonSubmit, TextView tvInfoText2, TextView tvInfoText3,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.rvDevices = rvDevices;
    this.textView57 = textView57;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvInfoText2 = tvInfoText2;
    this.tvInfoText3 = tvInfoText3;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The implementation stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable WarrantyStatusActivity Activity);

  @Nullable
  public WarrantyStatusActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the component overload with the default DataBindingComponent and no parent.
   */
  @NonNull
  public static ActivityWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The cast is needed because
   * inflateInternal returns the generic binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWarrantyStatusBinding)ViewDataBinding.<ActivityWarrantyStatusBinding>inflateInternal(inflater, R.layout.activity_warranty_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return (ActivityWarrantyStatusBinding)ViewDataBinding.<ActivityWarrantyStatusBinding>inflateInternal(inflater, R.layout.activity_warranty_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWarrantyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarrantyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against this layout id.
    return (ActivityWarrantyStatusBinding)bind(component, view, R.layout.activity_warranty_status);
  }
}
