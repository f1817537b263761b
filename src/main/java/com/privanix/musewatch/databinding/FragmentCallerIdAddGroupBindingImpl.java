/*
 * Binds the add-group layout to its fragment and contacts view model. Setting either variable
 * raises a dirty bit and requests a rebind, and the view model's validGroupName LiveData is
 * observed in local field slot 0, so a change to its value raises bit 0x1. executeBindings takes
 * and clears the flags under a lock, then runs only the blocks whose masks match: the save
 * button's color and enabled state, the text watchers that forward typing to the view model, and
 * the click listeners. Clicks on back, save and remove come back through _internalCallbackOnClick
 * and are routed to the current fragment by source id.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implementing Listener lets all three click callbacks made in the constructor land in
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class FragmentCallerIdAddGroupBindingImpl extends FragmentCallerIdAddGroupBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table covers slots 6 to 10 only; slots 1 to 5 are the views whose tags the
        // constructor clears, and those are the views the bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.tv_no_selected_contacts, 7);
        sViewsWithIds.put(R.id.selected_contacts_list_holder, 8);
        sViewsWithIds.put(R.id.contacts_holder, 9);
        sViewsWithIds.put(R.id.button_save_holder, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback441;
    /**
     * Each callback is built once in the constructor and reused on every pass: id 1 is wired to
     * llGoBack, id 2 to buttonSave and id 3 to buttonRemove.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback439;
    @Nullable
    private final android.view.View.OnClickListener mCallback440;
    // listeners
    private OnTextChangedImpl1 mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These two adapters are made on first need in executeBindings and then reused, each one
     * repointed at the current view model.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentCallerIdAddGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, five bound views at 1 to 5, and five id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCallerIdAddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the validGroupName LiveData once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonRemove.setTag(null);
        this.buttonSave.setTag(null);
        this.groupName.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback441 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback439 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback440 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets 0x8, and 0x8 lies inside the 0xd, 0xc and 0x8 masks, so the first
        // pass runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new fragment causes a pass that
            // changes no view; the click handlers read mFragment at the moment of the click
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xc, so a new view model makes validGroupName be read again
            // and both text watchers be replaced, but the click listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateLiveDataRegistration, so this is the
                // only observable that can report a change.
                return onChangeViewModelValidGroupName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidGroupName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValidGroupName, int fieldId) {
        // Returning true asks for a rebind; 0x1 lies only in the 0xd mask, so just the save
        // button's color and enabled state are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during the pass
        // raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment fragment = mFragment;
        OnTextChangedImpl viewModelOnTextChanged = null;
        OnTextChangedImpl1 viewModelOnContactSearchTermChange = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelValidGroupName = null;
        java.lang.Boolean viewModelValidGroupNameGetValue = null;
        com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel viewModel = mViewModel;
        int viewModelValidGroupNameViewColorWhiteViewColorGrey = 0;
        boolean viewModelValidGroupNameGetValueBooleanFalse = false;

        // 0xd is 0x1, 0x4 and 0x8 combined: validGroupName changed, the view model was replaced,
        // or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.validGroupName
                    viewModelValidGroupName = viewModel.validGroupName;
                }
                // This moves the slot 0 observer to the current LiveData; with a null view model
                // it passes null, which drops the registration.
                updateLiveDataRegistration(0, viewModelValidGroupName);


                // If the view model or its LiveData is null, the value stays null and safeUnbox
                // turns it into false, so the save button ends up grey and disabled.
                if (viewModelValidGroupName != null) {
                    // read viewModel.validGroupName.getValue()
                    viewModelValidGroupNameGetValue = viewModelValidGroupName.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validGroupName.getValue())
                viewModelValidGroupNameGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidGroupNameGetValue);
            // Bits 0x10 and 0x20 record which color branch was taken, and they are set only in the
            // local copy of the flags.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelValidGroupNameGetValueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validGroupName.getValue()) ? @color/white : @color/grey
            viewModelValidGroupNameViewColorWhiteViewColorGrey = ((viewModelValidGroupNameGetValueBooleanFalse) ? (getColorFromResource(buttonSave, R.color.white)) : (getColorFromResource(buttonSave, R.color.grey)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // setValue returns null when the view model is null, so in that case both watchers
                // below are installed with a null callback.
                if (viewModel != null) {
                    // read (viewModel)::onTextChanged
                    viewModelOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read (viewModel)::onContactSearchTermChange
                    viewModelOnContactSearchTermChange = (((mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // The listeners are fixed objects that read mFragment at click time, so they need to be
        // set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRemove.setOnClickListener(mCallback441);
            this.buttonSave.setOnClickListener(mCallback440);
            this.llGoBack.setOnClickListener(mCallback439);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Color and enabled state come from the same unboxed value, so the button looks
            // disabled exactly when it is disabled.
            this.buttonSave.setTextColor(viewModelValidGroupNameViewColorWhiteViewColorGrey);
            this.buttonSave.setEnabled(viewModelValidGroupNameGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each field gets only an onTextChanged callback: typing in groupName goes to
            // viewModel.onTextChanged, and typing in searchFilter goes to
            // onContactSearchTermChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnContactSearchTermChange, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Adapts the view model's onTextChanged method to the binding adapter's callback type; the
     * value is null only after setValue returned null, and that null is what gets installed.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onTextChanged(java.lang.CharSequence text0, int i, int i1, int i2){
            // Depends on setValue having been given a non-null view model, which is the only case
            // in which this object is handed out.
            this.value.onTextChanged(text0, i, i1, i2);
        }
    }
    /**
     * Does the same for onContactSearchTermChange, which is wired to the search field.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onTextChanged(java.lang.CharSequence text0, int i, int i1, int i2){
            this.value.onContactSearchTermChange(text0, i, i1, i2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment into a local once, so the null check and the call use the same
        // reference; if no fragment is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source id 1 is the llGoBack click.
                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 2 is the buttonSave click, which is only possible while
                    // validGroupName is true, because the button is disabled otherwise.
                    fragment.save();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source id 3 is the buttonRemove click.
                    fragment.remove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validGroupName
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.validGroupName.getValue() ? @color/white : @color/grey
        flag 5 (0x20L): viewModel.validGroupName.getValue() ? @color/white : @color/grey
    flag mapping end*/
}
