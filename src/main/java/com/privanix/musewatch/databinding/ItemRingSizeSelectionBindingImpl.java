/*
 * Concrete binding that turns four variables, a clicker, a context, a ring model and an order
 * status, into view state for one item. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes a snapshot of the bits and refreshes only the
 * views whose inputs changed, computing each value through RingUtils. Clicks come back into this
 * class through a generated listener, which reads the current clicker and model at the moment of
 * the click.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One ordered ring: its size, variant and colour as formatted by RingUtils, the ring image for
 * its colour, and the edit button, whose text colour follows the order status and whose click
 * goes to the adapter's Clicker. The edit button's visibility is set by the adapter.
 */
public class ItemRingSizeSelectionBindingImpl extends ItemRingSizeSelectionBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_color_loading, 6);
        sViewsWithIds.put(R.id.pb_size_loading, 7);
        sViewsWithIds.put(R.id.pb_variant_loading, 8);
        // Views that have ids but no expressions take slots 6 to 9, while slots 1 to 5 go to the
        // five views that bindings write to, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.textView82, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback970;

    public ItemRingSizeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root plus five tagged views plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRingSizeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView24.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColor.setTag(null);
        this.tvEditButton.setTag(null);
        this.tvSize.setTag(null);
        this.tvVariant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback970 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback970 exists and sets only flag 0x10, but every mask that
        // executeBindings tests contains 0x10, so the first pass computes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 14, 18, 39 and 43 select clicker, context, model and orderStatus, the same ids each
        // setter passes to notifyPropertyChanged; any other id is left unhandled and returns
        // false.
        if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter.Clicker) variable);
        }
        else if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingListModel) variable);
        }
        else if (43 == variableId) {
            setOrderStatus((com.privanix.musewatch.enums.ring.RingOrderStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Bit 0x1 is in none of the masks that executeBindings tests, so a new clicker redraws
            // nothing; the click handler reads mClicker only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 is in masks 0x1e and 0x16 only, so a new context reloads just the ring
            // image, the one value that needs it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in masks 0x16, 0x14 and 0x1c, so a new model refreshes the image, the
            // three texts and the edit button colour, but the listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable com.privanix.musewatch.enums.ring.RingOrderStatus OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1c only (apart from the outer 0x1e), so a new status only
            // recolours the edit button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        com.privanix.musewatch.models.ring.RingListModel model = mModel;
        com.privanix.musewatch.enums.ring.RingOrderStatus orderStatus = mOrderStatus;
        com.privanix.musewatch.enums.ring.RingSize modelRingSize = null;
        com.privanix.musewatch.enums.ring.RingVariant modelRingVariant = null;
        com.privanix.musewatch.enums.ring.RingColor modelColor = null;
        android.text.Spanned ringUtilsGetFormattedRingSizeModelRingSize = null;
        android.text.Spanned ringUtilsGetFormattedRingVariantModelRingVariant = null;
        android.text.Spanned ringUtilsGetFormattedRingColorModelColor = null;
        java.lang.String ringUtilsGetRingImageModelColorContext = null;
        int ringUtilsGetRingEditButtonTextColorModelOrderStatus = 0;

        // Mask 0x1e covers context, model, order status and the 0x10 flag, so a change to the
        // clicker alone skips all computation.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    // With a null model, color, ringSize and ringVariant stay null and are passed
                    // to RingUtils as null.
                    if (model != null) {
                        // read model.color
                        modelColor = model.color;
                    }


                    // read RingUtils.getRingImage(model.color, context)
                    ringUtilsGetRingImageModelColorContext = com.privanix.musewatch.utils.RingUtils.getRingImage(modelColor, context);
                // This block sits inside the 0x16 block and reuses the modelColor read there,
                // which works because both bits of 0x14, model and 0x10, are also in 0x16.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (model != null) {
                            // read model.ringSize
                            modelRingSize = model.ringSize;
                            // read model.ringVariant
                            modelRingVariant = model.ringVariant;
                        }


                        // read RingUtils.getFormattedRingSize(model.ringSize)
                        ringUtilsGetFormattedRingSizeModelRingSize = com.privanix.musewatch.utils.RingUtils.getFormattedRingSize(modelRingSize);
                        // read RingUtils.getFormattedRingVariant(model.ringVariant)
                        ringUtilsGetFormattedRingVariantModelRingVariant = com.privanix.musewatch.utils.RingUtils.getFormattedRingVariant(modelRingVariant);
                        // read RingUtils.getFormattedRingColor(model.color)
                        ringUtilsGetFormattedRingColorModelColor = com.privanix.musewatch.utils.RingUtils.getFormattedRingColor(modelColor);
                }
            }
            // The edit colour depends on the model and the status together, so it is recomputed
            // when either bit, or 0x10, is set; the whole model, which may be null, is passed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read RingUtils.getRingEditButtonTextColor(model, orderStatus)
                    ringUtilsGetRingEditButtonTextColorModelOrderStatus = com.privanix.musewatch.utils.RingUtils.getRingEditButtonTextColor(model, orderStatus);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.imageView24, ringUtilsGetRingImageModelColorContext, false, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, ringUtilsGetFormattedRingColorModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, ringUtilsGetFormattedRingSizeModelRingSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, ringUtilsGetFormattedRingVariantModelRingVariant);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The RingUtils result is used as a colour resource id, which getColorFromResource
            // resolves against the button's context before it is set as the text colour.
            this.tvEditButton.setTextColor(getColorFromResource(this.tvEditButton, ringUtilsGetRingEditButtonTextColorModelOrderStatus));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a pass with 0x10 set, meaning construction or
            // invalidateAll, and it never needs replacing because it looks up the clicker at click
            // time.
            this.tvEditButton.setOnClickListener(mCallback970);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicker
        com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter.Clicker clicker = mClicker;
        // model
        com.privanix.musewatch.models.ring.RingListModel model = mModel;
        // clicker != null
        boolean clickerJavaLangObjectNull = false;



        // The clicker and model are read from the fields at click time, and sourceId is not
        // checked because only one callback, with id 1, exists; a null clicker makes the click do
        // nothing.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {



            // The model is passed as it stands, so it is null if setModel was never called or was
            // given null.
            clicker.sizeClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicker
        flag 1 (0x2L): context
        flag 2 (0x4L): model
        flag 3 (0x8L): orderStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
