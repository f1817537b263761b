/*
 * Binds one food-log entry to a row layout. setModel stores the entry and marks it dirty, and
 * executeBindings later copies its date, food names, meal type and calorie total into four text
 * views. A long of dirty bits, guarded by the instance lock, records what changed: 0x1 is the
 * model and 0x2 is set by invalidateAll. Either bit makes the next pass rewrite every text. The
 * constructor must finish mapping views before invalidateAll schedules the first pass.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemGtagHomeGlucoseDayHistoryBindingImpl extends ItemGtagHomeGlucoseDayHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are pinned to slots 5 to 7 of the bindings array.
     * Slots 0 to 4 hold the root and the bound views, which are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.imageView24, 6);
        sViewsWithIds.put(R.id.iv_expand_1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGtagHomeGlucoseDayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, the highest slot used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGtagHomeGlucoseDayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which is also why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, or views end up in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are only needed to find views while mapping, so they are cleared once each view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView83.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every text is written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any earlier bits are dropped, but 0x2 alone
                // is enough to rewrite every view.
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
        // Only variable id 39 is accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // The flags are copied and cleared under the lock. A setModel call that arrives while
            // views are being written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateFormatted = null;
        java.lang.String javalangStringMealType = null;
        // The field is read once into a local, so the whole pass uses one model even if setModel
        // runs meanwhile.
        com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined model = mModel;
        java.lang.String model_dateFormatted = null;
        java.lang.String javalangStringFoodLogTotalCalories = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelFoodLogTotalCaloriesInt0 = 0;
        java.lang.String modelGetFoodNamesJoined = null;
        com.privanix.musewatch.room.entity.gtag.FoodLog modelFoodLog = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: three texts become null and the
                // calorie text becomes "0".
                if (model != null) {
                    // read model.dateFormatted
                    model_dateFormatted = model.dateFormatted();
                    // read model.foodLog
                    modelFoodLog = model.foodLog;
                    // read model.getFoodNamesJoined()
                    modelGetFoodNamesJoined = model.getFoodNamesJoined();
                }
                // This also covers a model whose foodLog is null, in which case the meal type
                // stays null and the calories stay 0.
                if (modelFoodLog != null) {
                    // read model.foodLog.totalCalories
                    androidxDatabindingViewDataBindingSafeUnboxModelFoodLogTotalCaloriesInt0 = modelFoodLog.totalCalories;
                    // read model.foodLog.getFormattedMealType()
                    javalangStringMealType = modelFoodLog.getFormattedMealType();
                }


                // read "" + model.foodLog.totalCalories
                javalangStringFoodLogTotalCalories = "" + androidxDatabindingViewDataBindingSafeUnboxModelFoodLogTotalCaloriesInt0;
                dateFormatted = model_dateFormatted;
        }
        // This uses the same mask as above, so views are only written in a pass that has just read
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javalangStringFoodLogTotalCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView83, dateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, modelGetFoodNamesJoined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, javalangStringMealType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
