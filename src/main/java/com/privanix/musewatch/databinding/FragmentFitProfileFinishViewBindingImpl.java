/*
 * Binds the fit-profile finish layout to a FitProfileFinishViewModel and a
 * FitProfileFinishViewFragment. The constructor maps the inflated views, creates one click
 * listener and forces a full first bind. Four LiveData fields of the view model feed the profile
 * image, the user name, the following count and the followers count. Each observed change sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * and rewrites only the views whose bits are set, and the button click reaches the fragment
 * through _internalCallbackOnClick.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the generated Listener so the OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its source id.
 */
public class FragmentFitProfileFinishViewBindingImpl extends FragmentFitProfileFinishViewBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 6 to 10 come after the root and the five bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_holder, 6);
        sViewsWithIds.put(R.id.heading2, 7);
        sViewsWithIds.put(R.id.cl_image, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.textView110, 10);
    }
    /**
     * Bit set of pending work: 0x1 profile image, 0x2 user name, 0x4 following count, 0x8
     * followers count, 0x10 fragment, 0x20 view model, 0x40 full rebind; it starts with all bits
     * set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvFollowingCount;
    // listeners
    private final android.view.View.OnClickListener finishListener;

    public FragmentFitProfileFinishViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree, and the private constructor below
        // reads each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileFinishViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tag of each bound view once the view is held in a field.
        this.btLoader.setTag(null);
        this.ivProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFollowingCount = (android.widget.TextView) bindings[4];
        this.tvFollowingCount.setTag(null);
        this.textView111.setTag(null);
        this.textView112.setTag(null);
        setRootTag(root);
        // listeners
        finishListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the 0x40 bit and sets every view and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so that bit alone reruns all of it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns that this layout has no such
        // variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishViewFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit, and no mask in executeBindings tests 0x10, because the
            // click callback reads mFragment at the moment of the click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is in all four LiveData masks (0x61, 0x62, 0x64, 0x68), so a new
            // view model makes every field be read and observed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 image, 1 user name, 2
        // following count, 3 followers count; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFitUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowersCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileImage, int fieldId) {
        // Only fieldId 0 dirties the field; any other id leaves the flags unchanged and reports no
        // change, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFitUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFitUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowersCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishViewFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFitUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileImage = null;
        java.lang.Integer viewModelFollowersCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowingCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowersCount = null;
        java.lang.String viewModelProfileImageGetValue = null;
        java.lang.Integer viewModelFollowingCountGetValue = null;
        java.lang.String viewModelFitUserNameGetValue = null;
        java.lang.String viewModelFollowingCountsTvFollowingCountJavaLangStringTvFollowingCountGetTextTvFollowingCount = null;
        java.lang.String viewModelFollowersCountsBtLoaderJavaLangStringBtLoaderGetTextBtLoader = null;

        // 0x6f covers every LiveData bit, the view model bit and the full-rebind bit, leaving out
        // only the fragment bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the image bit plus the view model and full-rebind bits; the next three
            // blocks use the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.profileImage;
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the view
                    // model is null, so later image changes still reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.getValue()
                        viewModelProfileImageGetValue = viewModelProfileImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fitUserName
                        viewModelFitUserName = viewModel.fitUserName;
                    }
                    updateLiveDataRegistration(1, viewModelFitUserName);


                    if (viewModelFitUserName != null) {
                        // read viewModel.fitUserName.getValue()
                        viewModelFitUserNameGetValue = viewModelFitUserName.getValue();
                    }
            }
            // String concatenation turns the Integer into text: a count of 42 shows as 42, and a
            // null view model or a null value gives the text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingCount
                        viewModelFollowingCount = viewModel.followingCount;
                    }
                    updateLiveDataRegistration(2, viewModelFollowingCount);


                    if (viewModelFollowingCount != null) {
                        // read viewModel.followingCount.getValue()
                        viewModelFollowingCountGetValue = viewModelFollowingCount.getValue();
                    }


                    // read ("") + (viewModel.followingCount.getValue())
                    viewModelFollowingCountsTvFollowingCountJavaLangStringTvFollowingCountGetTextTvFollowingCount = ("") + (viewModelFollowingCountGetValue);
            }
            // Built the same way as the following count, but this text is shown in textView112.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersCount
                        viewModelFollowersCount = viewModel.followersCount;
                    }
                    updateLiveDataRegistration(3, viewModelFollowersCount);


                    if (viewModelFollowersCount != null) {
                        // read viewModel.followersCount.getValue()
                        viewModelFollowersCountGetValue = viewModelFollowersCount.getValue();
                    }


                    // read ("") + (viewModel.followersCount.getValue())
                    viewModelFollowersCountsBtLoaderJavaLangStringBtLoaderGetTextBtLoader = ("") + (viewModelFollowersCountGetValue);
            }
        }
        // Only a full rebind attaches the click listener, and it attaches the same listener object
        // every time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btLoader.setOnClickListener(finishListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null image string is still passed to setSecureImage, together with placeholder and
            // error drawables loaded on each call from the view's context.
            com.privanix.musewatch.widget.ImageViewGlideUtils.setSecureImage(this.ivProfile, viewModelProfileImageGetValue, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_placeholder), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_error));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, viewModelFollowingCountsTvFollowingCountJavaLangStringTvFollowingCountGetTextTvFollowingCount);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, viewModelFitUserNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView112, viewModelFollowersCountsBtLoaderJavaLangStringBtLoaderGetTextBtLoader);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one listener, id 1. The
        // fragment is read at click time, so a fragment set after the bind is used, and a null
        // fragment makes the click do nothing.
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishViewFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.finish();
        }
    }
}
