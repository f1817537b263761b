/*
 * Concrete binding for the sizes row. It finds the root LinearLayout by tag and the three
 * id-bearing views by id, and hands those three to the base constructor. It stores model, clicker
 * and context without updating any view. executeBindings only clears the dirty bits, so the views
 * are driven directly through the base class fields.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingBuyMoreSizesBindingImpl extends ItemRingBuyMoreSizesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is paired with a fixed slot in the bindings array: tv_head 1, sp_size 2,
        // imageView46 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.sp_size, 2);
        sViewsWithIds.put(R.id.imageView46, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingBuyMoreSizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingBuyMoreSizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, so index 3 becomes imageView46 and index 1 becomes
        // tvHead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that bind on this view finds this binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 only forces one pass, and that pass has nothing to bind.
                mDirtyFlags = 0x8L;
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
        // Ids 39, 14 and 18 route to setModel, setClicker and setContext; an unknown id returns
        // false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingOrderProductModel) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker) variable);
        }
        else if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingOrderProductModel Model) {
        // These setters only store the value; none of them sets a flag or requests a rebind, so no
        // view reacts.
        this.mModel = Model;
    }
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
