/*
 * Finds the views of the sleep schedule layout, attaches ten click listeners and copies view-model
 * state into the views. A new fragment or view model, or a change in one of three observed
 * MutableLiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the view groups whose mask matches. The schedule
 * state supplies the bed time, awake time and duration texts, and two seven-entry lists give each
 * weekday view its background and text color, from index 0 for Monday to index 6 for Sunday.
 * Clicks come back through _internalCallbackOnClick keyed by a source id, which calls the fragment
 * or the view model's switchDaySelected.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can route
 * its click back into _internalCallbackOnClick.
 */
public class FragmentGtagGoalAthleticScheduleSleepBindingImpl extends FragmentGtagGoalAthleticScheduleSleepBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression, by resource id, to slots 14 to 27 of the
        // bindings array. Slots 0 to 13 are filled from the layout's binding tags, with slot 0
        // being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_waitlist_number2, 14);
        sViewsWithIds.put(R.id.ll_top_bar, 15);
        sViewsWithIds.put(R.id.ns_parent, 16);
        sViewsWithIds.put(R.id.event_type_sleep_details_holder, 17);
        sViewsWithIds.put(R.id.textView100, 18);
        sViewsWithIds.put(R.id.ll_schedule_days, 19);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 20);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 21);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 22);
        sViewsWithIds.put(R.id.constraintLayout2, 23);
        sViewsWithIds.put(R.id.picker, 24);
        sViewsWithIds.put(R.id.glucose_range_bar, 25);
        sViewsWithIds.put(R.id.textView99, 26);
        sViewsWithIds.put(R.id.linearLayout21, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 13 and 2 only receive click listeners, so they are kept as private fields rather than
     * public ones.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each callback is built with a fixed source id and passes it to _internalCallbackOnClick. The
     * number in a field's name is not that id; for example, mCallback127 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * The array size of 28 is the highest slot index, 27, plus one. Any slot added to
     * sViewsWithIds or the layout must stay below this size.
     */
    public FragmentGtagGoalAthleticScheduleSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalAthleticScheduleSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observer slots, matching local field ids 0, 1 and 2 used in executeBindings.
        // Each located view goes to the base constructor in its declared order; for example,
        // bindings[1] becomes llGoBack and bindings[24] becomes picker.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (com.privanix.seekbar.DoubleValueSeekBarView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[16]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding markers that mapBindings used to find these views, now that the
        // views are held in fields.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvFri.setTag(null);
        this.tvHours.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback128 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback132 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback134 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback130 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback131 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Called last so that all fields and listeners exist before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing, because 0x20 alone already runs every section.
                // Each mask in executeBindings (0x20, 0x31, 0x32, 0x34) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due. The read takes the same lock that setters and
        // LiveData callbacks use when they write the flags.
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
        // Accepts only variable ids 28 (fragment) and 65 (view model). Any other id returns false
        // to tell the caller this binding has no such variable. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes 0x8, so setting only the fragment updates no view.
     * Clicks read mFragment at the moment they fire.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in all three view-model masks, so a new view model re-reads all three LiveData
     * and moves their observers. Passing null gives null texts and null day backgrounds, and sets
     * every day text color to 0.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 for
        // scheduleStateLive, 1 for daysBackgroundDrawables, 2 for daysTextColors. An unknown slot
        // returns false, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState> ViewModelScheduleStateLive, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class request a
        // rebind, and that rebind refreshes only the sections whose mask contains 0x1, which here
        // means the three schedule texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        // Same pattern with bit 0x2, so only the day backgrounds are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        // Bit 0x4 limits the refresh to the day text colors.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives while the views are
        // being updated sets a new bit and causes another pass, instead of being lost to a later
        // clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so every section in this pass uses the same view
        // model, even if a setter runs in the meantime.
        com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelScheduleStateLiveSleepDuration = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesWedDrawableAtIndex2 = null;
        java.lang.String viewModelScheduleStateLiveBedTimeString = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesSatDrawableAtIndex5 = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState> viewModelScheduleStateLive = null;
        java.lang.String viewModelScheduleStateLiveAwakeTimeString = null;
        com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState viewModelScheduleStateLiveGetValue = null;
        java.lang.Integer viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex60 = null;
        java.lang.Integer viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex10 = null;
        java.lang.Integer viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex30 = null;
        java.lang.Integer viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex50 = null;
        java.lang.Integer viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex40 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColorsImpl = null;
        int viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex6Null = 0;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesImplGetValue = null;
        int viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex4Null = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesMonDrawableAtIndex0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesTueDrawableAtIndex1 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawablesImpl = null;
        int viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex1Null = 0;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsImplGetValue = null;
        int viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex0Null = 0;
        java.lang.Integer viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex20 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesSunDrawableAtIndex6 = null;
        int viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex2Null = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesThuDrawableAtIndex3 = null;
        int viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex3Null = 0;
        int viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex5Null = 0;
        java.lang.Integer viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex00 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesFriDrawableAtIndex4 = null;

        // 0x37 is the union of the three view-model masks. For example, dirtyFlags 0x8 (fragment
        // only) skips this block entirely, while 0x2 (only the drawable list changed) enters it
        // and runs just the background section.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 = 0x20 | 0x10 | 0x1, meaning a full invalidate, a new view model or a
                // changed schedule state.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleStateLive
                        viewModelScheduleStateLive = viewModel.scheduleStateLive;
                    }
                    // Runs even when the view model is null. Slot 0 then observes nothing, so the
                    // LiveData of a replaced view model no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelScheduleStateLive);


                    if (viewModelScheduleStateLive != null) {
                        // read viewModel.scheduleStateLive.getValue()
                        viewModelScheduleStateLiveGetValue = viewModelScheduleStateLive.getValue();
                    }


                    // With no state value, all three strings stay null and the three text views
                    // are given null text below.
                    if (viewModelScheduleStateLiveGetValue != null) {
                        // read viewModel.scheduleStateLive.getValue().sleepDuration
                        viewModelScheduleStateLiveSleepDuration = viewModelScheduleStateLiveGetValue.getSleepDuration();
                        // read viewModel.scheduleStateLive.getValue().bedTimeString
                        viewModelScheduleStateLiveBedTimeString = viewModelScheduleStateLiveGetValue.getBedTimeString();
                        // read viewModel.scheduleStateLive.getValue().awakeTimeString
                        viewModelScheduleStateLiveAwakeTimeString = viewModelScheduleStateLiveGetValue.getAwakeTimeString();
                    }
                }
                // 0x32 covers a full invalidate, a new view model or a new drawable list.
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawablesImpl = viewModel.daysBackgroundDrawables;
                    }
                    updateLiveDataRegistration(1, viewModelDaysBackgroundDrawablesImpl);


                    if (viewModelDaysBackgroundDrawablesImpl != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesImplGetValue = viewModelDaysBackgroundDrawablesImpl.getValue();
                    }


                    // Indexed from 0 for Monday to 6 for Sunday, as the setBackground calls below
                    // show. The list needs at least seven entries, or get throws
                    // IndexOutOfBoundsException. A null entry leaves that day with no background.
                    if (viewModelDaysBackgroundDrawablesImplGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue().get(6)
                        viewModelDaysBackgroundDrawablesSunDrawableAtIndex6 = viewModelDaysBackgroundDrawablesImplGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue().get(2)
                        viewModelDaysBackgroundDrawablesWedDrawableAtIndex2 = viewModelDaysBackgroundDrawablesImplGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue().get(5)
                        viewModelDaysBackgroundDrawablesSatDrawableAtIndex5 = viewModelDaysBackgroundDrawablesImplGetValue.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue().get(1)
                        viewModelDaysBackgroundDrawablesTueDrawableAtIndex1 = viewModelDaysBackgroundDrawablesImplGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue().get(0)
                        viewModelDaysBackgroundDrawablesMonDrawableAtIndex0 = viewModelDaysBackgroundDrawablesImplGetValue.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue().get(3)
                        viewModelDaysBackgroundDrawablesThuDrawableAtIndex3 = viewModelDaysBackgroundDrawablesImplGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue().get(4)
                        viewModelDaysBackgroundDrawablesFriDrawableAtIndex4 = viewModelDaysBackgroundDrawablesImplGetValue.get(4);
                    }
                }
                // 0x34 covers a full invalidate, a new view model or a new color list.
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColorsImpl = viewModel.daysTextColors;
                    }
                    updateLiveDataRegistration(2, viewModelDaysTextColorsImpl);


                    if (viewModelDaysTextColorsImpl != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsImplGetValue = viewModelDaysTextColorsImpl.getValue();
                    }


                    // Follows the same seven-entry rule and day order as the drawable list.
                    if (viewModelDaysTextColorsImplGetValue != null) {
                        // read viewModel.daysTextColors.getValue().get(6)
                        viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex60 = viewModelDaysTextColorsImplGetValue.get(6);
                        // read viewModel.daysTextColors.getValue().get(1)
                        viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex10 = viewModelDaysTextColorsImplGetValue.get(1);
                        // read viewModel.daysTextColors.getValue().get(3)
                        viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex30 = viewModelDaysTextColorsImplGetValue.get(3);
                        // read viewModel.daysTextColors.getValue().get(5)
                        viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex50 = viewModelDaysTextColorsImplGetValue.get(5);
                        // read viewModel.daysTextColors.getValue().get(4)
                        viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex40 = viewModelDaysTextColorsImplGetValue.get(4);
                        // read viewModel.daysTextColors.getValue().get(2)
                        viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex20 = viewModelDaysTextColorsImplGetValue.get(2);
                        // read viewModel.daysTextColors.getValue().get(0)
                        viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex00 = viewModelDaysTextColorsImplGetValue.get(0);
                    }

                    // null entries fall back to 0
                    viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex4Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex40);
                    // When there is no list at all, every Integer stays null, so all seven days
                    // get color 0, which Android draws as fully transparent.
                    viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex0Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex00);
                    viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex5Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex50);
                    viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex6Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex60);
                    viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex3Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex30);
                    viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex1Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex10);
                    viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex2Null = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex20);
                }
        }
        // Listeners are attached only on the full-invalidate bit, so they are set once after
        // construction. Later setter calls don't need to attach them again, because each callback
        // reads the current fragment or view model when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llGoBack.setOnClickListener(mCallback127);
            this.mboundView13.setOnClickListener(mCallback136);
            this.mboundView2.setOnClickListener(mCallback128);
            this.tvFri.setOnClickListener(mCallback133);
            this.tvMon.setOnClickListener(mCallback129);
            this.tvSat.setOnClickListener(mCallback134);
            this.tvSun.setOnClickListener(mCallback135);
            this.tvThu.setOnClickListener(mCallback132);
            this.tvTue.setOnClickListener(mCallback130);
            this.tvWed.setOnClickListener(mCallback131);
        }
        // Uses exactly the mask that computed these strings above. If the masks differed, this
        // block could run with locals that were never filled and blank the views.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelScheduleStateLiveAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelScheduleStateLiveBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelScheduleStateLiveSleepDuration);
        }
        // A null drawable here clears that day's background.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesFriDrawableAtIndex4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesMonDrawableAtIndex0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesSatDrawableAtIndex5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesSunDrawableAtIndex6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesThuDrawableAtIndex3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesTueDrawableAtIndex1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesWedDrawableAtIndex2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setTextColor receives the unboxed int as a color value, so each list entry must be
            // an ARGB color, not a color resource id.
            this.tvFri.setTextColor(viewModelDaysTextColorsFriGetViewModelDaysTextColorsIndex4Null);
            this.tvMon.setTextColor(viewModelDaysTextColorsMonGetViewModelDaysTextColorsIndex0Null);
            this.tvSat.setTextColor(viewModelDaysTextColorsSatGetViewModelDaysTextColorsIndex5Null);
            this.tvSun.setTextColor(viewModelDaysTextColorsSunGetViewModelDaysTextColorsIndex6Null);
            this.tvThu.setTextColor(viewModelDaysTextColorsThuGetViewModelDaysTextColorsIndex3Null);
            this.tvTue.setTextColor(viewModelDaysTextColorsTueGetViewModelDaysTextColorsIndex1Null);
            this.tvWed.setTextColor(viewModelDaysTextColorsWedGetViewModelDaysTextColorsIndex2Null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ids 1, 2 and 10 call back, skip and proceed on the fragment. ids 3 to 9 call
        // switchDaySelected with the id minus 3; for example, id 5 (tvWed) selects day 2. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment fragment = mFragment;



                // The local copy means the null check and the call see the same object. If no
                // fragment is set, the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.skip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                // A day tapped before a view model is set does nothing, and its background and
                // color stay unchanged.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.proceed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleStateLive
        flag 1 (0x2L): viewModel.daysBackgroundDrawables
        flag 2 (0x4L): viewModel.daysTextColors
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
