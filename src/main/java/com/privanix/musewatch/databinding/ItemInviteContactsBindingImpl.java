/*
 * Binds one invite-contact row. A contact set through setContact or setVariable is stored, a dirty
 * bit is raised and a rebind is requested; executeBindings later copies the contact's initials and
 * name into two text views and picks a completed or pending icon from its invited flag. The dirty
 * flags are the shared state: setters and invalidateAll write them under the object's lock, and
 * executeBindings takes and clears them in one locked step before it touches any view. The
 * constructor calls invalidateAll last so the first pass binds every view even if no contact is
 * ever set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemInviteContactsBindingImpl extends ItemInviteContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc has an id but no bound expression, so it is located by id into slot 4 of the
        // five-slot bindings array handed to the constructor.
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public ItemInviteContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInviteContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views once mapping is done leaves those tags free for
        // other code.
        this.invite.setTag(null);
        this.llMain.setTag(null);
        this.tvInitials.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests the mask 0x3 (the
                // contact bit 0x1 plus this one), so either a new contact or a full invalidation
                // refreshes all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled here; any other id returns false so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            setContact((com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel.Data.NonExistingUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contact before raising bit 0x1, so a bind pass that sees the flag reads the new
     * reference. Null is accepted and clears the row's texts.
     */
    public void setContact(@Nullable com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel.Data.NonExistingUser Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 are notified first; requestRebind only schedules the pass, so
        // the views change later, not inside this call.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so a field change never marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing mDirtyFlags under one lock means a setContact that lands during this
        // pass raises a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel.Data.NonExistingUser contact = mContact;
        java.lang.String contactName = null;
        java.lang.String contactInitials = null;
        android.graphics.drawable.Drawable inviteInviteStatus = null;
        java.lang.String contactInitialsJavaLangStringInitials = null;
        java.lang.String contactValue = null;
        boolean contactIsInvited = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact every value keeps its default: null initials and name clear
                // both texts, and isInvited false selects the pending icon.
                if (contact != null) {
                    // read Contact.Initials
                    contactInitialsJavaLangStringInitials = contact.getInitials();
                    // read Contact.name
                    contactValue = contact.name;
                    // read Contact.isInvited
                    contactIsInvited = contact.isInvited;
                }


                contactInitials = contactInitialsJavaLangStringInitials;
                contactName = contactValue;
            if((dirtyFlags & 0x3L) != 0) {
                if(contactIsInvited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Contact.isInvited ? @drawable/ic_invite_completed : @drawable/ic_invite_pending
                inviteInviteStatus = contactIsInvited ? androidx.appcompat.content.res.AppCompatResources.getDrawable(invite.getContext(), R.drawable.ic_invite_completed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(invite.getContext(), R.drawable.ic_invite_pending);
        }
        // All three views update together under one mask. For example, after setContact only bit
        // 0x1 is set, 0x1 & 0x3 is nonzero, and the icon, initials and name are all rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.invite, inviteInviteStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitials, contactInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
