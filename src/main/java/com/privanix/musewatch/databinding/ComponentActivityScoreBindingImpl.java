/*
 * Fills the component_activity_score views from an ActivityScoreModel: a heading, the current
 * score and the score change, whose text colour also comes from the model. The setter and
 * invalidateAll mark bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings clears
 * those bits under the lock and, if any were set, reads all four model getters and writes the
 * three texts and the colour in one pass. Every bit shares the same 0x3 mask, so any change
 * rewrites all of the views.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The heading, the score and the change (with its colour) come from activityScoreModel.
 */
public class ComponentActivityScoreBindingImpl extends ComponentActivityScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the five requested from mapBindings. Slots 0 to 3 hold the root and the three
        // TextViews read in the private constructor.
        sViewsWithIds.put(R.id.ll_activty_score, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ComponentActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are watched, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending, including the all-ones start value, with the
                // single full-invalidation bit.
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
        // Only id 4 is accepted, the id that setActivityScoreModel passes to
        // notifyPropertyChanged. A non-null value of another type makes the cast throw.
        if (4 == variableId) {
            setActivityScoreModel((com.privanix.musewatch.components.models.ActivityScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityScoreModel(@Nullable com.privanix.musewatch.components.models.ActivityScoreModel ActivityScoreModel) {
        this.mActivityScoreModel = ActivityScoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the flags inside the lock lets a setter running during the bind
            // schedule its own rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String activityScoreModelActivityType = null;
        java.lang.String activityScoreModelCurrentScore = null;
        java.lang.String activityScoreModelScoreChange = null;
        // Stays 0 when the model is null. As a colour int, 0 is fully transparent, so the change
        // text is then drawn invisibly.
        int activityScoreModelScoreChangeColor = 0;
        com.privanix.musewatch.components.models.ActivityScoreModel activityScoreModel = mActivityScoreModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (activityScoreModel != null) {
                    // read activityScoreModel.getActivityType
                    activityScoreModelActivityType = activityScoreModel.getActivityType();
                    // read activityScoreModel.getCurrentScore
                    activityScoreModelCurrentScore = activityScoreModel.getCurrentScore();
                    // read activityScoreModel.getScoreChange
                    activityScoreModelScoreChange = activityScoreModel.getScoreChange();
                    // read activityScoreModel.getScoreChangeColor
                    activityScoreModelScoreChangeColor = activityScoreModel.getScoreChangeColor();
                }
        }
        // Example: after construction the flags are 0x2, and setting a model makes them 0x3. In
        // both cases 0x3 & 0x3 is non-zero, so all four values are written together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityScoreModelActivityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityScoreModelCurrentScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityScoreModelScoreChange);
            this.mboundView3.setTextColor(activityScoreModelScoreChangeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityScoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
