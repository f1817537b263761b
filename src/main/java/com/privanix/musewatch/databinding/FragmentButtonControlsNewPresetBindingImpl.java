/*
 * Binds the new-preset layout without any data: it maps the root and nineteen id-only views into
 * the base binding's fields and then keeps only dirty-flag bookkeeping. The layout declares no
 * variables and no observed fields, so executeBindings simply clears the flags. A rebind has no
 * visible effect on the views.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentButtonControlsNewPresetBindingImpl extends FragmentButtonControlsNewPresetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view besides the root is reached by id at slots 1 to 19, with the root at slot 0,
        // giving the 20 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.preset_name, 3);
        sViewsWithIds.put(R.id.tv_top_button, 4);
        sViewsWithIds.put(R.id.top_button_holder, 5);
        sViewsWithIds.put(R.id.ll_top_button_single_press, 6);
        sViewsWithIds.put(R.id.ll_top_button_single_press_icon, 7);
        sViewsWithIds.put(R.id.ll_top_button_double_press, 8);
        sViewsWithIds.put(R.id.ll_top_button_double_press_icon, 9);
        sViewsWithIds.put(R.id.ll_top_button_long_press, 10);
        sViewsWithIds.put(R.id.ll_top_button_long_press_icon, 11);
        sViewsWithIds.put(R.id.tv_bottom_button, 12);
        sViewsWithIds.put(R.id.bottom_button_holder, 13);
        sViewsWithIds.put(R.id.ll_bottom_button_single_press, 14);
        sViewsWithIds.put(R.id.ll_bottom_button_single_press_icon, 15);
        sViewsWithIds.put(R.id.ll_bottom_button_double_press, 16);
        sViewsWithIds.put(R.id.ll_bottom_button_double_press_icon, 17);
        sViewsWithIds.put(R.id.ll_bottom_button_long_press, 18);
        sViewsWithIds.put(R.id.ll_bottom_button_long_press_icon, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentButtonControlsNewPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentButtonControlsNewPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered for this
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Leaves one flag set so hasPendingBindings reports true until the first pass clears it.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, nothing is stored, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs binding, so the pass only clears the flags, after which hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
