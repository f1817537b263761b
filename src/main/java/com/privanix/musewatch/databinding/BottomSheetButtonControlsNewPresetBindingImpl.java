/*
 * Binds a bottom-sheet layout for creating or editing a button-action preset. The constructor
 * pulls every view out of a 23-slot array, and executeBindings later copies state into those
 * views: the view model's customPreset LiveData, the fragment's context (used to resolve icons)
 * and the isNew flag. The switch, the title field, the create/save label and six icon views are
 * filled this way. Each setter ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings refreshes only the view groups whose bits are set. Clicks go through eight
 * numbered callbacks into _internalCallbackOnClick, which either dismisses the dialog or passes a
 * SelectedButtonAction to the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Also acts as the Listener behind each generated OnClickListener, so every click comes back here
 * tagged with the id the callback was built with.
 */
public class BottomSheetButtonControlsNewPresetBindingImpl extends BottomSheetButtonControlsNewPresetBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no binding expressions to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 17 to 22, after the tagged views in slots 0 to 16, which keeps
        // them within the 23 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_top_button, 18);
        sViewsWithIds.put(R.id.top_button_holder, 19);
        sViewsWithIds.put(R.id.tv_bottom_button, 20);
        sViewsWithIds.put(R.id.bottom_button_holder, 21);
        sViewsWithIds.put(R.id.bt_remove, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * The numbers in the callback field names do not match their source ids: each field name is
     * its id plus 262, so mCallback263 is id 1 and mCallback270 is id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Listener stubs are cached across rebinds; a view-model change only retargets them through
     * setValue instead of allocating new ones.
     */
    private OnTextChangedImpl mViewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public BottomSheetButtonControlsNewPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 23 covers indices 0 to 22, the highest being bt_remove at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BottomSheetButtonControlsNewPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which executeBindings uses for
        // the customPreset LiveData. Each array index here must match the index the layout
        // assigned to that view; for example the SwitchCompat is slot 15 and the root LinearLayout
        // is slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate these views, so those tag values
        // do not stay on the views afterwards.
        this.applyPreset.setTag(null);
        this.btCreate.setTag(null);
        this.llBottomButtonDoublePress.setTag(null);
        this.llBottomButtonDoublePressIcon.setTag(null);
        this.llBottomButtonLongPress.setTag(null);
        this.llBottomButtonLongPressIcon.setTag(null);
        this.llBottomButtonSinglePress.setTag(null);
        this.llBottomButtonSinglePressIcon.setTag(null);
        this.llTopButtonDoublePress.setTag(null);
        this.llTopButtonDoublePressIcon.setTag(null);
        this.llTopButtonLongPress.setTag(null);
        this.llTopButtonLongPressIcon.setTag(null);
        this.llTopButtonSinglePress.setTag(null);
        this.llTopButtonSinglePressIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presetName.setTag(null);
        this.tvCancel.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback269 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback265 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback266 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback270 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback267 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Source id 1 is the root LinearLayout and id 2 is the cancel text; ids 3 to 8 are the six
        // press-type rows, wired up in executeBindings.
        mCallback263 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback268 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback264 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first executeBindings installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask executeBindings tests
                // (0x33, 0x31, 0x30, 0x24, 0x20), so the next pass refreshes every view group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; each id is the same one the matching setter passes to
        // notifyPropertyChanged. An unknown id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment) variable);
        }
        else if (34 == variableId) {
            // The value is cast to Boolean and then unboxed into setIsNew(boolean), so a null
            // value throws NullPointerException.
            setIsNew((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its bit under the lock, notify
     * observers, then request a rebind.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x33 but not 0x31, so a fragment change re-resolves the
            // six icons with the new context but leaves the switch and title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x24, so only the create/save label is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks executeBindings checks. The dialog is only read
            // when a dismiss click happens, so setting it updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches masks 0x33, 0x31 and 0x30, so icons, switch, title and both
            // listeners are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the customPreset LiveData registered by updateLiveDataRegistration(0,
        // ...) in executeBindings; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomPreset((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomPreset(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity> ViewModelCustomPreset, int fieldId) {
        // Only field id 0 marks the preset dirty with bit 0x1. Returning true makes the framework
        // schedule a rebind; any other id returns false and triggers nothing.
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
        // Snapshots and clears the flags together under the lock. A setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one consistent set of
        // values.
        com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
        boolean isNew = mIsNew;
        android.app.Dialog dialog = mDialog;
        com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomPresetPresetTitle = null;
        boolean viewModelCustomPresetIsApplied = false;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ButtonActionPresetEntity> viewModelCustomPreset = null;
        com.privanix.musewatch.room.entity.ButtonActionPresetEntity viewModelCustomPresetValue = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetBottomDouble = null;
        android.graphics.drawable.Drawable viewModelCustomPresetBottomDoubleButtonIcon = null;
        android.graphics.drawable.Drawable viewModelCustomPresetBottomLongButtonIcon = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetBottomLong = null;
        android.graphics.drawable.Drawable viewModelCustomPresetBottomSingleButtonIcon = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetBottomSingle = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetTopDouble = null;
        android.graphics.drawable.Drawable viewModelCustomPresetTopDoubleButtonIcon = null;
        android.graphics.drawable.Drawable viewModelCustomPresetTopLongButtonIcon = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetTopLong = null;
        android.graphics.drawable.Drawable viewModelCustomPresetTopSingleButtonIcon = null;
        com.privanix.musewatch.models.ButtonAction viewModelCustomPresetTopSingle = null;
        java.lang.String isNewTvButtonCreateAndroidStringCreateTvButtonCreateAndroidStringSave = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.content.Context fragmentRequireContext = null;
        boolean isNew1 = false;
        OnTextChangedImpl viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnCheckedChangeListenerImpl viewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x33 combines the preset (0x1), fragment (0x2), view model (0x10) and all-bindings
        // (0x20) bits, because icon drawables need both the preset and the fragment's context.
        if ((dirtyFlags & 0x33L) != 0) {



                // If no fragment is set, the context stays null and the getButtonIcon calls below
                // receive null.
                if (fragment != null) {
                    // read fragment.requireContext()
                    fragmentRequireContext = fragment.requireContext();
                }
                if (viewModel != null) {
                    // read viewModel.customPreset
                    viewModelCustomPreset = viewModel.customPreset;
                }

                // Repoints local field 0 at the current view model's LiveData, even when that is
                // null, so changes are observed on the current LiveData rather than a stale one.
                updateLiveDataRegistration(0, viewModelCustomPreset);


                if (viewModelCustomPreset != null) {
                    // read viewModel.customPreset.getValue()
                    viewModelCustomPresetValue = viewModelCustomPreset.getValue();
                }


                // A null LiveData value leaves all six actions null. The icon views then receive
                // null drawables, and the switch and title receive false and null.
                if (viewModelCustomPresetValue != null) {
                    // read viewModel.customPreset.getValue().bottomSingle
                    viewModelCustomPresetBottomSingle = viewModelCustomPresetValue.bottomSingle;
                    // read viewModel.customPreset.getValue().topLong
                    viewModelCustomPresetTopLong = viewModelCustomPresetValue.topLong;
                    // read viewModel.customPreset.getValue().topDouble
                    viewModelCustomPresetTopDouble = viewModelCustomPresetValue.topDouble;
                    // read viewModel.customPreset.getValue().bottomDouble
                    viewModelCustomPresetBottomDouble = viewModelCustomPresetValue.bottomDouble;
                    // read viewModel.customPreset.getValue().topSingle
                    viewModelCustomPresetTopSingle = viewModelCustomPresetValue.topSingle;
                    // read viewModel.customPreset.getValue().bottomLong
                    viewModelCustomPresetBottomLong = viewModelCustomPresetValue.bottomLong;
                }


                // Each action resolves its own drawable with the fragment context; an action that
                // is absent keeps a null drawable.
                if (viewModelCustomPresetBottomSingle != null) {
                    // read viewModel.customPreset.getValue().bottomSingle.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetBottomSingleButtonIcon = viewModelCustomPresetBottomSingle.getButtonIcon(fragmentRequireContext);
                }


                if (viewModelCustomPresetTopLong != null) {
                    // read viewModel.customPreset.getValue().topLong.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetTopLongButtonIcon = viewModelCustomPresetTopLong.getButtonIcon(fragmentRequireContext);
                }


                if (viewModelCustomPresetTopDouble != null) {
                    // read viewModel.customPreset.getValue().topDouble.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetTopDoubleButtonIcon = viewModelCustomPresetTopDouble.getButtonIcon(fragmentRequireContext);
                }


                if (viewModelCustomPresetBottomDouble != null) {
                    // read viewModel.customPreset.getValue().bottomDouble.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetBottomDoubleButtonIcon = viewModelCustomPresetBottomDouble.getButtonIcon(fragmentRequireContext);
                }


                if (viewModelCustomPresetTopSingle != null) {
                    // read viewModel.customPreset.getValue().topSingle.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetTopSingleButtonIcon = viewModelCustomPresetTopSingle.getButtonIcon(fragmentRequireContext);
                }


                if (viewModelCustomPresetBottomLong != null) {
                    // read viewModel.customPreset.getValue().bottomLong.getButtonIcon(fragment.requireContext())
                    viewModelCustomPresetBottomLongButtonIcon = viewModelCustomPresetBottomLong.getButtonIcon(fragmentRequireContext);
                }



                // Mask 0x31 leaves out the fragment bit because isApplied and presetTitle do not
                // depend on it. Nesting inside the 0x33 block reuses the preset value already read
                // above.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelCustomPresetValue != null) {
                            // read viewModel.customPreset.getValue().isApplied
                            viewModelCustomPresetIsApplied = viewModelCustomPresetValue.isApplied;
                            // read viewModel.customPreset.getValue().presetTitle
                            viewModelCustomPresetPresetTitle = viewModelCustomPresetValue.presetTitle;
                        }
                }
        }
        // Listeners are rebuilt only when the view model changes or everything is invalidated.
        // Preset value changes leave them alone.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model both listener locals stay null, and null is then passed
                // to the adapters below.
                if (viewModel != null) {
                    // read viewModel::applyCustomPresetSwitch
                    viewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::customPresetTitleUpdate
                    viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // Bit 0x4 (isNew) or 0x20 (all) decides whether the button label is recomputed.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isNew
                isNew1 = isNew;
            // Records the branch taken in the local flag copy only: 0x80 when isNew is true, 0x40
            // when it is false.
            if((dirtyFlags & 0x24L) != 0) {
                if(isNew1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isNew ? @string/create : @string/save
                isNewTvButtonCreateAndroidStringCreateTvButtonCreateAndroidStringSave = ((isNew1) ? (btCreate.getResources().getString(R.string.create)) : (btCreate.getResources().getString(R.string.save)));
        }
        // Example: a preset with isApplied true and presetTitle "Work" checks the switch and puts
        // "Work" in the EditText; a fragment-only change (0x2) skips this block.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.applyPreset, viewModelCustomPresetIsApplied);
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged. Writing back the same title therefore does not reset the cursor while the
            // user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetName, viewModelCustomPresetPresetTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.applyPreset, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelApplyCustomPresetSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // The before-change and after-change callbacks stay null, so only onTextChanged
            // reaches the view model, through customPresetTitleUpdate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.presetName, viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewModelCustomPresetTitleUpdateAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // isNew true shows R.string.create and false shows R.string.save, both read from the
            // button's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCreate, isNewTvButtonCreateAndroidStringCreateTvButtonCreateAndroidStringSave);
        }
        // Click listeners are set only on a full invalidation, since the callbacks never change.
        // They read mDialog and mFragment when clicked, so later setter calls take effect without
        // reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llBottomButtonDoublePress.setOnClickListener(mCallback269);
            this.llBottomButtonLongPress.setOnClickListener(mCallback270);
            this.llBottomButtonSinglePress.setOnClickListener(mCallback268);
            this.llTopButtonDoublePress.setOnClickListener(mCallback266);
            this.llTopButtonLongPress.setOnClickListener(mCallback267);
            this.llTopButtonSinglePress.setOnClickListener(mCallback265);
            // Both the root view (id 1) and the cancel text (id 2) dismiss the dialog.
            this.mboundView0.setOnClickListener(mCallback263);
            this.tvCancel.setOnClickListener(mCallback264);
        }
        // Runs on the same 0x33 mask as the icon computation, so a fragment or preset change
        // always reaches the six ImageViews, including clearing them to null.
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonDoublePressIcon, viewModelCustomPresetBottomDoubleButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonLongPressIcon, viewModelCustomPresetBottomLongButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llBottomButtonSinglePressIcon, viewModelCustomPresetBottomSingleButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonDoublePressIcon, viewModelCustomPresetTopDoubleButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonLongPressIcon, viewModelCustomPresetTopLongButtonIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.llTopButtonSinglePressIcon, viewModelCustomPresetTopSingleButtonIcon);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Holds the view model that onCheckedChanged forwards to; executeBindings sets it through
         * setValue before the stub is installed.
         */
        private com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the adapter gets no listener rather than a
            // stub pointing at null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state unchanged to applyCustomPresetSwitch.
            this.value.applyCustomPresetSwitch(arg0, arg1); 
        }
    }
    /**
     * Same pattern for text edits: the cached stub is retargeted by setValue and forwards to
     * customPresetTitleUpdate.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text, start, before and count arguments straight through in the same
            // order.
            this.value.customPresetTitleUpdate(arg0, arg1, arg2, arg3); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Ids 1 and 2 dismiss the
        // dialog, and 3 to 8 select top single, double and long, then bottom single, double and
        // long.
        switch(sourceId) {
            case 1: {
                if (true) {
                    android.app.Dialog dialog = mDialog;
                    // The field is read at click time; if no dialog or fragment has been set, the
                    // click is ignored.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
            case 2: {
                if (true) {
                    android.app.Dialog dialog = mDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
            case 3: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.TOP_SINGLE);
                    }
                }
                break;
            }
            case 4: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.TOP_DOUBLE);
                    }
                }
                break;
            }
            case 5: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.TOP_LONG);
                    }
                }
                break;
            }
            case 6: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.BOTTOM_SINGLE);
                    }
                }
                break;
            }
            case 7: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.BOTTOM_DOUBLE);
                    }
                }
                break;
            }
            case 8: {
                if (true) {
                    com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment fragment = mFragment;
                    if (fragment != null) {
                        fragment.setButtonAction(com.privanix.musewatch.enums.SelectedButtonAction.BOTTOM_LONG);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customPreset
        flag 1 (0x2L): fragment
        flag 2 (0x4L): isNew
        flag 3 (0x8L): dialog
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): isNew ? @string/create : @string/save (false branch)
        flag 7 (0x80L): isNew ? @string/create : @string/save (true branch)
    flag mapping end*/
}
