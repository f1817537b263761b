/*
 * Setters store a variable, set its bit in mDirtyFlags and call requestRebind, and the library
 * later runs executeBindings. That pass takes and clears the bits under the lock and updates only
 * the views those bits touch. The two click listeners are attached only on a full pass, and they
 * read mClicker and mModel when tapped, so a new clicker needs no view update at all.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One product of the cart: its image, name, price with the currency symbol and quantity. The
 * minus and plus texts hand the model to the Clicker's lessQty and addQty.
 */
public class ItemRingOrderProductsBindingImpl extends ItemRingOrderProductsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1707;
    @Nullable
    private final android.view.View.OnClickListener mCallback1708;

    public ItemRingOrderProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the seven tagged views of the layout into an array indexed 0 to 6, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingOrderProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapping tag is cleared after lookup, and the root's tag is then taken by setRootTag
        // so bind can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1707 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Source id 1 (the listener above) and 2 (this one) are the keys _internalCallbackOnClick
        // switches on, so the ids and the switch cases must stay in step.
        mCallback1708 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x4 alone is enough, because executeBindings treats it as covering
                // both the model views (mask 0x6) and the listeners (mask 0x4).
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
        if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter.Clicker) variable);
        }
        else if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingOrderProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Only bit 0x1 is set, and no mask in executeBindings contains it, so a new clicker
            // changes no view. The callbacks pick it up when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingOrderProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass rewrites image, name, price and
            // quantity. Setting the same model again still rebinds, since no equality check is
            // made.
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
            // Copying and then clearing the flags in one locked step means a setter running during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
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
        java.lang.String javaLangStringModelProductQty = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null and both ints stay 0 going into the
                // concatenations below.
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
                // read ("") + (model.productQty)
                javaLangStringModelProductQty = ("") + (modelProductQty);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // loadImage is called on every model pass, whether or not the link changed.
            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.mboundView1, modelImageLinkCompressed, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemName);
            // The price is the symbol followed by the int amount, with no space or decimal
            // formatting: symbol "$" and originalAmount 25 give "$25". A quantity of 3 gives "3"
            // in mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrencySymbolModelOriginalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringModelProductQty);
        }
        // Only the constructor and invalidateAll set 0x4, so the listeners are attached once per
        // invalidation: mboundView4 gets source id 1 and mboundView6 gets id 2.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1707);
            this.mboundView6.setOnClickListener(mCallback1708);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, and ids other than 1 and 2 fall through
        // with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clicker
                com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter.Clicker clicker = mClicker;
                // model
                com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
                // clicker != null
                boolean clickerJavaLangObjectNull = false;



                clickerJavaLangObjectNull = (clicker) != (null);
                // A null clicker makes the minus tap a no-op, while a null model is still passed
                // to lessQty.
                if (clickerJavaLangObjectNull) {



                    clicker.lessQty(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clicker
                com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter.Clicker clicker = mClicker;
                // model
                com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
                // clicker != null
                boolean clickerJavaLangObjectNull = false;



                clickerJavaLangObjectNull = (clicker) != (null);
                if (clickerJavaLangObjectNull) {



                    // This is the same check as case 1. The model passed is the one set most
                    // recently, which can differ from the one on screen if setModel ran and no
                    // rebind has happened yet.
                    clicker.addQty(model);
                }
                break;
            }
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
