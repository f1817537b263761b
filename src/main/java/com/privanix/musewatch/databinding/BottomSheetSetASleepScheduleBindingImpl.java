/*
 * Concrete binding for the sleep-schedule sheet: it finds each view by id, passes the views to the
 * parent constructor and keeps the root for itself. A static table maps 24 view ids to slots 1
 * through 24 of an array that mapBindings fills while walking the root, with slot 0 kept for the
 * root. The layout declares no variables or expressions, so the rebind cycle only moves one dirty
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomSheetSetASleepScheduleBindingImpl extends BottomSheetSetASleepScheduleBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id, value is its slot in the bindings array; for example R.id.tv_cancel
        // goes to slot 1, and the constructor then passes bindings[1] as the tvCancel argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_select_active_days, 3);
        sViewsWithIds.put(R.id.rg_selected_days, 4);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time, 5);
        sViewsWithIds.put(R.id.tv_bed_time_suggestion, 6);
        sViewsWithIds.put(R.id.tv_bed_time_title, 7);
        sViewsWithIds.put(R.id.tv_awake_time_title, 8);
        sViewsWithIds.put(R.id.tv_bed_time, 9);
        sViewsWithIds.put(R.id.tv_awake_time, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.progress_bar_circular, 12);
        sViewsWithIds.put(R.id.tv_set_wind_down_time, 13);
        sViewsWithIds.put(R.id.tv_set_wind_down_time_suggestion, 14);
        sViewsWithIds.put(R.id.np_wind_down_time_hours, 15);
        sViewsWithIds.put(R.id.np_wind_down_time_minute, 16);
        sViewsWithIds.put(R.id.tv_alarm_options, 17);
        sViewsWithIds.put(R.id.sw_smart_alarm, 18);
        sViewsWithIds.put(R.id.cl_smart_alarm_info, 19);
        sViewsWithIds.put(R.id.tv_smart_wake_range_title, 20);
        sViewsWithIds.put(R.id.tv_smart_wake_range_summary, 21);
        sViewsWithIds.put(R.id.tv_smart_wake_range, 22);
        sViewsWithIds.put(R.id.sw_phone_alarm, 23);
        sViewsWithIds.put(R.id.sw_phone_alarm_summary, 24);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;

    public BottomSheetSetASleepScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, the root in slot 0 plus the 24 ids in the table; a new id given
        // slot 25 would also need this size raised to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetSetASleepScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave that view, listed in the parent's parameter
        // order rather than slot order; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.NumberPicker) bindings[15]
            , (android.widget.NumberPicker) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root, which is kept here and not exposed through a public field.
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root, so
        // the binding can be found from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after creation; this also replaces
        // the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and write
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the field is 0 only once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the only work is clearing the flag so
            // hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
