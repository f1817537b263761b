/*
 * Connects the set-activity-goals layout to its fragment. The constructor gathers the root scroll
 * view and eight identified views, and the only layout expression sends clicks on textView46 to
 * the fragment's next method. Setting the fragment raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises 0x4. executeBindings takes a snapshot of the bits and clears them; if
 * either bit is set, it builds or reuses a single listener holding the fragment and installs it.
 * Setting the view model only stores it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetActivityGoalsFragment;

public class FragmentSetActivityGoalsBindingImpl extends FragmentSetActivityGoalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent because textView46 is found through its binding tag, which the
        // constructor then clears. The array size passed below is 9, for slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.textView28, 5);
        sViewsWithIds.put(R.id.edit_step, 6);
        sViewsWithIds.put(R.id.textView30, 7);
        sViewsWithIds.put(R.id.textView31, 8);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentNextAndroidViewViewOnClickListener;

    public FragmentSetActivityGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetActivityGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // textView46 was located by its tag during mapBindings; clearing the tag frees the view's
        // tag slot.
        this.textView46.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it together with the fragment
                // bit 0x1 through the mask 0x5.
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
        // Id 28 goes to the fragment setter and id 65 to the view model setter; any other id
        // returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetActivityGoalsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetActivityGoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SetActivityGoalsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x4 from the constructor's
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks watching this binding's fragment property, using the same id that
        // setVariable maps to it.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetActivityGoalsViewModel ViewModel) {
        // Only the field changes: no dirty bit is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock means a setter running
            // meanwhile raises new bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetActivityGoalsFragment fragment = mFragment;
        OnClickListenerImpl fragmentNextAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this branch
        // runs. With a null fragment the listener stays null. After setFragment alone, 0x1 & 0x5 =
        // 0x1, so the branch runs as well.
        if ((dirtyFlags & 0x5L) != 0) {



                if (fragment != null) {
                    // read fragment::next
                    fragmentNextAndroidViewViewOnClickListener = (((mFragmentNextAndroidViewViewOnClickListener == null) ? (mFragmentNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentNextAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener removes any click listener, so clearing the fragment
            // detaches clicks on textView46 from the previous fragment.
            this.textView46.setOnClickListener(fragmentNextAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetActivityGoalsFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(SetActivityGoalsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment held at the last rebind.
            this.value.next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
