/*
 * Binds one contact row of a watch-mode list to a click callback. The constructor resolves the
 * row's views, creates a single click handler and schedules a first bind, and executeBindings then
 * attaches that handler to the check icon. The click listener and the contact model arrive through
 * the typed setters or through setVariable with ids 13 and 17; each setter records a dirty bit and
 * requests a rebind. Both values are read again at click time, so replacing either one later needs
 * no view update.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.WatchModeContactClickListener;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Acts as its own callback target: the OnClickListener created with id 1 forwards clicks to
 * _internalCallbackOnClick here.
 */
public class ItemWatchmodeContactsBindingImpl extends ItemWatchmodeContactsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 4 of the bindings array. Slot 0, the root layout,
        // and slot 1, the check icon, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_contact_image, 2);
        sViewsWithIds.put(R.id.tv_single_profile_image, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemWatchmodeContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWatchmodeContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the check icon and the root.
        this.ivChecked.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full invalidation drops any pending 0x1 and
                // 0x2 bits, because bit 0x4 alone already triggers everything executeBindings
                // does.
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (13 == variableId) {
            setClickListener((WatchModeContactClickListener) variable);
        }
        else if (17 == variableId) {
            setContactModel((ContactsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable WatchModeContactClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under id 13 before the rebind is queued. The rebind itself changes no
        // view, because executeBindings ignores bit 0x1.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContactModel(@Nullable ContactsListItemModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call made during the pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        WatchModeContactClickListener clickListener = mClickListener;
        // contactModel
        ContactsListItemModel contactModel = mContactModel;

        // Only the full-invalidation bit wires the handler. For example, flags of 0x3, set by the
        // two setters alone, leave the views untouched, because the callback reads the fields
        // itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivChecked.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        WatchModeContactClickListener clickListener = mClickListener;
        // contactModel
        ContactsListItemModel contactModel = mContactModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped. A null contact model is still passed on to
        // onClick.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(contactModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): contactModel
        flag 2 (0x4L): null
    flag mapping end*/
}
