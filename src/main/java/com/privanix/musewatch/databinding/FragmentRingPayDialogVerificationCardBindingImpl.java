/*
 * Binds the card verification dialog layout to a RingPayDialogVerificationFragment and a
 * RingPayAddCardViewModel. Two of the view model's MutableLiveData strings fill two text views,
 * and two other text views forward clicks to the fragment's back and verify methods. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes just the views they
 * affect. The two LiveData fields are observed through local slots 0 and 1, which onFieldChange
 * turns back into flag bits.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class FragmentRingPayDialogVerificationCardBindingImpl extends FragmentRingPayDialogVerificationCardBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 to 11 of the bindings
        // array. Slots 0 to 4 hold the views that do have expressions, so the array size passed to
        // mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.otp_edit_text_1, 6);
        sViewsWithIds.put(R.id.otp_edit_text_2, 7);
        sViewsWithIds.put(R.id.otp_edit_text_3, 8);
        sViewsWithIds.put(R.id.otp_edit_text_4, 9);
        sViewsWithIds.put(R.id.otp_edit_text_5, 10);
        sViewsWithIds.put(R.id.otp_edit_text_6, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRingPayDialogVerificationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayDialogVerificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each LiveData field watched in
        // executeBindings. The six OTP edit texts and the container go to the parent class as
        // public fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, the full-refresh bit, yet every mask in executeBindings
                // includes 0x10. The next pass therefore re-reads both LiveData values and
                // reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment and view model variable ids are accepted; any other id returns false
        // and changes nothing.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x4 is in none of the masks in executeBindings, so a new fragment updates no
            // view. The click handlers read mFragment at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19 and 0x1a, so a new view model makes the next pass
            // re-read and re-register both of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true tells the base class the binding is dirty; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyingBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeSentTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyingBy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyingBy, int fieldId) {
        // Only a change reported as BR._all marks the value dirty; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeSentTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeSentTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A change that arrives during
        // this pass sets new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyingByGetValue = null;
        java.lang.String viewModelVerificationCodeSentToGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyingBy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeSentTo = null;

        // 0x1b is the union of the two masks below. For example, a full refresh (0x10) or a new
        // view model (0x8) enters both branches, while a change to verifyingBy alone (0x1) enters
        // only the first.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyingBy
                        viewModelVerifyingBy = viewModel.verifyingBy;
                    }
                    // Called even when the LiveData is null, so slot 0 stops observing the
                    // previous view model's LiveData instead of keeping it registered.
                    updateLiveDataRegistration(0, viewModelVerifyingBy);


                    // With no view model or no LiveData the value stays null, and the text view is
                    // given null text.
                    if (viewModelVerifyingBy != null) {
                        // read viewModel.verifyingBy.getValue()
                        viewModelVerifyingByGetValue = viewModelVerifyingBy.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeSentTo
                        viewModelVerificationCodeSentTo = viewModel.verificationCodeSentTo;
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeSentTo);


                    if (viewModelVerificationCodeSentTo != null) {
                        // read viewModel.verificationCodeSentTo.getValue()
                        viewModelVerificationCodeSentToGetValue = viewModelVerificationCodeSentTo.getValue();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyingByGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerificationCodeSentToGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {


            // Case 2 comes from mCallback3 on mboundView4. Because of the null check, a click
            // before any fragment is set does nothing.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment fragment1 = mFragment;



                fragmentJavaLangObjectNull = (fragment1) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment1.verify();
                }
                break;
            }


            // Case 1 comes from mCallback2 on mboundView1 and calls back on the current fragment,
            // if there is one.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogVerificationFragment fragment2 = mFragment;



                fragmentJavaLangObjectNull = (fragment2) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment2.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyingBy
        flag 1 (0x2L): viewModel.verificationCodeSentTo
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
