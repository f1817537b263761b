/*
 * Fills the ring add-on purchase dialog from an order model. It copies the model's image, name,
 * description and price into the views and shows one of two containers depending on how many plans
 * the model holds. setModel and setDialog each store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views tied to the bits it found. A tap on the root view or on tvClose runs a
 * callback that dismisses the current dialog, if one has been set.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingAddonType;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.ring.RingAddonPlan;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.widget.ImageViewGlideUtils;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the listeners built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class BottomDialogRingBuyAddonBindingImpl extends BottomDialogRingBuyAddonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that the constructor reads. Slots 9 to 35 come
     * from this table, while slots 0 to 8 are filled without it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_container, 9);
        sViewsWithIds.put(R.id.tv_dialog_title, 10);
        sViewsWithIds.put(R.id.ll_watch_variants, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.sp_variant, 13);
        sViewsWithIds.put(R.id.imageView46, 14);
        sViewsWithIds.put(R.id.linearLayout23, 15);
        sViewsWithIds.put(R.id.bt_left_hand, 16);
        sViewsWithIds.put(R.id.bt_right_hand, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
        sViewsWithIds.put(R.id.iv_preview, 19);
        sViewsWithIds.put(R.id.tv_preview, 20);
        sViewsWithIds.put(R.id.recy_colors, 21);
        sViewsWithIds.put(R.id.bt_buy_addon_variant, 22);
        sViewsWithIds.put(R.id.ll_addon_plans, 23);
        sViewsWithIds.put(R.id.recy_plans, 24);
        sViewsWithIds.put(R.id.bt_buy_addon_plan, 25);
        sViewsWithIds.put(R.id.ll_addon_sizes, 26);
        sViewsWithIds.put(R.id.tv_addon_name3, 27);
        sViewsWithIds.put(R.id.tv_addon_description2, 28);
        sViewsWithIds.put(R.id.recy_sizes, 29);
        sViewsWithIds.put(R.id.bt_buy_addon_size, 30);
        sViewsWithIds.put(R.id.ll_addon_info, 31);
        sViewsWithIds.put(R.id.tv_addon_plan_more, 32);
        sViewsWithIds.put(R.id.tv_addon_description3, 33);
        sViewsWithIds.put(R.id.bt_addon_select_plan, 34);
        sViewsWithIds.put(R.id.bt_buy_addon, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two containers are kept privately because only executeBindings touches them, to set
     * their visibility from the plan count.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback821;
    /**
     * Both listeners are built once in the constructor. They are attached in executeBindings only
     * when bit 0x8 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback822;

    public BottomDialogRingBuyAddonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 36 slots, one for each index from 0 to 35 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingBuyAddonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, so each
        // cast must match the view at that slot: for example, slot 2 becomes ivAddon and slot 1
        // becomes tvClose. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[34]
            , (AppCompatButton) bindings[35]
            , (AppCompatButton) bindings[25]
            , (AppCompatButton) bindings[30]
            , (AppCompatButton) bindings[22]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[29]
            , (Spinner) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (TextView) bindings[33]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            );
        this.ivAddon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddonDescription.setTag(null);
        this.tvAddonName.setTag(null);
        this.tvAddonName2.setTag(null);
        this.tvAddonPrice.setTag(null);
        this.tvClose.setTag(null);
        // Registers this binding on the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback821 = new OnClickListener(this, 1);
        // Source id 1 is the root-view listener and id 2 is the tvClose listener;
        // _internalCallbackOnClick switches on these ids.
        mCallback822 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the bits with 0x8 rather than adding to them. Because 0x9 contains
                // 0x8, a full invalidation both attaches the listeners and refreshes every
                // model-derived view.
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
        // Routes a variable id to its setter. Ids 39 and 21 match the ids that setModel and
        // setDialog pass to notifyPropertyChanged, and any unknown id returns false.
        if (39 == variableId) {
            setModel((RingOrderAddonModel) variable);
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

    public void setModel(@Nullable RingOrderAddonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute everything it reads from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Stores the value only. Unlike setModel and setDialog, it sets no dirty bit, sends no
     * property change and requests no rebind, and executeBindings does not read it.
     */
    public void setAddonType(@Nullable RingAddonType addonType) {
        this.mAddonType = addonType;
    }
    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 updates no view, because the click callbacks read mDialog at the moment of
            // the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle and the method
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        RingOrderAddonModel model = mModel;
        String modelItemName = null;
        String modelCurrencyIcon = null;
        String modelCurrencyIconJavaLangStringModelPrice = null;
        Dialog dialog = mDialog;
        String modelImageUrl = null;
        String modelDescription = null;
        List<RingAddonPlan> modelPlans = null;
        int modelPlansSize = 0;
        boolean modelPlansSizeLen1 = false;
        int modelPrice = 0;
        int modelPlansSizeLen1ViewVisibleViewGone = 0;
        int modelPlansSizeLen1ViewGoneViewVisible = 0;

        // 0x9 covers a new model (0x1) and a full invalidation (0x8); either one recomputes all
        // the model-derived values.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model, the strings and the plans list stay null and the price stays
                // 0, and the views are set from these defaults rather than keeping their old
                // values.
                if (model != null) {
                    // read model.currencyIcon
                    modelCurrencyIcon = model.currencyIcon;
                    // read model.imageUrl
                    modelImageUrl = model.imageUrl;
                    // read model.itemName
                    modelItemName = model.itemName;
                    // read model.description
                    modelDescription = model.description;
                    // read model.plans
                    modelPlans = model.plans;
                    // read model.price
                    modelPrice = model.price;
                }

                // read ((model.currencyIcon) + (model.price))
                modelCurrencyIconJavaLangStringModelPrice = ((modelCurrencyIcon) + (modelPrice));

                // A null plans list counts as size 0, the same as an empty list.
                if (modelPlans != null) {
                    // read model.plans.size
                    modelPlansSize = modelPlans.size();
                }

                // read model.plans.size() > 1
                modelPlansSizeLen1 = modelPlansSize > 1;
            // Records which branch was taken by ORing 0xa0 (0x80|0x20) when there is more than one
            // plan, or 0x50 (0x40|0x10) otherwise. Only the local copy changes; mDirtyFlags is
            // left alone.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelPlansSizeLen1) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read ((model.plans.size() > 1) ? (View.GONE) : (View.VISIBLE))
                modelPlansSizeLen1ViewGoneViewVisible = ((modelPlansSizeLen1) ? (View.GONE) : (View.VISIBLE));

                // read ((model.plans.size() > 1) ? (View.VISIBLE) : (View.GONE))
                modelPlansSizeLen1ViewVisibleViewGone = ((modelPlansSizeLen1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hands the image URL, which is null when the model is null, to the Glide helper
            // together with the fixed arguments false and null.
            ImageViewGlideUtils.loadImage(this.ivAddon, modelImageUrl, false, null);
            // Exactly one of the two containers is visible. With 3 plans, size > 1 is true, so
            // mboundView5 is VISIBLE and mboundView7 is GONE; with 1 plan, no plans or a null
            // list, the reverse holds.
            this.mboundView5.setVisibility(modelPlansSizeLen1ViewVisibleViewGone);
            this.mboundView7.setVisibility(modelPlansSizeLen1ViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvAddonDescription, modelDescription);
            TextViewBindingAdapter.setText(this.tvAddonName, modelItemName);
            // Both views get the currency icon followed by the price: "$" and 25 give "$25". With
            // a null model, Java string concatenation yields "null0".
            TextViewBindingAdapter.setText(this.tvAddonName2, modelCurrencyIconJavaLangStringModelPrice);
            TextViewBindingAdapter.setText(this.tvAddonPrice, modelCurrencyIconJavaLangStringModelPrice);
        }
        // Listeners are attached only on a full invalidation, so setDialog does not attach them
        // again; they pick up the current dialog when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback821);
            this.tvClose.setOnClickListener(mCallback822);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both ids dismiss the dialog, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                // Reads mDialog once into a local, so the null check and dismiss use the same
                // reference even if setDialog runs in between. A click with no dialog set is
                // ignored.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.dismiss();
                }
                break;
            }
            // Same as case 1, for the tvClose listener.
            case 2: {
                // localize variables for thread safety
                // dialog
                Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
