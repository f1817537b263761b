/*
 * Writes the sleep time text from an ActivitySleepBedTimeModel into the one TextView besides the
 * LinearLayout root. setSleepBedTime and invalidateAll set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes and clears the bits under the lock and, when either is set, reads
 * getSleepBedTimeText and sets it on the TextView. When no model is set, it passes null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The text comes from sleepBedTime.
 */
public class ComponentActivitySleepBedTimeBindingImpl extends ComponentActivitySleepBedTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view has an id. The root and the TextView are found as slots 0 and 1 of
        // the two that mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ComponentActivitySleepBedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentActivitySleepBedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 rather than ORed, which drops the all-ones start value.
                // setSleepBedTime may later add 0x1.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 54, the id the setter also passes to notifyPropertyChanged. Every other
        // id returns false.
        if (54 == variableId) {
            setSleepBedTime((com.privanix.musewatch.components.models.ActivitySleepBedTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSleepBedTime(@Nullable com.privanix.musewatch.components.models.ActivitySleepBedTimeModel SleepBedTime) {
        this.mSleepBedTime = SleepBedTime;
        synchronized(this) {
            // ORed so that a pending full invalidation survives. With both bits set, the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sleepBedTimeSleepBedTimeText = null;
        com.privanix.musewatch.components.models.ActivitySleepBedTimeModel sleepBedTime = mSleepBedTime;

        // Both bits fall under the 0x3 mask, so a setter call and an invalidateAll lead to the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the local null, and the TextView receives null.
                if (sleepBedTime != null) {
                    // read sleepBedTime.getSleepBedTimeText
                    sleepBedTimeSleepBedTimeText = sleepBedTime.getSleepBedTimeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sleepBedTimeSleepBedTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepBedTime
        flag 1 (0x2L): null
    flag mapping end*/
}
