/*
 * Shows one achievement as a card, with its icon drawable in an image view and its title and
 * description in two text views. setModel stores the achievement and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The instance lock guards these flags, and executeBindings snapshots
 * them, clears them, and rewrites all three views if either bit was set. Views are mapped in the
 * constructor before the first pass is queued.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGtagLandingCarouselBindingImpl extends ItemGtagLandingCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * It is null because every view in this layout is located by tag and none is registered by id
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGtagLandingCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGtagLandingCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local count is 0. The cast order must match the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are needed only while mapping, so each view has its tag cleared once it is stored.
        this.imageView24.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView82.setTag(null);
        this.textView84.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model, leaving the texts null and the image cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Any earlier bits are lost, but this bit alone forces a
                // full rewrite.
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
        // Only variable id 39 is recognised, and anything else returns false. A value that is not
        // a GtagAchievement throws ClassCastException.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.GtagAchievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.GtagAchievement Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // notifyPropertyChanged comes first, and then the rebind request queues executeBindings.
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
            // Clearing the flags inside the lock keeps a concurrent setModel from being lost,
            // because its new bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelIcon = null;
        java.lang.String model_description = null;
        com.privanix.musewatch.models.GtagAchievement model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null. The image drawable is then cleared
                // and both texts become null.
                if (model != null) {
                    // read model.description
                    model_description = model.description;
                    // read model.title
                    modelTitle = model.title;
                    // read model.icon
                    modelIcon = model.icon;
                }
        }
        // Both bits share mask 0x3, so a model change and an invalidate are handled the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView24, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, model_description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
