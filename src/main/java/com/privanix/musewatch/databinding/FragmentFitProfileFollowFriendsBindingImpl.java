/*
 * Wires the three text buttons of the follow-friends screen to a FitProfileFollowFriendsFragment.
 * The constructor maps eight views, builds one click listener for each action with source ids 1 to
 * 3, and calls invalidateAll so the first executeBindings attaches them. No data fields are
 * observed, so the only dirty bits are 0x1 for the fragment and 0x2 for a full rebind. A click
 * goes to _internalCallbackOnClick, which picks skip, follow or customSelect by source id and
 * calls it on the fragment current at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentFitProfileFollowFriendsBindingImpl extends FragmentFitProfileFollowFriendsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 4 to 7, after the root and the three clickable
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.title_holder, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.grid_interest, 6);
        sViewsWithIds.put(R.id.tv_invite, 7);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener skipListener;
    private final android.view.View.OnClickListener followListener;
    private final android.view.View.OnClickListener customSelectListener;

    public FragmentFitProfileFollowFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileFollowFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, since no LiveData or observable is read here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btLoader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        skipListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        followListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        customSelectListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it alone reruns every
                // listener assignment.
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
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests this bit, so a new fragment causes a rebind that changes
            // no view; clicks pick up the fragment by reading mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with zero local fields nothing is observed and no field
        // change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setFragment during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment fragment = mFragment;
        // Listeners are attached only on a full rebind; the fragment local is not used here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btLoader.setOnClickListener(followListener);
            this.tvSelectAll.setOnClickListener(customSelectListener);
            this.tvSkip.setOnClickListener(skipListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time and does nothing when it is null; a source id
        // outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.skip();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.follow();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.customSelect();
                }
                break;
            }
        }
    }
}
