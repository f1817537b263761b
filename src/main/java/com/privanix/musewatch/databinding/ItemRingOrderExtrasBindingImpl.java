/*
 * Binds one extras row of a ring order. The model's thumbnail URL goes to an image loader, its
 * name and a price string go to two text views, and tvRemove gets a click listener. setClicker and
 * setModel each store a field, set a dirty bit and request a rebind; executeBindings reads and
 * clears the bits under the lock and updates only what those bits cover. On a tap, the current
 * clicker and model are read, so a clicker set later still receives it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One add-on or case of the order: its thumbnail, name and price with the currency icon. A click
 * on tvRemove hands the model to the adapter's Clicker; with no clicker set the click is dropped.
 */
public class ItemRingOrderExtrasBindingImpl extends ItemRingOrderExtrasBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five mapped slots hold views with bound values; tvRemove sits in slot 4, which is
        // why its tag is cleared below as well.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1706;

    public ItemRingOrderExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slots 0 to 3 hold the root, the image and the two texts, and slot 4
        // holds tvRemove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRingOrderExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1706 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1706 is built, because the first pass installs it on tvRemove.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the parts that are set once; it matches both masks, so the first pass
                // binds the views and the listener.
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
        // Only ids 14 and 39 are taken; any other id returns false.
        if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.RingOrderExtrasAdapter.Clicker) variable);
        }
        else if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingOrderExtrasModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderExtrasAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // A clicker change alone sets 0x1, which neither mask 0x6 nor mask 0x4 covers, so the
            // pass redraws nothing; the tap reads mClicker directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingOrderExtrasModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel on a settled row leaves the flags at 0x2. Then 0x2 & 0x6 refreshes
            // the image and texts, while 0x2 & 0x4 is zero, so the listener stays as it was.
            mDirtyFlags |= 0x2L;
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
            // Copying and then zeroing under one lock keeps a bit set by a concurrent setter for
            // the next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.RingOrderExtrasModel model = mModel;
        java.lang.String modelThumbUrl = null;
        java.lang.String modelItemName = null;
        java.lang.String modelCurrencyIconModelPrice = null;
        java.lang.String modelCurrencyIcon = null;
        int modelPrice = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the defaults in place: the name is null, and the price reads
                // null0, since a null String concatenates as the word null.
                if (model != null) {
                    // read model.thumbUrl
                    modelThumbUrl = model.thumbUrl;
                    // read model.itemName
                    modelItemName = model.itemName;
                    // read model.currencyIcon
                    modelCurrencyIcon = model.currencyIcon;
                    // read model.price
                    modelPrice = model.price;
                }


                // read (model.currencyIcon) + (model.price)
                modelCurrencyIconModelPrice = (modelCurrencyIcon) + (modelPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.mboundView1, modelThumbUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrencyIconModelPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only once, because the listener instance never changes.
            this.tvRemove.setOnClickListener(mCallback1706);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicker
        com.privanix.musewatch.adapter.ring.RingOrderExtrasAdapter.Clicker clicker = mClicker;
        // model
        com.privanix.musewatch.models.ring.RingOrderExtrasModel model = mModel;
        // clicker != null
        boolean clickerJavaLangObjectNull = false;



        // The locals were copied before this check, so clicker cannot become null between the test
        // and the call; the model is passed on even if it is null.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {



            clicker.onClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicker
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
