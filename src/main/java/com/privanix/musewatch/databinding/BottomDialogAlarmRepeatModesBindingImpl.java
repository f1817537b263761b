/*
 * Connects the repeat-mode sheet's layout to its binding. A single mapBindings pass fills 15
 * slots: the root at 0, then the close, preset and custom rows, the seven day buttons and the
 * submit button. Each view is handed to the superclass in its parameter order. No variables are
 * bound, so the dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables: the alarm and reminder screens style the day buttons and set the listeners.
 */
public class BottomDialogAlarmRepeatModesBindingImpl extends BottomDialogAlarmRepeatModesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_close is slot 1 and the rows take slots 2 to 6; for example ll_custom_days maps to 6.
        sViewsWithIds.put(R.id.ll_close, 1);
        sViewsWithIds.put(R.id.ll_once_repeat, 2);
        sViewsWithIds.put(R.id.ll_daily_repeat, 3);
        sViewsWithIds.put(R.id.ll_weekdays_repeat, 4);
        sViewsWithIds.put(R.id.ll_weekends_repeat, 5);
        sViewsWithIds.put(R.id.ll_custom_days, 6);
        // Day buttons run from Sunday at slot 7 to Saturday at slot 13, with Monday at 8.
        sViewsWithIds.put(R.id.tv_sunday_button, 7);
        sViewsWithIds.put(R.id.tv_monday_button, 8);
        sViewsWithIds.put(R.id.tv_tuesday_button, 9);
        sViewsWithIds.put(R.id.tv_wednesday_button, 10);
        sViewsWithIds.put(R.id.tv_thursday_button, 11);
        sViewsWithIds.put(R.id.tv_friday_button, 12);
        sViewsWithIds.put(R.id.tv_saturday_button, 13);
        // The submit button is the last slot, 14.
        sViewsWithIds.put(R.id.button_submit, 14);
    }

    public BottomDialogAlarmRepeatModesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen ids. The count has to stay one above the highest index,
        // which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomDialogAlarmRepeatModesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical order. For example tvFridayButton, the
        // ninth argument, reads bindings[12], and tvSundayButton reads bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // llDialogParent is the root (bindings[0]), so clearing its tag is the root cleanup.
        this.llDialogParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind for the flag just set; the binding base class decides when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: all ones right after the field initializer, and
            // 0x1 after invalidateAll.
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
        // Nothing is observed, so the answer is false and no rebind is triggered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the rebind; there are no variables whose values would need
            // to reach the day buttons.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
