/*
 * Binds the button-controls home layout to a fragment and a view model. It shows the six
 * press-action icons of the view model's selected preset, drives the apply switch and the edit
 * link from that preset's isApplied and isDefault flags, and forwards three clicks to the
 * fragment. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose bits were set. Icons are resolved with fragment.requireContext(), which throws if the
 * fragment has no context, so a non-null fragment must be attached when bindings run.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implementing the click Listener lets the three callback objects route every click back into
 * _internalCallbackOnClick, tagged with source ids 1, 2 and 3.
 */
public class FragmentButtonControlsHomeBindingImpl extends FragmentButtonControlsHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 11 to 25 of the bindings
        // array. Slots 0 to 10 hold the root and the ten bound views, so the array has the 26
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_timezone_icon, 12);
        sViewsWithIds.put(R.id.reminder_summary, 13);
        sViewsWithIds.put(R.id.tv_title3, 14);
        sViewsWithIds.put(R.id.rv_button_presets, 15);
        sViewsWithIds.put(R.id.tv_top_button, 16);
        sViewsWithIds.put(R.id.top_button_holder, 17);
        sViewsWithIds.put(R.id.ll_top_button_single_press, 18);
        sViewsWithIds.put(R.id.ll_top_button_double_press, 19);
        sViewsWithIds.put(R.id.ll_top_button_long_press, 20);
        sViewsWithIds.put(R.id.tv_bottom_button, 21);
        sViewsWithIds.put(R.id.bottom_button_holder, 22);
        sViewsWithIds.put(R.id.ll_bottom_button_single_press, 23);
        sViewsWithIds.put(R.id.ll_bottom_button_double_press, 24);
        sViewsWithIds.put(R.id.ll_bottom_button_long_press, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback871;
    /**
     * Each listener carries a fixed source id (1 back, 2 edit, 3 new) that
     * _internalCallbackOnClick switches on. They are built once in the constructor and attached to
     * views only when flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback872;
    @Nullable
    private final android.view.View.OnClickListener mCallback873;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array, placing each tagged or
     * id-mapped view at its slot index.
     */
    public FragmentButtonControlsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentButtonControlsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only selectedPreset, as field 0, is
        // watched. The casts must follow the base constructor's parameter order exactly, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate bound views, so they do not stay
        // on the views.
        this.llBottomButtonDoublePressIcon.setTag(null);
        this.llBottomButtonLongPressIcon.setTag(null);
        this.llBottomButtonSinglePressIcon.setTag(null);
        this.llGoBack.setTag(null);
        this.llTopButtonDoublePressIcon.setTag(null);
        this.llTopButtonLongPressIcon.setTag(null);
        this.llTopButtonSinglePressIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swApplyPreset.setTag(null);
        this.tvEditPreset.setTag(null);
        this.tvNewPreset.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback871 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback872 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback873 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x8 and requests a rebind, so the first executeBindings pass attaches
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone is enough: every block in
                // executeBindings tests a mask containing it (0xf, 0xd and 0x8), so a full
                // invalidation refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check is under the lock
            // because setters and LiveData callbacks change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the fragment and 65 the view model. A value of the wrong type throws
        // ClassCastException from the cast, and any other id leaves everything unchanged and
        // returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment Fragment) {
        // Bit 0x2 lies inside mask 0xf but not 0xd. A new fragment therefore re-resolves the six
        // icons with its context but leaves the switch and edit-link state alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel ViewModel) {
        // Bit 0x4 lies in both 0xf and 0xd, so a new view model refreshes icons, the switch and
        // the edit link, and re-registers its selectedPreset LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedPreset LiveData registered in executeBindings; any other id
        // is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPreset((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPreset(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity> ViewModelSelectedPreset, int fieldId) {
        // Field id 0 is the LiveData value itself changing. Setting 0x1 falls inside both 0xf and
        // 0xd, so a new preset value redraws icons and switch state, and returning true triggers
        // the rebind.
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopSingleButtonGetButtonIcon = null;
        int viewModelSelectedPresetIsDefaultVisibilityMViewModelSelectedPresetIsAppliedVISIBLEViewModelSelectedPresetIsDefaultGONE = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomLongButtonGetButtonIcon = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity> viewModelSelectedPreset = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopLongButtonGetButtonIcon = null;
        boolean viewModelSelectedPresetIsDefault = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomSingleButtonGetButtonIcon = null;
        android.content.Context fragmentRequireContext = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopDoubleButtonGetButtonIcon = null;
        com.privanix.musewatch.room.entity.ButtonActionPresetEntity viewModelSelectedPresetValue = null;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetBottomLong = null;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetTopSingle = null;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetTopDouble = null;
        boolean viewModelSelectedPresetIsApplied = false;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetBottomSingle = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomDoubleButtonGetButtonIcon = null;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetTopLong = null;
        int viewModelSelectedPresetIsAppliedGONEViewModelSelectedPresetIsDefaultVISIBLE = 0;
        com.privanix.musewatch.models.ButtonAction ViewModelSelectedPresetBottomDouble = null;

        // 0xf covers the selectedPreset value, the fragment, the view model and full invalidation;
        // any of them forces every value to be re-read.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null fragment the context stays null and is still passed to getButtonIcon
                // below.
                if (fragment != null) {
                    // read fragment.requireContext()
                    fragmentRequireContext = fragment.requireContext();
                }
                if (viewModel != null) {
                    // read viewModel.selectedPreset
                    viewModelSelectedPreset = viewModel.selectedPreset;
                }
                // Points observed field 0 at the current LiveData, or drops the observation when
                // it is null. This is how a replaced view model's LiveData starts being watched,
                // and it runs before the value is read.
                updateLiveDataRegistration(0, viewModelSelectedPreset);
                if (viewModelSelectedPreset != null) {
                    // read viewModel.selectedPreset.getValue()
                    viewModelSelectedPresetValue = viewModelSelectedPreset.getValue();
                }


                // A null preset value leaves all six actions null, so every icon below stays null
                // and the image views are cleared.
                if (viewModelSelectedPresetValue != null) {
                    // read viewModel.selectedPreset.getValue().topSingle
                    ViewModelSelectedPresetTopSingle = viewModelSelectedPresetValue.topSingle;
                    // read viewModel.selectedPreset.getValue().topLong
                    ViewModelSelectedPresetTopLong = viewModelSelectedPresetValue.topLong;
                    // read viewModel.selectedPreset.getValue().topDouble
                    ViewModelSelectedPresetTopDouble = viewModelSelectedPresetValue.topDouble;
                    // read viewModel.selectedPreset.getValue().bottomLong
                    ViewModelSelectedPresetBottomLong = viewModelSelectedPresetValue.bottomLong;
                    // read viewModel.selectedPreset.getValue().bottomSingle
                    ViewModelSelectedPresetBottomSingle = viewModelSelectedPresetValue.bottomSingle;
                    // read viewModel.selectedPreset.getValue().bottomDouble
                    ViewModelSelectedPresetBottomDouble = viewModelSelectedPresetValue.bottomDouble;
                }


                // A null action leaves its drawable null. Each icon is resolved independently, so
                // a preset with only some actions set shows only those icons.
                if (ViewModelSelectedPresetTopSingle != null) {
                    // read viewModel.selectedPreset.getValue().topSingle.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopSingleButtonGetButtonIcon = ViewModelSelectedPresetTopSingle.getButtonIcon(fragmentRequireContext);
                }
                if (ViewModelSelectedPresetTopLong != null) {
                    // read viewModel.selectedPreset.getValue().topLong.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopLongButtonGetButtonIcon = ViewModelSelectedPresetTopLong.getButtonIcon(fragmentRequireContext);
                }
                if (ViewModelSelectedPresetTopDouble != null) {
                    // read viewModel.selectedPreset.getValue().topDouble.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopDoubleButtonGetButtonIcon = ViewModelSelectedPresetTopDouble.getButtonIcon(fragmentRequireContext);
                }
                if (ViewModelSelectedPresetBottomLong != null) {
                    // read viewModel.selectedPreset.getValue().bottomLong.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomLongButtonGetButtonIcon = ViewModelSelectedPresetBottomLong.getButtonIcon(fragmentRequireContext);
                }
                if (ViewModelSelectedPresetBottomSingle != null) {
                    // read viewModel.selectedPreset.getValue().bottomSingle.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomSingleButtonGetButtonIcon = ViewModelSelectedPresetBottomSingle.getButtonIcon(fragmentRequireContext);
                }
                if (ViewModelSelectedPresetBottomDouble != null) {
                    // read viewModel.selectedPreset.getValue().bottomDouble.getButtonIcon(fragment.requireContext())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomDoubleButtonGetButtonIcon = ViewModelSelectedPresetBottomDouble.getButtonIcon(fragmentRequireContext);
                }
        // 0xd is 0x1, 0x4 and 0x8, excluding the fragment bit. A fragment-only change skips the
        // flag reads here, and the guarded block below then leaves the switch and edit link
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelSelectedPresetValue != null) {
                        // read viewModel.selectedPreset.getValue().isDefault
                        viewModelSelectedPresetIsDefault = viewModelSelectedPresetValue.isDefault;
                        // read viewModel.selectedPreset.getValue().isApplied
                        viewModelSelectedPresetIsApplied = viewModelSelectedPresetValue.isApplied;
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedPresetIsDefault) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedPresetIsApplied) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.selectedPreset.getValue().isDefault ? View.GONE : View.VISIBLE
                    viewModelSelectedPresetIsDefaultVisibilityMViewModelSelectedPresetIsAppliedVISIBLEViewModelSelectedPresetIsDefaultGONE = ((viewModelSelectedPresetIsDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.selectedPreset.getValue().isApplied ? View.GONE : View.VISIBLE
                    viewModelSelectedPresetIsAppliedGONEViewModelSelectedPresetIsDefaultVISIBLE = ((viewModelSelectedPresetIsApplied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        }
        // A null drawable passed here clears the image, which is how a missing action or preset
        // blanks its icon.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonDoublePressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomDoubleButtonGetButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonLongPressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomLongButtonGetButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonSinglePressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetBottomSingleButtonGetButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonDoublePressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopDoubleButtonGetButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonLongPressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopLongButtonGetButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonSinglePressIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPresetTopSingleButtonGetButtonIcon);
        }
        // Listeners never change, so they are attached only on a full invalidation rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback871);
            this.tvEditPreset.setOnClickListener(mCallback872);
            this.tvNewPreset.setOnClickListener(mCallback873);
        }
        // The switch's checked state always mirrors isApplied, even while the isApplied rule keeps
        // it hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swApplyPreset, viewModelSelectedPresetIsApplied);
            this.swApplyPreset.setVisibility(viewModelSelectedPresetIsAppliedGONEViewModelSelectedPresetIsDefaultVISIBLE);
            this.tvEditPreset.setVisibility(viewModelSelectedPresetIsDefaultVisibilityMViewModelSelectedPresetIsAppliedVISIBLEViewModelSelectedPresetIsDefaultGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the three listeners in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;



                // The field is read once into a local, so a click while no fragment is set is
                // ignored rather than throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel viewModel = mViewModel;
                // viewModel.selectedPreset
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity> viewModelSelectedPreset = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // fragment != null && viewModel != null
                boolean fragmentJavaLangObjectNullViewModelJavaLangObjectNull = false;



                // Editing needs both the fragment and the view model. The current preset value,
                // which may be null, is passed with false, and a null LiveData skips the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                fragmentJavaLangObjectNullViewModelJavaLangObjectNull = (fragmentJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (fragmentJavaLangObjectNullViewModelJavaLangObjectNull) {



                    // read viewModel.selectedPreset
                    viewModelSelectedPreset = viewModel.selectedPreset;

                    if (viewModelSelectedPreset != null) {
                        // read viewModel.selectedPreset.getValue()
                        fragment.editPreset(viewModelSelectedPreset.getValue(),false);
                    }
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Runs only when a fragment is set; nothing from the view model is needed to
                    // start a new preset.
                    fragment.createNewPreset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPreset
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedPreset.isApplied is false
        flag 5 (0x20L): viewModel.selectedPreset.isApplied is true
        flag 6 (0x40L): viewModel.selectedPreset.isDefault is false
        flag 7 (0x80L): viewModel.selectedPreset.isDefault is true
    flag mapping end*/
}
