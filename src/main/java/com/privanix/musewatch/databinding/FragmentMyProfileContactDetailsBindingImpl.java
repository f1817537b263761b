/*
 * Keeps the contact details profile screen in step with a MyProfileMainViewModel and forwards its
 * clicks to a MyProfileContactDetailsFragment. setViewModel, setFragment and onFieldChange only
 * record dirty bits and ask for a rebind. onFieldChange is reached when either observed LiveData,
 * the profile model or the editable flag, emits a value. executeBindings later takes and clears
 * those bits under the object lock, recomputes only the view values whose inputs changed and
 * writes them to the views. Click listeners are attached on a full invalidation and look up the
 * fragment only when a view is tapped, so taps before setFragment do nothing.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener field, built with a small source
 * id, call back into _internalCallbackOnClick with that id.
 */
public class FragmentMyProfileContactDetailsBindingImpl extends FragmentMyProfileContactDetailsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to fixed slots 7 to 14 of the array
     * mapBindings fills; slots 0 to 6 hold the root and the views that do have bindings.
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
     * Text whose label switches between save and edit, and whose click goes to source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only while the editable flag is true; nothing else is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback344;
    /**
     * mCallback343 carries id 1 (back), mCallback344 id 2 (full name) and mCallback345 id 3
     * (edit), as set in the constructor.
     */
    private final View.OnClickListener mCallback343;
    private final View.OnClickListener mCallback345;

    /**
     * Finds the 15 views under root, by binding tag for slots 0 to 6 and by id through
     * sViewsWithIds for the rest, before the private constructor stores them.
     */
    public FragmentMyProfileContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration; each cast assumes the layout puts that view type at that
        // slot.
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
        setRootTag(root);
        // listeners
        mCallback344 = new OnClickListener(this, 2);
        mCallback343 = new OnClickListener(this, 1);
        mCallback345 = new OnClickListener(this, 3);
        // Runs last so that the first executeBindings already sees the three listener fields
        // assigned and can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers everything because it is inside every section mask in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10).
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
     * Routes a variable id to its setter: 28 goes to setFragment, 65 to setViewModel, and any
     * other id returns false with nothing changed; a non-null value of the wrong type for 28 or 65
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment) variable);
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
     * Bit 0x4 is set here, yet no section of executeBindings tests it; the fragment is read only
     * by _internalCallbackOnClick at click time, so a new fragment takes effect on the next click
     * without any view update.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs to both the 0x19 and 0x1a masks, so a new view model, or null, makes
     * executeBindings reread both LiveData fields and move both observer registrations.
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
     * localFieldId is the slot given to updateLiveDataRegistration and fieldId 0 means the
     * LiveData emitted; returning true lets the base class schedule a rebind, while any other slot
     * or field returns false.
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
     * Slot 0 marks bit 0x1, which only the profile text section (mask 0x19) tests.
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
    /**
     * Slot 1 marks bit 0x2, which only the editable section (mask 0x1a) tests.
     */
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
        // Copy and clear the bits in one locked step, so a change that lands while views are being
        // written sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileActivityModelMobile = null;
        boolean viewModelProfileActivityModelEmailEmpty = false;
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment fragment = mFragment;
        java.lang.String viewModelProfileActivityModelEmail = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> viewModelProfileActivityModelLive = null;
        com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel viewModel = mViewModel;
        int contactDetailsEmailVisibility = 0;
        boolean viewModelIsEditableValue = false;
        com.privanix.musewatch.models.MyProfileActivityModel viewModelProfileActivityModel = null;
        java.lang.String mboundView5Text = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditable = null;
        java.lang.Boolean viewModelIsEditableGetValue = null;
        java.lang.String viewModelProfileActivityModelFullName = null;
        int mboundView6Visibility = 0;

        // 0x1b is every input bit except 0x4, so a fragment change alone skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: the profile LiveData emits, so the bits are 0x1 and 0x1 & 0x19 is nonzero;
            // an isEditable emit (0x2) gives 0x2 & 0x19 = 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileActivityModelLive
                        viewModelProfileActivityModelLive = viewModel.profileActivityModelLive;
                    }
                    // Moves the slot 0 observer to the current LiveData, or removes it when there
                    // is no view model, so later emits come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelProfileActivityModelLive);


                    if (viewModelProfileActivityModelLive != null) {
                        // read viewModel.profileActivityModelLive.getValue()
                        viewModelProfileActivityModel = viewModelProfileActivityModelLive.getValue();
                    }


                    // With no view model, LiveData or value, the mobile, email and full name
                    // strings stay null and are written to the views as null.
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
            // Editable section: true shows mboundView6 and labels mboundView5 with R.string.save;
            // false hides mboundView6 and labels it with R.string.edit, both strings read from
            // mboundView5's resources.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable;
                    }
                    updateLiveDataRegistration(1, viewModelIsEditable);


                    // safeUnbox below turns a null Boolean into false, so a missing view model,
                    // LiveData or value shows the read-only state.
                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.getValue()
                        viewModelIsEditableGetValue = viewModelIsEditable.getValue();
                    }
                    // read safeUnbox(viewModel.isEditable.getValue())
                    viewModelIsEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditableGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsEditableValue) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read safeUnbox(viewModel.isEditable.getValue()) ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((viewModelIsEditableValue) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(viewModel.isEditable.getValue()) ? @string/save : @string/edit
                    mboundView5Text = ((viewModelIsEditableValue) ? (mboundView5.getResources().getString(R.string.save)) : (mboundView5.getResources().getString(R.string.edit)));
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contactDetailsEmail, viewModelProfileActivityModelEmail);
            // The email view collapses (GONE) when the email is null or empty and is visible for
            // any non-empty string, whitespace included.
            this.contactDetailsEmail.setVisibility(contactDetailsEmailVisibility);
            TextViewBindingAdapter.setText(this.contactDetailsPhoneNumber, viewModelProfileActivityModelMobile);
            TextViewBindingAdapter.setText(this.tvFullName, viewModelProfileActivityModelFullName);
        }
        // Only a full invalidation attaches listeners: llGoBack to id 1 (back), mboundView5 to id
        // 3 (clickEdit) and tvFullName to id 2 (fullNameClicked).
        if ((dirtyFlags & 0x10L) != 0) {

            this.llGoBack.setOnClickListener(mCallback343);
            this.mboundView5.setOnClickListener(mCallback345);
            this.tvFullName.setOnClickListener(mCallback344);
        }
        // Also runs on 0x10, so the first pass shows the edit label and hides mboundView6 when no
        // view model is set yet.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener; an id with no case is ignored, and
        // the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the click is dropped.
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
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.fullNameClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileContactDetailsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickEdit();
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
