/*
 * Implements the fuel-learning card binding. It writes the model's Title and Description into two
 * text views and forwards card clicks to the clicker along with the current model. Setters record
 * dirty bits and request a rebind. executeBindings then refreshes the texts only when the model
 * changed or everything was invalidated. The click listener is a single instance made in the
 * constructor and installed only on a full invalidate.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemMuseGtagFuelLearningBindingImpl extends ItemMuseGtagFuelLearningBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the expand icon gets an id-based slot, slot 3. Slot 1 is mealType, slot 2 the
        // description text and slot 0 the root CardView.
        sViewsWithIds.put(R.id.iv_expand_, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMuseGtagFuelLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMuseGtagFuelLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mealType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used below, so the first pass sets the texts and
                // installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.gtag.FuelLearningModel) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.gtag.FuelLearningModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the text mask 0x5, so a new model refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClicker(@Nullable com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Bit 0x2 lies inside neither mask. A new clicker therefore triggers a pass that
            // updates no view, since the clicker is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.privanix.musewatch.models.gtag.FuelLearningModel model = mModel;
        java.lang.String modelDescription = null;

        // Example: after setModel alone the flags are 0x1. The texts update, but 0x1 & 0x4 is 0,
        // so the listener is not installed again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null, so both text views are cleared.
                if (model != null) {
                    // read model.Title
                    modelTitle = model.Title;
                    // read model.Description
                    modelDescription = model.Description;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so installing it once per full invalidate is
            // enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealType, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.gtag.FuelLearningModel model = mModel;
        // clicker
        com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning clicker = mClicker;
        // clicker != null
        boolean clickerJavaLangObjectNull = false;



        clickerJavaLangObjectNull = (clicker) != (null);
        // Clicks that arrive before a clicker is set are dropped. The model is passed even when it
        // is null.
        if (clickerJavaLangObjectNull) {

            clicker.onClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
