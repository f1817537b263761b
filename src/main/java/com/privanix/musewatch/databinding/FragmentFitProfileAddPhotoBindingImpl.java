/*
 * Connects the add-photo layout to a FitProfileAddPhotoFragment through two click callbacks that
 * share one dispatcher. Source id 1 on the skip text calls skip, and source id 2 on the pick-image
 * container calls showDialog. The constructor maps the views, creates both callbacks and
 * invalidates everything, so the first executeBindings attaches the listeners. setFragment only
 * stores the fragment and marks a bit. Each click reads mFragment at that moment, so the listeners
 * never need re-attaching. The dirty flags are touched only inside synchronized blocks on this
 * instance.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentFitProfileAddPhotoBindingImpl extends FragmentFitProfileAddPhotoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icImage is the only id-listed view, at slot 3. The root, tvSkip and rlPickImage take
        // slots 0, 1 and 2 without entries here.
        sViewsWithIds.put(R.id.ic_image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback556;
    private final View.OnClickListener mCallback557;
    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFitProfileAddPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 holds slot 0 for the root, 1 for tvSkip, 2 for rlPickImage and 3 for
        // icImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileAddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: slot 3 is icImage, 2 is rlPickImage and 1
        // is tvSkip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and both clickable views are not in the id table. Their tags are reset to null
        // after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPickImage.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback556 = new OnClickListener(this, 1);
        mCallback557 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and drops any pending fragment bit, since a full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, either 0x1 from setFragment or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and it is cast to the fragment type. Any other id
        // yields false so the caller can try elsewhere.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1 alone. No view reads the fragment during binding, so this triggers no
            // listener change.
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
            // Taking and clearing the flags together under the lock keeps a concurrent setFragment
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            // These run only when 0x2 is set. Because the callbacks are fixed objects, one
            // attachment lasts for the binding's life.
            this.rlPickImage.setOnClickListener(mCallback557);
            this.tvSkip.setOnClickListener(mCallback556);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener constructor argument. Any id other than 1 or 2
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // If no fragment is set at tap time, the skip tap is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.skip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With a null fragment, a tap on the pick-image area is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showDialog();
                }
                break;
            }
        }
    }
}
