/*
 * Wires a ring home day history row to a RingHomeYourDayModel and a RingEventClickListener through
 * three dirty bits. setModel sets 0x2 and setClickListener sets 0x1, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and redraws the icon and three texts
 * only when 0x2 or 0x4 is set. The click callback, attached on the first bind, reads the listener
 * and model when the click happens.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One entry of the ring home day history: its icon, title, description and time. A click on
 * the row hands the model to the click listener; with no listener set the click is dropped.
 */
public class ItemRingHomeDayHistoryBindingImpl extends ItemRingHomeDayHistoryBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 8; slots 0 to 4 are the views the layout tags for
        // binding, including the root.
        sViewsWithIds.put(R.id.linearLayout33, 5);
        sViewsWithIds.put(R.id.textView83, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback968;

    public ItemRingHomeDayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeDayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are bound views passed up with the id views; they back the superclass
        // fields tvDescription1 and tvType, which is why those tags are cleared below too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback968 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The callback exists before invalidateAll, so the first rebind attaches a non-null
        // listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested in executeBindings, so this one bit refreshes the
                // click listener and all four views.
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
        // Ids 13 and 39 select the listener and the model. A value of another type throws
        // ClassCastException at the cast, null is accepted, and any other id returns false.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.ring.RingEventClickListener) variable);
        }
        else if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingHomeYourDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.ring.RingEventClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // A listener change sets only 0x1, which no branch in executeBindings tests, so the
            // rebind it requests updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingHomeYourDayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Worked case: setModel followed by setClickListener before the pending rebind runs
            // leaves flags 0x3. 0x3 & 0x6 is 2, so the four views are rewritten; 0x3 & 0x4 is 0,
            // so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // The copy and reset happen together under the lock, so a setter running after this
            // point schedules another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingHomeYourDayModel model = mModel;
        java.lang.String modelDescription = null;
        android.graphics.drawable.Drawable modelGetLogIconContext = null;
        java.lang.String modelTitle = null;
        java.lang.String modelGetTimeFormatted = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four values stay null, so the icon is cleared and the
                // texts are set to null. The icon is resolved with the root view's context on
                // every model change.
                if (model != null) {
                    // read model.description
                    modelDescription = model.description;
                    // read model.getLogIcon(getRoot().getContext())
                    modelGetLogIconContext = model.getLogIcon(getRoot().getContext());
                    // read model.title
                    modelTitle = model.title;
                    // read model.getTimeFormatted()
                    modelGetTimeFormatted = model.getTimeFormatted();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per invalidation; the same callback object serves every later click.
            this.mboundView0.setOnClickListener(mCallback968);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The model's fields are read once above and applied here, so a model edited in place
            // shows no change until setModel or invalidateAll runs again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelGetLogIconContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.privanix.musewatch.utils.listeners.ring.RingEventClickListener clickListener = mClickListener;
        // model
        com.privanix.musewatch.models.ring.home.RingHomeYourDayModel model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The fields were copied to locals, so the null check and the call see the same listener.
        // Only the model is passed to the listener, not the clicked view, and a null model is
        // passed on as is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
