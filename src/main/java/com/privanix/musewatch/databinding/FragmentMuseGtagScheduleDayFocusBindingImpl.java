/*
 * Connects one screen's views to a view model and a host object in both directions. In one
 * direction, four LiveData fields of the view model are observed through registration slots 0 to
 * 3. Each change, or a new view model, sets a bit in mDirtyFlags and schedules executeBindings,
 * which snapshots the bits and updates only the affected views. Those views are a name field, two
 * time labels, seven day labels' backgrounds and text colors, and two picker containers'
 * visibility. In the other direction, each clickable view and the name field gets a callback
 * object carrying a numeric id. The two _internalCallback methods switch on that id to call the
 * view model (day selection, picker toggling, name edits) or the host object (back, submit), which
 * is read only at the moment of the click.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.generated.callback.OnTextChanged;

/**
 * Implements both callback listener interfaces so every callback object created in the constructor
 * can forward its event, tagged with its id, back into this instance.
 */
public class FragmentMuseGtagScheduleDayFocusBindingImpl extends FragmentMuseGtagScheduleDayFocusBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * The layout pulls in no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression: the six number pickers, placed in
     * slots 15 to 20 of the bindings array after the tagged views in slots 0 to 14, which is why
     * mapBindings is asked for 21 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The start-time pickers take slots 15 to 17 and the end-time pickers take slots 18 to 20;
        // the constructor reads those slots back in matching order.
        sViewsWithIds.put(R.id.np_start_hour, 15);
        sViewsWithIds.put(R.id.np_start_minute, 16);
        sViewsWithIds.put(R.id.np_start_am, 17);
        sViewsWithIds.put(R.id.np_end_hour, 18);
        sViewsWithIds.put(R.id.np_end_minute, 19);
        sViewsWithIds.put(R.id.np_end_am, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listener Objects
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Inflation entry point: looks up every view once, then hands the filled array to the private
     * constructor.
     */
    public FragmentMuseGtagScheduleDayFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 21 entries, indexed by
        // the slot numbers in the layout's tags and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagScheduleDayFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base class keeps, matching the localFieldIds
        // 0 to 3 used by updateLiveDataRegistration and onFieldChange; the remaining arguments are
        // array slots cast to their widget types in the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.NumberPicker) bindings[18]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[17]
            , (android.widget.NumberPicker) bindings[15]
            , (android.widget.NumberPicker) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags were only needed by mapBindings to locate views; clearing them leaves the tag free
        // for other use on each bound view.
        this.llTimePickerEnd.setTag(null);
        this.llTimePickerStart.setTag(null);
        // Views with no id are kept in private fields named by their slot number: 0 is the
        // scrolling root, 1, 10, 12 and 14 are clickable labels, 2 is the editable name field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFri.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnTextChanged(this, 2);
        // Each callback wraps this instance plus the id that _internalCallbackOnClick dispatches
        // on, so these ids must stay in step with the case labels there and with the views they
        // are attached to in executeBindings.
        mCallback5 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 10);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 8);
        // Runs last so every listener field is assigned before the first binding pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // 0x40 bit; that bit is part of every mask executeBindings tests (0x6f, 0x61,
                // 0x62, 0x64, 0x68, 0x40), so every read, view update and listener attach runs.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are set by invalidateAll, the two setters and the LiveData change handlers, and
            // stay set until executeBindings copies and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is chosen by numeric id rather than by name.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for ids this layout does not declare, so a caller can
        // tell whether the variable belonged here.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host object that receives back and submit clicks.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is not in 0x6f or in any apply mask, so a new host object changes no view;
            // click cases 1 and 12 read mFragment at click time instead.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable routes to this setter, so anything observing this
        // binding's properties learns of the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model that supplies every displayed value and receives day, picker and name
     * events.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside all four group masks (for example 0x20 & 0x61 = 0x20), so
            // swapping view models re-reads, re-registers and re-applies every LiveData field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes; returning true makes it
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 schedule state, 1
        // day backgrounds, 2 visible picker, 3 day text colors; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleNumberPicker((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the schedule state texts as stale.
     */
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> ViewModelScheduleStateLive, int fieldId) {
        // A LiveData registration reports a value change with fieldId 0; only that case sets the
        // bit and requests work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the seven day backgrounds as stale via bit 0x2.
     */
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the two picker-container visibilities as stale via bit 0x4.
     */
    private boolean onChangeViewModelVisibleNumberPicker(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibleNumberPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the seven day text colors as stale via bit 0x8.
     */
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the groups whose bits are set, then applies only those groups to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a change that lands
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false, so a null view model, null LiveData or null
        // value ends up writing null text, null backgrounds, color 0 and GONE rather than leaving
        // old content on screen.
        java.lang.String viewModelScheduleEndString = null;
        java.lang.String viewModelScheduleName = null;
        java.lang.String viewModelScheduleStartString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> viewModelScheduleStateLive = null;
        com.privanix.musewatch.models.gtag.GtagScheduleState viewModelScheduleStateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet2 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet3 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet4 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGet6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = null;
        java.lang.Integer viewModelVisibleNumberPickerValue = null;
        boolean viewModelVisibleNumberPickerJavaLangIntegerInt1 = false;
        boolean viewModelVisibleNumberPickerJavaLangIntegerInt2 = false;
        int viewModelVisibleNumberPickerViewVISIBLEViewGONE = 0;
        int viewModelVisibleNumberPickerViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet0 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet1 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet2 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet3 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet4 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet5 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGet6 = null;
        int viewModelDaysTextColorsGetValueGet0Int = 0;
        int viewModelDaysTextColorsGetValueGet1Int = 0;
        int viewModelDaysTextColorsGetValueGet2Int = 0;
        int viewModelDaysTextColorsGetValueGet3Int = 0;
        int viewModelDaysTextColorsGetValueGet4Int = 0;
        int viewModelDaysTextColorsGetValueGet5Int = 0;
        int viewModelDaysTextColorsGetValueGet6Int = 0;
        // Local copies keep this whole pass consistent even if a setter swaps the field during it.
        com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;

        // 0x6f covers bits 0 to 3 plus 0x20 and 0x40, so a pass caused only by the host object bit
        // 0x10 skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the schedule-state bit, the view-model bit and the full-rebind bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleStateLive
                        viewModelScheduleStateLive = viewModel.scheduleStateLive;
                    }
                    // Runs even when the LiveData is null, so the slot is moved off any previously
                    // observed LiveData; skipping it would leave later changes unseen by
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelScheduleStateLive);


                    if (viewModelScheduleStateLive != null) {
                        // read viewModel.scheduleStateLive.getValue()
                        viewModelScheduleStateLiveGetValue = viewModelScheduleStateLive.getValue();
                    }


                    // A null state object leaves all three strings null, which clears the name
                    // field and both time labels.
                    if (viewModelScheduleStateLiveGetValue != null) {
                        // read viewModel.scheduleStateLive.getValue().getScheduleStartString()
                        viewModelScheduleStartString = viewModelScheduleStateLiveGetValue.getScheduleStartString();
                        // read viewModel.scheduleStateLive.getValue().scheduleName
                        viewModelScheduleName = viewModelScheduleStateLiveGetValue.scheduleName;
                        // read viewModel.scheduleStateLive.getValue().getScheduleEndString()
                        viewModelScheduleEndString = viewModelScheduleStateLiveGetValue.getScheduleEndString();
                    }
            }
            // 0x62 is the backgrounds bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                    }


                    // The list is indexed 0 to 6 with no size check, so it must hold at least
                    // seven entries or get throws IndexOutOfBoundsException; the apply block maps
                    // index 0 to tvMon through 6 to tvSun.
                    if (viewModelDaysBackgroundDrawablesGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue().get(0)
                        viewModelDaysBackgroundDrawablesGetValueGet0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                        // read viewModel.daysBackgroundDrawables.getValue().get(1)
                        viewModelDaysBackgroundDrawablesGetValueGet1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue().get(3)
                        viewModelDaysBackgroundDrawablesGetValueGet3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue().get(2)
                        viewModelDaysBackgroundDrawablesGetValueGet2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue().get(5)
                        viewModelDaysBackgroundDrawablesGetValueGet5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue().get(6)
                        viewModelDaysBackgroundDrawablesGetValueGet6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue().get(4)
                        viewModelDaysBackgroundDrawablesGetValueGet4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                    }
            }
            // 0x64 is the visible-picker bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleNumberPicker
                        viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelVisibleNumberPicker);


                    // safeUnbox below turns a null value into 0, so a missing value compares
                    // unequal to both 1 and 2 and hides both containers.
                    if (viewModelVisibleNumberPicker != null) {
                        // read viewModel.visibleNumberPicker.getValue()
                        viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();
                    }


                    // read viewModel.visibleNumberPicker.getValue().intValue() == 1
                    viewModelVisibleNumberPickerJavaLangIntegerInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerValue)) == (1);
                    // read viewModel.visibleNumberPicker.getValue().intValue() == 2
                    viewModelVisibleNumberPickerJavaLangIntegerInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerValue)) == (2);
                // Bits 9 and 10 record, in the local copy only, which outcome the start-picker
                // comparison had.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelVisibleNumberPickerJavaLangIntegerInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bits 7 and 8 do the same for the end-picker comparison.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelVisibleNumberPickerJavaLangIntegerInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.visibleNumberPicker.getValue().intValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelVisibleNumberPickerViewVISIBLEViewGONE = ((viewModelVisibleNumberPickerJavaLangIntegerInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.visibleNumberPicker.getValue().intValue() == 2 ? View.VISIBLE : View.GONE
                    viewModelVisibleNumberPickerViewVISIBLEViewGONE1 = ((viewModelVisibleNumberPickerJavaLangIntegerInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is the text-color bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }


                    // Same seven-entry requirement as the backgrounds; null entries, or a null
                    // list, reach setTextColor as 0 through safeUnbox.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue().get(0)
                        viewModelDaysTextColorsGetValueGet0 = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue().get(5)
                        viewModelDaysTextColorsGetValueGet5 = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue().get(6)
                        viewModelDaysTextColorsGetValueGet6 = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue().get(4)
                        viewModelDaysTextColorsGetValueGet4 = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue().get(3)
                        viewModelDaysTextColorsGetValueGet3 = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue().get(2)
                        viewModelDaysTextColorsGetValueGet2 = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue().get(1)
                        viewModelDaysTextColorsGetValueGet1 = viewModelDaysTextColorsGetValue.get(1);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(0))
                    viewModelDaysTextColorsGetValueGet0Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(5))
                    viewModelDaysTextColorsGetValueGet5Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet5);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(6))
                    viewModelDaysTextColorsGetValueGet6Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet6);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(4))
                    viewModelDaysTextColorsGetValueGet4Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(3))
                    viewModelDaysTextColorsGetValueGet3Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(2))
                    viewModelDaysTextColorsGetValueGet2Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysTextColors.getValue().get(1))
                    viewModelDaysTextColorsGetValueGet1Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGet1);
            }
        }

        // At most one container is shown: value 1 shows the start container, value 2 shows the end
        // container, and any other value, such as 0, hides both.
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: a value of 2 gives the end container VISIBLE and the start container GONE.
            this.llTimePickerEnd.setVisibility(viewModelVisibleNumberPickerViewVISIBLEViewGONE1);
            this.llTimePickerStart.setVisibility(viewModelVisibleNumberPickerViewVISIBLEViewGONE);
        }
        // Listener objects are final and never change, so they are attached only on a full rebind
        // (0x40); a new view model alone does not re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            // Id map: 1 back on view 1, 10 start label, 11 end label, 12 submit on view 14, 3 to 9
            // the day labels Monday through Sunday, and 2 the name field's text watcher.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
            // Supplies only the on-change hook; the before, after and inverse-binding slots are
            // null, so edits reach the view model solely through callback id 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvFri.setOnClickListener(mCallback7);
            this.tvMon.setOnClickListener(mCallback3);
            this.tvSat.setOnClickListener(mCallback8);
            this.tvSun.setOnClickListener(mCallback9);
            this.tvThu.setOnClickListener(mCallback6);
            this.tvTue.setOnClickListener(mCallback4);
            this.tvWed.setOnClickListener(mCallback5);
        }
        // Text outputs are refreshed only when the state, the view model or a full rebind is
        // pending.
        if ((dirtyFlags & 0x61L) != 0) {

            // View 10 shows the start time, view 12 the end time, and view 2 holds the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelScheduleStartString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelScheduleEndString);
            // The adapter leaves the field alone when the text already matches; when it differs,
            // writing it fires the text watcher, so onNameChanged can receive a value that came
            // from the state itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScheduleName);
        }
        // Each day label takes the drawable at its weekday index, Monday 0 through Sunday 6.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesGetValueGet4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesGetValueGet0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesGetValueGet5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesGetValueGet6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesGetValueGet3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesGetValueGet1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesGetValueGet2);
        }
        // Colors follow the same Monday 0 through Sunday 6 indexing as the backgrounds.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvFri.setTextColor(viewModelDaysTextColorsGetValueGet4Int);
            this.tvMon.setTextColor(viewModelDaysTextColorsGetValueGet0Int);
            this.tvSat.setTextColor(viewModelDaysTextColorsGetValueGet5Int);
            this.tvSun.setTextColor(viewModelDaysTextColorsGetValueGet6Int);
            this.tvThu.setTextColor(viewModelDaysTextColorsGetValueGet3Int);
            this.tvTue.setTextColor(viewModelDaysTextColorsGetValueGet1Int);
            this.tvWed.setTextColor(viewModelDaysTextColorsGetValueGet2Int);
        }
    }
    /**
     * Single dispatch point for every click callback created in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an unmatched id does
        // nothing.
        switch(sourceId) {
            // Wednesday label, weekday index 2.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(2);
                }
                break;
            }
            // Submit label on view 14, forwarded to the host object.
            case 12: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no host object set, the click does nothing.
                if (fragmentJavaLangObjectNull) {




                    fragment.submit();
                }
                break;
            }
            // Sunday label, weekday index 6.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(6);
                }
                break;
            }
            // Thursday label, weekday index 3.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(3);
                }
                break;
            }
            // Start-time label: toggles the start picker, using the same value 1 that
            // executeBindings maps to the start container.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.visibleNumberPicker
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    // read viewModel.visibleNumberPicker != null
                    boolean viewModelVisibleNumberPickerJavaLangObjectNull2 = false;

                    viewModelVisibleNumberPickerJavaLangObjectNull2 = (viewModelVisibleNumberPicker) != (null);
                    // A null LiveData leaves the picker state untouched.
                    if (viewModelVisibleNumberPickerJavaLangObjectNull2) {


                        // read viewModel.visibleNumberPicker.getValue()
                        java.lang.Integer viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();
                        // read viewModel.visibleNumberPicker.getValue().intValue() == 1
                        boolean viewModelVisibleNumberPickerJavaLangIntegerInt1 = (viewModelVisibleNumberPickerValue) == (1);
                        // read viewModel.visibleNumberPicker.getValue().intValue() == 1 ? 0 : 1
                        int viewModelVisibleNumberPicker1 = ((viewModelVisibleNumberPickerJavaLangIntegerInt1) ? (0) : (1));



                        // Example: current value 1 gives 0 and hides the start container; current
                        // value 0 or 2 gives 1, which shows the start container and hides the end
                        // one on the next pass.
                        viewModel.setNumberPicker(viewModelVisibleNumberPicker1);
                    }
                }
                break;
            }
            // Monday label, weekday index 0.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(0);
                }
                break;
            }
            // Friday label, weekday index 4.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(4);
                }
                break;
            }
            // Tuesday label, weekday index 1.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(1);
                }
                break;
            }
            // Back label on view 1, forwarded to the host object.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            // End-time label: the mirror of case 10, using the value 2 that executeBindings maps
            // to the end container.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.visibleNumberPicker
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = null;
                // viewModel.visibleNumberPicker != null
                boolean viewModelVisibleNumberPickerJavaLangObjectNull = false;
                // viewModel.visibleNumberPicker.getValue()
                java.lang.Integer viewModelVisibleNumberPickerValue = null;
                // viewModel.visibleNumberPicker.getValue().intValue() == 2
                boolean viewModelVisibleNumberPickerJavaLangIntegerInt2 = false;
                // viewModel.visibleNumberPicker.getValue().intValue() == 2 ? 0 : 2
                int viewModelVisibleNumberPicker2 = 0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.visibleNumberPicker
                    viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                    // read viewModel.visibleNumberPicker != null
                    viewModelVisibleNumberPickerJavaLangObjectNull = (viewModelVisibleNumberPicker) != (null);
                    // A null LiveData leaves the picker state untouched.
                    if (viewModelVisibleNumberPickerJavaLangObjectNull) {


                        // read viewModel.visibleNumberPicker.getValue()
                        viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();
                        // read viewModel.visibleNumberPicker.getValue().intValue() == 2
                        viewModelVisibleNumberPickerJavaLangIntegerInt2 = (viewModelVisibleNumberPickerValue) == (2);
                        // read viewModel.visibleNumberPicker.getValue().intValue() == 2 ? 0 : 2
                        viewModelVisibleNumberPicker2 = ((viewModelVisibleNumberPickerJavaLangIntegerInt2) ? (0) : (2));

                        // Example: current value 2 gives 0 and hides the end container; current
                        // value 0 or 1 gives 2, which swaps straight to the end container.
                        viewModel.setNumberPicker(viewModelVisibleNumberPicker2);
                    }
                }
                break;
            }
            // Saturday label, weekday index 5.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchDaySelected(5);
                }
                break;
            }
        }
    }
    /**
     * Only one text callback exists (id 2 on the name field), so sourceId is not checked here.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes only the field's full new text; the start, before and count arguments are not
            // used.
            viewModel.onNameChanged(callbackArg_0);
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
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.visibleNumberPicker.getValue().intValue() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visibleNumberPicker.getValue().intValue() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visibleNumberPicker.getValue().intValue() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.visibleNumberPicker.getValue().intValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
