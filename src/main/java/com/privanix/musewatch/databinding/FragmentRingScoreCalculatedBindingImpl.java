/*
 * Wires one click handler on the score-calculated screen and forwards it to the fragment. A static
 * table maps each view that has an id to its slot in the array that mapBindings fills, and the
 * private constructor casts those slots into the parent's typed fields. Construction ends with
 * invalidateAll, which sets the initial-bind flag and schedules executeBindings; that pass
 * attaches mCallback137 to tvNext. A click then reaches _internalCallbackOnClick, which reads
 * mFragment at that moment and calls onNext if it is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingScoreCalculatedBindingImpl extends FragmentRingScoreCalculatedBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root and tvNext, are absent because those views are found through
        // their binding tags rather than by id; each slot number must match the cast at the same
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView49, 2);
        sViewsWithIds.put(R.id.tv_readiness_score, 3);
        sViewsWithIds.put(R.id.tv_readiness_score_type, 4);
        sViewsWithIds.put(R.id.vp_score_pages, 5);
        sViewsWithIds.put(R.id.ll_tab_container, 6);
        sViewsWithIds.put(R.id.tab_score_pages, 7);
        sViewsWithIds.put(R.id.iv_swipe_up, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FragmentRingScoreCalculatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, one for each view from index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRingScoreCalculatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Once the views are found, their binding tags are cleared so the tag slot is free for
        // other use.
        this.clSwipeUp.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first executeBindings pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so after construction
                // only the initial-bind bit is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit raised on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException instead.
        boolean variableSet = true;
        // 28: fragment, 65: viewModel
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatedFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatedFragment Fragment) {
        // Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x4. Changing the
        // fragment therefore leaves the listener as it is, and the click path reads mFragment
        // afresh.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind; nothing in
        // executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a bit raised during this pass
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatedFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the initial-bind bit attaches the listener; after that, the same listener
            // object stays on tvNext.
            this.tvNext.setOnClickListener(mCallback137);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculatedFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment, as before setFragment runs or after it is cleared, makes the click do
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onNext();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
