/*
 * Binds a four-view item layout to a RingBreathingSessionStepsModel: a LinearLayout root, an
 * ImageView that shows the model's image resource, and two TextViews that show its title and
 * description. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later copies the bits and clears them under
 * the object lock. When either bit is set, it reads the model and writes all three values to the
 * views in one pass.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRingViewpagerBloodPressureInstructionsBindingImpl extends ItemRingViewpagerBloodPressureInstructionsBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id, so mapBindings collects only the four bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRingViewpagerBloodPressureInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells mapBindings how many views to collect, and the private constructor reads the
        // returned array at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingViewpagerBloodPressureInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding watches no observable objects, so
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind from the constructor, so the views are filled even if setModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 is enough to force a full bind, because executeBindings tests
                // 0x1 and 0x2 together through the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 39 reaches setModel. Any other id returns false and leaves the binding
        // unchanged, and an object of the wrong type throws ClassCastException at the cast.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock that executeBindings uses to copy and clear the flags
            // keeps a model set during a bind for the next pass.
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
            // Copying and then zeroing the flags lets hasPendingBindings report false while this
            // pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImage = 0;
        com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelImageGetContextGetDrawableModelImage = null;
        java.lang.Integer modelImageJavaLangObjectNull = null;

        // Example: if the model is null, or its image is null, safeUnbox(null) gives 0 and
        // resource id 0 is what gets passed to getDrawable. A null model also leaves the title and
        // description null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImageJavaLangObjectNull = model.image;
                    // read model.title
                    modelTitle = model.title;
                    // read model.description
                    modelDescription = model.description;
                }


                // read safeUnbox(model.image)
                modelImage = androidx.databinding.ViewDataBinding.safeUnbox(modelImageJavaLangObjectNull);


                // read getRoot().getContext().getDrawable(model.image)
                modelImageGetContextGetDrawableModelImage = getRoot().getContext().getDrawable(modelImage);
        }
        // Uses the same 0x3 mask as the read step, so the image and both texts are always updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelImageGetContextGetDrawableModelImage);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
