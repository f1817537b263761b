/*
 * Keeps the buy-more screen's views in step with a fragment and a view model. Each setter records
 * which input changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and pushes values to the views. The cart button's text, background and
 * enabled state come from the size of the view model's cartItems list, which is observed as local
 * field 0 so that a new list value triggers another pass. Clicks on the cart button and the back
 * row reach _internalCallbackOnClick with ids 1 and 2, which forward them to whatever fragment is
 * set at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingBuyMoreBindingImpl extends FragmentRingBuyMoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to their slots in the
        // bindings array (3 to 12). Slots 0, 1 and 2 hold the root, the cart button and the back
        // row, which are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.ll_empty_orders, 6);
        sViewsWithIds.put(R.id.imageView40, 7);
        sViewsWithIds.put(R.id.tv_, 8);
        sViewsWithIds.put(R.id.recy_products, 9);
        sViewsWithIds.put(R.id.cl_loading_parent, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.white_overlay, 12);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;

    private long mDirtyFlags = -1L;
    public FragmentRingBuyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array and must be one more than the highest slot index
        // used, here 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRingBuyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the cartItems LiveData at index 0.
        // Each cast slot must match the view type placed there, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            );
        // Clears the lookup tags on the three views found by tag; the other views are reached
        // through their ids.
        this.btGoToCart.setTag(null);
        this.llGoBack.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback329 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Without this first invalidate no bits would name a full refresh, so the first pass would
        // not set the listeners or the cart button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already selects every block in
                // executeBindings: 0x8 & 0xd is nonzero for the cart state, and 0x8 enables the
                // listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 selects the fragment and 65 selects the view model. Any other id returns
        // false, leaving the variable unset here.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.buy.RingOrderBuyMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls outside both masks used in executeBindings. A new fragment therefore
            // redraws nothing, because the click handlers read mFragment only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.buy.RingOrderBuyMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model (or null) makes the next pass
            // re-read cartItems and re-register its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cartItems LiveData registered in executeBindings. Changes from
        // unknown fields are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartItems((androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartItems(androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>> ViewModelCartItems, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 for a redraw of the cart
        // button.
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
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.buy.RingOrderBuyMoreViewModel viewModel = mViewModel;
        java.lang.String viewModelCartItemsBtGoToCartAndroidStringButtonGo = null;
        java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel> viewModelCartItemsGetValue = null;
        boolean viewModelCartItemsBooleanTrueBooleanFalse = false;
        int viewModelCartItemsGetValueSize = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.privanix.musewatch.models.ring.RingOrderProductModel>> viewModelCartItems = null;
        android.graphics.drawable.Drawable viewModelCartItemsBooleanTrueBooleanFalseBtGoToCartAndroidRintzoCaseButtonRingActionButtonBtGoToCartAndroidRintzoCaseButtonRingDeactivatedButton = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new cart list, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves viewModelCartItems null, so everything below falls back
                // to a size of 0.
                if (viewModel != null) {
                    // read viewModel.cartItems
                    viewModelCartItems = viewModel.cartItems;
                }
                // Points local field 0 at the current LiveData, so later value changes come back
                // through onFieldChange to onChangeViewModelCartItems.
                updateLiveDataRegistration(0, viewModelCartItems);


                if (viewModelCartItems != null) {
                    // read viewModel.cartItems.getValue()
                    viewModelCartItemsGetValue = viewModelCartItems.getValue();
                }


                // A LiveData with no value yet counts as an empty cart.
                if (viewModelCartItemsGetValue != null) {
                    // read viewModel.cartItems.getValue().size()
                    viewModelCartItemsGetValueSize = viewModelCartItemsGetValue.size();
                }


                // read ("Go to Cart (") + (viewModel.cartItems.getValue().size())
                viewModelCartItemsBtGoToCartAndroidStringButtonGo = ("Go to Cart (") + (viewModelCartItemsGetValueSize);
                // read viewModel.cartItems.getValue().size() > 0
                viewModelCartItemsBooleanTrueBooleanFalse = (viewModelCartItemsGetValueSize) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCartItemsBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read viewModel.cartItems.getValue().size() > 0 ? @drawable/button_ring_action_button : @drawable/button_ring_deactivated_button
                viewModelCartItemsBooleanTrueBooleanFalseBtGoToCartAndroidRintzoCaseButtonRingActionButtonBtGoToCartAndroidRintzoCaseButtonRingDeactivatedButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(btGoToCart.getContext(), viewModelCartItemsBooleanTrueBooleanFalse ? R.drawable.button_ring_action_button : R.drawable.button_ring_deactivated_button);

                // read ("Go to Cart (") + (viewModel.cartItems.getValue().size()) + (")")
                viewModelCartItemsBtGoToCartAndroidStringButtonGo = (viewModelCartItemsBtGoToCartAndroidStringButtonGo) + (")");
        }
        // Example: with 3 items the button reads "Go to Cart (3)", is enabled, and gets the action
        // drawable. With an empty or null list it reads "Go to Cart (0)", is disabled, and gets
        // the deactivated drawable.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btGoToCart, viewModelCartItemsBooleanTrueBooleanFalseBtGoToCartAndroidRintzoCaseButtonRingActionButtonBtGoToCartAndroidRintzoCaseButtonRingDeactivatedButton);
            // A disabled button gets no clicks, so goToCart is not reached from this button while
            // the cart is empty.
            this.btGoToCart.setEnabled(viewModelCartItemsBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGoToCart, viewModelCartItemsBtGoToCartAndroidStringButtonGo);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full invalidate (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.btGoToCart.setOnClickListener(mCallback329);
            this.llGoBack.setOnClickListener(mCallback330);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener built in the constructor. Unknown ids fall through and
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // If no fragment is set, or it has been set back to null, the click is dropped
                // without effect.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Runs for the cart button, listener id 1.
                    fragment.goToCart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingBuyMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Runs for the back row, listener id 2.
                    fragment.back();
                }
                break;
            }
        }
    }
}
