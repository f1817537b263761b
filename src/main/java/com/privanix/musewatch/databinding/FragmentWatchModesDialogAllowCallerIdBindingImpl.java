/*
 * Builds the binding for a ConstraintLayout-rooted layout. mapBindings fills a ten-slot array, the
 * private constructor casts slots 1 to 9 in the superclass parameter order and keeps slot 0 as the
 * root, and setRootTag links the binding to the root view. After construction only mDirtyFlags
 * changes: invalidateAll sets 0x1 under the lock and schedules a rebind, and executeBindings
 * resets it to 0.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables or listeners, so a rebind only clears the dirty flag. Nine views with ids are
 * looked up besides the root, and the screen code sets them itself.
 */
public class FragmentWatchModesDialogAllowCallerIdBindingImpl extends FragmentWatchModesDialogAllowCallerIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 9 in id name order; the root is not listed and takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_contact_holder, 1);
        sViewsWithIds.put(R.id.add_contact_watch_mode, 2);
        sViewsWithIds.put(R.id.bt_next, 3);
        sViewsWithIds.put(R.id.constraintLayout11, 4);
        sViewsWithIds.put(R.id.ll_go_back, 5);
        sViewsWithIds.put(R.id.reminder_summary, 6);
        sViewsWithIds.put(R.id.rv_mode_contacts, 7);
        sViewsWithIds.put(R.id.tv_allow_none, 8);
        sViewsWithIds.put(R.id.white_overlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWatchModesDialogAllowCallerIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 gives indices 0 to 9, enough for the root and the largest mapped slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWatchModesDialogAllowCallerIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (add_contact_holder) is passed as a LinearLayout and slot 2
        // (add_contact_watch_mode) as an ImageView, matching the order of the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright, so any earlier flag value is dropped.
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
