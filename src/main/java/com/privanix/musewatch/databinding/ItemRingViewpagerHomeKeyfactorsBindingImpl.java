/*
 * Fills a key-factors item from a RingHomeKeyFactorsModel: title and value go into the first two
 * TextViews, and the third shows the description in the model's colorDescription. setModel sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits under
 * the lock, reads the four model fields once, and applies them when either bit is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRingViewpagerHomeKeyfactorsBindingImpl extends ItemRingViewpagerHomeKeyfactorsBinding {

    /**
     * Both lookup tables are null, so only the four views found by mapBindings are bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRingViewpagerHomeKeyfactorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches bindings[0] to bindings[3]: the LinearLayout root and three
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingViewpagerHomeKeyfactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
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
        // Requests the first bind at construction, before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; any bit in the 0x3 mask is enough to
                // trigger a full update.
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
        // Id 39 is the only one routed to setModel; for any other id the method returns false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingHomeKeyFactorsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingHomeKeyFactorsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock used by executeBindings stops a model change from
            // being lost during a bind.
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
            // Snapshot then zero, so later setModel calls mark a fresh pass instead of mixing into
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingHomeKeyFactorsModel model = mModel;
        java.lang.String modelValue = null;
        java.lang.String modelTitle = null;
        int modelColorDescription = 0;
        java.lang.String modelDescription = null;
        java.lang.Integer modelColorDescriptionJavaLangObjectNull = null;

        // A null model leaves all three strings null and colorDescription null. safeUnbox then
        // turns the color into 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.value
                    modelValue = model.value;
                    // read model.title
                    modelTitle = model.title;
                    // read model.colorDescription
                    modelColorDescriptionJavaLangObjectNull = model.colorDescription;
                    // read model.description
                    modelDescription = model.description;
                }


                // read safeUnbox(model.colorDescription)
                modelColorDescription = androidx.databinding.ViewDataBinding.safeUnbox(modelColorDescriptionJavaLangObjectNull);
        }
        // Sets the color and the text of the third view in the same pass, so the description is
        // never shown in a color from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelValue);
            this.mboundView3.setTextColor(modelColorDescription);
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
