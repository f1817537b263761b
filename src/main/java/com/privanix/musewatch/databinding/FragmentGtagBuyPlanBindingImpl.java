/*
 * Maps the buy-plan layout's eight view slots, attaches two click listeners on the first full
 * binding pass, and routes each click by source id to the current fragment. Id 2 belongs to the
 * join button and calls buyNow; id 1 belongs to the back row and calls back. mDirtyFlags carries
 * pending work between the setters, invalidateAll and executeBindings, and it is read and cleared
 * only under the instance lock. The callbacks look up mFragment on every click, so replacing the
 * fragment needs no reattachment of listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentGtagBuyPlanBindingImpl extends FragmentGtagBuyPlanBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are located by id; slots 0 to 2, the root, back row and join button, are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView51, 3);
        sViewsWithIds.put(R.id.textView87, 4);
        sViewsWithIds.put(R.id.recy_gtag_plans, 5);
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback396;
    private final android.view.View.OnClickListener mCallback395;

    public FragmentGtagBuyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match the indices 0 to 7 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGtagBuyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the join button, back row and root after mapping, then ties the root
        // to this binding.
        this.btJoin.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback396 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback395 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Requested only after both callbacks exist, since executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit here, one position above the single variable flag
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the pass it triggers only clears the
            // flag; clicks still reach the new fragment because the callbacks read mFragment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable fragment property before scheduling the rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment fragment = mFragment;
        // Example: right after construction the flags are 0x2, so both listeners are attached; a
        // later setFragment leaves only 0x1, and neither listener is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btJoin.setOnClickListener(mCallback396);
            this.llGoBack.setOnClickListener(mCallback395);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            // Join button: calls buyNow on the current fragment, and skips the call when the
            // fragment is null.
            case 2: {
                com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment.buyNow()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.buyNow();
                }
                break;
            }
            // Back row: calls back on the current fragment, and skips the call when the fragment
            // is null.
            case 1: {
                com.privanix.musewatch.ui.fragment.gtag.buyplan.BuyPlansGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment.back()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
    flag mapping end*/
}
