/*
 * Fills a meal row from a joined food-log/fuel-score record: food name, meal type, a score text
 * with its color, and a date line that depends on the single-day flag. setModel and setIsSingleDay
 * record dirty bits 0x1 and 0x2 under the lock and request a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots those bits and widens its local copy with derived bits, 0x8/0x10 for
 * the date choice and 0x100 when a score log exists. That lets later steps test one bit instead of
 * repeating the condition. Score and name views refresh on model or invalidate, and the date view
 * on any of the three bits.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemMuseGtagFuelMealBindingImpl extends ItemMuseGtagFuelMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is located by id alone, so every slot in the mapped array is a view with a
        // bound expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView scoreView;

    public ItemMuseGtagFuelMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 card, 1 mealTime, 2 mealType, 3 meal, 4 score. The superclass takes them in the
        // order meal, mealTime, mealType, which is why the indices below are 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMuseGtagFuelMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[4];
        this.scoreView.setTag(null);
        this.meal.setTag(null);
        this.mealTime.setTag(null);
        this.mealType.setTag(null);
        setRootTag(root);
        // Runs last, once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x5 and 0x7 masks, so a full pass refreshes every
                // view.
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
        // Ids 39 and 36 match the ones passed to notifyPropertyChanged below. Unknown ids return
        // false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined) variable);
        }
        else if (36 == variableId) {
            setIsSingleDay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsSingleDay(@Nullable Boolean IsSingleDay) {
        this.mIsSingleDay = IsSingleDay;
        synchronized(this) {
            // Bit 0x2 is inside 0x7 but not 0x5, so a flag change redraws only the date line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            // The copy and clear happen together under the lock, so a concurrent setter's bit is
            // either in this snapshot or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined model = mModel;
        boolean isSingleDay = false;
        com.privanix.musewatch.room.entity.gtag.FuelScoreLog modelFuelScoreLog = null;
        com.privanix.musewatch.room.entity.gtag.FoodLogSimple modelFoodLogSimple = null;
        java.lang.Integer modelScoreColorRange = null;
        boolean modelFuelScoreLog1 = false;
        int ViewDataBindingSafeUnboxModelScoreColorRange = 0;
        java.lang.String modelFoodLogSimpleFormattedMealType = null;
        java.lang.String ScoreLogTotalScoreScoreLog = null;
        java.lang.Boolean isSingleDay1 = mIsSingleDay;
        boolean boolContinued = false;
        java.lang.String modelFoodLogSimpleDateFormatted = null;
        java.lang.String modelFoodLogSimpleDateFormattedAllDay = null;
        java.lang.String modelFoodLogSimpleFuelScoreLogNAScoreLog = null;
        java.lang.String modelFoodLogSimpleFoodName = null;
        java.lang.String isSingleDayFormattedDate = null;
        int isGrey = 0;

        // Mask 0x5 covers a model change or a full invalidate. The local dirtyFlags can gain extra
        // bits below that never reach mDirtyFlags.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.fuelScoreLog
                    modelFuelScoreLog = model.fuelScoreLog;
                    // read model.foodLogSimple
                    modelFoodLogSimple = model.foodLogSimple;
                }
                if (model != null) {
                    // read model.ScoreColorRange
                    modelScoreColorRange = model.getScoreColorRange();
                }


                // read model.fuelScoreLog != null
                modelFuelScoreLog1 = (modelFuelScoreLog) != (null);
                // read ViewDataBinding.safeUnbox(model.ScoreColorRange)
                ViewDataBindingSafeUnboxModelScoreColorRange = ViewDataBinding.safeUnbox(modelScoreColorRange);
            // Records the outcome as 0x100 (score log present) or 0x80. The 0x100 test further
            // down then knows totalScore is safe to read.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelFuelScoreLog1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (modelFoodLogSimple != null) {
                // read model.foodLogSimple.formattedMealType
                modelFoodLogSimpleFormattedMealType = modelFoodLogSimple.getFormattedMealType();
                // read model.foodLogSimple.foodName
                modelFoodLogSimpleFoodName = modelFoodLogSimple.foodName;
            }


            // read (ViewDataBinding.safeUnbox(model.ScoreColorRange)) == (-1)
            boolContinued = (ViewDataBindingSafeUnboxModelScoreColorRange) == (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(boolContinued) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // grey when no score color range is set, yellow otherwise
                isGrey = getColorFromResource(scoreView, boolContinued ? R.color.grey_dark : R.color.muse_gtag_yellow);
        }
        // A null isSingleDay unboxes to false and so selects the all-day date format.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isSingleDay == true
                isSingleDay = ViewDataBinding.safeUnbox(isSingleDay1);

            // Exactly one of 0x10 (single day) or 0x8 is added here, so the 0x18 block below runs
            // whenever this block did.
            if((dirtyFlags & 0x7L) != 0) {
                if(isSingleDay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {



                // Read again here because when only the single-day bit changed, the 0x5 block
                // above was skipped and modelFoodLogSimple is still null.
                if (model != null) {
                    // read model.foodLogSimple
                    modelFoodLogSimple = model.foodLogSimple;
                }




                // True uses dateFormatted() and false uses dateFormattedAllDay(). With no
                // foodLogSimple either way the date text becomes null.
                if (isSingleDay) {



                    if (modelFoodLogSimple != null) {
                        // read model.foodLogSimple.dateFormatted
                        modelFoodLogSimpleDateFormatted = modelFoodLogSimple.dateFormatted();
                    }


                    isSingleDayFormattedDate = modelFoodLogSimpleDateFormatted;
                }
                else {



                    if (modelFoodLogSimple != null) {
                        // read model.foodLogSimple.dateFormattedAllDay
                        modelFoodLogSimpleDateFormattedAllDay = modelFoodLogSimple.dateFormattedAllDay();
                    }


                    isSingleDayFormattedDate = modelFoodLogSimpleDateFormattedAllDay;
                }
        }


        // Only reached when the 0x100 bit shows a score log was present, so the log's totalScore
        // is read.
        if ((dirtyFlags & 0x100L) != 0) {
                // read "" + model.fuelScoreLog.totalScore
                ScoreLogTotalScoreScoreLog = "" + (modelFuelScoreLog != null ? modelFuelScoreLog.totalScore : 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a log with totalScore 72 shows "72", and a missing log shows "NA".
                modelFoodLogSimpleFuelScoreLogNAScoreLog = modelFuelScoreLog1 ? ScoreLogTotalScoreScoreLog : "NA";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The score text and its color are applied together, both derived in the 0x5 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, modelFoodLogSimpleFuelScoreLogNAScoreLog);
            this.scoreView.setTextColor(isGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meal, modelFoodLogSimpleFoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealType, modelFoodLogSimpleFormattedMealType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Refreshed on 0x7 so it follows either a model change or a single-day change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealTime, isSingleDayFormattedDate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSingleDay
        flag 2 (0x4L): null
    flag mapping end*/
}
