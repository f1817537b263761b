/*
 * Builds the binding for one layout by mapping nineteen views with ids and the root into a
 * twenty-slot array, then handing them to the parent in its own parameter order. Slot numbers
 * follow the order the ids are listed in sViewsWithIds, while the parent's parameters are
 * alphabetical by field name, so the casts below jump between indexes. The binding has no
 * variables, observes no fields and writes nothing in executeBindings. The only state it keeps is
 * the dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables: ReminderAddNewFragment fills the views and sets the listeners.
 */
public class FragmentReminderAddNewBindingImpl extends FragmentReminderAddNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the private constructor reads; changing one means
        // changing its matching cast.
        sViewsWithIds.put(R.id.ll_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.bt_remove, 3);
        sViewsWithIds.put(R.id.et_reminder_title, 4);
        sViewsWithIds.put(R.id.et_reminder_description, 5);
        sViewsWithIds.put(R.id.rb_blue, 6);
        sViewsWithIds.put(R.id.rb_green, 7);
        sViewsWithIds.put(R.id.rb_red, 8);
        sViewsWithIds.put(R.id.tv_reminder_new_date, 9);
        sViewsWithIds.put(R.id.tv_reminder_new_time, 10);
        sViewsWithIds.put(R.id.ll_timepickers, 11);
        sViewsWithIds.put(R.id.np_reminder_hour, 12);
        sViewsWithIds.put(R.id.np_reminder_minute, 13);
        sViewsWithIds.put(R.id.np_reminder_am, 14);
        sViewsWithIds.put(R.id.tv_reminder_repeat, 15);
        sViewsWithIds.put(R.id.rv_reminder_time_slots, 16);
        sViewsWithIds.put(R.id.tv_add_time_slot, 17);
        sViewsWithIds.put(R.id.bt_save, 18);
        sViewsWithIds.put(R.id.white_overlay, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReminderAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen ids, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReminderAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, btRemove, comes from slot 3, and the second, btSave, from slot 18.
        // Likewise, etReminderDescription (slot 5) comes before etReminderTitle (slot 4), and
        // npReminderAm (slot 14) before npReminderHour (slot 12). Neighbours often share a type,
        // so a wrong index compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.NumberPicker) bindings[14]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.NumberPicker) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has matched the layout by it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; every id and value get true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, because no view takes a value from this
            // binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
