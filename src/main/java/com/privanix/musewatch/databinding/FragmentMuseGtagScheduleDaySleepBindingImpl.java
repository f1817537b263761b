/*
 * Binds the day-sleep schedule screen: the constructor maps the inflated tree into 18 slots, keeps
 * the views, creates nine click listeners and marks everything dirty. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the view-model LiveData whose bits are set, and pushes the sleep
 * times, weekday backgrounds and weekday text colours into the views. Clicks reach
 * _internalCallbackOnClick by source id and go either to the fragment (ids 1 and 9) or to the view
 * model's day switch (ids 2 to 8). Bit 0x20 attaches the listeners and is set only by
 * invalidateAll.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentMuseGtagScheduleDaySleepBindingImpl extends FragmentMuseGtagScheduleDaySleepBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from this one view tree.
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 13 to 17; slots 0 to 12
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 13);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 14);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.picker, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 12 has no public field; its click calls fragment.submit() through source id 9, while
     * mboundView1 in slot 1 calls fragment.back() through id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private final View.OnClickListener mCallback887;
    /**
     * Each listener carries a source id equal to its numeric suffix minus 884; for example
     * mCallback891 has id 7, is attached to tvSat and calls switchDaySelected(5).
     */
    private final View.OnClickListener mCallback891;
    private final View.OnClickListener mCallback892;
    private final View.OnClickListener mCallback888;
    private final View.OnClickListener mCallback893;
    private final View.OnClickListener mCallback885;
    private final View.OnClickListener mCallback889;
    private final View.OnClickListener mCallback886;
    private final View.OnClickListener mCallback890;

    public FragmentMuseGtagScheduleDaySleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count; slot indexes above 17 would fall outside the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagScheduleDaySleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the LiveData slots 0 to 2 used by updateLiveDataRegistration. The casts
        // follow the superclass parameter order, so the slot index decides which view each field
        // holds, for example tvMon is slot 2 and tvSun slot 8.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[0]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that was used to find this view while mapping, so it does not stay on the
        // view.
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.nsParent.setTag(null);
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
        // Links the root view to this binding, so a later bind on the same root can reuse it.
        setRootTag(root);
        // listeners
        mCallback887 = new OnClickListener(this, 3);
        mCallback891 = new OnClickListener(this, 7);
        mCallback892 = new OnClickListener(this, 8);
        mCallback888 = new OnClickListener(this, 4);
        mCallback893 = new OnClickListener(this, 9);
        mCallback885 = new OnClickListener(this, 1);
        mCallback889 = new OnClickListener(this, 5);
        mCallback886 = new OnClickListener(this, 2);
        mCallback890 = new OnClickListener(this, 6);
        // Sets bit 0x20, which is part of every mask that executeBindings tests, so the first pass
        // attaches the listeners and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x20 & 0x31, 0x32 and 0x34 are all non-zero, so
                // any bits it replaces are still rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setFragment, even though that bit
            // alone changes no view.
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
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDaySleepFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDaySleepFragment Fragment) {
        // Bit 0x8 is in none of the masks that executeBindings tests, so a new fragment updates no
        // view; the click handlers pick it up when they next read mFragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the fragment property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel ViewModel) {
        // Bit 0x10 is in 0x31, 0x32 and 0x34, so the next pass re-reads, and moves its observers
        // to, all three LiveData values of the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> ViewModelScheduleStateLive, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and changes nothing.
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
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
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
        // Takes the bits and clears them under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDaysTextColorsGetValue3 = null;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue1 = null;
        com.privanix.musewatch.models.gtag.GtagScheduleState viewModelScheduleStateLiveGetValue = null;
        java.lang.Integer viewModelDaysTextColorsGetValue2 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue4 = null;
        java.lang.Integer viewModelDaysTextColorsGetValue1 = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue2 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue5 = null;
        java.lang.String viewModelScheduleStateLiveGetDayHoursString = null;
        java.lang.Integer viewModelDaysTextColorsGetValue4 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue7 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue3 = null;
        java.lang.Integer viewModelDaysTextColorsGetValue7 = null;
        java.lang.String viewModelScheduleStateLiveGetAwakeTime = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue6 = null;
        java.lang.Integer viewModelDaysTextColorsGetValue5 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        java.lang.String viewModelScheduleStateLiveGetBedTime = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValue0 = null;
        java.lang.Integer viewModelDaysTextColorsGetValue6 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> viewModelScheduleStateLive = null;

        // 0x37 joins the three LiveData bits, the view-model bit and the invalidate bit; fragment
        // bit 0x8 alone skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers scheduleStateLive, viewModel and invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleStateLive
                        viewModelScheduleStateLive = viewModel.scheduleStateLive;
                    }
                    // Moves slot 0's observer to the current LiveData, or to none when the view
                    // model is null, so its later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelScheduleStateLive);


                    if (viewModelScheduleStateLive != null) {
                        // read viewModel.scheduleStateLive.getValue()
                        viewModelScheduleStateLiveGetValue = viewModelScheduleStateLive.getValue();
                    }


                    // With no view model or no state value the three strings stay null, and the
                    // time and hours views are given null text.
                    if (viewModelScheduleStateLiveGetValue != null) {
                        // read viewModel.scheduleStateLive.getValue().getAwakeTimeString()
                        viewModelScheduleStateLiveGetAwakeTime = viewModelScheduleStateLiveGetValue.getAwakeTimeString();
                        // read viewModel.scheduleStateLive.getValue().getBedTimeString()
                        viewModelScheduleStateLiveGetBedTime = viewModelScheduleStateLiveGetValue.getBedTimeString();
                        // read viewModel.scheduleStateLive.getValue().getSleepDuration()
                        viewModelScheduleStateLiveGetDayHoursString = viewModelScheduleStateLiveGetValue.getSleepDuration();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    // Slot 1 is re-observed the same way as slot 0, so a new drawable list reaches
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue1 = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // The list needs at least seven entries, otherwise get throws
                    // IndexOutOfBoundsException. The variable suffixes do not match the indexes:
                    // GetValue7 holds index 4, which becomes Friday's background.
                    if (viewModelDaysBackgroundDrawablesGetValue1 != null) {
                        // read viewModel.daysBackgroundDrawables.getValue().get(0)
                        viewModelDaysBackgroundDrawablesGetValue0 = viewModelDaysBackgroundDrawablesGetValue1.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue().get(1)
                        viewModelDaysBackgroundDrawablesGetValue2 = viewModelDaysBackgroundDrawablesGetValue1.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue().get(3)
                        viewModelDaysBackgroundDrawablesGetValue3 = viewModelDaysBackgroundDrawablesGetValue1.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue().get(2)
                        viewModelDaysBackgroundDrawablesGetValue4 = viewModelDaysBackgroundDrawablesGetValue1.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue().get(5)
                        viewModelDaysBackgroundDrawablesGetValue5 = viewModelDaysBackgroundDrawablesGetValue1.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue().get(6)
                        viewModelDaysBackgroundDrawablesGetValue6 = viewModelDaysBackgroundDrawablesGetValue1.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue().get(4)
                        viewModelDaysBackgroundDrawablesGetValue7 = viewModelDaysBackgroundDrawablesGetValue1.get(4);
                    }
            }
            // 0x34 covers daysTextColors, viewModel and invalidateAll; slot 2 is re-observed as
            // above.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    updateLiveDataRegistration(2, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }


                    // Index 0 goes to Monday and index 6 to Sunday, again with suffixes that
                    // differ from the indexes (GetValue7 is index 0). When the list or the
                    // LiveData is null the entries stay null, and safeUnbox then turns each into
                    // 0, so every day gets text colour 0.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue().get(0)
                        viewModelDaysTextColorsGetValue7 = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue().get(5)
                        viewModelDaysTextColorsGetValue3 = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue().get(6)
                        viewModelDaysTextColorsGetValue5 = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue().get(4)
                        viewModelDaysTextColorsGetValue2 = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue().get(3)
                        viewModelDaysTextColorsGetValue6 = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue().get(2)
                        viewModelDaysTextColorsGetValue1 = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue().get(1)
                        viewModelDaysTextColorsGetValue4 = viewModelDaysTextColorsGetValue.get(1);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(0))
                    viewModelDaysTextColorsGetValue7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue7);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(5))
                    viewModelDaysTextColorsGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(6))
                    viewModelDaysTextColorsGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue5);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(4))
                    viewModelDaysTextColorsGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(3))
                    viewModelDaysTextColorsGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue6);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(2))
                    viewModelDaysTextColorsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(1))
                    viewModelDaysTextColorsGetValue4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValue4);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after each
        // full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback885);
            this.mboundView12.setOnClickListener(mCallback893);
            this.tvFri.setOnClickListener(mCallback890);
            this.tvMon.setOnClickListener(mCallback886);
            this.tvSat.setOnClickListener(mCallback891);
            this.tvSun.setOnClickListener(mCallback892);
            this.tvThu.setOnClickListener(mCallback889);
            this.tvTue.setOnClickListener(mCallback887);
            this.tvWed.setOnClickListener(mCallback888);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Three strings from one state snapshot, so bed time, awake time and sleep duration
            // always come from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelScheduleStateLiveGetAwakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelScheduleStateLiveGetBedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelScheduleStateLiveGetDayHoursString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // List index order is Monday 0 through Sunday 6: Fri takes index 4, Mon 0, Sat 5, Sun
            // 6, Thu 3, Tue 1, Wed 2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesGetValue7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesGetValue0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesGetValue5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesGetValue6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesGetValue3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesGetValue2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesGetValue4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same Monday-first index order as the backgrounds, for example tvFri gets index 4
            // and tvSun index 6.
            this.tvFri.setTextColor(viewModelDaysTextColorsGetValue2);
            this.tvMon.setTextColor(viewModelDaysTextColorsGetValue7);
            this.tvSat.setTextColor(viewModelDaysTextColorsGetValue3);
            this.tvSun.setTextColor(viewModelDaysTextColorsGetValue5);
            this.tvThu.setTextColor(viewModelDaysTextColorsGetValue6);
            this.tvTue.setTextColor(viewModelDaysTextColorsGetValue4);
            this.tvWed.setTextColor(viewModelDaysTextColorsGetValue1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDaySleepFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 1, from mboundView1.
                    fragment.back();
                }
                break;
            }
            // Ids 2 to 8 call switchDaySelected with id minus 2, giving day indexes 0 for tvMon
            // through 6 for tvSun, the same order as the background and colour lists.
            case 2: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 3: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 4: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 5: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 6: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 7: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 8: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(6);
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDaySleepFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 9, from mboundView12.
                    fragment.submit();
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
