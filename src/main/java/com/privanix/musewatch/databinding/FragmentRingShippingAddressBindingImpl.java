/*
 * Binds the shipping-address layout to a RingShippingAddressFragment and a
 * RingOrderShippingAddressViewModel. The view model's cartItems and orderItem LiveData are
 * registered as local fields 0 and 1. Their changes set dirty bits through onFieldChange, and
 * executeBindings then recomputes only the affected properties: products-list versus empty-cart
 * visibility, price texts prefixed with the currency symbol, the pay button label and the discount
 * row's visibility. Two click callbacks go through _internalCallbackOnClick to fragment.onEdit()
 * or fragment.startPayment(). setters, change callbacks and executeBindings share mDirtyFlags
 * under synchronized(this).
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingShippingAddressBindingImpl extends FragmentRingShippingAddressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are not listed because mapBindings fills them from tagged views: 0 is the
        // root, 1 llProducts, 2 tv0, 3 to 8 the private mboundView fields, and 9 btPaynow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 10);
        sViewsWithIds.put(R.id.ll_go_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.black_overlay, 13);
        sViewsWithIds.put(R.id.white_overlay, 14);
        sViewsWithIds.put(R.id.ll_animate_root, 15);
        sViewsWithIds.put(R.id.recy_products, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.ll_empty_orders, 18);
        sViewsWithIds.put(R.id.tv_, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.recy_addons, 21);
        sViewsWithIds.put(R.id.tv_no_addons, 22);
        sViewsWithIds.put(R.id.tv_4, 23);
        sViewsWithIds.put(R.id.textView118, 24);
        sViewsWithIds.put(R.id.ll_extras, 25);
        sViewsWithIds.put(R.id.tv_5, 26);
        sViewsWithIds.put(R.id.recy_added_addons, 27);
        sViewsWithIds.put(R.id.tv_title5, 28);
        sViewsWithIds.put(R.id.et_coupon, 29);
        sViewsWithIds.put(R.id.iv_remove_code, 30);
        sViewsWithIds.put(R.id.tv_apply_code, 31);
        sViewsWithIds.put(R.id.tv_code_error, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback625;
    @Nullable
    private final android.view.View.OnClickListener mCallback624;

    public FragmentRingShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots is the highest mapped index (32) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRingShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are cartItems (id 0) and orderItem (id 1), matching the
        // updateLiveDataRegistration calls in executeBindings. The casts follow the base
        // constructor's parameter order, starting with blackOverlay from slot 13.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared on every view that had one, so that each is bound only through this
        // object.
        this.btPaynow.setTag(null);
        this.llProducts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback625 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Source id 1, this listener, is attached to tv0 and calls onEdit. Source id 2,
        // mCallback625 above, is attached to btPaynow and calls startPayment.
        mCallback624 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit. That bit is inside the 0x19, 0x1a and 0x10 masks, so the first pass
        // computes every binding and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in. Bit 0x10 alone already reaches every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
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
        // 28 is the fragment id and 65 the view-model id, as reported by the setters'
        // notifyPropertyChanged calls. Any other id returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so changing the fragment updates no view.
            // The click callbacks read mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks. A new view model therefore re-reads both
            // LiveData fields and moves their registrations to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cartItems and 1 for
        // orderItem. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartItems((androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderItem((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartItems(androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>> ViewModelCartItems, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks cartItems dirty;
        // other ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 is part of mask 0x19, so only the cart visibility bindings are
                        // recomputed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItem(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity> ViewModelOrderItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x2 is part of mask 0x1a, so only the order price texts, pay label
                        // and discount row are recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>> viewModelCartItems = null;
        java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel> viewModelCartItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity> viewModelOrderItem = null;
        java.lang.String viewModelOrderItemDiscountText = null;
        com.privanix.musewatch.models.ring.RingOrderCouponCodeModel viewModelOrderItemCouponCode = null;
        com.privanix.musewatch.room.entity.ring.OrderDetailsEntity viewModelOrderItemJavaLangObjectNull = null;
        boolean viewModelOrderItemDiscountTextJavaLangStringNull = false;
        java.lang.String viewModelOrderItemDiscountTextJavaLangStringNullDiscountText = null;
        java.lang.String viewModelOrderItemItemTotalJavaLangStringNullItemTotalJavaLangStringLengthO = null;
        java.lang.String viewModelOrderItemGrossTotalText = null;
        boolean viewModelOrderItemCouponCodeNull = false;
        java.lang.String viewModelOrderItemCurrencySymbol = null;
        boolean viewModelOrderItemItemTotalJavaLangStringLength = false;
        int viewModelOrderItemItemTotalJavaLangStringLength0 = 0;
        java.lang.String viewModelOrderItemShippingTotalText = null;
        int viewModelCartItemsGetValueJavaUtilListSize = 0;
        java.lang.String viewModelOrderItemShippingTotalTextJavaLangStringNullCurrencySymbolViewMo = null;
        boolean viewModelCartItemsGetValueJavaUtilListSize0 = false;
        int viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE = 0;
        int viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE0 = 0;
        java.lang.String viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalTextJavaLangStrJavaLangStringNullCurrencySymbolViewM = null;
        int viewModelOrderItemDiscountTextJavaLangStringNullViewVISIBLE = 0;
        java.lang.String viewModelOrderItemNetTotalText = null;

        // 0x1b covers cartItems, orderItem, viewModel and the initial bit. The fragment bit 0x4 is
        // excluded.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers cartItems (0x1), viewModel (0x8) and the initial bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartItems
                        viewModelCartItems = viewModel.cartItems;
                    }
                    // Registering every pass keeps the observer on the current LiveData. When
                    // viewModel is null, the value passed is null.
                    updateLiveDataRegistration(0, viewModelCartItems);


                    if (viewModelCartItems != null) {
                        // read viewModel.cartItems.getValue()
                        viewModelCartItemsGetValue = viewModelCartItems.getValue();
                    }


                    // A null list counts as size 0, so it shows the empty-cart state.
                    viewModelCartItemsGetValueJavaUtilListSize = ((viewModelCartItemsGetValue)!= null?viewModelCartItemsGetValue.size():0);


                    // A list of 3 items gives true, so llProducts becomes VISIBLE and mboundView3
                    // GONE. A null or empty list gives the reverse.
                    viewModelCartItemsGetValueJavaUtilListSize0 = ((viewModelCartItemsGetValueJavaUtilListSize)>(0));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCartItemsGetValueJavaUtilListSize0) {

                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {

                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.cartItems.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE = ((viewModelCartItemsGetValueJavaUtilListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.cartItems.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE0 = ((viewModelCartItemsGetValueJavaUtilListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a covers orderItem (0x2), viewModel (0x8) and the initial bit (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderItem
                        viewModelOrderItem = viewModel.orderItem;
                    }
                    // Registers orderItem as local field 1, so its later changes reach
                    // onChangeViewModelOrderItem.
                    updateLiveDataRegistration(1, viewModelOrderItem);


                    if (viewModelOrderItem != null) {
                        // read viewModel.orderItem.getValue()
                        viewModelOrderItemJavaLangObjectNull = viewModelOrderItem.getValue();
                    }


                    // When the order value is null, every field stays at its default. itemTotal is
                    // then 0 and couponCode null, so the button reads "Complete your order" and
                    // the discount row is hidden.
                    if (viewModelOrderItemJavaLangObjectNull != null) {
                        // read viewModel.orderItem.couponCode
                        viewModelOrderItemCouponCode = viewModelOrderItemJavaLangObjectNull.couponCode;
                        // read viewModel.orderItem.itemTotal
                        viewModelOrderItemItemTotalJavaLangStringLength0 = viewModelOrderItemJavaLangObjectNull.itemTotal;
                        // read viewModel.orderItem.getShippingTotalText()
                        viewModelOrderItemShippingTotalText = viewModelOrderItemJavaLangObjectNull.getShippingTotalText();
                        // read viewModel.orderItem.getNetTotalText()
                        viewModelOrderItemNetTotalText = viewModelOrderItemJavaLangObjectNull.getNetTotalText();
                        // read viewModel.orderItem.getGrossTotalText()
                        viewModelOrderItemGrossTotalText = viewModelOrderItemJavaLangObjectNull.getGrossTotalText();
                        // read viewModel.orderItem.currencySymbol
                        viewModelOrderItemCurrencySymbol = viewModelOrderItemJavaLangObjectNull.currencySymbol;
                    }


                    // Chooses the discount-row branch. Only a non-null coupon goes on to have
                    // isValid checked.
                    viewModelOrderItemCouponCodeNull = (viewModelOrderItemCouponCode) == (null);


                    // itemTotal is an int. For example, 0 gives the "Complete your order" label
                    // and 1500 gives "Pay now".
                    viewModelOrderItemItemTotalJavaLangStringLength = ((viewModelOrderItemItemTotalJavaLangStringLength0)>(0));
                    // read viewModel.orderItem.currencySymbol + viewModel.orderItem.getNetTotalText()
                    viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalTextJavaLangStrJavaLangStringNullCurrencySymbolViewM = (viewModelOrderItemCurrencySymbol) + (viewModelOrderItemNetTotalText);
                    // read viewModel.orderItem.currencySymbol + viewModel.orderItem.getShippingTotalText()
                    viewModelOrderItemShippingTotalTextJavaLangStringNullCurrencySymbolViewMo = (viewModelOrderItemCurrencySymbol) + (viewModelOrderItemShippingTotalText);
                    // read viewModel.orderItem.currencySymbol + viewModel.orderItem.getGrossTotalText()
                    viewModelOrderItemItemTotalJavaLangStringNullItemTotalJavaLangStringLengthO = (viewModelOrderItemCurrencySymbol) + (viewModelOrderItemGrossTotalText);
                if((dirtyFlags & 0x1aL) != 0) {
                    // Bit 0x200 marks that the coupon exists, which lets the block below read
                    // isValid.
                    if(viewModelOrderItemCouponCodeNull) {

                            dirtyFlags |= 0x400L;
                    }
                    else {

                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOrderItemItemTotalJavaLangStringLength) {

                            dirtyFlags |= 0x1000L;
                    }
                    else {

                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.orderItem.currencySymbol + (viewModel.orderItem.couponCode != null ? viewModel.orderItem.couponCode.getDiscountText() : null)
                    viewModelOrderItemDiscountTextJavaLangStringNullDiscountText = (viewModelOrderItemCurrencySymbol) + (((viewModelOrderItemCouponCode != null) ? (viewModelOrderItemCouponCode.getDiscountText()) : (null)));
                    // read viewModel.orderItem.itemTotal > 0 ? "Pay now" : "Complete your order"
                    viewModelOrderItemDiscountText = ((viewModelOrderItemItemTotalJavaLangStringLength) ? ("Pay now") : ("Complete your order"));
            }
        }

        // Reached only when a coupon exists. For a coupon with isValid false this yields true,
        // meaning hide the row.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !(viewModel.orderItem.couponCode != null ? viewModel.orderItem.couponCode.isValid : false)
                viewModelOrderItemDiscountTextJavaLangStringNull = !((viewModelOrderItemCouponCode != null) ? (viewModelOrderItemCouponCode.isValid) : (false));
        }
        // Combines both cases: no coupon means hide, otherwise hide when not valid. A valid coupon
        // gives false, so the discount row becomes VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid
                viewModelOrderItemDiscountTextJavaLangStringNull = ((viewModelOrderItemCouponCodeNull) ? (true) : (viewModelOrderItemDiscountTextJavaLangStringNull));
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelOrderItemDiscountTextJavaLangStringNull) {

                        dirtyFlags |= 0x4000L;
                }
                else {

                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid ? View.GONE : View.VISIBLE
                viewModelOrderItemDiscountTextJavaLangStringNullViewVISIBLE = ((viewModelOrderItemDiscountTextJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All order-derived texts and the discount row's visibility are applied together whenever
        // the order, the view model or the initial bit is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPaynow, viewModelOrderItemDiscountText);
            // mboundView4 shows the shipping total, mboundView5 the gross total and mboundView8
            // the net total, each prefixed with the currency symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderItemShippingTotalTextJavaLangStringNullCurrencySymbolViewMo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderItemItemTotalJavaLangStringNullItemTotalJavaLangStringLengthO);
            this.mboundView6.setVisibility(viewModelOrderItemDiscountTextJavaLangStringNullViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderItemDiscountTextJavaLangStringNullDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalTextJavaLangStrJavaLangStringNullCurrencySymbolViewM);
        }
        // The listeners are attached only on the initial or full-invalidate pass, since the 0x10
        // bit is set only by invalidateAll or the initial field value.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btPaynow.setOnClickListener(mCallback625);
            this.tv0.setOnClickListener(mCallback624);
        }
        // The products list and the empty-cart container always get opposite visibilities from the
        // same size check.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llProducts.setVisibility(viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE0);
            this.mboundView3.setVisibility(viewModelCartItemsGetValueJavaUtilListSizeViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that arrives while no fragment is set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingShippingAddressFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // As with the edit click, a payment click without a fragment does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.startPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartItems
        flag 1 (0x2L): viewModel.orderItem
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.cartItems.getValue().size() > 0
        flag 6 (0x40L): viewModel.cartItems.getValue().size() > 0
        flag 7 (0x80L): viewModel.cartItems.getValue().size() > 0
        flag 8 (0x100L): viewModel.cartItems.getValue().size() > 0
        flag 9 (0x200L): viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid
        flag 10 (0x400L): viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid
        flag 11 (0x800L): viewModel.orderItem.itemTotal > 0 ? "Pay now" : "Complete your order"
        flag 12 (0x1000L): viewModel.orderItem.itemTotal > 0 ? "Pay now" : "Complete your order"
        flag 13 (0x2000L): viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.orderItem.couponCode == null ? true : !viewModel.orderItem.couponCode.isValid ? View.GONE : View.VISIBLE
    flag mapping end*/
}
