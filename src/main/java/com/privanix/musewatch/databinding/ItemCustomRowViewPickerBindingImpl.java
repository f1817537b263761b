/*
 * Turns the Selecetd flag into the look of one picker row. True paints both texts white and shows
 * the two cards in slots 1 and 4. False or null paints the texts with the material_grey_800 color
 * and makes the cards INVISIBLE, so they still take up space. setSelecetd stores the value, marks
 * bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings runs its updates
 * when either bit is set, so the first pass applies colors and visibility even before any value is
 * given.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemCustomRowViewPickerBindingImpl extends ItemCustomRowViewPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot; the constructor's casts show that all five slots come
        // from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;

    // runtime properties
    @NonNull
    private long mDirtyFlags = -1L;

    public ItemCustomRowViewPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCustomRowViewPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the bottom text and slot 2 the top text, so the constructor's argument order
        // does not follow slot order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and on its own it passes the 0x3 test in
                // executeBindings.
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
        // Only id 50 is accepted. Any other id returns false, and a value that is not a Boolean
        // fails at the cast.
        if (50 == variableId) {
            setSelecetd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelecetd(@Nullable java.lang.Boolean Selecetd) {
        this.mSelecetd = Selecetd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selecetd = mSelecetd;
        int androidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int bottomTextAndroidColorWhiteBottomTextAndroidRColorMaterialGrey800 = 0;
        int topTextAndroidColorWhiteTopTextAndroidRColorMaterialGrey800 = 0;

        // 0x3 is 0x1 | 0x2, so either a new Selecetd value or a full invalidate recomputes all
        // four view properties together. A null value unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {


            // read selecetd
            boolean selecetdBoolean = ViewDataBinding.safeUnbox(selecetd);
            // The higher bits are set only in the local copy, and 0x80 is the one read later to
            // choose visibility. For example, true sets 0x80, 0x8 and 0x20, giving white text and
            // VISIBLE cards; false sets 0x40, 0x4 and 0x10, giving grey text and INVISIBLE cards.
            if((dirtyFlags & 0x3L) != 0) {
                if(selecetdBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }


            // read selecetd ? @color/white : @color/material_grey_800
            bottomTextAndroidColorWhiteBottomTextAndroidRColorMaterialGrey800 = ((selecetdBoolean) ? (getColorFromResource(bottomText, R.color.white)) : (getColorFromResource(bottomText, com.facebook.R.color.material_grey_800)));


            if((dirtyFlags & 0x3L) != 0) {
                if(selecetdBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read selecetd ? @color/white : @color/material_grey_800
            topTextAndroidColorWhiteTopTextAndroidRColorMaterialGrey800 = ((selecetdBoolean) ? (getColorFromResource(topText, R.color.white)) : (getColorFromResource(topText, com.facebook.R.color.material_grey_800)));
        // The cards get VISIBLE only when bit 0x80 was set above, which happens exactly when
        // selecetdBoolean is true.
        androidViewViewVISIBLEAndroidViewViewINVISIBLE = ((dirtyFlags & 0x80L) != 0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Each text color is resolved against its own view through getColorFromResource, and both
        // cards share the one visibility value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomText.setTextColor(bottomTextAndroidColorWhiteBottomTextAndroidRColorMaterialGrey800);
            this.mboundView1.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView4.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.topText.setTextColor(topTextAndroidColorWhiteTopTextAndroidRColorMaterialGrey800);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): selecetd
        flag 1 (0x2L): null
    flag mapping end*/
}
