/*
 * Connects a scrollable day-schedule screen to a fragment and a schedule view model. It reads
 * schedule text, per-day background drawables, per-day text colors and which of two time-picker
 * rows is open from four LiveData fields of the view model, and sends clicks and name edits back
 * to the view model or the fragment. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and rewrites only the views whose inputs changed. Listeners are attached once, on bit 0x40, and
 * each carries a source id that the two callback methods switch on.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements both listener interfaces so that this one object receives every click and text-change
 * event. Each event arrives keyed by the small integer source id given to its listener in the
 * private constructor.
 */
public class FragmentMuseGtagScheduleDayActivityBindingImpl extends FragmentMuseGtagScheduleDayActivityBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener, com.privanix.musewatch.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that mapBindings finds by id rather
     * than by binding tag. Here these are the six number pickers, in slots 15 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot put here must agree with the index that the private constructor casts to
        // NumberPicker. A mismatch would hand the base class the wrong view for that picker field.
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
    /**
     * Views without an id field are held under their bindings-array slot number. mboundView1 gets
     * the back click. mboundView10 and mboundView12 show the start and end strings and toggle the
     * picker rows. mboundView14 gets the submit click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows scheduleName and reports each edit to viewModel.onNameChanged through mCallback901.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback908;
    /**
     * Every listener is created once in the constructor and attached in executeBindings. The
     * number in a field's name is not its source id; mCallback900, for example, carries id 1.
     */
    private final android.view.View.OnClickListener mCallback900;
    private final android.view.View.OnClickListener mCallback904;
    private final android.view.View.OnClickListener mCallback909;
    /**
     * The only text-change listener. It carries id 2, which no case in the click dispatcher
     * handles.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback901;
    private final android.view.View.OnClickListener mCallback905;
    private final android.view.View.OnClickListener mCallback910;
    private final android.view.View.OnClickListener mCallback902;
    private final android.view.View.OnClickListener mCallback906;
    private final android.view.View.OnClickListener mCallback903;
    private final android.view.View.OnClickListener mCallback911;
    private final android.view.View.OnClickListener mCallback907;

    /**
     * mapBindings walks the root view hierarchy and fills a 21-slot array. Tagged views land in
     * their tag's slot and the six pickers land in the slots listed in sViewsWithIds. The array is
     * then handed to the private constructor, which casts each slot to its view type.
     */
    public FragmentMuseGtagScheduleDayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observed local fields. It matches LiveData
     * slots 0 to 3, which are registered in executeBindings and dispatched in onFieldChange.
     */
    private FragmentMuseGtagScheduleDayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that marked each bound view for mapBindings, so these views end up with
        // no tag.
        this.llTimePickerEnd.setTag(null);
        this.llTimePickerStart.setTag(null);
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
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback908 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback900 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback904 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback909 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback901 = new com.privanix.musewatch.generated.callback.OnTextChanged(this, 2);
        mCallback905 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback910 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback902 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback906 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback903 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback911 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback907 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        // Runs last so that every view and listener field is assigned before the first binding
        // pass reads them. The 0x40 bit it sets is what makes that pass attach the listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Because 0x40 is part of every mask tested in
     * executeBindings, the next pass still refreshes every view. For example, pending 0x3 becomes
     * 0x40, and 0x40 & 0x61 is nonzero, so the schedule text is rebound too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules a binding pass instead of running executeBindings here, so several changes
        // made in a row are handled by one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings. It reads the flags under
     * the same lock that the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 28 goes to setFragment and 65 goes to setViewModel. Any other id
     * leaves all state alone and returns false. A value of the wrong type for a known id makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayActivityFragment) variable);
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
     * Stores the fragment and sets bit 0x10. No mask tested in executeBindings contains 0x10, so
     * no view is rewritten for this change. The fragment is only read when back or submit is
     * clicked.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayActivityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set under the lock because executeBindings may be copying and clearing
            // mDirtyFlags on another thread.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change callbacks registered on this binding that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x20, which is part of all four masks (0x61, 0x62, 0x64
     * and 0x68). The next pass therefore moves all four observers to the new view model's LiveData
     * and rewrites every data-driven view. A null view model makes that pass drop the observers
     * and write default values.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot that executeBindings passed
     * to updateLiveDataRegistration: 0 is scheduleStateLive, 1 the drawables, 2
     * visibleNumberPicker and 3 the text colors. A true result tells the base class to request a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Only fieldId 0, the whole-value change that LiveData reports, sets bit 0x1 and returns true.
     * Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelScheduleStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> ViewModelScheduleStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above; this one sets bit 0x2, which only the drawable mask 0x62
     * contains.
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
     * Same rule as above; this one sets bit 0x4, which only the picker-visibility mask 0x64
     * contains.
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
     * Same rule as above; this one sets bit 0x8, which only the text-color mask 0x68 contains.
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
     * Runs in two phases. First, each LiveData group whose mask meets the copied flags is
     * re-registered and read. Then the views of each group whose mask matched are written. A group
     * whose mask misses leaves its locals at their defaults, but its view writes are skipped as
     * well, because they test the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that lands during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayActivityFragment fragment = mFragment;
        java.lang.String viewModelScheduleStateLiveScheduleStartString = null;
        java.lang.String viewModelScheduleStateLiveScheduleEndString = null;
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelScheduleStateLiveScheduleName = null;
        com.privanix.musewatch.models.gtag.GtagScheduleState viewModelScheduleStateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GtagScheduleState> viewModelScheduleStateLive = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex2 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex3 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex4 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex5 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGetValueGetIndex6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker = null;
        java.lang.Integer viewModelVisibleNumberPickerGetValue = null;
        boolean viewModelVisibleNumberPickerGetValueEquals1Boolean = false;
        boolean viewModelVisibleNumberPickerGetValueEquals2Boolean = false;
        int viewModelVisibleNumberPickerGetValueEquals1ViewVISIBLEViewGONE = 0;
        int viewModelVisibleNumberPickerGetValueEquals2ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex0 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex1 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex2 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex3 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex4 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex5 = null;
        java.lang.Integer viewModelDaysTextColorsGetValueGetIndex6 = null;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex0 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex1 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex2 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex3 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex4 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex5 = 0;
        int safeUnboxViewModelDaysTextColorsGetValueGetIndex6 = 0;

        // 0x61 combines 0x40 (full invalidation), 0x20 (new view model) and 0x1 (scheduleStateLive
        // emitted). Any one of these reloads the start, end and name strings.
        if ((dirtyFlags & 0x61L) != 0) {



                // With no view model, the LiveData local stays null. Registering null at slot 0
                // then stops observing any earlier LiveData, and the three strings stay null.
                if (viewModel != null) {
                    // read viewModel.scheduleStateLive
                    viewModelScheduleStateLive = viewModel.scheduleStateLive;
                }
                // Registration runs on every pass of this group, even with a null value, so the
                // observer always follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelScheduleStateLive);


                if (viewModelScheduleStateLive != null) {
                    // read viewModel.scheduleStateLive.getValue()
                    viewModelScheduleStateLiveGetValue = viewModelScheduleStateLive.getValue();
                }


                // A null current state leaves all three strings null, and the start, end and name
                // views are then given null text.
                if (viewModelScheduleStateLiveGetValue != null) {
                    // read viewModel.scheduleStateLive.getValue().getScheduleStartString()
                    viewModelScheduleStateLiveScheduleStartString = viewModelScheduleStateLiveGetValue.getScheduleStartString();
                    // read viewModel.scheduleStateLive.getValue().scheduleName
                    viewModelScheduleStateLiveScheduleName = viewModelScheduleStateLiveGetValue.scheduleName;
                    // read viewModel.scheduleStateLive.getValue().getScheduleEndString()
                    viewModelScheduleStateLiveScheduleEndString = viewModelScheduleStateLiveGetValue.getScheduleEndString();
                }
        }
        // 0x62 is full invalidation, a new view model, or a drawable-list emission.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.daysBackgroundDrawables
                    viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                }
                // Slot 1 must match the case that onFieldChange routes to the drawable handler.
                updateLiveDataRegistration(1, viewModelDaysBackgroundDrawables);


                if (viewModelDaysBackgroundDrawables != null) {
                    // read viewModel.daysBackgroundDrawables.getValue()
                    viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                }


                // The list must hold at least seven drawables, or get throws
                // IndexOutOfBoundsException. Index 0 goes to tvMon and index 6 to tvSun, as the
                // setBackground calls below show. The order of these get calls does not matter.
                if (viewModelDaysBackgroundDrawablesGetValue != null) {
                    // read viewModel.daysBackgroundDrawables.getValue().get(0)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                    // read viewModel.daysBackgroundDrawables.getValue().get(1)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                    // read viewModel.daysBackgroundDrawables.getValue().get(3)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                    // read viewModel.daysBackgroundDrawables.getValue().get(2)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                    // read viewModel.daysBackgroundDrawables.getValue().get(5)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                    // read viewModel.daysBackgroundDrawables.getValue().get(6)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                    // read viewModel.daysBackgroundDrawables.getValue().get(4)
                    viewModelDaysBackgroundDrawablesGetValueGetIndex4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                }
        }
        // 0x64 is full invalidation, a new view model, or a visibleNumberPicker emission.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleNumberPicker
                    viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                }
                // Slot 2 here matches the onFieldChange case that sets bit 0x4.
                updateLiveDataRegistration(2, viewModelVisibleNumberPicker);


                // A missing view model, LiveData or value leaves the Integer null. safeUnbox turns
                // null into 0, so both comparisons below are false and both picker rows are
                // hidden.
                if (viewModelVisibleNumberPicker != null) {
                    // read viewModel.visibleNumberPicker.getValue()
                    viewModelVisibleNumberPickerGetValue = viewModelVisibleNumberPicker.getValue();
                }


                // read viewModel.visibleNumberPicker.getValue() == 1
                viewModelVisibleNumberPickerGetValueEquals1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerGetValue) == 1;
                // read viewModel.visibleNumberPicker.getValue() == 2
                viewModelVisibleNumberPickerGetValueEquals2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerGetValue) == 2;
            // Records which branch each comparison took as extra bits in the local copy of the
            // flags only; mDirtyFlags is not touched. For a value of 1 the copy gains 0x400 and
            // 0x80.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelVisibleNumberPickerGetValueEquals1Boolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelVisibleNumberPickerGetValueEquals2Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.visibleNumberPicker.getValue() == 1 ? View.VISIBLE : View.GONE
                viewModelVisibleNumberPickerGetValueEquals1ViewVISIBLEViewGONE = viewModelVisibleNumberPickerGetValueEquals1Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.visibleNumberPicker.getValue() == 2 ? View.VISIBLE : View.GONE
                viewModelVisibleNumberPickerGetValueEquals2ViewVISIBLEViewGONE = viewModelVisibleNumberPickerGetValueEquals2Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x68 is full invalidation, a new view model, or a text-color emission.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.daysTextColors
                    viewModelDaysTextColors = viewModel.daysTextColors;
                }
                // Slot 3 matches the onFieldChange case that sets bit 0x8.
                updateLiveDataRegistration(3, viewModelDaysTextColors);


                if (viewModelDaysTextColors != null) {
                    // read viewModel.daysTextColors.getValue()
                    viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                }


                // Same seven-entry rule as the drawables: index 0 is tvMon and index 6 is tvSun. A
                // shorter list makes get throw IndexOutOfBoundsException.
                if (viewModelDaysTextColorsGetValue != null) {
                    // read viewModel.daysTextColors.getValue().get(0)
                    viewModelDaysTextColorsGetValueGetIndex0 = viewModelDaysTextColorsGetValue.get(0);
                    // read viewModel.daysTextColors.getValue().get(5)
                    viewModelDaysTextColorsGetValueGetIndex5 = viewModelDaysTextColorsGetValue.get(5);
                    // read viewModel.daysTextColors.getValue().get(6)
                    viewModelDaysTextColorsGetValueGetIndex6 = viewModelDaysTextColorsGetValue.get(6);
                    // read viewModel.daysTextColors.getValue().get(4)
                    viewModelDaysTextColorsGetValueGetIndex4 = viewModelDaysTextColorsGetValue.get(4);
                    // read viewModel.daysTextColors.getValue().get(3)
                    viewModelDaysTextColorsGetValueGetIndex3 = viewModelDaysTextColorsGetValue.get(3);
                    // read viewModel.daysTextColors.getValue().get(2)
                    viewModelDaysTextColorsGetValueGetIndex2 = viewModelDaysTextColorsGetValue.get(2);
                    // read viewModel.daysTextColors.getValue().get(1)
                    viewModelDaysTextColorsGetValueGetIndex1 = viewModelDaysTextColorsGetValue.get(1);
                }


                // safeUnbox maps a null entry, or a missing list, to 0. As an ARGB color, 0 is
                // fully transparent, so the day labels then draw with transparent text.
                safeUnboxViewModelDaysTextColorsGetValueGetIndex0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex0);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex5);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex6);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex4);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex3);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex2);
                safeUnboxViewModelDaysTextColorsGetValueGetIndex1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGetValueGetIndex1);
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // A value of 1 shows llTimePickerStart and hides llTimePickerEnd, and 2 does the
            // reverse. 0, null or any other value hides both, so at most one row is visible. For
            // example, value 2 sets start to GONE and end to VISIBLE.
            this.llTimePickerEnd.setVisibility(viewModelVisibleNumberPickerGetValueEquals2ViewVISIBLEViewGONE);
            this.llTimePickerStart.setVisibility(viewModelVisibleNumberPickerGetValueEquals1ViewVISIBLEViewGONE);
        }
        // Listeners depend only on bit 0x40, so they are attached after invalidateAll and not
        // again when the view model or fragment changes. The handlers instead read the current
        // mFragment and mViewModel when each event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback900);
            this.mboundView10.setOnClickListener(mCallback909);
            this.mboundView12.setOnClickListener(mCallback910);
            this.mboundView14.setOnClickListener(mCallback911);
            // Only the on-text-changed hook is set; the before and after hooks and the
            // inverse-binding listener are null. Edits therefore reach the view model only through
            // onNameChanged, not through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback901, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvFri.setOnClickListener(mCallback906);
            this.tvMon.setOnClickListener(mCallback902);
            this.tvSat.setOnClickListener(mCallback907);
            this.tvSun.setOnClickListener(mCallback908);
            this.tvThu.setOnClickListener(mCallback905);
            this.tvTue.setOnClickListener(mCallback903);
            this.tvWed.setOnClickListener(mCallback904);
        }
        // All seven backgrounds are rewritten together, even when only one list entry changed. A
        // missing list sets each background to null.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFri, viewModelDaysBackgroundDrawablesGetValueGetIndex4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMon, viewModelDaysBackgroundDrawablesGetValueGetIndex0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSat, viewModelDaysBackgroundDrawablesGetValueGetIndex5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSun, viewModelDaysBackgroundDrawablesGetValueGetIndex6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThu, viewModelDaysBackgroundDrawablesGetValueGetIndex3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTue, viewModelDaysBackgroundDrawablesGetValueGetIndex1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWed, viewModelDaysBackgroundDrawablesGetValueGetIndex2);
        }
        // All seven colors are rewritten together from the unboxed values computed above. Index 4
        // feeds tvFri and index 0 feeds tvMon.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvFri.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex4);
            this.tvMon.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex0);
            this.tvSat.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex5);
            this.tvSun.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex6);
            this.tvThu.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex3);
            this.tvTue.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex1);
            this.tvWed.setTextColor(safeUnboxViewModelDaysTextColorsGetValueGetIndex2);
        }
        // Writing the name into mboundView2 can fire the text watcher attached above. When the
        // adapter does replace the text, the same name is passed back to viewModel.onNameChanged.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelScheduleStateLiveScheduleStartString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelScheduleStateLiveScheduleEndString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScheduleStateLiveScheduleName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayActivityFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull2 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
        // viewModel.visibleNumberPicker.getValue() == 1
        boolean viewModelVisibleNumberPickerGetValueEquals1Boolean = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel2 = mViewModel;
        // viewModel.visibleNumberPicker.getValue() == 2
        boolean viewModelVisibleNumberPickerGetValueEquals2Boolean = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel3 = mViewModel;
        // viewModel.visibleNumberPicker
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker3 = null;
        // viewModel.visibleNumberPicker
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleNumberPicker4 = null;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel4 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel6 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull8 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel7 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull9 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel8 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull11 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel9 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull12 = false;
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel10 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull13 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull14 = false;



        // Dispatches on the source id fixed in the constructor. Ids 3 to 9 call switchDaySelected
        // with 0 to 6, 1 calls fragment.back() and 12 calls fragment.submit(). Ids 10 and 11
        // toggle the picker rows, and id 2, the text listener, has no case. Each case checks its
        // own local copy for null, so a click before the view model or fragment is set does
        // nothing.
        switch(sourceId) {
            // Id 7 belongs to tvFri. Index 4 is Friday's slot in both the drawable and the
            // text-color lists.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            // Id 4 belongs to tvTue, which uses index 1 in the day lists.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel2) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull8) {




                    viewModel2.switchDaySelected(1);
                }
                break;
            }
            // Id 10 comes from mboundView10. It calls setNumberPicker(0) when the current value is
            // 1 and setNumberPicker(1) otherwise. In executeBindings, those values mean hiding
            // both rows and showing llTimePickerStart.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull12 = (viewModel3) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull12) {



                    // read viewModel.visibleNumberPicker
                    viewModelVisibleNumberPicker4 = viewModel3.visibleNumberPicker;

                    if (viewModelVisibleNumberPicker4 != null) {
                        // read viewModel.visibleNumberPicker.getValue() == 1
                        viewModelVisibleNumberPickerGetValueEquals1Boolean = viewModelVisibleNumberPicker4.getValue().intValue() == 1;
                        // if (viewModel.visibleNumberPicker.getValue() == 1) {    viewModel.setNumberPicker(0);} else {    viewModel.setNumberPicker(1);}
                        if (viewModelVisibleNumberPickerGetValueEquals1Boolean) {
                            viewModel3.setNumberPicker(0);
                        } else {
                            viewModel3.setNumberPicker(1);
                        }
                    }
                }
                break;
            }
            // Id 3 belongs to tvMon, which uses index 0 in the day lists.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel4) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull7) {




                    viewModel4.switchDaySelected(0);
                }
                break;
            }
            // Id 6 belongs to tvThu, which uses index 3 in the day lists.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull14 = (viewModel6) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull14) {




                    viewModel6.switchDaySelected(3);
                }
                break;
            }
            // Id 5 belongs to tvWed, which uses index 2 in the day lists.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull11 = (viewModel7) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull11) {




                    viewModel7.switchDaySelected(2);
                }
                break;
            }
            // Id 1 comes from mboundView1 and goes to the fragment, not the view model.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            // Id 11 comes from mboundView12 and mirrors id 10 for the end row. It passes 0 when
            // the current value is 2 and 2 otherwise. In executeBindings, 2 shows llTimePickerEnd
            // and hides the start row.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel8) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull6) {



                    // read viewModel.visibleNumberPicker
                    viewModelVisibleNumberPicker3 = viewModel8.visibleNumberPicker;

                    if (viewModelVisibleNumberPicker3 != null) {
                        // read viewModel.visibleNumberPicker.getValue() == 2
                        viewModelVisibleNumberPickerGetValueEquals2Boolean = viewModelVisibleNumberPicker3.getValue().intValue() == 2;
                        // if (viewModel.visibleNumberPicker.getValue() == 2) {    viewModel.setNumberPicker(0);} else {    viewModel.setNumberPicker(2);}
                        if (viewModelVisibleNumberPickerGetValueEquals2Boolean) {
                            viewModel8.setNumberPicker(0);
                        } else {
                            viewModel8.setNumberPicker(2);
                        }
                    }
                }
                break;
            }
            // Id 12 comes from mboundView14 and calls fragment.submit().
            case 12: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull2) {




                    fragment.submit();
                }
                break;
            }
            // Id 8 belongs to tvSat, which uses index 5 in the day lists.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull9 = (viewModel9) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull9) {




                    viewModel9.switchDaySelected(5);
                }
                break;
            }
            // Id 9 belongs to tvSun, which uses index 6 in the day lists.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull13 = (viewModel10) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull13) {




                    viewModel10.switchDaySelected(6);
                }
                break;
            }
        }
    }
    /**
     * Handles the single text source, id 2 on mboundView2, without checking sourceId. Only the new
     * text goes to onNameChanged; the start, before and count arguments are ignored. Nothing
     * happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel viewModel = mViewModel;
        // callbackArg_0
        java.lang.CharSequence callbackArg_09 = callbackArg_0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.onNameChanged(callbackArg_09);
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
        flag 7 (0x80L): viewModel.visibleNumberPicker.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visibleNumberPicker.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visibleNumberPicker.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.visibleNumberPicker.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
