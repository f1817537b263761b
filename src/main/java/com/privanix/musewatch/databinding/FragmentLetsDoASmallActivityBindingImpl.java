/*
 * Binds the small-activity layout's view tree into twelve slots: the root scroll view in slot 0,
 * an id-less TextView in slot 1, and ten named views. It wires that TextView's click to the bound
 * fragment's startSmallActivity. Setting the fragment sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x4. executeBindings takes and clears the flags under a lock. When
 * either bit is set, it rebuilds the click listener from the current fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentLetsDoASmallActivityBindingImpl extends FragmentLetsDoASmallActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views start at slot 2 because slots 0 and 1 hold the root and a TextView that
        // have no id entry. Those two are kept privately as mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.textView26, 4);
        sViewsWithIds.put(R.id.textView27, 5);
        sViewsWithIds.put(R.id.textView28, 6);
        sViewsWithIds.put(R.id.textView29, 7);
        sViewsWithIds.put(R.id.textView30, 8);
        sViewsWithIds.put(R.id.black_overlay, 9);
        sViewsWithIds.put(R.id.chronometer_overlay, 10);
        sViewsWithIds.put(R.id.iv_crono_hand, 11);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentStartSmallActivityAndroidViewViewOnClickListener;

    public FragmentLetsDoASmallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the id-less TextView, and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLetsDoASmallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Both unmapped views have their tags cleared after being taken from their slots.
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. executeBindings tests the mask 0x5, so the
                // listener is rebuilt even if setFragment was never called.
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

    /**
     * Ids 28 and 65 select the fragment and view-model setters. A value of the wrong type fails
     * the cast with ClassCastException. Any other id leaves both variables unchanged and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: fragment, 65: viewModel
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.LetsDoASmallActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records a fragment change. notifyPropertyChanged then tells observers of
            // property 28, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.LetsDoASmallActivityViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it, so setting a view model changes no view.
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
            // The flags are copied and zeroed inside the lock so that a setter called during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentStartSmallActivityAndroidViewViewOnClickListener = null;

        // The mask 0x5 is 0x1 | 0x4. For example, right after construction the flags are 0x4, so
        // the listener is built if a fragment is already set. Otherwise the listener stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, and setValue retargets it
                // to the current fragment. A null fragment leaves the local listener null, so the
                // click handler is removed.
                if (fragment != null) {
                    // read fragment::startSmallActivity
                    fragmentStartSmallActivityAndroidViewViewOnClickListener = (((mFragmentStartSmallActivityAndroidViewViewOnClickListener == null) ? (mFragmentStartSmallActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentStartSmallActivityAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on the same mask, so the view always receives the listener computed above,
            // including null.
            this.mboundView1.setOnClickListener(fragmentStartSmallActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced on each rebind.
         */
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.LetsDoASmallActivityFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller get no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. executeBindings only hands out this listener after
            // setting a non-null fragment.
            this.value.startSmallActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
