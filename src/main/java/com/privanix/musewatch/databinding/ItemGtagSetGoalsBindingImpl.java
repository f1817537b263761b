/*
 * Fills one goal row from a goal model: its icon, title and description, plus a selected or
 * unselected background on the selector image, with the whole row clickable. Setters record a
 * dirty bit under the object lock and request a rebind. executeBindings takes and clears the bits
 * and refreshes the views when the model changed or after invalidateAll. The row's click callback
 * reads the model and listener at click time and hands the model to the listener, so replacing the
 * listener needs no view update.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemGtagSetGoalsBindingImpl extends ItemGtagSetGoalsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: nothing is included and no view is found by id alone, so bound views come
     * from their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback563;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns 5 tagged views: index 0 is the root ConstraintLayout, 1 the selector
     * image, 2 the icon, 3 the title and 4 the description text.
     */
    public ItemGtagSetGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGtagSetGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent constructor in its own parameter order, which differs from the
        // array order: bindings[2] becomes imageView24 and bindings[1] ivSelector.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that were used to find the views leaves those tags free for other
        // code.
        this.imageView24.setTag(null);
        this.ivSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView82.setTag(null);
        this.textView96.setTag(null);
        setRootTag(root);
        // listeners
        mCallback563 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // There is one click callback, with source id 1; the first full bind queued here attaches
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4, the full-refresh marker that
                // also triggers attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including right after construction until the first
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 39 and 13 return false; a value of the wrong type for a known id fails
        // the cast.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.GtagSetGoal) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter.GoalClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.GtagSetGoal Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty and is set under the same lock that executeBindings
            // uses to take the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter.GoalClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 changes no view, because the click callback reads mClickListener when the
            // row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked and there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bit map: 0x1 model, 0x2 listener, 0x4 full refresh; taking and clearing under the
            // lock keeps a bit set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.GtagSetGoal model = mModel;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter.GoalClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable modelIcon = null;
        java.lang.String modelDescription = null;

        // Mask 0x5 means a model change or a full refresh; a pass started only by the listener
        // setter updates nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves icon, title and description null and gives the selector the
                // unselected background.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.icon
                    modelIcon = model.icon;
                    // read model.description
                    modelDescription = model.description;
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                }
            android.graphics.drawable.Drawable ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView = null;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read model.isSelected ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
            ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView = ((modelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), R.drawable.background_radio_button_unselected_view)));

            // The icon comes straight from the model's drawable, while the selector background is
            // loaded through AppCompatResources using the selector's own context.
            if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView24, modelIcon);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelector, ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, modelDescription);
            }
            // Attaches the row listener only on a full refresh, so it is set once per
            // invalidateAll.
            if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView0.setOnClickListener(mCallback563);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.GtagSetGoal model = mModel;
        // clickListener
        com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter.GoalClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId is ignored because there is only one callback; a null listener makes the tap a
        // no-op, and the model passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(model);
        }
    }
}
