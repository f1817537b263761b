/*
 * Fills one history row from two WeightLog objects. model supplies the date and weight texts, and
 * the pair model/prevModel supplies a difference line whose text, colour and visibility are worked
 * out together. Each setter records its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, computes the values, and writes only the views whose
 * inputs changed.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One weight log: its date and weight, and the change from the entry logged before it
 * (prevModel), green when the weight did not go up. Without a previous entry the change is
 * hidden.
 */
public class ItemGtagWeightLogHistoryBindingImpl extends ItemGtagWeightLogHistoryBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id, at index 4. Indices 1 to 3 are the TextViews without ids,
        // found by their tags and kept in the fields below.
        sViewsWithIds.put(R.id.ll_item_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows model.dateFormatted().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows model.weightString().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The difference line: its text comes from WeightLog.setWeightDifference, it is coloured
     * green_text or red_text, and it is gone when there is no prevModel.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGtagWeightLogHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: the root, the three tagged TextViews and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGtagWeightLogHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag, so the next pass runs every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 39 and 48 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves both fields unchanged and returns false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.room.entity.gtag.WeightLog) variable);
        }
        else if (48 == variableId) {
            setPrevModel((com.privanix.musewatch.room.entity.gtag.WeightLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.room.entity.gtag.WeightLog Model) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPrevModel(@Nullable com.privanix.musewatch.room.entity.gtag.WeightLog PrevModel) {
        // Same steps as setModel but on bit 0x2, which refreshes only the difference line, not the
        // date or weight.
        this.mPrevModel = PrevModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore leaves a fresh bit and its own rebind for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.room.entity.gtag.WeightLog model = mModel;
        com.privanix.musewatch.room.entity.gtag.WeightLog prevModel = mPrevModel;
        java.lang.String modelDateFormatted = null;
        java.lang.String modelWeightString = null;
        java.lang.String weightLogSetWeightDifferenceModelPrevModel = null;
        boolean prevModelJavaLangObjectNull = false;
        boolean modelIsChangeInGreenPrevModel = false;
        int prevModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int modelIsChangeInGreenPrevModelGreenTextRedText = 0;

        // 0x7 means any of model, prevModel or invalidate is set. The difference values depend on
        // both logs, so any of the three recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means model or invalidate is set. For example, after only setPrevModel the flags
            // are 0x2, and 0x2 & 0x5 is 0, so the date and weight are neither read nor written
            // again.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.dateFormatted()
                        modelDateFormatted = model.dateFormatted();
                        // read model.weightString()
                        modelWeightString = model.weightString();
                    }
            }

                // read prevModel != null
                prevModelJavaLangObjectNull = (prevModel) != (null);
                // With a null model the flag stays false, so the colour below falls to red_text.
                if (model != null) {
                    // read model.isChangeInGreen(prevModel)
                    modelIsChangeInGreenPrevModel = model.isChangeInGreen(prevModel);
                }


                // read prevModel != null ? View.VISIBLE : View.GONE
                prevModelJavaLangObjectNullViewVISIBLEViewGONE = ((prevModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isChangeInGreen(prevModel) ? @color/green_text : @color/red_text
                modelIsChangeInGreenPrevModelGreenTextRedText = ((modelIsChangeInGreenPrevModel) ? (getColorFromResource(this.mboundView3, R.color.green_text)) : (getColorFromResource(this.mboundView3, R.color.red_text)));
                // This is called only when prevModel is non-null. Otherwise the text stays null
                // while the view is hidden.
                if (prevModelJavaLangObjectNull) {
                    // read WeightLog.setWeightDifference(model, prevModel)
                    weightLogSetWeightDifferenceModelPrevModel = com.privanix.musewatch.room.entity.gtag.WeightLog.setWeightDifference(model, prevModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The date goes to mboundView1 and the weight to mboundView2. A null model writes null
            // text to both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWeightString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text, colour and visibility are written together, and all three come from the same
            // model/prevModel pair read at the start of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weightLogSetWeightDifferenceModelPrevModel);
            this.mboundView3.setTextColor(modelIsChangeInGreenPrevModelGreenTextRedText);
            this.mboundView3.setVisibility(prevModelJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): prevModel
        flag 2 (0x4L): null
    flag mapping end*/
}
