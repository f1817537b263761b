/*
 * Binds the user-info dialog's views to eight LiveData fields of the view model and sends user
 * input back to it. A change in any LiveData sets one bit in mDirtyFlags through onFieldChange and
 * triggers a rebind. executeBindings then takes and clears the flags, re-reads only the LiveData
 * whose bit is set, re-registers observation and updates the matching views. Setting a new view
 * model (0x100) or invalidating everything (0x200) falls inside every block's mask, so all blocks
 * rerun. Text edits reach the model through three OnTextChanged forwarders, and taps on the two
 * unit rows reach it through _internalCallbackOnClick.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomDialogUserInfoFragmentBindingImpl extends BottomDialogUserInfoFragmentBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array;
        // slots 0 to 10 hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_close, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.iv_up, 16);
        sViewsWithIds.put(R.id.iv_down, 17);
        sViewsWithIds.put(R.id.linearLayout10, 18);
        sViewsWithIds.put(R.id.ll_height_unit_ft, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
        sViewsWithIds.put(R.id.iv_up1, 21);
        sViewsWithIds.put(R.id.iv_down1, 22);
        sViewsWithIds.put(R.id.bt_continue, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback666;
    /**
     * Source id 2, attached to llHeightUnit; routes to changeHeightUnit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback667;
    // listeners
    private OnTextChangedImpl mHeightWatcher;
    private OnTextChangedImpl1 mWeightWatcher;
    private OnTextChangedImpl2 mHeightFtWatcher;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomDialogUserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of view slots, 0 to 23, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomDialogUserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData fields observed, matching local field ids 0 to 7 in
        // onFieldChange.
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
        // The expression views in slots 0 to 10 have their tags cleared once they have been
        // located.
        this.etFtHeight.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.llFtHeight.setTag(null);
        this.llHeightUnit.setTag(null);
        this.llWeightUnit.setTag(null);
        this.lyParent.setTag(null);
        // Slot 6 has no field in the base class, so it is cast and stored here.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHeightUnit.setTag(null);
        this.tvWeightUnit.setTag(null);
        this.vwMargin.setTag(null);
        // Associates this binding with the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback666 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback667 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it no view would receive values or click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every block's mask includes 0x200, so no pending
                // update is lost; for example 0x200 & 0x304 is non-zero, so heightString is
                // re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id of the viewModel variable; any other id returns false so the caller knows
        // it was not handled.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block's mask contains 0x100, so a new model makes all LiveData be re-read and
            // re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 65, the @Bindable viewModel.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration for that LiveData, and
        // each index sets the bit of the same number.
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
    private boolean onChangeViewModelHeightFtString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightFtString, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; returning true asks the base class
        // to schedule a rebind.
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
    /**
     * The only Integer-typed LiveData; it drives visibility and not text.
     */
    private boolean onChangeViewModelHeightFtVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeightFtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightUnitFt1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightUnitFt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelHeightFtStringGetValue = null;
        java.lang.String viewModelHeightUnitFt1GetValue = null;
        // Defaults to 0, which is View.VISIBLE, when there is no model or no value.
        int viewModelHeightFtVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHeightUnitGetValue = null;
        java.lang.String viewModelHeightStringGetValue = null;
        java.lang.String viewModelWeightUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightHint = null;
        java.lang.Integer viewModelHeightFtVisibilityGetValue = null;
        OnTextChangedImpl viewModelHeightWatcherSetValueViewModel = null;
        OnTextChangedImpl1 viewModelWeightWatcherSetValueViewModel = null;
        java.lang.String viewModelWeightStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeightFtVisibility = null;
        OnTextChangedImpl2 viewModelHeightFtWatcherSetValueViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnitFt1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightString = null;
        java.lang.String viewModelHeightHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightFtString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightUnit = null;

        // Holds whenever any of the ten known bits is set, which every call to this method is
        // expected to have.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The mask combines this field's own bit 0x1 with 0x100 and 0x200; each following
            // block uses the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightFtString
                    viewModelHeightFtString = viewModel.heightFtString;
                }
                // Moves observation to the current LiveData, or drops it when the model or field
                // is null, so a replaced model is no longer watched.
                updateLiveDataRegistration(0, viewModelHeightFtString);


                if (viewModelHeightFtString != null) {
                    // read viewModel.heightFtString.getValue()
                    viewModelHeightFtStringGetValue = viewModelHeightFtString.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightUnitFt1
                    viewModelHeightUnitFt1 = viewModel.heightUnitFt1;
                }
                updateLiveDataRegistration(7, viewModelHeightUnitFt1);


                if (viewModelHeightUnitFt1 != null) {
                    // read viewModel.heightUnitFt1.getValue()
                    viewModelHeightUnitFt1GetValue = viewModelHeightUnitFt1.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightFtVisibility
                    viewModelHeightFtVisibility = viewModel.heightFtVisibility;
                }
                updateLiveDataRegistration(6, viewModelHeightFtVisibility);


                if (viewModelHeightFtVisibility != null) {
                    // read viewModel.heightFtVisibility.getValue()
                    viewModelHeightFtVisibilityGetValue = viewModelHeightFtVisibility.getValue();
                }


                // read safeUnbox(viewModel.heightFtVisibility.getValue())
                viewModelHeightFtVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightFtVisibilityGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightUnit
                    viewModelHeightUnit = viewModel.heightUnit;
                }
                updateLiveDataRegistration(1, viewModelHeightUnit);


                if (viewModelHeightUnit != null) {
                    // read viewModel.heightUnit.getValue()
                    viewModelHeightUnitGetValue = viewModelHeightUnit.getValue();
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
                    viewModelHeightHintGetValue = viewModelHeightHint.getValue();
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
                    viewModelHeightStringGetValue = viewModelHeightString.getValue();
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
                    viewModelWeightUnitGetValue = viewModelWeightUnit.getValue();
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
                    viewModelWeightStringGetValue = viewModelWeightString.getValue();
                }
            }
        }
        // Watchers are re-pointed only when the model changes or on full invalidation, since they
        // hold the model and not a LiveData.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel::setHeightValue
                    viewModelHeightWatcherSetValueViewModel = (((mHeightWatcher == null) ? (mHeightWatcher = new OnTextChangedImpl()) : mHeightWatcher).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::setWeightValue
                    viewModelWeightWatcherSetValueViewModel = (((mWeightWatcher == null) ? (mWeightWatcher = new OnTextChangedImpl1()) : mWeightWatcher).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::setHeightFtValue
                    viewModelHeightFtWatcherSetValueViewModel = (((mHeightFtWatcher == null) ? (mHeightFtWatcher = new OnTextChangedImpl2()) : mHeightFtWatcher).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the watcher from looping back into the model on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFtHeight, viewModelHeightFtStringGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Replaces any earlier watcher on the field; a null OnTextChanged leaves the field
            // with no forwarding to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelHeightFtWatcherSetValueViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelHeightWatcherSetValueViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelWeightWatcherSetValueViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // heightHint is applied as a hint and not as text, so it shows only while etHeight is
            // empty.
            this.etHeight.setHint(viewModelHeightHintGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightStringGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightStringGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Both views take the same value; for example 8, which is View.GONE, hides the feet
            // row and its margin together.
            this.llFtHeight.setVisibility(viewModelHeightFtVisibilityViewGONEViewVISIBLE);
            this.vwMargin.setVisibility(viewModelHeightFtVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on full invalidation, because the callbacks are fixed objects that read
            // mViewModel at click time.
            this.llHeightUnit.setOnClickListener(mCallback667);
            this.llWeightUnit.setOnClickListener(mCallback666);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The unlabeled text view in slot 6 shows heightUnitFt1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeightUnitFt1GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvHeightUnit shows heightUnit, which the model may change after changeHeightUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightUnit, viewModelHeightUnitGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvWeightUnit shows weightUnit, which the model may change after changeWeightUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, viewModelWeightUnitGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel viewModel = mViewModel;



        // sourceId is the number given to each callback in the constructor; a click while the
        // model is null is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.changeWeightUnit()
                boolean viewModelChangeWeightUnitJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChangeWeightUnitJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelChangeWeightUnitJavaLangObjectNull) {




                        // Only asks the model to switch; the new unit text reaches the view later
                        // through the weightUnit LiveData.
                        viewModel.changeWeightUnit();
                    }
                }
                break;
            }
            case 2: {
                // viewModel.changeHeightUnit()
                boolean viewModelChangeHeightUnitJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChangeHeightUnitJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelChangeHeightUnitJavaLangObjectNull) {




                        // As with weight, the visible result arrives through the height LiveData
                        // fields and not from this call.
                        viewModel.changeHeightUnit();
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.setHeightValue(s, start, before, count);
        }
    }
    /**
     * Same forwarding for etWeight, calling setWeightValue.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.setWeightValue(s, start, before, count);
        }
    }
    /**
     * Same forwarding for etFtHeight, calling setHeightFtValue.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value;
        public OnTextChangedImpl2 setValue(com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.setHeightFtValue(s, start, before, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.heightFtString
        flag 1 (0x2L): viewModel.heightUnit
        flag 2 (0x4L): viewModel.heightString
        flag 3 (0x8L): viewModel.weightUnit
        flag 4 (0x10L): viewModel.heightHint
        flag 5 (0x20L): viewModel.weightString
        flag 6 (0x40L): viewModel.heightFtVisibility
        flag 7 (0x80L): viewModel.heightUnitFt1
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
