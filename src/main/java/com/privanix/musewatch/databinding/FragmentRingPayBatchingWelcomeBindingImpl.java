/*
 * Concrete binding for the batching welcome layout. It shows the fragment's welcome text in tv1
 * and sends clicks on appCompatButton6 to the fragment's setup method. Pending work is tracked in
 * a mask: 0x2 comes from invalidateAll and 0x1 from setFragment. executeBindings re-reads the text
 * for either bit but attaches the listener only for 0x2. The click handler fetches mFragment when
 * the click happens, so it always uses the current fragment.
 */
package com.privanix.musewatch.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayBatchingWelcomeBindingImpl extends FragmentRingPayBatchingWelcomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 7. Slot 0 (the root), slot 1 (tv1) and slot 2 (the button)
     * are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewDataBindingIds;

    static {
        sIncludes = null;

        sViewDataBindingIds = new android.util.SparseIntArray();
        sViewDataBindingIds.put(R.id.watch_info, 3);
        sViewDataBindingIds.put(R.id.tv_2, 4);
        sViewDataBindingIds.put(R.id.tv_3, 5);
        sViewDataBindingIds.put(R.id.iv_product, 6);
        sViewDataBindingIds.put(R.id.white_overlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback777;
    /**
     * Begins with all bits set until the constructor's invalidateAll replaces it with 0x2. Every
     * access below holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentRingPayBatchingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots, matching indices 0 through 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewDataBindingIds));
    }
    private FragmentRingPayBatchingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order here differs from the parameter order: bindings[2] becomes appCompatButton6
        // and bindings[1] becomes tv1, so each index must stay paired with its view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.appCompatButton6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tv1 is the only text view whose tag is reset, because it is the only one this binding
        // writes to.
        this.tv1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback777 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Placed after the listener is created, so the first pass attaches a non-null listener and
        // sets tv1's text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. The loss is harmless because 0x2 & 0x3 is non-zero,
                // so the text is still re-read and the listener re-attached.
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
        // Accepts only id 28. Other ids return false and leave the binding unchanged, and a
        // non-null value of the wrong type fails at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingWelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingWelcomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and this always
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under one lock, so bits set during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentWelcomeText = null;
        com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingWelcomeFragment fragment = mFragment;

        // Example: a lone setFragment leaves 0x1, and 0x1 & 0x3 is 1, so the text is fetched
        // again. With a null fragment, fragmentWelcomeText stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment.welcomeText
                    fragmentWelcomeText = fragment.getWelcomeText();
                }
        }
        // Example: the same 0x1 gives 0x1 & 0x2 = 0, so the listener is not set again. It is
        // needed only once, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatButton6.setOnClickListener(mCallback777);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same condition as the read above, so tv1 always gets the value just
            // fetched, including null when no fragment is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, fragmentWelcomeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingWelcomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Does nothing without a fragment, so a click before setFragment is dropped.
        if (fragmentJavaLangObjectNull) {




            fragment.setup();
        }
    }
}
