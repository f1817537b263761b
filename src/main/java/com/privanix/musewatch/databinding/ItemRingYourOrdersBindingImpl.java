/*
 * Fills an order row from a RingOrderItemModel: name, order id, ring count, order status text and
 * colours, payment status and size selection, and routes clicks on the size and address sections
 * to a clicker. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears that mask under the lock and updates only the views that
 * depend on the set bits. Bit 0x1 stands for the model, 0x4 for the clicker and 0x8 for a full
 * refresh. Clicks pass through numbered OnClickListener callbacks into _internalCallbackOnClick,
 * which forwards the current model to the current clicker.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderItemsAdapter;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.ring.RingOrderItemModel;
import com.privanix.musewatch.utils.RingUtils;

public class ItemRingYourOrdersBindingImpl extends ItemRingYourOrdersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView24 has an id but no bound expression, so it sits at index 9 and is found by its
        // id, not by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView24, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final View.OnClickListener mCallback405;
    private final View.OnClickListener mCallback404;

    public ItemRingYourOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRingYourOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings used to find each bound view.
        this.llAddress.setTag(null);
        this.llSize.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView127.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvRemindersCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback405 = new OnClickListener(this, 2);
        // Source id 1 ends in sizeClick and the listener above, with id 2, ends in addressClick;
        // both objects are created once and reused by every rebind.
        mCallback404 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value; 0x8 is the only bit that attaches the click
                // listeners, and it also passes the 0x9 test, so a full pass rebinds every view.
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
        // Variables are matched by numeric id; an unknown id returns false so a caller can tell
        // this layout has no such variable.
        if (39 == variableId) {
            setModel((RingOrderItemModel) variable);
        }
        else if (18 == variableId) {
            setContext((Context) variable);
        }
        else if (14 == variableId) {
            setClicker((RingOrderItemsAdapter.Clicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RingOrderItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the mask there; a change
            // made during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mContext = Context;
    }
    @Override
    public void setClicker(@Nullable RingOrderItemsAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // No view reads the clicker while binding, because the callbacks read mClicker at
            // click time, so bit 0x4 alone leaves every view as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step keeps concurrent setters intact:
            // their bits land in the fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelName = null;
        int modelItemQty = 0;
        String modelSizeSelection = null;
        String modelOrderID = null;
        String orderStatus = null;
        RingOrderItemsAdapter.Clicker clicker = mClicker;
        RingOrderItemModel model = mModel;
        int statusTextColor = 0;
        int statusBackgroundColor = 0;
        boolean modelPaymentStatusCompleted = false;
        boolean modelSizeSelectionNull = false;
        String paymentStatusText = null;
        String sizeSelectionText = null;
        String stringNoOfRings = null;
        String stringOrderId = null;
        PaymentStatus modelPaymentStatus = null;

        // 0x9 matches either a model change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model the locals keep their defaults, giving "No of rings : 0",
                // "Order ID : null" and "Pending" for both payment and size, while RingUtils still
                // receives the null model.
                if (model != null) {
                    // read model.paymentStatus
                    modelPaymentStatus = model.paymentStatus;
                    // read model.sizeSelection
                    modelSizeSelection = model.sizeSelection;
                    // read model.name
                    modelName = model.name;
                    // read model.itemQty
                    modelItemQty = model.itemQty;
                    // read model.orderID
                    modelOrderID = model.orderID;
                }

                statusTextColor = RingUtils.getStatusTextColor(model);
                statusBackgroundColor = RingUtils.getStatusBackgroundColor(model);
                orderStatus = RingUtils.getOrderStatus(model);
                modelPaymentStatusCompleted = (modelPaymentStatus) == (PaymentStatus.COMPLETED);
                modelSizeSelectionNull = (modelSizeSelection) == (null);
                stringNoOfRings = "No of rings : " + modelItemQty;
                stringOrderId = "Order ID : " + modelOrderID;
            // These extra bits only record the chosen branch in the local copy and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelPaymentStatusCompleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelSizeSelectionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: paymentStatus COMPLETED shows "Done"; any other value, including null,
                // shows "Pending".
                paymentStatusText = ((modelPaymentStatusCompleted) ? ("Done") : ("Pending"));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // a missing size selection is shown as pending
            sizeSelectionText = ((modelSizeSelectionNull) ? ("Pending") : (modelSizeSelection));
        }
        // Listeners are attached only on a full refresh because the same objects stay valid for
        // any model or clicker.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llAddress.setOnClickListener(mCallback405);
            this.llSize.setOnClickListener(mCallback404);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelName);
            TextViewBindingAdapter.setText(this.mboundView3, stringOrderId);
            TextViewBindingAdapter.setText(this.textView127, stringNoOfRings);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
            this.tvOrderStatus.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.tvPaymentStatus, paymentStatusText);
            TextViewBindingAdapter.setText(this.tvRemindersCount, sizeSelectionText);
            // setBackgroundTintList exists only from API 21, so older devices skip the background
            // tint while still getting the text colour.
            if (getBuildSdkInt() >= 21) {
                this.tvOrderStatus.setBackgroundTintList(Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RingOrderItemModel model = mModel;
                // The model is passed even when it is null; only a null clicker stops the call.
                RingOrderItemsAdapter.Clicker clicker = mClicker;
                if (clicker != null) {
                    clicker.sizeClick(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RingOrderItemModel model = mModel;
                RingOrderItemsAdapter.Clicker clicker = mClicker;
                if (clicker != null) {
                    clicker.addressClick(model);
                }
                break;
            }
        }
    }
}
