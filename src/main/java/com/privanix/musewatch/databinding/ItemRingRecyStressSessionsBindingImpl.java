/*
 * Concrete binding for the stress-session row. It maps the seven views of the layout once, copies
 * fields of RingStressSessionModel into them, and routes clicks on one image to the
 * StressEventClickListener. Setters and invalidateAll record bits in mDirtyFlags under the object
 * lock and call requestRebind; executeBindings later takes and clears those bits and refreshes
 * only the views they cover. Bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full refresh.
 * Texts and the icon are redone for 0x1 or 0x4, while the click listener is attached only on 0x4.
 * The click callback reads mModel and mListener when it fires, so swapping either needs no new
 * listener on the view.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingRecyStressSessionsBindingImpl extends ItemRingRecyStressSessionsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; active_time_holder lands in slot 6 of
        // the bindings array, after the six views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.active_time_holder, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRingRecyStressSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 for the tagged views and index 6 for active_time_holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingRecyStressSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reacting; slot 6 becomes
        // activeTimeHolder, slot 4 textView145 and slot 2 tvTitleGlucose.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags that mapBindings used to locate each view are cleared once that view is
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView145.setTag(null);
        this.tvTitleGlucose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough because both masks
                // checked in executeBindings (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingStressSessionModel) variable);
        }
        else if (37 == variableId) {
            setListener((com.privanix.musewatch.utils.listeners.ring.StressEventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingStressSessionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is ORed in, so a pending listener change or full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Schedules a later executeBindings pass rather than updating the views here.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.privanix.musewatch.utils.listeners.ring.StressEventClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask checked by executeBindings, so a new listener changes no
            // view; clicks still pick it up because the callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model object are not shown
        // until setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and listener are read once into locals, so the whole pass works from one snapshot.
        com.privanix.musewatch.models.ring.home.RingStressSessionModel model = mModel;
        com.privanix.musewatch.utils.listeners.ring.StressEventClickListener listener = mListener;

        int modelRelaxationIndex = 0;
        java.lang.String modelTitle = null;
        boolean modelEventTypeEqualsMINDfULLNESSModelEventTypeMINDFULNESS = false;
        com.privanix.musewatch.enums.ring.health.EventType modelEventType = null;
        java.lang.String modelTimeFormatted = null;
        java.lang.String stringValueOfModelRelaxationIndex = null;
        android.graphics.drawable.Drawable modelEventTypeEqualsMINDfULLNESSMboundView1AndroidDrawableImageRingStressSessionYogaMboundView1AndroidDrawableIcRingEventBreathing = null;

        // The 0x5 mask covers a new model (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every value keeps its default. Title and time stay null,
                // eventType stays null so the MINDFULNESS test is false and the breathing drawable
                // is chosen, and relaxationIndex stays 0, which String.valueOf turns into "0". For
                // example, a model with eventType MINDFULNESS and relaxationIndex 72 yields the
                // yoga drawable and the text "72".
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.eventType
                    modelEventType = model.eventType;
                    // read model.timeFormatted
                    modelTimeFormatted = model.getTimeFormatted();
                    // read model.relaxationIndex
                    modelRelaxationIndex = model.relaxationIndex;
                }


                // read model.eventType == MINDFULNESS
                modelEventTypeEqualsMINDfULLNESSModelEventTypeMINDFULNESS = (modelEventType) == (com.privanix.musewatch.enums.ring.health.EventType.MINDFULNESS);
                // read String.valueOf(model.relaxationIndex)
                stringValueOfModelRelaxationIndex = java.lang.String.valueOf(modelRelaxationIndex);
            // Bits 0x10 and 0x8 record which drawable branch was taken, and they are set in this
            // pass's local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelEventTypeEqualsMINDfULLNESSModelEventTypeMINDFULNESS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.eventType == MINDFULNESS ? R.drawable.image_ring_stress_session_yoga : R.drawable.ic_ring_event_breathing
                modelEventTypeEqualsMINDfULLNESSMboundView1AndroidDrawableImageRingStressSessionYogaMboundView1AndroidDrawableIcRingEventBreathing = modelEventTypeEqualsMINDfULLNESSModelEventTypeMINDFULNESS ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.image_ring_stress_session_yoga) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_ring_event_breathing);
        }
        // Applies the values computed above; a model-only change never touches the click listener.
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable becomes the image view's background, not its image source; it is loaded
            // through AppCompatResources with that view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelEventTypeEqualsMINDfULLNESSMboundView1AndroidDrawableImageRingStressSessionYogaMboundView1AndroidDrawableIcRingEventBreathing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelRelaxationIndex);
            // textView145 shows the formatted time and tvTitleGlucose shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, modelTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleGlucose, modelTitle);
        }
        // Runs only after invalidateAll, including the call from the constructor, since no setter
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.ring.home.RingStressSessionModel model = mModel;
        // listener
        com.privanix.musewatch.utils.listeners.ring.StressEventClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped; with a listener but no model, onClick receives
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.eventType == MINDFULNESS is false
        flag 4 (0x10L): model.eventType == MINDFULNESS is true
    flag mapping end*/
}
