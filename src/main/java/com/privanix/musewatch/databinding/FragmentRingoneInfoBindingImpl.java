/*
 * Connects the ring info layout to a RingOneInfoFragment for three clicks, and to a
 * WatchInfoViewModel whose heading LiveData fills tv1. Four dirty bits drive executeBindings. Bit
 * 0x8 attaches the listeners after invalidateAll. Any of 0x8, 0x4 (view model) or 0x1 (heading
 * value) makes it re-read the heading and re-register its observer. The fragment bit 0x2 causes no
 * view work, because the click callbacks read mFragment when they fire. A heading update comes
 * back in through onFieldChange, which sets 0x1 and returns true so a rebind is scheduled.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentRingoneInfoBindingImpl extends FragmentRingoneInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views with ids but no bindings. Slots 0 to 4 come from the layout's binding
        // tags, including the root and the button held as mboundView4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch_info, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback486;
    /**
     * Source ids: mCallback486 is 1 on llGoBack, mCallback487 is 2 on tv3 and mCallback488 is 3 on
     * mboundView4. The creation order differs from the id order, so match them by id.
     */
    private final android.view.View.OnClickListener mCallback488;
    private final android.view.View.OnClickListener mCallback487;

    public FragmentRingoneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indices 0 through 8, where 8 (white_overlay) is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRingoneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewModel.heading, the LiveData watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        // Tags on the bound views are cleared, and the root is tagged so the binding can be found
        // from its view.
        setRootTag(root);
        // listeners
        mCallback486 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback488 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback487 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Starts with only 0x8 set. That is enough to attach the listeners and to bind the
        // heading, since 0x8 is part of the mask 0xd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: the 0xd mask includes it, so a full invalidation also
                // refreshes the heading.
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
        // 28: fragment, 65: viewModel
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel) variable);
        }
        else {
            // Returns false for any id other than 28 and 65.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies outside both masks used in executeBindings, so a fragment change rebinds
            // nothing; clicks pick it up from mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd: 0x4 & 0xd = 0x4, which is nonzero. The next pass therefore
            // reads the new view model's heading and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // 0: any property of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true asks the base class to rebind, which copies
                    // heading.getValue() into tv1 again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        java.lang.String viewModelHeadingGetValue = null;

        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback486);
            this.mboundView4.setOnClickListener(mCallback488);
            this.tv3.setOnClickListener(mCallback487);
        }
        // 0xd is 0x8 | 0x4 | 0x1. A heading update leaves flags at 0x1, and 0x1 & 0xd = 0x1, so
        // this block runs. A fragment-only change gives 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.heading;
                }
            // Registers the current heading LiveData in slot 0 and replaces any earlier one. With
            // a null view model, null is passed and the old observation is dropped.
            updateLiveDataRegistration(0, viewModelHeading);


                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }


            // A null view model or an unset heading value leaves viewModelHeadingGetValue null,
            // and that null is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelHeadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time and skips the call if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 1 comes from llGoBack.
                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 2 comes from tv3.
                    fragment.learnMoreClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneInfoFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 3 comes from the mboundView4 button.
                    fragment.userInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
