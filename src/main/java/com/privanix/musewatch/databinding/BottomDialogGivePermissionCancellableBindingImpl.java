/*
 * Concrete binding for the cancellable permission layout. It maps the root and seven child views
 * into an eight-slot array and casts each slot into the parent constructor. With no variables or
 * observed fields, each rebind pass only resets the dirty flag.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomDialogGivePermissionCancellableBindingImpl extends BottomDialogGivePermissionCancellableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first six slots match the non-cancellable layout. tv_deny is added last, at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView32, 1);
        sViewsWithIds.put(R.id.textView38, 2);
        sViewsWithIds.put(R.id.iv_permission, 3);
        sViewsWithIds.put(R.id.tv_permission_name, 4);
        sViewsWithIds.put(R.id.tv_permission_description, 5);
        sViewsWithIds.put(R.id.tv_give_permission, 6);
        sViewsWithIds.put(R.id.tv_deny, 7);
    }
    private long mDirtyFlags = -1L;

    public BottomDialogGivePermissionCancellableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root in slot 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomDialogGivePermissionCancellableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ. tv_deny sits in slot 7 but is the fifth view argument,
        // so bindings[7] becomes tvDeny, and bindings[6] becomes tvGivePermission.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the layout marker tag from the root, then records this binding on it for later
        // lookups.
        this.clParent.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
