/*
 * Connects a clickable LinearLayout that has no id to the fragment variable, and hands every view
 * with an id to the base class. The constructor maps eight slots, keeps the root and the slot 1
 * LinearLayout, creates one OnClickListener wrapper with source id 1 and requests a rebind with
 * bit 0x2 set. executeBindings attaches the wrapper whenever that bit is set. setFragment sets
 * only bit 0x1, so the listener stays while the fragment behind it can change. Flag access is
 * guarded by synchronized(this).
 */
package com.privanix.musewatch.databinding;

import com.privanix.musewatch.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the back control to the fragment's back(); every other view is found by id and driven by
 * the fragment.
 */
public class FragmentMuseGtagWaitlistSuccessBindingImpl extends FragmentMuseGtagWaitlistSuccessBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at slot 2 because slot 1 is the LinearLayout with no id, which mapBindings
        // finds through its binding tag.
        sViewsWithIds.put(R.id.lot_anim, 2);
        sViewsWithIds.put(R.id.ll_waitlist_number, 3);
        sViewsWithIds.put(R.id.tv_waitlist_number, 4);
        sViewsWithIds.put(R.id.ll_waitlist_goals, 5);
        sViewsWithIds.put(R.id.recy_goals, 6);
        sViewsWithIds.put(R.id.white_overlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1's LinearLayout is kept privately because it has no id and only receives the click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2108;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMuseGtagWaitlistSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root, the LinearLayout with no id and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagWaitlistSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its declared field order, llWaitlistGoals first, so
        // the slots arrive as 5, 3, 2, 6, 4, 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags were used only by mapBindings and are cleared now that both views are held in
        // fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2108 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the bit executeBindings tests before attaching
                // the click listener.
                mDirtyFlags = 0x2L;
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
        // Id 28 is routed to setFragment, whose cast throws ClassCastException for a wrong type;
        // null passes, and other ids return false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.landing.GTagWaitlistSuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.landing.GTagWaitlistSuccessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 28, then schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set while the rest of this
        // method runs wait for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.landing.GTagWaitlistSuccessFragment fragment = mFragment;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback2108);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.gtag.landing.GTagWaitlistSuccessFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click while no fragment is set, or after null was set, is ignored.
        if (fragmentJavaLangObjectNull) {



            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
