/*
 * Binds the views of the add-caller-ID screen and sends clicks on five of them to
 * AddCallerIdFragment. The constructor gathers 26 views into a bindings array and hands them to
 * the superclass. It then creates five click listeners, each tagged with a source id from 1 to 5,
 * and calls invalidateAll. The first executeBindings pass, run because flag 0x2 is set, attaches
 * those listeners. Every click comes back through _internalCallbackOnClick, which uses the source
 * id to choose a fragment method and calls it on whatever mFragment holds at that moment.
 * mDirtyFlags is shared state, and every read or write of it is guarded by synchronizing on this.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentAddCallerIdBindingImpl extends FragmentAddCallerIdBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are missing here because those
     * views are found through their layout tags, and the constructor clears those tags once the
     * views are found.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_caller_id, 6);
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtext, 9);
        sViewsWithIds.put(R.id.wheelview, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.tv_finish_setup, 12);
        sViewsWithIds.put(R.id.linearLayout14, 13);
        sViewsWithIds.put(R.id.add_contact_holder, 14);
        sViewsWithIds.put(R.id.selected_single_contact_holder, 15);
        sViewsWithIds.put(R.id.single_contact_image, 16);
        sViewsWithIds.put(R.id.tv_single_profile_image, 17);
        sViewsWithIds.put(R.id.selected_single_contact_name, 18);
        sViewsWithIds.put(R.id.selected_single_contact_phone_number, 19);
        sViewsWithIds.put(R.id.selected_group_contact_holder, 20);
        sViewsWithIds.put(R.id.group_contact_image, 21);
        sViewsWithIds.put(R.id.tv_group_profile_image, 22);
        sViewsWithIds.put(R.id.selected_group_contact_name, 23);
        sViewsWithIds.put(R.id.rv_selected_group_contacts, 24);
        sViewsWithIds.put(R.id.white_overlay, 25);
    }
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback208;

    public FragmentAddCallerIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, indexes 0 to 25, because 25 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddCallerIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // parameter order exactly, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.privanix.musewatch.customviews.CustomScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lukedeighton.wheelview.WheelView) bindings[10]
            , (android.view.View) bindings[25]
            );
        // Clears the tags that located the six tagged views. Slot 0 is the CustomScrollView root,
        // and slots 1 to 5 are the clickable views.
        this.addContactImage.setTag(null);
        this.addContactToGroup.setTag(null);
        this.llGoBack.setTag(null);
        this.selectedGroupContactRemove.setTag(null);
        this.selectedSingleContactRemove.setTag(null);
        this.svAddCallerId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback209 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback207 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback206 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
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
            setFragment((com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment Fragment) {
        // Sets only flag 0x1, so listeners are not attached again. The click handler reads
        // mFragment when each click happens, so a newly set fragment receives the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setFragment call that arrives while
        // views are being bound then sets a fresh flag and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;

        // Flag 0x2 comes only from invalidateAll. A flag value of 0x1 alone, which comes from
        // setFragment, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addContactImage.setOnClickListener(mCallback206);
            this.addContactToGroup.setOnClickListener(mCallback209);
            this.llGoBack.setOnClickListener(mCallback205);
            this.selectedGroupContactRemove.setOnClickListener(mCallback208);
            this.selectedSingleContactRemove.setOnClickListener(mCallback207);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given to each listener in the constructor. An id outside 1
        // to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mFragment once into a local, so the null check and the call use the same
                // reference. A click that arrives before a fragment is set is ignored.
                com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                // Source id 2 comes from addContactImage. It goes to addCallerId, and only if a
                // fragment is set.
                com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addCallerId();
                }
                break;
            }
            case 3: {
                // Source id 3 comes from selectedSingleContactRemove and goes to
                // removeSingleContact.
                com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.removeSingleContact();
                }
                break;
            }
            case 4: {
                // Source id 4 comes from selectedGroupContactRemove, yet it calls
                // editGroupContact, not a remove method.
                com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.editGroupContact();
                }
                break;
            }
            case 5: {
                // Source id 5 comes from addContactToGroup and goes to the fragment method with
                // the same name.
                com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addContactToGroup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
