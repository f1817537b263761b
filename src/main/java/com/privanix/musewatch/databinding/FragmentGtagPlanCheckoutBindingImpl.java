/*
 * Connects the plan checkout layout to a GTagPlanCheckoutFragment. The constructor takes the views
 * found by mapBindings and calls invalidateAll, so the first executeBindings pass attaches click
 * listeners to the go-back row (source id 1) and the finish row (source id 2). A click comes back
 * through _internalCallbackOnClick, which calls back() or finish() on whatever fragment is stored
 * at that moment. setFragment only stores the fragment and flags a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.landing.GTagPlanCheckoutFragment;

@SuppressWarnings("unchecked")
public class FragmentGtagPlanCheckoutBindingImpl extends FragmentGtagPlanCheckoutBinding  implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root and the two
        // clickable rows) are not listed here, which is why mapBindings is asked for 6 slots,
        // covering 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_checkout, 3);
        sViewsWithIds.put(R.id.pb_progress, 4);
        sViewsWithIds.put(R.id.white_overlay, 5);
    }
    /**
     * Bit 0x1 marks a fragment change and bit 0x2 a full invalidation. The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback820;
    private final View.OnClickListener mCallback819;

    public FragmentGtagPlanCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGtagPlanCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tags of the views taken from the bindings array before the root is tagged
        // with this binding.
        this.llFinish.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 2 leads to finish() and id 1 to back(). executeBindings hands this id 2
        // listener to llFinish and the id 1 listener to llGoBack.
        mCallback820 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback819 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 28 is the only one accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException on the cast.
        if (28 == variableId) {
            setFragment((GTagPlanCheckoutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable GTagPlanCheckoutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.privanix.musewatch.ui.fragment.gtag.landing.GTagPlanCheckoutFragment fragment = mFragment;

        // Listeners are attached only when bit 0x2 is set, as on the first pass, where the flags
        // are 0x2, or 0x3 if setFragment ran first. A later setFragment alone leaves 0x1 and skips
        // this block, and clicks still reach the new fragment because they read mFragment at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llFinish.setOnClickListener(mCallback820);
            this.llGoBack.setOnClickListener(mCallback819);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagPlanCheckoutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that arrives while no fragment is set, or after it was set to null, does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagPlanCheckoutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.finish();
                }
                break;
            }
        }
    }
}
