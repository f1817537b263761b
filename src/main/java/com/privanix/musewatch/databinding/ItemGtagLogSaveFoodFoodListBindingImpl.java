/*
 * Binds one row of the saved-food list. The model's food name and quantity fill two text fields,
 * typing in the quantity box reports to the adapter, and tapping the remove icon reports to the
 * close listener. Setters for the model, adapter, view holder and close listener store the value,
 * OR a bit into mDirtyFlags and request a rebind, and executeBindings applies the pending bits.
 * The two listeners are created once in the constructor and attached to the views only on a full
 * refresh. When an event fires they read the current fields, so later setter calls take effect
 * without reattaching.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemGtagLogSaveFoodFoodListBindingImpl extends ItemGtagLogSaveFoodFoodListBinding implements com.privanix.musewatch.generated.callback.OnTextChanged.Listener, com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 of the bindings array are filled by id lookup through this map; the lower
        // slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_item_container, 4);
        sViewsWithIds.put(R.id.tv_name3, 5);
        sViewsWithIds.put(R.id.spUnits, 6);
        sViewsWithIds.put(R.id.tv_name2, 7);
        sViewsWithIds.put(R.id.tv_total_cal, 8);
        sViewsWithIds.put(R.id.view2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback carries a source id (2 for text, 1 for click) and forwards to this binding's
     * _internalCallback methods with that id.
     */
    private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback139;
    private android.view.View.OnClickListener mCallback138;

    public ItemGtagLogSaveFoodFoodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGtagLogSaveFoodFoodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.editTextTextPersonName2.setTag(null);
        this.ivRemoveItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.privanix.musewatch.generated.callback.OnTextChanged(this, 2);
        mCallback138 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The listeners are created before this call, so they exist when the first pass of
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the listeners. It also matches mask 0x21, so
                // a full refresh both sets the texts and wires the two listeners.
                mDirtyFlags = 0x20L;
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
        // Handled ids are 27 model, 5 adapter, 64 view holder, 15 close listener and 53 selected;
        // any other id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setFoodListSaveModel((com.privanix.musewatch.models.gtag.FoodLogSaveListModel) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter) variable);
        }
        else if (64 == variableId) {
            setViewHolder((com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.MyHolder) variable);
        }
        else if (15 == variableId) {
            setCloseClickListener((com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.RemoveItemClicker) variable);
        }
        else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoodListSaveModel(@Nullable com.privanix.musewatch.models.gtag.FoodLogSaveListModel FoodListSaveModel) {
        this.mFoodListSaveModel = FoodListSaveModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.MyHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setCloseClickListener(@Nullable com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.RemoveItemClicker CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        // Stores the flag only. No dirty bit is set and no rebind is requested, so this call alone
        // changes no view.
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and field changes never mark
        // the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets setters running during this pass
            // queue bits for the next one.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.gtag.FoodLogSaveListModel foodListSaveModel = mFoodListSaveModel;
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter adapter = mAdapter;
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.MyHolder viewHolder = mViewHolder;
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.RemoveItemClicker closeClickListener = mCloseClickListener;
        int foodListSaveModelQuantity = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFoodListSaveModelQuantity = 0;
        java.lang.String foodListSaveModelFoodName = null;
        java.lang.String javaLangStringValueOfFoodListSaveModelQuantity = null;

        // Example: a model with quantity 3 and name "Rice" gives "3" for the quantity box and
        // "Rice" for the name. With a null model the quantity stays 0, so the box shows "0" and
        // the name is null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (foodListSaveModel != null) {
                    // read foodListSaveModel.quantity
                    foodListSaveModelQuantity = foodListSaveModel.quantity;
                    // read foodListSaveModel.foodName
                    foodListSaveModelFoodName = foodListSaveModel.foodName;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(foodListSaveModel.quantity)
                androidxDatabindingViewDataBindingSafeUnboxFoodListSaveModelQuantity = androidx.databinding.ViewDataBinding.safeUnbox(foodListSaveModelQuantity);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(foodListSaveModel.quantity))
                javaLangStringValueOfFoodListSaveModelQuantity = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxFoodListSaveModelQuantity);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // On the first pass the quantity text is set before the watcher is attached, so that
            // initial text is not reported to the adapter. On later passes the watcher is already
            // in place, so replacing the text can reach onQtyChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName2, javaLangStringValueOfFoodListSaveModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, foodListSaveModelFoodName);
        }
        // Only a full refresh matches 0x20, so the listeners are attached once rather than on
        // every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback139, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivRemoveItem.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // foodListSaveModel
        com.privanix.musewatch.models.gtag.FoodLogSaveListModel foodListSaveModel = mFoodListSaveModel;
        // adapter
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter adapter = mAdapter;
        // viewHolder
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.MyHolder viewHolder = mViewHolder;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // With no adapter set, typed text is dropped. Otherwise the adapter gets the current
        // model, the view holder and the new text; the model and holder may be null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            adapter.onQtyChanged(foodListSaveModel, viewHolder, callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // foodListSaveModel
        com.privanix.musewatch.models.gtag.FoodLogSaveListModel foodListSaveModel = mFoodListSaveModel;
        // closeClickListener != null
        boolean closeClickListenerJavaLangObjectNull = false;
        // closeClickListener
        com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter.RemoveItemClicker closeClickListener = mCloseClickListener;



        // Taps are ignored until a close listener is set. The listener receives the model current
        // at tap time, which may be null.
        closeClickListenerJavaLangObjectNull = (closeClickListener) != (null);
        if (closeClickListenerJavaLangObjectNull) {


            closeClickListener.onClick(foodListSaveModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
