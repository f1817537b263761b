/*
 * Implements the welcome binding: a click on the TextView calls next() on the current fragment.
 * The constructor builds a click callback with source id 1, and invalidateAll sets flag 0x2 and
 * requests a rebind. The next executeBindings sees that flag and attaches the callback.
 * setFragment sets flag 0x1 and rebinds, but executeBindings only acts on 0x2, so the fragment is
 * read at click time by _internalCallbackOnClick instead.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFitProfileWelcomeBindingImpl extends FragmentFitProfileWelcomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds views only by their binding tags, filling slot 0
        // with the root LinearLayout and slot 1 with the TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback947;

    public FragmentFitProfileWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLetsDoIt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback947 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the one executeBindings checks before attaching the click
                // callback.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileWelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileWelcomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: calling setFragment on a bound instance leaves mDirtyFlags at 0x1;
            // executeBindings then finds 0x1 & 0x2 == 0 and skips the listener, which stays
            // attached from the first pass.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the fragment variable id used in setVariable, so listeners on that property are
        // told it changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileWelcomeFragment fragment = mFragment;
        // True on the first pass after construction or after any invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLetsDoIt.setOnClickListener(mCallback947);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileWelcomeFragment fragment = mFragment;



        // mFragment is read when the click happens, so a fragment set after the listener was
        // attached is used, and a click before any fragment is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.next();
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
