/*
 * Binds one ImageView, which is the layout root, to a RingColorModel. The model's thumbUrl goes to
 * ImageViewGlideUtils.loadImage, and its isSelected flag picks one of two background drawables.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x4
 * instead. executeBindings then takes a snapshot of the bits under the lock, clears them, and
 * updates the view only when 0x1 or 0x4 is set. The clicker is stored but never read when the view
 * is updated.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingColorSelectionBindingImpl extends ItemRingColorSelectionBinding  {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings fills a single
     * slot, index 0, with the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView0;

    public ItemRingColorSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRingColorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The binding tag is cleared once the view has been captured in this field.
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every value is marked dirty so the first pass runs even if setModel is never called;
        // with a null model the view gets a null URL and the plain background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and executeBindings tests the mask 0x5 (0x1 or 0x4),
                // so either bit causes a full update of the view.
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
            // Any id other than 39 or 14 returns false, so the caller learns this binding has no
            // such variable; a value of the wrong type throws ClassCastException at the cast.
            if (39 == variableId) {
                setModel((com.privanix.musewatch.models.ring.RingColorModel) variable);
        }
        else if (14 == variableId) {
                setClicker((com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter.Clicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingColorModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the reference is tracked, not the model's fields, because onFieldChange always
            // returns false. Changing isSelected on the same object shows only after another
            // setModel or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter.Clicker Clicker) {
        // executeBindings never reads mClicker, so this setter sets no dirty bit and requests no
        // rebind.
        this.mClicker = Clicker;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass sets its bit in the fresh field and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.RingColorModel Model = mModel;
        boolean modelIsSelected = false;
        java.lang.String modelThumbUrl = null;
        android.graphics.drawable.Drawable modelIsSelectedBackground = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, isSelected stays false and thumbUrl stays null, which gives
                // the plain background and a null URL passed to the loader.
                if (Model != null) {
                    // read Model.isSelected
                    modelIsSelected = Model.isSelected;
                    // read Model.thumbUrl
                    modelThumbUrl = Model.thumbUrl;
                }
            // Bits 0x8 and 0x10 record which branch was taken, only in the local copy, and nothing
            // later in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Model.isSelected ? selected background : plain background
                modelIsSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(),
                        modelIsSelected ? R.drawable.background_ring_select_color_selected : R.drawable.background_ring_select_color);
        }

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is non-zero, so both the
        // background and the image load run. Both always run together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelIsSelectedBackground);
            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.mboundView0, modelThumbUrl, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
