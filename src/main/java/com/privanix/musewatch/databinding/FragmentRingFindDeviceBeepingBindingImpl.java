/*
 * Concrete binding for the fragment_ring_find_device_beeping layout. It maps views into a bindings
 * array, hands them to the parent constructor and wires a single click listener. Pending work is
 * tracked in mDirtyFlags, where 0x1 marks a new fragment and 0x2 marks a full invalidation.
 * executeBindings copies and clears the flags under the object's lock, and attaches mCallback200
 * to btFindDevice only when 0x2 is set. A click runs _internalCallbackOnClick, which reads
 * mFragment at that moment and calls stopFindMyPhone if it is not null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingFindDeviceBeepingBindingImpl extends FragmentRingFindDeviceBeepingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 7 of the bindings array. Slot 0 (watchInfo) and slot 1
        // (btFindDevice) are not listed here, and they are the two views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 2);
        sViewsWithIds.put(R.id.ll_go_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.iv_product, 6);
        sViewsWithIds.put(R.id.white_overlay, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public FragmentRingFindDeviceBeepingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot for each view from 0 to 7. It must
        // stay in step with the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingFindDeviceBeepingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        this.btFindDevice.setTag(null);
        this.watchInfo.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback200 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and requests a rebind, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending 0x1 bit. executeBindings tests only
                // 0x2, so losing that bit changes nothing.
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
        // 28 is the fragment variable's id, the same one setFragment passes to
        // notifyPropertyChanged. Any other id returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.findmycase.RingFindDeviceBeepingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.findmycase.RingFindDeviceBeepingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        com.privanix.musewatch.ui.fragment.ring.home.findmycase.RingFindDeviceBeepingFragment fragment = mFragment;

        // After construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the listener is
        // attached. After setFragment alone they are 0x1, so 0x1 & 0x2 is 0 and the listener is
        // left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btFindDevice.setOnClickListener(mCallback200);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.home.findmycase.RingFindDeviceBeepingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // If no fragment has been set, the click does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.stopFindMyPhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
