/*
 * Binds the ring strain screen's layout to a RingStrainViewModel and a RingStrainFragment. It maps
 * 65 view slots once and watches seven of the view model's LiveData values and six included
 * section bindings. It pushes their values into texts, visibilities, background tints and click
 * handlers. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits under a lock, recomputes only the value groups whose masks match,
 * writes them to views, and finally runs the child bindings. Clicks go through six numbered
 * listeners to _internalCallbackOnClick, which uses whichever fragment or view model is set when
 * the click happens.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.ring.home.RingStrainActivityData;
import com.privanix.musewatch.models.ring.home.RingStrainActivityModel;
import com.privanix.musewatch.models.ring.home.RingStrainInactivityData;
import com.privanix.musewatch.models.ring.home.RingStrainScoreState;
import com.privanix.musewatch.ui.fragment.ring.home.RingStrainFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each of the six callback objects can carry a numeric
 * id back into _internalCallbackOnClick instead of needing a separate listener class per view.
 */
public class FragmentRingStrainBindingImpl extends FragmentRingStrainBinding implements OnClickListener.Listener {

    /**
     * Describes the six section layouts included inside slot 1 (boundView1); mapBindings uses it
     * to create their child bindings at slots 36 to 41.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 42 to 64; these views are located so the base class can
     * expose them, but no expression in executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, slot 0; its tag is cleared in the constructor before setRootTag marks
     * the root.
     */
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    /**
     * boundView6 through boundView19 are the fourteen calibration day indicators; indicator
     * boundView(6+k) is tinted with the action color once strainCalibratedDays is greater than k.
     */
    @NonNull
    private final ImageView boundView10;
    @NonNull
    private final ImageView boundView11;
    @NonNull
    private final ImageView boundView12;
    @NonNull
    private final ImageView boundView13;
    @NonNull
    private final ImageView boundView14;
    @NonNull
    private final ImageView boundView15;
    @NonNull
    private final ImageView boundView16;
    @NonNull
    private final ImageView boundView17;
    @NonNull
    private final ImageView boundView18;
    @NonNull
    private final ImageView boundView19;
    /**
     * Clickable row in slot 23 that receives callback2, which forwards to the fragment's
     * clickSteps.
     */
    @NonNull
    private final LinearLayout boundView23;
    /**
     * Shown together with tvNoData; both become GONE as soon as either the activity data or the
     * inactivity data reports hasData.
     */
    @NonNull
    private final TextView boundView27;
    /**
     * boundView28 and boundView29 share activitiesVisibility with the activity list, so all three
     * hide together when the activity model list is empty.
     */
    @NonNull
    private final View boundView28;
    @NonNull
    private final TextView boundView29;
    @NonNull
    private final ImageView boundView6;
    @NonNull
    private final ImageView boundView7;
    @NonNull
    private final ImageView boundView8;
    @NonNull
    private final ImageView boundView9;
    /**
     * callback1 to callback6 carry source ids 1 to 6; they are attached to views only on a full
     * invalidation (bit 0x8000) and dispatch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback6;
    /**
     * Bit set of pending changes: bits 0 to 12 equal 1 << localFieldId from onFieldChange, 8192
     * marks a new fragment, 16384 a new view model, 32768 a full invalidation. Higher bits are set
     * only inside executeBindings on a local copy to record which branch a condition took. Guard
     * reads and writes with synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Slot 1 holds the six sections, with their bindings stored at slots 36 to 41 in the
        // listed order; the names and layout resource ids must stay aligned index by index.
        sIncludes = new IncludedLayouts(65);
        sIncludes.setIncludes(1,
                new String[]{"item_ring_strain_section_strain", "item_ring_strain_section_cardio_respiratory",
                "item_ring_strain_section_average_hr", "item_ring_strain_section_steps",
                "item_ring_strain_section_calories", "item_ring_strain_section_inactive_hours"},
                new int[]{36, 37, 38, 39, 40, 41},
                new int[]{R.layout.item_ring_strain_section_strain,
                R.layout.item_ring_strain_section_cardio_respiratory, R.layout.item_ring_strain_section_average_hr,
                R.layout.item_ring_strain_section_steps, R.layout.item_ring_strain_section_calories,
                R.layout.item_ring_strain_section_inactive_hours});
        // Every slot number used here must be below the 65 slots passed to mapBindings, and must
        // match the index this class later casts from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_main, 42);
        sViewsWithIds.put(R.id.cl_gradient_container, 43);
        sViewsWithIds.put(R.id.textView139, 44);
        sViewsWithIds.put(R.id.ll_top_summary, 45);
        sViewsWithIds.put(R.id.tv_heading, 46);
        sViewsWithIds.put(R.id.tv_unit, 47);
        sViewsWithIds.put(R.id.blur_no_data, 48);
        sViewsWithIds.put(R.id.ll_insight, 49);
        sViewsWithIds.put(R.id.shimmer_view_container, 50);
        sViewsWithIds.put(R.id.tv_insight_head, 51);
        sViewsWithIds.put(R.id.tv_insight_desc, 52);
        sViewsWithIds.put(R.id.ll_graph_settings, 53);
        sViewsWithIds.put(R.id.blurView, 54);
        sViewsWithIds.put(R.id.filters, 55);
        sViewsWithIds.put(R.id.tl_tabs, 56);
        sViewsWithIds.put(R.id.tab_week, 57);
        sViewsWithIds.put(R.id.tab_month, 58);
        sViewsWithIds.put(R.id.scroll_head, 59);
        sViewsWithIds.put(R.id.sc_header, 60);
        sViewsWithIds.put(R.id.cl_head_scroll_bg, 61);
        sViewsWithIds.put(R.id.constraintLayout15, 62);
        sViewsWithIds.put(R.id.white_overlay, 63);
        sViewsWithIds.put(R.id.pocket_view, 64);
    }

    public FragmentRingStrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 65-entry array indexed by slot
        // number; the private constructor then casts each entry to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private FragmentRingStrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the base class is the number of observable slots, matching localFieldId
        // 0 to 12 in onFieldChange; each cast must match the view type placed at that slot in the
        // layout.
        super(bindingComponent, root, 13, (BlurView)bindings[48], (BlurView)bindings[54], (ConstraintLayout)bindings[43], (ConstraintLayout)bindings[61], (ConstraintLayout)bindings[62], (LinearLayout)bindings[55], (ImageView)bindings[33], (ImageView)bindings[31], (LinearLayout)bindings[5], (LinearLayout)bindings[34], (LinearLayout)bindings[53], (LinearLayout)bindings[49], (ItemRingStrainSectionAverageHrBinding)bindings[38], (ItemRingStrainSectionCaloriesBinding)bindings[40], (ItemRingStrainSectionCardioRespiratoryBinding)bindings[37], (ItemRingStrainSectionInactiveHoursBinding)bindings[41], (ItemRingStrainSectionStepsBinding)bindings[39], (ItemRingStrainSectionStrainBinding)bindings[36], (LinearLayout)bindings[45], new ViewStubProxy((ViewStub)bindings[64]), (RecyclerView)bindings[30], (ScrollView)bindings[60], (ConstraintLayout)bindings[59], (StickyScrollView)bindings[42], (ShimmerFrameLayout)bindings[50], (TabItem)bindings[58], (TabItem)bindings[57], (TextView)bindings[44], (TextView)bindings[35], (TabLayout)bindings[56], (TextView)bindings[3], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[22], (TextView)bindings[32], (TextView)bindings[46], (TextView)bindings[25], (TextView)bindings[52], (TextView)bindings[51], (ConstraintLayout)bindings[26], (TextView)bindings[2], (TextView)bindings[24], (TextView)bindings[4], (TextView)bindings[47], (View)bindings[63]);
        // Marks everything dirty until invalidateAll, which runs at the end of this constructor
        // and replaces this value with 32768.
        mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find bound views, so they are
        // not mistaken for binding tags later.
        ivNextWeek.setTag(null);
        ivPrevWeek.setTag(null);
        llCalibrationStatus.setTag(null);
        llGoBack.setTag(null);
        // Registering each included section as a contained binding makes its changes arrive in
        // onFieldChange and ties it to this binding's lifecycle.
        setContainedBinding(llStrainAverageHr);
        setContainedBinding(llStrainCalories);
        setContainedBinding(llStrainCardioRespiratory);
        setContainedBinding(llStrainInactiveHours);
        setContainedBinding(llStrainSteps);
        setContainedBinding(llStrainStrain);
        boundView0 = (ConstraintLayout)bindings[0];
        boundView0.setTag(null);
        boundView1 = (LinearLayout)bindings[1];
        boundView1.setTag(null);
        boundView10 = (ImageView)bindings[10];
        boundView10.setTag(null);
        boundView11 = (ImageView)bindings[11];
        boundView11.setTag(null);
        boundView12 = (ImageView)bindings[12];
        boundView12.setTag(null);
        boundView13 = (ImageView)bindings[13];
        boundView13.setTag(null);
        boundView14 = (ImageView)bindings[14];
        boundView14.setTag(null);
        boundView15 = (ImageView)bindings[15];
        boundView15.setTag(null);
        boundView16 = (ImageView)bindings[16];
        boundView16.setTag(null);
        boundView17 = (ImageView)bindings[17];
        boundView17.setTag(null);
        boundView18 = (ImageView)bindings[18];
        boundView18.setTag(null);
        boundView19 = (ImageView)bindings[19];
        boundView19.setTag(null);
        boundView23 = (LinearLayout)bindings[23];
        boundView23.setTag(null);
        boundView27 = (TextView)bindings[27];
        boundView27.setTag(null);
        boundView28 = (View)bindings[28];
        boundView28.setTag(null);
        boundView29 = (TextView)bindings[29];
        boundView29.setTag(null);
        boundView6 = (ImageView)bindings[6];
        boundView6.setTag(null);
        boundView7 = (ImageView)bindings[7];
        boundView7.setTag(null);
        boundView8 = (ImageView)bindings[8];
        boundView8.setTag(null);
        boundView9 = (ImageView)bindings[9];
        boundView9.setTag(null);
        // Lets the pocket view stub attach this binding as the parent of whatever binding its
        // layout gets once inflated; executeBindings runs that binding only when it exists.
        pocketView.setContainingBinding(this);
        rvActivityList.setTag(null);
        textView88.setTag(null);
        tvActivities.setTag(null);
        tvAvgHr.setTag(null);
        tvCalibrationStatus.setTag(null);
        tvCalories.setTag(null);
        tvCurrentWeek.setTag(null);
        tvInactiveDuration.setTag(null);
        tvNoData.setTag(null);
        tvSelectedStrain.setTag(null);
        tvSteps.setTag(null);
        tvStrainGoal.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Each listener is built with a distinct id so _internalCallbackOnClick can tell which
        // view was clicked.
        callback1 = new OnClickListener(this, 1);
        callback6 = new OnClickListener(this, 6);
        callback4 = new OnClickListener(this, 4);
        callback5 = new OnClickListener(this, 5);
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        // Must run last: it schedules the first executeBindings with the full-invalidation bit,
        // which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-invalidation bit 32768; every mask in
     * executeBindings includes it, so the next pass recomputes every value and reattaches the
     * listeners.
     */
    public void invalidateAll() {
        synchronized(this){
            mDirtyFlags = 32768L;
        }

        // The included sections keep their own dirty state, so they are invalidated separately
        // before one rebind is requested for this binding.
        llStrainStrain.invalidateAll();
        llStrainCardioRespiratory.invalidateAll();
        llStrainAverageHr.invalidateAll();
        llStrainSteps.invalidateAll();
        llStrainCalories.invalidateAll();
        llStrainInactiveHours.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the six included sections still has changes to apply;
     * it checks its own bits under the lock first and only then asks the children, in their
     * declaration order.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (llStrainStrain.hasPendingBindings()) {
            return true;
        } else if (llStrainCardioRespiratory.hasPendingBindings()) {
            return true;
        } else if (llStrainAverageHr.hasPendingBindings()) {
            return true;
        } else if (llStrainSteps.hasPendingBindings()) {
            return true;
        } else if (llStrainCalories.hasPendingBindings()) {
            return true;
        } else {
            return llStrainInactiveHours.hasPendingBindings();
        }
    }

