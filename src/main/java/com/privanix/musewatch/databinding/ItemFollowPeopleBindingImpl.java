/*
 * Binds one user object to a follow-list row. The row shows the user's full name, swaps the invite
 * icon between two drawables based on the user's selected flag, and shows either a picture loaded
 * through ImageViewGlideUtils or a text avatar, depending on whether the picture URL is empty.
 * setContact and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and pushes the values to the views. The user's fields
 * are read only during a bind pass, so later changes to those fields appear only after another
 * setContact or invalidateAll.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemFollowPeopleBindingImpl extends ItemFollowPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill slots 5 to 8 of the array that mapBindings builds, while slots
        // 0 to 4 hold the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_initials, 5);
        sViewsWithIds.put(R.id.card_profile, 6);
        sViewsWithIds.put(R.id.textView35, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; bit 0x1
     * marks a new contact and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    public ItemFollowPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 view slots, one more than the highest index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFollowPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these five views, once their references
        // are held.
        this.invite.setTag(null);
        this.ivProfile.setTag(null);
        this.llMain.setTag(null);
        this.tvName.setTag(null);
        this.tvProfileImage.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row is filled even if setContact is never called; with a
        // null contact it shows the follow icon, a visible picture view given a null URL, and a
        // hidden text avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 that invalidateAll leaves before the first pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for the contact; any other id leaves everything unchanged and
        // returns false.
        if (16 == variableId) {
            setContact((com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel.Data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel.Data.User Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Marks only the contact bit; the rebind request then schedules executeBindings, which
            // tests this bit through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the super call passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs while the
            // views are being updated sets fresh bits for the next pass and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel.Data.User Contact = mContact;
        java.lang.String ContactModelGetTextAvatar = null;
        java.lang.String ContactGetFullName = null;
        android.graphics.drawable.Drawable inviteDrawable = null;
        java.lang.String ContactModelGetProfilePicUrl = null;
        boolean ContactIsSelected = false;
        boolean ContactProfilePicUrlIsEmpty = false;
        int ivProfileVisibility = 0;
        int tvProfileImageVisibility = 0;

        // Either a new contact (0x1) or a full rebind (0x2) recomputes and rewrites every view,
        // because all of them depend on the one contact.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves every value at its default: null texts, not selected, and
                // a URL that does not count as empty.
                if (Contact != null) {
                    // read Contact.textAvatar
                    ContactModelGetTextAvatar = Contact.getTextAvatar();
                    // read Contact.fullName
                    ContactGetFullName = Contact.getFullName();
                    // read Contact.isSelected
                    ContactIsSelected = Contact.isSelected;
                    // read Contact.profilePicUrl
                    ContactModelGetProfilePicUrl = Contact.profilePicUrl;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Contact.isSelected ? @drawable/ic_invite_completed : @drawable/ic_follow_people
                inviteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(invite.getContext(), ContactIsSelected ? R.drawable.ic_invite_completed : R.drawable.ic_follow_people);


                // A null URL skips this check and so counts as not empty, which keeps the picture
                // view visible and the text avatar hidden. Example: profilePicUrl "" makes isEmpty
                // true, so ivProfile becomes GONE and tvProfileImage becomes VISIBLE with the text
                // avatar.
                if (ContactModelGetProfilePicUrl != null) {
                    // read Contact.profilePicUrl.isEmpty()
                    ContactProfilePicUrlIsEmpty = ContactModelGetProfilePicUrl.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactProfilePicUrlIsEmpty) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }
                // read Contact.profilePicUrl.isEmpty() ? View.GONE : View.VISIBLE
                ivProfileVisibility = ((ContactProfilePicUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read Contact.profilePicUrl.isEmpty() ? View.VISIBLE : View.GONE
                tvProfileImageVisibility = ((ContactProfilePicUrlIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.invite, inviteDrawable);
            this.ivProfile.setVisibility(ivProfileVisibility);
            // The image load is called on every pass, even when ivProfile was just set to GONE or
            // the URL is null.
            com.privanix.musewatch.widget.ImageViewGlideUtils.loadImage(this.ivProfile, ContactModelGetProfilePicUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ContactGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileImage, ContactModelGetTextAvatar);
            this.tvProfileImage.setVisibility(tvProfileImageVisibility);
        }
    }
}
