/*
 * Concrete binding for the batching process layout. It locates the layout's views once, sends
 * clicks on appCompatButton6 to the fragment's done method, and tracks pending work in a
 * dirty-flag mask. Bit 0x2 is set by invalidateAll and makes executeBindings attach the click
 * listener. Bit 0x1 is set by setFragment, but executeBindings does not act on it alone. The click
 * handler reads mFragment at click time, so a fragment set or replaced after the first binding
 * pass is used without re-attaching the listener.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayBatchingProcessBindingImpl extends FragmentRingPayBatchingProcessBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 2 through 9 of the bindings array. Slots 0 (the root
     * container) and 1 (the button) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch_info, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.cl_loading, 4);
        sViewsWithIds.put(R.id.iv_batching, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.cl_success, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.white_overlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x2.
     * Every read and write of it below holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentRingPayBatchingProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, matching the indices 0 through 9 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayBatchingProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot by index, so each index must match the slot its view received. For
        // example, slot 4 is cl_loading in the id map and becomes clLoading.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Resets the tags of the button and the root container to null once both are held in
        // fields.
        this.appCompatButton6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener object exists, so the first binding pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1. Nothing is lost here
                // because executeBindings only acts on 0x2.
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
        // Id 28 is the only variable this binding accepts. Any other id returns false and changes
        // nothing, while a non-null value of the wrong type fails at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingProcessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingProcessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x1 so an already pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. Bits set after this point stay for the
        // next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingProcessFragment fragment = mFragment;
        // Example: after construction the mask is 0x2, so the listener is attached. A later
        // setFragment leaves 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatButton6.setOnClickListener(mCallback168);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingProcessFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click before setFragment, or after the fragment is set to null, does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.done();
        }
    }
}
