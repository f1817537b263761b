/*
 * Binds one paid product row. From the model it takes a compressed image URL for the image loader,
 * plus the name, a quantity string and a price string for three text views. setModel stores the
 * model, sets its dirty bit and requests a rebind; executeBindings reads and clears the bits under
 * the lock and refreshes all four views whenever either bit is set. The row has no listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One paid product of the order: its image, name, quantity ("X2") and price with the currency symbol.
 */
public class ItemRingOrderPaidProductsBindingImpl extends ItemRingOrderPaidProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a bound value, so no id lookup is needed; slots 0 to 4 are the
        // root, the image and the three texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRingOrderPaidProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of that slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRingOrderPaidProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Comes after the tag clears because the root is mboundView0, and setRootTag writes the
        // binding into that same tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the first full pass; it falls inside mask 0x3, so the views
                // are bound even before any model is set.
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
        if (39 == variableId) {
            // Only id 39 is taken and any other id returns false; a value that is not a product
            // fails the cast.
            setModel((com.privanix.musewatch.models.ring.RingOrderProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingOrderProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1, and since 0x1 & 0x3 is nonzero, all four
            // views refresh on the next pass.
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
            // Reading and then zeroing in one locked step keeps a bit set by a concurrent setModel
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
        java.lang.String modelImageLinkCompressed = null;
        java.lang.String modelItemName = null;
        java.lang.String modelCurrencySymbol = null;
        int modelOriginalAmount = 0;
        java.lang.String modelCurrencySymbolModelOriginalAmount = null;
        int modelProductQty = 0;
        java.lang.String modelProductQtyX = null;

        // Example: a model with productQty 2, currencySymbol $ and originalAmount 150 yields X2
        // and $150.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: the name and image URL are null, the
                // quantity reads X0 and the price reads null0.
                if (model != null) {
                    // read model.imageLinkCompressed
                    modelImageLinkCompressed = model.imageLinkCompressed;
                    // read model.itemName
                    modelItemName = model.itemName;
                    // read model.currencySymbol
                    modelCurrencySymbol = model.currencySymbol;
                    // read model.originalAmount
                    modelOriginalAmount = model.originalAmount;
                    // read model.productQty
                    modelProductQty = model.productQty;
                }


                // read (model.currencySymbol) + (model.originalAmount)
                modelCurrencySymbolModelOriginalAmount = (modelCurrencySymbol) + (modelOriginalAmount);
                // read ("X") + (model.productQty)
                modelProductQtyX = ("X") + (modelProductQty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.mboundView1, modelImageLinkCompressed, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelProductQtyX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCurrencySymbolModelOriginalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
