/*
 * Binds the reverse lifestyle goal screen. Two navigation views call the fragment's proceed() and
 * back(), and four option rows call the view model's onItemClick with positions 0 to 3. The view
 * model's selectedPos LiveData is observed in field slot 0. When it changes, onFieldChange sets
 * bit 0x1 and a rebind follows, in which executeBindings reads the current position, gives the
 * matching image view the selected background and gives the other three the unselected one. All
 * pending work is recorded in the mDirtyFlags bitmask under the instance lock and consumed in one
 * swap at the start of executeBindings. Click callbacks read mFragment and mViewModel at click
 * time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

@SuppressWarnings("unchecked")
public class FragmentGtagGoalReverseLifestyleBindingImpl extends FragmentGtagGoalReverseLifestyleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view ids to bindings array slots 11 to 15. Slots 0 to 10 are absent from
        // this map and are the views this class configures directly.
        sViewsWithIds.put(R.id.linearLayout21, 11);
        sViewsWithIds.put(R.id.tv_waitlist_number2, 12);
        sViewsWithIds.put(R.id.ll_top_bar, 13);
        sViewsWithIds.put(R.id.tv_weight_head, 14);
        sViewsWithIds.put(R.id.et_weight_holder, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pairs of option views: the clickable rows mboundView3, 5, 7 and 9 select positions 0, 1, 2
     * and 3. The image views mboundView4, 6, 8 and 10 show the selected background when
     * selectedPos equals 0, 1, 2 and 3 respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private android.view.View.OnClickListener mCallback865;
    private android.view.View.OnClickListener mCallback869;
    private android.view.View.OnClickListener mCallback867;
    private android.view.View.OnClickListener mCallback870;
    private android.view.View.OnClickListener mCallback866;
    private android.view.View.OnClickListener mCallback868;

    public FragmentGtagGoalReverseLifestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalReverseLifestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // registers to viewModel.selectedPos.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback865 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback869 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback867 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback870 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback866 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback868 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pass attaches the listeners and sets all four
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it is enough for a full pass: the background block tests
                // 0xd, which includes 0x8, so the backgrounds are computed even with no view model
                // set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, after a rebind has been requested and
            // before executeBindings has consumed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 routes to setFragment and id 65 routes to setViewModel. Other ids return false
        // with no change, and a value of the wrong type fails at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment Fragment) {
        // Bit 0x2 is outside both 0xd and 0x8, so storing a fragment updates no view. It only
        // changes which object later clicks call.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel ViewModel) {
        // Bit 0x4 is inside 0xd, so a new view model makes the next pass re-read selectedPos, move
        // the LiveData registration to it and redraw the four backgrounds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the selectedPos LiveData registered in
        // executeBindings. A change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPos, int fieldId) {
        // Field id 0 covers a change of the observed value as a whole. Returning true lets the
        // base class schedule a rebind, and bit 0x1 then makes that pass recompute the
        // backgrounds.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults used when the view model or its value is missing. The position stays 0 and
        // the four drawables stay null until computed.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue = 0;
        boolean viewModelSelectedPosInt2Selected = false;
        boolean viewModelSelectedPosInt0Selected = false;
        boolean viewModelSelectedPosInt1Selected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPos = null;
        boolean viewModelSelectedPosInt3Selected = false;
        java.lang.Integer viewModelSelectedPosGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedPosInt1SelectedDrawableBackgroundView6BackgroundGtagRadioButtonSelectedDrawableBackgroundView6BackgroundRadioButtonUnselectedView = null;
        android.graphics.drawable.Drawable viewModelSelectedPosInt2SelectedDrawableBackgroundView8BackgroundGtagRadioButtonSelectedDrawableBackgroundView8BackgroundRadioButtonUnselectedView = null;
        android.graphics.drawable.Drawable viewModelSelectedPosInt0SelectedDrawableBackgroundView4BackgroundGtagRadioButtonSelectedDrawableBackgroundView4BackgroundRadioButtonUnselectedView = null;
        android.graphics.drawable.Drawable viewModelSelectedPosInt3SelectedDrawableBackgroundView10BackgroundGtagRadioButtonSelectedDrawableBackgroundView10BackgroundRadioButtonUnselectedView = null;
        com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel viewModel = mViewModel;

        // 0xd combines bit 0x1 (selectedPos changed), bit 0x4 (view model replaced) and bit 0x8
        // (full invalidation). Any of them requires the selection to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelSelectedPos stays null and the registration below
                // drops any earlier observation.
                if (viewModel != null) {
                    // read viewModel.selectedPos
                    viewModelSelectedPos = viewModel.selectedPos;
                }
                // Points slot 0 at the current LiveData, or at nothing when it is null, so a
                // replaced view model's old LiveData no longer triggers rebinds. LiveData changes
                // are delivered only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSelectedPos);


                if (viewModelSelectedPos != null) {
                    // read viewModel.selectedPos.getValue()
                    viewModelSelectedPosGetValue = viewModelSelectedPos.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPosGetValue);


                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (1)
                viewModelSelectedPosInt1Selected = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue) == (1);
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (0)
                viewModelSelectedPosInt0Selected = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue) == (0);
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (2)
                viewModelSelectedPosInt2Selected = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue) == (2);
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (3)
                viewModelSelectedPosInt3Selected = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosGetValue) == (3);
            // These blocks set bits 0x10 to 0x800 in the local copy only, recording which branch
            // each choice took. That copy is discarded when the method returns and is not stored
            // back into mDirtyFlags.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedPosInt1Selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedPosInt0Selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedPosInt2Selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedPosInt3Selected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }





                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (1) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                viewModelSelectedPosInt1SelectedDrawableBackgroundView6BackgroundGtagRadioButtonSelectedDrawableBackgroundView6BackgroundRadioButtonUnselectedView = ((viewModelSelectedPosInt1Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.background_radio_button_unselected_view)));
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (0) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                viewModelSelectedPosInt0SelectedDrawableBackgroundView4BackgroundGtagRadioButtonSelectedDrawableBackgroundView4BackgroundRadioButtonUnselectedView = ((viewModelSelectedPosInt0Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.background_radio_button_unselected_view)));
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (2) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                viewModelSelectedPosInt2SelectedDrawableBackgroundView8BackgroundGtagRadioButtonSelectedDrawableBackgroundView8BackgroundRadioButtonUnselectedView = ((viewModelSelectedPosInt2Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.background_radio_button_unselected_view)));
                // read (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (3) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                viewModelSelectedPosInt3SelectedDrawableBackgroundView10BackgroundGtagRadioButtonSelectedDrawableBackgroundView10BackgroundRadioButtonUnselectedView = ((viewModelSelectedPosInt3Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.background_gtag_radio_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.background_radio_button_unselected_view)));
        }
        // Listeners are attached only on a full invalidation. Setting the fragment or view model
        // later does not reattach them, and it does not need to, because callbacks read the fields
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback866);
            this.mboundView1.setOnClickListener(mCallback865);
            this.mboundView3.setOnClickListener(mCallback867);
            this.mboundView5.setOnClickListener(mCallback868);
            this.mboundView7.setOnClickListener(mCallback869);
            this.mboundView9.setOnClickListener(mCallback870);
        }
        // Applies the four backgrounds computed above in the same pass. Every image view is
        // updated each time, so a previously selected option returns to the unselected drawable.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, viewModelSelectedPosInt3SelectedDrawableBackgroundView10BackgroundGtagRadioButtonSelectedDrawableBackgroundView10BackgroundRadioButtonUnselectedView);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelSelectedPosInt0SelectedDrawableBackgroundView4BackgroundGtagRadioButtonSelectedDrawableBackgroundView4BackgroundRadioButtonUnselectedView);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelSelectedPosInt1SelectedDrawableBackgroundView6BackgroundGtagRadioButtonSelectedDrawableBackgroundView6BackgroundRadioButtonUnselectedView);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelSelectedPosInt2SelectedDrawableBackgroundView8BackgroundGtagRadioButtonSelectedDrawableBackgroundView8BackgroundRadioButtonUnselectedView);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases are keyed by callback id, not by view. Each case reads the target field once
        // into a local, so a concurrent setter cannot null it between the check and the call. When
        // the target is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.proceed();
                }
                break;
            }
            // Id 5 belongs to the row mboundView7 and selects position 2, which mboundView8 then
            // shows as selected.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(2);
                }
                break;
            }
            // Id 3 belongs to the row mboundView3 and selects position 0.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(0);
                }
                break;
            }
            // Id 6 belongs to the row mboundView9 and selects position 3.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            // Id 4 belongs to the row mboundView5 and selects position 1.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPos
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (1) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 5 (0x20L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (1) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 6 (0x40L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (2) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 7 (0x80L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (2) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 8 (0x100L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (0) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 9 (0x200L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (0) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 10 (0x400L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (3) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        flag 11 (0x800L): (ViewDataBinding.safeUnbox(viewModel.selectedPos.getValue())) == (3) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
    flag mapping end*/
}
