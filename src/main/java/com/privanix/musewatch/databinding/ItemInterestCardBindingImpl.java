/*
 * Keeps the interest card views in step with one Interest: the title comes from its name, the
 * people count from getPeopleInterested, and the tick shows only when isChecked is true.
 * setInterest stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings consumes both bits under the lock and refreshes all three views whenever
 * either is set. No observable fields are tracked, so edits inside the same Interest object appear
 * only after setInterest or invalidateAll is called again.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemInterestCardBindingImpl extends ItemInterestCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id, so they take slots 4 to 6 after the tagged slots 0
        // to 3.
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.ll_icon, 5);
        sViewsWithIds.put(R.id.ic_icon, 6);
    }

    public ItemInterestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the title, 2 the people count, 3 the
        // tick, and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInterestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6 goes to icIcon and slot 0 to
        // llMain.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvTick.setTag(null);
        this.llMain.setTag(null);
        this.tvPeopleJoined.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass fills the views even while the interest
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which alone satisfies the 0x3 mask used in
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
        // Only id 33 is handled; anything else returns false so callers know this layout lacks
        // that variable.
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
        // interest != null
        boolean interestJavaLangObjectNull = false;
        // interest.name
        java.lang.String interestName = null;
        // interest.peopleInterested
        java.lang.String interestPeopleInterested = null;
        // ViewVisible(interest.isChecked)
        int ViewVisibleInterestIsChecked = 0;
        // interest
        com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel.Data.Interest interest = mInterest;
        // interest.isChecked
        boolean interestIsChecked = false;



        interestJavaLangObjectNull = (interest) != (null);
        // Mask 0x3 matches both a new interest (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (interestJavaLangObjectNull) {

                interestName = interest.name;
                interestPeopleInterested = interest.getPeopleInterested();

                // Read as a plain field, so the value at bind time is used, and toggling it later
                // changes nothing until the next rebind.
                interestIsChecked = interest.isChecked;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(interestIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read interest.isChecked ? View.VISIBLE : View.GONE
            ViewVisibleInterestIsChecked = ((interestIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.cvTick.setVisibility(ViewVisibleInterestIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleJoined, interestPeopleInterested);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, interestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interest
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !interest.isChecked
        flag 3 (0x8L): interest.isChecked
    flag mapping end*/
}
