/*
 * Binds a schedule screen's layout to a fragment and a view model, keeping start and end time
 * texts, two picker containers and seven day toggles in step with four LiveData fields of the view
 * model. The constructor finds all 28 views once, builds eleven click listeners and marks
 * everything dirty. Setters and LiveData change notices only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and rewrites only the views whose bits
 * are set. Clicks arrive in _internalCallbackOnClick with a numeric source id and are sent to the
 * fragment (back, proceed) or the view model (day toggles, picker switching), both read at click
 * time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import com.privanix.musewatch.R;

/**
 * Implementing the Listener interface lets each of the eleven OnClickListener instances built in
 * the constructor forward its click here, tagged with the source id it was created with.
 */
public class FragmentGtagGoalScheduleWorkoutBindingImpl extends FragmentGtagGoalScheduleWorkoutBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts; it is handed to mapBindings unchanged.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that take no binding expression to their slots 14 to 27 in the
     * bindings array; the slots below 14 hold the root and the views that bindings write to or
     * listen on.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goal_title, 14);
        sViewsWithIds.put(R.id.ll_top_bar, 15);
        sViewsWithIds.put(R.id.ll_schedule_days, 16);
        sViewsWithIds.put(R.id.tv_subtext, 17);
        sViewsWithIds.put(R.id.textView101, 18);
        sViewsWithIds.put(R.id.np_start_hour, 19);
        sViewsWithIds.put(R.id.np_start_minute, 20);
        sViewsWithIds.put(R.id.np_start_am, 21);
        sViewsWithIds.put(R.id.np_end_hour, 22);
        sViewsWithIds.put(R.id.np_end_minute, 23);
        sViewsWithIds.put(R.id.np_end_am, 24);
        sViewsWithIds.put(R.id.glucose_range_bar, 25);
        sViewsWithIds.put(R.id.textView99, 26);
        sViewsWithIds.put(R.id.linearLayout21, 27);
    }
    /**
     * Views bound here but not exposed by the base type; mboundView9 and mboundView11 show the
     * start and end strings and toggle the pickers, and mboundView13 triggers proceed.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView9;
    /**
     * Each listener's source id is two less than the number in its field name, so mCallback3
     * carries id 1 (back) and mCallback13 carries id 11 (proceed); that id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentGtagGoalScheduleWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the size of the bindings array, one slot for each index 0 to 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalScheduleWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.privanix.seekbar.DoubleValueSeekBarView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.NumberPicker) bindings[24]
            , (android.widget.NumberPicker) bindings[22]
            , (android.widget.NumberPicker) bindings[23]
            , (android.widget.NumberPicker) bindings[21]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the binding marker mapBindings matched on, so the view's tag is
        // free and will not be mistaken for a binding marker later.
        this.llGoBack.setTag(null);
        this.llTimePickerEnd.setTag(null);
        this.llTimePickerStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFri.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last so every listener field already exists when the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x6f,
                // 0x61, 0x62, 0x64, 0x68, 0x40) contains 0x40, so this one bit triggers every
                // block; it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // Only schedules work; views are touched later when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the fragment bit 0x10 that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged; an object of the wrong
        // type for a known id fails the cast with ClassCastException, and an unknown id returns
        // false so the caller learns the variable is not part of this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment Fragment) {
        // No block in executeBindings tests bit 0x10, because click handlers read mFragment at
        // click time; setting the fragment therefore changes no views unless other bits are also
        // pending.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that the variable with this id changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel ViewModel) {
        // Bit 0x20 is in all four view-model masks (0x61, 0x62, 0x64, 0x68), so a new view model
        // makes the next pass re-read all four LiveData fields and move their observers from the
        // old LiveData objects to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration; a true result asks for another binding pass, false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                // The cast type for each slot must match what executeBindings registers in that
                // slot, or this throws ClassCastException.
                return onChangeViewModelScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleNumberPicker((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState> ViewModelScheduleStateLive, int fieldId) {
        // LiveData reports its changes with fieldId 0; any other id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleNumberPicker(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibleNumberPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so every block in this pass uses the same fragment and view model,
        // even if a setter runs meanwhile.
        com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState> viewModelScheduleStateLive = null;
        com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState viewModelScheduleStateLiveGetValue = null;
        java.lang.String viewModelScheduleStateLiveGetValueScheduleStartString = null;
        java.lang.String viewModelScheduleStateLiveGetValueScheduleEndString = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables2 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables3 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables4 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawables6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = null;
        java.lang.Integer viewModelVisibleNumberPickerGetValue = null;
        int viewModelVisibleNumberPickerInt = 0;
        int llTimePickerStartVisibility = 0;
        int llTimePickerEndVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        java.lang.Integer viewModelDaysTextColors0 = null;
        java.lang.Integer viewModelDaysTextColors1 = null;
        java.lang.Integer viewModelDaysTextColors2 = null;
        java.lang.Integer viewModelDaysTextColors3 = null;
        java.lang.Integer viewModelDaysTextColors4 = null;
        java.lang.Integer viewModelDaysTextColors5 = null;
        java.lang.Integer viewModelDaysTextColors6 = null;
        int viewModelDaysTextColors0Int = 0;
        int viewModelDaysTextColors1Int = 0;
        int viewModelDaysTextColors2Int = 0;
        int viewModelDaysTextColors3Int = 0;
        int viewModelDaysTextColors4Int = 0;
        int viewModelDaysTextColors5Int = 0;
        int viewModelDaysTextColors6Int = 0;

        // 0x6f covers the four LiveData bits plus the view-model and invalidate bits. Example: if
        // only daysTextColors changed, dirtyFlags is 0x8; this test passes, the 0x61, 0x62 and
        // 0x64 tests fail, and only the 0x68 block reads and applies colors.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    // With no view model the LiveData stays null, and registering null in slot 0
                    // drops any observer left on the previous LiveData.
                    if (viewModel != null) {
                        // read viewModel.scheduleStateLive
                        viewModelScheduleStateLive = viewModel.scheduleStateLive;
                    }
                    // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                    // case 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelScheduleStateLive);


                    if (viewModelScheduleStateLive != null) {
                        // read viewModel.scheduleStateLive.getValue()
                        viewModelScheduleStateLiveGetValue = viewModelScheduleStateLive.getValue();
                    }


                    // When the LiveData holds no state, both strings stay null and are passed to
                    // setText as null.
                    if (viewModelScheduleStateLiveGetValue != null) {
                        // read viewModel.scheduleStateLive.getValue().getScheduleStartString()
                        viewModelScheduleStateLiveGetValueScheduleStartString = viewModelScheduleStateLiveGetValue.getScheduleStartString();
                        // read viewModel.scheduleStateLive.getValue().getScheduleEndString()
                        viewModelScheduleStateLiveGetValueScheduleEndString = viewModelScheduleStateLiveGetValue.getScheduleEndString();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    updateLiveDataRegistration(1, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // The list must hold at least seven entries or get throws
                    // IndexOutOfBoundsException; when the list itself is null every drawable stays
                    // null and setBackground(null) removes the day backgrounds.
                    if (viewModelDaysBackgroundDrawablesGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()[0]
                        viewModelDaysBackgroundDrawables0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue()[1]
                        viewModelDaysBackgroundDrawables1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue()[3]
                        viewModelDaysBackgroundDrawables3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue()[2]
                        viewModelDaysBackgroundDrawables2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue()[5]
                        viewModelDaysBackgroundDrawables5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue()[6]
                        viewModelDaysBackgroundDrawables6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue()[4]
                        viewModelDaysBackgroundDrawables4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                    }
            }
            // Reads which picker is shown; this single value decides the visibility of both picker
            // containers.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibleNumberPicker
                        viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    }
                    updateLiveDataRegistration(2, viewModelVisibleNumberPicker);


                    if (viewModelVisibleNumberPicker != null) {
                        // read viewModel.visibleNumberPicker.getValue()
                        viewModelVisibleNumberPickerGetValue = viewModelVisibleNumberPicker.getValue();
                    }

                    // safeUnbox turns a null value into 0, so an unset picker value hides both
                    // containers.
                    viewModelVisibleNumberPickerInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerGetValue);
                // 1 selects the start picker and 2 the end picker. Example: value 2 gives start
                // GONE and end VISIBLE; value 0 or any other number gives both GONE.
                boolean viewModelVisibleNumberPickerIsStart = viewModelVisibleNumberPickerInt == 1;
                boolean viewModelVisibleNumberPickerIsEnd = viewModelVisibleNumberPickerInt == 2;
                // These bits go only into the local copy and record which branch of each
                // comparison was taken, as listed in the flag mapping below; mDirtyFlags is not
                // changed.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVisibleNumberPickerIsStart) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVisibleNumberPickerIsEnd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModel.visibleNumberPicker.getValue() == 1)? View.VISIBLE : View.GONE
                    llTimePickerStartVisibility = ((viewModelVisibleNumberPickerIsStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.visibleNumberPicker.getValue() == 2)? View.VISIBLE : View.GONE
                    llTimePickerEndVisibility = ((viewModelVisibleNumberPickerIsEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the backgrounds: slot 3, the same seven-entry requirement, and one
            // entry per day.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    updateLiveDataRegistration(3, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }


                    // Each entry may itself be null; safeUnbox below then yields 0 for that day.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue()[0]
                        viewModelDaysTextColors0 = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue()[5]
                        viewModelDaysTextColors5 = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue()[6]
                        viewModelDaysTextColors6 = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue()[4]
                        viewModelDaysTextColors4 = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue()[3]
                        viewModelDaysTextColors3 = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue()[2]
                        viewModelDaysTextColors2 = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue()[1]
                        viewModelDaysTextColors1 = viewModelDaysTextColorsGetValue.get(1);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[0])
                    viewModelDaysTextColors0Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[5])
                    viewModelDaysTextColors5Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors5);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[6])
                    viewModelDaysTextColors6Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors6);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[4])
                    viewModelDaysTextColors4Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[3])
                    viewModelDaysTextColors3Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[2])
                    viewModelDaysTextColors2Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue()[1])
                    viewModelDaysTextColors1Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColors1);
            }
        }
        // Only the invalidate bit attaches listeners, because the listener objects are final and
        // look up mFragment and mViewModel at click time, so attaching them once is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llGoBack.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback11);
            this.tvFri.setOnClickListener(mCallback8);
            this.tvMon.setOnClickListener(mCallback4);
            this.tvSat.setOnClickListener(mCallback9);
            this.tvSun.setOnClickListener(mCallback10);
            this.tvThu.setOnClickListener(mCallback7);
            this.tvTue.setOnClickListener(mCallback5);
            this.tvWed.setOnClickListener(mCallback6);
        }
        // Each write block below tests the same mask as its read block above, so views whose data
        // did not change are not touched.
        if ((dirtyFlags & 0x64L) != 0) {

            this.llTimePickerEnd.setVisibility(llTimePickerEndVisibility);
            this.llTimePickerStart.setVisibility(llTimePickerStartVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The end string goes to mboundView11 and the start string to mboundView9, the same
            // views whose clicks toggle picker values 2 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelScheduleStateLiveGetValueScheduleEndString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelScheduleStateLiveGetValueScheduleStartString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // List index maps to day as Mon 0, Tue 1, Wed 2, Thu 3, Fri 4, Sat 5, Sun 6, the same
            // index each day's click passes to switchDaySelected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawables4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawables0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawables5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawables6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawables3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawables1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawables2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each value is an ARGB color int used as is; when the list is null every day gets 0,
            // which is fully transparent.
            this.tvFri.setTextColor(viewModelDaysTextColors4Int);
            this.tvMon.setTextColor(viewModelDaysTextColors0Int);
            this.tvSat.setTextColor(viewModelDaysTextColors5Int);
            this.tvSun.setTextColor(viewModelDaysTextColors6Int);
            this.tvThu.setTextColor(viewModelDaysTextColors3Int);
            this.tvTue.setTextColor(viewModelDaysTextColors1Int);
            this.tvWed.setTextColor(viewModelDaysTextColors2Int);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // The field is copied to a local and checked, so a click that arrives before
                // setFragment does nothing.
                com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.back();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 2 to 8 pass sourceId minus 2 as the day index; for example tvWed
                    // carries id 4 and passes index 2, the same index its background and color are
                    // read from.
                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 7: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 8: {
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchDaySelected(6);
                }
                break;
            }
            case 9: {
                // toggles the start time picker
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                // Toggles the start picker: if value 1 is shown it sets 0 to hide it, otherwise it
                // sets 1. Example: with the end picker shown (2), tapping here sets 1, so the
                // start picker appears and the end picker hides, since one value drives both. The
                // inner break leaves the switch before setNumberPicker(1) can run.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    if (viewModelVisibleNumberPicker != null) {
                        if (viewModelVisibleNumberPicker.getValue().intValue() == 1) {
                            viewModel.setNumberPicker(0);
                            break;
                        }
                        viewModel.setNumberPicker(1);
                    }
                }
                break;
            }
            case 10: {
                // toggles the end time picker
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel viewModel = mViewModel;
                // Mirror of case 9 for value 2: a shown end picker is hidden by setting 0,
                // otherwise 2 is set, which also hides the start picker.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    if (viewModelVisibleNumberPicker != null) {
                        if (viewModelVisibleNumberPicker.getValue().intValue() == 2) {
                            viewModel.setNumberPicker(0);
                            break;
                        }
                        viewModel.setNumberPicker(2);
                    }
                }
                break;
            }
            case 11: {
                // Reached from mboundView13; like the back case, it does nothing until a fragment
                // has been set.
                com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.proceed();
                }
                break;
            }
            // Ids outside 1 to 11 are ignored; every listener built in the constructor uses an id
            // in that range.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleStateLive
        flag 1 (0x2L): viewModel.daysBackgroundDrawables
        flag 2 (0x4L): viewModel.visibleNumberPicker
        flag 3 (0x8L): viewModel.daysTextColors
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.visibleNumberPicker.getValue() != 2
        flag 8 (0x100L): viewModel.visibleNumberPicker.getValue() == 2
        flag 9 (0x200L): viewModel.visibleNumberPicker.getValue() != 1
        flag 10 (0x400L): viewModel.visibleNumberPicker.getValue() == 1
    flag mapping end*/
}
