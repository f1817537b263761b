/*
 * Binds the ring stress screen's layout to a RingStressFragment and a RingStressViewModel. It
 * drives a fourteen-dot calibration tracker with status text, the current stress level, color,
 * value and last-sync time, a week label with an arrow icon, and the visibility of the events
 * section, and it also runs the bindings of four included section layouts. Setters, LiveData
 * changes and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the LiveData values through the
 * view model, and writes only the views whose group bits are set. Four click callbacks share
 * _internalCallbackOnClick, which reads the current fragment or view model at click time and
 * routes each click by its source id.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.home.RingStressScoreState;
import com.privanix.musewatch.models.ring.home.StressData;
import com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;

/**
 * Implements the callback Listener so each of the four OnClickListener objects built in the
 * constructor can hand its click back here, tagged with its own source id from 1 to 4.
 */
public class FragmentRingStressBindingImpl extends FragmentRingStressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside which parent view; mapBindings reads it once per
     * instance, so it is static and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 52 matches the size of the bindings array, slots 0 to 51, that
        // mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // Parent slot 1, the LinearLayout kept in mboundView1, holds the four section layouts. The
        // i-th name, slot and layout resource belong together, so slots 30 to 33 receive the
        // stress monitor, stress zones, events and high stress zones bindings. Reordering one
        // array without the others would hand a slot the wrong layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_ring_stress_section_stress_monitor", "item_ring_stress_section_stress_zones", "item_ring_stress_section_events", "item_ring_stress_section_high_stress_zones"},
            new int[] {30, 31, 32, 33},
            new int[] {com.privanix.musewatch.R.layout.item_ring_stress_section_stress_monitor,
                com.privanix.musewatch.R.layout.item_ring_stress_section_stress_zones,
                com.privanix.musewatch.R.layout.item_ring_stress_section_events,
                com.privanix.musewatch.R.layout.item_ring_stress_section_high_stress_zones});
        // Views that have an id but no binding expression are placed by id into slots 34 to 51.
        // They reach the base class constructor, but executeBindings never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_main, 34);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_gradient_container, 35);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView139, 36);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_insight, 37);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_view_container, 38);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_head, 39);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_desc, 40);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_graph_settings, 41);
        sViewsWithIds.put(com.privanix.musewatch.R.id.blurView, 42);
        sViewsWithIds.put(com.privanix.musewatch.R.id.filters, 43);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tl_tabs, 44);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_week, 45);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_month, 46);
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_head, 47);
        sViewsWithIds.put(com.privanix.musewatch.R.id.sc_header, 48);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_head_scroll_bg, 49);
        sViewsWithIds.put(com.privanix.musewatch.R.id.constraintLayout15, 50);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 51);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView9 through mboundView22 are the fourteen calibration dots. The dot in slot k takes
     * the action color once the calibrated day count exceeds k minus 9, so slot 9 lights up at one
     * day and slot 22 only at fourteen.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Shown and hidden together with the included events section; both follow
     * viewModel.showEvents.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The four callbacks are final and built once. They look up mFragment or mViewModel only when
     * clicked, so changing either variable needs no new listener.
     */
    private final View.OnClickListener mCallback568;
    private final View.OnClickListener mCallback569;
    private final View.OnClickListener mCallback566;
    private final View.OnClickListener mCallback567;

    /**
     * mapBindings walks the inflated view tree and returns 52 slots, using sIncludes for the
     * included sections and sViewsWithIds for id-only views. It then hands the array to the
     * private constructor.
     */
    public FragmentRingStressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentRingStressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7 as handled in onFieldChange.
        // The remaining arguments are typed casts of fixed slots, so a slot that does not match
        // the layout fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (eightbitlab.com.blurview.BlurView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (com.privanix.musewatch.databinding.ItemRingStressSectionEventsBinding) bindings[32]
            , (com.privanix.musewatch.databinding.ItemRingStressSectionHighStressZonesBinding) bindings[33]
            , (com.privanix.musewatch.databinding.ItemRingStressSectionStressMonitorBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (com.privanix.musewatch.databinding.ItemRingStressSectionStressZonesBinding) bindings[31]
            , (android.widget.ScrollView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.privanix.sticky.StickyScrollView) bindings[34]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (com.google.android.material.tabs.TabItem) bindings[46]
            , (com.google.android.material.tabs.TabItem) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[51]
            );
        // Clears the tags that were used to locate these bound views during mapping, so the views
        // keep no leftover tag values.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.ivStressColor.setTag(null);
        this.llCalibrationStatus.setTag(null);
        this.llGoBack.setTag(null);
        // Links each included section binding to this one, so its pending work is run from this
        // binding and its changes can reach onFieldChange.
        setContainedBinding(this.llLastSession);
        setContainedBinding(this.llStressHighStressZones);
        setContainedBinding(this.llStressMonitor);
        this.llStressStatus.setTag(null);
        setContainedBinding(this.llStressZones);
        // Views bound only in this class, and not exposed by the base class, are cast from their
        // slots and stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView88.setTag(null);
        this.tvCalibrationStatus.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvLastSynced.setTag(null);
        this.tvLatestStress.setTag(null);
        this.tvNoData.setTag(null);
        this.tvStressLevel.setTag(null);
        // Attaches this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback568 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback569 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback566 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback567 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so the first executeBindings sees the
        // full-rebind bit, fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x400 rather than OR-ing it is enough, because every group mask tested in
        // executeBindings (0x601, 0x602, 0x640, 0x680 and 0x400 itself) contains that bit. This
        // one bit therefore refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included sections are invalidated as well, so a full rebind here also redraws each
        // of them in the same pass.
        llStressMonitor.invalidateAll();
        llStressZones.invalidateAll();
        llLastSession.invalidateAll();
        llStressHighStressZones.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags; any set bit means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked in a fixed order, and the first one with pending work
        // ends the check with true.
        if (llStressMonitor.hasPendingBindings()) {
            return true;
        }
        if (llStressZones.hasPendingBindings()) {
            return true;
        }
        if (llLastSession.hasPendingBindings()) {
            return true;
        }
        if (llStressHighStressZones.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 28 goes to setFragment and 65 to setViewModel, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing, and a value of the wrong type for 28 or 65 throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment Fragment) {
        // No view reads the fragment, so bit 0x100 matches no group mask in executeBindings. A new
        // fragment takes effect on the next go-back or info click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding, which is an Observable, that the fragment changed,
        // before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel ViewModel) {
        // Bit 0x200 is part of every LiveData group mask. The next pass therefore re-reads all
        // four LiveData fields from the new view model and re-registers on them. A null view model
        // leaves each registration empty and each value at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to the four included bindings ties their LiveData observation to
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llStressMonitor.setLifecycleOwner(lifecycleOwner);
        llStressZones.setLifecycleOwner(lifecycleOwner);
        llLastSession.setLifecycleOwner(lifecycleOwner);
        llStressHighStressZones.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes. The localFieldId is a LiveData slot given to
        // updateLiveDataRegistration (0, 1, 6 or 7) or one of the included bindings (2 to 5). A
        // true result means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                // Each cast follows the registration slot, so an object registered under a slot
                // with a different type would fail here.
                return onChangeViewModelStressCalibratedDays((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEvents((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlLastSession((com.privanix.musewatch.databinding.ItemRingStressSectionEventsBinding) object, fieldId);
            case 3 :
                return onChangeLlStressHighStressZones((com.privanix.musewatch.databinding.ItemRingStressSectionHighStressZonesBinding) object, fieldId);
            case 4 :
                return onChangeLlStressZones((com.privanix.musewatch.databinding.ItemRingStressSectionStressZonesBinding) object, fieldId);
            case 5 :
                return onChangeLlStressMonitor((com.privanix.musewatch.databinding.ItemRingStressSectionStressMonitorBinding) object, fieldId);
            case 6 :
                return onChangeViewModelScoreState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingStressScoreState>) object, fieldId);
            case 7 :
                return onChangeViewModelStressData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a change to the whole object, and sets one bit:
     * calibrated days 0x1, show events 0x2, events section 0x4, high stress zones 0x8, stress
     * zones 0x10, stress monitor 0x20, score state 0x40 and stress data 0x80. Any other field id
     * returns false, so nothing is rebound.
     */
    private boolean onChangeViewModelStressCalibratedDays(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStressCalibratedDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEvents(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 through 0x20 appear in no group mask. Those sections are refreshed by
     * executeBindingsOn at the end of each pass rather than through views in this class.
     */
    private boolean onChangeLlLastSession(com.privanix.musewatch.databinding.ItemRingStressSectionEventsBinding LlLastSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStressHighStressZones(com.privanix.musewatch.databinding.ItemRingStressSectionHighStressZonesBinding LlStressHighStressZones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStressZones(com.privanix.musewatch.databinding.ItemRingStressSectionStressZonesBinding LlStressZones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStressMonitor(com.privanix.musewatch.databinding.ItemRingStressSectionStressMonitorBinding LlStressMonitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingStressScoreState> ViewModelScoreState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStressData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressData> ViewModelStressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A change that arrives while views
        // are being written then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RingStressFragment fragment = mFragment;
        // Copies the view model into a local once, so every branch below sees the same instance
        // even if setViewModel runs during the pass.
        RingStressViewModel viewModel = mViewModel;
        // Locals start at 0, false or null. A group whose bit is clear keeps these defaults, but
        // its views are skipped below as well, so defaults are only written when a group runs with
        // missing data.
        int stressCalibratedDaysValue = 0;
        boolean calibrationDone = false;
        int calibrationStatusVisibility = 0;
        int mboundView9Tint = 0;
        int mboundView10Tint = 0;
        int mboundView11Tint = 0;
        int mboundView12Tint = 0;
        int mboundView13Tint = 0;
        int mboundView14Tint = 0;
        int mboundView15Tint = 0;
        int mboundView16Tint = 0;
        int mboundView17Tint = 0;
        int mboundView18Tint = 0;
        int mboundView19Tint = 0;
        int mboundView20Tint = 0;
        int mboundView21Tint = 0;
        int mboundView22Tint = 0;
        int lastSessionVisibility = 0;
        Drawable ViewModelGetArrowIconViewModelScoreStateValue = null;
        String viewModelScoreStateValueGetFormattedString = null;
        String ViewModelStressDataStressState = null;
        int ViewModelStressDataColor = 0;
        String stringValueOfGetStressValue = null;
        String ViewModelStressDataLastSynced = null;
        int tvNoDataVisibility = 0;
        int llStressStatusVisibility = 0;
        int tvLastSyncedVisibility = 0;
        String calibrationStringCalibrationDoneSuccessfullyCalibrationRemaining = null;

        // 0x6c3 is the union of the four LiveData bits plus 0x200 and 0x400, so this test skips
        // every LiveData read when only the fragment or an included section changed.
        if ((dirtyFlags & 0x6c3L) != 0) {
            // Calibration group: calibrated days changed (0x1), new view model (0x200) or full
            // rebind (0x400).
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<Integer> ViewModelStressCalibratedDays = null;
                if (viewModel != null) {
                    // read viewModel.stressCalibratedDays
                    ViewModelStressCalibratedDays = viewModel.stressCalibratedDays;
                }
                // Ties slot 0 to the current LiveData, or to none when the view model is null, so
                // later value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelStressCalibratedDays);

                Integer ViewModelStressCalibratedDaysValue = null;
                if (ViewModelStressCalibratedDays != null) {
                    // read viewModel.stressCalibratedDays.getValue()
                    ViewModelStressCalibratedDaysValue = ViewModelStressCalibratedDays.getValue();
                }
                // safeUnbox turns a missing value into 0, so a null view model or an unset value
                // reads as zero calibrated days.
                stressCalibratedDaysValue = ViewDataBinding.safeUnbox(ViewModelStressCalibratedDaysValue);

                // One threshold per dot. For example, with 3 days only the tests against 0, 1 and
                // 2 hold.
                boolean calibratedDaysAbove8 = stressCalibratedDaysValue > 8;
                boolean calibratedDaysAbove0 = stressCalibratedDaysValue > 0;
                boolean calibratedDaysAbove5 = stressCalibratedDaysValue > 5;
                boolean calibratedDaysAbove10 = stressCalibratedDaysValue > 10;
                boolean calibratedDaysAbove6 = stressCalibratedDaysValue > 6;
                boolean calibratedDaysAbove13 = stressCalibratedDaysValue > 13;
                boolean calibratedDaysBelow14 = stressCalibratedDaysValue < 14;
                boolean calibratedDaysAbove3 = stressCalibratedDaysValue > 3;
                boolean calibratedDaysAbove4 = stressCalibratedDaysValue > 4;
                boolean calibratedDaysAbove11 = stressCalibratedDaysValue > 11;
                // Calibration counts as done only at exactly 14 days. The status row uses the
                // separate below-14 test.
                calibrationDone = stressCalibratedDaysValue == 14;
                boolean calibratedDaysAbove9 = stressCalibratedDaysValue > 9;
                boolean calibratedDaysAbove1 = stressCalibratedDaysValue > 1;
                boolean calibratedDaysAbove2 = stressCalibratedDaysValue > 2;
                boolean calibratedDaysAbove7 = stressCalibratedDaysValue > 7;
                boolean calibratedDaysAbove12 = stressCalibratedDaysValue > 12;
                // The repeated mask test always holds inside this block. Each line records which
                // side of a threshold was taken in a high bit of the local dirtyFlags. Of these,
                // the in-progress bit is the one tested after this block.
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove8 ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove0 ? 0x100000000L : 0x80000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove5 ? 0x40000000L : 0x20000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove10 ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove6 ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove13 ? 0x4000000000000L : 0x2000000000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysBelow14 ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove3 ? 0x400000000000L : 0x200000000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove4 ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove11 ? 0x4000000L : 0x2000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    // 0x800000000000L marks a calibration that is still in progress
                    if(calibrationDone) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove9 ? 0x4000000000L : 0x2000000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove1 ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove2 ? 0x40000000000L : 0x20000000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove7 ? 0x400000000L : 0x200000000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= calibratedDaysAbove12 ? 0x10000000000L : 0x8000000000L;
                }
                // Each dot takes ring_action_color once its threshold is passed and
                // ring_settings_not_connected_bg otherwise. With 9 days, for example, dots 9 to 17
                // (thresholds 0 to 8) take the action color and dots 18 to 22 keep the other
                // color.
                mboundView17Tint = calibratedDaysAbove8 ? getColorFromResource(this.mboundView17, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView17, R.color.ring_settings_not_connected_bg);
                mboundView9Tint = calibratedDaysAbove0 ? getColorFromResource(this.mboundView9, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView9, R.color.ring_settings_not_connected_bg);
                mboundView14Tint = calibratedDaysAbove5 ? getColorFromResource(this.mboundView14, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView14, R.color.ring_settings_not_connected_bg);
                mboundView19Tint = calibratedDaysAbove10 ? getColorFromResource(this.mboundView19, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView19, R.color.ring_settings_not_connected_bg);
                mboundView15Tint = calibratedDaysAbove6 ? getColorFromResource(this.mboundView15, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView15, R.color.ring_settings_not_connected_bg);
                mboundView22Tint = calibratedDaysAbove13 ? getColorFromResource(this.mboundView22, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView22, R.color.ring_settings_not_connected_bg);
                // The status row and its text are visible only while fewer than 14 days are
                // calibrated, for example visible at 13 and GONE at 14 or more.
                calibrationStatusVisibility = calibratedDaysBelow14 ? View.VISIBLE : View.GONE;
                mboundView12Tint = calibratedDaysAbove3 ? getColorFromResource(this.mboundView12, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView12, R.color.ring_settings_not_connected_bg);
                mboundView13Tint = calibratedDaysAbove4 ? getColorFromResource(this.mboundView13, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView13, R.color.ring_settings_not_connected_bg);
                mboundView20Tint = calibratedDaysAbove11 ? getColorFromResource(this.mboundView20, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView20, R.color.ring_settings_not_connected_bg);
                mboundView18Tint = calibratedDaysAbove9 ? getColorFromResource(this.mboundView18, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView18, R.color.ring_settings_not_connected_bg);
                mboundView10Tint = calibratedDaysAbove1 ? getColorFromResource(this.mboundView10, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView10, R.color.ring_settings_not_connected_bg);
                mboundView11Tint = calibratedDaysAbove2 ? getColorFromResource(this.mboundView11, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView11, R.color.ring_settings_not_connected_bg);
                mboundView16Tint = calibratedDaysAbove7 ? getColorFromResource(this.mboundView16, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView16, R.color.ring_settings_not_connected_bg);
                mboundView21Tint = calibratedDaysAbove12 ? getColorFromResource(this.mboundView21, R.color.ring_action_color)
                        : getColorFromResource(this.mboundView21, R.color.ring_settings_not_connected_bg);
            }
            // Events group (0x602). A null view model or a null value gives false, which hides the
            // events section.
            if((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> ViewModelShowEvents = null;
                if (viewModel != null) {
                    // read viewModel.showEvents
                    ViewModelShowEvents = viewModel.showEvents;
                }
                // Ties slot 1 to the current showEvents LiveData, so its changes return through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, ViewModelShowEvents);

                Boolean ViewModelShowEventsValue = null;
                if (ViewModelShowEvents != null) {
                    // read viewModel.showEvents.getValue()
                    ViewModelShowEventsValue = ViewModelShowEvents.getValue();
                }
                boolean showEvents = ViewDataBinding.safeUnbox(ViewModelShowEventsValue);
                if((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= showEvents ? 0x1000000000L : 0x800000000L;
                }
                // This one value drives both the included events root and mboundView24 further
                // down.
                lastSessionVisibility = showEvents ? View.VISIBLE : View.GONE;
            }
            // Score group (0x640): the score state changed, the view model changed, or a full
            // rebind.
            if((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<RingStressScoreState> ViewModelScoreState = null;
                if (viewModel != null) {
                    // read viewModel.scoreState
                    ViewModelScoreState = viewModel.scoreState;
                }
                // Ties slot 6 to the current scoreState LiveData.
                updateLiveDataRegistration(6, ViewModelScoreState);

                RingStressScoreState ViewModelScoreStateValue = null;
                if (ViewModelScoreState != null) {
                    // read viewModel.scoreState.getValue()
                    ViewModelScoreStateValue = ViewModelScoreState.getValue();
                }

                // getArrowIcon is called even with a null state value, as long as the view model
                // exists. With no view model the drawable stays null and ivNextWeek is cleared.
                if (viewModel != null) {
                    // read viewModel.getArrowIcon(viewModel.scoreState.getValue())
                    ViewModelGetArrowIconViewModelScoreStateValue = viewModel.getArrowIcon(ViewModelScoreStateValue);
                }

                // Without a state value the formatted text stays null, so tvCurrentWeek is
                // emptied.
                if (ViewModelScoreStateValue != null) {
                    // read viewModel.scoreState.getValue().getFormattedString()
                    viewModelScoreStateValueGetFormattedString = ViewModelScoreStateValue.getFormattedString();
                }
            }
            // Stress data group (0x680).
            if((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<StressData> ViewModelStressData = null;
                if (viewModel != null) {
                    // read viewModel.stressData
                    ViewModelStressData = viewModel.stressData;
                }
                // Ties slot 7 to the current stressData LiveData.
                updateLiveDataRegistration(7, ViewModelStressData);

                StressData ViewModelStressDataValue = null;
                if (ViewModelStressData != null) {
                    // read viewModel.stressData.getValue()
                    ViewModelStressDataValue = ViewModelStressData.getValue();
                }

                // A null StressData leaves isDataAvailable false and the texts null with color 0,
                // so it is shown the same way as data reported unavailable.
                boolean ViewModelStressDataIsDataAvailable = false;
                if(ViewModelStressDataValue != null) {
                    ViewModelStressDataStressState = ViewModelStressDataValue.getStressState();
                    ViewModelStressDataColor = ViewModelStressDataValue.color;
                    stringValueOfGetStressValue = ViewModelStressDataValue.getStressValue();
                    ViewModelStressDataLastSynced = ViewModelStressDataValue.getLastSyncedText();
                    ViewModelStressDataIsDataAvailable = ViewModelStressDataValue.isDataAvailable;
                }
                if((dirtyFlags & 0x680L) != 0) {
                    // The mask test always holds here, and the chosen side is recorded in high
                    // bits of the local dirtyFlags, as in the calibration block.
                    dirtyFlags |= ViewModelStressDataIsDataAvailable ? 0x100001001000L : 0x80000800800L;
                }
                // With data available, the no-data label is GONE and the status row and
                // last-synced text are VISIBLE. Without data, the label is VISIBLE, the status row
                // is INVISIBLE so it keeps its layout space, and last-synced is GONE so it frees
                // its space.
                tvNoDataVisibility = ViewModelStressDataIsDataAvailable ? View.GONE : View.VISIBLE;
                llStressStatusVisibility = ViewModelStressDataIsDataAvailable ? View.VISIBLE : View.INVISIBLE;
                tvLastSyncedVisibility = ViewModelStressDataIsDataAvailable ? View.VISIBLE : View.GONE;
            }
        }
        // Relies on the in-progress bit set above. For example, 10 days gives "4 days more to
        // complete calibration". At exactly 14 the bit is not set and the text is filled in
        // further down instead.
        if((dirtyFlags & 0x800000000000L) != 0) {
                calibrationStringCalibrationDoneSuccessfullyCalibrationRemaining = (14 - stressCalibratedDaysValue) + " days more to complete calibration";
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The arrow drawable and the week label come from the same state value, so they are
            // always written together.
            ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, ViewModelGetArrowIconViewModelScoreStateValue);
            TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelScoreStateValueGetFormattedString);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // setBackgroundTintList exists from API level 21, so on older devices the stress color
            // view keeps its layout background.
            if(getBuildSdkInt() >= 21) {
                this.ivStressColor.setBackgroundTintList(Converters.convertColorToColorStateList(ViewModelStressDataColor));
            }
            // Applies the availability choices computed above. The status row becomes INVISIBLE
            // rather than GONE, so the layout does not shift when data is missing.
            this.llStressStatus.setVisibility(llStressStatusVisibility);
            TextViewBindingAdapter.setText(this.tvLastSynced, ViewModelStressDataLastSynced);
            this.tvLastSynced.setVisibility(tvLastSyncedVisibility);
            TextViewBindingAdapter.setText(this.tvLatestStress, stringValueOfGetStressValue);
            this.tvNoData.setVisibility(tvNoDataVisibility);
            TextViewBindingAdapter.setText(this.tvStressLevel, ViewModelStressDataStressState);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // Assigned after the in-progress branch, so at exactly 14 days the text becomes
                // the done message. The row and text then take calibrationStatusVisibility, which
                // is GONE at 14.
                if(calibrationDone) {
                        calibrationStringCalibrationDoneSuccessfullyCalibrationRemaining = "Calibration done successfully";
                }
            this.llCalibrationStatus.setVisibility(calibrationStatusVisibility);
            TextViewBindingAdapter.setText(this.tvCalibrationStatus, calibrationStringCalibrationDoneSuccessfullyCalibrationRemaining);
            this.tvCalibrationStatus.setVisibility(calibrationStatusVisibility);
            // The fourteen dot tints use the same API 21 limit as the stress color view.
            if(getBuildSdkInt() >= 21) {
                    this.mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView10Tint));
                    this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView11Tint));
                    this.mboundView12.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView12Tint));
                    this.mboundView13.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView13Tint));
                    this.mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView14Tint));
                    this.mboundView15.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView15Tint));
                    this.mboundView16.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView16Tint));
                    this.mboundView17.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView17Tint));
                    this.mboundView18.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView18Tint));
                    this.mboundView19.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView19Tint));
                    this.mboundView20.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView20Tint));
                    this.mboundView21.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView21Tint));
                    this.mboundView22.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView22Tint));
                    this.mboundView9.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView9Tint));
            }
        }
        // Listeners are attached only on a full rebind, which first happens right after
        // construction. They need no refresh on setFragment or setViewModel, because the callbacks
        // read those fields at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivNextWeek.setOnClickListener(mCallback567);
            this.ivPrevWeek.setOnClickListener(mCallback566);
            this.llGoBack.setOnClickListener(mCallback568);
            this.textView88.setOnClickListener(mCallback569);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The included events root and mboundView24 always switch visibility together.
            this.llLastSession.getRoot().setVisibility(lastSessionVisibility);
            this.mboundView24.setVisibility(lastSessionVisibility);
        }
        // The four included sections run their own bindings at the end of every pass, whichever
        // bits were set in this binding.
        executeBindingsOn(llStressMonitor);
        executeBindingsOn(llStressZones);
        executeBindingsOn(llLastSession);
        executeBindingsOn(llStressHighStressZones);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes each click by the source id given to its callback in the constructor. Each case
        // copies the field into a local first and does nothing when the fragment or view model is
        // null at click time.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Previous-week clicks call clickPrev whenever a view model exists, with no
                    // disabled check on the state.
                    viewModel.clickPrev();
                }
                break;
            }
            // A next-week click goes through only when the view model, its scoreState LiveData and
            // that LiveData's value all exist and the value does not report next as disabled. A
            // null state value, for example, means the click is ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scoreState
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingStressScoreState> viewModelScoreState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel.scoreState.getValue()
                com.privanix.musewatch.models.ring.home.RingStressScoreState viewModelScoreStateValue = null;
                // viewModel.scoreState.getValue().getNextDisabled()
                boolean viewModelScoreStateValueGetNextDisabled = false;
                // !viewModel.scoreState.getValue().getNextDisabled()
                boolean viewModelScoreStateValueGetNextDisabledN = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelScoreState = viewModel.scoreState;

                    viewModelJavaLangObjectNull1 = (viewModelScoreState) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModelScoreStateValue = viewModelScoreState.getValue();

                        // The null flag is reused here for the state value. clickNext below is
                        // reached only when this whole chain set the negated flag to true, so
                        // viewModel is non-null at that call.
                        viewModelJavaLangObjectNull = (viewModelScoreStateValue) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelScoreStateValueGetNextDisabled = viewModelScoreStateValue.getNextDisabled();
                            viewModelScoreStateValueGetNextDisabledN = !viewModelScoreStateValueGetNextDisabled;
                        }
                    }
                }

                if (viewModelScoreStateValueGetNextDisabledN) {

                    viewModel.clickNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Case 3 comes from the llGoBack listener and hands the back action to the
                    // fragment.
                    fragment.backPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Case 4 comes from the textView88 listener. Like case 3, it depends only on
                    // the fragment, so a missing view model does not block it.
                    fragment.showInfoDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
