/*
 * Shows a DeviceInfo in a list-item layout: the device's user name goes into the title text view
 * and its MAC id into the info text view. The constructor locates the seven views, clears their
 * tags and calls invalidateAll so the first frame is bound. setDevice sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the dirty bits under the lock,
 * then rewrites both texts when either bit is set. No observable fields are tracked, so a change
 * inside an already bound DeviceInfo shows only after another setDevice call.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.DeviceInfo;

public class ItemWarrantyLinkedDeviceBindingImpl extends ItemWarrantyLinkedDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3 to 6 of the bindings array. Slots 0
        // to 2 hold the root and the two text views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_selector, 3);
        sViewsWithIds.put(R.id.iv_linked_device, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWarrantyLinkedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWarrantyLinkedDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The 0 says this binding
        // tracks no observable fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags are cleared once mapping has found these views.
        this.linkedDeviceInfo.setTag(null);
        this.linkedDeviceTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the texts would stay empty until setDevice is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the all-ones initial
                // value with the full-rebind bit alone. Because executeBindings masks with 0x3,
                // this bit refreshes both texts even while no device is set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted. Any other id returns false and stores nothing.
        if (20 == variableId) {
            setDevice((DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable DeviceInfo Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The bit is ORed in so that a pending full rebind (0x2) is kept. For example, flags
            // 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 20 are told before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfo device = mDevice;
        java.lang.String deviceUserName = null;
        java.lang.String deviceMacID = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device both strings stay null, and null is passed to setText for
                // both views.
                if (device != null) {
                    // read device.deviceUserName
                    deviceUserName = device.getDeviceUserName();
                    // read device.deviceMacID
                    deviceMacID = device.getDeviceMacID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.linkedDeviceInfo, deviceMacID);
            TextViewBindingAdapter.setText(this.linkedDeviceTitle, deviceUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
