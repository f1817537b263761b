/*
 * Concrete binding for the setup dialog. It resolves views from the inflated layout, keeps a
 * dirty-flag word guarded by the instance lock, and on the first binding pass wires the cancel and
 * continue text views to two click callbacks. Each click goes through _internalCallbackOnClick,
 * which reads the current fragment at click time and calls cancel or continuePay on it.
 * setFragment only stores the fragment and marks a flag, so the listeners attached once keep
 * working after the fragment changes.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayDialogSetupBindingImpl extends FragmentRingPayDialogSetupBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 3 to 7 of the bindings
        // array; slots 0 to 2 hold the root and the two clickable text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView5, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback198;

    public FragmentRingPayDialogSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count, matching indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayDialogSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is when the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes just the 0x2 bit,
                // the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings acts only on 0x2, so this
            // rebind changes no views; clicks pick up the new fragment because the callbacks read
            // mFragment when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setFragment racing with this pass sets
        // its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment fragment = mFragment;
        // Example: after construction dirtyFlags is 0x2, so both listeners are set here; a later
        // setFragment leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback197);
            this.tvContinue.setOnClickListener(mCallback198);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment fragment = mFragment;



                // A tap before any fragment is set does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogSetupFragment fragment = mFragment;



                // The continue tap reaches continuePay only when a fragment is present.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.continuePay();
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
