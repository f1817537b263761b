/*
 * Locates the button-preset layout's views, hands them to the parent's fields, and runs
 * ViewDataBinding's dirty-flag cycle without any expressions to evaluate. The public constructor
 * has mapBindings walk the view tree into a 19-slot array, and sViewsWithIds places each
 * id-bearing view at a fixed index. The private constructor then casts the slots into the parent's
 * fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object
 * lock: a value of 1 means a rebind is pending, and 0 means it has run.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomDialogWatchModesButtonPresetBindingImpl extends BottomDialogWatchModesButtonPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because mapBindings puts the root there. That gives 18 ids plus the
        // root, which is why 19 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 1);
        sViewsWithIds.put(R.id.reminder_summary, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.ll_preset_actions, 4);
        sViewsWithIds.put(R.id.textView64, 5);
        sViewsWithIds.put(R.id.top_button_holder, 6);
        sViewsWithIds.put(R.id.ll_top_button_single_press, 7);
        sViewsWithIds.put(R.id.ll_top_button_single_press_icon, 8);
        sViewsWithIds.put(R.id.ll_top_button_double_press, 9);
        sViewsWithIds.put(R.id.ll_top_button_double_press_icon, 10);
        sViewsWithIds.put(R.id.ll_top_button_long_press, 11);
        sViewsWithIds.put(R.id.ll_top_button_long_press_icon, 12);
        sViewsWithIds.put(R.id.textView63, 13);
        sViewsWithIds.put(R.id.ll_bottom_button_single_press_icon, 14);
        sViewsWithIds.put(R.id.ll_bottom_button_double_press_icon, 15);
        sViewsWithIds.put(R.id.ll_bottom_button_long_press_icon, 16);
        sViewsWithIds.put(R.id.bt_next, 17);
        sViewsWithIds.put(R.id.tv_add_later2, 18);
    }

    public BottomDialogWatchModesButtonPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least the highest slot (18) plus one, or the index casts in
        // the private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomDialogWatchModesButtonPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btNext
        // comes first and takes bindings[17], the slot R.id.bt_next maps to. Passing 0 local
        // fields means no observable is ever registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (Spinner) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[18]
            );
        // Clears any tag left on the root once mapBindings has used the tree to fill bindings[0].
        this.llDialogParent.setTag(null);
        // Tags the root with this binding so later bind calls on that view find this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the object lock with hasPendingBindings and executeBindings, so reads and
                // writes of the flag do not interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has set the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id or value, and returns true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step here. After it, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
