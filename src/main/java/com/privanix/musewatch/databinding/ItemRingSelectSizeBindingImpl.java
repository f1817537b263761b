/*
 * Styles one ring size entry from a RingSizeModel. The name and sizeMM strings go to two text
 * views, and isSelected picks the text colour and the border drawable. The model also computes the
 * outer padding from its ring size and the root's context. Setters record dirty bits under a lock
 * and request a rebind. When bit 0x1 (model set) or bit 0x2 (full refresh) is present,
 * executeBindings recomputes every value and writes it to the views. The constructor maps four
 * views and forces a first full pass.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.privanix.musewatch.R;

public class ItemRingSelectSizeBindingImpl extends ItemRingSelectSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemRingSelectSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds the root ConstraintLayout at 0, the bordered LinearLayout at 1,
        // and at 2 and 3 the text views that become textView82 and textView96.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRingSelectSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView82.setTag(null);
        this.textView96.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs even with no model. That pass gives white
        // text, the double border drawable and zero padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingSizeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingSizeModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.enums.ring.RingSize modelRingSize = null;
        java.lang.String modelSizeMM = null;
        boolean modelIsSelected = false;
        float modelPaddingRingSizeGetRootContext = 0f;
        java.lang.String modelName = null;
        int modelIsSelectedTextColor = 0;
        com.privanix.musewatch.models.ring.RingSizeModel model = mModel;
        android.graphics.drawable.Drawable modelIsSelectedBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are copied into locals once, so the colour, background and padding below
                // all use the same isSelected and ringSize values.
                if (model != null) {
                    // read model.ringSize
                    modelRingSize = model.ringSize;
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                    // read model.sizeMM
                    modelSizeMM = model.sizeMM;
                    // read model.name
                    modelName = model.name;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // getPadding receives the ring size read above and the root view's context. It is
                // skipped for a null model, which leaves the padding at 0f.
                if (model != null) {
                    // read model.getPadding(modelRingSize,getRoot().getContext())
                    modelPaddingRingSizeGetRootContext = model.getPadding(modelRingSize, getRoot().getContext());
                }
            // selected sizes get the accent text colour and the thick border
            modelIsSelectedTextColor = modelIsSelected ? getColorFromResource(textView82, R.color.ring_action_color) : getColorFromResource(textView82, R.color.white);
                // The drawable is resolved through AppCompatResources with the bordered
                // LinearLayout's context, and it is fetched again on every pass in which the model
                // changed.
                modelIsSelectedBackground = modelIsSelected ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_ring_thick_border) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_ring_double_border);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPadding(this.mboundView0, modelPaddingRingSizeGetRootContext);
            ViewBindingAdapter.setBackground(this.mboundView1, modelIsSelectedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelName);
            // Text colour is set directly on the view rather than through an adapter, so it is
            // reapplied on every pass that passes the 0x3 test, even when the selection did not
            // change.
            this.textView82.setTextColor(modelIsSelectedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, modelSizeMM);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
