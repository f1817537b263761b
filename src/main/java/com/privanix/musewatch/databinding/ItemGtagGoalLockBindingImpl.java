/*
 * Holds the views of the goal-lock row and pushes a GoalLockModel into them: the lock icon, its
 * circle background, a progress bar and a title label. setModel and setVariable store the model,
 * set a dirty bit and ask for a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock, then picks green or grey drawables from isUnLocked() and writes progress
 * and title. The dirty-flag word is the only state shared between the setters and the binding
 * pass.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.glucose.GoalLockModel;

public class ItemGtagGoalLockBindingImpl extends ItemGtagGoalLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Layout ids of views with no bound expression, mapped to slots 4 to 6 of the bindings
        // array; slot 0 is the root and slots 1 to 3 the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_left, 4);
        sViewsWithIds.put(R.id.ln_right, 5);
        sViewsWithIds.put(R.id.textView107, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: model, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGtagGoalLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root LinearLayout, the three bound views and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGtagGoalLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clearing the tags the layout used to mark bound views leaves each view's tag free once
        // the views have been found.
        this.ivLock.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLock.setTag(null);
        this.textView106.setTag(null);
        setRootTag(root);
        // Makes the first binding pass set icon, drawables, progress and title even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so every
            // view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model's id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (39 == variableId) {
            setModel((GoalLockModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable GoalLockModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        GoalLockModel model = mModel;
        boolean modelIsUnLocked = false;
        int modelLockProgress = 0;
        String modelTitle = null;
        Drawable ivLockBackground = null;
        Drawable ivLockImage = null;
        Drawable pbLockProgressDrawable = null;
        Drawable textView106Background = null;

        // Example: setModel after the first pass leaves flags at 0x1, and 0x1 & 0x3 is non-zero,
        // so every drawable, the progress and the title are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand: unlocked false, progress 0, title null, so
                // the row shows grey locked styling with an empty bar.
                if (model != null) {
                    modelIsUnLocked = model.isUnLocked();
                    modelLockProgress = model.lockProgress();
                    modelTitle = model.title;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsUnLocked) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }

            // green styling when unlocked, grey otherwise
            ivLockBackground = AppCompatResources.getDrawable(this.ivLock.getContext(),
                    modelIsUnLocked ? R.drawable.custom_gtag_goal_lock_circle : R.drawable.custom_gtag_goal_lock_circle_grey);
            ivLockImage = AppCompatResources.getDrawable(this.ivLock.getContext(),
                    modelIsUnLocked ? R.drawable.ic_gtag_goal_unlock : R.drawable.ic_gtag_goal_lock);
            pbLockProgressDrawable = AppCompatResources.getDrawable(this.pbLock.getContext(),
                    modelIsUnLocked ? R.drawable.custom_gtag_progressbar_lock_green : R.drawable.custom_gtag_progressbar_lock_grey);
            textView106Background = AppCompatResources.getDrawable(this.textView106.getContext(),
                    modelIsUnLocked ? R.drawable.custom_gtag_goal_lock_rounded_green : R.drawable.custom_gtag_goal_lock_rounded_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.ivLock, ivLockBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivLock, ivLockImage);
            this.pbLock.setProgress(modelLockProgress);
            this.pbLock.setProgressDrawable(pbLockProgressDrawable);
            ViewBindingAdapter.setBackground(this.textView106, textView106Background);
            TextViewBindingAdapter.setText(this.textView106, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call passes a local field count of 0, so only setModel
        // and invalidateAll lead to a rebind.
        return false;
    }
}
