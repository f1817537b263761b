/*
 * Concrete binding for the OTP verification layout: it resolves views from the inflated tree into
 * the base-class fields, wires three click listeners that forward to the fragment, and keeps tv2's
 * text in step with the view model's emailText LiveData. Each state change (setFragment,
 * setViewModel, a LiveData update, invalidateAll) sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and does only the work they call for. The
 * click callbacks read mFragment at click time, so a fragment set after the listeners are attached
 * still receives clicks.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentRingVerifyOtpBindingImpl extends FragmentRingVerifyOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.textView114, 8);
        sViewsWithIds.put(R.id.ll_otp, 9);
        sViewsWithIds.put(R.id.otp_edit_text_1, 10);
        sViewsWithIds.put(R.id.otp_edit_text_2, 11);
        sViewsWithIds.put(R.id.otp_edit_text_3, 12);
        sViewsWithIds.put(R.id.otp_edit_text_4, 13);
        sViewsWithIds.put(R.id.otp_edit_text_5, 14);
        sViewsWithIds.put(R.id.otp_edit_text_6, 15);
        sViewsWithIds.put(R.id.tv_timer, 16);
        sViewsWithIds.put(R.id.tv_otp_resend2, 17);
        sViewsWithIds.put(R.id.white_overlay, 18);
    }
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 506 is 1, 507
     * is 2 and 508 is 3. They are created once in the constructor and attached on the first
     * binding pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback508;
    @NonNull
    private final android.view.View.OnClickListener mCallback506;
    @NonNull
    private final android.view.View.OnClickListener mCallback507;

    public FragmentRingVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, covering slots 0 through 18 as indexed in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the single observed field, viewModel.emailText, at local id 0.
        // The casts must follow the base constructor's parameter order. Slot 0 is the root, passed
        // as watchInfo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            );
        // Clears the tags used to locate these five views. setRootTag then ties this binding to
        // the root so it can be retrieved from the view.
        this.btButtonVerify.setTag(null);
        this.llGoBack.setTag(null);
        this.tv2.setTag(null);
        this.tvDidntOtp.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback508 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback506 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback507 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Makes the first pass do everything: attach the listeners and set tv2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x8 is set, but both masks in executeBindings
                // include it (0xd is 0x1 | 0x4 | 0x8), so every step runs.
                mDirtyFlags = 0x8L;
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
        // Ids 28 and 65 are the same ids passed to notifyPropertyChanged in the two setters. Any
        // other id returns false, telling the caller this layout has no such variable. An object
        // of the wrong type for a matched id throws ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.sizeSelection.RingVerifyOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 meets neither the 0xd nor the 0x8 test in executeBindings, so a new fragment
            // changes no views. Clicks pick it up because the callbacks read mFragment when
            // invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.sizeSelection.RingVerifyOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model causes emailText to be re-read
            // and re-registered, and tv2 to be refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the emailText LiveData registered in executeBindings.
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        switch (fieldId) {
            // Sets 0x1 and returns true, so the superclass schedules a rebind that re-reads the
            // value.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.sizeSelection.RingVerifyOTPViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
        java.lang.String viewModelEmailTextGetValue = null;

        // 0xd fires when emailText changed (0x1), the view model changed (0x4), or a full
        // invalidate was requested (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.emailText;
                }
                // Called even with null, so a LiveData watched through an earlier view model stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelEmailText);


                // With no view model or no emailText, the value stays null and tv2 is set to null.
                if (viewModelEmailText != null) {
                    // read viewModel.emailText.getValue()
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
        }
        // Only a full invalidate sets 0x8, so in practice the listeners are attached on the first
        // pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btButtonVerify.setOnClickListener(mCallback507);
            this.llGoBack.setOnClickListener(mCallback506);
            this.tvDidntOtp.setOnClickListener(mCallback508);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so tv2 always gets the value read in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelEmailTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the back row, 2 the verify button and 3 tvDidntOtp. Each case copies
        // mFragment to a local once and does nothing if it is null, so clicks before setFragment
        // are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_2 = false;



                fragmentJavaLangObjectNull_2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_2) {



                    fragment.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_2 = false;



                fragmentJavaLangObjectNull_2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_2) {



                    fragment.verifyOtp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyOtpFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clickFaq();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailText
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
