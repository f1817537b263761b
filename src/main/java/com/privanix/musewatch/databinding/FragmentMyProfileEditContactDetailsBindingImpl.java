/*
 * Binds the edit contact details screen to a MyProfileMainViewModel and sends its clicks to a
 * MyProfileEditContactDetailsFragment. The setters and onFieldChange record dirty bits and request
 * a rebind; onFieldChange is reached when the observed profile model or editable flag LiveData
 * emits. executeBindings takes and clears the bits under the object lock, recomputes only the
 * values behind those bits and writes them out: full name, phone, email text and email visibility,
 * plus the save or edit label. Three click listeners, attached on a full invalidation, resolve the
 * fragment at tap time and ignore taps while it is null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * As a Listener it receives every tap from the three OnClickListener fields, each tagged with its
 * own source id.
 */
public class FragmentMyProfileEditContactDetailsBindingImpl extends FragmentMyProfileEditContactDetailsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 14 are for views found by id alone; the root and the six views with bindings fill
     * slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.tv_full_name_header, 8);
        sViewsWithIds.put(R.id.tv_contact_details_header, 9);
        sViewsWithIds.put(R.id.ll_contact_details_holder, 10);
        sViewsWithIds.put(R.id.contact_details_phone_number_linked_to_muse_id, 11);
        sViewsWithIds.put(R.id.rv_secondary_phones, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.rv_secondary_emails, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the save or edit label; it has no click listener here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tapped to add an email or phone number (source id 3); its visibility is not bound.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback946;
    /**
     * mCallback944 carries id 1 (back), mCallback945 id 2 (full name) and mCallback946 id 3 (add
     * email or phone), as set in the constructor.
     */
    private final View.OnClickListener mCallback944;
    private final View.OnClickListener mCallback945;

    /**
     * mapBindings fills the 15-slot array that the private constructor unpacks.
     */
    public FragmentMyProfileEditContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileEditContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for profileActivityModelLive and slot 1 for isEditable;
        // the casts rely on the layout placing each view type at its slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.contactDetailsEmail.setTag(null);
        this.contactDetailsPhoneNumber.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFullName.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback946 = new OnClickListener(this, 3);
        mCallback944 = new OnClickListener(this, 1);
        mCallback945 = new OnClickListener(this, 2);
        // Called after the listener fields are set, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every section mask below (0x1b, 0x19, 0x1a, 0x10), so this one
                // bit forces a complete rebind.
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

    /**
     * Variable 28 is the fragment and 65 the view model; an unknown id returns false and changes
     * nothing, and a wrong-typed non-null value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Its bit 0x4 is not tested in executeBindings; the fragment matters only in
     * _internalCallbackOnClick, which reads it on each tap.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in the 0x19 and 0x1a masks, so swapping the view model rereads both LiveData
     * fields and moves both observers.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Slot 0 (profile model) maps to bit 0x1 and slot 1 (isEditable) to bit 0x2; true tells the
     * base class a rebind is due, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileActivityModelLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change a LiveData reports; anything else is ignored.
     */
    private boolean onChangeViewModelProfileActivityModelLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> ViewModelProfileActivityModelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditable, int fieldId) {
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
        // Taking and zeroing the bits together under the lock means a change arriving mid-bind
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileActivityModelMobile = null;
        java.lang.String mboundView5Text = null;
        boolean viewModelIsEditableValue = false;
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileActivityModelEmail = null;
        boolean viewModelProfileActivityModelEmailEmpty = false;
        java.lang.Boolean viewModelIsEditableGetValue = null;
        int contactDetailsEmailVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> viewModelProfileActivityModelLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditable = null;
        java.lang.String viewModelProfileActivityModelFullName = null;
        com.privanix.musewatch.models.MyProfileActivityModel viewModelProfileActivityModel = null;

        // 0x1b covers every bit but 0x4, so a fragment-only change does no reads or writes.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: setViewModel gives 0x8, and 0x8 & 0x19 = 0x8, so this block reruns; an
            // isEditable emit gives 0x2 & 0x19 = 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileActivityModelLive
                        viewModelProfileActivityModelLive = viewModel.profileActivityModelLive;
                    }
                    // Attaches the slot 0 observer to the current LiveData, releasing any earlier
                    // one; with no view model it is cleared, and nothing more is reported for that
                    // slot.
                    updateLiveDataRegistration(0, viewModelProfileActivityModelLive);


                    if (viewModelProfileActivityModelLive != null) {
                        // read viewModel.profileActivityModelLive.getValue()
                        viewModelProfileActivityModel = viewModelProfileActivityModelLive.getValue();
                    }


                    // Any missing link (view model, LiveData or value) leaves all three strings
                    // null.
                    if (viewModelProfileActivityModel != null) {
                        // read viewModel.profileActivityModelLive.getValue().mobile
                        viewModelProfileActivityModelMobile = viewModelProfileActivityModel.mobile;
                        // read viewModel.profileActivityModelLive.getValue().email
                        viewModelProfileActivityModelEmail = viewModelProfileActivityModel.email;
                        // read viewModel.profileActivityModelLive.getValue().fullName
                        viewModelProfileActivityModelFullName = viewModelProfileActivityModel.fullName;
                    }
                    // read viewModel.profileActivityModelLive.getValue().email.empty (a missing email counts as empty)
                    viewModelProfileActivityModelEmailEmpty = ((viewModelProfileActivityModelEmail) != (null)) ? ((viewModelProfileActivityModelEmail).isEmpty()) : (true);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelProfileActivityModelEmailEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.profileActivityModelLive.getValue().email.empty ? View.GONE : View.VISIBLE
                    contactDetailsEmailVisibility = ((viewModelProfileActivityModelEmailEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Only the label is derived from the flag here: true gives R.string.save and false
            // gives R.string.edit, both looked up through mboundView5's resources.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable;
                    }
                    updateLiveDataRegistration(1, viewModelIsEditable);


                    // safeUnbox below treats a null Boolean as false, so before any value arrives
                    // the label reads edit.
                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.getValue()
                        viewModelIsEditableGetValue = viewModelIsEditable.getValue();
                    }
                    // read safeUnbox(viewModel.isEditable.getValue())
                    viewModelIsEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditableGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsEditableValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.isEditable.getValue()) ? @string/save : @string/edit
                    mboundView5Text = ((viewModelIsEditableValue) ? (mboundView5.getResources().getString(R.string.save)) : (mboundView5.getResources().getString(R.string.edit)));
            }
        }

        // The email view is GONE for a null or empty email and VISIBLE for any other string,
        // including blanks.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contactDetailsEmail, viewModelProfileActivityModelEmail);
            this.contactDetailsEmail.setVisibility(contactDetailsEmailVisibility);
            TextViewBindingAdapter.setText(this.contactDetailsPhoneNumber, viewModelProfileActivityModelMobile);
            TextViewBindingAdapter.setText(this.tvFullName, viewModelProfileActivityModelFullName);
        }
        // Listeners go on only with 0x10, that is after invalidateAll: llGoBack to id 1,
        // mboundView6 to id 3 and tvFullName to id 2.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llGoBack.setOnClickListener(mCallback944);
            this.mboundView6.setOnClickListener(mCallback946);
            this.tvFullName.setOnClickListener(mCallback945);
        }
        // This also runs on the first pass, setting the edit label even without a view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 call back, fullNameClicked and addEmailPhoneNumber; other ids fall
        // through, and the view argument is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A tap before setFragment, or after it was set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.fullNameClicked();
                }
                break;
            }
            // Id 3 comes from mboundView6.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditContactDetailsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addEmailPhoneNumber();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileActivityModelLive
        flag 1 (0x2L): viewModel.isEditable
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
