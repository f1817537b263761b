/*
 * Concrete binding for item_sleep_schedule: mapBindings walks the inflated tree once and fills a
 * 14-slot array using the ID table. The constructor passes those views to the parent in its
 * parameter order. There are no variables or observed fields, so the only state is a dirty-flag
 * word guarded by the instance lock. invalidateAll sets that word and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemSleepScheduleBindingImpl extends ItemSleepScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 match those of item_sleep_schedule_all; slot 0 stays free for the root.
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
        // The Guideline takes the last slot, 13, leaving the order of the other IDs unchanged.
        sViewsWithIds.put(R.id.guideline6, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSleepScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers the root slot plus the 13 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSleepScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: guideline6 is the second argument yet
        // reads slot 13, and tvActiveSunday reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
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
            );
        // Slot 0 holds the root; if the layout's root were another type, this cast would fail at
        // construction.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Makes the first rebind pending immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to bit 0, the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling never runs while holding the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // concurrent invalidate and execute calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no binding expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
