/*
 * Keeps the views of this card-details layout in step with a fragment and a
 * RingPayAddCardViewModel, using dirty bits in mDirtyFlags guarded by synchronized(this). The
 * setters and the LiveData change callbacks set bits and request a rebind. executeBindings then
 * takes the bits, re-reads only the sources they cover and updates only the views that depend on
 * them. Clicks go through one dispatcher keyed by source id, which reads the fragment at click
 * time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The second card details step, bound like the first: the back text and the add card button
 * call the fragment's back() and next(), the expiry text shows viewModel.cardExpiry and opens the
 * month picker, the CVC field shows viewModel.cardCVC and writes it back through cardCVCChanged,
 * and the CVC help icon calls showCVCHelp().
 */
public class FragmentRingPayDialogManualDetailsMoreBindingImpl extends FragmentRingPayDialogManualDetailsMoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Captures the view with id textView into slot 6; the constructor passes it to the base
        // class along with slot 1.
        sViewsWithIds.put(R.id.textView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback971;
    @Nullable
    private final android.view.View.OnClickListener mCallback972;
    @Nullable
    private final android.view.View.OnClickListener mCallback973;
    @Nullable
    private final android.view.View.OnClickListener mCallback974;
    private OnTextChangedImpl mViewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentRingPayDialogManualDetailsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 6 go to the base class, and 2 to 5 are the back text,
        // the expiry text, the CVC field and the help icon read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayDialogManualDetailsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for cardCVC and slot 1 for
        // cardExpiry, matching the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btAddCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback971 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback972 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback973 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback974 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial dirty word with only 0x10, which every mask in
        // executeBindings includes, so the first pass reads both LiveData values and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 28 sets the fragment and 65 the view model; any other id leaves the binding unchanged
        // and returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment) variable);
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
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new fragment updates no view; the
            // click handlers pick it up when they next read mFragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask, so a new view model makes the next pass re-read
            // both LiveData fields, re-register their observers and rebuild the CVC text listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is cardCVC and 1 is
        // cardExpiry; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardCVC((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardCVC(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardCVC, int fieldId) {
        // A LiveData change arrives with fieldId 0; only then is the CVC bit set, and true is
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardExpiry, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and zeroed under the lock, so a LiveData update or setter arriving
            // during this pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardCVC = null;
        java.lang.String viewModelCardCVCGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpiry = null;
        java.lang.String viewModelCardExpiryGetValue = null;
        OnTextChangedImpl viewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1b joins both LiveData bits, viewModel and invalidate-all; only a fragment-only pass
        // (0x4) skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: cardExpiry changing alone gives 0x2, which fails 0x19 (CVC) and 0x18
            // (listener) but passes 0x1a, so only the expiry text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardCVC
                        viewModelCardCVC = viewModel.cardCVC;
                    }
                    // Re-points observer slot 0 at the current cardCVC LiveData, or at nothing
                    // when there is no view model, so changes to it reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCardCVC);


                    // With no view model or no LiveData the value stays null, and that null is
                    // what the CVC field is given.
                    if (viewModelCardCVC != null) {
                        // read viewModel.cardCVC.getValue()
                        viewModelCardCVCGetValue = viewModelCardCVC.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardExpiry
                        viewModelCardExpiry = viewModel.cardExpiry;
                    }
                    updateLiveDataRegistration(1, viewModelCardExpiry);


                    if (viewModelCardExpiry != null) {
                        // read viewModel.cardExpiry.getValue()
                        viewModelCardExpiryGetValue = viewModelCardExpiry.getValue();
                    }
            }
            // The text listener depends only on the view model, so only the viewModel or
            // invalidate-all bits (0x18) rebuild it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // One OnTextChangedImpl is created lazily and reused; with no view model the
                    // local stays null and the field ends up without this listener.
                    if (viewModel != null) {
                        // read viewModel::cardCVCChanged
                        viewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the invalidate-all pass attaches the click listeners; they need no refresh
            // afterwards because they read mFragment when clicked.
            this.btAddCard.setOnClickListener(mCallback974);
            this.mboundView2.setOnClickListener(mCallback971);
            this.mboundView3.setOnClickListener(mCallback972);
            this.mboundView5.setOnClickListener(mCallback973);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so rebinding with an unchanged value does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCardExpiryGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If the LiveData already holds the text the user just typed, the adapter finds it
            // equal and leaves the field and its cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCardCVCGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed slot is used; the adapter removes the watcher it attached
            // on an earlier pass, so rebinding does not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCardCVCChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model that edits are forwarded to; setValue replaces it on each pass that
         * covers the view model.
         */
        private com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value) {
            this.value = value;
            // A null view model yields null instead of this listener, so setTextWatcher would
            // attach nothing.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments are the TextWatcher onTextChanged values: the text, the start of the
            // change, the count of replaced characters and the count of new ones.
            this.value.cardCVCChanged(arg0, arg1, arg2, arg3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor; any id other than 1 to 4
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showMonthPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showCVCHelp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsMoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardCVC
        flag 1 (0x2L): viewModel.cardExpiry
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
