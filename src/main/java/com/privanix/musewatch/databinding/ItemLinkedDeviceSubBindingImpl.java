/*
 * Implements the linked-device row binding by turning a MuseLinkedDeviceModel and an icon into
 * view text, visibility and an image. The setters record dirty bits and request a rebind.
 * executeBindings later reads the flags under the lock and refreshes only the views whose inputs
 * changed. The primary badge shows only for a primary device. A device whose type is "museGtag"
 * hides both link images and shows a fixed caption in place of its serial ID.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemLinkedDeviceSubBindingImpl extends ItemLinkedDeviceSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title container gets an id-based slot, slot 7. The bound views fill slots 0 to
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_titles, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLinkedDeviceSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLinkedDeviceSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping is 5 imageView48, 6 ivLink, 1 ivLinkedDevice, 4 linkedDeviceInfo,
        // 3 linkedDeviceTitle, 7 llTitles and 2 tvPrimary. Reordering these casts would hand the
        // wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView48.setTag(null);
        this.ivLink.setTag(null);
        this.ivLinkedDevice.setTag(null);
        this.linkedDeviceInfo.setTag(null);
        this.linkedDeviceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrimary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything". It lies inside both the device mask 0x6 and the icon
                // mask 0x5, so the first pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (32 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setDevice((com.privanix.musewatch.models.MuseLinkedDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the icon mask 0x5 checks, so changing the icon leaves all text and
     * visibility untouched.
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
     * Sets bit 0x2, which only the mask 0x6 checks. A device change therefore refreshes texts and
     * visibilities but not the icon.
     */
    public void setDevice(@Nullable com.privanix.musewatch.models.MuseLinkedDeviceModel Device) {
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // adds its bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        com.privanix.musewatch.models.MuseLinkedDeviceModel device = mDevice;
        java.lang.String deviceDeviceSerialID = null;
        int ivLinkVisibility = 0;
        java.lang.String textParamDeviceDeviceNameString = null;
        java.lang.String linkedDeviceInfoText = null;
        java.lang.String deviceDeviceType = null;
        boolean devicePrimary = false;
        boolean deviceDeviceTypeMuseGtag = false;
        int tvPrimaryVisibility = 0;

        // Example: after setDevice alone the flags are 0x2. Since 0x2 & 0x6 is nonzero this block
        // runs, while the icon block is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null device, primary stays false and type stays null. The badge becomes
                // GONE, the link images stay VISIBLE and the info text ends up null.
                if (device != null) {
                    // read device.primary
                    devicePrimary = device.isPrimary();
                    // read device.deviceName
                    textParamDeviceDeviceNameString = device.getDeviceName();
                    // read device.deviceType
                    deviceDeviceType = device.getDeviceType();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x100 and 0x80 record which branch of the primary test was taken. No later
                // check in this method reads them.
                if(devicePrimary) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read device.primary ? View.VISIBLE : View.GONE
                tvPrimaryVisibility = ((devicePrimary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "museGtag".equals(device.deviceType)
                deviceDeviceTypeMuseGtag = ("museGtag").equals(deviceDeviceType);
            if((dirtyFlags & 0x6L) != 0) {
                // Choosing 0x28 for a non-museGtag device sets 0x20, and that bit is what lets the
                // serial ID be read below. For a museGtag device, 0x50 skips that read.
                if(deviceDeviceTypeMuseGtag) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read "museGtag".equals(device.deviceType) ? View.GONE : View.VISIBLE
                ivLinkVisibility = ((deviceDeviceTypeMuseGtag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the serial ID is only needed when the device is not a museGtag
        if ((dirtyFlags & 0x20L) != 0) {
                if (device != null) {
                    // read device.deviceSerialID
                    deviceDeviceSerialID = device.getDeviceSerialID();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a non-museGtag device with serial ID "A1" shows "A1". A museGtag device
                // shows the fixed caption, and its serial ID is never read.
                linkedDeviceInfoText = ((deviceDeviceTypeMuseGtag) ? ("Continuous Glucose Monitor") : (deviceDeviceSerialID));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView48.setVisibility(ivLinkVisibility);
            this.ivLink.setVisibility(ivLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceInfo, linkedDeviceInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceTitle, textParamDeviceDeviceNameString);
            this.tvPrimary.setVisibility(tvPrimaryVisibility);
        }
        // Runs when the icon changed or on a full invalidate. A null icon clears the image.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLinkedDevice, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
