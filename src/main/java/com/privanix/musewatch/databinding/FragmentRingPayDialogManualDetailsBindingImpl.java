/*
 * Keeps the manual card-details dialog in step with its view model. The number and holder inputs
 * show the view model's LiveData values, edits in those inputs are forwarded to the view model,
 * and the next button is enabled and white only when both values are non-empty. The shared state
 * is a single dirty-flag word guarded by this object's lock. Setters, LiveData change callbacks
 * and invalidateAll set bits in that word, and executeBindings takes and clears it, then updates
 * only the views whose masks match. Clicks on the back and next views go by callback id to
 * whatever fragment is held at click time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingPayDialogManualDetailsBindingImpl extends FragmentRingPayDialogManualDetailsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Only textView is found by id, and it lands in slot 5. The other bound views are found by
     * their binding tags and fill slots 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this view runs the fragment's back action through callback 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The next button. Clicking it runs callback 2, and executeBindings sets its enabled state and
     * its text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnTextChangedImpl mViewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These listener objects are kept across rebinds and pointed at the current view model, so
     * each one is created only on first use.
     */
    private OnTextChangedImpl1 mViewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentRingPayDialogManualDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayDialogManualDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the name input, slot 2 the number input and slot 5 the heading. The count of 2
        // reserves the observed-field slots used for the cardNumber and cardHolder LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags used during mapping so they do not remain on the views.
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10, so the first pass sets both texts, both watchers, the click listeners and
        // the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value and any pending bits are
                // replaced. Bit 0x10 alone already triggers every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, that is, until executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new fragment changes no view. The
            // click handlers read mFragment at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1b, so a new view model refreshes both
            // texts, both watchers and the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for cardNumber and
        // 1 for cardHolder.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id returns false, and no rebind is
        // requested.
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    // Bit 0x1 refreshes the number text (mask 0x19) and the button state (mask
                    // 0x1b).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardHolder, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes the holder text (mask 0x1a) and the button state (mask
                    // 0x1b).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. Changes that arrive during this pass
        // then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmptyColorRingTextGrey1ColorWhite = 0;
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardHolderValue = null;
        java.lang.String viewModelCardNumberValue = null;
        com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel viewModel = mViewModel;
        boolean viewModelCardNumberIsEmpty = false;
        OnTextChangedImpl viewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
        boolean viewModelCardHolderIsEmpty = false;
        boolean viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmpty = false;
        boolean viewModelCardNumberIsEmptyViewModelCardHolderIsEmpty = false;
        OnTextChangedImpl1 viewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Mask 0x1b is 0x10, 0x8, 0x2 and 0x1 together: a full rebind, a new view model, or a
        // change in either LiveData. The number LiveData is re-registered each time so observation
        // follows a replaced view model, and passing null drops the observer in slot 0.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (viewModel != null) {
                // read viewModel.cardNumber
                viewModelCardNumber = viewModel.cardNumber;
            }
            updateLiveDataRegistration(0, viewModelCardNumber);


            if (viewModelCardNumber != null) {
                // read viewModel.cardNumber.getValue()
                viewModelCardNumberValue = viewModelCardNumber.getValue();
            }


                // A null value leaves isEmpty false, the same result as a non-empty string.
                if (viewModelCardNumberValue != null) {
                    // read viewModel.cardNumber.getValue().isEmpty()
                    viewModelCardNumberIsEmpty = viewModelCardNumberValue.isEmpty();
                }
            // Bits 0x100 and 0x80 exist only in the local copy. They record whether the number was
            // empty, and 0x80 means the holder still has to be checked below.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelCardNumberIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                viewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                viewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
            }
        }
        // Mask 0x1a means the holder text needs refreshing. This block reads the holder LiveData
        // and re-registers it in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.cardHolder
                viewModelCardHolder = viewModel.cardHolder;
            }
            updateLiveDataRegistration(1, viewModelCardHolder);


            if (viewModelCardHolder != null) {
                // read viewModel.cardHolder.getValue()
                viewModelCardHolderValue = viewModelCardHolder.getValue();
            }
        }
        // Reads and tests the holder only when the number is non-empty, matching the short circuit
        // of the ternary below. For example, a number of "" sets 0x100, this block is skipped, and
        // the ternary yields true without the holder being checked.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardHolder
                    viewModelCardHolder = viewModel.cardHolder;
                }
                updateLiveDataRegistration(1, viewModelCardHolder);


                if (viewModelCardHolder != null) {
                    // read viewModel.cardHolder.getValue()
                    viewModelCardHolderValue = viewModelCardHolder.getValue();
                }


                if (viewModelCardHolderValue != null) {
                    // read viewModel.cardHolder.getValue().isEmpty()
                    viewModelCardHolderIsEmpty = viewModelCardHolderValue.isEmpty();
                }
        }

        // Example: number "12" with holder "" sets 0x80 and makes holderIsEmpty true, so the
        // combined value is true and the button becomes disabled and grey. With both values
        // non-empty the combined value is false, and the button is enabled and white.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.cardNumber.getValue().isEmpty() ? true : viewModel.cardHolder.getValue().isEmpty()
                viewModelCardNumberIsEmptyViewModelCardHolderIsEmpty = ((viewModelCardNumberIsEmpty) ? (true) : (viewModelCardHolderIsEmpty));

            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelCardNumberIsEmptyViewModelCardHolderIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !(viewModel.cardNumber.getValue().isEmpty() ? true : viewModel.cardHolder.getValue().isEmpty())
                viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmpty = !viewModelCardNumberIsEmptyViewModelCardHolderIsEmpty;
            // read (viewModel.cardNumber.getValue().isEmpty() ? true : viewModel.cardHolder.getValue().isEmpty()) ? @color/ring_text_grey : @color/white
            viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmptyColorRingTextGrey1ColorWhite = ((viewModelCardNumberIsEmptyViewModelCardHolderIsEmpty) ? (getColorFromResource(mboundView4, R.color.ring_text_grey)) : (getColorFromResource(mboundView4, R.color.white)));
        }
        // Pushes the holder value into the name input. The adapter leaves the field alone when the
        // text already matches, which keeps the cursor in place while the user types.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelCardHolderValue);
        }
        // Watchers are replaced only for a new view model or a full rebind. The name input reports
        // to cardHolderChanged and the number input to cardNumberChanged, and with a null view
        // model both listeners are null, so edits are not forwarded.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCardHolderChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCardNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19: a full rebind, a new view model, or a change in the number LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumberValue);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback116);
            this.mboundView4.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Enabled is the negation of the combined emptiness. The colour is grey when either
            // value is empty and white otherwise, resolved from resources through mboundView4.
            this.mboundView4.setEnabled(viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmpty);
            this.mboundView4.setTextColor(viewModelCardHolderColorRingManualDetailsTextNextButtonViewModelCardHolderIsEmptyColorRingTextGrey1ColorWhite);
        }
    }
    // callback impls
    private final com.privanix.musewatch.generated.callback.OnClickListener mCallback116;
    private final com.privanix.musewatch.generated.callback.OnClickListener mCallback117;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // RingPayDialogManualDetailsFragment fragment
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogManualDetailsFragment fragment_ = mFragment;
                // fragment != null
                boolean fragment_JavaLangObjectNull = false;
                // fragment != null
                fragment_JavaLangObjectNull = (fragment_) != (null);
                if (fragment_JavaLangObjectNull) {


                    fragment_.back();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.next();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that receives edits from the number input. setValue assigns it before the
         * watcher is attached.
         */
        private com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value;
        /**
         * Returns null for a null view model, so executeBindings gives the adapter no listener at
         * all.
         */
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes all four text-change arguments through unchanged.
            value.cardNumberChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Works like OnTextChangedImpl but forwards to cardHolderChanged, and it is attached to the
     * name input.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no watcher is installed on the name input.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.cardHolderChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
