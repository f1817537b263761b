/*
 * Implements the firmware-update device row binding. Setting the device refreshes the title and
 * info texts. Setting the icon refreshes the image. A full pass also attaches one click relay to
 * the update text, and that relay hands the current device to the current clicker when tapped. The
 * info text shows a fixed label for one device type and the serial ID for any other.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click relay's Listener so that the OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ItemRingFwUpdateDeviceBindingImpl extends ItemRingFwUpdateDeviceBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills all five slots from the
        // layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback881;

    public ItemRingFwUpdateDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout in slot 0 plus the four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRingFwUpdateDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables, so no field change ever reaches this binding and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivLinkedDevice.setTag(null);
        this.linkedDeviceInfo.setTag(null);
        this.linkedDeviceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback881 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // mCallback881 must exist before this call, because the full pass it triggers attaches
        // that listener to tvUpdate.
        invalidateAll();
    }

    /**
     * Setting only 0x8 passes the 0xc, 0x9 and 0x8 tests in executeBindings, so a full pass
     * rebinds texts, icon and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 32, 14 and 20 select icon, clicker and device; any other id returns false, and a value
     * of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.home.FirmwareUpdateDevicesAdapter.DeviceClick) variable);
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
     * Bit 0x1 makes only the 0x9 test pass, so just the icon image is rebound.
     */
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no test in executeBindings; the click relay reads mClicker at click time, so
     * a new clicker takes effect without rebinding.
     */
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.home.FirmwareUpdateDevicesAdapter.DeviceClick Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes the 0xc test, so the title and info texts are recomputed.
     */
    @Override
    public void setDevice(@Nullable com.privanix.musewatch.models.MuseDeviceModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        com.privanix.musewatch.models.MuseDeviceModel device = mDevice;
        java.lang.String linkedDeviceInfoText = null;
        boolean devicesMuseGtagDeviceDeviceTypeStringEqualsMuseGtag = false;
        java.lang.String linkedDeviceTitleDeviceDeviceName = null;
        java.lang.String devicesMuseGtagDeviceDeviceType = null;

        // 0xc covers a new device (0x4) or a full pass (0x8); with a null device both texts end up
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
                if(device != null) {
                    // read device.deviceName
                    linkedDeviceTitleDeviceDeviceName = device.getDeviceName();

                    // read device.deviceType
                    devicesMuseGtagDeviceDeviceType = device.getDeviceType();
                }
            // equals runs only on a non-null type, so a null device or null type counts as not
            // matching.
            if (devicesMuseGtagDeviceDeviceType != null) {
                // read (devicesMuseGtagDeviceDeviceType).equals("museGtag")
                devicesMuseGtagDeviceDeviceTypeStringEqualsMuseGtag = (devicesMuseGtagDeviceDeviceType).equals("museGtag");
            }
            // Records the branch as 0x20 or 0x10 in the local copy only; mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0xcL) != 0) {
                if(devicesMuseGtagDeviceDeviceTypeStringEqualsMuseGtag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (devicesMuseGtagDeviceDeviceType).equals("museGtag") ? "Continuous Glucose Monitor" : device.deviceSerialID
                linkedDeviceInfoText = ((devicesMuseGtagDeviceDeviceTypeStringEqualsMuseGtag) ? ("Continuous Glucose Monitor") : ((device != null) ? (device.getDeviceSerialID()) : (null)));
        }
        // Example: type "museGtag" shows the fixed label "Continuous Glucose Monitor" as info
        // text; any other type shows the serial ID; a null device shows null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceInfo, linkedDeviceInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedDeviceTitle, linkedDeviceTitleDeviceDeviceName);
        }
        // 0x9 covers a new icon (0x1) or a full pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLinkedDevice, icon);
        }
        // Attached only on a full pass; because the relay reads current values at click time, it
        // never needs rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvUpdate.setOnClickListener(mCallback881);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clicker != null
        boolean clickerJavaLangObjectNull = false;
        // clicker
        com.privanix.musewatch.adapter.ring.home.FirmwareUpdateDevicesAdapter.DeviceClick clicker = mClicker;
        // device
        com.privanix.musewatch.models.MuseDeviceModel device = mDevice;



        // mClicker and mDevice are read when the click happens, not when bound; sourceId is not
        // checked since only one relay, with id 1, is created here.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {


            // The device is passed as it stands, including null when no device has been set.
            clicker.onClick(device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
