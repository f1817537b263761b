/*
 * Keeps the full-name editing views in step with a fragment and a view model through a dirty-bit
 * scheme. Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits were set. The name fields show the view model's profile model and report edits to the
 * fragment, while the fragment's dataChanged flag enables and colours the save text view. Clicks
 * on the back row and on the save view go through one numbered callback method that forwards to
 * the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMyProfileEditFullNameBindingImpl extends FragmentMyProfileEditFullNameBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 5 to 8 of the bindings
     * array. Slots 0 to 4 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.name_holder, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnTextChangedImpl mFragmentOnTextChangedAndroidX_databindingAdapterTextViewBindingAdapterOnTextChanged;
    /**
     * Both click callbacks are built once in the constructor and attached only on a full refresh.
     * They reach _internalCallbackOnClick with source id 1 or 2.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileActivityModelLive
        flag 1 (0x2L): fragment.dataChanged
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): fragment.dataChanged ? @color/white : @color/grey (false)
        flag 6 (0x40L): fragment.dataChanged ? @color/white : @color/grey (true)
    flag mapping end*/
    //end
    
    public FragmentMyProfileEditFullNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileEditFullNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two LiveData observation slots, matching onFieldChange: slot 0 for
        // viewModel.profileActivityModelLive and slot 1 for fragment.dataChanged.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tags on these views are cleared once the views are captured into fields.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks every input dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every guarded block in executeBindings tests a
                // mask containing it (0x16, 0x14, 0x19, 0x10), so the next pass sets every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id that setFragment also passes to notifyPropertyChanged, and 65 is the one
        // setViewModel passes. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment Fragment) {
        // Bit 0x4 falls in masks 0x16 and 0x14. The text watchers and the save view's state are
        // recomputed, and the dataChanged observation moves to the new fragment, while the names
        // and click listeners stay untouched.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel ViewModel) {
        // Bit 0x8 falls only in mask 0x19, so only the two name fields refresh and slot 0 moves to
        // the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, and fieldId 0 means
        // the LiveData's value changed. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileActivityModelLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel>) object, fieldId);
            case 1 :
                return onChangeFragmentDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileActivityModelLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> ViewModelProfileActivityModelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentDataChanged, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A change arriving while the views
        // update sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileActivityModelLiveLastName = null;
        int fragmentDataChangedBooleanAndroidColorWhiteAndroidColorGrey = 0;
        java.lang.String viewModelProfileActivityModelLiveFirstName = null;
        // The variables are read once into locals, so a single pass uses one consistent fragment
        // and view model even if a setter runs meanwhile.
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> viewModelProfileActivityModelLive = null;
        com.privanix.musewatch.models.MyProfileActivityModel viewModelProfileActivityModelLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentDataChanged = null;
        boolean fragmentDataChangedBoolean = false;
        java.lang.Boolean fragmentDataChangedGetValue = null;
        OnTextChangedImpl fragmentOnTextChanged = null;

        // 0x16 combines the dataChanged value (0x2), the fragment (0x4) and the full refresh
        // (0x10), which are all the inputs the save view depends on.
        if ((dirtyFlags & 0x16L) != 0) {

            // The text listener depends only on which fragment is bound, so a new dataChanged
            // value (0x2) alone does not rebuild it.
            if ((dirtyFlags & 0x14L) != 0) {
                if (fragment != null) {
                    // read fragment::onTextChanged
                    fragmentOnTextChanged = (((mFragmentOnTextChangedAndroidX_databindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnTextChangedAndroidX_databindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnTextChangedAndroidX_databindingAdapterTextViewBindingAdapterOnTextChanged).setValue(fragment));
                }
            }

                if (fragment != null) {
                    // read fragment.dataChanged
                    fragmentDataChanged = fragment.dataChanged;
                }
                // Moves slot 1's observer to the current LiveData. Passing null drops the previous
                // observation, so an absent fragment stops triggering rebinds.
                updateLiveDataRegistration(1, fragmentDataChanged);


                if (fragmentDataChanged != null) {
                    // read fragment.dataChanged.getValue()
                    fragmentDataChangedGetValue = fragmentDataChanged.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.dataChanged.getValue())
                fragmentDataChangedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fragmentDataChangedGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(fragmentDataChangedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.dataChanged.getValue()) ? @color/white : @color/grey
                fragmentDataChangedBooleanAndroidColorWhiteAndroidColorGrey = ((fragmentDataChangedBoolean) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.grey)));
        }
        // 0x19 combines the profile LiveData value (0x1), the view model (0x8) and the full
        // refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileActivityModelLive
                    viewModelProfileActivityModelLive = viewModel.profileActivityModelLive;
                }
                // Slot 0 follows the view model's profileActivityModelLive and is cleared when the
                // view model or its LiveData is absent.
                updateLiveDataRegistration(0, viewModelProfileActivityModelLive);


                if (viewModelProfileActivityModelLive != null) {
                    // read viewModel.profileActivityModelLive.getValue()
                    viewModelProfileActivityModelLiveGetValue = viewModelProfileActivityModelLive.getValue();
                }


                // If the view model, the LiveData or its value is missing, both names stay null
                // and both fields are given null text.
                if (viewModelProfileActivityModelLiveGetValue != null) {
                    // read viewModel.profileActivityModelLive.getValue().lastName
                    viewModelProfileActivityModelLiveLastName = viewModelProfileActivityModelLiveGetValue.lastName;
                    // read viewModel.profileActivityModelLive.getValue().firstName
                    viewModelProfileActivityModelLiveFirstName = viewModelProfileActivityModelLiveGetValue.firstName;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelProfileActivityModelLiveFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelProfileActivityModelLiveLastName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the on-text-changed hook is wired, and the inverse listener is null, so edits
            // are not written back to the view model. The fragment hears every change in either
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llGoBack.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, if dataChanged holds null or false, it unboxes to false, leaving the
            // save view disabled and grey; true enables it and colours it white.
            this.mboundView4.setEnabled(fragmentDataChangedBoolean);
            this.mboundView4.setTextColor(fragmentDataChangedBooleanAndroidColorWhiteAndroidColorGrey);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was built: 1 for llGoBack and 2 for the
        // save text view. A null fragment makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.save();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that receives text changes, replaced on each rebind that involves the
         * fragment.
         */
        private com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller hand the text watcher no listener
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Relies on value being non-null, which holds whenever the instance in use came back
            // from setValue rather than null.
            value.onTextChanged(s, start, before, count);
        }
    }
}
