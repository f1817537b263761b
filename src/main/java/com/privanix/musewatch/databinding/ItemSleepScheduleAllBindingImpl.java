/*
 * Concrete binding for item_sleep_schedule_all: it finds every view with a mapped ID in one pass
 * over the inflated tree and hands them to the parent constructor, with no variables or observed
 * fields to bind. A static table maps each view ID to a slot in the array that mapBindings fills,
 * and slot 0 holds the LinearLayout root. One dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemSleepScheduleAllBindingImpl extends ItemSleepScheduleAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 13 IDs take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.days_holder_holder, 1);
        sViewsWithIds.put(R.id.tv_active_sunday, 2);
        sViewsWithIds.put(R.id.tv_active_monday, 3);
        sViewsWithIds.put(R.id.tv_active_tueday, 4);
        sViewsWithIds.put(R.id.tv_active_wedday, 5);
        sViewsWithIds.put(R.id.tv_active_thuday, 6);
        sViewsWithIds.put(R.id.tv_active_friday, 7);
        sViewsWithIds.put(R.id.tv_active_satday, 8);
        sViewsWithIds.put(R.id.tv_bed_time_title, 9);
        sViewsWithIds.put(R.id.tv_bed_time, 10);
        sViewsWithIds.put(R.id.tv_awake_time_title, 11);
        sViewsWithIds.put(R.id.tv_awake_time, 12);
        sViewsWithIds.put(R.id.txt_edit_schedule, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSleepScheduleAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped IDs; a smaller size would leave no room for slot
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSleepScheduleAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: tvActiveFriday, the
        // second view parameter, comes from slot 7, where R.id.tv_active_friday was put.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this binding.
        setRootTag(root);
        // Marks a rebind as pending as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones starting value with 0x1 while
                // keeping it nonzero for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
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
        // Stores nothing; every variableId, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field changes are tracked and none ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
