/*
 * Fills ten typed view fields. mapBindings collects the root and ten id'd views into an
 * eleven-slot array, and the private constructor casts each slot into the parameter it belongs to,
 * whose order differs from the slot order. With no variables, the class keeps one dirty bit:
 * invalidateAll sets it under the lock before asking for a rebind, and executeBindings clears it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables: WatchModeDialogButtonPresetFragment fills the spinner and the icons.
 */
public class FragmentWatchModesDialogButtonPresetBindingImpl extends FragmentWatchModesDialogButtonPresetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list order, not name order: ll_go_back is 1 and bt_create is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.ll_preset_actions, 3);
        sViewsWithIds.put(R.id.ll_top_button_single_press_icon, 4);
        sViewsWithIds.put(R.id.ll_top_button_double_press_icon, 5);
        sViewsWithIds.put(R.id.ll_top_button_long_press_icon, 6);
        sViewsWithIds.put(R.id.ll_bottom_button_single_press_icon, 7);
        sViewsWithIds.put(R.id.ll_bottom_button_double_press_icon, 8);
        sViewsWithIds.put(R.id.ll_bottom_button_long_press_icon, 9);
        sViewsWithIds.put(R.id.bt_create, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWatchModesDialogButtonPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at 0 and slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWatchModesDialogButtonPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, so slots are picked out of sequence.
        // btCreate comes first and takes slot 10 (bt_create), then llBottomButtonDoublePressIcon
        // takes slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is dropped before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, since the
                // constructor's invalidateAll leaves 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is stored, yet true is returned for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the cleared flag except hasPendingBindings, which then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
