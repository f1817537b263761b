/*
 * Finds every view of the verify-phone layout once, then wires the go-back view's click to the
 * fragment's back(). Construction runs mapBindings to fill a 16-slot array: the root goes at 0,
 * the go-back view at 1 through its binding tag, and the rest at 2 to 15 through sViewsWithIds. It
 * then hands the slots to the parent and calls invalidateAll, so the first executeBindings sets
 * the listener. setFragment and the click callback share mFragment, and the callback reads it at
 * click time, so changing the fragment needs no view update. mDirtyFlags holds pending work under
 * the instance lock: bit 0x1 for the fragment, 0x2 for the one-time listener setup.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Binds the verify-phone layout. Only the go-back control carries a binding, a click listener that
 * calls the fragment's back(); the other views are found by id.
 */
public class FragmentMyProfileVerifyPhoneBindingImpl extends FragmentMyProfileVerifyPhoneBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Index 1 is absent because the
        // go-back view is found by its binding tag, not by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.ll_top_bar, 4);
        sViewsWithIds.put(R.id.otp_edit_text_1, 5);
        sViewsWithIds.put(R.id.otp_edit_text_2, 6);
        sViewsWithIds.put(R.id.otp_edit_text_3, 7);
        sViewsWithIds.put(R.id.otp_edit_text_4, 8);
        sViewsWithIds.put(R.id.otp_edit_text_5, 9);
        sViewsWithIds.put(R.id.otp_edit_text_6, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.tv_countdown_timer, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.tv_otp_resend, 14);
        sViewsWithIds.put(R.id.tv_otp_submit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2302;

    public FragmentMyProfileVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus fifteen views, which are the indexes 0 to 15 cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that marked this view for binding lookup, now that it has been found.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback2302 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The click listener with source id 1 is created just before this call, because the first
        // executeBindings hands it to llGoBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not 0x1. No view depends on the fragment's value, so only the
                // listener setup needs to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, meaning executeBindings still has work.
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
        // Only id 28 is this layout's variable; any other id returns false, so the caller knows it
        // does not apply here.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileVerifyPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileVerifyPhoneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment dirty; executeBindings reads it but writes no view for this bit
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the same id that setVariable accepts, then schedules a
        // rebind.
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
        // Copies and clears the flags under the lock, so a change made during binding sets them
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileVerifyPhoneFragment fragment = mFragment;
        // Example: after construction the flags are 0x2, so the listener is set once; a later
        // setFragment leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback2302);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileVerifyPhoneFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read once into a local, so a setFragment(null) between the check and the
        // call cannot cause a null dereference. sourceId is not checked because this is the only
        // callback, id 1.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
