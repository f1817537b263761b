/*
 * Keeps the device-details layout in step with a fragment and a view model through the Android
 * data binding library. Setters and LiveData change callbacks only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then snapshots and clears those bits,
 * reads only the inputs whose bits are set and writes only the views that depend on them.
 * isNameEditable drives the name field's enabled state, tint and the edit button label, and the
 * device LiveData fills five text views. Clicks on five views reach _internalCallbackOnClick
 * through id-tagged OnClickListener wrappers, which call the matching fragment method when a
 * fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that every wrapped click listener created in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentMyProfileMyDeviceBindingImpl extends FragmentMyProfileMyDeviceBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable by id but carrying no bound expression go to fixed slots 11 to 19 of the
        // array mapBindings fills; the root sits at slot 0 and the views with bindings occupy
        // slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 11);
        sViewsWithIds.put(R.id.iv_watch_image, 12);
        sViewsWithIds.put(R.id.device_info_head, 13);
        sViewsWithIds.put(R.id.device_info_holder, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.divider4, 18);
        sViewsWithIds.put(R.id.white_overlay, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackFactoryReset;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRemoveDevice;
    @Nullable
    private final android.view.View.OnClickListener mCallbackWatchNameEdit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSoftReset;
    @Nullable
    private final android.view.View.OnClickListener mCallbackGoBack;

    /**
     * mapBindings walks the inflated tree and returns an array of 20 views indexed as above, which
     * the private constructor unpacks; the count must cover the highest slot, 19.
     */
    public FragmentMyProfileMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching the localFieldId values 0 and
        // 1 handled in onFieldChange; the casts must follow the parameter order of the base
        // constructor.
        super(bindingComponent, root, 2
            , (TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[19]
            );
        this.factoryReset.setTag(null);
        this.firmwareVersion.setTag(null);
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productId.setTag(null);
        this.registrationDate.setTag(null);
        this.removeDevice.setTag(null);
        this.serialNo.setTag(null);
        this.softReset.setTag(null);
        this.watchName.setTag(null);
        this.watchNameEdit.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // root.
        setRootTag(root);
        // listeners
        mCallbackFactoryReset = new OnClickListener(this, 4);
        mCallbackRemoveDevice = new OnClickListener(this, 5);
        mCallbackWatchNameEdit = new OnClickListener(this, 2);
        mCallbackSoftReset = new OnClickListener(this, 3);
        mCallbackGoBack = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x10 alone;
                // 0x10 is contained in masks 0x1b, 0x19 and 0x1a, so this one bit forces every
                // read and view write in the next pass, including the listener setup that only
                // 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last pass cleared
            // the flags, means views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 28 and 65 are the same ids announced by notifyPropertyChanged in the two setters;
        // any other id leaves the binding unchanged and returns false, while an object of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.MyProfileMyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in no mask tested by executeBindings, so a new fragment changes no view; the
     * click handler reads mFragment at the moment of each click instead.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x19 and 0x1a, so swapping the view model rereads both LiveData fields
     * and moves the observer registrations to the new instances.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.MyProfileMyDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isNameEditable, 1
        // for device; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNameEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.lifecycle.MediatorLiveData<com.privanix.musewatch.room.entity.DeviceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNameEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNameEditable, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true, which lets the library schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.MediatorLiveData<com.privanix.musewatch.room.entity.DeviceInfo> ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that lands while views are
        // being written sets fresh bits and triggers another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watchNameEditViewModelFragmentWatchNameEditIsNameEditableBoolean0RSaveREditViewModelIsNameEditable = null;
        java.lang.String deviceFormattedRegisteredAtDate = null;
        java.lang.String deviceUserName = null;
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
        boolean viewModelIsNameEditable = false;
        java.lang.Boolean viewModelIsNameEditableGetValue = null;
        int watchNameAndroidColorBlackWatchNameAndroidColorGreyDark = 0;
        com.privanix.musewatch.viewmodels.app.profile.MyProfileMyDeviceViewModel viewModel = mViewModel;
        java.lang.String deviceSerialID = null;
        java.lang.String deviceInfoFirmwareVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNameEditable1 = null;
        androidx.lifecycle.MediatorLiveData<com.privanix.musewatch.room.entity.DeviceInfo> viewModelDevice = null;
        java.lang.String deviceMacID = null;
        com.privanix.musewatch.room.entity.DeviceInfo deviceInfo = null;

        // 0x1b joins bits 0x1, 0x2, 0x8 and 0x10, so the reads below are skipped when only the
        // fragment bit 0x4 changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Bits 0x1, 0x8 or 0x10 mean the editable state may differ; for example invalidateAll
            // sets 0x10, and 0x10 & 0x19 is 0x10, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNameEditable
                        viewModelIsNameEditable1 = viewModel.isNameEditable;
                    }
                    // Registers an observer on the current LiveData in slot 0, replacing any
                    // earlier one; with no view model the null argument drops the registration.
                    updateLiveDataRegistration(0, viewModelIsNameEditable1);


                    // A missing view model, LiveData or value leaves the Boolean null, and
                    // safeUnbox turns that into false, so the default is a disabled name field
                    // with a black tint and the edit label.
                    if (viewModelIsNameEditable1 != null) {
                        // read viewModel.isNameEditable.getValue()
                        viewModelIsNameEditableGetValue = viewModelIsNameEditable1.getValue();
                    }


                    // read safeUnbox(viewModel.isNameEditable.getValue())
                    viewModelIsNameEditable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameEditableGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsNameEditable) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read viewModel.isNameEditable.getValue() ? @color/grey_dark : @color/black
                    watchNameAndroidColorBlackWatchNameAndroidColorGreyDark = viewModelIsNameEditable ? getColorFromResource(watchName, R.color.grey_dark) : getColorFromResource(watchName, R.color.black);


                    // read viewModel.isNameEditable.getValue() ? @string/save : @string/edit
                    watchNameEditViewModelFragmentWatchNameEditIsNameEditableBoolean0RSaveREditViewModelIsNameEditable = viewModelIsNameEditable ? watchNameEdit.getResources().getString(R.string.save) : watchNameEdit.getResources().getString(R.string.edit);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.device;
                    }
                    updateLiveDataRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.getValue()
                        deviceInfo = viewModelDevice.getValue();
                    }


                    // With no device value all five strings stay null and the five text views are
                    // given null text.
                    if (deviceInfo != null) {
                        // read viewModel.device.getValue().formattedRegisteredAtDate
                        deviceFormattedRegisteredAtDate = deviceInfo.getFormattedRegisteredAtDate();
                        // read viewModel.device.getValue().deviceSerialID
                        deviceSerialID = deviceInfo.getDeviceSerialID();
                        // read viewModel.device.getValue().deviceMacID
                        deviceMacID = deviceInfo.getDeviceMacID();
                        // read viewModel.device.getValue().deviceUserName
                        deviceUserName = deviceInfo.getDeviceUserName();
                        // read viewModel.device.getValue().firmwareVersion
                        deviceInfoFirmwareVersion = deviceInfo.getFirmwareVersion();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the five listeners are attached on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.factoryReset.setOnClickListener(mCallbackFactoryReset);
            this.llGoBack.setOnClickListener(mCallbackGoBack);
            this.removeDevice.setOnClickListener(mCallbackRemoveDevice);
            this.softReset.setOnClickListener(mCallbackSoftReset);
            this.watchNameEdit.setOnClickListener(mCallbackWatchNameEdit);
        }
        // productId shows the MAC id and watchName shows the device user name, as read from
        // DeviceInfo above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareVersion, deviceInfoFirmwareVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productId, deviceMacID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationDate, deviceFormattedRegisteredAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNo, deviceSerialID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchName, deviceUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setBackgroundTintList exists from API level 21, so on older devices the tint is
            // skipped while enabled state and label still update.
            if (getBuildSdkInt() >= 21) {
                this.watchName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(watchNameAndroidColorBlackWatchNameAndroidColorGreyDark));
            }
            // Enabling the field and switching the label between save and edit sit under the same
            // mask, so they always change together.
            this.watchName.setEnabled(viewModelIsNameEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchNameEdit, watchNameEditViewModelFragmentWatchNameEditIsNameEditableBoolean0RSaveREditViewModelIsNameEditable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mFragment into a local before testing it, so the reference tested is
        // the one called; with no fragment set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleNameEditable();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The soft-reset button passes 1 here, and the factory-reset button passes 2
                    // to the same fragment method in case 4.
                    fragment.confirmReset(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.confirmReset(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.askRemove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNameEditable
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
