/*
 * Concrete binding for the card adding layout. It locates the views once and routes clicks on
 * tvDone to the fragment's done method. invalidateAll sets mask bit 0x2, which makes
 * executeBindings attach the listener, while setFragment sets 0x1, which executeBindings does not
 * act on. The click handler reads mFragment at the moment of the click, so a fragment set later is
 * still used.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayCardAddingBindingImpl extends FragmentRingPayCardAddingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 7. Slot 0 (the root) and slot 1 (tvDone) are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout28, 2);
        sViewsWithIds.put(R.id.ll_go_back, 3);
        sViewsWithIds.put(R.id.cl_loading, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
        sViewsWithIds.put(R.id.lottie_check, 6);
        sViewsWithIds.put(R.id.tv_success, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback590;
    /**
     * Holds all bits until the constructor's invalidateAll sets it to 0x2. Every access below is
     * made under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentRingPayCardAddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indices 0 through 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayCardAddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on its slot index. For example, bindings[5] is pb_loading and becomes
        // pbLoading, while bindings[6] is lottie_check and becomes lottieCheck.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDone has its tag reset because it is the view that receives the click listener.
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback590 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Called after mCallback590 exists, so the first pass attaches a real listener to tvDone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing it. A dropped 0x1 changes nothing, since only
                // 0x2 is acted on.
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
        // Id 28 is the only id handled. Any other id returns false, and a non-null value of the
        // wrong type fails at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardAddingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardAddingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is not lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count passed up is 0, so this always
        // reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask atomically, so bits set during the pass wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardAddingFragment fragment = mFragment;
        // Example: the constructor leaves 0x2, so tvDone gets its listener. A later setFragment
        // leaves 0x1, and 0x1 & 0x2 is 0, so the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDone.setOnClickListener(mCallback590);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardAddingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click on tvDone before a fragment is set, or after it is set to null, is ignored.
        if (fragmentJavaLangObjectNull) {




            fragment.done();
        }
    }
}
