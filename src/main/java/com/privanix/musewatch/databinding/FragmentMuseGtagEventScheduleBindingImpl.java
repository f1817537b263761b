/*
 * Binds the schedule screen's views to a ScheduleGtagEventViewModel and a
 * MuseGTagEventScheduleFragment through the androidx data binding base class. Eight LiveData
 * fields of the view model are observed under local ids 0–7. A change sets one bit in mDirtyFlags;
 * executeBindings later takes and clears those bits, recomputes only the affected values and
 * writes them to the views. The view model drives the name, date and time texts, which detail
 * panel, type card and time picker are shown, and the colors and backgrounds of two rows of seven
 * day buttons. Clicks and name edits flow the other way: each listener wrapper carries a source id
 * that the two _internalCallback methods turn into a fragment or view model call.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;

import java.util.ArrayList;

/**
 * Implements both callback listener interfaces so that every click and text-change wrapper built
 * in the constructor routes back into this object, where the wrapper's source id picks the action.
 * State is split between the two bound variables, mFragment and mViewModel, and the pending-work
 * bits in mDirtyFlags.
 */
public class FragmentMuseGtagEventScheduleBindingImpl extends FragmentMuseGtagEventScheduleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener, com.privanix.musewatch.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout maps no included sub-layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 35–50 of the bindings array. These views take part in no
        // binding expression, so they are located by id; the constructor hands them to the base
        // class by slot number, for example slot 41 for the picker and slots 45–50 for the six
        // NumberPickers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 35);
        sViewsWithIds.put(R.id.ll_schedule_days, 36);
        sViewsWithIds.put(R.id.tv_set_bed_time_and_wake_time2, 37);
        sViewsWithIds.put(R.id.tv_bed_time_title2, 38);
        sViewsWithIds.put(R.id.tv_awake_time_title2, 39);
        sViewsWithIds.put(R.id.constraintLayout2, 40);
        sViewsWithIds.put(R.id.picker, 41);
        sViewsWithIds.put(R.id.iv_up, 42);
        sViewsWithIds.put(R.id.iv_down, 43);
        sViewsWithIds.put(R.id.textView93, 44);
        sViewsWithIds.put(R.id.np_start_hour, 45);
        sViewsWithIds.put(R.id.np_start_minute, 46);
        sViewsWithIds.put(R.id.np_start_am, 47);
        sViewsWithIds.put(R.id.np_end_hour, 48);
        sViewsWithIds.put(R.id.np_end_minute, 49);
        sViewsWithIds.put(R.id.np_end_am, 50);
    }
    /**
     * Bit set of pending work, read and written under this object's lock. Bits 0x1 through 0x80
     * stand for the eight observed LiveData fields in local-id order, 0x100 for the fragment,
     * 0x200 for the view model and 0x400 for a full rebind. It starts at -1 (all bits), but the
     * constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final android.widget.EditText mboundView17;
    /**
     * Each mboundView field holds a view that has bindings but no resource id, so the base class
     * exposes no field for it; the number is its slot in the bindings array, for example
     * mboundView18 is bindings[18].
     */
    @Nullable
    private final android.widget.LinearLayout mboundView18;
    @Nullable
    private final android.widget.TextView mboundView19;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.TextView mboundView21;
    @Nullable
    private final android.widget.LinearLayout mboundView22;
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.widget.TextView mboundView30;
    @Nullable
    private final android.widget.TextView mboundView32;
    @Nullable
    private final android.widget.TextView mboundView34;
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The only text-change wrapper; it serves the schedule name EditText mboundView17 and is
     * attached in executeBindings on a full rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and collects views into an array of 51 slots, indices
     * 0–50; the size covers index 50, the highest slot listed in sViewsWithIds.
     */
    public FragmentMuseGtagEventScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable local fields, matching the ids
     * 0–7 used by updateLiveDataRegistration and onFieldChange. Each cast assumes the slot holds
     * the view type the layout declares; a mismatch fails here with ClassCastException.
     */
    private FragmentMuseGtagEventScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.NumberPicker) bindings[50]
            , (android.widget.NumberPicker) bindings[48]
            , (android.widget.NumberPicker) bindings[49]
            , (android.widget.NumberPicker) bindings[47]
            , (android.widget.NumberPicker) bindings[45]
            , (android.widget.NumberPicker) bindings[46]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[0]
            , (com.privanix.clockrangepicker.TimeRangePicker) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Bound views have their tags cleared once they are held in the bindings array and the
        // fields.
        this.eventTypeActivityDetailsHolder.setTag(null);
        this.eventTypeSleepDetailsHolder.setTag(null);
        this.llCancel.setTag(null);
        this.llScheduleDate.setTag(null);
        this.llTimePickerEnd.setTag(null);
        this.llTimePickerStart.setTag(null);
        // Views without an id are kept in this class's own fields, because the base class has no
        // field for them; they are still needed for text, background, visibility and click writes.
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nsParent.setTag(null);
        this.tvAwakeTime.setTag(null);
        this.tvBedTime.setTag(null);
        this.tvFri.setTag(null);
        this.tvHours.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvScheduleFri.setTag(null);
        this.tvScheduleMon.setTag(null);
        this.tvScheduleSat.setTag(null);
        this.tvScheduleSun.setTag(null);
        this.tvScheduleThu.setTag(null);
        this.tvScheduleTue.setTag(null);
        this.tvScheduleWed.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Stores this binding on the root view so library lookups from the view, such as
        // DataBindingUtil.getBinding, return this object.
        setRootTag(root);
        // listeners
        mCallback7 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 16);
        // The second argument is the source id passed back to the _internalCallback methods, and
        // it does not match the field's suffix: mCallback7 carries id 16 (tvScheduleTue) and
        // mCallback11 carries id 1 (llCancel). Click ids run 1–24 without 12, which belongs to
        // this text callback alone; that is why the click switch has no case 12.
        mCallback20 = new com.privanix.musewatch.generated.callback.OnTextChanged(this, 12);
        mCallback22 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 24);
        mCallback16 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 17);
        mCallback11 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback15 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 22);
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback9 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 23);
        mCallback17 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 20);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 21);
        mCallback19 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 18);
        mCallback8 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 19);
        // Runs last so every field and listener wrapper above exists before the first rebind is
        // requested; the first executeBindings then sees bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x400 alone passes every mask tested in
                // executeBindings (0x6ff, each of 0x601 through 0x680, and 0x400 itself), so all
                // values are recomputed and all listeners attached. Any bits set before this call
                // are folded into that full pass.
                mDirtyFlags = 0x400L;
        }
        // Schedules the binding pass rather than running it, so several invalidations before the
        // next frame cost one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter call or observed LiveData change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the variable ids this layout accepts; setFragment and setViewModel raise
        // the same numbers through notifyPropertyChanged. Any other id returns false and changes
        // nothing, so a caller can see the variable was not taken. A value of the wrong class
        // fails the cast with ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventScheduleFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 lies outside mask 0x6ff, and no view write tests it, so a new fragment refreshes
     * no view; the following pass only clears the bit. The fragment is read later, at click time,
     * through mFragment in _internalCallbackOnClick.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventScheduleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every LiveData mask (0x601 through 0x680), so a new view model, or
     * null, makes the next pass re-read and re-register all eight LiveData fields. With null,
     * every LiveData resolves to null: texts are cleared, integer states count as 0, day
     * backgrounds become null and day text colors 0.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the LiveData was registered under in executeBindings, from 0
        // for scheduleStateLive to 7 for daysTextColors; an unknown id returns false. Each cast
        // mirrors the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelSleepDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentRepeatType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentScheduleType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleNumberPicker((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSleepDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 6 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 7 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> ViewModelScheduleStateLive, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, counts; it sets bit 0x1, which
        // the 0x601 block tests. A true result lets the base class request a rebind, while any
        // other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelSleepDaysBackgroundDrawables, int fieldId) {
        // Sets bit 0x2, tested by the 0x602 blocks that recompute and write the sleep-day
        // backgrounds of tvMon through tvSun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRepeatType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentRepeatType, int fieldId) {
        // Sets bit 0x4, tested by the 0x604 blocks that handle the date row, the weekly-day row
        // and the repeat label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScheduleType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentScheduleType, int fieldId) {
        // Sets bit 0x8, tested by the 0x608 blocks that choose the detail panel and the selected
        // type card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleNumberPicker(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibleNumberPicker, int fieldId) {
        // Sets bit 0x10, tested by the 0x610 blocks that show at most one of the two time picker
        // holders.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelSleepDaysTextColors, int fieldId) {
        // Sets bit 0x20, tested by the 0x620 blocks that recolor the sleep-day labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        // Sets bit 0x40, tested by the 0x640 blocks that set the tvSchedule day backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        // Sets bit 0x80, tested by the 0x680 blocks that recolor the tvSchedule day labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step, so a change arriving during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass works with the same view model even if
        // setViewModel runs on another thread meanwhile.
        ScheduleGtagEventViewModel viewModel = mViewModel;

        MutableLiveData<GtagScheduleState> viewModelScheduleStateLive = null;
        GtagScheduleState viewModelScheduleStateLiveValue = null;
        String viewModelScheduleStateLiveScheduleName = null;
        String viewModelScheduleStateLiveGetScheduleDateString = null;
        String viewModelScheduleStateLiveGetScheduleStartString = null;
        String viewModelScheduleStateLiveGetScheduleEndString = null;
        String viewModelScheduleStateLiveGetAwakeTimeString = null;
        String viewModelScheduleStateLiveGetBedTimeString = null;
        String viewModelScheduleStateLiveGetSleepDuration = null;

        MutableLiveData<ArrayList<Drawable>> viewModelSleepDaysBackgroundDrawables = null;
        ArrayList<Drawable> viewModelSleepDaysBackgroundDrawablesValue = null;
        Drawable sleepMonBackground = null;
        Drawable sleepTueBackground = null;
        Drawable sleepWedBackground = null;
        Drawable sleepThuBackground = null;
        Drawable sleepFriBackground = null;
        Drawable sleepSatBackground = null;
        Drawable sleepSunBackground = null;

        MutableLiveData<Integer> viewModelCurrentRepeatType = null;
        int viewModelCurrentRepeatTypeValue = 0;
        boolean repeatTypeOnce = false;
        boolean repeatTypeWeekly = false;
        int scheduleDateVisibility = 0;
        int weeklyDaysVisibility = 0;
        String repeatTypeText = null;

        MutableLiveData<Integer> viewModelCurrentScheduleType = null;
        int viewModelCurrentScheduleTypeValue = 0;
        boolean scheduleType1 = false;
        boolean scheduleType2 = false;
        boolean scheduleType3 = false;
        boolean scheduleTypeNot1 = false;
        int activityDetailsVisibility = 0;
        int sleepDetailsVisibility = 0;
        Drawable scheduleType1Background = null;
        Drawable scheduleType2Background = null;
        Drawable scheduleType3Background = null;

        MutableLiveData<Integer> viewModelVisibleNumberPicker = null;
        int viewModelVisibleNumberPickerValue = 0;
        boolean startPickerVisible = false;
        boolean endPickerVisible = false;
        int timePickerStartVisibility = 0;
        int timePickerEndVisibility = 0;

        MutableLiveData<ArrayList<Integer>> viewModelSleepDaysTextColors = null;
        ArrayList<Integer> viewModelSleepDaysTextColorsValue = null;
        Integer sleepMonTextColorValue = null;
        Integer sleepTueTextColorValue = null;
        Integer sleepWedTextColorValue = null;
        Integer sleepThuTextColorValue = null;
        Integer sleepFriTextColorValue = null;
        Integer sleepSatTextColorValue = null;
        Integer sleepSunTextColorValue = null;
        int sleepMonTextColor = 0;
        int sleepTueTextColor = 0;
        int sleepWedTextColor = 0;
        int sleepThuTextColor = 0;
        int sleepFriTextColor = 0;
        int sleepSatTextColor = 0;
        int sleepSunTextColor = 0;

        MutableLiveData<ArrayList<Drawable>> viewModelDaysBackgroundDrawables = null;
        ArrayList<Drawable> viewModelDaysBackgroundDrawablesValue = null;
        Drawable scheduleMonBackground = null;
        Drawable scheduleTueBackground = null;
        Drawable scheduleWedBackground = null;
        Drawable scheduleThuBackground = null;
        Drawable scheduleFriBackground = null;
        Drawable scheduleSatBackground = null;
        Drawable scheduleSunBackground = null;

        MutableLiveData<ArrayList<Integer>> viewModelDaysTextColors = null;
        ArrayList<Integer> viewModelDaysTextColorsValue = null;
        Integer scheduleMonTextColorValue = null;
        Integer scheduleTueTextColorValue = null;
        Integer scheduleWedTextColorValue = null;
        Integer scheduleThuTextColorValue = null;
        Integer scheduleFriTextColorValue = null;
        Integer scheduleSatTextColorValue = null;
        Integer scheduleSunTextColorValue = null;
        int scheduleMonTextColor = 0;
        int scheduleTueTextColor = 0;
        int scheduleWedTextColor = 0;
        int scheduleThuTextColor = 0;
        int scheduleFriTextColor = 0;
        int scheduleSatTextColor = 0;
        int scheduleSunTextColor = 0;

        // 0x6ff covers every LiveData bit plus the view model and full-rebind bits, but not 0x100,
        // so a fragment-only change skips all recomputation.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Entered when scheduleStateLive changed (0x1), the view model was replaced (0x200) or
            // a full rebind was requested (0x400); each later block follows the same pattern with
            // its own LiveData bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scheduleStateLive
                        viewModelScheduleStateLive = viewModel.scheduleStateLive;
                    }
                    // Registers this binding as an observer of the current LiveData under local id
                    // 0 and drops an earlier registration under that id, so replacing the view
                    // model moves observation to the new object; with null it only unregisters.
                    updateLiveDataRegistration(0, viewModelScheduleStateLive);


                    if (viewModelScheduleStateLive != null) {
                        // read viewModel.scheduleStateLive.value
                        viewModelScheduleStateLiveValue = viewModelScheduleStateLive.getValue();
                    }


                    // With no state value all seven strings stay null, and the 0x601 write block
                    // clears the name, date, start, end, bed time, awake time and duration texts.
                    if (viewModelScheduleStateLiveValue != null) {
                        // read viewModel.scheduleStateLive.value.getAwakeTimeString()
                        viewModelScheduleStateLiveGetAwakeTimeString = viewModelScheduleStateLiveValue.getAwakeTimeString();
                        // read viewModel.scheduleStateLive.value.scheduleName
                        viewModelScheduleStateLiveScheduleName = viewModelScheduleStateLiveValue.scheduleName;
                        // read viewModel.scheduleStateLive.value.getSleepDuration()
                        viewModelScheduleStateLiveGetSleepDuration = viewModelScheduleStateLiveValue.getSleepDuration();
                        // read viewModel.scheduleStateLive.value.getBedTimeString()
                        viewModelScheduleStateLiveGetBedTimeString = viewModelScheduleStateLiveValue.getBedTimeString();
                        // read viewModel.scheduleStateLive.value.getScheduleDateString()
                        viewModelScheduleStateLiveGetScheduleDateString = viewModelScheduleStateLiveValue.getScheduleDateString();
                        // read viewModel.scheduleStateLive.value.getScheduleStartString()
                        viewModelScheduleStateLiveGetScheduleStartString = viewModelScheduleStateLiveValue.getScheduleStartString();
                        // read viewModel.scheduleStateLive.value.getScheduleEndString()
                        viewModelScheduleStateLiveGetScheduleEndString = viewModelScheduleStateLiveValue.getScheduleEndString();
                    }
            }


            // Sleep-day backgrounds for the tvMon–tvSun row; the list is indexed by day, so each
            // button reads one fixed slot.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sleepDaysBackgroundDrawables
                        viewModelSleepDaysBackgroundDrawables = viewModel.sleepDaysBackgroundDrawables;
                    }
                    // Local id 1 must match case 1 in onFieldChange, which maps change notices
                    // back to bit 0x2.
                    updateLiveDataRegistration(1, viewModelSleepDaysBackgroundDrawables);


                    if (viewModelSleepDaysBackgroundDrawables != null) {
                        // read viewModel.sleepDaysBackgroundDrawables.value
                        viewModelSleepDaysBackgroundDrawablesValue = viewModelSleepDaysBackgroundDrawables.getValue();
                    }


                    // A non-null list must hold at least seven entries, or get(6) throws
                    // IndexOutOfBoundsException; with a null list all seven backgrounds stay null
                    // and the write block sets null backgrounds.
                    if (viewModelSleepDaysBackgroundDrawablesValue != null) {
                        // index 0 is Monday, 6 is Sunday
                        sleepWedBackground = viewModelSleepDaysBackgroundDrawablesValue.get(2);
                        sleepFriBackground = viewModelSleepDaysBackgroundDrawablesValue.get(4);
                        sleepSunBackground = viewModelSleepDaysBackgroundDrawablesValue.get(6);
                        sleepTueBackground = viewModelSleepDaysBackgroundDrawablesValue.get(1);
                        sleepThuBackground = viewModelSleepDaysBackgroundDrawablesValue.get(3);
                        sleepSatBackground = viewModelSleepDaysBackgroundDrawablesValue.get(5);
                        sleepMonBackground = viewModelSleepDaysBackgroundDrawablesValue.get(0);
                    }
            }


            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentRepeatType
                        viewModelCurrentRepeatType = viewModel.currentRepeatType;
                    }
                    // Local id 2 pairs with case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelCurrentRepeatType);


                    // read viewModel.currentRepeatType.value
                    viewModelCurrentRepeatTypeValue = ViewDataBinding.safeUnbox(viewModelCurrentRepeatType != null ? viewModelCurrentRepeatType.getValue() : null);
                    // safeUnbox turned a null value into 0, so only 1 and 2 select anything. Value
                    // 1 shows llScheduleDate, hides the weekly row and labels "Once"; value 2
                    // hides the date, shows the weekly row mboundView22 and labels "Weekly"; 0 or
                    // any other value hides both rows and labels "Once".
                    repeatTypeOnce = viewModelCurrentRepeatTypeValue == 1;
                    repeatTypeWeekly = viewModelCurrentRepeatTypeValue == 2;
                    if((dirtyFlags & 0x604L) != 0) {
                        if(repeatTypeOnce) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(repeatTypeWeekly) {
                                dirtyFlags |= 0x11000000L;
                        }
                        else {
                                dirtyFlags |= 0x8800000L;
                        }
                    }
                    // read viewModel.currentRepeatType.value==1 ? View.VISIBLE : View.GONE
                    scheduleDateVisibility = repeatTypeOnce ? View.VISIBLE : View.GONE;
                    // read viewModel.currentRepeatType.value==2 ? View.VISIBLE : View.GONE
                    weeklyDaysVisibility = repeatTypeWeekly ? View.VISIBLE : View.GONE;
                    // read viewModel.currentRepeatType.value==2 ? "Weekly" : "Once"
                    repeatTypeText = repeatTypeWeekly ? "Weekly" : "Once";
            }


            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentScheduleType
                        viewModelCurrentScheduleType = viewModel.currentScheduleType;
                    }
                    // Local id 3 pairs with case 3 in onFieldChange and bit 0x8.
                    updateLiveDataRegistration(3, viewModelCurrentScheduleType);


                    // read viewModel.currentScheduleType.value
                    viewModelCurrentScheduleTypeValue = ViewDataBinding.safeUnbox(viewModelCurrentScheduleType != null ? viewModelCurrentScheduleType.getValue() : null);
                    // Example: value 2 makes scheduleType2 and scheduleTypeNot1 true, so the
                    // activity panel shows, the sleep panel hides and only mboundView3 gets the
                    // selected card background. A null value unboxes to 0, which shows the
                    // activity panel and leaves all three cards unselected.
                    scheduleType2 = viewModelCurrentScheduleTypeValue == 2;
                    scheduleType3 = viewModelCurrentScheduleTypeValue == 3;
                    scheduleType1 = viewModelCurrentScheduleTypeValue == 1;
                    scheduleTypeNot1 = viewModelCurrentScheduleTypeValue != 1;
                    if((dirtyFlags & 0x608L) != 0) {
                        if(scheduleType2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(scheduleType3) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(scheduleType1) {
                                dirtyFlags |= 0x40001000L;
                        }
                        else {
                                dirtyFlags |= 0x20000800L;
                        }
                    }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(scheduleTypeNot1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // the card of the selected schedule type gets the selected background
                    scheduleType2Background = scheduleType2
                            ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_gtag_card_selected)
                            : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_gtag_card_unselected);
                    // Each card's drawable is loaded with its own view's context through
                    // AppCompatResources; at most one card is selected, since the value can equal
                    // only one of 1, 2 and 3.
                    scheduleType3Background = scheduleType3
                            ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_gtag_card_selected)
                            : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_gtag_card_unselected);
                    // read viewModel.currentScheduleType.value==1 ? View.VISIBLE : View.GONE
                    sleepDetailsVisibility = scheduleType1 ? View.VISIBLE : View.GONE;
                    // Type 1 is the only value that shows the sleep details holder; every other
                    // value, 0 included, shows the activity details holder instead, so exactly one
                    // of the two panels is visible.
                    scheduleType1Background = scheduleType1
                            ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.background_gtag_card_selected)
                            : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.background_gtag_card_unselected);
                    // read viewModel.currentScheduleType.value!=1 ? View.VISIBLE : View.GONE
                    activityDetailsVisibility = scheduleTypeNot1 ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleNumberPicker
                        viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    }
                    // Local id 4 pairs with case 4 in onFieldChange and bit 0x10.
                    updateLiveDataRegistration(4, viewModelVisibleNumberPicker);


                    // read viewModel.visibleNumberPicker.value
                    viewModelVisibleNumberPickerValue = ViewDataBinding.safeUnbox(viewModelVisibleNumberPicker != null ? viewModelVisibleNumberPicker.getValue() : null);
                    // Value 1 shows llTimePickerStart, value 2 shows llTimePickerEnd, and anything
                    // else, including 0 from a null value, hides both; the two can never be
                    // visible at once.
                    startPickerVisible = viewModelVisibleNumberPickerValue == 1;
                    endPickerVisible = viewModelVisibleNumberPickerValue == 2;
                    if((dirtyFlags & 0x610L) != 0) {
                        if(startPickerVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(endPickerVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.visibleNumberPicker.value==1 ? View.VISIBLE : View.GONE
                    timePickerStartVisibility = startPickerVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.visibleNumberPicker.value==2 ? View.VISIBLE : View.GONE
                    timePickerEndVisibility = endPickerVisible ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sleepDaysTextColors
                        viewModelSleepDaysTextColors = viewModel.sleepDaysTextColors;
                    }
                    // Local id 5 pairs with case 5 in onFieldChange and bit 0x20.
                    updateLiveDataRegistration(5, viewModelSleepDaysTextColors);


                    if (viewModelSleepDaysTextColors != null) {
                        // read viewModel.sleepDaysTextColors.value
                        viewModelSleepDaysTextColorsValue = viewModelSleepDaysTextColors.getValue();
                    }


                    // Same layout as the background lists: slot 0 is the Monday button and slot 6
                    // the Sunday one, and a non-null list needs at least seven entries or get(6)
                    // throws IndexOutOfBoundsException.
                    if (viewModelSleepDaysTextColorsValue != null) {
                        sleepTueTextColorValue = viewModelSleepDaysTextColorsValue.get(1);
                        sleepThuTextColorValue = viewModelSleepDaysTextColorsValue.get(3);
                        sleepSatTextColorValue = viewModelSleepDaysTextColorsValue.get(5);
                        sleepMonTextColorValue = viewModelSleepDaysTextColorsValue.get(0);
                        sleepWedTextColorValue = viewModelSleepDaysTextColorsValue.get(2);
                        sleepFriTextColorValue = viewModelSleepDaysTextColorsValue.get(4);
                        sleepSunTextColorValue = viewModelSleepDaysTextColorsValue.get(6);
                    }


                    // safeUnbox maps a missing list or a null entry to 0, the fully transparent
                    // color int, so that day's label text is drawn invisible rather than failing.
                    sleepTueTextColor = ViewDataBinding.safeUnbox(sleepTueTextColorValue);
                    sleepThuTextColor = ViewDataBinding.safeUnbox(sleepThuTextColorValue);
                    sleepSatTextColor = ViewDataBinding.safeUnbox(sleepSatTextColorValue);
                    sleepMonTextColor = ViewDataBinding.safeUnbox(sleepMonTextColorValue);
                    sleepWedTextColor = ViewDataBinding.safeUnbox(sleepWedTextColorValue);
                    sleepFriTextColor = ViewDataBinding.safeUnbox(sleepFriTextColorValue);
                    sleepSunTextColor = ViewDataBinding.safeUnbox(sleepSunTextColorValue);
            }


            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    // Local id 6 pairs with case 6 in onFieldChange and bit 0x40; this list styles
                    // the tvSchedule row, not the sleep row.
                    updateLiveDataRegistration(6, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.value
                        viewModelDaysBackgroundDrawablesValue = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // A non-null list needs at least seven entries; slot i goes to the tvSchedule
                    // button whose click calls switchDaySelected(i), for example slot 4 to
                    // tvScheduleFri.
                    if (viewModelDaysBackgroundDrawablesValue != null) {
                        scheduleTueBackground = viewModelDaysBackgroundDrawablesValue.get(1);
                        scheduleWedBackground = viewModelDaysBackgroundDrawablesValue.get(2);
                        scheduleSunBackground = viewModelDaysBackgroundDrawablesValue.get(6);
                        scheduleFriBackground = viewModelDaysBackgroundDrawablesValue.get(4);
                        scheduleMonBackground = viewModelDaysBackgroundDrawablesValue.get(0);
                        scheduleThuBackground = viewModelDaysBackgroundDrawablesValue.get(3);
                        scheduleSatBackground = viewModelDaysBackgroundDrawablesValue.get(5);
                    }
            }


            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    // Local id 7 pairs with case 7 in onFieldChange and bit 0x80.
                    updateLiveDataRegistration(7, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.value
                        viewModelDaysTextColorsValue = viewModelDaysTextColors.getValue();
                    }


                    if (viewModelDaysTextColorsValue != null) {
                        scheduleMonTextColorValue = viewModelDaysTextColorsValue.get(0);
                        scheduleSatTextColorValue = viewModelDaysTextColorsValue.get(5);
                        scheduleFriTextColorValue = viewModelDaysTextColorsValue.get(4);
                        scheduleWedTextColorValue = viewModelDaysTextColorsValue.get(2);
                        scheduleSunTextColorValue = viewModelDaysTextColorsValue.get(6);
                        scheduleThuTextColorValue = viewModelDaysTextColorsValue.get(3);
                        scheduleTueTextColorValue = viewModelDaysTextColorsValue.get(1);
                    }


                    // As with the sleep row, a missing list or null entry unboxes to 0, giving a
                    // transparent label color.
                    scheduleMonTextColor = ViewDataBinding.safeUnbox(scheduleMonTextColorValue);
                    scheduleSatTextColor = ViewDataBinding.safeUnbox(scheduleSatTextColorValue);
                    scheduleFriTextColor = ViewDataBinding.safeUnbox(scheduleFriTextColorValue);
                    scheduleWedTextColor = ViewDataBinding.safeUnbox(scheduleWedTextColorValue);
                    scheduleSunTextColor = ViewDataBinding.safeUnbox(scheduleSunTextColorValue);
                    scheduleThuTextColor = ViewDataBinding.safeUnbox(scheduleThuTextColorValue);
                    scheduleTueTextColor = ViewDataBinding.safeUnbox(scheduleTueTextColorValue);
            }
        }
        // Write phase: each block tests the same mask as the computation that fills its values, so
        // a view is written only when those values were recomputed in this pass, and never with
        // the unset defaults.
        if ((dirtyFlags & 0x608L) != 0) {
            this.eventTypeActivityDetailsHolder.setVisibility(activityDetailsVisibility);
            this.eventTypeSleepDetailsHolder.setVisibility(sleepDetailsVisibility);
            ViewBindingAdapter.setBackground(this.mboundView2, scheduleType1Background);
            ViewBindingAdapter.setBackground(this.mboundView3, scheduleType2Background);
            ViewBindingAdapter.setBackground(this.mboundView4, scheduleType3Background);
        }
        // Only a full rebind attaches the listeners and the text watcher: the first pass after
        // construction and any later invalidateAll. The wrappers read mFragment and mViewModel at
        // click time, so setting either variable needs no reattaching.
        if ((dirtyFlags & 0x400L) != 0) {
            this.llCancel.setOnClickListener(mCallback11);
            // Only an on-text-changed hook is installed; the before and after hooks and the
            // inverse binding listener are null, so edits reach the view model only through
            // onNameChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback20, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView18.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView21.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView30.setOnClickListener(mCallback15);
            this.mboundView32.setOnClickListener(mCallback23);
            this.mboundView34.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback3);
            // tvFri gets mCallback1, id 9, which calls switchSleepDaySelected(4), and 4 is the
            // slot tvFri reads in the sleep-day background and color lists; each day button
            // follows the same match.
            this.tvFri.setOnClickListener(mCallback1);
            this.tvMon.setOnClickListener(mCallback16);
            this.tvSat.setOnClickListener(mCallback5);
            this.tvScheduleFri.setOnClickListener(mCallback6);
            this.tvScheduleMon.setOnClickListener(mCallback4);
            this.tvScheduleSat.setOnClickListener(mCallback24);
            this.tvScheduleSun.setOnClickListener(mCallback21);
            this.tvScheduleThu.setOnClickListener(mCallback19);
            this.tvScheduleTue.setOnClickListener(mCallback7);
            this.tvScheduleWed.setOnClickListener(mCallback18);
            this.tvSun.setOnClickListener(mCallback9);
            this.tvThu.setOnClickListener(mCallback17);
            this.tvTue.setOnClickListener(mCallback8);
            this.tvWed.setOnClickListener(mCallback10);
        }
        // Written together so that when one picker holder shows, the other is hidden in the same
        // pass.
        if ((dirtyFlags & 0x610L) != 0) {
            this.llTimePickerEnd.setVisibility(timePickerEndVisibility);
            this.llTimePickerStart.setVisibility(timePickerStartVisibility);
        }
        // The date row, the repeat label and the weekly-day row change together, since all three
        // come from currentRepeatType.
        if ((dirtyFlags & 0x604L) != 0) {
            this.llScheduleDate.setVisibility(scheduleDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, repeatTypeText);
            this.mboundView22.setVisibility(weeklyDaysVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // content, so rebinding a name the user just typed into mboundView17 leaves the field
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelScheduleStateLiveScheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelScheduleStateLiveGetScheduleDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelScheduleStateLiveGetScheduleStartString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelScheduleStateLiveGetScheduleEndString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakeTime, viewModelScheduleStateLiveGetAwakeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedTime, viewModelScheduleStateLiveGetBedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, viewModelScheduleStateLiveGetSleepDuration);
        }
        // Sleep row backgrounds; a null drawable from a missing list clears the background.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, sleepFriBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, sleepMonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, sleepSatBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, sleepSunBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, sleepThuBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, sleepTueBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, sleepWedBackground);
        }
        // Schedule row backgrounds from daysBackgroundDrawables, the list the tvSchedule clicks
        // alter through switchDaySelected.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleFri, scheduleFriBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleMon, scheduleMonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleSat, scheduleSatBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleSun, scheduleSunBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleThu, scheduleThuBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleTue, scheduleTueBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScheduleWed, scheduleWedBackground);
        }
        // Sleep row label colors, from the list the tvMon–tvSun clicks alter through
        // switchSleepDaySelected.
        if ((dirtyFlags & 0x620L) != 0) {
            this.tvFri.setTextColor(sleepFriTextColor);
            this.tvMon.setTextColor(sleepMonTextColor);
            this.tvSat.setTextColor(sleepSatTextColor);
            this.tvSun.setTextColor(sleepSunTextColor);
            this.tvThu.setTextColor(sleepThuTextColor);
            this.tvTue.setTextColor(sleepTueTextColor);
            this.tvWed.setTextColor(sleepWedTextColor);
        }
        // Schedule row label colors from daysTextColors.
        if ((dirtyFlags & 0x680L) != 0) {
            this.tvScheduleFri.setTextColor(scheduleFriTextColor);
            this.tvScheduleMon.setTextColor(scheduleMonTextColor);
            this.tvScheduleSat.setTextColor(scheduleSatTextColor);
            this.tvScheduleSun.setTextColor(scheduleSunTextColor);
            this.tvScheduleThu.setTextColor(scheduleThuTextColor);
            this.tvScheduleTue.setTextColor(scheduleTueTextColor);
            this.tvScheduleWed.setTextColor(scheduleWedTextColor);
        }
    }
    // Listener Stub Implementations


    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Both variables are read once, so every branch sees one snapshot. A branch whose target is
    // null does nothing, so clicks arriving before setFragment or setViewModel are dropped.
    final   com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventScheduleFragment Fragment = mFragment;
    final   com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel ViewModel = mViewModel;

        // sourceId is the id given to each OnClickListener wrapper in the constructor; an id with
        // no case does nothing. Day buttons pass their column index 0–6, the same index their
        // background and color are read from.
        switch(sourceId) {
            case 17: {
                // tvScheduleWed click -> viewModel.switchDaySelected(2)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(2);
                }
                break;
            }
            // Toggle: tapping the start time text while its picker is open (value 1) closes all
            // pickers with 0; otherwise, including while the end picker is open, it switches to 1,
            // which the 0x610 blocks then display.
            case 22: {
                // mboundView30 click -> viewModel.setNumberPicker(visibleNumberPicker.value==1 ? 0 : 1)
                if (ViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = ViewModel.visibleNumberPicker;
                    if (viewModelVisibleNumberPicker != null) {
                        if (viewModelVisibleNumberPicker.getValue().intValue() == 1) {
                            ViewModel.setNumberPicker(0);
                        } else {
                            ViewModel.setNumberPicker(1);
                        }
                    }
                }
                break;
            }
            case 19: {
                // tvScheduleFri click -> viewModel.switchDaySelected(4)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(4);
                }
                break;
            }
            case 7: {
                // tvWed click -> viewModel.switchSleepDaySelected(2)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(2);
                }
                break;
            }
            // Same toggle for the end time: value 2 closes with 0, any other value opens the end
            // picker with 2 and so hides the start picker.
            case 23: {
                // mboundView32 click -> viewModel.setNumberPicker(visibleNumberPicker.value==2 ? 0 : 2)
                if (ViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = ViewModel.visibleNumberPicker;
                    if (viewModelVisibleNumberPicker != null) {
                        if (viewModelVisibleNumberPicker.getValue().intValue() == 2) {
                            ViewModel.setNumberPicker(0);
                        } else {
                            ViewModel.setNumberPicker(2);
                        }
                    }
                }
                break;
            }
            case 18: {
                // tvScheduleThu click -> viewModel.switchDaySelected(3)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(3);
                }
                break;
            }
            case 11: {
                // tvSun click -> viewModel.switchSleepDaySelected(6)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(6);
                }
                break;
            }
            case 6: {
                // tvTue click -> viewModel.switchSleepDaySelected(1)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(1);
                }
                break;
            }
            // Saving goes to the fragment rather than the view model, so it does nothing until
            // setFragment has supplied one.
            case 24: {
                // mboundView34 click -> fragment.saveSchedule()
                if (Fragment != null) {
                    Fragment.saveSchedule();
                }
                break;
            }
            case 8: {
                // tvThu click -> viewModel.switchSleepDaySelected(3)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(3);
                }
                break;
            }
            case 20: {
                // tvScheduleSat click -> viewModel.switchDaySelected(5)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(5);
                }
                break;
            }
            case 14: {
                // mboundView21 click -> fragment.showDatePicker()
                if (Fragment != null) {
                    Fragment.showDatePicker();
                }
                break;
            }
            case 1: {
                // llCancel click -> fragment.back()
                if (Fragment != null) {
                    Fragment.back();
                }
                break;
            }
            case 10: {
                // tvSat click -> viewModel.switchSleepDaySelected(5)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(5);
                }
                break;
            }
            // Flips between the two repeat types: 1 becomes 2, and any other value, including 2,
            // becomes 1; the 0x604 blocks then swap the date row and the weekly row.
            case 13: {
                // mboundView18 click -> viewModel.changeRepeatType(currentRepeatType.value==1 ? 2 : 1)
                if (ViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentRepeatType = ViewModel.currentRepeatType;
                    if (viewModelCurrentRepeatType != null) {
                        if (viewModelCurrentRepeatType.getValue().intValue() == 1) {
                            ViewModel.changeRepeatType(2);
                        } else {
                            ViewModel.changeRepeatType(1);
                        }
                    }
                }
                break;
            }
            case 5: {
                // tvMon click -> viewModel.switchSleepDaySelected(0)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(0);
                }
                break;
            }
            case 21: {
                // tvScheduleSun click -> viewModel.switchDaySelected(6)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(6);
                }
                break;
            }
            case 15: {
                // tvScheduleMon click -> viewModel.switchDaySelected(0)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(0);
                }
                break;
            }
            case 16: {
                // tvScheduleTue click -> viewModel.switchDaySelected(1)
                if (ViewModel != null) {
                    ViewModel.switchDaySelected(1);
                }
                break;
            }
            // The three type cards mboundView2, mboundView3 and mboundView4 pass 1, 2 and 3, the
            // values the 0x608 block compares to choose the selected card and the detail panel.
            case 2: {
                // mboundView2 click -> viewModel.changeScheduleType(1)
                if (ViewModel != null) {
                    ViewModel.changeScheduleType(1);
                }
                break;
            }
            case 3: {
                // mboundView3 click -> viewModel.changeScheduleType(2)
                if (ViewModel != null) {
                    ViewModel.changeScheduleType(2);
                }
                break;
            }
            case 4: {
                // mboundView4 click -> viewModel.changeScheduleType(3)
                if (ViewModel != null) {
                    ViewModel.changeScheduleType(3);
                }
                break;
            }
            case 9: {
                // tvFri click -> viewModel.switchSleepDaySelected(4)
                if (ViewModel != null) {
                    ViewModel.switchSleepDaySelected(4);
                }
                break;
            }
        }
    }
    /**
     * Serves only mCallback20, so sourceId is not checked; only the new text reaches the view
     * model, and the start, before and count arguments are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        final com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel ViewModel = mViewModel;
        // With no view model the edit is dropped, and the EditText keeps what the user typed.
        if (ViewModel != null) {
            ViewModel.onNameChanged(callbackArg_0);
        }
    }
}
