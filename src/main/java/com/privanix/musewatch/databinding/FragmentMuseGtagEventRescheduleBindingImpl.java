/*
 * Keeps the reschedule screen's views in step with a schedule view model and sends taps back to
 * it. Bit flags in mDirtyFlags record what has changed: LiveData callbacks arriving through
 * onFieldChange, setViewModel and invalidateAll each set bits. executeBindings takes and clears
 * those bits, reads only the affected LiveData values, and pushes them to the two schedule labels,
 * the seven day backgrounds and text colors, and the two time-picker containers. Nine click
 * listeners all lead to _internalCallbackOnClick by a numeric source id: seven toggle a weekday by
 * index, and two open or close the start and end pickers. Each bind pass and each tap reads
 * mViewModel afresh, so the view model can be replaced at any time.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventRescheduleFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so that one callback method serves every clickable view. The
 * superclass holds the day labels, the six pickers, the two picker containers, mViewModel and
 * mFragment, since this class uses them without declaring them.
 */
public class FragmentMuseGtagEventRescheduleBindingImpl extends FragmentMuseGtagEventRescheduleBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts, so mapBindings receives null for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six number picker ids to binding slots 12 through 17. mapBindings places those
     * views by id, and the private constructor reads them back from exactly those slots, so the
     * slot numbers here and there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_start_hour, 12);
        sViewsWithIds.put(R.id.np_start_minute, 13);
        sViewsWithIds.put(R.id.np_start_am, 14);
        sViewsWithIds.put(R.id.np_end_hour, 15);
        sViewsWithIds.put(R.id.np_end_minute, 16);
        sViewsWithIds.put(R.id.np_end_am, 17);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 10. Shows the schedule end string and toggles the end picker when tapped.
     */
    @NonNull
    private final TextView tvScheduleEnd;
    /**
     * Slot 8. Shows the schedule start string and toggles the start picker when tapped.
     */
    @NonNull
    private final TextView tvScheduleStart;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallbackSun;
    /**
     * Each callback wraps this binding together with a source id. Ids 1 to 7 belong to the Monday
     * through Sunday labels, 8 to the start label and 9 to the end label, and
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallbackWed;
    @Nullable
    private final View.OnClickListener mCallbackStart;
    @Nullable
    private final View.OnClickListener mCallbackThu;
    @Nullable
    private final View.OnClickListener mCallbackEnd;
    @Nullable
    private final View.OnClickListener mCallbackMon;
    @Nullable
    private final View.OnClickListener mCallbackFri;
    @Nullable
    private final View.OnClickListener mCallbackSat;
    @Nullable
    private final View.OnClickListener mCallbackTue;
    // dirty bits: 0x1-0x8 view model LiveData fields, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an array of 18 slots, indexed 0 to 17, before the
     * private constructor casts them. The count must cover the highest slot used, 17 from
     * sViewsWithIds.
     */
    public FragmentMuseGtagEventRescheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagEventRescheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe. It matches local field
        // ids 0 to 3, which onFieldChange handles and updateLiveDataRegistration uses.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (NumberPicker) bindings[17]
            , (NumberPicker) bindings[15]
            , (NumberPicker) bindings[16]
            , (NumberPicker) bindings[14]
            , (NumberPicker) bindings[12]
            , (NumberPicker) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it. setRootTag
        // then links the root view to this binding.
        this.llTimePickerEnd.setTag(null);
        this.llTimePickerStart.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slots 0, 8 and 10 are kept in this class rather than passed to the superclass
        // constructor.
        this.tvScheduleEnd = (TextView) bindings[10];
        this.tvScheduleEnd.setTag(null);
        this.tvScheduleStart = (TextView) bindings[8];
        this.tvScheduleStart.setTag(null);
        this.tvScheduleFri.setTag(null);
        this.tvScheduleMon.setTag(null);
        this.tvScheduleSat.setTag(null);
        this.tvScheduleSun.setTag(null);
        this.tvScheduleThu.setTag(null);
        this.tvScheduleTue.setTag(null);
        this.tvScheduleWed.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSun = new OnClickListener(this, 7);
        // The listeners are built once here but only attached in executeBindings, so their source
        // ids must stay in step with the cases of _internalCallbackOnClick.
        mCallbackWed = new OnClickListener(this, 3);
        mCallbackStart = new OnClickListener(this, 8);
        mCallbackThu = new OnClickListener(this, 4);
        mCallbackEnd = new OnClickListener(this, 9);
        mCallbackMon = new OnClickListener(this, 1);
        mCallbackFri = new OnClickListener(this, 5);
        mCallbackSat = new OnClickListener(this, 6);
        mCallbackTue = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets texts, colors, backgrounds and visibility
        // and also attaches every listener.
        invalidateAll();
    }

    /**
     * Sets only 0x40 and replaces any pending bits. Every section mask in executeBindings includes
     * 0x40, so a single pass redoes all the work, including listener attachment, which only 0x40
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a LiveData change, a new view model or invalidateAll is
     * still waiting for executeBindings to clear it.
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
     * Variable id 28 goes to setFragment and id 65 goes to setViewModel. Any other id leaves the
     * binding unchanged and returns false. An object of the wrong type for either id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((MuseGTagEventRescheduleFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((ScheduleGtagEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, and neither
     * executeBindings nor the click handler reads mFragment.
     */
    @Override
    public void setFragment(@Nullable MuseGTagEventRescheduleFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets 0x20, which every LiveData section mask includes, so the next pass rereads all four
     * LiveData fields from the new model and re-registers them. A null model makes each section
     * fall back to null or zero values.
     */
    @Override
    public void setViewModel(@Nullable ScheduleGtagEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 65 changed before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 is schedule state, 1 day backgrounds, 2 visible picker and 3
     * day text colors. Returning true tells the base class that the binding is dirty and needs a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStateLive((MutableLiveData<GtagScheduleState>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysBackgroundDrawables((MutableLiveData<ArrayList<Drawable>>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleNumberPicker((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysTextColors((MutableLiveData<ArrayList<Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets the bit. The three handlers below
     * follow the same rule using bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelScheduleStateLive(MutableLiveData<GtagScheduleState> ViewModelScheduleStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(MutableLiveData<ArrayList<Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleNumberPicker(MutableLiveData<Integer> ViewModelVisibleNumberPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysTextColors(MutableLiveData<ArrayList<Integer>> ViewModelDaysTextColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits and causes another pass instead of being lost. Each block runs only when its own bit,
     * 0x20 or 0x40 is set. For example, a day-colors change alone gives 0x8, so only the 0x68
     * blocks run and the schedule labels are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelScheduleStateLiveScheduleEndString = null;
        String viewModelScheduleStateLiveScheduleStartString = null;
        MutableLiveData<GtagScheduleState> viewModelScheduleStateLive = null;
        GtagScheduleState viewModelScheduleStateLiveValue = null;
        MutableLiveData<ArrayList<Drawable>> viewModelDaysBackgroundDrawables = null;
        ArrayList<Drawable> viewModelDaysBackgroundDrawablesValue = null;
        Drawable viewModelDaysBackgroundDrawables0 = null;
        Drawable viewModelDaysBackgroundDrawables1 = null;
        Drawable viewModelDaysBackgroundDrawables2 = null;
        Drawable viewModelDaysBackgroundDrawables3 = null;
        Drawable viewModelDaysBackgroundDrawables4 = null;
        Drawable viewModelDaysBackgroundDrawables5 = null;
        Drawable viewModelDaysBackgroundDrawables6 = null;
        MutableLiveData<Integer> viewModelVisibleNumberPicker = null;
        Integer viewModelVisibleNumberPickerValue = null;
        int viewModelVisibleNumberPickerValueUnboxed = 0;
        int startPickerVisibility = 0;
        int endPickerVisibility = 0;
        MutableLiveData<ArrayList<Integer>> viewModelDaysTextColors = null;
        ArrayList<Integer> viewModelDaysTextColorsValue = null;
        Integer viewModelDaysTextColors0 = null;
        Integer viewModelDaysTextColors1 = null;
        Integer viewModelDaysTextColors2 = null;
        Integer viewModelDaysTextColors3 = null;
        Integer viewModelDaysTextColors4 = null;
        Integer viewModelDaysTextColors5 = null;
        Integer viewModelDaysTextColors6 = null;
        int textColorMon = 0;
        int textColorTue = 0;
        int textColorWed = 0;
        int textColorThu = 0;
        int textColorFri = 0;
        int textColorSat = 0;
        int textColorSun = 0;
        ScheduleGtagEventViewModel viewModel = mViewModel;

        // 0x6f is the union of the four section masks 0x61, 0x62, 0x64 and 0x68.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                // A null view model still reaches updateLiveDataRegistration with null, which
                // removes any observer held in slot 0, and both label strings then stay null.
                if (viewModel != null) {
                    // read viewModel.scheduleStateLive
                    viewModelScheduleStateLive = viewModel.scheduleStateLive;
                }
                updateLiveDataRegistration(0, viewModelScheduleStateLive);


                if (viewModelScheduleStateLive != null) {
                    // read viewModel.scheduleStateLive.getValue()
                    viewModelScheduleStateLiveValue = viewModelScheduleStateLive.getValue();
                }


                // With no current schedule state, both strings stay null and the two labels are
                // given null text.
                if (viewModelScheduleStateLiveValue != null) {
                    // read viewModel.scheduleStateLive.getValue().getScheduleStartString()
                    viewModelScheduleStateLiveScheduleStartString = viewModelScheduleStateLiveValue.getScheduleStartString();
                    // read viewModel.scheduleStateLive.getValue().getScheduleEndString()
                    viewModelScheduleStateLiveScheduleEndString = viewModelScheduleStateLiveValue.getScheduleEndString();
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
                    viewModelDaysBackgroundDrawablesValue = viewModelDaysBackgroundDrawables.getValue();
                }


                // The list is read at fixed indexes 0 to 6, so it must hold at least seven
                // drawables or get throws IndexOutOfBoundsException. Index 0 goes to the Monday
                // label and 6 to Sunday, the same order switchDaySelected uses. A null list leaves
                // all seven drawables null, which clears every day background.
                if (viewModelDaysBackgroundDrawablesValue != null) {
                    // read viewModel.daysBackgroundDrawables.getValue().get(0)
                    viewModelDaysBackgroundDrawables0 = viewModelDaysBackgroundDrawablesValue.get(0);
                    // read viewModel.daysBackgroundDrawables.getValue().get(1)
                    viewModelDaysBackgroundDrawables1 = viewModelDaysBackgroundDrawablesValue.get(1);
                    // read viewModel.daysBackgroundDrawables.getValue().get(3)
                    viewModelDaysBackgroundDrawables3 = viewModelDaysBackgroundDrawablesValue.get(3);
                    // read viewModel.daysBackgroundDrawables.getValue().get(2)
                    viewModelDaysBackgroundDrawables2 = viewModelDaysBackgroundDrawablesValue.get(2);
                    // read viewModel.daysBackgroundDrawables.getValue().get(5)
                    viewModelDaysBackgroundDrawables5 = viewModelDaysBackgroundDrawablesValue.get(5);
                    // read viewModel.daysBackgroundDrawables.getValue().get(6)
                    viewModelDaysBackgroundDrawables6 = viewModelDaysBackgroundDrawablesValue.get(6);
                    // read viewModel.daysBackgroundDrawables.getValue().get(4)
                    viewModelDaysBackgroundDrawables4 = viewModelDaysBackgroundDrawablesValue.get(4);
                }
            }
            // The visible picker value decides which time-picker container is shown.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleNumberPicker
                    viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;
                }
                updateLiveDataRegistration(2, viewModelVisibleNumberPicker);


                // safeUnbox turns a null value into 0. Traced: 1 gives start VISIBLE and end GONE,
                // 2 gives start GONE and end VISIBLE, and 0, null or any other value gives both
                // GONE, so at most one picker is ever shown.
                if (viewModelVisibleNumberPicker != null) {
                    // read viewModel.visibleNumberPicker.getValue()
                    viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();
                }


                // read safeUnbox(viewModel.visibleNumberPicker.getValue())
                viewModelVisibleNumberPickerValueUnboxed = ViewDataBinding.safeUnbox(viewModelVisibleNumberPickerValue);


                // read safeUnbox(viewModel.visibleNumberPicker.getValue()) == 1
                boolean viewModelVisibleNumberPickerInt1 = viewModelVisibleNumberPickerValueUnboxed == 1;


                // read safeUnbox(viewModel.visibleNumberPicker.getValue()) == 2
                boolean viewModelVisibleNumberPickerInt2 = viewModelVisibleNumberPickerValueUnboxed == 2;
                if (viewModelVisibleNumberPickerInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (viewModelVisibleNumberPickerInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read safeUnbox(viewModel.visibleNumberPicker.getValue()) == 1 ? View.VISIBLE : View.GONE
                startPickerVisibility = viewModelVisibleNumberPickerInt1 ? View.VISIBLE : View.GONE;
                // read safeUnbox(viewModel.visibleNumberPicker.getValue()) == 2 ? View.VISIBLE : View.GONE
                endPickerVisibility = viewModelVisibleNumberPickerInt2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daysTextColors
                    viewModelDaysTextColors = viewModel.daysTextColors;
                }
                updateLiveDataRegistration(3, viewModelDaysTextColors);


                if (viewModelDaysTextColors != null) {
                    // read viewModel.daysTextColors.getValue()
                    viewModelDaysTextColorsValue = viewModelDaysTextColors.getValue();
                }


                // The same seven-entry rule as the background list applies, read by index per day.
                // A null list or null entry unboxes to color 0, which is fully transparent, so
                // that day's text becomes invisible.
                if (viewModelDaysTextColorsValue != null) {
                    // read viewModel.daysTextColors.getValue().get(0)
                    viewModelDaysTextColors0 = viewModelDaysTextColorsValue.get(0);
                    // read viewModel.daysTextColors.getValue().get(5)
                    viewModelDaysTextColors5 = viewModelDaysTextColorsValue.get(5);
                    // read viewModel.daysTextColors.getValue().get(6)
                    viewModelDaysTextColors6 = viewModelDaysTextColorsValue.get(6);
                    // read viewModel.daysTextColors.getValue().get(4)
                    viewModelDaysTextColors4 = viewModelDaysTextColorsValue.get(4);
                    // read viewModel.daysTextColors.getValue().get(3)
                    viewModelDaysTextColors3 = viewModelDaysTextColorsValue.get(3);
                    // read viewModel.daysTextColors.getValue().get(2)
                    viewModelDaysTextColors2 = viewModelDaysTextColorsValue.get(2);
                    // read viewModel.daysTextColors.getValue().get(1)
                    viewModelDaysTextColors1 = viewModelDaysTextColorsValue.get(1);
                }


                // read safeUnbox(viewModel.daysTextColors.getValue().get(0))
                textColorMon = ViewDataBinding.safeUnbox(viewModelDaysTextColors0);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(5))
                textColorSat = ViewDataBinding.safeUnbox(viewModelDaysTextColors5);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(6))
                textColorSun = ViewDataBinding.safeUnbox(viewModelDaysTextColors6);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(4))
                textColorFri = ViewDataBinding.safeUnbox(viewModelDaysTextColors4);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(3))
                textColorThu = ViewDataBinding.safeUnbox(viewModelDaysTextColors3);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(2))
                textColorWed = ViewDataBinding.safeUnbox(viewModelDaysTextColors2);
                // read safeUnbox(viewModel.daysTextColors.getValue().get(1))
                textColorTue = ViewDataBinding.safeUnbox(viewModelDaysTextColors1);
            }
        }
        // All writes come after all reads, and each is gated again by its own mask, so a pass
        // caused by one LiveData leaves the views of the others untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            this.llTimePickerEnd.setVisibility(endPickerVisibility);
            this.llTimePickerStart.setVisibility(startPickerVisibility);
        }
        // Both labels are rewritten together because both strings come from the same schedule
        // state object.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvScheduleEnd, viewModelScheduleStateLiveScheduleEndString);
            TextViewBindingAdapter.setText(this.tvScheduleStart, viewModelScheduleStateLiveScheduleStartString);
        }
        // Listeners are attached only on a full rebind, which invalidateAll starts at
        // construction. setViewModel does not set 0x40, yet taps still reach a new model because
        // the handler reads mViewModel when each tap arrives.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvScheduleEnd.setOnClickListener(mCallbackEnd);
            this.tvScheduleStart.setOnClickListener(mCallbackStart);
            this.tvScheduleFri.setOnClickListener(mCallbackFri);
            this.tvScheduleMon.setOnClickListener(mCallbackMon);
            this.tvScheduleSat.setOnClickListener(mCallbackSat);
            this.tvScheduleSun.setOnClickListener(mCallbackSun);
            this.tvScheduleThu.setOnClickListener(mCallbackThu);
            this.tvScheduleTue.setOnClickListener(mCallbackTue);
            this.tvScheduleWed.setOnClickListener(mCallbackWed);
        }
        // Runs on a background-list change, a new view model or a full rebind, setting all seven
        // backgrounds at once.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter.setBackground(this.tvScheduleFri, viewModelDaysBackgroundDrawables4);
            ViewBindingAdapter.setBackground(this.tvScheduleMon, viewModelDaysBackgroundDrawables0);
            ViewBindingAdapter.setBackground(this.tvScheduleSat, viewModelDaysBackgroundDrawables5);
            ViewBindingAdapter.setBackground(this.tvScheduleSun, viewModelDaysBackgroundDrawables6);
            ViewBindingAdapter.setBackground(this.tvScheduleThu, viewModelDaysBackgroundDrawables3);
            ViewBindingAdapter.setBackground(this.tvScheduleTue, viewModelDaysBackgroundDrawables1);
            ViewBindingAdapter.setBackground(this.tvScheduleWed, viewModelDaysBackgroundDrawables2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvScheduleFri.setTextColor(textColorFri);
            this.tvScheduleMon.setTextColor(textColorMon);
            this.tvScheduleSat.setTextColor(textColorSat);
            this.tvScheduleSun.setTextColor(textColorSun);
            this.tvScheduleThu.setTextColor(textColorThu);
            this.tvScheduleTue.setTextColor(textColorTue);
            this.tvScheduleWed.setTextColor(textColorWed);
        }
    }
    /**
     * Receives every tap through the shared OnClickListener wrapper, with sourceId set to the id
     * the listener was built with. Each case copies mViewModel into a local once, so a concurrent
     * setViewModel cannot swap it between the null check and the call. With a null view model,
     * every tap is ignored.
     */
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 to 7 differ only in the day index passed to switchDaySelected. The Monday
            // label sends 0 and so on up to the Sunday label, which sends 6, matching the order of
            // the color and background lists.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(6);
                }
                break;
            }
            // The start label toggles against picker value 1: a current value of 1 passes 0, and
            // any other value passes 1. For example, with the end picker showing (2), tapping
            // start passes 1 directly. A null view model or a null LiveData skips the call.
            case 8: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel.visibleNumberPicker
                MutableLiveData<Integer> viewModelVisibleNumberPicker = null;
                // viewModel.visibleNumberPicker.getValue()
                Integer viewModelVisibleNumberPickerValue = null;
                // viewModel.visibleNumberPicker != null
                boolean viewModelVisibleNumberPickerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.visibleNumberPicker.getValue() == 1
                boolean viewModelVisibleNumberPickerValueInt1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;

                    viewModelVisibleNumberPickerJavaLangObjectNull = (viewModelVisibleNumberPicker) != (null);
                    if (viewModelVisibleNumberPickerJavaLangObjectNull) {


                        viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();


                        viewModelVisibleNumberPickerValueInt1 = viewModelVisibleNumberPickerValue.intValue() == 1;
                        if (viewModelVisibleNumberPickerValueInt1) {

                            viewModel.setNumberPicker(0);
                        }
                        else {

                            viewModel.setNumberPicker(1);
                        }
                    }
                }
                break;
            }
            // Mirrors the start case using 2: a current value of 2 passes 0, and anything else,
            // including 1 while the start picker is showing, passes 2.
            case 9: {
                // localize variables for thread safety
                // viewModel
                ScheduleGtagEventViewModel viewModel = mViewModel;
                // viewModel.visibleNumberPicker
                MutableLiveData<Integer> viewModelVisibleNumberPicker = null;
                // viewModel.visibleNumberPicker != null
                boolean viewModelVisibleNumberPickerJavaLangObjectNull = false;
                // viewModel.visibleNumberPicker.getValue()
                Integer viewModelVisibleNumberPickerValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.visibleNumberPicker.getValue() == 2
                boolean viewModelVisibleNumberPickerValueInt2 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelVisibleNumberPicker = viewModel.visibleNumberPicker;

                    viewModelVisibleNumberPickerJavaLangObjectNull = (viewModelVisibleNumberPicker) != (null);
                    if (viewModelVisibleNumberPickerJavaLangObjectNull) {


                        viewModelVisibleNumberPickerValue = viewModelVisibleNumberPicker.getValue();


                        viewModelVisibleNumberPickerValueInt2 = viewModelVisibleNumberPickerValue.intValue() == 2;
                        if (viewModelVisibleNumberPickerValueInt2) {

                            viewModel.setNumberPicker(0);
                        }
                        else {

                            viewModel.setNumberPicker(2);
                        }
                    }
                }
                break;
            }
        }
    }
}
