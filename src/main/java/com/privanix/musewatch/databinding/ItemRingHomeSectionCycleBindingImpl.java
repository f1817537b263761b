/*
 * Binds the cycle card layout: the root LinearLayout and ten views with ids held in base class
 * fields. The constructor fills an eleven-slot array from the view tree, passes slots 1 to 10 in
 * order to the base constructor, then untags and tags the root and invalidates. No variable or
 * observable is involved, so the dirty bit only moves from 0x1 on invalidateAll to 0 in
 * executeBindings.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables or listeners, so a rebind only clears the dirty flag. 10 views with ids are
 * looked up besides the root, and the screen code sets them itself.
 */
public class ItemRingHomeSectionCycleBindingImpl extends ItemRingHomeSectionCycleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in the order the ids are put here; each one picks the cast in the super
        // call that receives that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_cycle_whole, 1);
        sViewsWithIds.put(R.id.iv_fertility, 2);
        sViewsWithIds.put(R.id.iv_view_inside, 3);
        sViewsWithIds.put(R.id.ll_section_container, 4);
        sViewsWithIds.put(R.id.ll_section_tutorial, 5);
        sViewsWithIds.put(R.id.ll_sleep, 6);
        sViewsWithIds.put(R.id.textView133, 7);
        sViewsWithIds.put(R.id.textView134, 8);
        sViewsWithIds.put(R.id.textView135, 9);
        sViewsWithIds.put(R.id.tv_button_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingHomeSectionCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids; a slot left unfilled because its id is missing
        // from the layout reaches the cast as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.card_cycle_whole is slot 1, so bindings[1] must be a CardView;
        // R.id.tv_button_submit is slot 10 and is cast to TextView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is ever registered and there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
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
