/*
 * Keeps the height and weight inputs of a bottom dialog in step with a RingOneUserInfoViewModel,
 * in both directions. Each of the view model's eight LiveData fields owns one bit of mDirtyFlags:
 * a change marks its bit through onFieldChange, and executeBindings later copies only the marked
 * values into the edit texts, the unit labels and the visibility of the feet row. Typed text flows
 * back through three cached OnTextChanged watchers that forward to the view model's setters. The
 * two unit rows send their clicks through _internalCallbackOnClick to the view model's change
 * methods. The constructor's invalidateAll marks the first full pass, and setViewModel marks every
 * step that depends on the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomDialogRingoneUserInfoFragmentBindingImpl extends BottomDialogRingoneUserInfoFragmentBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no expressions to their slot in the bindings
     * array, filling slots 11 to 23; slots 0 to 10 hold the views that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_close, 11);
        sViewsWithIds.put(com.privanix.musewatch.R.id.icon, 12);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv1, 13);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv2, 14);
        sViewsWithIds.put(com.privanix.musewatch.R.id.linearLayout7, 15);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_up, 16);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_down, 17);
        sViewsWithIds.put(com.privanix.musewatch.R.id.linearLayout10, 18);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_height_unit_ft, 19);
        sViewsWithIds.put(com.privanix.musewatch.R.id.linearLayout6, 20);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_up1, 21);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_down1, 22);
        sViewsWithIds.put(com.privanix.musewatch.R.id.bt_continue, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView tvHeightFtUnit;
    /**
     * Source id 1, attached to llWeightUnit; its clicks come back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 2, attached to llHeightUnit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl mHeightWatcher;
    /**
     * The three watchers are created lazily in executeBindings and reused on later rebinds; each
     * one only points at the current view model.
     */
    private com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl2 mHeightFtWatcher;
    private com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl1 mWeightWatcher;
    // dirty flags: bits 0-7 are the view model's live data fields, bit 8 the view model, bit 9 the initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 24-slot array from root, and the private constructor reads those same
     * indexes back.
     */
    public BottomDialogRingoneUserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingoneUserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, the LiveData slots 0 to 7 that onFieldChange
        // handles; the array slots are cast in the order the base constructor declares its views.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.etFtHeight.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.llFtHeight.setTag(null);
        this.llHeightUnit.setTag(null);
        this.llWeightUnit.setTag(null);
        this.lyParent.setTag(null);
        // tvHeightFtUnit is held in this class rather than the base class, so it is taken from
        // slot 6 separately.
        this.tvHeightFtUnit = (android.widget.TextView) bindings[6];
        this.tvHeightFtUnit.setTag(null);
        this.tvHeightUnit.setTag(null);
        this.tvWeightUnit.setTag(null);
        this.vwMargin.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1L, but this call replaces it with the initial-bind bit before
        // any bind runs.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; every mask in executeBindings includes
     * 0x200, so this rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set, whether a field, the view model or the
     * initial bind; executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 65, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false so the caller knows it was ignored, and a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 8 so the requested rebind reads the new instance; null
     * is allowed and makes the next bind clear the texts, remove the watchers and unregister all
     * LiveData.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so case n
     * must stay the same field as registration n. Returning true asks for a rebind; an unknown
     * slot returns false and nothing rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeightFtString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeightString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeightHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeightString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHeightFtVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHeightUnitFt1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id that LiveData changes arrive with, and
     * ignores any other id.
     */
    private boolean onChangeViewModelHeightFtString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightFtString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightFtVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeightFtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches the 0x380 mask, which rewrites only tvHeightFtUnit.
     */
    private boolean onChangeViewModelHeightUnitFt1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightUnitFt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each value whose own bit, bit 8 or bit 9 is set and
     * re-registers its LiveData, then it writes only the views tied to those bits. For example,
     * after heightString emits the flags are 0x4; only the 0x304 masks match, so only etHeight's
     * text is reread and set, while the labels and watchers stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that lands while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel viewModel = mViewModel;
        com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl viewModelSetHeightValue = null;
        com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl1 viewModelSetWeightValue = null;
        com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl2 viewModelSetHeightFtValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightFtString = null;
        java.lang.String viewModelHeightFtStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnit = null;
        java.lang.String viewModelHeightUnitValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightString = null;
        java.lang.String viewModelHeightStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightUnit = null;
        java.lang.String viewModelWeightUnitValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightHint = null;
        java.lang.String viewModelHeightHintValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightString = null;
        java.lang.String viewModelWeightStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeightFtVisibility = null;
        int viewModelHeightFtVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnitFt1 = null;
        java.lang.String viewModelHeightUnitFt1Value = null;

        // Watchers are rebuilt only when the view model changes or on the first bind; setValue
        // returns null for a null model, which removes the watcher from its edit text further
        // down.
        if ((dirtyFlags & 0x300L) != 0) {
            viewModelSetHeightValue = (((viewModel != null) ) ? (mHeightWatcher == null ? (mHeightWatcher = new com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl()) : mHeightWatcher).setValue(viewModel ) : null);
            viewModelSetWeightValue = (((viewModel != null) ) ? (mWeightWatcher == null ? (mWeightWatcher = new com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl1()) : mWeightWatcher).setValue(viewModel ) : null);
            viewModelSetHeightFtValue = (((viewModel != null) ) ? (mHeightFtWatcher == null ? (mHeightFtWatcher = new com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBindingImpl.OnTextChangedImpl2()) : mHeightFtWatcher).setValue(viewModel ) : null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightFtString
                    viewModelHeightFtString = viewModel.heightFtString;
                }
                // Registering under slot 0 swaps the observed LiveData; passing null when there is
                // no view model stops observing the old one.
                updateLiveDataRegistration(0, viewModelHeightFtString);


                if (viewModelHeightFtString != null) {
                    // read viewModel.heightFtString.getValue()
                    viewModelHeightFtStringValue = viewModelHeightFtString.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightUnit
                    viewModelHeightUnit = viewModel.heightUnit;
                }
                updateLiveDataRegistration(1, viewModelHeightUnit);


                if (viewModelHeightUnit != null) {
                    // read viewModel.heightUnit.getValue()
                    viewModelHeightUnitValue = viewModelHeightUnit.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightString
                    viewModelHeightString = viewModel.heightString;
                }
                updateLiveDataRegistration(2, viewModelHeightString);


                if (viewModelHeightString != null) {
                    // read viewModel.heightString.getValue()
                    viewModelHeightStringValue = viewModelHeightString.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightUnit
                    viewModelWeightUnit = viewModel.weightUnit;
                }
                updateLiveDataRegistration(3, viewModelWeightUnit);


                if (viewModelWeightUnit != null) {
                    // read viewModel.weightUnit.getValue()
                    viewModelWeightUnitValue = viewModelWeightUnit.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightHint
                    viewModelHeightHint = viewModel.heightHint;
                }
                updateLiveDataRegistration(4, viewModelHeightHint);


                if (viewModelHeightHint != null) {
                    // read viewModel.heightHint.getValue()
                    viewModelHeightHintValue = viewModelHeightHint.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightString
                    viewModelWeightString = viewModel.weightString;
                }
                updateLiveDataRegistration(5, viewModelWeightString);


                if (viewModelWeightString != null) {
                    // read viewModel.weightString.getValue()
                    viewModelWeightStringValue = viewModelWeightString.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightFtVisibility
                    viewModelHeightFtVisibility = viewModel.heightFtVisibility;
                }
                updateLiveDataRegistration(6, viewModelHeightFtVisibility);


                // safeUnbox turns a missing or null Integer into 0, which is View.VISIBLE, so with
                // no value both the feet row and vwMargin are shown.
                viewModelHeightFtVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightFtVisibility != null ? viewModelHeightFtVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightUnitFt1
                    viewModelHeightUnitFt1 = viewModel.heightUnitFt1;
                }
                updateLiveDataRegistration(7, viewModelHeightUnitFt1);


                if (viewModelHeightUnitFt1 != null) {
                    // read viewModel.heightUnitFt1.getValue()
                    viewModelHeightUnitFt1Value = viewModelHeightUnitFt1.getValue();
                }
        }
        // The adapter skips the write when the text is unchanged, so echoing back what the user
        // just typed does not reset the field.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFtHeight, viewModelHeightFtStringValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only the onTextChanged slot is wired; the before and after callbacks and the
            // inverse-binding listener are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFtHeight, null, viewModelSetHeightFtValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, null, viewModelSetHeightValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, null, viewModelSetWeightValue, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightStringValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Set directly on the EditText; a null value clears the hint.
            this.etHeight.setHint(viewModelHeightHintValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightStringValue);
        }
        // The click listeners never change, so they are attached only on the initial bind and not
        // when the view model is replaced.
        if ((dirtyFlags & 0x200L) != 0) {
            this.llHeightUnit.setOnClickListener(mCallback3);
            this.llWeightUnit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The same visibility value drives both the feet input row and vwMargin.
            this.llFtHeight.setVisibility(viewModelHeightFtVisibilityValue);
            this.vwMargin.setVisibility(viewModelHeightFtVisibilityValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightFtUnit, viewModelHeightUnitFt1Value);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightUnit, viewModelHeightUnitValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, viewModelWeightUnitValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 comes from llWeightUnit and 2
        // from llHeightUnit. A click that arrives while there is no view model is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeWeightUnit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeHeightUnit();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that typed text is forwarded to; setValue replaces it on each rebind.
         */
        private com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value;
        /**
         * Returns this only when a model is given, so executeBindings installs the watcher, or
         * passes null to remove it when there is no model.
         */
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards each height edit, with its change range, to the view model; the watcher is
            // installed only while value is non-null.
            this.value.setHeightValue(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Same forwarding for the weight field.
            this.value.setWeightValue(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value;
        public OnTextChangedImpl2 setValue(com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Same forwarding for the feet part of the height.
            this.value.setHeightFtValue(s, start, before, count);
        }
    }
}
