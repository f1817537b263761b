/*
 * Binds one plan row. It copies a plan model's title, discount text, price, formatted data and
 * benefits into six text views, picks the selected or unselected background for the selector
 * image, and shows or hides the benefits text. Each setter stores its variable, sets a dirty bit
 * under the object lock and asks for a rebind. executeBindings then takes and clears those bits
 * and updates only the views they cover. Two click callbacks reach _internalCallbackOnClick with a
 * source id: a row click goes to the item click listener, and a click on the benefits toggle goes
 * to the adapter. Both are read at click time, so replacing either one needs no view update.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the listener interface so both OnClickListener instances can call back into this
 * binding with their source id.
 */
public class ItemGtagPlansBindingImpl extends ItemGtagPlansBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * every bound view is located through its binding tag.
     */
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback782;
    @Nullable
    private final android.view.View.OnClickListener mCallback783;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns the 8 views tagged for binding, indexed 0 to
     * 7, which the private constructor casts in that order.
     */
    public ItemGtagPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGtagPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched; bindings[0] is the
        // row container and bindings[1] the selector image, and the text views at 2 to 7 are kept
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves those tags free for
        // other code.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback782 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Source id 1 serves the row container and id 2 serves mboundView6; these ids must match
        // the cases in _internalCallbackOnClick.
        mCallback783 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, which fills the views and also attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value becomes the single 0x8
                // bit; executeBindings treats 0x8 as a full refresh that updates the model views
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from construction until executeBindings has run
            // after the latest setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type for a known id fails the cast with a ClassCastException.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.retrofit.models.GtagPlanModel) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter.ItemClickListener) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.retrofit.models.GtagPlanModel Model) {
        // Bit 0x1 marks the model dirty; setting it under the lock pairs with the take-and-clear
        // in executeBindings, so a bit set during a rebind is kept for the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter.ItemClickListener ClickListener) {
        // Bit 0x2 is only recorded: executeBindings updates no view for it, because the row click
        // reads mClickListener when it happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter Adapter) {
        // Bit 0x4 likewise changes no view, since the toggle click reads mAdapter at click time.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 model, 0x2 click listener, 0x4 adapter, 0x8 full refresh from
        // invalidateAll; the lock hands the pending bits to this pass and clears them in one step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.retrofit.models.GtagPlanModel model = mModel;
        java.lang.String modelDiscountText = null;
        com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter.ItemClickListener clickListener = mClickListener;
        com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter adapter = mAdapter;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        boolean modelShowDescription = false;
        java.lang.String modelFormatCGMData = null;
        int modelPlanOriginalPrice = 0;
        android.text.Spanned mboundView6AndroidTextHtmlFromHtmlMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits = null;
        java.lang.String modelBenefits = null;

        // Mask 0x9 runs the model work when the model changed or after invalidateAll; a pass
        // started only by the listener or adapter setter updates no view.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults above stand: null texts, price 0, not selected
                // and description hidden.
                if (model != null) {
                    // read model.discountText
                    modelDiscountText = model.discountText;
                    // read model.title
                    modelTitle = model.title;
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                    // read model.showDescription
                    modelShowDescription = model.showDescription;
                    // read model.formatCGMData()
                    modelFormatCGMData = model.formatCGMData();
                    // read model.planOriginalPrice
                    modelPlanOriginalPrice = model.planOriginalPrice;
                    // read model.benefits
                    modelBenefits = model.benefits;
                }
            // Each value below comes from the model fields read above; with a null model the
            // selector gets the unselected background, mboundView6 the show_benefits string and
            // mboundView7 is GONE.
            android.graphics.drawable.Drawable ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedViewIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView = null;
            // The price text is the rupee sign followed by the integer price, so planOriginalPrice
            // 499 gives "₹499" and a null model gives "₹0".
            java.lang.String modelDiscountTextJavaLangStringWithStringProductPrice = null;
            // The toggle label is a string resource parsed as HTML before it is set, so markup in
            // hide_benefits or show_benefits shows as styled text.
            java.lang.String modelShowDescriptionMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits = null;
            int modelShowDescriptionViewVISIBLEViewGONE = 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowDescription) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            // read model.isSelected ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
            ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedViewIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView = ((modelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), R.drawable.background_radio_button_unselected_view)));
            // read model.showDescription ? @string/hide_benefits : @string/show_benefits
            modelShowDescriptionMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits = ((modelShowDescription) ? (mboundView6.getResources().getString(R.string.hide_benefits)) : (mboundView6.getResources().getString(R.string.show_benefits)));
            // read model.showDescription ? View.VISIBLE : View.GONE
            modelShowDescriptionViewVISIBLEViewGONE = ((modelShowDescription) ? (View.VISIBLE) : (View.GONE));
            // read ("₹") + (model.planOriginalPrice)
            modelDiscountTextJavaLangStringWithStringProductPrice = ("₹") + (modelPlanOriginalPrice);
            // read Html.fromHtml(model.showDescription ? @string/hide_benefits : @string/show_benefits)
            mboundView6AndroidTextHtmlFromHtmlMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits = android.text.Html.fromHtml(modelShowDescriptionMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits);

            if ((dirtyFlags & 0x9L) != 0) {

                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelector, ivSelectorAndroidDrawableBackgroundGtagRadioButtonSelectedIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedViewIvSelectorAndroidDrawableBackgroundRadioButtonUnselectedView);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDiscountText);
                    // mboundView4 receives the price text, not the discount text its local
                    // variable name suggests.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDiscountTextJavaLangStringWithStringProductPrice);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelFormatCGMData);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidTextHtmlFromHtmlMboundView6AndroidStringHideBenefitsMboundView6AndroidStringShowBenefits);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBenefits);
                // The benefits text is set even while hidden; only its visibility follows
                // showDescription.
                this.mboundView7.setVisibility(modelShowDescriptionViewVISIBLEViewGONE);
            }
            // Listeners are attached only on the full-refresh pass (bit 0x8); later model changes
            // leave them in place.
            if ((dirtyFlags & 0x8L) != 0) {

                this.itemSingleLinkedDevice.setOnClickListener(mCallback782);
                this.mboundView6.setOnClickListener(mCallback783);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given at construction; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.privanix.musewatch.retrofit.models.GtagPlanModel model = mModel;
                // clickListener
                com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // A null listener makes the row click a no-op; the model passed on may be null if
                // none was bound.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.privanix.musewatch.retrofit.models.GtagPlanModel model = mModel;
                // adapter
                com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // A null adapter makes the toggle click a no-op; otherwise the adapter receives
                // the current model, which may be null.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.toggleDescription(model);
                }
                break;
            }
        }
    }
}
