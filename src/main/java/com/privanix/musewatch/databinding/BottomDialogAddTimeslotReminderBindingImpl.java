/*
 * Wires the add-time-slot sheet's layout into its binding in a single mapping pass. Ten views are
 * found: the root at slot 0 and nine id'd views at slots 1 to 9. They are passed to the
 * superclass, which stores them as public fields. With no variables or observed fields, rebinding
 * only resets a one-bit dirty flag, which invalidateAll sets at the end of construction.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables: the reminder screen sets the time, the pickers and the listeners itself.
 */
public class BottomDialogAddTimeslotReminderBindingImpl extends BottomDialogAddTimeslotReminderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given the slot that mapBindings will fill; for example tv_title goes to
        // bindings[1] and bt_add_slot to bindings[9].
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_close, 2);
        sViewsWithIds.put(R.id.et_time_slot_description, 3);
        sViewsWithIds.put(R.id.tv_timeslot_time, 4);
        sViewsWithIds.put(R.id.ll_time_picker, 5);
        sViewsWithIds.put(R.id.np_reminder_hour, 6);
        sViewsWithIds.put(R.id.np_reminder_minute, 7);
        sViewsWithIds.put(R.id.np_reminder_am, 8);
        sViewsWithIds.put(R.id.bt_add_slot, 9);
    }

    public BottomDialogAddTimeslotReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 for the root plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomDialogAddTimeslotReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example btAddSlot
        // comes first but reads bindings[9], and npReminderAm reads bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is llDialogParent, from bindings[0], so it is the view whose tag is
        // cleared.
        this.llDialogParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 0 dirty; together with requestRebind, this makes the next frame run
                // executeBindings.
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
            // No variable exists in this layout, so the value is dropped and true is returned for
            // every id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty flag and nothing else; the views keep whatever the screen code set
            // on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
