/*
 * Binds the heart-rate test layout to a RingOneHeartrateTestFragment and sends two clicks to it.
 * The constructor maps the inflated view tree into an array and hands the views to the superclass.
 * It then creates two click callbacks and marks the binding dirty, so the first executeBindings
 * pass attaches them. Dirty bits are read and written under synchronized(this): setters and
 * invalidateAll set bits, and executeBindings snapshots them and clears them. Clicks read
 * mFragment at the moment they fire, so replacing the fragment needs no rewiring.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentRingoneHeartRateTestBindingImpl extends FragmentRingoneHeartRateTestBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views that have ids but no binding
        // expressions. Slots 0 to 2 are missing here; they are filled from the binding tags the
        // layout puts on the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.imageView44, 4);
        sViewsWithIds.put(R.id.iv_tested, 5);
        sViewsWithIds.put(R.id.tv_value_head, 6);
        sViewsWithIds.put(R.id.cl_value, 7);
        sViewsWithIds.put(R.id.ll_value, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
        sViewsWithIds.put(R.id.ll_error_info, 11);
        sViewsWithIds.put(R.id.tv_error_info, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.white_overlay, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback153;
    /**
     * mCallback153 carries source id 1 and is attached to tvErrorDialog. mCallback154 carries id 2
     * and is attached to tvButton. Both lead into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback154;

    public FragmentRingoneHeartRateTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: indices 0 through 14, where 14 is the highest
        // mapped slot (white_overlay).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRingoneHeartRateTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields: this layout watches no LiveData or
        // observable, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared. setRootTag then tags the
        // root so the binding can be looked up from its view.
        this.mboundView0.setTag(null);
        this.tvButton.setTag(null);
        this.tvErrorDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // These ids must match the switch cases in _internalCallbackOnClick: 1 calls showErrorHint
        // and 2 calls measure.
        mCallback154 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit and schedules the first bind; without this call the click
        // listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x2 causes work in executeBindings, so dropping a
                // pending fragment bit 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // 28: fragment
        if (28 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and
            // clears the fragment.
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment) variable);
        }
        else {
            // Any id other than 28 returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The new fragment reaches the UI only through the
            // click callbacks, which read mFragment when they fire.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id that setVariable dispatches on, so observers of this binding see the
        // fragment change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding carry over to the next
            // pass. For example, the constructor flag 0x2 plus setFragment gives 0x3: the snapshot
            // is 0x3, the stored value is 0, and the listeners are attached once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidation; the fragment they call is looked
            // up at click time.
            this.tvButton.setOnClickListener(mCallback154);
            this.tvErrorDialog.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 from tvErrorDialog, 2 from tvButton.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click that comes before setFragment, or after the fragment is set to null, is
                // ignored instead of throwing.
                if (fragmentJavaLangObjectNull) {



                    fragment.showErrorHint();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHeartrateTestFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Starts the measurement through the fragment, with the same null guard as
                    // case 1.
                    fragment.measure();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
