/*
 * Colors the card of a weight-slider item from one nullable Boolean, selected. setSelected and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock. If either bit was set, it paints cardBars white
 * when selected is true and grey when it is false or null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemCustomWeightSliderBindingImpl extends ItemCustomWeightSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemCustomWeightSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are used: the root LinearLayout fills index 0 and the CardView fills
        // index 1. There are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCustomWeightSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings has already located these views, so their layout tags are cleared before the
        // root is tagged with this binding.
        this.cardBars.setTag(null);
        this.llSliderItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2. That bit is
                // kept apart from the 0x1 that setSelected sets, but executeBindings treats both
                // alike through mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the generated id of the "selected" variable
        if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setSelected that runs
            // during this pass therefore sets fresh bits and schedules another rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        int colorRes = 0;
        boolean selectedJavaLangBoolean = false;
        boolean selected1 = false;

        // Example: setSelected(null) sets 0x1, so the mask matches. safeUnbox turns null into
        // false, and colorRes becomes the grey resource.
        if ((dirtyFlags & 0x3L) != 0) {



                // read selected
                selectedJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedJavaLangBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(selectedJavaLangBoolean) {
                    selected1 = true;
            } else {
                    selected1 = false;
            }


            if(selected1) {
                colorRes = R.color.white;
            } else {
                colorRes = com.facebook.R.color.material_grey_800;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // colorRes is never 0 here, because the same mask guarded its assignment above.
            this.cardBars.setCardBackgroundColor(getColorFromResource(this.cardBars, colorRes));
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2, so a pending
     * rebind is reported from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
