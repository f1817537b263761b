/*
 * Concrete binding for the profile preferences layout. It maps seven slots: the root, one row
 * located by its binding tag, and five views registered by id. The constructor creates a single
 * click callback with source id 1, and executeBindings installs it on passes where the
 * invalidate-all bit is set. Because the callback reads mFragment at the moment of the click,
 * setting the fragment only flags a change and does not reinstall anything.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The back row calls fragment.back(). The cloud sync switch is wired by the fragment.
 */
public class FragmentMyProfilePreferencesBindingImpl extends FragmentMyProfilePreferencesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is not in this table because that view carries a click binding and the mapper finds
     * it by its binding tag. That is also why its tag is cleared after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout34, 2);
        sViewsWithIds.put(R.id.ll_option_personal, 3);
        sViewsWithIds.put(R.id.ll_top_bar, 4);
        sViewsWithIds.put(R.id.sw_cloud_sync, 5);
        sViewsWithIds.put(R.id.white_overlay, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback964;

    public FragmentMyProfilePreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, the tagged row 1, and ids 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfilePreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must keep the slot numbers from sViewsWithIds. Slot 1 is passed second, so
        // parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tag that let the mapper find this row, as is done for the root just
        // below.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback964 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Called after the callback is created, so the pass it schedules has a listener to
        // install.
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
        // Accepts only id 28, the id setFragment reports. Any other id returns false. A value for
        // 28 that is not this fragment type fails the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfilePreferencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfilePreferencesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings acts on 0x2 alone, so a new fragment needs no
            // listener reinstall.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a set that arrives during this pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.MyProfilePreferencesFragment fragment = mFragment;

        // Only the 0x2 bit installs the listener. For example, after setFragment alone the flags
        // are 0x1, this block is skipped, and the listener from the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback964);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.app.profile.MyProfilePreferencesFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reads mFragment once into a local, so the check and the call use the same reference even
        // if the field changes meanwhile. When no fragment is set, the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
