/*
 * Connects the ring sleep screen's layout to a RingSleepViewModel and a RingSleepFragment, turning
 * six of the view model's LiveData fields into text, visibility, tint and drawable updates on the
 * views, and routing four clicks back to the view model or fragment. The constructor maps the
 * inflated view tree into a 71-slot array once, then calls invalidateAll so the first pass binds
 * everything. Setters and LiveData change handlers only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the
 * sections whose bits are set, writes the results to the views and then runs the four included
 * section bindings. Clicks arrive through _internalCallbackOnClick, which reads mViewModel or
 * mFragment at click time.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.ring.HourMinuteData;
import com.privanix.musewatch.models.ring.home.RingScoreData;
import com.privanix.musewatch.models.ring.home.RingSleepScoreState;
import com.privanix.musewatch.models.ring.home.RingSleepState;
import com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel;

/**
 * Keeps pending work as bits in mDirtyFlags: 0x1, 0x2, 0x4, 0x20, 0x40 and 0x80 for the six
 * observed LiveData fields, 0x8, 0x10, 0x100 and 0x200 for the four included bindings, 0x400 for
 * the fragment, 0x800 for the view model and 0x1000 for a full invalidation. Bits above 0x1000 are
 * set only in the local copy inside executeBindings, where they record which side of a condition
 * was taken.
 */
