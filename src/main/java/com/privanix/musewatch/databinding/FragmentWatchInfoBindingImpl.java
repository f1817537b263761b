/*
 * Connects a watch-information screen to a fragment and a view model. The constructor maps the
 * view tree into nine slots, stores the views, creates four click callbacks tagged 1 to 4 and
 * marks everything dirty. Setters, LiveData changes and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * observes the view model's heading LiveData in local field slot 0, writes its value into tv1, and
 * attaches the click listeners only on a full invalidate. Clicks return through
 * _internalCallbackOnClick, which calls the fragment set at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentWatchInfoBindingImpl extends FragmentWatchInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6, 7 and 8 are registered by layout id; the views in slots 0 to 5 are the
        // bound views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWatchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the heading; each array
        // index must match its slot from mapBindings, e.g. btResetWatch is slot 5 and tv1 slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        this.btResetWatch.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only ids 28 and 65 are accepted; a value of the wrong type fails in the cast with a
        // ClassCastException, and any other id returns false without touching state.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new fragment changes no
            // view; the clicks read mFragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass re-reads the heading from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Returning true makes the base class schedule a rebind, which then sees bit 0x1 and
        // refreshes tv1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;

        // 0xd combines 0x1, 0x4 and 0x8; after setViewModel alone the flags are 0x4, 0x4 & 0xd is
        // 4 so this block runs, while 0x4 & 0x8 is 0 so the listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.heading;
                }
                // Runs even when viewModelHeading is null, so removing the view model also stops
                // observing the previous heading.
                updateLiveDataRegistration(0, viewModelHeading);


                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }
        }
        // Listeners are attached only on a full invalidate; since they look up the fragment at
        // click time, they need no rewiring when it changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btResetWatch.setOnClickListener(mCallback22);
            this.llGoBack.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback21);
            this.tv3.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no LiveData value, tv1 receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelHeadingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 comes from llGoBack; with no fragment set the click is ignored, and the
            // same null check guards cases 2 to 4.
            case 1: {
                // fragment
                com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                // fragment
                com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull2 = false;
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment.learnMoreClick();
                }
                break;
            }
            case 3: {
                // fragment
                com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull3 = false;
                // fragment != null
                fragmentJavaLangObjectNull3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment.userInfoClick();
                }
                break;
            }
            case 4: {
                // fragment
                com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull4 = false;
                // fragment != null
                fragmentJavaLangObjectNull4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment.resetClick();
                }
                break;
            }
        }
    }
}
