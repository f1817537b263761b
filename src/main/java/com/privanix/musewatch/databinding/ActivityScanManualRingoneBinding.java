/*
 * Binds the activity_scan_manual_ringone layout to a ScanDeviceViewModel and a
 * ScanManualRingOneActivity. It keeps the same eight view fields as the device-scan binding.
 * Static inflate and bind factories give this layout resource to ViewDataBinding and cast the
 * result to this type. setViewModel and setActivity are abstract, so a subclass controls how new
 * values reach the views. The getters return the protected fields that the subclass assigns.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;

public abstract class ActivityScanManualRingoneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageButton ivRescan;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView qrHelp;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View whiteOverlay;

  /**
   * Read by getViewModel. It is null until a subclass setter stores a view model.
   */
  @Bindable
  protected ScanDeviceViewModel mViewModel;

  /**
   * The ring-setup activity, assigned through setActivity and returned unchanged by getActivity.
   */
  @Bindable
  protected ScanManualRingOneActivity mActivity;

  /**
   * Stores the views exactly as passed. _localFieldCount is forwarded so ViewDataBinding knows how
   * many observable fields will be registered.
   */
  protected ActivityScanManualRingoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, ImageButton ivRescan, LinearLayout llGoBack, TextView qrHelp,
      RecyclerView rvDeviceList, TextView tv1, TextView tv2, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.ivRescan = ivRescan;
    this.llGoBack = llGoBack;
    this.qrHelp = qrHelp;
    this.rvDeviceList = rvDeviceList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setViewModel(@Nullable ScanDeviceViewModel viewModel);

  @Nullable
  public ScanDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ScanManualRingOneActivity activity);

  @Nullable
  public ScanManualRingOneActivity getActivity() {
    return mActivity;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true, the inflated tree
   * becomes a child of root.
   */
  @NonNull
  public static ActivityScanManualRingoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanManualRingoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanManualRingoneBinding>inflateInternal(inflater, R.layout.activity_scan_manual_ringone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the root element's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityScanManualRingoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanManualRingoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanManualRingoneBinding>inflateInternal(inflater, R.layout.activity_scan_manual_ringone, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_scan_manual_ringone rather than inflating a new
   * one.
   */
  public static ActivityScanManualRingoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanManualRingoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScanManualRingoneBinding)bind(component, view, R.layout.activity_scan_manual_ringone);
  }
}
