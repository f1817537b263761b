/*
 * Binds the ring-goal-calculated layout: it maps the inflated views into fields and makes one
 * TextView call the fragment's finish() when clicked. The constructor maps the views, builds one
 * click callback and marks the bindings dirty. executeBindings then attaches that callback.
 * mDirtyFlags is shared by the setters and executeBindings, and is only read or written under the
 * instance lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentRingGoalCalculatedBindingImpl extends FragmentRingGoalCalculatedBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold views found by id, and slots 0 and 1 hold the root and the clickable
        // TextView, so mapBindings needs 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView49, 2);
        sViewsWithIds.put(R.id.tv_today_sleep_score, 3);
        sViewsWithIds.put(R.id.tv_strain_description, 4);
        sViewsWithIds.put(R.id.iv_swipe_up, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    private final View.OnClickListener mCallback874;

    public FragmentRingGoalCalculatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRingGoalCalculatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so the slots are not
        // sequential: slot 5 comes before slots 4 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapping has used them.
        this.clSwipeUp.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback874 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x4, the bit executeBindings tests before attaching the
                // listener; the fragment bit 0x1 stays clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 go to the two setters; any other id returns false, telling the caller this
        // binding has no such variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatedFragment) variable);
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
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings ignores bit 0x1, but clicks still reach the new fragment because the
            // callback reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel ViewModel) {
        // Stored with no dirty bit, notification or rebind, because no binding reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatedFragment mFragment = this.mFragment;
        // For example, after setFragment alone the flags are 0x1, so this branch is skipped and
        // nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback874);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatedFragment mFragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only callback; a click while no fragment is
        // set does nothing.
        fragmentJavaLangObjectNull = (mFragment) != (null);
        if (fragmentJavaLangObjectNull) {




            mFragment.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
