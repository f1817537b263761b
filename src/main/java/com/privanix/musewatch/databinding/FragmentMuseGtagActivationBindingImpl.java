/*
 * Connects the G-tag activation screen layout to its fragment and view model. The constructor
 * finds 18 views, clears their binding tags, creates four click callbacks and calls invalidateAll
 * to schedule a first full pass. Setters and LiveData observers OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, re-reads title and
 * description into two text views, and on a full pass attaches the click callbacks. A click
 * reaches _internalCallbackOnClick with its source id and calls back(), onSubmit(), prev() or
 * next() on whatever fragment is set at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagActivationBindingImpl extends FragmentMuseGtagActivationBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need no binding expression are found by id and stored at slots 7 to 17 of the
        // bindings array. Slots 0 to 6 are filled from the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.vp_images, 8);
        sViewsWithIds.put(R.id.iv_page_indicator_1, 9);
        sViewsWithIds.put(R.id.iv_page_indicator_2, 10);
        sViewsWithIds.put(R.id.iv_page_indicator_3, 11);
        sViewsWithIds.put(R.id.ll_controls, 12);
        sViewsWithIds.put(R.id.cl_activating, 13);
        sViewsWithIds.put(R.id.lottie_animation, 14);
        sViewsWithIds.put(R.id.activated_text, 15);
        sViewsWithIds.put(R.id.tv_description2, 16);
        sViewsWithIds.put(R.id.white_overlay, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback877;
    @Nullable
    private final android.view.View.OnClickListener mCallback879;
    @Nullable
    private final android.view.View.OnClickListener mCallback880;
    @Nullable
    private final android.view.View.OnClickListener mCallback878;

    public FragmentMuseGtagActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: title uses local field id 0 and description uses
        // id 1, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[17]
            );
        // Clearing the tags used for mapping leaves them free on these views once the views are
        // held in fields.
        this.btGetStarted.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on the same view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback877 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback879 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback880 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback878 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets only flag 0x10. Every mask tested in executeBindings includes 0x10, so the first
        // pass attaches the listeners and reads both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x10 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit that no branch tests, such as 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 selects the fragment and id 65 the view model. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new fragment changes no view. Clicks read
            // mFragment when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so the next pass re-reads title and
            // description from the new view model and moves the observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for title and 1 for
        // description. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks the title dirty. Returning
        // true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Same pattern as the title, but it sets 0x2, which only the 0x1a mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one step under the lock. A change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;

        // 0x1b is title, description, viewModel and full invalidation. A pass triggered only by
        // the fragment (0x4) skips all LiveData work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a title change alone gives 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a is 0,
            // so only the title is re-read. A new view model (0x8) passes both masks.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.title
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    // Registering in slot 0 replaces any observer on the previous title LiveData.
                    // Passing null only removes the old one.
                    updateLiveDataRegistration(0, viewModelTitle);
                    // A missing view model or LiveData yields null, which is then set as the title
                    // text.
                    viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.description
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = (viewModel != null) ? viewModel.description : null;
                    updateLiveDataRegistration(1, viewModelDescription);
                    viewModelDescriptionGetValue = (viewModelDescription != null) ? viewModelDescription.getValue() : null;
            }
        }
        // Listeners are attached only on a full invalidation (0x10). The callbacks never change,
        // so later passes skip this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btGetStarted.setOnClickListener(mCallback878);
            this.ivNext.setOnClickListener(mCallback880);
            this.ivPrev.setOnClickListener(mCallback879);
            this.llGoBack.setOnClickListener(mCallback877);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under the same 0x1a mask that loaded viewModelDescriptionGetValue, so the value
            // is never a stale null from a skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with in the constructor. Ids other than 1
        // to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set the click is ignored. The same check guards every case
                // below.
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSubmit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.prev();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
