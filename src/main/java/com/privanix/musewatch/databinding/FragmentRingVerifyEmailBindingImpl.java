/*
 * Binds fragment_ring_verify_email and routes two clicks to the fragment: the send button calls
 * sendOtpWithInternet and the go-back row calls onBackPress. Each view gets an OnClickListener
 * built with this object and a source id, 2 for send and 1 for back, and _internalCallbackOnClick
 * switches on that id and reads mFragment when the click happens. executeBindings installs both
 * listeners only when the 0x2 flag set by invalidateAll is on, so setting the fragment later still
 * reaches the handlers.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingVerifyEmailBindingImpl extends FragmentRingVerifyEmailBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2, the root, llGoBack and btSend, are not listed because they are found by
        // binding tags; the ids here fill slots 3 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.textView114, 6);
        sViewsWithIds.put(R.id.et_email2, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.white_overlay, 9);
    }
    /**
     * Source id 2 is the send button; the same id selects case 2 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback369;
    /**
     * Source id 1 is the go-back row, handled by case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback368;

    public FragmentRingVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRingVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable fields are tracked; slot 0, the root, becomes
        // watchInfo.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags used to locate the three tagged views.
        this.btSend.setTag(null);
        this.llGoBack.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback369 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback368 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks the constant bindings dirty and schedules the first bind, which attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers the bindings that depend on no variable, namely the two listeners.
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
        // 28 matches the id setFragment passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the fragment property, then asks for a rebind.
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
        // Copies and clears under the lock, so flags set by another thread during the pass stay in
        // mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment fragment = mFragment;
        // After construction the flags are 0x2, so both listeners are set; a later setFragment
        // leaves them at 0x1 and skips this branch, which is fine because the handlers read
        // mFragment on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btSend.setOnClickListener(mCallback369);
            this.llGoBack.setOnClickListener(mCallback368);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Called only when a fragment is set; clicks before setFragment are ignored.
                    fragment.sendOtpWithInternet();
                }
                break;
            }
            case 1: {
                com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Guarded the same way as case 2, so with no fragment the back click is
                    // ignored.
                    fragment.onBackPress();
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
