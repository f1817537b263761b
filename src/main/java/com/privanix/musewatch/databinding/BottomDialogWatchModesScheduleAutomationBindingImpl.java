/*
 * Maps the schedule-automation layout's views into a 6-slot array and passes them to the parent's
 * fields. It also keeps a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the object lock. There are no expressions to run, so a rebind
 * only resets that flag.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomDialogWatchModesScheduleAutomationBindingImpl extends BottomDialogWatchModesScheduleAutomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5, and slot 0 is left for the root that mapBindings places there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 1);
        sViewsWithIds.put(R.id.ll_schedule_or_automation, 2);
        sViewsWithIds.put(R.id.ll_automation_time, 3);
        sViewsWithIds.put(R.id.bt_done, 4);
        sViewsWithIds.put(R.id.white_overlay, 5);
    }

    public BottomDialogWatchModesScheduleAutomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomDialogWatchModesScheduleAutomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: btDone is first and reads bindings[4], the
        // slot R.id.bt_done maps to, while llDialogParent reads the root at bindings[0].
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            );
        // Clears any tag left on the root once the slots are filled.
        this.llDialogParent.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it schedules is for a binding that can already be
        // found from its root. It sets mDirtyFlags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method answers true for every id.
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
            // Resetting to 0 is all that binding does, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
