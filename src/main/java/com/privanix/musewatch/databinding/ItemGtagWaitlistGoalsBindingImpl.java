/*
 * Fills one waitlist goal row with the model's icon and title and makes textView91 clickable.
 * Setters set a dirty bit under the object lock and request a rebind. executeBindings takes and
 * clears the bits, refreshes icon and title when the model changed or after invalidateAll, and
 * attaches the click listener only on that full refresh. A tap reads the current model and
 * listener and hands the model to the listener.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGtagWaitlistGoalsBindingImpl extends ItemGtagWaitlistGoalsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so every bound view is found by its tag.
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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns 4 tagged views: index 0 is the root LinearLayout, 1 the icon, 2
     * textView82 and 3 textView91.
     */
    public ItemGtagWaitlistGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGtagWaitlistGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // code.
        this.imageView24.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView82.setTag(null);
        this.textView91.setTag(null);
        setRootTag(root);
        // listeners
        mCallback418 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which attaches the click listener with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and replaces the all-ones start value.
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.GtagWaitlistGoals) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter.GoalClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.GtagWaitlistGoals Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, under the same lock executeBindings uses to take the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter.GoalClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 changes no view, because the tap reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bit map: 0x1 model, 0x2 listener, 0x4 full refresh; taking and clearing under the
            // lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.GtagWaitlistGoals model = mModel;
        com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter.GoalClickListener clickListener = mClickListener;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelIcon = null;

        // Mask 0x5 means a model change or a full refresh; a listener-only pass skips the model
        // reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, icon and title stay null, which clears both views.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.icon
                    modelIcon = model.icon;
                }


        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView24, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelTitle);
        }
        // The listener goes on textView91, not on the row root, so only that text responds to
        // taps.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView91.setOnClickListener(mCallback418);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.privanix.musewatch.models.GtagWaitlistGoals model = mModel;
        // clickListener
        com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter.GoalClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op; the model passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(model);
        }
    }
}
