/*
 * Connects the contacts-setup layout to a FitProfileContactsSetupFragment. The givePermission
 * panel is hidden while fragment.permissionGranted holds true and shown otherwise, and taps on
 * tvSkip2 call fragment.skip(). Three dirty bits drive executeBindings: 0x1 when the LiveData's
 * value changes, 0x2 when the fragment is replaced and 0x4 on a full invalidate. Any of them
 * reruns the visibility computation, but only 0x4 attaches the click listener. Each pass registers
 * the current fragment's LiveData in local field slot 0, and the data binding library observes it
 * only once a lifecycle owner is set on the binding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentFitProfileContactsSetupBindingImpl extends FragmentFitProfileContactsSetupBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // loading and tv_grant are found by id at slots 3 and 4; nothing in this class binds them.
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.tv_grant, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback561;

    public FragmentFitProfileContactsSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileContactsSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed permissionGranted LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.givePermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback561 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x4 masks, so the first pass sets both the
                // visibility and the skip listener.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileContactsSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileContactsSetupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A new fragment, even null, makes the next pass read permissionGranted again and
            // register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPermissionGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPermissionGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentPermissionGranted, int fieldId) {
        // Returning true after setting bit 0x1 lets the base class schedule a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean boolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentPermissionGranted = null;
        int androidxDatabindingViewDataBindingSafeUnboxFragmentPermissionGrantedViewGONEViewVISIBLE = 0;
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileContactsSetupFragment fragment = mFragment;
        java.lang.Boolean fragmentPermissionGrantedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (fragment != null) {
                        // read fragment.permissionGranted
                        fragmentPermissionGranted = fragment.permissionGranted;
                    }
                    // When there is no fragment or no LiveData, null is passed here, which drops
                    // the registration of the previous LiveData.
                    updateLiveDataRegistration(0, fragmentPermissionGranted);


                    if (fragmentPermissionGranted != null) {
                        // read fragment.permissionGranted.getValue()
                        fragmentPermissionGrantedGetValue = fragmentPermissionGranted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.permissionGranted.getValue())
                    boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(fragmentPermissionGrantedGetValue);
            // safeUnbox turned a null value into false, so a missing fragment, LiveData or value
            // all lead to VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.permissionGranted.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFragmentPermissionGrantedViewGONEViewVISIBLE = ((boolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: permissionGranted holding true gives GONE and hides the panel; false or
            // null gives VISIBLE.
            this.givePermission.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentPermissionGrantedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full invalidate. The callback reads mFragment on each tap, so a new
            // fragment needs no new listener.
            this.tvSkip2.setOnClickListener(mCallback561);
        }
    }
    /**
     * Only one callback exists, so sourceId is not checked and every tap goes to skip().
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileContactsSetupFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap with no fragment set does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.skip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.permissionGranted
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(fragment.permissionGranted.getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(fragment.permissionGranted.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
