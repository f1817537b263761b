/*
 * Places the automation-location layout's views into a 6-slot array through mapBindings and
 * sViewsWithIds, and hands them to the parent's fields in its constructor order. A dirty flag
 * guarded by the object lock tracks whether a rebind is pending. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, with no expressions to evaluate.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomDialogWatchmodeAutomationLocationBindingImpl extends BottomDialogWatchmodeAutomationLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_title gets slot 1 and bt_calibrate_watch slot 5. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_cancel, 2);
        sViewsWithIds.put(R.id.et_reminder_title5, 3);
        sViewsWithIds.put(R.id.ll_sos_setup, 4);
        sViewsWithIds.put(R.id.bt_calibrate_watch, 5);
    }

    public BottomDialogWatchmodeAutomationLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers id slots 1 to 5 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomDialogWatchmodeAutomationLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btCalibrateWatch is the first parent argument but comes from bindings[5]; llDialogParent
        // is the root at bindings[0].
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears any tag left on the root after the slots are filled.
        this.llDialogParent.setTag(null);
        // Lets a later bind call on the root find this instance. It must come before invalidateAll
        // schedules the rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after mDirtyFlags has been set to 1.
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
        // Ignores id and value and always reports true.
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
            // With nothing bound, clearing the flag completes the rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
