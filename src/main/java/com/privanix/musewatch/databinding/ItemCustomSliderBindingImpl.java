/*
 * Drives one slider item from three values: Position decides whether the time label shows,
 * Selected picks the card's background color, and Time sets the label's text. Each setter marks
 * its own bit (0x1, 0x2 or 0x4) and invalidateAll marks 0x8. executeBindings tests each value's
 * bit together with 0x8, so a change to one value touches only the views it feeds, while a full
 * invalidate refreshes all of them. Nulls fall back through safeUnbox: a missing position counts
 * as 0 and hides the label, and a missing Selected counts as false.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;

public class ItemCustomSliderBindingImpl extends ItemCustomSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the LinearLayout needs an id-only slot, number 3; slots 0 to 2 come from the
        // layout's bound views.
        sViewsWithIds.put(R.id.ll_slider_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // runtime properties
    @NonNull
    private long mDirtyFlags = -1L;

    public ItemCustomSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, cover the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card, slot 3 the LinearLayout and slot 2 the time label, given in the
        // order the base constructor expects.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardBars.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x8, which each of the three tests in executeBindings includes,
                // so the first pass applies every value.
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and sets nothing.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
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
        java.lang.Integer position = mPosition;
        java.lang.Boolean selected = mSelected;
        java.lang.String time = mTime;
        int positionIntegerModInt2 = 0;
        boolean boolPositionIntegerModInt2Int0 = false;
        int androidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int cardBarsAndroidColorWhiteCardBarsAndroidRColorMaterialGrey800 = 0;
        boolean selectedBoolean = false;

        // 0x9 is the Position bit 0x1 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // Odd positions show the label. For example, 3 % 2 = 1 gives VISIBLE and 4 % 2 = 0
                // gives INVISIBLE. The Java remainder keeps the sign, so -3 % 2 = -1 is still
                // nonzero and also shows the label. A null position unboxes to 0 and hides it.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read (position) % (2)
                    positionIntegerModInt2 = ((ViewDataBinding.safeUnbox(position)) % (2));
                }
            // read (position) % (2) != 0
            boolPositionIntegerModInt2Int0 = (positionIntegerModInt2) != (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(boolPositionIntegerModInt2Int0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (position) % (2) != 0 ? View.VISIBLE : View.INVISIBLE
            androidViewViewVISIBLEAndroidViewViewINVISIBLE = ((boolPositionIntegerModInt2Int0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0xa is the Selected bit 0x2 plus 0x8. True gives a white card, and false or null gives
        // the material_grey_800 color.
        if ((dirtyFlags & 0xaL) != 0) {


            // read selected
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read selected ? @color/white : @color/material_grey_800
            cardBarsAndroidColorWhiteCardBarsAndroidRColorMaterialGrey800 = ((selectedBoolean) ? (getColorFromResource(cardBars, R.color.white)) : (getColorFromResource(cardBars, com.facebook.R.color.material_grey_800)));
        }
        // The color is computed and applied under the same mask, so on a pass where 0xa is clear
        // the card keeps its earlier color.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardBars.setCardBackgroundColor(cardBarsAndroidColorWhiteCardBarsAndroidRColorMaterialGrey800);
        }
        // Visibility is applied only when Position or a full invalidate is pending, so a change to
        // Time alone leaves the label's visibility as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvTime.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        // 0xc is the Time bit 0x4 plus 0x8, so the text is set on a Time change or a full
        // invalidate, separately from visibility. A label made INVISIBLE still receives its text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): Selected
        flag 2 (0x4L): Time
        flag 3 (0x8L): null
    flag mapping end*/
}
