/*
 * Binds the readiness screen's views to a readiness view model and a fragment, and forwards four
 * clicks back to them. The constructor looks up every view once, wires in four included section
 * bindings and calls invalidateAll, which marks everything dirty. Each setter or observed LiveData
 * change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits
 * and recomputes only the groups they cover: score, summary, calibration and week navigation.
 * After that it runs the included bindings, and the shared dirty mask is read and written only
 * under the object's lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Doubles as the click target for its four listener objects: each carries a source id from 1 to 4,
 * and _internalCallbackOnClick turns that id into a view-model or fragment call.
 */
public class FragmentRingReadinessBindingImpl extends FragmentRingReadinessBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four section layouts included inside the view at binding slot 1, so
     * mapBindings can build their bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 37 to 59 for views that carry an id but no binding
     * expression; mapBindings uses it to fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 is the total number of binding slots. It must equal the size passed to mapBindings in
        // the public constructor, and every index cast in the private constructor must be below
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // Slots 33 to 36 receive the readiness, HRV, resting-heart-rate and restorative-sleep
        // section bindings, in the same order as the layout names and resource ids listed with
        // them.
        sIncludes.setIncludes(1, 
            new String[] {"item_ring_readiness_section_readiness", "item_ring_readiness_section_hrv", "item_ring_readiness_section_rhr", "item_ring_readiness_section_restorative_sleep"},
            new int[] {33, 34, 35, 36},
            new int[] {com.privanix.musewatch.R.layout.item_ring_readiness_section_readiness,
                com.privanix.musewatch.R.layout.item_ring_readiness_section_hrv,
                com.privanix.musewatch.R.layout.item_ring_readiness_section_rhr,
                com.privanix.musewatch.R.layout.item_ring_readiness_section_restorative_sleep});
        // The slot numbers continue after the included sections' slots 33 to 36, so no two views
        // share an index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_main, 37);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_gradient_container, 38);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView143, 39);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_readiness_score_text, 40);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_top_summary, 41);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_heading, 42);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_unit, 43);
        sViewsWithIds.put(com.privanix.musewatch.R.id.blur_no_data, 44);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_insight, 45);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_view_container, 46);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_head, 47);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_desc, 48);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_graph_settings, 49);
        sViewsWithIds.put(com.privanix.musewatch.R.id.blurView, 50);
        sViewsWithIds.put(com.privanix.musewatch.R.id.filters, 51);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tl_tabs, 52);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_week, 53);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_month, 54);
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_head, 55);
        sViewsWithIds.put(com.privanix.musewatch.R.id.sc_header, 56);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_head_scroll_bg, 57);
        sViewsWithIds.put(com.privanix.musewatch.R.id.constraintLayout15, 58);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 59);
    }
    /**
     * One bit per change source: 0x1 score data, 0x2 HRV section, 0x4 summary data, 0x8
     * restorative-sleep section, 0x10 resting-heart-rate section, 0x20 calibrated days, 0x40 score
     * state, 0x80 readiness section, 0x100 fragment, 0x200 view model, 0x400 full refresh. The
     * starting value -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included section layouts; its slot 1 is the parent named in the setIncludes call.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView6 through mboundView19 are fourteen calibration-day indicators. Each is tinted by
     * comparing the calibrated-day count against a threshold from 0 to 13.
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
    /**
     * Shown and hidden together with the restorative-sleep hour text, using the same visibility
     * value.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    /**
     * Listener fields are final and created once in the constructor, so executeBindings attaches
     * them only on a full refresh (0x400).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;

    /**
     * Inflated layouts go through here: mapBindings walks the root view and fills a 60-entry array
     * that the private constructor then unpacks.
     */
    public FragmentRingReadinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same sIncludes and sViewsWithIds tables drive the lookup, so every cast in the
        // private constructor depends on their slot numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every index it reads must match the slot numbers
     * assigned in the static tables.
     */
    private FragmentRingReadinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching localFieldId 0 to 7 in
        // onFieldChange. The remaining arguments hand each id-bearing view to the parent class in
        // its declared field order.
        super(bindingComponent, root, 8
            , (eightbitlab.com.blurview.BlurView) bindings[44]
            , (eightbitlab.com.blurview.BlurView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[49]
            , (com.privanix.musewatch.databinding.ItemRingReadinessSectionHrvBinding) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (com.privanix.musewatch.databinding.ItemRingReadinessSectionReadinessBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (com.privanix.musewatch.databinding.ItemRingReadinessSectionRestorativeSleepBinding) bindings[36]
            , (com.privanix.musewatch.databinding.ItemRingReadinessSectionRhrBinding) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ScrollView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.privanix.sticky.StickyScrollView) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (com.google.android.material.tabs.TabItem) bindings[54]
            , (com.google.android.material.tabs.TabItem) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[59]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other use after binding.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llCalibrationStatus.setTag(null);
        this.llGoBack.setTag(null);
        // Registering each included binding lets its own changes reach onFieldChange, which sets
        // bits 0x2, 0x8, 0x10 or 0x80.
        setContainedBinding(this.llHrv);
        setContainedBinding(this.llReadiness);
        this.llReadinessScoreDifference.setTag(null);
        setContainedBinding(this.llRestorativeSleep);
        setContainedBinding(this.llRhr);
        // Views with expressions but no id exist only at these slots, so they are kept as private
        // fields here.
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
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView88.setTag(null);
        this.tvCalibrationStatus.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvNoData.setTag(null);
        this.tvReadinessScore.setTag(null);
        this.tvReadinessScoreDifference.setTag(null);
        this.tvRestorativeSleepHr.setTag(null);
        this.tvRestorativeSleepMin.setTag(null);
        this.tvRhr.setTag(null);
        this.tvValue.setTag(null);
        this.tvVitals.setTag(null);
        // Tags the root view with this binding so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback411 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on. Here 3 goes back, 4 opens the info dialog, 2 moves to the next week and 1 moves to
        // the previous week.
        mCallback412 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback410 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback409 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so views are populated even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of all four included sections.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x400 appears in every mask
                // checked in executeBindings, so every group is recomputed anyway.
                mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        llReadiness.invalidateAll();
        llHrv.invalidateAll();
        llRhr.invalidateAll();
        llRestorativeSleep.invalidateAll();
        // requestRebind only schedules the work; executeBindings runs later and reads the mask set
        // above.
        requestRebind();
    }

    /**
     * Reports whether this layout or any of its included sections still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included section with pending work makes the whole screen count as pending, even
        // when this layout's own mask is zero.
        if (llReadiness.hasPendingBindings()) {
            return true;
        }
        if (llHrv.hasPendingBindings()) {
            return true;
        }
        if (llRhr.hasPendingBindings()) {
            return true;
        }
        if (llRestorativeSleep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id and returns false for ids this layout doesn't declare, so
     * callers can tell an unknown variable apart from a stored one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 routes to setFragment and id 65 to setViewModel; the casts throw
        // ClassCastException if the object has another type.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingReadinessFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel) variable);
        }
        else {
            // Unknown ids are ignored rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that only the back and info clicks use. No mask in executeBindings
     * includes bit 0x100, so a new fragment changes no view and is read only when a click arrives.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingReadinessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost against the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself, using the same id 28 that setVariable
        // accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model. Bit 0x200 is part of every group mask, so a new view model reruns all
     * four groups, and those groups re-register the LiveData observers on the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Pushes the same lifecycle owner to the four included sections so their LiveData observers
     * follow the same lifecycle as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llReadiness.setLifecycleOwner(lifecycleOwner);
        llHrv.setLifecycleOwner(lifecycleOwner);
        llRhr.setLifecycleOwner(lifecycleOwner);
        llRestorativeSleep.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field localFieldId to the handler that sets its dirty bit. A
     * true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 5 and 6 are the LiveData slots registered in executeBindings; 1, 3, 4 and 7
        // are the included section bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingScoreData>) object, fieldId);
            case 1 :
                return onChangeLlHrv((com.privanix.musewatch.databinding.ItemRingReadinessSectionHrvBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessSummaryData>) object, fieldId);
            case 3 :
                return onChangeLlRestorativeSleep((com.privanix.musewatch.databinding.ItemRingReadinessSectionRestorativeSleepBinding) object, fieldId);
            case 4 :
                return onChangeLlRhr((com.privanix.musewatch.databinding.ItemRingReadinessSectionRhrBinding) object, fieldId);
            case 5 :
                return onChangeViewModelReadinessCalibratedDays((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelScoreState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessScoreState>) object, fieldId);
            case 7 :
                return onChangeLlReadiness((com.privanix.musewatch.databinding.ItemRingReadinessSectionReadinessBinding) object, fieldId);
        }
        // Ids outside 0 to 7 report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler below has the same shape: it reacts only to a whole-object change (BR._all) and
     * sets its own bit, so a narrower property id is ignored here.
     */
    private boolean onChangeViewModelScoreData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingScoreData> ViewModelScoreData, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 belongs to the score group, whose mask 0x601 makes only that group's views
            // update.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * The HRV section sets bit 0x2, which no group mask in executeBindings includes; the section's
     * own binding handles its views, and the bit only keeps hasPendingBindings true until the next
     * pass clears it.
     */
    private boolean onChangeLlHrv(com.privanix.musewatch.databinding.ItemRingReadinessSectionHrvBinding LlHrv, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 triggers the summary group (mask 0x604).
     */
    private boolean onChangeViewModelSummaryData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessSummaryData> ViewModelSummaryData, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 for the restorative-sleep section follows the same rule as the HRV section: no group
     * mask includes it.
     */
    private boolean onChangeLlRestorativeSleep(com.privanix.musewatch.databinding.ItemRingReadinessSectionRestorativeSleepBinding LlRestorativeSleep, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 for the resting-heart-rate section follows the same rule as the HRV section.
     */
    private boolean onChangeLlRhr(com.privanix.musewatch.databinding.ItemRingReadinessSectionRhrBinding LlRhr, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 triggers the calibration group (mask 0x620), which retints all fourteen day
     * indicators.
     */
    private boolean onChangeViewModelReadinessCalibratedDays(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReadinessCalibratedDays, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 triggers the week-navigation group (mask 0x640).
     */
    private boolean onChangeViewModelScoreState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessScoreState> ViewModelScoreState, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 for the readiness section follows the same rule as the other included sections.
     */
    private boolean onChangeLlReadiness(com.privanix.musewatch.databinding.ItemRingReadinessSectionReadinessBinding LlReadiness, int fieldId) {
        if (fieldId != com.privanix.musewatch.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Applies pending changes to the views. Values are first computed into locals per group, then
     * written to the views in a second phase, and finally the included sections run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one instance even if
        // setViewModel runs concurrently.
        com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: null text, 0 (VISIBLE) for visibility and 0 for colours and day counts.
        java.lang.String currentScoreString = null;
        java.lang.String prevScoreString = null;
        int scoreDifferenceVisibility = 0;
        int scoreDifferenceColor = 0;
        java.lang.String vitalScore = null;
        java.lang.String rhr = null;
        java.lang.String avgHRV = null;
        java.lang.String restorativeSleepHr = null;
        java.lang.String restorativeSleepMinute = null;
        int noDataVisibility = 0;
        int restorativeSleepHrVisibility = 0;
        int calibratedDays = 0;
        boolean calibrationComplete = false;
        int calibrationStatusVisibility = 0;
        // Holds one tint colour per day indicator, filled only by the calibration group.
        int mboundView6Tint = 0;
        int mboundView7Tint = 0;
        int mboundView8Tint = 0;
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
        android.graphics.drawable.Drawable viewModelGetArrowIcon = null;
        java.lang.String currentWeekText = null;
        java.lang.String calibrationRemainingText = null;
        java.lang.String calibrationStatusText = null;

        // 0x665 is the union of the four group masks, so a pass caused only by the fragment or a
        // section bit skips all of the computation.
        if ((dirtyFlags & 0x665L) != 0) {
            // Score group. With no view model or no score value, prevScoreAvailable and
            // scoreImproved stay false, so the difference row becomes INVISIBLE (4) and the red
            // colour is chosen.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingScoreData> viewModelScoreData = null;
                com.privanix.musewatch.models.ring.home.RingScoreData viewModelScoreDataGetValue = null;
                boolean prevScoreAvailable = false;
                boolean scoreImproved = false;
                if (viewModel != null) {
                    viewModelScoreData = viewModel.scoreData;
                }
                // Registering slot 0 on every pass moves the observer to the current view model's
                // scoreData; a null argument only drops the old observation.
                updateLiveDataRegistration(0, viewModelScoreData);
                if (viewModelScoreData != null) {
                    viewModelScoreDataGetValue = viewModelScoreData.getValue();
                }
                // The current and previous score strings come from the model's getters, so their
                // formatting lives in that class.
                if (viewModelScoreDataGetValue != null) {
                    currentScoreString = viewModelScoreDataGetValue.getCurrentScoreString();
                    prevScoreAvailable = viewModelScoreDataGetValue.prevScoreAvailable;
                    prevScoreString = viewModelScoreDataGetValue.getPrevScoreString();
                    scoreImproved = viewModelScoreDataGetValue.isScoreImproved;
                }
                // These high bits only record which branch was taken in the local copy; they are
                // never written back to mDirtyFlags.
                if (prevScoreAvailable) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
                if (scoreImproved) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // VISIBLE when a previous score exists, INVISIBLE otherwise
                scoreDifferenceVisibility = prevScoreAvailable ? 0 : 4;
                // Example: an improved score gives the green text colour, while a drop or no score
                // data gives red, even when the row itself is hidden.
                if (scoreImproved) {
                    scoreDifferenceColor = getColorFromResource(tvReadinessScoreDifference, R.color.green_text);
                }
                else {
                    scoreDifferenceColor = getColorFromResource(tvReadinessScoreDifference, R.color.red_text);
                }
            }
            // Summary group: text for the vital score, resting heart rate and average HRV,
            // restorative sleep in hours and minutes, and the "no data" label.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessSummaryData> viewModelSummaryData = null;
                com.privanix.musewatch.models.ring.home.RingReadinessSummaryData viewModelSummaryDataGetValue = null;
                com.privanix.musewatch.models.ring.HourMinuteData restorativeSleep = null;
                boolean hasData = false;
                boolean showHr = false;
                if (viewModel != null) {
                    viewModelSummaryData = viewModel.summaryData;
                }
                // Slot 2 keeps the observer on the current view model's summaryData, matching case
                // 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelSummaryData);
                if (viewModelSummaryData != null) {
                    viewModelSummaryDataGetValue = viewModelSummaryData.getValue();
                }
                // A null summary value leaves hasData false and every text null, so the views are
                // blanked and the "no data" label is shown.
                if (viewModelSummaryDataGetValue != null) {
                    hasData = viewModelSummaryDataGetValue.hasData;
                    restorativeSleep = viewModelSummaryDataGetValue.restorativeSleep;
                    vitalScore = viewModelSummaryDataGetValue.getVitalScore();
                    rhr = viewModelSummaryDataGetValue.getRHR();
                    avgHRV = viewModelSummaryDataGetValue.getAvgHRV();
                }
                if (hasData) {
                    dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000L;
                }
                // the "no data" label is GONE once there is data
                if (hasData) {
                    // 8 is GONE, so the label takes no space at all once data exists.
                    noDataVisibility = 8;
                }
                else {
                    noDataVisibility = 0;
                }
                // Without restorative-sleep data, showHr stays false and both the hour text and
                // its companion label are hidden.
                if (restorativeSleep != null) {
                    showHr = restorativeSleep.showHr();
                    restorativeSleepMinute = restorativeSleep.getMinute();
                    restorativeSleepHr = restorativeSleep.getHR();
                }
                if (showHr) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
                // Example: showHr true gives 0 (VISIBLE) for both the hour text and mboundView24;
                // false gives 8 (GONE), leaving only the minutes text.
                if (showHr) {
                    restorativeSleepHrVisibility = 0;
                }
                else {
                    restorativeSleepHrVisibility = 8;
                }
            }
            // Calibration group: the calibrated-day count drives fourteen indicator tints, the
            // status text and the status visibility.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelReadinessCalibratedDays = null;
                if (viewModel != null) {
                    viewModelReadinessCalibratedDays = viewModel.readinessCalibratedDays;
                }
                // Slot 5 keeps the observer on the current view model's readinessCalibratedDays.
                updateLiveDataRegistration(5, viewModelReadinessCalibratedDays);
                // safeUnbox turns a missing LiveData or a null value into 0, so the screen then
                // shows zero calibrated days instead of failing.
                calibratedDays = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadinessCalibratedDays != null
                        ? viewModelReadinessCalibratedDays.getValue() : null);
                // Only an exact count of 14 counts as complete; it selects the success message in
                // place of the countdown text.
                calibrationComplete = calibratedDays == 14;

                // These branches record the outcome of each threshold test in the local mask; of
                // all these bits, only 0x80000000 (not complete) is read again below.
                if (calibratedDays > 8) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                if (calibratedDays > 5) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                if (calibratedDays > 2) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                if (calibratedDays > 13) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                if (calibratedDays > 3) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                if (calibratedDays > 10) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if (calibratedDays > 0) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                if (calibratedDays > 1) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                if (calibratedDays > 12) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                if (calibratedDays > 9) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if (calibratedDays > 6) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
                // This bit records the result for the countdown text computed after the group.
                if (calibrationComplete) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                if (calibratedDays > 4) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                if (calibratedDays > 7) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                if (calibratedDays > 11) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
                if (calibratedDays < 14) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }

                // one indicator per calibrated day, highlighted once that day is reached
                if (calibratedDays > 8) {
                    // Indicator tints switch between the action colour and the not-connected
                    // background. Example: calibratedDays = 5 highlights mboundView6 to
                    // mboundView10 (thresholds 0 to 4) and leaves mboundView11 to mboundView19
                    // grey.
                    mboundView14Tint = getColorFromResource(mboundView14, R.color.ring_action_color);
                }
                else {
                    mboundView14Tint = getColorFromResource(mboundView14, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 5) {
                    mboundView11Tint = getColorFromResource(mboundView11, R.color.ring_action_color);
                }
                else {
                    mboundView11Tint = getColorFromResource(mboundView11, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 2) {
                    mboundView8Tint = getColorFromResource(mboundView8, R.color.ring_action_color);
                }
                else {
                    mboundView8Tint = getColorFromResource(mboundView8, R.color.ring_settings_not_connected_bg);
                }
                // The last indicator needs more than 13 days, so with exactly 14 days all fourteen
                // are lit.
                if (calibratedDays > 13) {
                    mboundView19Tint = getColorFromResource(mboundView19, R.color.ring_action_color);
                }
                else {
                    mboundView19Tint = getColorFromResource(mboundView19, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 3) {
                    mboundView9Tint = getColorFromResource(mboundView9, R.color.ring_action_color);
                }
                else {
                    mboundView9Tint = getColorFromResource(mboundView9, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 10) {
                    mboundView16Tint = getColorFromResource(mboundView16, R.color.ring_action_color);
                }
                else {
                    mboundView16Tint = getColorFromResource(mboundView16, R.color.ring_settings_not_connected_bg);
                }
                // The first indicator lights from the first calibrated day on; with 0 days, or a
                // null value unboxed to 0, every indicator stays grey.
                if (calibratedDays > 0) {
                    mboundView6Tint = getColorFromResource(mboundView6, R.color.ring_action_color);
                }
                else {
                    mboundView6Tint = getColorFromResource(mboundView6, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 1) {
                    mboundView7Tint = getColorFromResource(mboundView7, R.color.ring_action_color);
                }
                else {
                    mboundView7Tint = getColorFromResource(mboundView7, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 12) {
                    mboundView18Tint = getColorFromResource(mboundView18, R.color.ring_action_color);
                }
                else {
                    mboundView18Tint = getColorFromResource(mboundView18, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 9) {
                    mboundView15Tint = getColorFromResource(mboundView15, R.color.ring_action_color);
                }
                else {
                    mboundView15Tint = getColorFromResource(mboundView15, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 6) {
                    mboundView12Tint = getColorFromResource(mboundView12, R.color.ring_action_color);
                }
                else {
                    mboundView12Tint = getColorFromResource(mboundView12, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 4) {
                    mboundView10Tint = getColorFromResource(mboundView10, R.color.ring_action_color);
                }
                else {
                    mboundView10Tint = getColorFromResource(mboundView10, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 7) {
                    mboundView13Tint = getColorFromResource(mboundView13, R.color.ring_action_color);
                }
                else {
                    mboundView13Tint = getColorFromResource(mboundView13, R.color.ring_settings_not_connected_bg);
                }
                if (calibratedDays > 11) {
                    mboundView17Tint = getColorFromResource(mboundView17, R.color.ring_action_color);
                }
                else {
                    mboundView17Tint = getColorFromResource(mboundView17, R.color.ring_settings_not_connected_bg);
                }
                // the calibration status stays visible until all 14 days are done
                if (calibratedDays < 14) {
                    // 0 is VISIBLE; the same value is applied to both the status container and its
                    // text.
                    calibrationStatusVisibility = 0;
                }
                else {
                    calibrationStatusVisibility = 8;
                }
            }
            // Week-navigation group: the arrow drawable and the week label both come from the
            // current score state.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessScoreState> viewModelScoreState = null;
                com.privanix.musewatch.models.ring.home.RingReadinessScoreState scoreStateGetValue = null;
                if (viewModel != null) {
                    viewModelScoreState = viewModel.scoreState;
                }
                // Slot 6 keeps the observer on scoreState; the same LiveData is read again at
                // click time by the next-week handler.
                updateLiveDataRegistration(6, viewModelScoreState);
                if (viewModelScoreState != null) {
                    scoreStateGetValue = viewModelScoreState.getValue();
                }
                // The view model picks the arrow icon and receives the state even when it is null,
                // so it must handle a null argument.
                if (viewModel != null) {
                    viewModelGetArrowIcon = viewModel.getArrowIcon(scoreStateGetValue);
                }
                // With no state value the week label is set to null text.
                if (scoreStateGetValue != null) {
                    currentWeekText = scoreStateGetValue.getFormattedString();
                }
            }
        }
        // Bit 0x80000000 is set only when calibration isn't complete, so the countdown string is
        // built only when it can be shown.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Arithmetic runs before the string join. Example: 9 calibrated days gives 14 - 9 = 5,
            // so the text reads "5 days more to complete calibration".
            calibrationRemainingText = 14 - calibratedDays + " days more to complete calibration";
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Example: 14 days gives the success message; 3 days gives the countdown text built
            // above, "11 days more to complete calibration".
            calibrationStatusText = calibrationComplete ? "Calibration done successfully" : calibrationRemainingText;
        }
        // Listeners are attached only on a full refresh, since the listener objects never change
        // and their handlers read the current variables at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivNextWeek.setOnClickListener(mCallback410);
            this.ivPrevWeek.setOnClickListener(mCallback409);
            this.llGoBack.setOnClickListener(mCallback411);
            this.textView88.setOnClickListener(mCallback412);
        }
        // The next-week arrow and the week label are always written together from the same score
        // state.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, currentWeekText);
        }
        // The view writes mirror the calibration computation, so both must keep using mask 0x620
        // or the views will miss updates.
        if ((dirtyFlags & 0x620L) != 0) {
            this.llCalibrationStatus.setVisibility(calibrationStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalibrationStatus, calibrationStatusText);
            this.tvCalibrationStatus.setVisibility(calibrationStatusVisibility);
            // setBackgroundTintList exists only from API 21, so on older versions the indicators
            // keep their layout colours.
            if(getBuildSdkInt() >= 21) {
                this.mboundView10.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView10Tint));
                this.mboundView11.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView11Tint));
                this.mboundView12.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView12Tint));
                this.mboundView13.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView13Tint));
                this.mboundView14.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView14Tint));
                this.mboundView15.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView15Tint));
                this.mboundView16.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView16Tint));
                this.mboundView17.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView17Tint));
                this.mboundView18.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView18Tint));
                this.mboundView19.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView19Tint));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6Tint));
                this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7Tint));
                this.mboundView8.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView8Tint));
                this.mboundView9.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView9Tint));
            }
        }
        // Score views receive their values together, so visibility, text and colour always come
        // from one snapshot of the score data.
        if ((dirtyFlags & 0x601L) != 0) {
            this.llReadinessScoreDifference.setVisibility(scoreDifferenceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadinessScore, currentScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadinessScoreDifference, prevScoreString);
            this.tvReadinessScoreDifference.setTextColor(scoreDifferenceColor);
        }
        // The companion label (mboundView24) and the hour text share one visibility value, so both
        // appear or hide together.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView24.setVisibility(restorativeSleepHrVisibility);
            this.tvNoData.setVisibility(noDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestorativeSleepHr, restorativeSleepHr);
            this.tvRestorativeSleepHr.setVisibility(restorativeSleepHrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestorativeSleepMin, restorativeSleepMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRhr, rhr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, avgHRV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitals, vitalScore);
        }
        // Included sections bind last, after this layout's own views, and each applies only its
        // own pending changes.
        executeBindingsOn(llReadiness);
        executeBindingsOn(llHrv);
        executeBindingsOn(llRhr);
        executeBindingsOn(llRestorativeSleep);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id from each listener to its action, reading mViewModel or mFragment at
        // click time. A click does nothing while the matching variable is null.
        switch(sourceId) {
            // Id 1, the previous-week arrow, always forwards to the view model and is never gated
            // here.
            case 1: {
                com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickPrev();
                }
                break;
            }
            // Id 2, the next-week arrow: the view model is called only when a score state exists
            // and its getNextDisabled() is false.
            case 2: {
                com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The state is read fresh from the LiveData, so the check uses the latest
                    // value even if the views haven't rebound yet.
                    androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingReadinessScoreState> scoreState = viewModel.scoreState;
                    if (scoreState != null) {
                        com.privanix.musewatch.models.ring.home.RingReadinessScoreState scoreStateGetValue = scoreState.getValue();
                        // only move forward when the next week is not disabled
                        if (scoreStateGetValue != null && !scoreStateGetValue.getNextDisabled()) {
                            viewModel.clickNext();
                        }
                    }
                }
                break;
            }
            // Id 3, the go-back row, asks the fragment to handle back navigation.
            case 3: {
                com.privanix.musewatch.ui.fragment.ring.home.RingReadinessFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.backPressed();
                }
                break;
            }
            // Id 4 is attached to textView88 and asks the fragment to show its info dialog.
            case 4: {
                com.privanix.musewatch.ui.fragment.ring.home.RingReadinessFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showInfoDialog();
                }
                break;
            }
        }
    }
}
