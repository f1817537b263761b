/*
 * Binds the automation-time screen's layout to a WatchModeAutomationTimeViewModel and a
 * WatchModesAutomationTimeFragment. The constructor pulls 30 views out of the inflated root
 * through mapBindings and creates eight click callbacks, each tagged with a source id. Setters and
 * LiveData change notifications set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the views
 * whose inputs changed. Clicks come back through _internalCallbackOnClick, which turns taps on the
 * seven day labels into setDayClick calls on the view model and a tap on the remove label into a
 * fragment call.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentAutomationTimeWatchmodeBindingImpl extends FragmentAutomationTimeWatchmodeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array. Slots 12 to 29 are views
        // found only by id. Slots 0 to 11 are not listed here: mapBindings fills them from the
        // tags data binding puts on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout14, 12);
        sViewsWithIds.put(R.id.ll_go_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.bouncyNestedScrollView2, 15);
        sViewsWithIds.put(R.id.sw_auto_time, 16);
        sViewsWithIds.put(R.id.tv_auto_from_time, 17);
        sViewsWithIds.put(R.id.ll_timepickers_from, 18);
        sViewsWithIds.put(R.id.np_reminder_hour_from, 19);
        sViewsWithIds.put(R.id.np_reminder_minute_from, 20);
        sViewsWithIds.put(R.id.np_reminder_am_from, 21);
        sViewsWithIds.put(R.id.tv_auto_to_time, 22);
        sViewsWithIds.put(R.id.ll_timepickers_to, 23);
        sViewsWithIds.put(R.id.np_reminder_hour_to, 24);
        sViewsWithIds.put(R.id.np_reminder_minute_to, 25);
        sViewsWithIds.put(R.id.np_reminder_am_to, 26);
        sViewsWithIds.put(R.id.ll_custom_repeat, 27);
        sViewsWithIds.put(R.id.ll_add_schedule, 28);
        sViewsWithIds.put(R.id.white_overlay, 29);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback677;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id given in the
     * constructor. The number in a field's name is not that id; for example, mCallback673 carries
     * id 2.
     */
    private final android.view.View.OnClickListener mCallback673;
    private final android.view.View.OnClickListener mCallback678;
    private final android.view.View.OnClickListener mCallback674;
    private final android.view.View.OnClickListener mCallback679;
    private final android.view.View.OnClickListener mCallback675;
    private final android.view.View.OnClickListener mCallback676;
    private final android.view.View.OnClickListener mCallback672;

    public FragmentAutomationTimeWatchmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-element array, indices 0 to 29. The private constructor casts the
        // slots it needs, so the size must stay above the highest index used, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAutomationTimeWatchmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. It matches the localFieldIds 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each slot is cast to a fixed view type, so
        // changing a view's type in the layout without regenerating this class throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.NumberPicker) bindings[21]
            , (android.widget.NumberPicker) bindings[26]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[24]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.NumberPicker) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // null.
        this.btAdd.setTag(null);
        this.llDialogParent.setTag(null);
        this.llScheduleSwitch.setTag(null);
        this.tvAutoDays.setTag(null);
        this.tvFri.setTag(null);
        this.tvMon.setTag(null);
        this.tvRemoveAutomation.setTag(null);
        this.tvSat.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback677 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback673 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback678 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback674 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback679 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback675 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback676 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback672 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and callback exists, so the first binding pass can
        // attach all listeners and read all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces all pending bits, including the all-ones start
                // value, with 0x40 alone. Every mask tested in executeBindings contains 0x40, so
                // this single bit still refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a bit set on another thread is
        // seen here.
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
        // The ids 28 and 65 are the same ones passed to notifyPropertyChanged in setFragment and
        // setViewModel. Any other id returns false to report that this layout has no such
        // variable. A value of the wrong type throws ClassCastException on the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No refresh block in executeBindings tests 0x10. The fragment is read only when the
            // remove callback fires, so a new fragment takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings. A new view model therefore re-reads
            // and re-registers all four LiveData fields. A null view model makes every read null,
            // so texts get null, colors get 0, and backgrounds get null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectedDayString, 1
        // is isAutomationEdit, 2 is repeatColors, 3 is repeatBackgrounds. Returning true tells the
        // base class that a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDayString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutomationEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatColors((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeatBackgrounds((androidx.lifecycle.MutableLiveData<java.util.List<android.graphics.drawable.Drawable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDayString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDayString, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change. Any other id returns false and leaves
        // the flags untouched. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutomationEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutomationEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatColors(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelRepeatColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatBackgrounds(androidx.lifecycle.MutableLiveData<java.util.List<android.graphics.drawable.Drawable>> ViewModelRepeatBackgrounds, int fieldId) {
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
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change that arrives while this
            // pass runs then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int SafeUnboxViewModelRepeatColors6 = 0;
        int SafeUnboxViewModelRepeatColors5 = 0;
        com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment fragment = mFragment;
        int SafeUnboxViewModelRepeatColors4 = 0;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue0 = null;
        int SafeUnboxViewModelRepeatColors3 = 0;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue1 = null;
        int SafeUnboxViewModelRepeatColors2 = 0;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutomationEdit = null;
        java.lang.Boolean viewModelIsAutomationEditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDayString = null;
        java.lang.String viewModelSelectedDayStringGetValue = null;
        com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue4 = null;
        int SafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit = 0;
        java.lang.String btAddAndroidStringIsAutomationEditSaveAndroidStringAdd = null;
        int SafeUnboxViewModelRepeatColors1 = 0;
        java.util.List<android.graphics.drawable.Drawable> viewModelRepeatBackgroundsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit = false;
        java.util.List<java.lang.Integer> viewModelRepeatColorsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelRepeatColors = null;
        androidx.lifecycle.MutableLiveData<java.util.List<android.graphics.drawable.Drawable>> viewModelRepeatBackgrounds = null;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue5 = null;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue2 = null;
        int SafeUnboxViewModelRepeatColors0 = 0;
        android.graphics.drawable.Drawable ViewModelRepeatBackgroundsGetValue3 = null;

        // 0x6f is bits 0 to 3 plus 0x20 and 0x40. Any data change, a new view model or a full
        // invalidation therefore needs the view model read. A change of fragment alone (0x10)
        // skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is selectedDayString, viewModel and full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDayString
                        viewModelSelectedDayString = viewModel.selectedDayString;
                    }
                    // Switches slot 0 to observe the current LiveData. Passing null, which happens
                    // when there is no view model, stops observing that slot.
                    updateLiveDataRegistration(0, viewModelSelectedDayString);


                    if (viewModelSelectedDayString != null) {
                        // read viewModel.selectedDayString.getValue()
                        viewModelSelectedDayStringGetValue = viewModelSelectedDayString.getValue();
                    }
            }
            // 0x62 is isAutomationEdit, viewModel and full invalidation. safeUnbox turns a null
            // Boolean into false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutomationEdit
                        viewModelIsAutomationEdit = viewModel.isAutomationEdit;
                    }
                    updateLiveDataRegistration(1, viewModelIsAutomationEdit);


                    if (viewModelIsAutomationEdit != null) {
                        // read viewModel.isAutomationEdit.getValue()
                        viewModelIsAutomationEditGetValue = viewModelIsAutomationEdit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutomationEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutomationEditGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            // Example: true gives btAdd the string save and makes llScheduleSwitch and
            // tvRemoveAutomation VISIBLE. False, a null value or a null view model gives the
            // string add and makes both GONE.
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit) {
                    // read btAdd.getResources().getString(R.string.save)
                    btAddAndroidStringIsAutomationEditSaveAndroidStringAdd = btAdd.getResources().getString(R.string.save);
                }
                else {
                    // read btAdd.getResources().getString(R.string.add)
                    btAddAndroidStringIsAutomationEditSaveAndroidStringAdd = btAdd.getResources().getString(R.string.add);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutomationEdit.getValue()) ? View.VISIBLE : View.GONE
                SafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // 0x64 covers the color list. A non-null list must hold at least 7 entries, or
            // List.get throws IndexOutOfBoundsException. A null list or a null entry unboxes to 0,
            // which as a color int is fully transparent.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatColors
                        viewModelRepeatColors = viewModel.repeatColors;
                    }
                    updateLiveDataRegistration(2, viewModelRepeatColors);


                    if (viewModelRepeatColors != null) {
                        // read viewModel.repeatColors.getValue()
                        viewModelRepeatColorsGetValue = viewModelRepeatColors.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(6))
                    SafeUnboxViewModelRepeatColors6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(6) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(3))
                    SafeUnboxViewModelRepeatColors5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(3) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(5))
                    SafeUnboxViewModelRepeatColors4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(5) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(4))
                    SafeUnboxViewModelRepeatColors3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(4) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(1))
                    SafeUnboxViewModelRepeatColors2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(1) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(2))
                    SafeUnboxViewModelRepeatColors1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(2) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatColors.getValue().get(0))
                    SafeUnboxViewModelRepeatColors0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatColorsGetValue != null ? viewModelRepeatColorsGetValue.get(0) : null);
            }
            // 0x68 covers the background list. It has the same rule of at least 7 entries for a
            // non-null list. A null list or a null entry yields a null drawable, which removes
            // that label's background.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatBackgrounds
                        viewModelRepeatBackgrounds = viewModel.repeatBackgrounds;
                    }
                    updateLiveDataRegistration(3, viewModelRepeatBackgrounds);


                    if (viewModelRepeatBackgrounds != null) {
                        // read viewModel.repeatBackgrounds.getValue()
                        viewModelRepeatBackgroundsGetValue = viewModelRepeatBackgrounds.getValue();
                    }


                    // read viewModel.repeatBackgrounds.getValue().get(0)
                    ViewModelRepeatBackgroundsGetValue6 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(0) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(1)
                    ViewModelRepeatBackgroundsGetValue5 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(1) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(2)
                    ViewModelRepeatBackgroundsGetValue4 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(2) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(3)
                    ViewModelRepeatBackgroundsGetValue3 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(3) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(5)
                    ViewModelRepeatBackgroundsGetValue2 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(5) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(4)
                    ViewModelRepeatBackgroundsGetValue1 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(4) : null;
                    // read viewModel.repeatBackgrounds.getValue().get(6)
                    ViewModelRepeatBackgroundsGetValue0 = viewModelRepeatBackgroundsGetValue != null ? viewModelRepeatBackgroundsGetValue.get(6) : null;
            }
        }

        // The text and both visibilities come from the same unboxed flag, so they always change
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAdd, btAddAndroidStringIsAutomationEditSaveAndroidStringAdd);
            this.llScheduleSwitch.setVisibility(SafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit);
            this.tvRemoveAutomation.setVisibility(SafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAutomationEdit);
        }
        // Puts the view model's selectedDayString value into tvAutoDays as is, null included.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoDays, viewModelSelectedDayStringGetValue);
        }
        // List index i styles one day label: 0 tvSun, 1 tvMon, 2 tvTue, 3 tvWed, 4 tvThu, 5 tvFri,
        // 6 tvSat. This is the same order setDayClick receives. For example, tvWed takes
        // background get(3) and color get(3), and tapping it calls setDayClick(3).
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, ViewModelRepeatBackgroundsGetValue2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, ViewModelRepeatBackgroundsGetValue5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, ViewModelRepeatBackgroundsGetValue0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, ViewModelRepeatBackgroundsGetValue6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, ViewModelRepeatBackgroundsGetValue1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, ViewModelRepeatBackgroundsGetValue4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, ViewModelRepeatBackgroundsGetValue3);
        }
        // Listeners are attached only when 0x40 is set, which happens through invalidateAll.
        // Ordinary data changes never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvFri.setOnClickListener(mCallback677);
            this.tvMon.setOnClickListener(mCallback673);
            this.tvRemoveAutomation.setOnClickListener(mCallback679);
            this.tvSat.setOnClickListener(mCallback678);
            this.tvSun.setOnClickListener(mCallback672);
            this.tvThu.setOnClickListener(mCallback676);
            this.tvTue.setOnClickListener(mCallback674);
            this.tvWed.setOnClickListener(mCallback675);
        }
        // Uses the same index-to-day order as the backgrounds above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvFri.setTextColor(SafeUnboxViewModelRepeatColors4);
            this.tvMon.setTextColor(SafeUnboxViewModelRepeatColors2);
            this.tvSat.setTextColor(SafeUnboxViewModelRepeatColors6);
            this.tvSun.setTextColor(SafeUnboxViewModelRepeatColors0);
            this.tvThu.setTextColor(SafeUnboxViewModelRepeatColors3);
            this.tvTue.setTextColor(SafeUnboxViewModelRepeatColors1);
            this.tvWed.setTextColor(SafeUnboxViewModelRepeatColors5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(0)
                    viewModel.setDayClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(1)
                    viewModel.setDayClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(2)
                    viewModel.setDayClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(3)
                    viewModel.setDayClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(4)
                    viewModel.setDayClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(5)
                    viewModel.setDayClick(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.setDayClick(6)
                    viewModel.setDayClick(6);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment fragment2 = null;



                // With no fragment set, a tap on tvRemoveAutomation does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // read fragment
                    fragment2 = fragment;
                    fragment2.removeTimeAutomation();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40. Every
     * write happens under synchronized(this). The bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDayString
        flag 1 (0x2L): viewModel.isAutomationEdit
        flag 2 (0x4L): viewModel.repeatColors
        flag 3 (0x8L): viewModel.repeatBackgrounds
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7 to 10 (0x80L to 0x400L): branches of androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutomationEdit.getValue())
    flag mapping end*/
}
