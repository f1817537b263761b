/*
 * Connects the views of the activity goals setup screen to a fragment, so that taps on the
 * go-ahead view call the fragment's next method and taps on the skip view call its skipTutorial
 * method. The constructor finds and caches the views and marks every binding dirty. setFragment
 * raises a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the object's lock and attaches the listeners those bits call for.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentSetupActivityGoalsAndTrackActivityBindingImpl extends FragmentSetupActivityGoalsAndTrackActivityBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array. Slots 0 to 2 hold the root
        // and the two views with click bindings, which are found another way, so the array needs 8
        // entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.textView23, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.linearLayout16, 7);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentNextAndroidViewViewOnClickListener;

    public FragmentSetupActivityGoalsAndTrackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views indexed as in
        // sViewsWithIds, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetupActivityGoalsAndTrackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that mapBindings located, so they hold null afterwards.
        this.goAhead.setTag(null);
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after the field initialiser has set every flag, and replaces them with only the
        // full-rebind bit 0x4, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 bit from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the ids this class maps to its fragment and viewModel variables. Any other
        // id returns false, so the caller knows the variable does not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the go-ahead listener for the new fragment, and
            // notifyPropertyChanged(28) informs observers of the fragment property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass raises bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentNextAndroidViewViewOnClickListener = null;

        // 0x5 covers a new fragment (0x1) or a full rebind (0x4). For example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 is nonzero, so the go-ahead listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // One OnClickListenerImpl is kept and repointed at the current fragment rather
                // than allocated on each pass. A null fragment leaves the listener null, which
                // clears the go-ahead click handler.
                if (fragment != null) {
                    // read fragment::next
                    fragmentNextAndroidViewViewOnClickListener = (((mFragmentNextAndroidViewViewOnClickListener == null) ? (mFragmentNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentNextAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.goAhead.setOnClickListener(fragmentNextAndroidViewViewOnClickListener);
        }
        // The skip listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSkip.setOnClickListener(mCallback195);
        }
    }
    // skip button callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only the skip callback comes through here. With no
        // fragment set, the tap does nothing.
        com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment fragment = mFragment;
        if (fragment != null) {
            fragment.skipTutorial();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment value;
        /**
         * Returns null for a null fragment, so any listener obtained from this call has a fragment
         * for onClick to call.
         */
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
