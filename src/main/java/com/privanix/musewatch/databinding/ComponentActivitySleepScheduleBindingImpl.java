/*
 * Binds an ActivitySleepScheduleModel to a layout whose two unnamed text views show its bedTime
 * and wakeTime. setSleepSchedule stores the model and sets flag 0x1L, invalidateAll sets 0x2L, and
 * either one requests a pass of executeBindings, which reads both fields and sets both texts.
 * mDirtyFlags is the state these paths share, and it is changed and cleared under the object's
 * lock. The fields are read once per pass and are not observed, so a later change to bedTime or
 * wakeTime shows only after setSleepSchedule or invalidateAll runs again.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The two times come from sleepSchedule.
 */
public class ComponentActivitySleepScheduleBindingImpl extends ComponentActivitySleepScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_schedule, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ComponentActivitySleepScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two bound text views at 1 and 2, and tv_edit_schedule at
        // 3, which the other constructor passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentActivitySleepScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the sleepSchedule variable id is accepted. Another id returns false and the value
        // is ignored, while a value of the wrong type fails the cast.
        if (55 == variableId) {
            setSleepSchedule((com.privanix.musewatch.components.models.ActivitySleepScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSleepSchedule(@Nullable com.privanix.musewatch.components.models.ActivitySleepScheduleModel SleepSchedule) {
        this.mSleepSchedule = SleepSchedule;
        synchronized(this) {
            // ORed in so that a pending 0x2L from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            // Clearing while the lock is held means a flag set after this line stays for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String sleepScheduleBedTime = null;
        java.lang.String sleepScheduleWakeTime = null;
        com.privanix.musewatch.components.models.ActivitySleepScheduleModel sleepSchedule = mSleepSchedule;

        // Example: after only setSleepSchedule(null), dirtyFlags is 0x1L, 0x1L & 0x3L is nonzero,
        // and both text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sleepSchedule != null) {
                    // read sleepSchedule.bedTime
                    sleepScheduleBedTime = sleepSchedule.bedTime;
                    // read sleepSchedule.wakeTime
                    sleepScheduleWakeTime = sleepSchedule.wakeTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sleepScheduleBedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sleepScheduleWakeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepSchedule
        flag 1 (0x2L): null
    flag mapping end*/
}
