/*
 * Wires a submit TextView to a click callback that forwards to the fragment variable. Construction
 * maps eight slots, creates one OnClickListener wrapper with source id 1 and sets dirty bit 0x2.
 * The first executeBindings sees that bit and attaches the wrapper to submit. setFragment, or
 * setVariable with id 28, stores the fragment and sets bit 0x1. Each click reads mFragment afresh,
 * so swapping the fragment needs no new listener. All flag reads and writes happen inside
 * synchronized(this).
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The submit text calls fragment.submit(), which checks that a goal was picked.
 */
public class FragmentMuseGtagTutorialSetGoalBindingImpl extends FragmentMuseGtagTutorialSetGoalBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // submit takes slot 1 without an entry here; mapBindings finds it by the tag the layout
        // gives views that carry a binding expression.
        sViewsWithIds.put(R.id.iv_page_indicator_1, 2);
        sViewsWithIds.put(R.id.iv_page_indicator_2, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.textView87, 5);
        sViewsWithIds.put(R.id.tv_goal_description, 6);
        sViewsWithIds.put(R.id.tv_goal_head, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback963;

    public FragmentMuseGtagTutorialSetGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root, submit and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagTutorialSetGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, which is
        // why bindings[1], the submit view, is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags were only needed for mapping and are cleared once the views are held in
        // fields.
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback963 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, not 0x1; 0x2 is the bit executeBindings checks before
                // attaching the click listener.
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
        // Only id 28 is accepted. The cast throws ClassCastException for an object of another
        // type, though null passes. Any other id returns false without storing anything.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.tutorial.MuseGTagSetGoalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.tutorial.MuseGTagSetGoalFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 28 learn of the change, and requestRebind then schedules
        // executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.tutorial.MuseGTagSetGoalFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first rebind and after each invalidateAll; a setFragment alone sets only
            // 0x1 and leaves the listener as it is.
            this.submit.setOnClickListener(mCallback963);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.gtag.tutorial.MuseGTagSetGoalFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click before any fragment is set, or after null was set, does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
