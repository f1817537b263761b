/*
 * Binds a RingOrderProductModel and a Dialog to the add-on product bottom sheet. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits and clears them under the instance lock, then writes only the views
 * whose inputs changed. The model feeds the image, name, description, price, quantity, an
 * item-count badge and a discount label, and the badge and label are hidden when their conditions
 * fail. Clicks on the root container and on tvClose both go to _internalCallbackOnClick, which
 * dismisses the current Dialog if one is set.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingAddonType;
import com.privanix.musewatch.models.ring.RingOrderProductModel;

public class BottomDialogRingProductBindingImpl extends BottomDialogRingProductBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives bindings-array slots 9 to 13 to views that have ids but carry no binding expressions.
     * Slots 0 to 8 hold the views that are written during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_container, 9);
        sViewsWithIds.put(R.id.ll_addon_info, 10);
        sViewsWithIds.put(R.id.iv_less_qty, 11);
        sViewsWithIds.put(R.id.iv_add_qty, 12);
        sViewsWithIds.put(R.id.bt_buy_addon, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Item-count badge at slot 3. It has no public field and is written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Discount label at slot 7. It is shown only when the discount is above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    /**
     * Click listener with source id 2, attached to tvClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public BottomDialogRingProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 to 13, which matches the highest index that
        // sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find the expression-bearing views once the references
        // are held.
        this.ivAddon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddonDescription.setTag(null);
        this.tvAddonName.setTag(null);
        this.tvAddonPrice.setTag(null);
        this.tvClose.setTag(null);
        this.tvQty.setTag(null);
        // Links this binding to root so that DataBindingUtil can return this instance for that
        // view later.
        setRootTag(root);
        // listeners
        mCallback243 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback244 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and nothing is lost. executeBindings
                // tests the mask 0x9, which contains 0x8, so the model views refresh and the
                // listeners are attached in the same pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, including the 0x4 bit that setDialog sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: model, 6: addonType, 21: dialog
        if (39 == variableId) {
            setModel((RingOrderProductModel) variable);
        }
        else if (6 == variableId) {
            setAddonType((RingAddonType) variable);
        }
        else if (21 == variableId) {
            setDialog((Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RingOrderProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 together with 0x8 makes the mask 0x9, so a model change re-runs the model
            // block but does not re-attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAddonType(@Nullable RingAddonType AddonType) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mAddonType.
        this.mAddonType = AddonType;
    }
    @Override
    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 lies outside both 0x9 and 0x8, so the rebind this triggers writes no views. The
            // click handler reads mDialog directly when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemName = null;
        int modelOriginalAmount = 0;
        java.lang.String modelDescription = null;
        int modelProductQty = 0;
        com.privanix.musewatch.models.ring.RingOrderProductModel.DiscountDetails modelDiscountDetails = null;
        java.lang.String modelImageLinkOriginal = null;
        java.lang.String modelCurrencySymbol = null;
        com.privanix.musewatch.models.ring.RingOrderProductModel.ItemInfo modelItemInfo = null;
        int modelDiscountDetailsDiscount = 0;
        java.lang.String modelDiscountDetailsSymbol = null;
        int modelItemInfoItemCount = 0;
        boolean modelDiscountDetailsDiscountInt0 = false;
        boolean modelItemInfoItemCountInt1 = false;
        java.lang.String stringValueOfModelProductQty = null;
        java.lang.String modelCurrencySymbolModelOriginalAmount = null;
        java.lang.String xModelItemInfoItemCount = null;
        java.lang.String modelDiscountDetailsOffText = null;
        com.privanix.musewatch.models.ring.RingOrderProductModel model = mModel;
        android.app.Dialog dialog = mDialog;

        // Example: after setModel on a fresh binding the bits are 0x1 and 0x8, and 0x9 & 0x9 is
        // non-zero, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the strings stay null and the ints stay 0. The price then
                // reads "null0", the quantity reads "0", and both the badge and the label end up
                // hidden.
                if (model != null) {
                    // read model.itemName
                    modelItemName = model.itemName;
                    // read model.originalAmount
                    modelOriginalAmount = model.originalAmount;
                    // read model.description
                    modelDescription = model.description;
                    // read model.productQty
                    modelProductQty = model.productQty;
                    // read model.discountDetails
                    modelDiscountDetails = model.discountDetails;
                    // read model.imageLinkOriginal
                    modelImageLinkOriginal = model.imageLinkOriginal;
                    // read model.currencySymbol
                    modelCurrencySymbol = model.currencySymbol;
                    // read model.itemInfo
                    modelItemInfo = model.itemInfo;
                }


                // read "" + model.productQty
                stringValueOfModelProductQty = "" + modelProductQty;
                // read model.currencySymbol + model.originalAmount
                modelCurrencySymbolModelOriginalAmount = modelCurrencySymbol + modelOriginalAmount;
            // A null discountDetails leaves the discount at 0 and the symbol null, so the label
            // text is built but the label stays GONE.
            if (modelDiscountDetails != null) {
                // read model.discountDetails.discount
                modelDiscountDetailsDiscount = modelDiscountDetails.discount;
                // read model.discountDetails.symbol
                modelDiscountDetailsSymbol = modelDiscountDetails.symbol;
            }
            // A null itemInfo leaves the count at 0, which fails the greater-than-1 test and hides
            // the badge.
            if (modelItemInfo != null) {
                // read model.itemInfo.itemCount
                modelItemInfoItemCount = modelItemInfo.itemCount;
            }


                // read model.discountDetails.discount > 0
                modelDiscountDetailsDiscountInt0 = modelDiscountDetailsDiscount > 0;
                // read "X" + model.itemInfo.itemCount
                xModelItemInfoItemCount = "X" + modelItemInfoItemCount;
                // read model.itemInfo.itemCount > 1
                modelItemInfoItemCountInt1 = modelItemInfoItemCount > 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(modelDiscountDetailsDiscountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelItemInfoItemCountInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "(" + model.discountDetails.discount + model.discountDetails.symbol + " off)"
                modelDiscountDetailsOffText = "(" + modelDiscountDetailsDiscount + modelDiscountDetailsSymbol + " off)";
        }

        // Example: discount 15 with symbol "%" gives "(15% off)", and that label is shown because
        // 15 > 0.
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the model's image link, which is null when there is no model, to the
            // project's image loader for ivAddon.
            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.ivAddon, modelImageLinkOriginal, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xModelItemInfoItemCount);
            // A count of 3 shows "X3", while a count of 1 or 0 sets the badge to GONE.
            this.mboundView3.setVisibility(modelItemInfoItemCountInt1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDiscountDetailsOffText);
            this.mboundView7.setVisibility(modelDiscountDetailsDiscountInt0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonName, modelItemName);
            // The currency symbol is joined directly to the amount, so "$" and 499 give "$499"
            // with no separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonPrice, modelCurrencySymbolModelOriginalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, stringValueOfModelProductQty);
        }
        // Only full invalidation sets 0x8, so the listeners are attached on the first bind and
        // after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback243);
            this.tvClose.setOnClickListener(mCallback244);
        }
    }
    /**
     * sourceId 1 comes from the root container and 2 from tvClose, and both paths dismiss the
     * dialog. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        android.app.Dialog dialog = mDialog;



        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog
                dialog = mDialog;

                // A dialog that was never set or was set to null makes the click a no-op instead
                // of throwing.
                if (dialogJavaLangObjectNull) {



                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog
                dialog = mDialog;

                if (dialogJavaLangObjectNull) {



                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): addonType
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): !(model.itemInfo.itemCount > 1)
        flag 5 (0x20L): model.itemInfo.itemCount > 1
        flag 6 (0x40L): !(model.discountDetails.discount > 0)
        flag 7 (0x80L): model.discountDetails.discount > 0
      flag mapping end*/
}
