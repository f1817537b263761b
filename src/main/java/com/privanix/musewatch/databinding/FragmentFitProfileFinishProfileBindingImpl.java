/*
 * Connects the finish-profile form to its fragment and view model. The first-name field, the
 * second-name field and the profile image follow three MutableLiveData values of the view model,
 * and two image views send back and save clicks to the fragment. Each LiveData is observed under a
 * local field id (0, 1, 2) that matches a dirty bit (0x1, 0x2, 0x4), so a change to one value
 * marks only its bit and executeBindings redraws only that view. setViewModel sets 0x10, which
 * re-reads and re-observes all three values, and invalidateAll sets 0x20, which also attaches the
 * click listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class FragmentFitProfileFinishProfileBindingImpl extends FragmentFitProfileFinishProfileBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 to 5 hold the root and the five views that carry bindings, and these id-only
        // views fill 6 to 15, giving the 16-slot array.
        sViewsWithIds.put(R.id.title_holder, 6);
        sViewsWithIds.put(R.id.heading2, 7);
        sViewsWithIds.put(R.id.cl_image, 8);
        sViewsWithIds.put(R.id.imageView38, 9);
        sViewsWithIds.put(R.id.textView109, 10);
        sViewsWithIds.put(R.id.auto_profession, 11);
        sViewsWithIds.put(R.id.et_bio, 12);
        sViewsWithIds.put(R.id.et_status, 13);
        sViewsWithIds.put(R.id.rv_interest, 14);
        sViewsWithIds.put(R.id.tv_no_interests, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener backClickListener;
    /**
     * All bits are set until invalidateAll in the constructor narrows this to 0x20, so the binding
     * reports pending work from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFitProfileFinishProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileFinishProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 makes the base class keep three observer slots, one for each LiveData registered
        // in executeBindings at local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.etFirstName.setTag(null);
        this.etSecondName.setTag(null);
        this.imageView35.setTag(null);
        this.imageView36.setTag(null);
        this.ivProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is tested alone before the listeners are attached and is also part of every
                // mask in executeBindings, so a full invalidation re-reads the view model and
                // redraws every bound view.
                mDirtyFlags = 0x20L;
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
        // Ids 28 and 65 go to the fragment and view-model setters; any other id is refused with
        // false and changes nothing.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so this pass changes no views; the fragment
            // is used only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each of the masks 0x31, 0x32 and 0x34, so a new view model, or null,
            // makes all three LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. These cases must stay in
        // step with those slots, or a change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserFname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserLname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserFname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserFname, int fieldId) {
        // Only BR._all marks 0x1, after which executeBindings refreshes just etFirstName.
        // Returning true asks the base class for a rebind, while false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileImage, int fieldId) {
        // Slot 1 works the same way: bit 0x2 reloads only ivProfile.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserLname, int fieldId) {
        // Slot 2 sets 0x4, which redraws only etSecondName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so changes arriving during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment fragment = mFragment;
        java.lang.String viewModelProfileImageGetValue = null;
        com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserFname = null;
        java.lang.String viewModelUserLnameAndroidxDatabindingViewDataBindingSafeUnbox = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileImage = null;
        java.lang.String viewModelUserFnameAndroidxDatabindingViewDataBindingSafeUnbox = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserLname = null;

        // 0x37 covers every bit except the fragment bit 0x8, so with only 0x8 set all the reads
        // below are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a userFname update sets only 0x1, so this branch runs (0x1 & 0x31 is
            // nonzero) while the 0x32 and 0x34 branches are skipped, and their views are left as
            // they were.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userFname
                        viewModelUserFname = viewModel.userFname;
                    }
                    // Runs even when viewModel is null, in which case passing null drops the old
                    // observer so a replaced view model no longer drives this field. Slot 0 must
                    // match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelUserFname);


                    // With no view model, or no value, the local stays null and the field is set
                    // to null below.
                    if (viewModelUserFname != null) {
                        // read viewModel.userFname.getValue()
                        viewModelUserFnameAndroidxDatabindingViewDataBindingSafeUnbox = viewModelUserFname.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.profileImage;
                    }
                    updateLiveDataRegistration(1, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.getValue()
                        viewModelProfileImageGetValue = viewModelProfileImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLname
                        viewModelUserLname = viewModel.userLname;
                    }
                    updateLiveDataRegistration(2, viewModelUserLname);


                    if (viewModelUserLname != null) {
                        // read viewModel.userLname.getValue()
                        viewModelUserLnameAndroidxDatabindingViewDataBindingSafeUnbox = viewModelUserLname.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text written is always the value just read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondName, viewModelUserLnameAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        // Only a full invalidation attaches the listeners; they are fixed objects, so doing it
        // again has no further effect.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView35.setOnClickListener(backClickListener);
            this.imageView36.setOnClickListener(saveClickListener);
        }
        // The placeholder and error drawables are loaded from the image view's context each time
        // this runs. A null value from a missing view model or LiveData is passed straight to
        // setSecureImage.
        if ((dirtyFlags & 0x32L) != 0) {

                com.privanix.musewatch.widget.ImageViewGlideUtils.setSecureImage(this.ivProfile,
                    viewModelProfileImageGetValue, false,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_placeholder),
                    0,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_error));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelUserFnameAndroidxDatabindingViewDataBindingSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 comes from imageView35 (back) and 2 from imageView36 (save). mFragment is read once
        // into a local and null-checked, so a tap with no fragment set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.save();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userFname
        flag 1 (0x2L): viewModel.profileImage
        flag 2 (0x4L): viewModel.userLname
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
