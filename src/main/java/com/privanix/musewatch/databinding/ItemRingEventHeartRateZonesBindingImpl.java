/*
 * Concrete binding for the heart-rate zones item. Its constructor walks the inflated view tree
 * once, puts each id-bearing view into a fixed slot, and passes the slots to the parent's view
 * fields. After that, only a dirty-flag cycle runs: invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether that
 * has happened yet. No variables or observable fields exist, so binding passes never change any
 * view.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemRingEventHeartRateZonesBindingImpl extends ItemRingEventHeartRateZonesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 15, grouped per zone as progress bar, zone label, range
        // label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rpb_zone_1, 1);
        sViewsWithIds.put(R.id.tv_zone_1, 2);
        sViewsWithIds.put(R.id.tv_range_1, 3);
        sViewsWithIds.put(R.id.rpb_zone_2, 4);
        sViewsWithIds.put(R.id.tv_zone_2, 5);
        sViewsWithIds.put(R.id.tv_range_2, 6);
        sViewsWithIds.put(R.id.rpb_zone_3, 7);
        sViewsWithIds.put(R.id.tv_zone_3, 8);
        sViewsWithIds.put(R.id.tv_range_3, 9);
        sViewsWithIds.put(R.id.rpb_zone_4, 10);
        sViewsWithIds.put(R.id.tv_zone_4, 11);
        sViewsWithIds.put(R.id.tv_range_4, 12);
        sViewsWithIds.put(R.id.rpb_zone_5, 13);
        sViewsWithIds.put(R.id.tv_zone_5, 14);
        sViewsWithIds.put(R.id.tv_range_5, 15);
    }

    public ItemRingEventHeartRateZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen mapped ids. sIncludes is null because no
        // included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRingEventHeartRateZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order. The map groups views per zone, but the parent constructor
        // takes all progress bars, then all range labels, then all zone labels. For example,
        // tv_range_2 maps to slot 6, and bindings[6] is passed as tvRange2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[1]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[4]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[7]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[10]
            , (com.privanix.mfmeter.progressbar.RoundedProgress) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the marker tag that the root carried while it was mapped. setRootTag then stores
        // this binding on the root, so DataBindingUtil can later find it from the view.
        this.llHrZones.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer of mDirtyFlags runs after super() and before the
                // constructor body, so the invalidateAll call in the constructor leaves the flag
                // at 0x1 until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending binding pass instead of running it now, so
        // hasPendingBindings stays true until that pass runs.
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
        // Every variable id is reported as accepted and nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field exists whose change could
        // require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
