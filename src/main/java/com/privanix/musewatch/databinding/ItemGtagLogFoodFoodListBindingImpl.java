/*
 * Binds one row of the food log list. A FoodLogListModel supplies the name and calorie texts, and
 * a selected flag switches the row's icon, container background and animated visibility. Setters
 * store a value, OR a bit into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 marks the model, 0x2
 * the selected flag and 0x4 a full refresh, and the bits are read and written under the object's
 * lock.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemGtagLogFoodFoodListBindingImpl extends ItemGtagLogFoodFoodListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two layout ids to slots 5 and 6 of the bindings array, so those views are found by
        // id; the remaining slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_container, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemGtagLogFoodFoodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGtagLogFoodFoodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the mapped views; setRootTag then ties the root view to this
        // binding.
        this.imageView30.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCalories.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows its data even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. Both masks 0x5 and
                // 0x6 in executeBindings match 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass of executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 26 is the food model and 53 the selected flag. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (26 == variableId) {
            setFoodListModel((com.privanix.musewatch.models.gtag.FoodLogListModel) variable);
        }
        else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoodListModel(@Nullable com.privanix.musewatch.models.gtag.FoodLogListModel FoodListModel) {
        this.mFoodListModel = FoodListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so field changes
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called while views are
            // being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodListModelCalories = null;
        com.privanix.musewatch.models.gtag.FoodLogListModel foodListModel = mFoodListModel;
        java.lang.String foodListModelFoodName = null;
        boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedBO = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedAN = false;
        Drawable selectedMboundView3AndroidDrawableBackgroundButtonRoundedBorderGtagActionViewDroidBackgroundButtonRoundedBorder = null;
        Drawable selectedBoolValueDroidDrawableIcCheckMarkOnlyJavaLangObjectNull = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null, and the text views are given null.
                if (foodListModel != null) {
                    // read foodListModel.calories
                    foodListModelCalories = foodListModel.calories;
                    // read foodListModel.foodName
                    foodListModelFoodName = foodListModel.foodName;
                }
        }
        // Example: after setSelected(true) only bit 0x2 is set. 0x2 & 0x5 is 0, so the texts are
        // left alone. 0x2 & 0x6 is nonzero, so the icon becomes ic_check_mark_only and the
        // container gets the gtag action border.
        if ((dirtyFlags & 0x6L) != 0) {

                com.privanix.musewatch.widget.ViewVisibleAnims.setRotateVisibility(this.imageView30, selected);

            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedAN = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedBO = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                // read selected ? @drawable/background_button_rounded_border_gtag_action : @drawable/background_button_rounded_border
                selectedMboundView3AndroidDrawableBackgroundButtonRoundedBorderGtagActionViewDroidBackgroundButtonRoundedBorder = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedAN) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_button_rounded_border_gtag_action)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_button_rounded_border)));
                // read selected ? @drawable/ic_check_mark_only : @drawable/ic_add_circle
                selectedBoolValueDroidDrawableIcCheckMarkOnlyJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanSelectedBO) ? (AppCompatResources.getDrawable(imageView30.getContext(), R.drawable.ic_check_mark_only)) : (AppCompatResources.getDrawable(imageView30.getContext(), R.drawable.ic_add_circle)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView30, selectedBoolValueDroidDrawableIcCheckMarkOnlyJavaLangObjectNull);
                com.privanix.musewatch.widget.ViewVisibleAnims.setAnimVisibility(this.mboundView3, selected);

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, selectedMboundView3AndroidDrawableBackgroundButtonRoundedBorderGtagActionViewDroidBackgroundButtonRoundedBorder);
        }
        // Runs only when the model changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalories, foodListModelCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, foodListModelFoodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
