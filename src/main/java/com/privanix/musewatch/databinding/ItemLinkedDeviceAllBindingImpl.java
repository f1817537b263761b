/*
 * Fills a linked-device row from an icon and a MuseDeviceModel. Each setter stores its value, sets
 * its own dirty bit and requests a rebind, and executeBindings later reads the bits to decide
 * which views to refresh. The device type drives two choices: for type "museGtag" the info text
 * reads "Continuous Glucose Monitor" and a second image is hidden; otherwise the info shows the
 * serial ID and the image stays visible. Bits above the three input bits live only inside one bind
 * pass and record which branch was taken, so the serial ID is read only when it is shown.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemLinkedDeviceAllBindingImpl extends ItemLinkedDeviceAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recy_linked_devices and imageView10 carry no bound expressions, so they are located by
        // id into slots 5 and 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.recy_linked_devices, 5);
        sViewsWithIds.put(R.id.imageView10, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemLinkedDeviceAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLinkedDeviceAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.ivLinkedDevice.setTag(null);
        this.linkedDeviceInfo.setTag(null);
        this.linkedDeviceTitle.setTag(null);
        // The root ConstraintLayout and the image in slot 4 are bound views with no public field,
        // so they are kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. It falls inside both masks used later (0x5
                // for the icon, 0x6 for the device), so a full invalidation refreshes every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 32 goes to the icon and 20 to the device, and any other id
        // returns false.
        if (32 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setDevice((com.privanix.musewatch.models.MuseDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, so the next pass redraws the icon but skips the device-driven views
     * unless they are dirty too.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Raises bit 0x2, which makes the next pass recompute the name, the info text and the image
     * visibility while leaving the icon alone.
     */
    public void setDevice(@Nullable com.privanix.musewatch.models.MuseDeviceModel Device) {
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
        // Taking a snapshot and clearing under the lock means a setter running during this pass
        // marks a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String devDeviceType = null;
        int devDeviceTypeEqualsMuseGtagMboundView4AndroidVisibilityGone = 0;
        java.lang.String devDeviceSerialID = null;
        com.privanix.musewatch.models.MuseDeviceModel device = mDevice;
        java.lang.String devDeviceTypeEqualsMuseGtagLinkedDeviceInfoAndroidStringCgmDevDeviceTypeEqualsMuseGtagLinkedDeviceInfoDevDeviceSerialID = null;
        java.lang.String devDeviceName = null;
        boolean devDeviceTypeEqualsMuseGtag = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves the name and type null. The type test then yields false, so
                // the row takes the non-museGtag branch with a null serial, clearing both texts
                // and showing the image.
                if (device != null) {
                    // read dev.DeviceName
                    devDeviceName = device.getDeviceName();
                    // read dev.DeviceType
                    devDeviceType = device.getDeviceType();
                }


                // read dev.DeviceType.equals("museGtag")
                devDeviceTypeEqualsMuseGtag = devDeviceType != null ? devDeviceType.equals("museGtag") : false;
            // Records the branch in scratch bits: 0x50 for museGtag and 0x28 otherwise. Only 0x20
            // is read below, and it is set only on the non-museGtag path.
            if((dirtyFlags & 0x6L) != 0) {
                if(devDeviceTypeEqualsMuseGtag) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // 8 and 0 are View.GONE and View.VISIBLE, so a museGtag device hides mboundView4
                // and frees its space.
                devDeviceTypeEqualsMuseGtagMboundView4AndroidVisibilityGone = devDeviceTypeEqualsMuseGtag ? 8 : 0;
        }
        // the serial ID is only needed when the device is not a museGtag
        if ((dirtyFlags & 0x20L) != 0) {

                if (device != null) {
                    // read dev.DeviceSerialID
                    devDeviceSerialID = device.getDeviceSerialID();
                }
        }
        // Example: setDevice with type "museGtag" gives dirtyFlags 0x2 | 0x50 = 0x52, so the 0x20
        // check fails, no serial is read, and the info becomes "Continuous Glucose Monitor". With
        // any other type, 0x2 | 0x28 = 0x2A passes the check and the serial ID is shown.
        if ((dirtyFlags & 0x6L) != 0) {

                // read dev.DeviceType.equals("museGtag") ? "Continuous Glucose Monitor" : dev.DeviceSerialID
                devDeviceTypeEqualsMuseGtagLinkedDeviceInfoAndroidStringCgmDevDeviceTypeEqualsMuseGtagLinkedDeviceInfoDevDeviceSerialID = devDeviceTypeEqualsMuseGtag ? "Continuous Glucose Monitor" : devDeviceSerialID;
        }
        // Only the icon and invalidate bits reach this mask, so a device change alone does not
        // reset the drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLinkedDevice, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceInfo, devDeviceTypeEqualsMuseGtagLinkedDeviceInfoAndroidStringCgmDevDeviceTypeEqualsMuseGtagLinkedDeviceInfoDevDeviceSerialID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceTitle, devDeviceName);
            this.mboundView4.setVisibility(devDeviceTypeEqualsMuseGtagMboundView4AndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