public class FragmentRingSleepBindingImpl extends FragmentRingSleepBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four included section layouts. All four sit inside the view at slot 1 and land
     * in slots 42 to 45 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to array slots 46 to 70. These are views that the binding exposes but
     * that carry no binding tag, so mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 71 slots are 0 to 41 for tagged views, 42 to 45 for the included layouts and 46 to
        // 70 for the views located by id. Any new entry must keep this size in step with the count
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // The three arrays are matched by position: the first name goes with slot 42 and the
        // summary layout id, and so on. Reordering one array without the others would put an
        // include into the wrong typed field in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_ring_sleep_section_summary", "item_ring_sleep_section_required_compare", "item_ring_sleep_section_disturbed_compare", "item_ring_sleep_section_restorative_sleep"},
            new int[] {42, 43, 44, 45},
            new int[] {com.privanix.musewatch.R.layout.item_ring_sleep_section_summary,
                com.privanix.musewatch.R.layout.item_ring_sleep_section_required_compare,
                com.privanix.musewatch.R.layout.item_ring_sleep_section_disturbed_compare,
                com.privanix.musewatch.R.layout.item_ring_sleep_section_restorative_sleep});
        // Each put pairs a view id with a fixed slot. The constructor then casts bindings[slot] to
        // a concrete view type, so a slot must not be reused for a view of another type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_main, 46);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_gradient_container, 47);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView143, 48);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_readiness_score_text, 49);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_top_summary, 50);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_heading, 51);
        sViewsWithIds.put(com.privanix.musewatch.R.id.blur_no_data, 52);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_insight, 53);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_view_container, 54);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_head, 55);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight_desc, 56);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_graph_settings, 57);
        sViewsWithIds.put(com.privanix.musewatch.R.id.blurView, 58);
        sViewsWithIds.put(com.privanix.musewatch.R.id.filters, 59);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tl_tabs, 60);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_week, 61);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_month, 62);
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_head, 63);
        sViewsWithIds.put(com.privanix.musewatch.R.id.sc_header, 64);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_head_scroll_bg, 65);
        sViewsWithIds.put(com.privanix.musewatch.R.id.constraintLayout15, 66);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 67);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sleep_progress, 68);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_progress, 69);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_progress, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the four included section layouts, as registered under index 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView6 through mboundView19 form a row of fourteen indicators. The view at slot 6 + n
     * is tinted with the action color once the calibrated-day count exceeds n, and with the
     * not-connected background otherwise.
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
     * mboundView22, 25, 28 and 31 are shown or hidden together with the hour text of time in bed,
     * sleep time, restorative sleep and disturbed sleep, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shown or hidden together with mboundView35 and rvActivityList, following the view model's
     * showEvents value.
     */
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each listener forwards a click to _internalCallbackOnClick with a fixed source id.
     * mCallback69 sends 1 (previous), mCallback70 sends 2 (next), mCallback71 sends 3 (go back)
     * and mCallback72 sends 4 (info dialog).
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;

    /**
     * Walks the root's view tree once through mapBindings, using sIncludes and sViewsWithIds to
     * fill the 71-slot array, then hands that array to the private constructor.
     */
    public FragmentRingSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of local field ids this binding observes,
     * matching cases 0 to 9 in onFieldChange. Each bindings[...] cast fills one of the
     * superclass's public view fields.
     */
    private FragmentRingSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (eightbitlab.com.blurview.BlurView) bindings[52]
            , (eightbitlab.com.blurview.BlurView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.LinearLayout) bindings[5]
            , (com.privanix.musewatch.databinding.ItemRingSleepSectionDisturbedCompareBinding) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (com.privanix.musewatch.databinding.ItemRingSleepSectionRequiredCompareBinding) bindings[43]
            , (com.privanix.musewatch.databinding.ItemRingSleepSectionRestorativeSleepBinding) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[68]
            , (com.privanix.musewatch.databinding.ItemRingSleepSectionSummaryBinding) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ScrollView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (com.privanix.sticky.StickyScrollView) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[54]
            , (com.google.android.material.tabs.TabItem) bindings[62]
            , (com.google.android.material.tabs.TabItem) bindings[61]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[60]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[67]
            );
        // Clears the tag that let mapBindings locate each bound view, once that view is held in a
        // field.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llCalibrationStatus.setTag(null);
        // Attaches the included binding to this one as its container. This lets the pass at the
        // end of executeBindings reach it.
        setContainedBinding(this.llDisturbedSleep);
        this.llGoBack.setTag(null);
        setContainedBinding(this.llRequiredSleep);
        setContainedBinding(this.llRestorativeSleep);
        this.llScoreDifference.setTag(null);
        setContainedBinding(this.llSummary);
        // bindings[0] is the root ConstraintLayout of this layout.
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
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvActivityList.setTag(null);
        this.textView88.setTag(null);
        this.tvCalibrationStatus.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDisturbedSleepHr.setTag(null);
        this.tvDisturbedSleepMin.setTag(null);
        this.tvNoData.setTag(null);
        this.tvReadinessScore.setTag(null);
        this.tvRestorativeSleepHr.setTag(null);
        this.tvRestorativeSleepMin.setTag(null);
        this.tvScoreDifference.setTag(null);
        this.tvSleepTimeHr.setTag(null);
        this.tvSleepTimeMin.setTag(null);
        this.tvTimeInBedHr.setTag(null);
        this.tvTimeInBedMin.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        // Runs last so that the four callbacks already exist. The 0x1000 pass triggered here is
        // the only place the click listeners are attached to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately before
        // the single rebind request.
        llSummary.invalidateAll();
        llRequiredSleep.invalidateAll();
        llDisturbedSleep.invalidateAll();
        llRestorativeSleep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the four included
        // bindings does. It checks in that order and stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSummary.hasPendingBindings()) {
            return true;
        }
        if (llRequiredSleep.hasPendingBindings()) {
            return true;
        }
        if (llDisturbedSleep.hasPendingBindings()) {
            return true;
        }
        if (llRestorativeSleep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 28 is routed to setFragment and id 65 to setViewModel. Any other id leaves the
        // bindings untouched and returns false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails on the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RingSleepFragment Fragment) {
        // The field is written before the lock is taken. Bit 0x400 appears in none of the masks
        // tested in executeBindings, so a new fragment triggers a pass that changes no view here.
        // The fragment is only read when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RingSleepViewModel ViewModel) {
        // Bit 0x800 is part of each section mask, so a new view model makes all six sections
        // re-read their LiveData fields. It also re-points each updateLiveDataRegistration slot at
        // the new view model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the four included bindings, so their LiveData observers follow
        // the same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        llSummary.setLifecycleOwner(lifecycleOwner);
        llRequiredSleep.setLifecycleOwner(lifecycleOwner);
        llDisturbedSleep.setLifecycleOwner(lifecycleOwner);
        llRestorativeSleep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateLiveDataRegistration (0, 1, 2, 5, 6 or 7) or
        // the id of an included binding (3, 4, 8 or 9). Each case casts to the type registered
        // under that id and sets the matching dirty bit. Unknown ids return false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataAvailable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEvents((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSleepScoreState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingScoreData>) object, fieldId);
            case 3 :
                return onChangeLlRestorativeSleep((com.privanix.musewatch.databinding.ItemRingSleepSectionRestorativeSleepBinding) object, fieldId);
            case 4 :
                return onChangeLlSummary((com.privanix.musewatch.databinding.ItemRingSleepSectionSummaryBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSleepCalibratedDays((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelScoreState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingSleepState>) object, fieldId);
            case 7 :
                return onChangeViewModelScoreStateForSummary((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingSleepScoreState>) object, fieldId);
            case 8 :
                return onChangeLlRequiredSleep((com.privanix.musewatch.databinding.ItemRingSleepSectionRequiredCompareBinding) object, fieldId);
            case 9 :
                return onChangeLlDisturbedSleep((com.privanix.musewatch.databinding.ItemRingSleepSectionDisturbedCompareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsDataAvailable, int fieldId) {
        // Only a whole-object change (BR._all) marks the section dirty and returns true. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEvents(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowEvents, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepScoreState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingScoreData> ViewModelSleepScoreState, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for the included bindings (0x8, 0x10, 0x100 and 0x200) are outside the 0x18e7 mask.
     * A change in an include therefore recomputes nothing in this layout, and the pass only
     * reaches that include through executeBindingsOn at the end.
     */
    private boolean onChangeLlRestorativeSleep(com.privanix.musewatch.databinding.ItemRingSleepSectionRestorativeSleepBinding LlRestorativeSleep, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSummary(com.privanix.musewatch.databinding.ItemRingSleepSectionSummaryBinding LlSummary, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepCalibratedDays(androidx.lifecycle.MutableLiveData<Integer> ViewModelSleepCalibratedDays, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingSleepState> ViewModelScoreState, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStateForSummary(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingSleepScoreState> ViewModelScoreStateForSummary, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRequiredSleep(com.privanix.musewatch.databinding.ItemRingSleepSectionRequiredCompareBinding LlRequiredSleep, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDisturbedSleep(com.privanix.musewatch.databinding.ItemRingSleepSectionDisturbedCompareBinding LlDisturbedSleep, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and view model are read into locals once, so a setter called mid-pass
        // cannot mix two objects within one pass.
        com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel viewModel = mViewModel;
        // These defaults are only written to views when their section's bit is dirty. A section
        // that was not recomputed therefore leaves its views as they were, not reset to zero or
        // null.
        int viewModelIsDataAvailableViewGONEViewVISIBLE = 0;
        int viewModelShowEventsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetPrevScoreString = null;
        java.lang.String viewModelGetCurrentScoreString = null;
        int viewModelPrevScoreAvailableViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsScoreImprovedColor = 0;
        int viewModelSleepCalibratedDaysSafeUnbox = 0;
        boolean viewModelSleepCalibratedDaysEq14 = false;
        int viewModelSleepCalibratedDaysLt14ViewVISIBLEViewGONE = 0;
        int colorGt0 = 0;
        int colorGt1 = 0;
        int colorGt2 = 0;
        int colorGt3 = 0;
        int colorGt4 = 0;
        int colorGt5 = 0;
        int colorGt6 = 0;
        int colorGt7 = 0;
        int colorGt8 = 0;
        int colorGt9 = 0;
        int colorGt10 = 0;
        int colorGt11 = 0;
        int colorGt12 = 0;
        int colorGt13 = 0;
        Drawable viewModelGetArrowIcon = null;
        java.lang.String viewModelScoreStateGetFormattedString = null;
        int viewModelScoreStateForSummarySleepTimeShowHrViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoreStateForSummarySleepTimeGetMinute = null;
        java.lang.String viewModelScoreStateForSummarySleepTimeGetHR = null;
        int viewModelScoreStateForSummaryRestorativeSleepShowHrViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoreStateForSummaryRestorativeSleepGetMinute = null;
        java.lang.String viewModelScoreStateForSummaryRestorativeSleepGetHR = null;
        int viewModelScoreStateForSummaryDisturbedSleepShowHrViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoreStateForSummaryDisturbedSleepGetMinute = null;
        java.lang.String viewModelScoreStateForSummaryDisturbedSleepGetHR = null;
        int viewModelScoreStateForSummaryTimeInBedShowHrViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoreStateForSummaryTimeInBedGetMinute = null;
        java.lang.String viewModelScoreStateForSummaryTimeInBedGetHR = null;

        // 0x18e7 is 0x1000 (full) | 0x800 (view model) | 0x80 | 0x40 | 0x20 | 0x4 | 0x2 | 0x1.
        // Without any of these bits set, no value is computed; only the included bindings are run
        // at the end.
        if ((dirtyFlags & 0x18e7L) != 0) {

            // 0x1801 means a full pass, a new view model or a change to isDataAvailable.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<Boolean> viewModelIsDataAvailable = null;
                if (viewModel != null) {
                    // read viewModel.isDataAvailable
                    viewModelIsDataAvailable = viewModel.isDataAvailable;
                }
                // Observes slot 0 against the current field. A null view model passes null, which
                // leaves slot 0 with nothing to observe. A later change of the LiveData value
                // arrives at onFieldChange as case 0.
                updateLiveDataRegistration(0, viewModelIsDataAvailable);

                // read viewModel.isDataAvailable.getValue()
                boolean viewModelIsDataAvailableSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsDataAvailable != null ? viewModelIsDataAvailable.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    // Records in the local flag word which branch was taken, the same way bit
                    // 0x200000 is used further down for the calibration text.
                    dirtyFlags |= viewModelIsDataAvailableSafeUnbox ? 0x400000000000L : 0x200000000000L;
                }
                // Inverted on purpose: the no-data label is GONE when data is available and
                // VISIBLE when it is not.
                viewModelIsDataAvailableViewGONEViewVISIBLE = viewModelIsDataAvailableSafeUnbox ? View.GONE : View.VISIBLE;
            }

            // 0x1802 means a full pass, a new view model or a change to showEvents.
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<Boolean> viewModelShowEvents = null;
                if (viewModel != null) {
                    // read viewModel.showEvents
                    viewModelShowEvents = viewModel.showEvents;
                }
                updateLiveDataRegistration(1, viewModelShowEvents);

                // read viewModel.showEvents.getValue()
                boolean viewModelShowEventsSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowEvents != null ? viewModelShowEvents.getValue() : null);
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= viewModelShowEventsSafeUnbox ? 0x40000000L : 0x20000000L;
                }
                // The same value is applied to mboundView34, mboundView35 and rvActivityList, so
                // the three always appear and disappear together.
                viewModelShowEventsViewVISIBLEViewGONE = viewModelShowEventsSafeUnbox ? View.VISIBLE : View.GONE;
            }

            // 0x1804 means a full pass, a new view model or a change to sleepScoreState.
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<RingScoreData> viewModelSleepScoreState = null;
                RingScoreData viewModelSleepScoreStateGetValue = null;
                boolean viewModelScoreStatePrevScoreAvailable = false;
                boolean viewModelIsScoreImproved = false;
                if (viewModel != null) {
                    // read viewModel.sleepScoreState
                    viewModelSleepScoreState = viewModel.sleepScoreState;
                }
                updateLiveDataRegistration(2, viewModelSleepScoreState);

                if (viewModelSleepScoreState != null) {
                    // read viewModel.sleepScoreState.getValue()
                    viewModelSleepScoreStateGetValue = viewModelSleepScoreState.getValue();
                }

                // With no RingScoreData, both score strings stay null, so the text views are
                // cleared. Both flags stay false, so the difference row becomes INVISIBLE and the
                // difference color red.
                if (viewModelSleepScoreStateGetValue != null) {
                    viewModelGetPrevScoreString = viewModelSleepScoreStateGetValue.getPrevScoreString();
                    viewModelScoreStatePrevScoreAvailable = viewModelSleepScoreStateGetValue.prevScoreAvailable;
                    viewModelGetCurrentScoreString = viewModelSleepScoreStateGetValue.getCurrentScoreString();
                    viewModelIsScoreImproved = viewModelSleepScoreStateGetValue.isScoreImproved;
                }

                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags |= viewModelScoreStatePrevScoreAvailable ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags |= viewModelIsScoreImproved ? 0x1000000000000000L : 0x800000000000000L;
                }
                // INVISIBLE rather than GONE keeps the difference row's space in the layout when
                // there is no previous score.
                viewModelPrevScoreAvailableViewVISIBLEViewINVISIBLE = viewModelScoreStatePrevScoreAvailable ? View.VISIBLE : View.INVISIBLE;
                // Example: isScoreImproved true gives the green_text color and false gives
                // red_text. The color is resolved against tvScoreDifference, the view it is later
                // applied to.
                viewModelIsScoreImprovedColor = getColorFromResource(this.tvScoreDifference, viewModelIsScoreImproved ? R.color.green_text : R.color.red_text);
            }

            // 0x1820 means a full pass, a new view model or a change to sleepCalibratedDays.
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<Integer> viewModelSleepCalibratedDays = null;
                if (viewModel != null) {
                    // read viewModel.sleepCalibratedDays
                    viewModelSleepCalibratedDays = viewModel.sleepCalibratedDays;
                }
                updateLiveDataRegistration(5, viewModelSleepCalibratedDays);

                // read viewModel.sleepCalibratedDays.getValue()
                viewModelSleepCalibratedDaysSafeUnbox = ViewDataBinding.safeUnbox(viewModelSleepCalibratedDays != null ? viewModelSleepCalibratedDays.getValue() : null);

                // Each GtN feeds indicator mboundView(6 + N). Lt14 controls whether the
                // calibration row is shown, and Eq14 chooses between the two calibration messages.
                boolean viewModelSleepCalibratedDaysGt8 = viewModelSleepCalibratedDaysSafeUnbox > 8;
                boolean viewModelSleepCalibratedDaysGt0 = viewModelSleepCalibratedDaysSafeUnbox > 0;
                viewModelSleepCalibratedDaysEq14 = viewModelSleepCalibratedDaysSafeUnbox == 14;
                boolean viewModelSleepCalibratedDaysGt5 = viewModelSleepCalibratedDaysSafeUnbox > 5;
                boolean viewModelSleepCalibratedDaysGt12 = viewModelSleepCalibratedDaysSafeUnbox > 12;
                boolean viewModelSleepCalibratedDaysGt6 = viewModelSleepCalibratedDaysSafeUnbox > 6;
                boolean viewModelSleepCalibratedDaysGt13 = viewModelSleepCalibratedDaysSafeUnbox > 13;
                boolean viewModelSleepCalibratedDaysGt10 = viewModelSleepCalibratedDaysSafeUnbox > 10;
                boolean viewModelSleepCalibratedDaysGt3 = viewModelSleepCalibratedDaysSafeUnbox > 3;
                boolean viewModelSleepCalibratedDaysGt4 = viewModelSleepCalibratedDaysSafeUnbox > 4;
                boolean viewModelSleepCalibratedDaysGt11 = viewModelSleepCalibratedDaysSafeUnbox > 11;
                boolean viewModelSleepCalibratedDaysGt9 = viewModelSleepCalibratedDaysSafeUnbox > 9;
                boolean viewModelSleepCalibratedDaysGt1 = viewModelSleepCalibratedDaysSafeUnbox > 1;
                boolean viewModelSleepCalibratedDaysLt14 = viewModelSleepCalibratedDaysSafeUnbox < 14;
                boolean viewModelSleepCalibratedDaysGt2 = viewModelSleepCalibratedDaysSafeUnbox > 2;
                boolean viewModelSleepCalibratedDaysGt7 = viewModelSleepCalibratedDaysSafeUnbox > 7;

                // These bits only record each comparison's outcome in the local flags. Of this
                // group, only 0x200000 (count not equal to 14) is read again, when the calibration
                // text is built.
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt8 ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt0 ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // 0x200000L marks that the remaining-days text is needed
                    dirtyFlags |= viewModelSleepCalibratedDaysEq14 ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt5 ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt12 ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt6 ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt13 ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt10 ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt3 ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt4 ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt11 ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt9 ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt1 ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysLt14 ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt2 ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelSleepCalibratedDaysGt7 ? 0x10000000000L : 0x8000000000L;
                }
                // Example: with 5 calibrated days, Gt0 to Gt4 are true, so mboundView6 to
                // mboundView10 get ring_action_color. Gt5 to Gt13 are false, so mboundView11 to
                // mboundView19 get ring_settings_not_connected_bg.
                colorGt8 = viewModelSleepCalibratedDaysGt8 ? getColorFromResource(this.mboundView14, R.color.ring_action_color) : getColorFromResource(this.mboundView14, R.color.ring_settings_not_connected_bg);
                colorGt0 = viewModelSleepCalibratedDaysGt0 ? getColorFromResource(this.mboundView6, R.color.ring_action_color) : getColorFromResource(this.mboundView6, R.color.ring_settings_not_connected_bg);
                colorGt5 = viewModelSleepCalibratedDaysGt5 ? getColorFromResource(this.mboundView11, R.color.ring_action_color) : getColorFromResource(this.mboundView11, R.color.ring_settings_not_connected_bg);
                colorGt12 = viewModelSleepCalibratedDaysGt12 ? getColorFromResource(this.mboundView18, R.color.ring_action_color) : getColorFromResource(this.mboundView18, R.color.ring_settings_not_connected_bg);
                colorGt6 = viewModelSleepCalibratedDaysGt6 ? getColorFromResource(this.mboundView12, R.color.ring_action_color) : getColorFromResource(this.mboundView12, R.color.ring_settings_not_connected_bg);
                colorGt13 = viewModelSleepCalibratedDaysGt13 ? getColorFromResource(this.mboundView19, R.color.ring_action_color) : getColorFromResource(this.mboundView19, R.color.ring_settings_not_connected_bg);
                colorGt10 = viewModelSleepCalibratedDaysGt10 ? getColorFromResource(this.mboundView16, R.color.ring_action_color) : getColorFromResource(this.mboundView16, R.color.ring_settings_not_connected_bg);
                colorGt3 = viewModelSleepCalibratedDaysGt3 ? getColorFromResource(this.mboundView9, R.color.ring_action_color) : getColorFromResource(this.mboundView9, R.color.ring_settings_not_connected_bg);
                colorGt4 = viewModelSleepCalibratedDaysGt4 ? getColorFromResource(this.mboundView10, R.color.ring_action_color) : getColorFromResource(this.mboundView10, R.color.ring_settings_not_connected_bg);
                colorGt11 = viewModelSleepCalibratedDaysGt11 ? getColorFromResource(this.mboundView17, R.color.ring_action_color) : getColorFromResource(this.mboundView17, R.color.ring_settings_not_connected_bg);
                colorGt9 = viewModelSleepCalibratedDaysGt9 ? getColorFromResource(this.mboundView15, R.color.ring_action_color) : getColorFromResource(this.mboundView15, R.color.ring_settings_not_connected_bg);
                colorGt1 = viewModelSleepCalibratedDaysGt1 ? getColorFromResource(this.mboundView7, R.color.ring_action_color) : getColorFromResource(this.mboundView7, R.color.ring_settings_not_connected_bg);
                // The calibration row is VISIBLE only for counts below 14. At 14 or more it is
                // GONE, which hides the message built below as well.
                viewModelSleepCalibratedDaysLt14ViewVISIBLEViewGONE = viewModelSleepCalibratedDaysLt14 ? View.VISIBLE : View.GONE;
                colorGt2 = viewModelSleepCalibratedDaysGt2 ? getColorFromResource(this.mboundView8, R.color.ring_action_color) : getColorFromResource(this.mboundView8, R.color.ring_settings_not_connected_bg);
                colorGt7 = viewModelSleepCalibratedDaysGt7 ? getColorFromResource(this.mboundView13, R.color.ring_action_color) : getColorFromResource(this.mboundView13, R.color.ring_settings_not_connected_bg);
            }

            // 0x1840 means a full pass, a new view model or a change to scoreState. This drives
            // the next-arrow drawable and the current-week label.
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<RingSleepState> viewModelScoreState1 = null;
                RingSleepState viewModelScoreState = null;
                if (viewModel != null) {
                    // read viewModel.scoreState
                    viewModelScoreState1 = viewModel.scoreState;
                }
                updateLiveDataRegistration(6, viewModelScoreState1);


                if (viewModelScoreState1 != null) {
                    // read viewModel.scoreState.getValue()
                    viewModelScoreState = viewModelScoreState1.getValue();
                }
                // getArrowIcon is asked even when scoreState has no value, in which case it
                // receives null. With no view model the drawable stays null and the arrow image is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getArrowIcon(viewModel.scoreState.getValue())
                    viewModelGetArrowIcon = viewModel.getArrowIcon(viewModelScoreState);
                }

                // With no state the label text stays null, which clears tvCurrentWeek.
                if (viewModelScoreState != null) {
                    // read viewModel.scoreState.getValue().getFormattedString()
                    viewModelScoreStateGetFormattedString = viewModelScoreState.getFormattedString();
                }
            }

            // 0x1880 means a full pass, a new view model or a change to scoreStateForSummary. It
            // fills the hour and minute texts of four durations.
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<RingSleepScoreState> viewModelScoreStateForSummary1 = null;
                RingSleepScoreState viewModelScoreStateForSummary = null;
                HourMinuteData viewModelScoreStateForSummarySleepTime = null;
                HourMinuteData viewModelScoreStateForSummaryRestorativeSleep = null;
                HourMinuteData viewModelScoreStateForSummaryDisturbedSleep = null;
                HourMinuteData viewModelScoreStateForSummaryTimeInBed = null;
                boolean viewModelScoreStateForSummarySleepTimeShowHr = false;
                boolean viewModelScoreStateForSummaryRestorativeSleepShowHr = false;
                boolean viewModelScoreStateForSummaryDisturbedSleepShowHr = false;
                boolean viewModelScoreStateForSummaryTimeInBedShowHr = false;
                if (viewModel != null) {
                    // read viewModel.scoreStateForSummary
                    viewModelScoreStateForSummary1 = viewModel.scoreStateForSummary;
                }
                updateLiveDataRegistration(7, viewModelScoreStateForSummary1);


                if (viewModelScoreStateForSummary1 != null) {
                    // read viewModel.scoreStateForSummary.getValue()
                    viewModelScoreStateForSummary = viewModelScoreStateForSummary1.getValue();
                }

                    // A null summary leaves all four HourMinuteData null. Each one then shows no
                    // hour part and clears its texts.
                    if (viewModelScoreStateForSummary != null) {
                        // read viewModel.scoreStateForSummary.getValue().sleepTime
                        viewModelScoreStateForSummarySleepTime = viewModelScoreStateForSummary.sleepTime;
                        // read viewModel.scoreStateForSummary.getValue().restorativeSleep
                        viewModelScoreStateForSummaryRestorativeSleep = viewModelScoreStateForSummary.restorativeSleep;
                        // read viewModel.scoreStateForSummary.getValue().disturbedSleep
                        viewModelScoreStateForSummaryDisturbedSleep = viewModelScoreStateForSummary.disturbedSleep;
                        // read viewModel.scoreStateForSummary.getValue().timeInBed
                        viewModelScoreStateForSummaryTimeInBed = viewModelScoreStateForSummary.timeInBed;
                    }

                    // showHr decides whether the hour part is displayed. The minute text is always
                    // written, even when it is null.
                    if (viewModelScoreStateForSummarySleepTime != null) {
                        viewModelScoreStateForSummarySleepTimeShowHr = viewModelScoreStateForSummarySleepTime.showHr();
                        viewModelScoreStateForSummarySleepTimeGetMinute = viewModelScoreStateForSummarySleepTime.getMinute();
                        viewModelScoreStateForSummarySleepTimeGetHR = viewModelScoreStateForSummarySleepTime.getHR();
                    }

                    if ((dirtyFlags & 0x1880L) != 0) {
                        dirtyFlags |= viewModelScoreStateForSummarySleepTimeShowHr ? 0x1000000000000L : 0x800000000000L;
                    }

                    if (viewModelScoreStateForSummaryRestorativeSleep != null) {
                        viewModelScoreStateForSummaryRestorativeSleepShowHr = viewModelScoreStateForSummaryRestorativeSleep.showHr();
                        viewModelScoreStateForSummaryRestorativeSleepGetMinute = viewModelScoreStateForSummaryRestorativeSleep.getMinute();
                        viewModelScoreStateForSummaryRestorativeSleepGetHR = viewModelScoreStateForSummaryRestorativeSleep.getHR();
                    }

                    if ((dirtyFlags & 0x1880L) != 0) {
                        dirtyFlags |= viewModelScoreStateForSummaryRestorativeSleepShowHr ? 0x400000000000000L : 0x200000000000000L;
                    }

                    if (viewModelScoreStateForSummaryDisturbedSleep != null) {
                        viewModelScoreStateForSummaryDisturbedSleepShowHr = viewModelScoreStateForSummaryDisturbedSleep.showHr();
                        viewModelScoreStateForSummaryDisturbedSleepGetHR = viewModelScoreStateForSummaryDisturbedSleep.getHR();
                        viewModelScoreStateForSummaryDisturbedSleepGetMinute = viewModelScoreStateForSummaryDisturbedSleep.getMinute();
                    }

                    if ((dirtyFlags & 0x1880L) != 0) {
                        dirtyFlags |= viewModelScoreStateForSummaryDisturbedSleepShowHr ? 0x4000L : 0x2000L;
                    }

                    if (viewModelScoreStateForSummaryTimeInBed != null) {
                        viewModelScoreStateForSummaryTimeInBedShowHr = viewModelScoreStateForSummaryTimeInBed.showHr();
                        viewModelScoreStateForSummaryTimeInBedGetHR = viewModelScoreStateForSummaryTimeInBed.getHR();
                        viewModelScoreStateForSummaryTimeInBedGetMinute = viewModelScoreStateForSummaryTimeInBed.getMinute();
                    }

                    if ((dirtyFlags & 0x1880L) != 0) {
                        dirtyFlags |= viewModelScoreStateForSummaryTimeInBedShowHr ? 0x40000000000L : 0x20000000000L;
                    }
                    // Each duration's hour text and its companion view share one visibility value,
                    // so both are GONE when showHr is false.
                    viewModelScoreStateForSummaryDisturbedSleepShowHrViewVISIBLEViewGONE = ((viewModelScoreStateForSummaryDisturbedSleepShowHr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelScoreStateForSummaryTimeInBedShowHrViewVISIBLEViewGONE = ((viewModelScoreStateForSummaryTimeInBedShowHr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelScoreStateForSummaryRestorativeSleepShowHrViewVISIBLEViewGONE = ((viewModelScoreStateForSummaryRestorativeSleepShowHr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelScoreStateForSummarySleepTimeShowHrViewVISIBLEViewGONE = ((viewModelScoreStateForSummarySleepTimeShowHr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: 9 days gives (14 - 9) + " days more to complete calibration", that is "5 days
        // more to complete calibration". The subtraction is done first because Java evaluates the
        // expression left to right, and the int result is then joined to the string.
        java.lang.String viewModelCalibrationText = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            viewModelCalibrationText = 14 - viewModelSleepCalibratedDaysSafeUnbox + " days more to complete calibration";
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (viewModelSleepCalibratedDaysEq14) {
                viewModelCalibrationText = "Calibration done successfully";
            }
        } else {
            viewModelCalibrationText = null;
        }

        // Listeners are attached only on a full pass. They do not depend on data, because each
        // callback reads the current view model or fragment when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivNextWeek.setOnClickListener(mCallback70);
            this.ivPrevWeek.setOnClickListener(mCallback69);
            this.llGoBack.setOnClickListener(mCallback71);
            this.textView88.setOnClickListener(mCallback72);
        }

        // The arrow drawable and week label are written only when their section was recomputed, so
        // an unrelated change does not overwrite them.
        if ((dirtyFlags & 0x1840L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelScoreStateGetFormattedString);
        }
        // The row and the status text share the Lt14 visibility value.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.llCalibrationStatus.setVisibility(viewModelSleepCalibratedDaysLt14ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCalibrationStatus, viewModelCalibrationText);
            this.tvCalibrationStatus.setVisibility(viewModelSleepCalibratedDaysLt14ViewVISIBLEViewGONE);
            // setBackgroundTintList exists only from API level 21. On older builds the indicators
            // keep their layout colors while text and visibility still update.
            if(getBuildSdkInt() >= 21) {

                this.mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt4));
                this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt5));
                this.mboundView12.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt6));
                this.mboundView13.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt7));
                this.mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt8));
                this.mboundView15.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt9));
                this.mboundView16.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt10));
                this.mboundView17.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt11));
                this.mboundView18.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt12));
                this.mboundView19.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt13));
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt0));
                this.mboundView7.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt1));
                this.mboundView8.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt2));
                this.mboundView9.setBackgroundTintList(Converters.convertColorToColorStateList(colorGt3));
            }
        }
        // Writes the current score, the difference text, its color and the visibility of the
        // difference row from the values computed in the 0x1804 section.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.llScoreDifference.setVisibility(viewModelPrevScoreAvailableViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvReadinessScore, viewModelGetCurrentScoreString);
            TextViewBindingAdapter.setText(this.tvScoreDifference, viewModelGetPrevScoreString);
            this.tvScoreDifference.setTextColor(viewModelIsScoreImprovedColor);
        }
        // Writes each duration's hour and minute texts along with the shared visibility of the
        // hour text and its companion view.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView22.setVisibility(viewModelScoreStateForSummaryTimeInBedShowHrViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(viewModelScoreStateForSummarySleepTimeShowHrViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewModelScoreStateForSummaryRestorativeSleepShowHrViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(viewModelScoreStateForSummaryDisturbedSleepShowHrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDisturbedSleepHr, viewModelScoreStateForSummaryDisturbedSleepGetHR);
            this.tvDisturbedSleepHr.setVisibility(viewModelScoreStateForSummaryDisturbedSleepShowHrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDisturbedSleepMin, viewModelScoreStateForSummaryDisturbedSleepGetMinute);
            TextViewBindingAdapter.setText(this.tvRestorativeSleepHr, viewModelScoreStateForSummaryRestorativeSleepGetHR);
            this.tvRestorativeSleepHr.setVisibility(viewModelScoreStateForSummaryRestorativeSleepShowHrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvRestorativeSleepMin, viewModelScoreStateForSummaryRestorativeSleepGetMinute);
            TextViewBindingAdapter.setText(this.tvSleepTimeHr, viewModelScoreStateForSummarySleepTimeGetHR);
            this.tvSleepTimeHr.setVisibility(viewModelScoreStateForSummarySleepTimeShowHrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSleepTimeMin, viewModelScoreStateForSummarySleepTimeGetMinute);
            TextViewBindingAdapter.setText(this.tvTimeInBedHr, viewModelScoreStateForSummaryTimeInBedGetHR);
            this.tvTimeInBedHr.setVisibility(viewModelScoreStateForSummaryTimeInBedShowHrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTimeInBedMin, viewModelScoreStateForSummaryTimeInBedGetMinute);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView34.setVisibility(viewModelShowEventsViewVISIBLEViewGONE);
            this.mboundView35.setVisibility(viewModelShowEventsViewVISIBLEViewGONE);
            this.rvActivityList.setVisibility(viewModelShowEventsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.tvNoData.setVisibility(viewModelIsDataAvailableViewGONEViewVISIBLE);
        }
        // Runs the included section bindings on every pass, whatever bits were dirty. Each include
        // then applies only its own pending changes.
        executeBindingsOn(llSummary);
        executeBindingsOn(llRequiredSleep);
        executeBindingsOn(llDisturbedSleep);
        executeBindingsOn(llRestorativeSleep);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built in the constructor: 1
        // previous, 2 next, 3 go back, 4 info dialog.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickPrev();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel viewModel = mViewModel;
                // viewModel.scoreState.getValue().getNextDisabled()
                boolean viewModelScoreStateGetNextDisabled = false;
                // viewModel.scoreState.getValue()
                com.privanix.musewatch.models.ring.home.RingSleepState viewModelScoreStateGetValue = null;
                // viewModel.scoreState != null
                boolean viewModelScoreStateJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.scoreState.getValue() != null
                boolean viewModelScoreStateGetValueJavaLangObjectNull = false;
                // viewModel.scoreState
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingSleepState> viewModelScoreState1 = null;


                // Every step of the chain is null-checked, so a missing view model, missing
                // LiveData or missing value all lead to the same no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null ? viewModel.scoreState : null
                viewModelScoreState1 = ((viewModelJavaLangObjectNull) ? (viewModel.scoreState) : (null));


                viewModelScoreStateJavaLangObjectNull = (viewModelScoreState1) != (null);
                // viewModel.scoreState != null ? viewModel.scoreState.getValue() : null
                viewModelScoreStateGetValue = ((viewModelScoreStateJavaLangObjectNull) ? (viewModelScoreState1.getValue()) : (null));

                viewModelScoreStateGetValueJavaLangObjectNull = (viewModelScoreStateGetValue) != (null);
                if (viewModelScoreStateGetValueJavaLangObjectNull) {

                    viewModelScoreStateGetNextDisabled = viewModelScoreStateGetValue.getNextDisabled();
                }

                // Next moves forward only when a state value exists and getNextDisabled is false.
                // Example: with a state whose getNextDisabled returns true, the click is ignored.
                // A present state also implies a non-null view model, because viewModelScoreState1
                // is null whenever viewModel is.
                if (viewModelScoreStateGetValueJavaLangObjectNull && !viewModelScoreStateGetNextDisabled) {

                    viewModel.clickNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The fragment is read at click time, which is why setFragment does not need to
                // rebind any view. A click with no fragment set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.backPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // Same guard as the go-back case: with no fragment set, the info dialog is not
                // requested.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showInfoDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
