/*
 * Wires the scan card layout to a RingPayScanCardFragment: three views get click listeners that
 * forward to goBack, stopFlow and onManually. mapBindings fills a six-slot array, with slots 4 and
 * 5 found by id and the rest found by binding tag. mDirtyFlags, guarded by synchronized(this), is
 * shared by invalidateAll, setFragment and executeBindings. Listeners are attached only on a pass
 * that sees bit 0x2, and each click reads mFragment again when it fires.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayScanCardBindingImpl extends FragmentRingPayScanCardBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // previewView and viewCameraFrame go into slots 4 and 5 by id and get no listener.
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.view_camera_frame, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback836;
    /**
     * The suffixes 834, 835 and 836 carry source ids 1, 2 and 3 respectively, not in the order the
     * fields are declared.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback835;
    @Nullable
    private final android.view.View.OnClickListener mCallback834;

    public FragmentRingPayScanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayScanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives llGoBack from slot 2, previewView from slot 4 and
        // viewCameraFrame from slot 5. Slots 0, 1 and 3 stay here as mboundView0, mboundView1 and
        // mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback836 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback835 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback834 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x2 and schedules the first executeBindings, which attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted; any other id returns false and leaves the binding unchanged.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 on its own makes executeBindings do nothing. Clicks still use the new
            // fragment, because they read mFragment when fired.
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
            // Reading and clearing the flags in one locked step keeps any bit set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment Fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
                    // The llGoBack container carries id 2 and so calls stopFlow. The ImageView in
                    // slot 1 carries id 1 and calls goBack.
                    this.llGoBack.setOnClickListener(mCallback835);
                    this.mboundView1.setOnClickListener(mCallback834);
                    this.mboundView3.setOnClickListener(mCallback836);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case takes a snapshot of mFragment and skips the call when it is null, so a click
        // before setFragment, or after null is set, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from llGoBack.
                    Fragment.stopFlow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from the TextView in slot 3, mboundView3.
                    Fragment.onManually();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): Fragment.onClick(null)
    flag mapping end*/
}
