/*
 * Gives typed access to twenty views of the bottom_dialog_device_info_warranty layout and keeps
 * one nullable WarrantDeviceViewModel variable. Among the views are the text views for product id,
 * serial number, registration date, warranty status and warranty validity. Callers get an instance
 * from the static inflate and bind overloads, which hand this layout id to ViewDataBinding with
 * either the default component or a given one. The subclass implements setViewModel and fills
 * those five text views from the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.WarrantDeviceViewModel;

public abstract class BottomDialogDeviceInfoWarrantyBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceInfoHead;

  @NonNull
  public final ConstraintLayout deviceInfoHolder;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView factoryReset;

  @NonNull
  public final ImageView ivWatchImage;

  /**
   * Shows the device MAC id, not a product code, when the subclass binds it.
   */
  @NonNull
  public final TextView productId;

  /**
   * Receives DeviceInfo's formatted registration date from the subclass.
   */
  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final TextView removeDevice;

  /**
   * Receives DeviceInfo's serial id from the subclass.
   */
  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInfoText4;

  @NonNull
  public final TextView tvInfoText5;

  @NonNull
  public final TextView tvWarrantyConditions;

  /**
   * Bound to the view model's warranty_status string LiveData.
   */
  @NonNull
  public final TextView warrantyStatus;

  /**
   * Bound to the view model's warranty_validity string LiveData.
   */
  @NonNull
  public final TextView warrantyValidity;

  /**
   * Null until setViewModel runs. The subclass reads it once per binding pass, so a later change
   * takes effect only on the next pass.
   */
  @Bindable
  protected WarrantDeviceViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order, not in the subclass's slot order. The subclass
   * passes each slot explicitly, so the two orders must be kept in step by hand.
   */
  protected BottomDialogDeviceInfoWarrantyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceInfoHead, ConstraintLayout deviceInfoHolder,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      TextView factoryReset, ImageView ivWatchImage, TextView productId, TextView registrationDate,
      TextView removeDevice, TextView serialNo, TextView textView60, TextView tvClose,
      TextView tvInfoText4, TextView tvInfoText5, TextView tvWarrantyConditions,
      TextView warrantyStatus, TextView warrantyValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoHead = deviceInfoHead;
    this.deviceInfoHolder = deviceInfoHolder;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.factoryReset = factoryReset;
    this.ivWatchImage = ivWatchImage;
    this.productId = productId;
    this.registrationDate = registrationDate;
    this.removeDevice = removeDevice;
    this.serialNo = serialNo;
    this.textView60 = textView60;
    this.tvClose = tvClose;
    this.tvInfoText4 = tvInfoText4;
    this.tvInfoText5 = tvInfoText5;
    this.tvWarrantyConditions = tvWarrantyConditions;
    this.warrantyStatus = warrantyStatus;
    this.warrantyValidity = warrantyValidity;
  }

  /**
   * The subclass stores the value, marks the views for refresh and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WarrantDeviceViewModel viewModel);

  @Nullable
  public WarrantDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomDialogDeviceInfoWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogDeviceInfoWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. The non-deprecated overload above passes
    // DataBindingUtil's default component instead.
    return ViewDataBinding.<BottomDialogDeviceInfoWarrantyBinding>inflateInternal(inflater, R.layout.bottom_dialog_device_info_warranty, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogDeviceInfoWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogDeviceInfoWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<BottomDialogDeviceInfoWarrantyBinding>inflateInternal(inflater, R.layout.bottom_dialog_device_info_warranty, null, false, component);
  }

  public static BottomDialogDeviceInfoWarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogDeviceInfoWarrantyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on the layout id resolving to this binding
    // class.
    return (BottomDialogDeviceInfoWarrantyBinding)bind(component, view, R.layout.bottom_dialog_device_info_warranty);
  }
}
