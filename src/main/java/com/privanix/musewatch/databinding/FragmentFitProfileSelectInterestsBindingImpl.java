/*
 * Connects two clicks on the interest selection screen to the fragment: tvSkip calls skip and
 * btLoader calls next. The layout observes no fields, so the only state is mDirtyFlags, in which
 * 0x1 marks a new fragment and 0x2 a full refresh. executeBindings installs the listeners only on
 * a full refresh. Each listener passes its source id to _internalCallbackOnClick, which reads
 * mFragment at click time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentFitProfileSelectInterestsBindingImpl extends FragmentFitProfileSelectInterestsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // heading, iv_back and grid_interest take slots 3 to 5 in the mapBindings array. Slots 0
        // to 2 are the root, tvSkip and btLoader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.grid_interest, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback525;
    /**
     * mCallback524 carries source id 1 and mCallback525 carries id 2.
     */
    private final View.OnClickListener mCallback524;

    public FragmentFitProfileSelectInterestsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileSelectInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btLoader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback525 = new OnClickListener(this, 2);
        mCallback524 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests only 0x2, so a full refresh is what reinstalls both listeners.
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
        // 28 is the fragment variable's id. Other ids return false and change nothing, and a value
        // of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new fragment changes no views. Clicks
            // still reach it because they read mFragment when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy and clears it under the lock, so bits set while binding runs wait for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btLoader.setOnClickListener(mCallback525);
            this.tvSkip.setOnClickListener(mCallback524);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 from tvSkip calls skip and 2 from btLoader calls next. With no fragment set,
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                // fragment.skip()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.skip();
                }
                break;
            }
            case 2: {
                // fragment.next()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragment.next();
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
