/*
 * Implements the last tutorial page's binding: it maps the root and one TextView, sets a click
 * listener on that TextView once, and on click calls setSecondaryTimeZoneClick on whichever
 * fragment is current. setFragment records bit 0x1 and requests a rebind, but executeBindings only
 * tests bit 0x2, which invalidateAll sets. A new fragment therefore changes no view and is picked
 * up at click time instead.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The button calls fragment.setSecondaryTimeZoneClick().
 */
public class FragmentTutorialScreenSecondaryTimeZoneFourBindingImpl extends FragmentTutorialScreenSecondaryTimeZoneFourBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * works from the two tagged views only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1602;

    public FragmentTutorialScreenSecondaryTimeZoneFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the clickable TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialScreenSecondaryTimeZoneFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1602 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 so the first bind sets the click listener.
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
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id setFragment announces; any other id returns false because this binding has
        // no other variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view: with dirty
            // 0x1, 0x1 & 0x2 = 0.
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
        // Reads and clears the flags together under the lock, so bits set during binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment fragment = mFragment;

        // The listener never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1602);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment was copied to a local first, so it cannot become null between the check and
        // the call; a click with no fragment set is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.setSecondaryTimeZoneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
