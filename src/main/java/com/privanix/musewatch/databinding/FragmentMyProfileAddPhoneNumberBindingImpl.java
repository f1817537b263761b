/*
 * Implements the add-phone-number binding, resolving the layout's views into a ten-slot array and
 * routing clicks on llGoBack and btSendOtp to the current MyProfileAddPhoneNumberFragment. Pending
 * work sits in mDirtyFlags, which is read and written only while synchronized on this binding.
 * Construction ends with invalidateAll, whose 0x2 bit makes the next executeBindings attach both
 * listeners. setFragment only swaps the fragment that the callbacks read at click time, so later
 * clicks reach whichever fragment was set last.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentMyProfileAddPhoneNumberBindingImpl extends FragmentMyProfileAddPhoneNumberBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views at slots 3 to 9; for instance R.id.country_code maps to slot 7, which is
        // cast to CountryCodePicker and passed as countryCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.et_phone_number, 8);
        sViewsWithIds.put(R.id.text_hint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback403;
    private final android.view.View.OnClickListener mCallback402;

    public FragmentMyProfileAddPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9; the array length must cover the highest index in
        // sViewsWithIds, here 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileAddPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6 becomes linearLayout and slot 1
        // becomes llGoBack, though both are LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.privanix.countrypicker.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.btSendOtp.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup from it.
        setRootTag(root);
        // listeners
        mCallback403 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback402 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the bare 0x1 left by setFragment, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 28, matching the notifyPropertyChanged call in setFragment; a value of
        // the wrong type for that id fails the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The rebind this requests attaches nothing, since only 0x2 triggers work; the new
            // fragment is seen on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setFragment made during binding
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment fragment = mFragment;
        // On the first pass after construction the flags are 0x2, so btSendOtp and llGoBack get
        // their listeners here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btSendOtp.setOnClickListener(mCallback403);
            this.llGoBack.setOnClickListener(mCallback402);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Clicks made before setFragment, or after it is set to null, do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileAddPhoneNumberFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // btSendOtp's path, matching callback id 2.
                    fragment.sendOTP();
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
