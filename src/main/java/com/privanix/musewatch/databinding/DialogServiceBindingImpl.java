/*
 * Builds the concrete dialog_service binding by finding each view through a static id-to-slot
 * table and passing the found views to the base constructor. The layout has no bound variables or
 * observed fields, so the only state is a dirty-flag word guarded by synchronized(this).
 * Construction ends with invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings then only clears the flags.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class DialogServiceBindingImpl extends DialogServiceBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number here is the index the private constructor reads from bindings, so changing
        // one means changing the matching cast; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appIdTitle, 1);
        sViewsWithIds.put(R.id.appId, 2);
        sViewsWithIds.put(R.id.serviceIdTitle, 3);
        sViewsWithIds.put(R.id.serviceId, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.fpayinstallbtn, 6);
        sViewsWithIds.put(R.id.fpaytrxbtn, 7);
        sViewsWithIds.put(R.id.fpayremovebtn, 8);
        sViewsWithIds.put(R.id.testa2abtn, 9);
        sViewsWithIds.put(R.id.testwebbtn, 10);
        sViewsWithIds.put(R.id.removalbtn, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: the root goes in slot 0 and the 11 views with ids go
        // in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, appId is
        // slot 2 and appIdTitle is slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[11]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, then setRootTag stores
        // this binding on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; any nonzero value makes hasPendingBindings true.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