    /**
     * Routes a variable by its BR id: 28 sets the fragment, 65 sets the view model, and any other
     * id returns false so the caller knows it is not handled here. A value of the wrong type for
     * 28 or 65 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (28 == variableId) {
            setFragment((RingStrainFragment)variable);
            return true;
        } else if (65 != variableId) {
            return false;
        } else {
            setViewModel((RingStrainViewModel)variable);
            return true;
        }
    }

    /**
     * Only bit 8192 is set, and no executeBindings mask contains it; the fragment is read only
     * when a click arrives, so swapping it takes effect at the next click.
     */
    public void setFragment(@Nullable RingStrainFragment fragment) {
        this.mFragment = fragment;
        synchronized(this){
            mDirtyFlags |= 8192L;
        }

        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 16384 is part of every value mask, so a new view model makes the next pass re-register
     * all seven LiveData slots against it and recompute every derived value.
     */
    public void setViewModel(@Nullable RingStrainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this){
            mDirtyFlags |= 16384L;
        }

        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * The owner is passed on to each included section as well, because each child binding observes
     * its own LiveData separately.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llStrainStrain.setLifecycleOwner(lifecycleOwner);
        llStrainCardioRespiratory.setLifecycleOwner(lifecycleOwner);
        llStrainAverageHr.setLifecycleOwner(lifecycleOwner);
        llStrainSteps.setLifecycleOwner(lifecycleOwner);
        llStrainCalories.setLifecycleOwner(lifecycleOwner);
        llStrainInactiveHours.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId is the slot the object was registered
     * under, and a handler returning true causes a rebind. Slots 1, 2, 4, 8, 10 and 12 hold
     * included sections whose bits appear in no value mask; those sections refresh themselves
     * through executeBindingsOn at the end of each pass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelIsToday((MutableLiveData)object, fieldId);
            case 1:
                return onChangeLlStrainCardioRespiratory((ItemRingStrainSectionCardioRespiratoryBinding)object, fieldId);
            case 2:
                return onChangeLlStrainInactiveHours((ItemRingStrainSectionInactiveHoursBinding)object, fieldId);
            case 3:
                return onChangeViewModelActivityModels((LiveData)object, fieldId);
            case 4:
                return onChangeLlStrainStrain((ItemRingStrainSectionStrainBinding)object, fieldId);
            case 5:
                return onChangeViewModelIsRestmode((MutableLiveData)object, fieldId);
            case 6:
                return onChangeViewModelInActivityData((LiveData)object, fieldId);
            case 7:
                return onChangeViewModelStrainCalibratedDays((MutableLiveData)object, fieldId);
            case 8:
                return onChangeLlStrainCalories((ItemRingStrainSectionCaloriesBinding)object, fieldId);
            case 9:
                return onChangeViewModelScoreState((MutableLiveData)object, fieldId);
            case 10:
                return onChangeLlStrainSteps((ItemRingStrainSectionStepsBinding)object, fieldId);
            case 11:
                return onChangeViewModelActivityData((LiveData)object, fieldId);
            case 12:
                return onChangeLlStrainAverageHr((ItemRingStrainSectionAverageHrBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) counts: that is how a LiveData value change is
     * reported. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelIsToday(MutableLiveData<Boolean> isToday, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Notified by the included cardio respiratory section; sets bit 2, which no value mask tests,
     * so it only triggers a rebind pass.
     */
    private boolean onChangeLlStrainCardioRespiratory(ItemRingStrainSectionCardioRespiratoryBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeLlStrainInactiveHours(ItemRingStrainSectionInactiveHoursBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Bit 8 sends the next pass into the activity count text and the list visibility.
     */
    private boolean onChangeViewModelActivityModels(LiveData<List<RingStrainActivityModel>> activityModels, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeLlStrainStrain(ItemRingStrainSectionStrainBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Bit 32 affects only whether tvStrainGoal is shown.
     */
    private boolean onChangeViewModelIsRestmode(MutableLiveData<Boolean> isRestmode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Bit 64 refreshes the inactive duration text and, through mask 0xc840, the no-data
     * visibility.
     */
    private boolean onChangeViewModelInActivityData(LiveData<RingStrainInactivityData> inActivityData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Bit 128 feeds the calibration block: the fourteen indicator tints, the status text and the
     * visibility of the calibration views.
     */
    private boolean onChangeViewModelStrainCalibratedDays(MutableLiveData<Integer> strainCalibratedDays, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeLlStrainCalories(ItemRingStrainSectionCaloriesBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Bit 512 refreshes the week label and the next-week arrow icon.
     */
    private boolean onChangeViewModelScoreState(MutableLiveData<RingStrainScoreState> scoreState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onChangeLlStrainSteps(ItemRingStrainSectionStepsBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Bit 2048 is part of three masks: the summary texts (0xc800), the no-data check (0xc840) and
     * the strain goal text (0xc801).
     */
    private boolean onChangeViewModelActivityData(LiveData<RingStrainActivityData> activityData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    private boolean onChangeLlStrainAverageHr(ItemRingStrainSectionAverageHrBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving while views are
     * being written schedules another pass instead of being lost. Values are computed first and
     * views written second, each group guarded by a mask; each mask includes 0xc000, so a full
     * invalidation or a new view model refreshes everything.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RingStrainViewModel viewModel = mViewModel;
        int colorView7;
        int colorView13;
        String durationString;
        int colorView19;
        int activitiesVisibility;
        String totalStrainText;
        String hrString;
        String caloriesString;
        String stepsString;
        int colorView12;
        RingStrainInactivityData inActivityValue;
        int strainGoalVisibility;
        String strainGoalText;
        int colorView16;
        int colorView18;
        int colorView17;
        int colorView15;
        int colorView10;
        int colorView11;
        int calibrationVisibility;
        int calibratedDays;
        boolean hasActivityData;
        String formattedString;
        boolean calibrationDone;
        int colorView6;
        int colorView9;
        int colorView8;
        int colorView14;
        Drawable arrowIcon;
        LiveData<RingStrainInactivityData> inActivityData;
        String activitiesText;
        // 0xcae9 is the union of the seven view-model LiveData bits with 0xc000. If none of them
        // is set, no value is recomputed and the else branch gives every local its default.
        if((dirtyFlags & 0xcae9L) != 0L) {
            // The strain goal prefix mask also contains the activityData bit 2048, because the
            // final goal text joins this prefix with a value from the activity data.
            long todayFlags = dirtyFlags & 0xc801L;
            String strainGoalPrefix;
            if(todayFlags != 0L) {
                MutableLiveData<Boolean> isToday = viewModel != null?viewModel.isToday:null;
                // Re-registering slot 0 on every pass makes observation follow the current view
                // model's LiveData; a null LiveData leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, isToday);
                boolean today = ViewDataBinding.safeUnbox(isToday != null?isToday.getValue():null);
                if(todayFlags != 0L) {
                    if(today) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                // Produces "Today’s strain goal: " when isToday holds true, and "Strain goal: "
                // for false or for a null value, which safeUnbox turns into false.
                strainGoalPrefix = (today ? "Today\u2019s s" : "S").concat("train goal: ");
            } else {
                strainGoalPrefix = null;
            }

            long activityModelsFlags = dirtyFlags & 0xc008L;
            if(activityModelsFlags != 0L) {
                LiveData<List<RingStrainActivityModel>> activityModels = viewModel != null?viewModel.activityModels:null;
                updateLiveDataRegistration(3, activityModels);
                // A null list is treated as not empty with a size of 0, so the activity views stay
                // visible and read "0 Activities"; an empty list hides them instead.
                List<RingStrainActivityModel> models = activityModels != null?activityModels.getValue():null;
                int activitySize;
                boolean activitiesEmpty;
                if(models != null) {
                    activitySize = models.size();
                    activitiesEmpty = models.isEmpty();
                } else {
                    activitiesEmpty = false;
                    activitySize = 0;
                }

                if(activityModelsFlags != 0L) {
                    if(activitiesEmpty) {
                        dirtyFlags |= 35184372088832L;
                    } else {
                        dirtyFlags |= 17592186044416L;
                    }
                }

                // For example, a list of three models gives "3 Activities" and a visibility of 0
                // (View.VISIBLE); an empty list gives "0 Activities" and 8 (View.GONE).
                activitiesText = activitySize + " Activities";
                activitiesVisibility = activitiesEmpty ? 8 : 0;
            } else {
                activitiesText = null;
                activitiesVisibility = 0;
            }

            long restmodeFlags = dirtyFlags & 0xc020L;
            if(restmodeFlags != 0L) {
                MutableLiveData<Boolean> isRestmode = viewModel != null?viewModel.isRestmode:null;
                updateLiveDataRegistration(5, isRestmode);
                boolean restmode = ViewDataBinding.safeUnbox(isRestmode != null?isRestmode.getValue():null);
                if(restmodeFlags != 0L) {
                    if(restmode) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }

                // In rest mode the strain goal text is hidden with 8 (View.GONE); a null value
                // unboxes to false and leaves it visible.
                strainGoalVisibility = restmode ? 8 : 0;
            } else {
                strainGoalVisibility = 0;
            }

            if((dirtyFlags & 0xc040L) != 0L) {
                // The LiveData and its value are kept in locals outside this block because the
                // no-data check further down reads the inactivity data again.
                inActivityData = viewModel != null?viewModel.inActivityData:null;
                updateLiveDataRegistration(6, inActivityData);
                inActivityValue = inActivityData != null?inActivityData.getValue():null;
                durationString = inActivityValue != null?inActivityValue.getDurationString():null;
            } else {
                inActivityData = null;
                inActivityValue = null;
                durationString = null;
            }

            long calibratedFlags = dirtyFlags & 0xc080L;
            if(calibratedFlags != 0L) {
                MutableLiveData<Integer> strainCalibratedDays = viewModel != null?viewModel.strainCalibratedDays:null;
                updateLiveDataRegistration(7, strainCalibratedDays);
                // A null count unboxes to 0, which leaves every indicator in the not-connected
                // color and shows the calibration views.
                calibratedDays = ViewDataBinding.safeUnbox(strainCalibratedDays != null?strainCalibratedDays.getValue():null);
                boolean above12 = calibratedDays > 12;
                boolean above2 = calibratedDays > 2;
                boolean above7 = calibratedDays > 7;
                boolean above0 = calibratedDays > 0;
                boolean above8 = calibratedDays > 8;
                calibrationDone = calibratedDays == 14;
                boolean above5 = calibratedDays > 5;
                boolean above6 = calibratedDays > 6;
                boolean belowFourteen = calibratedDays < 14;
                boolean above11 = calibratedDays > 11;
                boolean above3 = calibratedDays > 3;
                boolean above10 = calibratedDays > 10;
                boolean above4 = calibratedDays > 4;
                boolean above13 = calibratedDays > 13;
                boolean above9 = calibratedDays > 9;
                boolean above1 = calibratedDays > 1;
                if(calibratedFlags != 0L) {
                    // Each check below records which branch its condition took as a separate high
                    // bit on the local copy; only 0x40000 (calibration not done) and 0x40000000
                    // (activity data without data) are read again later in this pass.
                    dirtyFlags |= above12 ? 131072L : 65536L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above2 ? 2251799813685248L : 1125899906842624L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above7 ? 562949953421312L : 281474976710656L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above0 ? 2199023255552L : 1099511627776L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above8 ? 536870912L : 268435456L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    if(calibrationDone) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above5 ? 8796093022208L : 4398046511104L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above6 ? 144115188075855872L : 72057594037927936L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= belowFourteen ? 33554432L : 16777216L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above11 ? 36028797018963968L : 18014398509481984L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above3 ? 9007199254740992L : 4503599627370496L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above10 ? 2097152L : 1048576L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above4 ? 8589934592L : 4294967296L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above13 ? 137438953472L : 68719476736L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above9 ? 34359738368L : 17179869184L;
                }

                if((dirtyFlags & 0xc080L) != 0L) {
                    dirtyFlags |= above1 ? 140737488355328L : 70368744177664L;
                }

                // One indicator per calibration day, highlighted once that day is reached
                colorView18 = above12 ? getColorFromResource(boundView18, R.color.ring_action_color) : getColorFromResource(boundView18, R.color.ring_settings_not_connected_bg);
                // For example, with 5 calibrated days above0 through above4 are true, so
                // boundView6 to boundView10 get ring_action_color and boundView11 to boundView19
                // keep ring_settings_not_connected_bg.
                colorView8 = above2 ? getColorFromResource(boundView8, R.color.ring_action_color) : getColorFromResource(boundView8, R.color.ring_settings_not_connected_bg);
                colorView13 = above7 ? getColorFromResource(boundView13, R.color.ring_action_color) : getColorFromResource(boundView13, R.color.ring_settings_not_connected_bg);
                colorView6 = above0 ? getColorFromResource(boundView6, R.color.ring_action_color) : getColorFromResource(boundView6, R.color.ring_settings_not_connected_bg);
                colorView14 = above8 ? getColorFromResource(boundView14, R.color.ring_action_color) : getColorFromResource(boundView14, R.color.ring_settings_not_connected_bg);
                colorView11 = above5 ? getColorFromResource(boundView11, R.color.ring_action_color) : getColorFromResource(boundView11, R.color.ring_settings_not_connected_bg);
                colorView12 = above6 ? getColorFromResource(boundView12, R.color.ring_action_color) : getColorFromResource(boundView12, R.color.ring_settings_not_connected_bg);
                // The calibration row stays VISIBLE (0) while fewer than 14 days are calibrated
                // and becomes GONE (8) from 14 on.
                calibrationVisibility = belowFourteen ? 0 : 8;
                colorView17 = above11 ? getColorFromResource(boundView17, R.color.ring_action_color) : getColorFromResource(boundView17, R.color.ring_settings_not_connected_bg);
                colorView9 = above3 ? getColorFromResource(boundView9, R.color.ring_action_color) : getColorFromResource(boundView9, R.color.ring_settings_not_connected_bg);
                colorView16 = above10 ? getColorFromResource(boundView16, R.color.ring_action_color) : getColorFromResource(boundView16, R.color.ring_settings_not_connected_bg);
                colorView10 = above4 ? getColorFromResource(boundView10, R.color.ring_action_color) : getColorFromResource(boundView10, R.color.ring_settings_not_connected_bg);
                colorView19 = above13 ? getColorFromResource(boundView19, R.color.ring_action_color) : getColorFromResource(boundView19, R.color.ring_settings_not_connected_bg);
                colorView15 = above9 ? getColorFromResource(boundView15, R.color.ring_action_color) : getColorFromResource(boundView15, R.color.ring_settings_not_connected_bg);
                colorView7 = above1 ? getColorFromResource(boundView7, R.color.ring_action_color) : getColorFromResource(boundView7, R.color.ring_settings_not_connected_bg);
            } else {
                colorView7 = 0;
                colorView13 = 0;
                calibratedDays = 0;
                colorView14 = 0;
                colorView17 = 0;
                calibrationVisibility = 0;
                colorView8 = 0;
                colorView18 = 0;
                colorView11 = 0;
                colorView9 = 0;
                colorView16 = 0;
                colorView10 = 0;
                colorView12 = 0;
                colorView6 = 0;
                colorView15 = 0;
                colorView19 = 0;
                calibrationDone = false;
            }

            if((dirtyFlags & 0xc200L) != 0L) {
                // The view model builds the arrow icon from the current state and receives the
                // state even when it is null; the label comes from the state itself and is null
                // when there is no state.
                MutableLiveData<RingStrainScoreState> scoreState = viewModel != null?viewModel.scoreState:null;
                updateLiveDataRegistration(9, scoreState);
                RingStrainScoreState state = scoreState != null?scoreState.getValue():null;
                arrowIcon = viewModel != null?viewModel.getArrowIcon(state):null;
                formattedString = state != null?state.getFormattedString():null;
            } else {
                formattedString = null;
                arrowIcon = null;
            }

            // 0xc841 covers three consumers of the activity data: the summary texts (2048), the
            // no-data check (64, the inactivity bit) and the strain goal text (1, the isToday
            // bit); the LiveData is registered whenever any of them is dirty.
            if((dirtyFlags & 0xc841L) != 0L) {
                LiveData<RingStrainActivityData> activityData = viewModel != null?viewModel.activityData:null;
                updateLiveDataRegistration(11, activityData);
                RingStrainActivityData data = activityData != null?activityData.getValue():null;
                // The four summary strings are only computed when the activity data or a full
                // refresh is pending, and stay null when the data value is null.
                if((dirtyFlags & 0xc800L) != 0L && data != null) {
                    stepsString = data.getStepsString();
                    totalStrainText = data.getTotalStrainText();
                    hrString = data.getHRString();
                    caloriesString = data.getCaloriesString();
                } else {
                    stepsString = null;
                    totalStrainText = null;
                    hrString = null;
                    caloriesString = null;
                }

                // The no-data check needs both the activity and the inactivity bits, since either
                // source having data hides the no-data views.
                long hasDataFlags = dirtyFlags & 0xc840L;
                if(hasDataFlags != 0L) {
                    hasActivityData = data != null && data.hasData;
                    if(hasDataFlags != 0L) {
                        if(hasActivityData) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    hasActivityData = false;
                }

                if((dirtyFlags & 0xc801L) != 0L) {
                    String goalText = data != null?data.getStrainGoalText():null;
                    // Joins the prefix computed above under the same isToday-related bits with the
                    // goal text taken from the activity data.
                    strainGoalText = strainGoalPrefix + goalText;
                } else {
                    strainGoalText = null;
                }
            } else {
                totalStrainText = null;
                hrString = null;
                caloriesString = null;
                stepsString = null;
                strainGoalText = null;
                hasActivityData = false;
            }
        } else {
            formattedString = null;
            arrowIcon = null;
            activitiesText = null;
            strainGoalText = null;
            stepsString = null;
            inActivityValue = null;
            inActivityData = null;
            durationString = null;
            totalStrainText = null;
            hrString = null;
            caloriesString = null;
            activitiesVisibility = 0;
            hasActivityData = false;
            calibratedDays = 0;
            colorView14 = 0;
            colorView17 = 0;
            calibrationVisibility = 0;
            colorView8 = 0;
            colorView18 = 0;
            colorView11 = 0;
            colorView9 = 0;
            strainGoalVisibility = 0;
            colorView13 = 0;
            colorView16 = 0;
            colorView10 = 0;
            colorView12 = 0;
            colorView6 = 0;
            colorView15 = 0;
            colorView19 = 0;
            colorView7 = 0;
            calibrationDone = false;
        }

        // Inactivity data is only consulted when the activity data has none
        boolean hasAnyData;
        // 0x40000000 was set above only when the activity data reported no data, so the inactivity
        // LiveData is read and registered in slot 6 only in that case.
        if((dirtyFlags & 0x40000000L) != 0L) {
            if(viewModel != null) {
                inActivityData = viewModel.inActivityData;
            }

            updateLiveDataRegistration(6, inActivityData);
            RingStrainInactivityData data = inActivityData != null?inActivityData.getValue():inActivityValue;
            hasAnyData = data != null && data.hasData;
        } else {
            hasAnyData = false;
        }

        // Set when the count is not exactly 14; Java evaluates 14 - calibratedDays before the
        // string concatenation, so 5 days gives "9 days more to complete calibration".
        String calibrationPending = (dirtyFlags & 0x40000L) != 0L ? 14 - calibratedDays + " days more to complete calibration" : null;
        // A count of exactly 14 shows the success text; any other count shows the remaining-days
        // text built on the line above.
        String calibrationStatus = (dirtyFlags & 0xc080L) != 0L ? (calibrationDone ? "Calibration done successfully" : calibrationPending) : null;
        long noDataFlags = dirtyFlags & 0xc840L;
        int noDataVisibility;
        // hasAnyData becomes true if the activity data has data or, failing that, the inactivity
        // data has it. The no-data views are then hidden with 8 (View.GONE), and shown with 0 when
        // neither source has data.
        if(noDataFlags != 0L) {
            if(hasActivityData) {
                hasAnyData = true;
            }

            if(noDataFlags != 0L) {
                if(hasAnyData) {
                    dirtyFlags |= 549755813888L;
                } else {
                    dirtyFlags |= 274877906944L;
                }
            }

            noDataVisibility = hasAnyData ? 8 : 0;
        } else {
            noDataVisibility = 0;
        }

        // Listeners are attached only on a full invalidation; they look up the fragment or view
        // model at click time, so later setFragment or setViewModel calls need no reattachment.
        if((dirtyFlags & 0x8000L) != 0L) {
            ivNextWeek.setOnClickListener(callback4);
            ivPrevWeek.setOnClickListener(callback3);
            llGoBack.setOnClickListener(callback5);
            boundView23.setOnClickListener(callback2);
            textView88.setOnClickListener(callback6);
            tvStrainGoal.setOnClickListener(callback1);
        }

        // The arrow icon goes on the next-week button and the formatted label on the week text;
        // both come from the same score state value.
        if((dirtyFlags & 0xc200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivNextWeek, arrowIcon);
            TextViewBindingAdapter.setText(tvCurrentWeek, formattedString);
        }

        // The status text and both calibration views update whenever strainCalibratedDays or a
        // full refresh is pending.
        if((dirtyFlags & 0xc080L) != 0L) {
            llCalibrationStatus.setVisibility(calibrationVisibility);
            TextViewBindingAdapter.setText(tvCalibrationStatus, calibrationStatus);
            tvCalibrationStatus.setVisibility(calibrationVisibility);
            // setBackgroundTintList exists on View only from API level 21, so on older devices the
            // indicator colors are computed but not applied.
            if(getBuildSdkInt() >= 21) {
                boundView10.setBackgroundTintList(Converters.convertColorToColorStateList(colorView10));
                boundView11.setBackgroundTintList(Converters.convertColorToColorStateList(colorView11));
                boundView12.setBackgroundTintList(Converters.convertColorToColorStateList(colorView12));
                boundView13.setBackgroundTintList(Converters.convertColorToColorStateList(colorView13));
                boundView14.setBackgroundTintList(Converters.convertColorToColorStateList(colorView14));
                boundView15.setBackgroundTintList(Converters.convertColorToColorStateList(colorView15));
                boundView16.setBackgroundTintList(Converters.convertColorToColorStateList(colorView16));
                boundView17.setBackgroundTintList(Converters.convertColorToColorStateList(colorView17));
                boundView18.setBackgroundTintList(Converters.convertColorToColorStateList(colorView18));
                boundView19.setBackgroundTintList(Converters.convertColorToColorStateList(colorView19));
                boundView6.setBackgroundTintList(Converters.convertColorToColorStateList(colorView6));
                boundView7.setBackgroundTintList(Converters.convertColorToColorStateList(colorView7));
                boundView8.setBackgroundTintList(Converters.convertColorToColorStateList(colorView8));
                boundView9.setBackgroundTintList(Converters.convertColorToColorStateList(colorView9));
            }
        }

        // boundView27 and tvNoData always share one visibility value computed from both data
        // sources.
        if((dirtyFlags & 0xc840L) != 0L) {
            boundView27.setVisibility(noDataVisibility);
            tvNoData.setVisibility(noDataVisibility);
        }

        // The divider, header, list and count text all follow activitiesVisibility, so they appear
        // or disappear together.
        if((dirtyFlags & 0xc008L) != 0L) {
            boundView28.setVisibility(activitiesVisibility);
            boundView29.setVisibility(activitiesVisibility);
            rvActivityList.setVisibility(activitiesVisibility);
            TextViewBindingAdapter.setText(tvActivities, activitiesText);
        }

        // All four summary texts come from the same RingStrainActivityData value and are set to
        // null when that value is null.
        if((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(tvAvgHr, hrString);
            TextViewBindingAdapter.setText(tvCalories, caloriesString);
            TextViewBindingAdapter.setText(tvSelectedStrain, totalStrainText);
            TextViewBindingAdapter.setText(tvSteps, stepsString);
        }

        if((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(tvInactiveDuration, durationString);
        }

        // Visibility depends only on rest mode, while the text below depends on isToday and the
        // activity data, so they are written under separate masks.
        if((dirtyFlags & 0xc020L) != 0L) {
            tvStrainGoal.setVisibility(strainGoalVisibility);
        }

        if((dirtyFlags & 0xc801L) != 0L) {
            TextViewBindingAdapter.setText(tvStrainGoal, strainGoalText);
        }

        // Child sections apply their own pending changes after this binding's views are written;
        // these calls run on every pass, not just when this binding's bits were set.
        executeBindingsOn(llStrainStrain);
        executeBindingsOn(llStrainCardioRespiratory);
        executeBindingsOn(llStrainAverageHr);
        executeBindingsOn(llStrainSteps);
        executeBindingsOn(llStrainCalories);
        executeBindingsOn(llStrainInactiveHours);
        // The pocket view is a ViewStub, so it has a binding only after it is inflated; until then
        // there is nothing to execute.
        if(this.pocketView.getBinding() != null) {
            executeBindingsOn(this.pocketView.getBinding());
        }

    }

    /**
     * Receives the source id given to each callback in the constructor: 1 is tvStrainGoal, 2
     * boundView23, 3 ivPrevWeek, 4 ivNextWeek, 5 llGoBack and 6 textView88. When the needed
     * fragment or view model is not set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                RingStrainFragment fragment = this.mFragment;
                if(fragment != null) {
                    fragment.showStrainGoalInfoDialog();
                }
                break;
            }
            case 2: {
                RingStrainFragment fragment = this.mFragment;
                if(fragment != null) {
                    fragment.clickSteps();
                }
                break;
            }
            case 3: {
                RingStrainViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.clickPrev();
                }
                break;
            }
            // The next-week click moves forward only when a score state is present and reports
            // next as not disabled, so a null state or a disabled flag makes the click do nothing.
            case 4: {
                RingStrainViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    MutableLiveData<RingStrainScoreState> scoreState = viewModel.scoreState;
                    if(scoreState != null) {
                        RingStrainScoreState state = scoreState.getValue();
                        if(state != null && !state.getNextDisabled()) {
                            viewModel.clickNext();
                        }
                    }
                }
                break;
            }
            case 5: {
                RingStrainFragment fragment = this.mFragment;
                if(fragment != null) {
                    fragment.backPressed();
                }
                break;
            }
            case 6: {
                RingStrainFragment fragment = this.mFragment;
                if(fragment != null) {
                    fragment.showInfoDialog();
                }
                break;
            }
            default:
                break;
        }
    }
}
