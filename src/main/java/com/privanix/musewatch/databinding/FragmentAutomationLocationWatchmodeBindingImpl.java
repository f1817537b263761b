/*
 * Concrete binding for the location layout. A static table maps each view id to a slot,
 * mapBindings fills an array of 13 views from the root using that table, and the private
 * constructor hands the slots to the parent in its parameter order. No variables or observable
 * fields exist, so the dirty-flag logic only records that a first pass is pending and then clears
 * it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentAutomationLocationWatchmodeBindingImpl extends FragmentAutomationLocationWatchmodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so ids start at 1; for example R.id.bt_add maps to slot 12, and
        // bindings[12] becomes the btAdd argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_search_box, 3);
        sViewsWithIds.put(R.id.ll_automation_location, 4);
        sViewsWithIds.put(R.id.sw_auto_location, 5);
        sViewsWithIds.put(R.id.textView67, 6);
        sViewsWithIds.put(R.id.tv_location_name, 7);
        sViewsWithIds.put(R.id.iv_checked, 8);
        sViewsWithIds.put(R.id.tv_location_address, 9);
        sViewsWithIds.put(R.id.tv_remove_automation, 10);
        sViewsWithIds.put(R.id.ll_sos_setup, 11);
        sViewsWithIds.put(R.id.bt_add, 12);
    }

    public FragmentAutomationLocationWatchmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAutomationLocationWatchmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag the library put on the root, which is bindings[0] and therefore
        // llDialogParent; setRootTag then links the root back to this binding.
        this.llDialogParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track; requestRebind then
                // schedules executeBindings, which clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout has no bound expressions, so this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count passed to the parent means no observables are watched, so no
        // change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as accepted.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
