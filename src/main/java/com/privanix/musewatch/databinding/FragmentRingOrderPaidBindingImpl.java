/*
 * Fills the paid order's amount, coupon discount and total from viewModel.orderItem, a
 * MutableLiveData of OrderDetailsEntity, prefixing each amount with the order's currency symbol. A
 * new view model, a new orderItem value or invalidateAll each set a dirty bit. executeBindings
 * then re-reads the LiveData, re-registers it in observer slot 0 and rewrites the coupon row's
 * visibility and the three texts. Changes through that slot return via onFieldChange, so later
 * values set on orderItem reach the screen with no further call.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The paid order summary, bound like the one on the shipping address screen: the amount, the
 * coupon discount (its row shown only for a valid coupon) and the total come from
 * viewModel.orderItem, which the fragment posts and this binding observes. The fragment
 * variable is only held; the products, extras, address and back row are set by the fragment.
 */
public class FragmentRingOrderPaidBindingImpl extends FragmentRingOrderPaidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 23 are found by these ids; slots 0 to 4 are the root, the coupon row and the
        // three summary texts, which are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.black_overlay, 5);
        sViewsWithIds.put(R.id.iv_paid_seal, 6);
        sViewsWithIds.put(R.id.ll_amount, 7);
        sViewsWithIds.put(R.id.ll_divider, 8);
        sViewsWithIds.put(R.id.ll_empty_orders, 9);
        sViewsWithIds.put(R.id.ll_extras, 10);
        sViewsWithIds.put(R.id.ll_go_back, 11);
        sViewsWithIds.put(R.id.ll_top_bar, 12);
        sViewsWithIds.put(R.id.ll_total, 13);
        sViewsWithIds.put(R.id.recy_added_addons, 14);
        sViewsWithIds.put(R.id.recy_products, 15);
        sViewsWithIds.put(R.id.textView118, 16);
        sViewsWithIds.put(R.id.tv_, 17);
        sViewsWithIds.put(R.id.tv_0, 18);
        sViewsWithIds.put(R.id.tv_1, 19);
        sViewsWithIds.put(R.id.tv_4, 20);
        sViewsWithIds.put(R.id.tv_5, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRingOrderPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRingOrderPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves observer slot 0, the slot used by
        // updateLiveDataRegistration and onFieldChange for viewModel.orderItem.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // llCoupon is slot 1, passed to super as the fourth view; its visibility is set in
        // executeBindings, so its mapping tag is cleared here.
        this.llCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8 alone; 0x8 is inside the 0xd mask,
                // so the first pass fills every bound view.
                mDirtyFlags = 0x8L;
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
        // 28 routes to setFragment and 65 to setViewModel; other ids return false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingOrderPaidFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingOrderPaidFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new fragment rebinds nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the mask, so a new view model makes executeBindings read its
            // orderItem and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, and only with orderItem, so the cast
                // matches what updateLiveDataRegistration stored.
                return onChangeViewModelOrderItem((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderItem(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity> ViewModelOrderItem, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting bit 0x1 and returning true lets the
        // base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set while this pass runs for
            // the following pass.
            mDirtyFlags = 0;
        }
        // viewModel is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.OrderDetailsEntity> viewModelOrderItem = null;
        com.privanix.musewatch.room.entity.ring.OrderDetailsEntity viewModelOrderItemGetValue = null;
        com.privanix.musewatch.models.ring.RingOrderCouponCodeModel viewModelOrderItemCouponCode = null;
        java.lang.String viewModelOrderItemCurrencySymbol = null;
        java.lang.String viewModelOrderItemGrossTotalText = null;
        java.lang.String viewModelOrderItemNetTotalText = null;
        java.lang.String viewModelOrderItemCurrencySymbolViewModelOrderItemGrossTotalText = null;
        java.lang.String viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalText = null;
        java.lang.String viewModelOrderItemCurrencySymbolViewModelOrderItemCouponCodeDiscountText = null;
        boolean viewModelOrderItemCouponCodeIsValid = false;
        int viewModelOrderItemCouponCodeIsValidViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: an orderItem change, a new view model or invalidateAll; the
        // fragment bit 0x2 on its own skips everything.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, orderItem stays null and the slot-0 registration below is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.orderItem
                    viewModelOrderItem = viewModel.orderItem;
                }
                // Called even when orderItem is null, so an observer on a previous LiveData is
                // dropped and slot 0 follows the current one; LiveData values are only delivered
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelOrderItem);


                // getValue returns the value last set, without waiting for any observer.
                if (viewModelOrderItem != null) {
                    // read viewModel.orderItem.getValue()
                    viewModelOrderItemGetValue = viewModelOrderItem.getValue();
                }


                // With no current value, every part stays null and isValid falls back to false
                // below. A null coupon also counts as invalid, so the row becomes GONE. Each text
                // is the currency symbol followed by its amount text, for example "$" and "12.50"
                // giving "$12.50".
                if (viewModelOrderItemGetValue != null) {
                    // read viewModel.orderItem.couponCode
                    viewModelOrderItemCouponCode = viewModelOrderItemGetValue.couponCode;
                    // read viewModel.orderItem.currencySymbol
                    viewModelOrderItemCurrencySymbol = viewModelOrderItemGetValue.currencySymbol;
                    // read viewModel.orderItem.getGrossTotalText()
                    viewModelOrderItemGrossTotalText = viewModelOrderItemGetValue.getGrossTotalText();
                    // read viewModel.orderItem.getNetTotalText()
                    viewModelOrderItemNetTotalText = viewModelOrderItemGetValue.getNetTotalText();
                }


                // read viewModel.orderItem.couponCode != null ? viewModel.orderItem.couponCode.isValid : false
                viewModelOrderItemCouponCodeIsValid = ((viewModelOrderItemCouponCode != null) ? (viewModelOrderItemCouponCode.isValid) : (false));
                // read viewModel.orderItem.currencySymbol + viewModel.orderItem.getGrossTotalText()
                viewModelOrderItemCurrencySymbolViewModelOrderItemGrossTotalText = (viewModelOrderItemCurrencySymbol) + (viewModelOrderItemGrossTotalText);
                // read viewModel.orderItem.currencySymbol + viewModel.orderItem.getNetTotalText()
                viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalText = (viewModelOrderItemCurrencySymbol) + (viewModelOrderItemNetTotalText);
                // read viewModel.orderItem.currencySymbol + (viewModel.orderItem.couponCode != null ? viewModel.orderItem.couponCode.getDiscountText() : null)
                viewModelOrderItemCurrencySymbolViewModelOrderItemCouponCodeDiscountText = (viewModelOrderItemCurrencySymbol) + (((viewModelOrderItemCouponCode != null) ? (viewModelOrderItemCouponCode.getDiscountText()) : (null)));
                // read viewModel.orderItem.couponCode.isValid ? View.VISIBLE : View.GONE
                viewModelOrderItemCouponCodeIsValidViewVISIBLEViewGONE = ((viewModelOrderItemCouponCodeIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Visible only when couponCode is non-null and its isValid is true; GONE removes the
            // row from layout rather than leaving a gap.
            this.llCoupon.setVisibility(viewModelOrderItemCouponCodeIsValidViewVISIBLEViewGONE);
            // mboundView2 gets the gross total, mboundView3 the discount and mboundView4 the net
            // total; TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderItemCurrencySymbolViewModelOrderItemGrossTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderItemCurrencySymbolViewModelOrderItemCouponCodeDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderItemCurrencySymbolViewModelOrderItemNetTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderItem
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
