/*
 * Binds the SOS home screen to an SosViewModel: the primary and secondary contact's name, number,
 * email and text image go into text views, and a LiveData Boolean drives the fall-protection
 * switch. mapBindings finds the views once and stores them in a 28-slot array. A long bitmask of
 * dirty flags records which inputs changed; setViewModel and the LiveData callbacks set bits, and
 * executeBindings consumes them. The three LiveData objects use observer slots 0, 1 and 2, and
 * onFieldChange and executeBindings must keep that same order. Every read and write of the flags
 * happens inside a block synchronized on the instance.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentSosHomeBindingImpl extends FragmentSosHomeBinding {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, which
     * fills slots 10 to 27. Slots 0 to 9 hold the views that carry expressions, and those are
     * found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 10);
        sViewsWithIds.put(R.id.ll_go_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.nestedScrollView3, 13);
        sViewsWithIds.put(R.id.iv_sos_icon, 14);
        sViewsWithIds.put(R.id.reminder_summary, 15);
        sViewsWithIds.put(R.id.ll_sos_setup, 16);
        sViewsWithIds.put(R.id.bt_setup_sos, 17);
        sViewsWithIds.put(R.id.ll_sos_manage, 18);
        sViewsWithIds.put(R.id.iv_fall_detection_hint, 19);
        sViewsWithIds.put(R.id.tv_contact_heading3, 20);
        sViewsWithIds.put(R.id.tv_primary_contact_approval_status, 21);
        sViewsWithIds.put(R.id.tv_edit_primary_contact, 22);
        sViewsWithIds.put(R.id.ll_secondary_contact, 23);
        sViewsWithIds.put(R.id.tv_secondary_contact_approval_status, 24);
        sViewsWithIds.put(R.id.tv_edit_secondary_contact, 25);
        sViewsWithIds.put(R.id.add_secondary_contact, 26);
        sViewsWithIds.put(R.id.white_overlay, 27);
    }
    /**
     * The root and the text views in slots 3, 4, 5, 7 and 9 receive bound text but are not passed
     * to the superclass constructor, so this class keeps them in private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Maps the views under root into a 28-entry array (the highest slot, 27, plus one) and hands
     * that array to the private constructor.
     */
    public FragmentSosHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one for each LiveData the bindings observe, followed by
     * the views the superclass exposes, each cast from its slot. A slot holding a view of another
     * type fails here with ClassCastException.
     */
    private FragmentSosHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[27]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, because
        // the tag only served to locate it during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swFallProtection.setTag(null);
        this.textView62.setTag(null);
        this.tvProfileImagePrimary.setTag(null);
        this.tvProfileImageSecondary.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which every mask in executeBindings includes, so the next pass
     * rereads all three LiveData values. It assigns the value instead of OR-ing it in, since 0x10
     * alone already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the flags.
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
     * Accepts only variable id 65, the same id notifyPropertyChanged uses for the view model. Any
     * other id is ignored, and returning false tells the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.sos.SosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is part of all three masks. A new or null view model therefore
     * re-registers every LiveData and rewrites every view on the next rebind.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.sos.SosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is secondaryContacts, 1 is primaryContact and 2 is
     * isFallDetectionActive. Returning true requests a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryContacts((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryContact((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFallDetectionActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its single bit only when fieldId is 0 and otherwise reports
     * no change. Example: primaryContact posting a new entity sets 0x2, and in executeBindings
     * only the 0x1a mask matches it, so only the primary-contact views are rewritten.
     */
    private boolean onChangeViewModelSecondaryContacts(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity> ViewModelSecondaryContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContact(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity> ViewModelPrimaryContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFallDetectionActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFallDetectionActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work. A change that arrives
     * while views are being written then sets fresh bits and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A missing view model, LiveData or entity therefore
        // clears the texts and unchecks the switch rather than leaving stale content.
        java.lang.String viewModelSecondaryContactsGetValueTextImage = null;
        java.lang.String viewModelSecondaryContactsGetValueContactName = null;
        java.lang.String viewModelSecondaryContactsGetValueContactEmail = null;
        com.privanix.musewatch.viewmodels.watch.mywatch.sos.SosViewModel viewModel = mViewModel;
        java.lang.String viewModelPrimaryContactGetValueContactEmail = null;
        java.lang.String viewModelPrimaryContactGetValueContactNumber = null;
        java.lang.String viewModelPrimaryContactGetValueContactName = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity> viewModelSecondaryContacts = null;
        com.privanix.musewatch.room.entity.sos.SosContactEntity viewModelSecondaryContactsGetValue = null;
        java.lang.String viewModelSecondaryContactsGetValueContactNumber = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.sos.SosContactEntity> viewModelPrimaryContact = null;
        java.lang.String viewModelPrimaryContactGetValueTextImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFallDetectionActive = null;
        com.privanix.musewatch.room.entity.sos.SosContactEntity viewModelPrimaryContactGetValue = null;
        java.lang.Boolean viewModelIsFallDetectionActiveGetValue = null;
        boolean viewModelIsFallDetectionActiveGetValueBoolean = false;

        // 0x1f is the union of all five flags. Each inner mask combines one LiveData bit with the
        // view-model bit 0x8 and the full-invalidate bit 0x10: 0x19 for secondary, 0x1a for
        // primary and 0x1c for fall detection.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryContacts
                        viewModelSecondaryContacts = viewModel.secondaryContacts;
                    }
                    // Registering under slot 0 routes this LiveData's changes back to
                    // onFieldChange as localFieldId 0. Passing null, when the view model is null,
                    // drops any earlier registration in that slot.
                    updateLiveDataRegistration(0, viewModelSecondaryContacts);


                    if (viewModelSecondaryContacts != null) {
                        // read viewModel.secondaryContacts.getValue()
                        viewModelSecondaryContactsGetValue = viewModelSecondaryContacts.getValue();
                    }


                    if (viewModelSecondaryContactsGetValue != null) {
                        // read viewModel.secondaryContacts.getValue().getTextImage()
                        viewModelSecondaryContactsGetValueTextImage = viewModelSecondaryContactsGetValue.getTextImage();
                        // read viewModel.secondaryContacts.getValue().getContactName()
                        viewModelSecondaryContactsGetValueContactName = viewModelSecondaryContactsGetValue.getContactName();
                        // read viewModel.secondaryContacts.getValue().getContactEmail()
                        viewModelSecondaryContactsGetValueContactEmail = viewModelSecondaryContactsGetValue.getContactEmail();
                        // read viewModel.secondaryContacts.getValue().getContactNumber()
                        viewModelSecondaryContactsGetValueContactNumber = viewModelSecondaryContactsGetValue.getContactNumber();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.primaryContact
                        viewModelPrimaryContact = viewModel.primaryContact;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or primary-contact updates would
                    // set the wrong bit.
                    updateLiveDataRegistration(1, viewModelPrimaryContact);


                    if (viewModelPrimaryContact != null) {
                        // read viewModel.primaryContact.getValue()
                        viewModelPrimaryContactGetValue = viewModelPrimaryContact.getValue();
                    }


                    if (viewModelPrimaryContactGetValue != null) {
                        // read viewModel.primaryContact.getValue().getContactEmail()
                        viewModelPrimaryContactGetValueContactEmail = viewModelPrimaryContactGetValue.getContactEmail();
                        // read viewModel.primaryContact.getValue().getContactNumber()
                        viewModelPrimaryContactGetValueContactNumber = viewModelPrimaryContactGetValue.getContactNumber();
                        // read viewModel.primaryContact.getValue().getContactName()
                        viewModelPrimaryContactGetValueContactName = viewModelPrimaryContactGetValue.getContactName();
                        // read viewModel.primaryContact.getValue().getTextImage()
                        viewModelPrimaryContactGetValueTextImage = viewModelPrimaryContactGetValue.getTextImage();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFallDetectionActive
                        viewModelIsFallDetectionActive = viewModel.isFallDetectionActive;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelIsFallDetectionActive);


                    if (viewModelIsFallDetectionActive != null) {
                        // read viewModel.isFallDetectionActive.getValue()
                        viewModelIsFallDetectionActiveGetValue = viewModelIsFallDetectionActive.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the
                    // switch unchecked instead of throwing on unboxing.
                    viewModelIsFallDetectionActiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFallDetectionActiveGetValue);
            }
        }
        // Uses the same mask as the read step, so views are written only when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrimaryContactGetValueContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPrimaryContactGetValueContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrimaryContactGetValueContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileImagePrimary, viewModelPrimaryContactGetValueTextImage);
        }
        // The secondary contact's name goes to slot 7, email to slot 9, number to textView62 and
        // text image to tvProfileImageSecondary.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSecondaryContactsGetValueContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSecondaryContactsGetValueContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, viewModelSecondaryContactsGetValueContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileImageSecondary, viewModelSecondaryContactsGetValueTextImage);
        }
        // Receives the unboxed value from above, so a null LiveData value shows as unchecked.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swFallProtection, viewModelIsFallDetectionActiveGetValueBoolean);
        }
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryContacts
        flag 1 (0x2L): viewModel.primaryContact
        flag 2 (0x4L): viewModel.isFallDetectionActive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
