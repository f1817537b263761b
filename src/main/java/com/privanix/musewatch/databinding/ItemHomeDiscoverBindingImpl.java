/*
 * Writes the tutorial model's heading into the section's title TextView. The RecyclerView is only
 * found and passed to the base class. setTutorialModel sets bit 0x1 and invalidateAll sets 0x2,
 * and executeBindings reads the heading again when either bit is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The heading comes from tutorialModel.
 */
public class ItemHomeDiscoverBindingImpl extends ItemHomeDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id, at index 2. The heading TextView has none and is found at index
        // 1 by its tag.
        sViewsWithIds.put(R.id.rv_holder, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the heading text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: root, heading and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag from the mapping below. It alone is enough for
                // executeBindings to run the heading branch.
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
        // 62 is the id setTutorialModel passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (62 == variableId) {
            setTutorialModel((com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialModel(@Nullable com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel TutorialModel) {
        // The field is set first, so the pass scheduled below reads the new model.
        this.mTutorialModel = TutorialModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for the @Bindable field declared in the base class.
        notifyPropertyChanged(62);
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
            // The flags are taken and cleared in one locked step. A setter that runs during the
            // pass then leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialModelHeading = null;
        com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel tutorialModel = mTutorialModel;

        // 0x3 means the model changed or a full refresh was asked for. For example,
        // setTutorialModel(null) sets 0x1, 0x1 & 0x3 is non-zero, the heading stays null, and the
        // TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tutorialModel != null) {
                    // read tutorialModel.getHeading
                    tutorialModelHeading = tutorialModel.getHeading();
                }
        }
        // The same mask as above, so the heading is written only in a pass where it was worked out
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tutorialModelHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialModel
        flag 1 (0x2L): null
    flag mapping end*/
}
