/*
 * Binds a strain-activity card to a RingStrainActivityModel and reports taps on activeTimeHolder
 * to a StrainEventClickListener; the card shows an icon image, a title, a time and a strain value.
 * setModel and setListener set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits, reads the model, formats the strain with RingUtils.formatStrain, sets the icon as the
 * image's background and writes the three texts. A tap goes through mCallback23 to
 * _internalCallbackOnClick, which hands the current model to the listener.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRingRecyStrainActivitiesBindingImpl extends ItemRingRecyStrainActivitiesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRingRecyStrainActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots are found by tag because no id-only views are declared. Each one has a
        // binding expression, so each tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRingRecyStrainActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map activeTimeHolder to 1, tvTitleGlucose to 3 and textView145 to 4. The
        // sleep-event row places these same names on other slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.activeTimeHolder.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView145.setTag(null);
        this.tvTitleGlucose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit is enough, because executeBindings tests it in both its
                // 0x4 check and its 0x5 check.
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
        // 39 and 37 match the ids the setters report through notifyPropertyChanged. Any other id
        // returns false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingStrainActivityModel) variable);
        }
        else if (37 == variableId) {
            setListener((com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingStrainActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit lies inside the 0x5 mask, so the next pass rewrites the icon and all
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setListener(@Nullable com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on the listener; a tap reads mListener when it happens.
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
            // Reading and zeroing under the setters' lock keeps a bit set mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingStrainActivityModel model = mModel;
        java.lang.String stringValueOfModelActivityStrain = null;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelGetIconGetRootContext = null;
        com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener listener = mListener;
        java.lang.String modelGetTimeFormatted = null;
        float modelActivityStrain = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the icon and texts stay null and formatStrain is still
                // called, with a strain of 0. getIcon receives the root view's context.
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getIcon(getRoot().getContext())
                    modelGetIconGetRootContext = model.getIcon(getRoot().getContext());
                    // read model.getTimeFormatted()
                    modelGetTimeFormatted = model.getTimeFormatted();
                    // read model.activityStrain
                    modelActivityStrain = model.activityStrain;
                }


                // read RingUtils.formatStrain(model.activityStrain)
                stringValueOfModelActivityStrain = com.privanix.musewatch.utils.RingUtils.formatStrain(modelActivityStrain);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only activeTimeHolder receives taps, so other areas of the card do not reach the
            // listener through this binding.
            this.activeTimeHolder.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable becomes the ImageView's background, not its image source. A null icon
            // clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, modelGetIconGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelActivityStrain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, modelGetTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleGlucose, modelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.ring.home.RingStrainActivityModel model = mModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.privanix.musewatch.utils.listeners.ring.StrainEventClickListener listener = mListener;



        // A null model is still passed on; only a null listener makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(model);
        }
    }
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
