/*
 * Binds one fuel-learning row: a card showing a title and two numeric spike values, each spike
 * drawn in its own text color, and reporting taps on the card back to a click handler. setModel
 * and setClicker store their values, set a dirty bit under the instance lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, and pushes model data into the views only
 * when the model bit or the full-invalidate bit is set. The click listener is attached once, on
 * full invalidation. It reads the current clicker and model only at the moment of the tap.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemMuseGtagFuelLearningSpikesBindingImpl extends ItemMuseGtagFuelLearningSpikesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no bound expression, so it is located by id and lands in slot 4
        // of the bindings array, which becomes the ImageView passed to the superclass.
        sViewsWithIds.put(R.id.iv_expand_, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView spike1View;
    @NonNull
    private final android.widget.TextView spike2View;
    private final android.view.View.OnClickListener mClickCallback;

    public ItemMuseGtagFuelLearningSpikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout into a 5-slot array. The private constructor reads
        // it as 0 card, 1 title, 2 spike1, 3 spike2 and 4 expand icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMuseGtagFuelLearningSpikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange never has anything
        // to react to. Slot 4 and slot 1 fill the superclass's public ImageView and mealType
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view carries no
        // leftover marker.
        this.cardView.setTag(null);
        this.spike1View = (android.widget.TextView) bindings[2];
        this.spike1View.setTag(null);
        this.spike2View = (android.widget.TextView) bindings[3];
        this.spike2View.setTag(null);
        this.mealType.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is built here and reused. Each tap lands in
        // _internalCallbackOnClick rather than capturing a clicker value now.
        mClickCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings pass finds
        // all views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. That bit matches both the 0x5 text mask and
                // the 0x4 listener mask, so one pass refreshes everything.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout does not declare it.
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

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.gtag.FuelLearningModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass refreshes the title, spike texts
            // and colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. A new clicker changes no view and is
            // picked up only when the next tap reads mClicker.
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
            // The copy and clear happen together under the lock. A setter racing with this pass
            // either lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.gtag.FuelLearningModel model = mModel;
        java.lang.Integer modelSpike2Color = null;
        java.lang.String modelTitle = null;
        int modelSpike2 = 0;
        java.lang.String spike2ModelSpike2 = null;
        java.lang.String spike1ModelSpike1 = null;
        int modelSpike1 = 0;
        int modelSpike2ColorModelSafeUnbox = 0;
        int modelSpike1ColorModelSafeUnbox = 0;
        java.lang.Integer modelSpike1Color = null;
        com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning clicker = mClicker;

        // Runs when the model changed or everything was invalidated. With a null model the spikes
        // stay 0 and show "0", and safeUnbox turns the missing colors into 0, a fully transparent
        // color int.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.Title
                    modelTitle = model.Title;
                    // read model.spike2Color
                    modelSpike2Color = model.spike2Color;
                    // read model.spike1Color
                    modelSpike1Color = model.spike1Color;
                    // read model.spike2
                    modelSpike2 = model.spike2;
                    // read model.spike1
                    modelSpike1 = model.spike1;
                }


                // read ViewDataBinding.safeUnbox(model.spike2Color)
                modelSpike2ColorModelSafeUnbox = ViewDataBinding.safeUnbox(modelSpike2Color);
                // read ViewDataBinding.safeUnbox(model.spike1Color)
                modelSpike1ColorModelSafeUnbox = ViewDataBinding.safeUnbox(modelSpike1Color);
                // read model.spike2 + ""
                spike2ModelSpike2 = modelSpike2 + "";
                // read model.spike1 + ""
                spike1ModelSpike1 = modelSpike1 + "";
        }
        // Attached only on full invalidation, because the listener itself never changes and looks
        // up the clicker lazily.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: spike1 = 12 becomes the text "12" via the string concatenation above, and
            // the color int from the model is applied right after.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spike1View, spike1ModelSpike1);
            this.spike1View.setTextColor(modelSpike1ColorModelSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spike2View, spike2ModelSpike2);
            this.spike2View.setTextColor(modelSpike2ColorModelSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealType, modelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.gtag.FuelLearningModel model = mModel;
        // clicker
        com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter.Learning clicker = mClicker;
        // clicker != null
        boolean clickerJavaLangObjectNull = false;



        // Taps that arrive before setClicker is called are dropped. The model is passed through as
        // is, even when it is null.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {




            clicker.onClick(model);
        }
    }
    /**
     * The initializer sets every bit, but it runs before the constructor body, whose invalidateAll
     * narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Clicker
        flag 2 (0x4L): null
    flag mapping end*/
}
