/*
 * Binds one add-on plan row to a RingAddonPlan model and routes taps back to a listener or an
 * adapter. The model sets the card border, the radio indicator, the name, the price, the
 * description and a benefits toggle label. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, and
 * it touches views only when the model bit or the full-invalidate bit is set. Listener and adapter
 * changes never redraw anything, because _internalCallbackOnClick reads mClickListener, mAdapter
 * and mModel at the moment of the tap.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.privanix.musewatch.R;

/**
 * Implementing the Listener interface lets both click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class ItemRingAddonsPlansBindingImpl extends ItemRingAddonsPlansBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only lookups, every view in the bindings array comes
        // from a binding tag in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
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
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Both wrappers are created once and never replaced. Id 1 belongs to the card tap and id 2 to
     * the benefits label tap; the switch in _internalCallbackOnClick matches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public ItemRingAddonsPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root's tagged views. Slot 0 is the card
        // LinearLayout, slot 1 the selector image and slots 2 to 6 the text views, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRingAddonsPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // Setting each tag to null drops the binding marker the layout placed on the view, once
        // the view has been captured into a field.
        this.itemSingleLinkedDevice.setTag(null);
        this.ivSelector.setTag(null);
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
        // setRootTag stores this binding on the root view, so a later bind on the same view finds
        // this binding instead of building another.
        setRootTag(root);
        // listeners
        mCallback152 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback151 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the first binding pass sees every view field and both click
        // wrappers already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit. Assigning it, rather than OR-ing it in, replaces the
            // initial all-ones value. executeBindings treats this bit as covering the model work
            // (mask 0x9) and the one-time click wiring (mask 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 39, 13 and 5 are the ids the three setters below pass to
        // notifyPropertyChanged. An unknown id returns false so the caller can tell the variable
        // was not applied. A value of the wrong type fails at the cast with ClassCastException.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.RingAddonPlan) variable);
        } else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter.ItemClickListener) variable);
        } else if (5 == variableId) {
            setAdapter((com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.RingAddonPlan Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model. Only this bit or the full-invalidate bit makes
            // executeBindings rewrite the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setClickListener(@Nullable com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 is recorded but no mask in executeBindings includes it, since the card tap
            // reads mClickListener when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 likewise only records the change; the benefits toggle reads mAdapter at tap
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of its change being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.RingAddonPlan model = mModel;
        com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter.ItemClickListener clickListener = mClickListener;
        com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter adapter = mAdapter;

        // These defaults remain when the model is null: amount 0, strings null and both booleans
        // false. The row then shows the unselected border and radio, a hidden description and the
        // show-benefits label.
        int modelOriginalAmount = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansItemSingleLinkedDeviceAndroidDrawableDrawable = null;
        java.lang.String modelPlanDescription = null;
        java.lang.String modelCurrencyIconModelOriginalAmount = null;
        boolean modelShowDescription = false;
        java.lang.String modelCurrencyIcon = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansIvSelectorAndroidDrawableDrawable = null;
        android.text.Spanned androidxDatabindingViewDataBindingSafeUnboxFromHtmlMboundView5ResourcesGetStringModelShowDescriptionRString_hide_benefitsRString_show_benefits = null;
        int modelShowDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String modelPlanName = null;
        boolean modelIsSelected = false;

        // Runs on a model change or the first pass. For example, currencyIcon "$" with
        // originalAmount 49 produces the price text "$49" by plain string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null model leaves the defaults above in place instead of throwing.
            if (model != null) {
                // read model.originalAmount
                modelOriginalAmount = model.originalAmount;
                // read model.planDescription
                modelPlanDescription = model.planDescription;
                // read model.currencyIcon
                modelCurrencyIcon = model.currencyIcon;
                // read model.isSelected
                modelIsSelected = model.isSelected;
                // read model.planName
                modelPlanName = model.planName;
                // read model.showDescription
                modelShowDescription = model.showDescription;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0xa00L;
                } else {
                    dirtyFlags |= 0x500L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelShowDescription) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }


            // card border for the selection state
            androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansItemSingleLinkedDeviceAndroidDrawableDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSingleLinkedDevice.getContext(), modelIsSelected ? R.drawable.background_ring_border_selected : R.drawable.background_ring_border_unselected));
            // radio button for the selection state
            androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansIvSelectorAndroidDrawableDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), modelIsSelected ? R.drawable.background_ring_radio_button_selected : R.drawable.background_radio_button_unselected_view));
            // price shown as currency icon followed by amount
            modelCurrencyIconModelOriginalAmount = modelCurrencyIcon + modelOriginalAmount;
            // toggle label for the benefits text
            androidxDatabindingViewDataBindingSafeUnboxFromHtmlMboundView5ResourcesGetStringModelShowDescriptionRString_hide_benefitsRString_show_benefits = (android.text.Html.fromHtml(modelShowDescription ? mboundView5.getResources().getString(R.string.hide_benefits) : mboundView5.getResources().getString(R.string.show_benefits)));
            // GONE rather than INVISIBLE lets the row collapse when the description is hidden.
            modelShowDescriptionViewGONEViewVISIBLE = (modelShowDescription ? View.VISIBLE : View.GONE);
        }
        // Uses the same mask as the block above, so views are written only with values computed in
        // this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setBackground(this.itemSingleLinkedDevice, androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansItemSingleLinkedDeviceAndroidDrawableDrawable);
            ViewBindingAdapter.setBackground(this.ivSelector, androidxDatabindingViewDataBindingSafeUnboxItemRingAddonsPlansIvSelectorAndroidDrawableDrawable);
            // The plan name goes to view 2 and the price to view 3. The description goes to both
            // view 4 and view 6, but only view 6 is shown or hidden by showDescription. View 5
            // holds the toggle label parsed from HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrencyIconModelOriginalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPlanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxFromHtmlMboundView5ResourcesGetStringModelShowDescriptionRString_hide_benefitsRString_show_benefits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPlanDescription);
            this.mboundView6.setVisibility(modelShowDescriptionViewGONEViewVISIBLE);
        }
        // Listeners are attached only when the full-invalidate bit is set, which happens on the
        // first pass or after invalidateAll. Because the wrappers never change, one attachment is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemSingleLinkedDevice.setOnClickListener(mCallback151);
            this.mboundView5.setOnClickListener(mCallback152);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor: 1 comes from the card and 2
        // from the benefits label.
        switch(sourceId) {
            case 1: {
                // model
                com.privanix.musewatch.models.ring.RingAddonPlan model = mModel;
                // clickListener
                com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // A tap before setClickListener has run is ignored. The model may still be null
                // and is passed on as it is.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onItemClick(model);
                }
                break;
            }
            case 2: {
                // model
                com.privanix.musewatch.models.ring.RingAddonPlan model = mModel;
                // adapter
                com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // Same guard for the adapter. toggleDescription receives the model current at tap
                // time, not the one used in the last binding pass.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.toggleDescription(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
