/*
 * Fills five text views of the device info and warranty dialog from a WarrantDeviceViewModel.
 * productId, serialNo and registrationDate come from the DeviceInfo in viewModel.device.
 * warrantyStatus and warrantyValidity come from two string LiveData fields. setViewModel and the
 * onChange helpers OR bits into mDirtyFlags under the object lock. A later executeBindings takes a
 * snapshot of the flags, clears them, re-registers the three LiveData in slots 0 to 2 and rewrites
 * only the views whose bits are set.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomDialogDeviceInfoWarrantyBindingImpl extends BottomDialogDeviceInfoWarrantyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 20 hold views found by id. Slots 1 to 5 hold the bound text views, which
    // mapBindings finds by their layout tags, and slot 0 holds the root.
    sViewsWithIds.put(R.id.tv_close, 6);
    sViewsWithIds.put(R.id.textView60, 7);
    sViewsWithIds.put(R.id.iv_watch_image, 8);
    sViewsWithIds.put(R.id.device_info_head, 9);
    sViewsWithIds.put(R.id.device_info_holder, 10);
    sViewsWithIds.put(R.id.divider1, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.divider5, 14);
    sViewsWithIds.put(R.id.divider4, 15);
    sViewsWithIds.put(R.id.tv_warranty_conditions, 16);
    sViewsWithIds.put(R.id.tv_info_text5, 17);
    sViewsWithIds.put(R.id.tv_info_text4, 18);
    sViewsWithIds.put(R.id.factory_reset, 19);
    sViewsWithIds.put(R.id.remove_device, 20);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomDialogDeviceInfoWarrantyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private BottomDialogDeviceInfoWarrantyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots used by updateLiveDataRegistration. Arguments follow the
    // parent's alphabetical order: divider4 takes slot 15 and divider5 slot 14, matching the
    // table, so the table and this list must change together.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags that mapBindings used on the root and on the five bound text views.
    // setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    this.productId.setTag(null);
    this.registrationDate.setTag(null);
    this.serialNo.setTag(null);
    this.warrantyStatus.setTag(null);
    this.warrantyValidity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone forces a full refresh, because each of the masks 0x19, 0x1a and 0x1c in
        // executeBindings contains it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 65 is accepted. Any other id leaves the binding unchanged and returns
    // false.
    if (65 == variableId) {
      setViewModel((com.privanix.musewatch.viewmodels.watch.WarrantDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.WarrantDeviceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 is also in all three masks, so setting a new view model, or null, rereads every
      // LiveData and moves each observer to the new instance's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for warranty_status, 1 for
    // device, 2 for warranty_validity. Returning true tells the base class to request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelWarrantyStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelDevice((androidx.lifecycle.LiveData<com.privanix.musewatch.room.entity.DeviceInfo>) object, fieldId);
        case 2 :
            return onChangeViewModelWarrantyValidity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWarrantyStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarrantyStatus, int fieldId) {
    // Only a whole-object change, with fieldId 0, sets the bit. Any other fieldId is ignored and
    // triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDevice(androidx.lifecycle.LiveData<com.privanix.musewatch.room.entity.DeviceInfo> ViewModelDevice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWarrantyValidity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarrantyValidity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelWarrantyStatusGetValue = null;
    androidx.lifecycle.LiveData<com.privanix.musewatch.room.entity.DeviceInfo> viewModelDevice = null;
    java.lang.String viewModelWarrantyValidityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarrantyStatus = null;
    java.lang.String viewModelDeviceMacID = null;
    com.privanix.musewatch.viewmodels.watch.WarrantDeviceViewModel viewModel = mViewModel;
    java.lang.String viewModelDeviceSerialID = null;
    java.lang.String viewModelDeviceFormattedRegisteredAtDate = null;
    com.privanix.musewatch.room.entity.DeviceInfo viewModelDeviceGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarrantyValidity = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // For example, when warranty_status posts a value, bit 0x1 is set. 0x1 & 0x19 is nonzero,
        // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only warrantyStatus is reread and
        // rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.warranty_status
                viewModelWarrantyStatus = viewModel.warranty_status;
            }
            // Runs even when the view model is null, passing null, which drops the observer on the
            // previous LiveData. LiveData updates reach this binding only after a lifecycle owner
            // has been set on it.
            updateLiveDataRegistration(0, viewModelWarrantyStatus);


            if (viewModelWarrantyStatus != null) {
                // read viewModel.warranty_status.getValue()
                viewModelWarrantyStatusGetValue = viewModelWarrantyStatus.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = viewModel.device;
            }
            updateLiveDataRegistration(1, viewModelDevice);


            if (viewModelDevice != null) {
                // read viewModel.device.getValue()
                viewModelDeviceGetValue = viewModelDevice.getValue();
            }


            // If there is no view model, no LiveData or a null DeviceInfo, the three strings stay
            // null and null is passed to the text views.
            if (viewModelDeviceGetValue != null) {
                // read viewModel.device.getValue().getFormattedRegisteredAtDate()
                viewModelDeviceFormattedRegisteredAtDate = viewModelDeviceGetValue.getFormattedRegisteredAtDate();
                // read viewModel.device.getValue().getDeviceSerialID()
                viewModelDeviceSerialID = viewModelDeviceGetValue.getDeviceSerialID();
                // read viewModel.device.getValue().getDeviceMacID()
                viewModelDeviceMacID = viewModelDeviceGetValue.getDeviceMacID();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.warranty_validity
                viewModelWarrantyValidity = viewModel.warranty_validity;
            }
            updateLiveDataRegistration(2, viewModelWarrantyValidity);


            if (viewModelWarrantyValidity != null) {
                // read viewModel.warranty_validity.getValue()
                viewModelWarrantyValidityGetValue = viewModelWarrantyValidity.getValue();
            }
        }
    }
    // All three device-backed views update together under one mask. productId gets the MAC id.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productId, viewModelDeviceMacID);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationDate, viewModelDeviceFormattedRegisteredAtDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNo, viewModelDeviceSerialID);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyStatus, viewModelWarrantyStatusGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyValidity, viewModelWarrantyValidityGetValue);
    }
  }
  /**
   * Every read and write shown holds this object's lock. The constructor's invalidateAll replaces
   * the all-ones starting value with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.warranty_status
      flag 1 (0x2L): viewModel.device
      flag 2 (0x4L): viewModel.warranty_validity
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
