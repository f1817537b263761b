/*
 * Shows one Interest in the read-only card by writing its name into the title; the icon and
 * containers are only held as references. setInterest sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears them under the lock and rewrites the title when either is set.
 * No fields are observed, so a changed name inside the same Interest shows only after another
 * setInterest or invalidateAll.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemInterestCardShowBindingImpl extends ItemInterestCardShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are filled by id; slots 0 and 1 are the tagged root and title.
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.ll_icon, 3);
        sViewsWithIds.put(R.id.ic_icon, 4);
    }

    public ItemInterestCardShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, cast in the private constructor into the base class fields in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInterestCardShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views have their tags cleared; the id-mapped views keep theirs.
        this.llMain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and sets the title, which stays empty while no interest is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 33 is the only variable; any other id returns false.
        if (33 == variableId) {
            setInterest((com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel.Data.Interest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterest(@Nullable com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel.Data.Interest Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // interest != null ? interest.name : null
        java.lang.String interestNameInterestNullInterestNameNull = null;
        // interest != null
        boolean interestJavaLangObjectNull = false;
        // interest
        com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel.Data.Interest interest = mInterest;


        interestJavaLangObjectNull = (interest) != (null);
        // The name is read on every pass regardless of the flags, but written to the view only
        // when mask 0x3 matches. A null interest leaves the text null, so the title shows empty.
        if (interestJavaLangObjectNull) {


            interestNameInterestNullInterestNameNull = interest.name;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, interestNameInterestNullInterestNameNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interest
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
