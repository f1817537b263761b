/*
 * Concrete binding for the product row. The setters store the model or click handler, set a dirty
 * bit and ask for a rebind. executeBindings later copies the model's name, description, image,
 * price, discount and item count into seven views. The dirty bits are shared state guarded by
 * synchronized(this), and they are swapped out at the start of each pass. Clicks on the root go
 * through one callback object that reads mClicker at click time, so a new handler takes effect
 * without a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the single OnClickListener made in the constructor can
 * forward clicks to _internalCallbackOnClick.
 */
public class ItemRingBuyMoreBindingImpl extends ItemRingBuyMoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: each bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback682;

    public ItemRingBuyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 7 tagged views into an array, with
        // index 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingBuyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast to the type the layout declares. Clearing its tag afterwards removes
        // the marker that mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback682 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets flag 3 so the first pass fills every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 3 alone is enough, because executeBindings treats
                // it like a model change through mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39, 18 and 14 route to setModel, setContext and setClicker. Any other id returns
        // false so the caller can tell this layout has no such variable.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingOrderProductModel) variable);
        }
        else if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingOrderProductModel Model) {
        // The field is written before the flag. executeBindings reads mModel only after clearing
        // the flags, so it sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports property 39 to listeners on this binding. requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: executeBindings never reads mContext, so no dirty bit is set and
        // no rebind is requested.
        this.mContext = Context;
    }
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker Clicker) {
        // Flag 2 is set, but executeBindings tests only 0x9 and 0x8, so a new clicker changes no
        // view. Clicks pick it up because the callback reads mClicker when it fires.
        this.mClicker = Clicker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then binds outside it. A setter that runs
            // during the pass sets fresh bits, and those bits lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemName = null;
        java.lang.String modelCurrencySymbolModelOriginalAmount = null;
        int modelOriginalAmount = 0;
        java.lang.String modelDescription = null;
        java.lang.String modelImageLinkCompressed = null;
        com.privanix.musewatch.models.ring.RingOrderProductModel.DiscountDetails modelDiscountDetails = null;
        int modelDiscountDetailsDiscount = 0;
        java.lang.String modelDiscountDetailsSymbol = null;
        boolean modelDiscountDetailsDiscountInt0 = false;
        java.lang.String modelDiscountDetailsDiscountPrefix = null;
        java.lang.String modelDiscountText = null;
        int modelDiscountDetailsDiscountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String modelItemInfoItemCountX = null;
        boolean modelItemInfoItemCountInt1 = false;
        int modelItemInfoItemCountInt1ViewVISIBLEViewGONE = 0;
        com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker clicker = mClicker;
        com.privanix.musewatch.models.ring.RingOrderProductModel.ItemInfo modelItemInfo = null;
        com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
        int modelItemInfoItemCount = 0;
        java.lang.String modelCurrencySymbol = null;

        // Runs when the model changed (0x1) or on a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every read keeps its default, null strings and zero numbers,
                // and the text built below is still computed from them.
                if (model != null) {
                    // read model.itemName
                    modelItemName = model.itemName;
                    // read model.originalAmount
                    modelOriginalAmount = model.originalAmount;
                    // read model.description
                    modelDescription = model.description;
                    // read model.imageLinkCompressed
                    modelImageLinkCompressed = model.imageLinkCompressed;
                    // read model.discountDetails
                    modelDiscountDetails = model.discountDetails;
                    // read model.currencySymbol
                    modelCurrencySymbol = model.currencySymbol;
                    // read model.itemInfo
                    modelItemInfo = model.itemInfo;
                }
                // read model.currencySymbol + model.originalAmount
                modelCurrencySymbolModelOriginalAmount = (modelCurrencySymbol) + (modelOriginalAmount);


                // The price text above is plain string concatenation: symbol "$" with amount 25
                // gives "$25", and a null model gives "null0". Without discountDetails, the
                // discount stays 0 and the symbol stays null.
                if (modelDiscountDetails != null) {
                    // read model.discountDetails.discount
                    modelDiscountDetailsDiscount = modelDiscountDetails.discount;
                    // read model.discountDetails.symbol
                    modelDiscountDetailsSymbol = modelDiscountDetails.symbol;
                }
                // A missing itemInfo leaves the count at 0, and a count of 0 hides the count
                // label.
                if (modelItemInfo != null) {
                    // read model.itemInfo.itemCount
                    modelItemInfoItemCount = modelItemInfo.itemCount;
                }


                // read model.discountDetails.discount > 0
                modelDiscountDetailsDiscountInt0 = (modelDiscountDetailsDiscount) > (0);
                // read "(" + model.discountDetails.discount
                modelDiscountDetailsDiscountPrefix = ("(") + (modelDiscountDetailsDiscount);
                // read "X" + model.itemInfo.itemCount
                modelItemInfoItemCountX = ("X") + (modelItemInfoItemCount);
                // read model.itemInfo.itemCount > 1
                modelItemInfoItemCountInt1 = (modelItemInfoItemCount) > (1);
            // Records which side of discount > 0 was taken, as flag 7 (true) or flag 6 (false) in
            // the mapping below.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelDiscountDetailsDiscountInt0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records itemCount > 1 the same way, as flag 5 (true) or flag 4 (false).
            if((dirtyFlags & 0x9L) != 0) {
                if(modelItemInfoItemCountInt1) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.discountDetails.discount > 0 ? View.VISIBLE : View.GONE
                modelDiscountDetailsDiscountInt0ViewVISIBLEViewGONE = ((modelDiscountDetailsDiscountInt0) ? (View.VISIBLE) : (View.GONE));
                // read "(" + model.discountDetails.discount + model.discountDetails.symbol + " off)"
                modelDiscountText = modelDiscountDetailsDiscountPrefix + modelDiscountDetailsSymbol + " off)";
                // read model.itemInfo.itemCount > 1 ? View.VISIBLE : View.GONE
                modelItemInfoItemCountInt1ViewVISIBLEViewGONE = ((modelItemInfoItemCountInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Updates only the views fed by the model. Discount 10 with symbol "%" shows "(10% off)",
        // while discount 0 sets that label GONE. itemCount 3 shows "X3", while itemCount 1 hides
        // it.
        if((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelItemInfoItemCountX);
            this.mboundView1.setVisibility(modelItemInfoItemCountInt1ViewVISIBLEViewGONE);
            // The image is loaded through ImageViewGlideUtils from the compressed link, with the
            // false and null arguments passed as they stand.
            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.mboundView2, modelImageLinkCompressed, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCurrencySymbolModelOriginalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDiscountText);
            this.mboundView6.setVisibility(modelDiscountDetailsDiscountInt0ViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidation. The listener object never changes,
        // so later model or clicker updates need not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback682);
        }
    }
    /**
     * Called by mCallback682 on each click; this binding has one callback, so sourceId is not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
        // clicker
        com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter.Clicker clicker = mClicker;

        // The fields are copied into locals first, so a concurrent setter cannot swap them between
        // the null check and the call.
        boolean clickerNotNull = false;
        // clicker != null
        clickerNotNull = (clicker) != (null);
        if (clickerNotNull) {




            // The model passed on may be null if none was set; with a null clicker the click does
            // nothing.
            clicker.onClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): context
        flag 2 (0x4L): clicker
        flag 3 (0x8L): null
        flag 4 (0x10L): model.itemInfo.itemCount > 1 is false
        flag 5 (0x20L): model.itemInfo.itemCount > 1 is true
        flag 6 (0x40L): model.discountDetails.discount > 0 is false
        flag 7 (0x80L): model.discountDetails.discount > 0 is true
      flag mapping end*/
}
