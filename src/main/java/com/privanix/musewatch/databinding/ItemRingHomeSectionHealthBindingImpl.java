/*
 * Binds the health section layout to concrete views: the static table assigns nine view IDs to
 * slots 1 to 9, and the public constructor lets mapBindings fill a ten-slot array from the root.
 * The private constructor hands the slots to the parent's fields and keeps the untagged root
 * itself. The dirty mask, read and written under the object lock, drives the rebind cycle, which
 * has no expressions to evaluate and only clears the mask.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingHomeSectionHealthBindingImpl extends ItemRingHomeSectionHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView131, 1);
        sViewsWithIds.put(R.id.ll_vitals, 2);
        sViewsWithIds.put(R.id.bottom_text_8, 3);
        sViewsWithIds.put(R.id.linearLayout31, 4);
        sViewsWithIds.put(R.id.imageView52, 5);
        sViewsWithIds.put(R.id.imageView50, 6);
        sViewsWithIds.put(R.id.ll_sleep, 7);
        sViewsWithIds.put(R.id.imageView53, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
    }
    /**
     * The root LinearLayout has no ID in the table, so it takes slot 0 and is held here rather
     * than in a parent field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingHomeSectionHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed parameters by the table, e.g. R.id.line_chart was put at 9, so bindings[9]
        // becomes the LineChart argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.privanix.charts.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 1, so hasPendingBindings reports true until the first pass runs.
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
        // There are no variables; no id is stored and true comes back regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
