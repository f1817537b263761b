/*
 * Keeps a linked-device row in step with an icon and a DeviceInfo. setIcon and setDevice store the
 * value, raise bit 0x1 or 0x2 and request a rebind; executeBindings later applies only the parts
 * whose bits are set. The icon goes to ivLinkedDevice, the device's user name to the title and its
 * MAC ID to the info text. invalidateAll raises bit 0x4, which both masks include, and the
 * constructor calls it last so the first pass fills every view.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemLinkedDeviceBindingImpl extends ItemLinkedDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView10 and guideline have ids but no bound values, so they are mapped by id into
        // slots 4 and 5 of the six-slot bindings array. Slots 1 to 3 hold the bound views and slot
        // 0 holds the root layout.
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLinkedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLinkedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views once mapping is done leaves those tags free for
        // other code.
        this.ivLinkedDevice.setTag(null);
        this.linkedDeviceInfo.setTag(null);
        this.linkedDeviceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views still lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 routes to the icon and 20 to the device; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (32 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setDevice((com.privanix.musewatch.room.entity.DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Only bit 0x2 is raised, so the next pass rewrites both texts while leaving the icon as it
     * was.
     */
    public void setDevice(@Nullable com.privanix.musewatch.room.entity.DeviceInfo Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String deviceDeviceUserName = null;
        java.lang.String deviceDeviceMacID = null;
        com.privanix.musewatch.room.entity.DeviceInfo device = mDevice;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null device both strings stay null, and the title and info texts are
                // cleared.
                if (device != null) {
                    // read device.DeviceUserName
                    deviceDeviceUserName = device.getDeviceUserName();
                    // read device.DeviceMacID
                    deviceDeviceMacID = device.getDeviceMacID();
                }
        }
        // Example: after setIcon alone dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero the icon is
        // set, while 0x1 & 0x6 is zero so the texts are untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLinkedDevice, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceInfo, deviceDeviceMacID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceTitle, deviceDeviceUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
