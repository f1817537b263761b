/*
 * Concrete binding for the focus-mode name-and-create layout. A static table gives each view that
 * has an id a fixed slot in a 20-entry array, and the constructor casts those slots into the
 * parent's parameter order. The layout declares no variables and no observable fields, so
 * setVariable, onFieldChange and executeBindings write nothing to the views. mDirtyFlags, guarded
 * by this object's lock, only records whether a binding pass is pending.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentWatchModesDialogFocusNameCreateBindingImpl extends FragmentWatchModesDialogFocusNameCreateBinding {

    /**
     * Null means the layout includes no other layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; indices run from 1 to 19 because slot
     * 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 1);
        sViewsWithIds.put(R.id.ll_schedule_or_automation, 2);
        sViewsWithIds.put(R.id.ll_automation_location, 3);
        sViewsWithIds.put(R.id.ll_select_notifications, 4);
        sViewsWithIds.put(R.id.imageView26, 5);
        sViewsWithIds.put(R.id.tv_alarm_time, 6);
        sViewsWithIds.put(R.id.sw_alarm_status, 7);
        sViewsWithIds.put(R.id.tv_reminder_new_time, 8);
        sViewsWithIds.put(R.id.et_mode_name, 9);
        sViewsWithIds.put(R.id.rb_light_green, 10);
        sViewsWithIds.put(R.id.rb_violet, 11);
        sViewsWithIds.put(R.id.rb_orange, 12);
        sViewsWithIds.put(R.id.rb_blue, 13);
        sViewsWithIds.put(R.id.rb_green, 14);
        sViewsWithIds.put(R.id.rb_red, 15);
        sViewsWithIds.put(R.id.rv_mode_icons, 16);
        sViewsWithIds.put(R.id.ll_sos_setup, 17);
        sViewsWithIds.put(R.id.bt_next, 18);
        sViewsWithIds.put(R.id.white_overlay, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Array size 20 is the 19 views with ids plus the root at slot 0; mapBindings walks the view
     * tree and fills the array before the private constructor reads it.
     */
    public FragmentWatchModesDialogFocusNameCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWatchModesDialogFocusNameCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. Each index must match the
        // static table: slot 18 is R.id.bt_next and becomes btNext, and slot 9 is
        // R.id.et_mode_name. A wrong index would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[19]
            );
        // The root ConstraintLayout from slot 0 is kept privately and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; because executeBindings writes
        // nothing, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything" because there are no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables to
        // receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole binding pass; afterwards hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
