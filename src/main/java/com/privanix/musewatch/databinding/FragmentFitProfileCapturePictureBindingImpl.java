/*
 * Connects the capture-picture layout to a FitProfileCapturePictureFragment so that three views
 * forward their clicks to it. The constructor takes the views out of a five-slot array and passes
 * four of them to the base class. It then creates three click callbacks with source ids 1 to 3 and
 * marks the binding fully dirty. executeBindings, run after requestRebind, attaches those
 * callbacks only when the full-invalidate bit 0x2 is set. A click comes back through
 * _internalCallbackOnClick, which reads mFragment at that moment, so replacing or clearing the
 * fragment needs no new listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentFitProfileCapturePictureBindingImpl extends FragmentFitProfileCapturePictureBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only previewView is found by id and placed in slot 4 of the bindings array; mapBindings
        // fills slots 0 to 3 from the views' own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback657;
    @Nullable
    private final android.view.View.OnClickListener mCallback658;
    @Nullable
    private final android.view.View.OnClickListener mCallback659;

    public FragmentFitProfileCapturePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the bindings array size: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileCapturePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        // The tags used to locate these views are cleared once each view is held in a field.
        this.cvClickImage.setTag(null);
        this.icBackCam.setTag(null);
        this.icCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback657 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback658 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback659 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Must follow the callback creation, because the rebind it requests attaches these
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value of mDirtyFlags is
                // replaced by just the full-invalidate bit.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings only acts on 0x2, so this rebind changes no view. The new
     * fragment takes effect through the click callbacks, which read mFragment on each click.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment Fragment) {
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
            // Flags are copied and reset under the lock, so a bit set during this pass stays in
            // mDirtyFlags and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment fragment = mFragment;
        // Example: after the constructor dirtyFlags is 0x2 and all three listeners are set; after
        // a later setFragment it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvClickImage.setOnClickListener(mCallback658);
            this.icBackCam.setOnClickListener(mCallback659);
            this.icCancel.setOnClickListener(mCallback657);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // With no fragment set, a click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.clickImage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.switchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
