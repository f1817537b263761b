/*
 * Maps the goal-item row's views by id and holds a goal-item value that nothing on screen reads.
 * The three views are handed to the superclass for direct use by callers. setGoalItem only stores
 * the value, and executeBindings clears the dirty bits without touching any view. The only bit
 * ever set here comes from invalidateAll.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemMuseGtagGoalBindingImpl extends ItemMuseGtagGoalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of these views has an id but no bound expression, so they are located by id into
        // slots 1 to 3, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.iv_selector, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ItemMuseGtagGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root card and 1 to 3 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMuseGtagGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set in the dirty flags, so hasPendingBindings is true just
                // until the next executeBindings pass.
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
        // Id 30 is the only variable this layout accepts. Every other id returns false.
        if (30 == variableId) {
            setGoalItem((com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoalItem(@Nullable com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel GoalItem) {
        // Stores the item for getGoalItem only. It sets no dirty bit and requests no rebind.
        this.mGoalItem = GoalItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bits without updating any view, since no view in this row reads a
            // variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalItem
        flag 1 (0x2L): null
    flag mapping end*/
}
