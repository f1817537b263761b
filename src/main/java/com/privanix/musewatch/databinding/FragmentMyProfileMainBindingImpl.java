/*
 * Binds the my-profile main layout to a MyProfileMainFragment and a MyProfileMainViewModel.
 * Setters and the LiveData change callback set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 stands for the observed profile LiveData, 0x2 for the fragment, 0x4 for the
 * view model and 0x8 for a full rebind, which also installs the click listeners and the fixed
 * version text. Eleven click listeners carry source ids 1 to 11, and _internalCallbackOnClick
 * turns each id into a call on the fragment or the view model.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implements the Listener callback so the listeners built in the constructor can hand clicks back
 * to this binding; mDirtyFlags, guarded by synchronized(this), is the state shared by the setters,
 * the LiveData callback and executeBindings.
 */
public class FragmentMyProfileMainBindingImpl extends FragmentMyProfileMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 17 to 29 in the
        // bindings array; the views that carry expressions or listeners take slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 17);
        sViewsWithIds.put(R.id.tv_muse_id, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.textView35, 20);
        sViewsWithIds.put(R.id.imageView11, 21);
        sViewsWithIds.put(R.id.imageView12, 22);
        sViewsWithIds.put(R.id.iv_divider, 23);
        sViewsWithIds.put(R.id.iv_divider_user_guide, 24);
        sViewsWithIds.put(R.id.iv_divider_account, 25);
        sViewsWithIds.put(R.id.tv_today2, 26);
        sViewsWithIds.put(R.id.rv_linked_device, 27);
        sViewsWithIds.put(R.id.iv_linked_device, 28);
        sViewsWithIds.put(R.id.tv_linked_device, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final View.OnClickListener mCallback621;
    private final View.OnClickListener mCallback613;
    private final View.OnClickListener mCallback617;
    private final View.OnClickListener mCallback622;
    private final View.OnClickListener mCallback618;
    private final View.OnClickListener mCallback614;
    private final View.OnClickListener mCallback623;
    private final View.OnClickListener mCallback619;
    private final View.OnClickListener mCallback615;
    private final View.OnClickListener mCallback620;
    private final View.OnClickListener mCallback616;

    public FragmentMyProfileMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 30-slot array, indexes 0 to 29,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the profile LiveData watched
        // as field 0; each cast must match the view type at that slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag of every expression-bound view to null now that the view is held in a
        // field.
        this.cardProfile.setTag(null);
        this.ivProfile.setTag(null);
        this.llAddDevice.setTag(null);
        this.llGoBack.setTag(null);
        this.llOptionAccount.setTag(null);
        this.llOptionName.setTag(null);
        this.llOptionPersonal.setTag(null);
        this.llOptionThirdAprty.setTag(null);
        this.llOptionUserGuide.setTag(null);
        this.llPreference.setTag(null);
        this.llSubscription.setTag(null);
        // The root, the fit-profile row and the version text are not passed to the superclass, so
        // they are kept only in these private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvProfileImage.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback621 = new OnClickListener(this, 9);
        // The second argument is the source id that _internalCallbackOnClick switches on, and it
        // alone decides the action: mCallback613 carries 1 and mCallback621 carries 9.
        mCallback613 = new OnClickListener(this, 1);
        mCallback617 = new OnClickListener(this, 5);
        mCallback622 = new OnClickListener(this, 10);
        mCallback618 = new OnClickListener(this, 6);
        mCallback614 = new OnClickListener(this, 2);
        mCallback623 = new OnClickListener(this, 11);
        mCallback619 = new OnClickListener(this, 7);
        mCallback615 = new OnClickListener(this, 3);
        mCallback620 = new OnClickListener(this, 8);
        mCallback616 = new OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings installs the listeners and reads
        // both variables.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x2 so executeBindings re-reads getFitProfileVisibility,
     * notifies observers of id 28 and schedules a rebind; the click handlers read mFragment
     * directly and see the new value at once.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings re-read profileActivityModelLive from the new view model and
     * move the LiveData observation to it.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileActivityModelLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileActivityModelLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> ViewModelProfileActivityModelLive, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets bit 0x1; any other id returns
        // false and causes no rebind.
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
        // Copies and clears the flags under the lock, so a setter or LiveData change that arrives
        // while the views are being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivProfileViewVISIBLETvProfileImageViewGONE = 0;
        com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
        java.lang.Integer fragmentFitProfileVisibility = 0;
        com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel viewModel = mViewModel;
        boolean viewModelProfileActivityModelLiveProfileImageIsEmpty = false;
        java.lang.String viewModelProfileActivityModelLiveMobile = null;
        com.privanix.musewatch.models.MyProfileActivityModel viewModelProfileActivityModelLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.MyProfileActivityModel> viewModelProfileActivityModelLive = null;
        java.lang.String viewModelProfileActivityModelLiveProfileImage = null;
        java.lang.String viewModelProfileActivityModelLiveFullName = null;
        java.lang.String viewModelProfileActivityModelLiveGetTextAvatar = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With no fragment the value stays 0, and safeUnbox turns a null Integer into 0,
                // so in both cases the row gets visibility 0, which is View.VISIBLE.
                if (fragment != null) {
                    // read fragment.fitProfileVisibility
                    fragmentFitProfileVisibility = fragment.getFitProfileVisibility();
                }


                // read safeUnbox(fragment.getFitProfileVisibility())
                fragmentFitProfileVisibility = androidx.databinding.ViewDataBinding.safeUnbox(fragmentFitProfileVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileActivityModelLive
                    viewModelProfileActivityModelLive = viewModel.profileActivityModelLive;
                }
                // Ties local field 0 to the current LiveData so its later value changes come back
                // through onFieldChange as bit 0x1; this runs on every 0xd pass because a new view
                // model can bring a different LiveData.
                updateLiveDataRegistration(0, viewModelProfileActivityModelLive);


                if (viewModelProfileActivityModelLive != null) {
                    // read viewModel.profileActivityModelLive.getValue()
                    viewModelProfileActivityModelLiveGetValue = viewModelProfileActivityModelLive.getValue();
                }


                // A null model value leaves image, name, avatar text and mobile null, and the text
                // views are then set to null.
                if (viewModelProfileActivityModelLiveGetValue != null) {
                    // read viewModel.profileActivityModelLive.getValue().profileImage
                    viewModelProfileActivityModelLiveProfileImage = viewModelProfileActivityModelLiveGetValue.profileImage;
                    // read viewModel.profileActivityModelLive.getValue().fullName
                    viewModelProfileActivityModelLiveFullName = viewModelProfileActivityModelLiveGetValue.fullName;
                    // read viewModel.profileActivityModelLive.getValue().getTextAvatar()
                    viewModelProfileActivityModelLiveGetTextAvatar = viewModelProfileActivityModelLiveGetValue.getTextAvatar();
                    // read viewModel.profileActivityModelLive.getValue().mobile
                    viewModelProfileActivityModelLiveMobile = viewModelProfileActivityModelLiveGetValue.mobile;
                }


                // isEmpty stays false for a null image, so null and non-empty strings take the
                // same path: "a.jpg" or null shows ivProfile and hides the avatar text, while ""
                // hides ivProfile and shows the avatar text.
                if (viewModelProfileActivityModelLiveProfileImage != null) {
                    // read viewModel.profileActivityModelLive.getValue().profileImage.isEmpty()
                    viewModelProfileActivityModelLiveProfileImageIsEmpty = viewModelProfileActivityModelLiveProfileImage.isEmpty();
                }
            // Records in the local copy of the flags which branch of the empty-image condition
            // applies: 0xa0 when the image is empty, 0x50 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelProfileActivityModelLiveProfileImageIsEmpty) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read viewModel.profileActivityModelLive.getValue().profileImage.isEmpty() ? View.GONE : View.VISIBLE
                ivProfileViewVISIBLETvProfileImageViewGONE = ((viewModelProfileActivityModelLiveProfileImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation, including the one from the constructor, installs the listeners
        // and the version text; the listeners never need replacing because they read the current
        // fragment or view model at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardProfile.setOnClickListener(mCallback614);
            this.llAddDevice.setOnClickListener(mCallback622);
            this.llGoBack.setOnClickListener(mCallback613);
            this.llOptionAccount.setOnClickListener(mCallback620);
            this.llOptionName.setOnClickListener(mCallback615);
            this.llOptionPersonal.setOnClickListener(mCallback616);
            this.llOptionThirdAprty.setOnClickListener(mCallback617);
            this.llOptionUserGuide.setOnClickListener(mCallback619);
            this.llPreference.setOnClickListener(mCallback618);
            this.llSubscription.setOnClickListener(mCallback623);
            this.mboundView13.setOnClickListener(mCallback621);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, "3.1.2");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the fragment's int value straight to setVisibility with no mapping.
            this.mboundView13.setVisibility(fragmentFitProfileVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivProfile.setVisibility(ivProfileViewVISIBLETvProfileImageViewGONE);
            // Hands the image string, the custom_placeholder and custom_error drawables, and the
            // fixed true and 0 arguments to ImageViewGlideUtils.setSecureImage; both drawables are
            // looked up again on every 0xd pass.
            com.privanix.musewatch.widget.ImageViewGlideUtils.setSecureImage(this.ivProfile, viewModelProfileActivityModelLiveProfileImage, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_placeholder), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.custom_error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, viewModelProfileActivityModelLiveMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileImage, viewModelProfileActivityModelLiveGetTextAvatar);
            // Uses the inverse of ivProfile's condition, so exactly one of the two views is
            // visible for any image value.
            this.tvProfileImage.setVisibility(viewModelProfileActivityModelLiveProfileImageIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelProfileActivityModelLiveFullName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 9 is the mboundView13 row, whose visibility comes from the fragment's
            // fit-profile value.
            case 9: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickFitProfileSetup();
                }
                break;
            }
            case 1: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 5: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickThirdPartyOption();
                }
                break;
            }
            case 10: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickAddOption();
                }
                break;
            }
            case 6: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickPreferencesOption();
                }
                break;
            }
            // The only case that targets the view model; it is wired to cardProfile, so tapping
            // the card does nothing until a view model is set.
            case 2: {
                // localize variables
                // viewModel
                com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeProfileImage();
                }
                break;
            }
            case 11: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickSubscriptions();
                }
                break;
            }
            case 7: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickUserGuideOption();
                }
                break;
            }
            case 3: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickNameOption();
                }
                break;
            }
            case 8: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickAccountOption();
                }
                break;
            }
            case 4: {
                // localize variables
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickPersonalOption();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
