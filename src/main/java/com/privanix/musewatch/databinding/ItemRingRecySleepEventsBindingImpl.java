/*
 * Binds a sleep-event card to a RingSleepEventModel and reports taps to a SleepEventClickListener;
 * the card is a CardView root with hour, minute and time text views. setModel and setListener set
 * a dirty bit and request a rebind. executeBindings takes and clears the bits, reads hours and the
 * formatted hour, minute and time strings from the model, and shows two of the views only when
 * hours is above zero. A tap on the card goes through mCallback555 to _internalCallbackOnClick,
 * which passes the current model to the listener.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemRingRecySleepEventsBindingImpl extends ItemRingRecySleepEventsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have no binding expression are found by id into slots 5 and 6. They
        // come after the five tagged views at slots 0 to 4, so mapBindings is asked for seven
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_time_holder, 5);
        sViewsWithIds.put(R.id.tv_title_glucose, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRingRecySleepEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingRecySleepEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets activeTimeHolder from slot 5, textView145 from slot 1 and
        // tvTitleGlucose from slot 6. Only textView145 carries a binding expression, so only its
        // tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView145.setTag(null);
        setRootTag(root);
        // listeners
        mCallback555 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set. It passes both the 0x4 test and the 0x5 test in
                // executeBindings, so one pass attaches the listener and fills every view.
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
        // 39 and 37 match the ids that setModel and setListener pass to notifyPropertyChanged.
        // Unknown ids return false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingSleepEventModel) variable);
        }
        else if (37 == variableId) {
            setListener((com.privanix.musewatch.utils.listeners.ring.SleepEventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingSleepEventModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit lies inside the 0x5 mask, so the next pass rewrites all texts and
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setListener(@Nullable com.privanix.musewatch.utils.listeners.ring.SleepEventClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit drives no view; a tap reads mListener at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // Zeroing the bits under the setters' lock means a bit set during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHours = 0;
        com.privanix.musewatch.models.ring.home.RingSleepEventModel model = mModel;
        java.lang.String modelTimeFormatted = null;
        java.lang.String stringValueOfModelGetHourFormatted = null;
        boolean modelHoursGt0 = false;
        com.privanix.musewatch.utils.listeners.ring.SleepEventClickListener listener = mListener;
        java.lang.String stringValueOfModelGetMinutesFormatted = null;

        int modelHoursGt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves hours at 0, so the hour views end up GONE.
                if (model != null) {
                    // read model.hours
                    modelHours = model.hours;
                    // read model.getTimeFormatted()
                    modelTimeFormatted = model.getTimeFormatted();
                    // read model.getHourFormatted()
                    stringValueOfModelGetHourFormatted = model.getHourFormatted();
                    // read model.getMinutesFormatted()
                    stringValueOfModelGetMinutesFormatted = model.getMinutesFormatted();
                }


                // read model.hours > 0
                modelHoursGt0 = (modelHours) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: hours 2 makes mboundView2 and mboundView3 VISIBLE. Hours 0 or a
                // negative count makes both GONE, leaving only the minutes and the time.
                if(modelHoursGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.hours > 0 ? View.VISIBLE : View.GONE
                modelHoursGt0ViewVISIBLEViewGONE = ((modelHoursGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                stringValueOfModelGetHourFormatted = ("") + (stringValueOfModelGetHourFormatted);


                stringValueOfModelGetMinutesFormatted = ("") + (stringValueOfModelGetMinutesFormatted);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback555);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The hour text is written even while hidden, so it is already current once hours
            // turns positive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelGetHourFormatted);
            this.mboundView2.setVisibility(modelHoursGt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelHoursGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfModelGetMinutesFormatted);
            // textView145 is a superclass field, shared with the abstract binding, but it is
            // filled here from getTimeFormatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, modelTimeFormatted);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.ring.home.RingSleepEventModel model = mModel;
        // listener
        com.privanix.musewatch.utils.listeners.ring.SleepEventClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null model still reaches the listener; only a null listener makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(model);
        }
    }
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback555;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
