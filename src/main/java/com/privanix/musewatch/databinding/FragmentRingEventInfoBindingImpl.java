/*
 * Binds a ring-event detail screen to a RingEventInfoViewModel and a RingEventInfoFragment using
 * the AndroidX Data Binding library. Setters, LiveData changes and child-binding changes each OR
 * one bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and reads the view model's type, workout type, title, icon and date. From these it derives
 * further bits for each decision and pushes text, drawables and visibilities onto the views. Six
 * included item bindings are registered as children, so invalidation, lifecycle owner and
 * pending-binding checks are forwarded to them, and their own bindings run at the end of each
 * pass.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingEventType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel;

/**
 * Implements the layout binding and the click Listener interface, so that both click wrappers
 * built in the constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRingEventInfoBindingImpl extends FragmentRingEventInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Describes the item layouts included inside this layout, so mapBindings can create their
     * child bindings in the right slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings still hands those views to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 65 is the size of the bindings array that mapBindings fills, so every slot index read in
        // the constructor must be below 65.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // The six item layouts are included into the view at slot 1 (mboundView1), and their child
        // bindings land in slots 17 to 22 in the same order as the names. The constructor casts
        // slot 17 to the sleep-stages binding, 18 to heart rate and so on, so the name, slot and
        // layout arrays must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"item_ring_event_sleep_stages", "item_ring_event_heart_rate", "item_ring_event_heart_rate_sleep", "item_ring_event_heart_rate_zones", "item_ring_event_hrv", "item_ring_event_hrv_breathing"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {com.privanix.musewatch.R.layout.item_ring_event_sleep_stages, com.privanix.musewatch.R.layout.item_ring_event_heart_rate, com.privanix.musewatch.R.layout.item_ring_event_heart_rate_sleep, com.privanix.musewatch.R.layout.item_ring_event_heart_rate_zones, com.privanix.musewatch.R.layout.item_ring_event_hrv, com.privanix.musewatch.R.layout.item_ring_event_hrv_breathing});
        // Slots 23 to 64 follow straight after the included bindings. Each id here takes exactly
        // one slot, and the constructor reads each of these slots back by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_main, 23);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_event_container, 24);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sleep, 25);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_heading, 26);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_restorative_sleep_hr, 27);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_restorative_sleep_hr_unit, 28);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_restorative_sleep_min, 29);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_restorative_sleep_min_unit, 30);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_disturbed_sleep_hr, 31);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_disturbed_sleep_hr_unit, 32);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_disturbed_sleep_min, 33);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_disturbed_sleep_min_unit, 34);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_non_sleep, 35);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_1, 36);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_1_value, 37);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_1_unit, 38);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_2, 39);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_2_value, 40);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_section_2_unit, 41);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_3, 42);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_3_value, 43);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_3_unit, 44);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_4_value, 45);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_5, 46);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_5_value, 47);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_5_unit, 48);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_6, 49);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_6_value, 50);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_6_unit, 51);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_6_value_2, 52);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_walk_section_6_unit_2, 53);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_insight, 54);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_insight, 55);
        sViewsWithIds.put(com.privanix.musewatch.R.id.v_line_separator_hr_zones, 56);
        sViewsWithIds.put(com.privanix.musewatch.R.id.scroll_head, 57);
        sViewsWithIds.put(com.privanix.musewatch.R.id.sc_header, 58);
        sViewsWithIds.put(com.privanix.musewatch.R.id.constraintLayout15, 59);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView88, 60);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 61);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sleep_progress, 62);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_progress, 63);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_progress, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Host view of the six included item layouts, as declared in the static include table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * First walk-section container; it is shown or hidden together with mboundView7 by
     * walkSectionVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Follows sleepVisibility, so it is visible only for Sleep events.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Follows workoutVisibility, so it is visible only for Workout events.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Receives the heading text: "Sleep" for sleep events, otherwise the title resolved in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Second walk-section container, driven by the same walkSectionVisibility as mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    /**
     * Both click wrappers are final and built once in the constructor. They are attached to their
     * views only on a full rebind (bit 0x2000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback341;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 65-slot array using
     * sIncludes and sViewsWithIds, then passes that array to the private constructor.
     */
    public FragmentRingEventInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentRingEventInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many local observable ids this binding uses, matching
        // ids 0 to 10 handled in onFieldChange. The remaining arguments are views and included
        // bindings picked out of their slots, in the order the superclass fields expect.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[16]
            , (com.privanix.musewatch.databinding.ItemRingEventHeartRateZonesBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.privanix.musewatch.databinding.ItemRingEventHeartRateSleepBinding) bindings[19]
            , (com.privanix.musewatch.databinding.ItemRingEventHeartRateBinding) bindings[18]
            , (com.privanix.musewatch.databinding.ItemRingEventHrvBinding) bindings[21]
            , (com.privanix.musewatch.databinding.ItemRingEventHrvBreathingBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[62]
            , (com.privanix.musewatch.databinding.ItemRingEventSleepStagesBinding) bindings[17]
            , (android.widget.ScrollView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (com.privanix.sticky.StickyScrollView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[61]
            );
        // Clearing the tags on bound views removes the layout tags that mapBindings used to locate
        // them.
        this.clGradientContainer.setTag(null);
        this.clHeadScrollBg.setTag(null);
        this.ivEvent.setTag(null);
        this.ivSleepMenu.setTag(null);
        // Registering each included binding as contained makes its changes arrive in onFieldChange
        // under a local id, where they set bits 0x2 to 0x100.
        setContainedBinding(this.layoutHrZones);
        this.llGoBack.setTag(null);
        setContainedBinding(this.llHeartRateCandle);
        setContainedBinding(this.llHeartRateLine);
        setContainedBinding(this.llHrv);
        setContainedBinding(this.llHrvBreathing);
        setContainedBinding(this.llStagesSleep);
        // Views that only this class updates are kept in private fields here rather than in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventEdit.setTag(null);
        this.tvWalkSection4.setTag(null);
        this.tvWalkSection4Unit.setTag(null);
        this.vLineSeparatorHeartRateCandle.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback342 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback341 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. mDirtyFlags starts as all ones from its initializer, and
        // invalidateAll then replaces that with just 0x2000.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. 0x2000 is part of every mask in executeBindings that tests a
     * source bit, so a full pass recomputes every view. Each child binding is also invalidated
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bits already pending; the source bits that
                // executeBindings tests are all covered by masks that include 0x2000.
                mDirtyFlags = 8192L;
        }
        llStagesSleep.invalidateAll();
        llHeartRateLine.invalidateAll();
        llHeartRateCandle.invalidateAll();
        layoutHrZones.invalidateAll();
        llHrv.invalidateAll();
        llHrvBreathing.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work when this binding has dirty bits or when any of the six child
     * bindings does. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llStagesSleep.hasPendingBindings()) {
            return true;
        }
        if (llHeartRateLine.hasPendingBindings()) {
            return true;
        }
        if (llHeartRateCandle.hasPendingBindings()) {
            return true;
        }
        if (layoutHrZones.hasPendingBindings()) {
            return true;
        }
        if (llHrv.hasPendingBindings()) {
            return true;
        }
        if (llHrvBreathing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes layout variable ids 28 and 65 to setFragment and setViewModel. Any other id leaves
     * state untouched and returns false, telling the caller this layout does not declare that
     * variable. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment used by the click callbacks. Bit 0x800 is tested by no mask in
     * executeBindings, so the rebind requested here updates none of this layout's own views. The
     * callbacks read mFragment only at click time.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding's own properties that the fragment variable changed. The
        // dirty bit is set first, so the requested pass already sees it.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x1000, which appears in every source mask. The next pass
     * therefore re-reads every LiveData from the new model and moves each observer registration
     * onto it. With a null model every read returns null.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each child binding, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llStagesSleep.setLifecycleOwner(lifecycleOwner);
        llHeartRateLine.setLifecycleOwner(lifecycleOwner);
        llHeartRateCandle.setLifecycleOwner(lifecycleOwner);
        layoutHrZones.setLifecycleOwner(lifecycleOwner);
        llHrv.setLifecycleOwner(lifecycleOwner);
        llHrvBreathing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData or a contained binding reports a change. localFieldId is
     * the id used when that object was registered, and each handler turns it into one dirty bit.
     * Returning true asks the base class to schedule a rebind; ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLlHrv((com.privanix.musewatch.databinding.ItemRingEventHrvBinding) object, fieldId);
            case 2 :
                return onChangeLlHeartRateCandle((com.privanix.musewatch.databinding.ItemRingEventHeartRateSleepBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWorkOutType((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.enums.ring.RingWorkoutType>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutHrZones((com.privanix.musewatch.databinding.ItemRingEventHeartRateZonesBinding) object, fieldId);
            case 6 :
                return onChangeLlHrvBreathing((com.privanix.musewatch.databinding.ItemRingEventHrvBreathingBinding) object, fieldId);
            case 7 :
                return onChangeLlHeartRateLine((com.privanix.musewatch.databinding.ItemRingEventHeartRateBinding) object, fieldId);
            case 8 :
                return onChangeLlStagesSleep((com.privanix.musewatch.databinding.ItemRingEventSleepStagesBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.enums.ring.RingEventType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the title bit 0x1; any other field id is
     * ignored and returns false. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Child-binding changes set bits 0x2, 0x4, 0x20, 0x40, 0x80 and 0x100, none of which appears
     * in any mask in executeBindings. The children apply their own changes through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLlHrv(com.privanix.musewatch.databinding.ItemRingEventHrvBinding LlHrv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlHeartRateCandle(com.privanix.musewatch.databinding.ItemRingEventHeartRateSleepBinding LlHeartRateCandle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the walk-section labels and visibility through the 0x3008 mask.
     */
    private boolean onChangeViewModelWorkOutType(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.enums.ring.RingWorkoutType> ViewModelWorkOutType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is part of the 0x3411 and 0x3410 masks, so an icon change re-reads the type and
     * resolves the event icon again.
     */
    private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHrZones(com.privanix.musewatch.databinding.ItemRingEventHeartRateZonesBinding LayoutHrZones, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlHrvBreathing(com.privanix.musewatch.databinding.ItemRingEventHrvBreathingBinding LlHrvBreathing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlHeartRateLine(com.privanix.musewatch.databinding.ItemRingEventHeartRateBinding LlHeartRateLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlStagesSleep(com.privanix.musewatch.databinding.ItemRingEventSleepStagesBinding LlStagesSleep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 only re-reads the date and sets its text again, through the 0x3200 mask.
     */
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is in nearly every type-derived mask, so a type change recomputes visibilities,
     * backgrounds, title, icon and the edit action.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.enums.ring.RingEventType> ViewModelType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works on a local copy, so changes
     * arriving mid-pass set fresh bits for the next pass. Each decision ORs derived bits into the
     * local copy, and later blocks test those bits, so the blocks must stay in this order. Source
     * bits are 0x1 title, 0x8 workout type, 0x10 icon, 0x200 date, 0x400 type, 0x1000 view model
     * and 0x2000 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against one model even if
        // setViewModel is called meanwhile.
        RingEventInfoViewModel viewModel = mViewModel;
        RingWorkoutType viewModelWorkOutTypeValue = null;
        boolean isWalking = false;
        String walkSectionUnit = null;
        String walkSectionLabel = null;
        String viewModelDateTimeValue = null;
        MutableLiveData<RingEventType> viewModelType = null;
        RingEventType viewModelTypeValue = null;
        boolean isBreathing = false;
        boolean isWorkout = false;
        boolean isSleep = false;
        // Visibilities use View.VISIBLE (0) and View.GONE (8). They keep the default 0 when the
        // type is not dirty, but they are applied only under the 0x3400 mask, where they are
        // always computed.
        int heartRateLineVisibility = 0;
        int hrvVisibility = 0;
        int hrvBreathingVisibility = 0;
        int workoutVisibility = 0;
        int sleepVisibility = 0;

        // 0x3619 is the union of every source bit the view model feeds, so this block is skipped
        // when only child bindings or the fragment changed.
        if ((dirtyFlags & 0x3619L) != 0) {
            // Covers workout-type, view-model and full-rebind changes. Example: with the workout
            // type Walking, isWalking is true, the label becomes "Step Count" and the unit
            // "steps". Any other value, including null, gives "Speed" and "Km/h".
            long workOutTypeDirty = dirtyFlags & 0x3008L;
            if (workOutTypeDirty != 0) {
                MutableLiveData<RingWorkoutType> viewModelWorkOutType = null;
                if (viewModel != null) {
                    // read viewModel.workOutType
                    viewModelWorkOutType = viewModel.workOutType;
                }
                // Pointing local id 3 at the current LiveData keeps this binding observing the
                // right object after the view model is replaced. A null LiveData removes the
                // observer.
                updateLiveDataRegistration(3, viewModelWorkOutType);
                if (viewModelWorkOutType != null) {
                    // read viewModel.workOutType.getValue()
                    viewModelWorkOutTypeValue = viewModelWorkOutType.getValue();
                }
                // read viewModel.workOutType.getValue() == RingWorkoutType.Walking
                isWalking = viewModelWorkOutTypeValue == RingWorkoutType.Walking;
                if (workOutTypeDirty != 0) {
                    // Records the walking result as derived bits that later tests in this pass
                    // read.
                    dirtyFlags |= isWalking ? 9015995481980928L : 4507997740990464L;
                }
                walkSectionUnit = isWalking ? "steps" : "Km/h";
                walkSectionLabel = isWalking ? "Step Count" : "Speed";
            }
            // batch finished
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<String> viewModelDateTime = null;
                if (viewModel != null) {
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.dateTime;
                }
                updateLiveDataRegistration(9, viewModelDateTime);
                if (viewModelDateTime != null) {
                    // read viewModel.dateTime.getValue()
                    viewModelDateTimeValue = viewModelDateTime.getValue();
                }
            }
            // batch finished
            if ((dirtyFlags & 0x3411L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateLiveDataRegistration(10, viewModelType);
                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeValue = viewModelType.getValue();
                }
                // Breathing and workout flags and their visibilities are recomputed only when the
                // type, the view model or a full rebind is dirty. A title or icon change alone
                // leaves them at false and 0, but those defaults are never applied, because
                // visibilities are written only under 0x3400.
                long typeDirty = dirtyFlags & 0x3400L;
                if (typeDirty != 0) {
                    isBreathing = viewModelTypeValue == RingEventType.Breathing;
                    isWorkout = viewModelTypeValue == RingEventType.Workout;
                    if (typeDirty != 0) {
                        dirtyFlags |= isBreathing ? 140737488486400L : 70368744243200L;
                    }
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (isBreathing) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x400000L) != 0) {
                        if (isBreathing) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3400L) != 0) {
                        dirtyFlags |= isWorkout ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        dirtyFlags |= isWorkout ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirtyFlags & 0x40000000L) != 0) {
                        dirtyFlags |= isWorkout ? 36028797018963968L : 18014398509481984L;
                    }
                    // Breathing swaps the plain HRV card for the breathing HRV card. A Breathing
                    // event gives hrvVisibility GONE and hrvBreathingVisibility VISIBLE; any other
                    // type gives the reverse.
                    hrvVisibility = isBreathing ? 8 : 0;
                    hrvBreathingVisibility = isBreathing ? 0 : 8;
                    // The heart-rate zones card and mboundView13 show only for Workout events.
                    workoutVisibility = isWorkout ? 0 : 8;
                }
                // read viewModel.type.getValue() == RingEventType.Sleep
                isSleep = viewModelTypeValue == RingEventType.Sleep;
                // Bit 0x100000 is set for any non-sleep type and later gates the mindful check and
                // the mindful icon; 0x200000 marks the sleep case.
                if ((dirtyFlags & 0x3410L) != 0) {
                    if (isSleep) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= isSleep ? 563124436467712L : 281562218233856L;
                }
                // Likewise, 0x4000000000000 is set for any non-sleep type. It gates the mindful
                // title and the title bits derived further down.
                if ((dirtyFlags & 0x3401L) != 0) {
                    if (isSleep) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    // A Sleep event shows the sleep-stages and candle heart-rate cards and hides
                    // the line heart-rate card. Every other type gets the opposite.
                    heartRateLineVisibility = isSleep ? 8 : 0;
                    sleepVisibility = isSleep ? 0 : 8;
                }
            }
        }
        // batch finished

        // the walking section is also shown for running workouts
        boolean showWalkSection = (dirtyFlags & 0x40000000000L) != 0 && viewModelWorkOutTypeValue == RingWorkoutType.Running;
        // When its derived bit is set, each header background uses the workout drawable for
        // Workout events and the session drawable otherwise. A Sleep event overrides both further
        // down.
        Drawable headScrollBackground = (dirtyFlags & 0x10000000L) != 0
                ? AppCompatResources.getDrawable(this.clHeadScrollBg.getContext(),
                isWorkout ? R.drawable.image_ring_bg_events_workout : R.drawable.image_ring_bg_events_session) : null;
        Drawable gradientBackground = (dirtyFlags & 0x40000000L) != 0
                ? AppCompatResources.getDrawable(this.clGradientContainer.getContext(),
                isWorkout ? R.drawable.image_ring_bg_events_workout : R.drawable.image_ring_bg_events_session) : null;
        boolean isMindful;
        int eventEditVisibility;
        // Runs when any of the three non-sleep derived bits is set. It reads the type LiveData
        // again under the same local id 10, so the registration is unchanged.
        if ((dirtyFlags & 0x4001000100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            updateLiveDataRegistration(10, viewModelType);
            if (viewModelType != null) {
                viewModelTypeValue = viewModelType.getValue();
            }
            // read viewModel.type.getValue() == RingEventType.Mindful
            isMindful = viewModelTypeValue == RingEventType.Mindful;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= isMindful ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (isMindful) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (isMindful) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 36 is set for every non-sleep type, so the edit action shows here only for
            // mindful events. A sleep event sets it GONE at 623.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                eventEditVisibility = isMindful ? 0 : 8;
            } else {
                eventEditVisibility = 0;
            }
        } else {
            // When the mindful check does not run, isMindful is false and the edit action starts
            // visible.
            isMindful = false;
            eventEditVisibility = 0;
        }
        // Sleep overrides both backgrounds with the sleep drawable and hides the edit action. When
        // the type is not dirty these values are reset, but none of them is applied outside the
        // 0x3400 mask.
        if ((dirtyFlags & 0x3400L) != 0) {
            if (isSleep) {
                headScrollBackground = AppCompatResources.getDrawable(this.clHeadScrollBg.getContext(),
                        R.drawable.image_ring_bg_events_sleep);
            }
            if (isSleep) {
                gradientBackground = AppCompatResources.getDrawable(this.clGradientContainer.getContext(),
                        R.drawable.image_ring_bg_events_sleep);
            }
            if (isSleep) {
                eventEditVisibility = 8;
            }
        } else {
            headScrollBackground = null;
            gradientBackground = null;
            eventEditVisibility = 0;
        }
        // The walk section is decided only when the workout type, view model or a full rebind is
        // dirty. Walking or the Running check gives VISIBLE; every other workout type gives GONE.
        long workOutTypeDirty = dirtyFlags & 0x3008L;
        int walkSectionVisibility;
        if (workOutTypeDirty != 0) {
            if (isWalking) {
                showWalkSection = true;
            }
            if (workOutTypeDirty != 0) {
                dirtyFlags |= showWalkSection ? 35184372088832L : 17592186044416L;
            }
            walkSectionVisibility = showWalkSection ? 0 : 8;
        } else {
            walkSectionVisibility = 0;
        }
        // Runs only for types that are neither Sleep nor Mindful, since only those set 0x1000000
        // or 0x400000. It recomputes breathing and derives the bits that choose between the fixed
        // breathing title and icon and the view model's own title and icon.
        if ((dirtyFlags & 0x1400000L) != 0) {
            // read viewModel.type.getValue() == RingEventType.Breathing
            boolean typeIsBreathing = viewModelTypeValue == RingEventType.Breathing;
            if ((dirtyFlags & 0x3400L) != 0) {
                dirtyFlags |= typeIsBreathing ? 140737488486400L : 70368744243200L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (typeIsBreathing) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (typeIsBreathing) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            isBreathing = typeIsBreathing;
        }
        String eventTitle;
        Drawable eventIcon;
        // For a non-breathing type, bits 0x4000000000 and 0x100000000 are set, so the title and
        // icon come from the view model's LiveData.
        if ((dirtyFlags & 0x4100000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Local id 0 is registered only on this path, so the title is observed only while
                // a type that uses the view model's title is shown.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    eventTitle = viewModelTitle.getValue();
                } else {
                    eventTitle = null;
                }
            } else {
                eventTitle = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                MutableLiveData<Integer> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                updateLiveDataRegistration(4, viewModelIcon);
                // safeUnbox turns a null Integer into 0, so the icon LiveData must hold a drawable
                // resource id whenever this branch runs.
                int iconRes = ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.getValue() : null);
                eventIcon = getRoot().getContext().getDrawable(iconRes);
            } else {
                eventIcon = null;
            }
        } else {
            eventIcon = null;
            eventTitle = null;
        }
        // The overrides below apply in order: breathing, then mindful, then sleep. Each replaces
        // the value only when its type matches, and clears it when its gating bit is absent.
        // Example: a Breathing event skips the LiveData reads, gets the breathing drawable here
        // and the title "Breathing" just below, and the later checks leave both unchanged.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (isBreathing) {
                eventIcon = AppCompatResources.getDrawable(this.ivEvent.getContext(), R.drawable.ic_ring_event_breathing);
            }
        } else {
            eventIcon = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (isBreathing) {
                eventTitle = "Breathing";
            }
        } else {
            eventTitle = null;
        }
        // For a Mindful event the earlier title was cleared because 0x400000 is absent. This check
        // restores a title, because 0x4000000000000 is set for every non-sleep type.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (isMindful) {
                eventTitle = "Mindfulness";
            }
        } else {
            eventTitle = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (isMindful) {
                eventIcon = AppCompatResources.getDrawable(this.ivEvent.getContext(), R.drawable.ic_ring_event_mindful);
            }
        } else {
            eventIcon = null;
        }
        // The icon is written only when the type, icon, view-model or full-rebind bit is dirty.
        // Sleep forces the sleep drawable.
        long eventIconDirty = dirtyFlags & 0x3410L;
        if (eventIconDirty != 0) {
            if (isSleep) {
                eventIcon = AppCompatResources.getDrawable(this.ivEvent.getContext(), R.drawable.ic_ring_event_sleep);
            }
        } else {
            eventIcon = null;
        }
        long eventTitleDirty = dirtyFlags & 0x3401L;
        // Example: a Sleep event shows "Sleep". Any other type shows the title resolved above,
        // which may be null when its LiveData holds no value.
        String headingText = eventTitleDirty != 0 ? (isSleep ? "Sleep" : eventTitle) : null;

        // Everything that depends on the type is applied in one place. The separator beside the
        // candle card follows hrvBreathingVisibility, so it shows only for Breathing events.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.clGradientContainer, gradientBackground);
            ViewBindingAdapter.setBackground(this.clHeadScrollBg, headScrollBackground);
            this.layoutHrZones.getRoot().setVisibility(workoutVisibility);
            this.llHeartRateCandle.getRoot().setVisibility(sleepVisibility);
            this.llHeartRateLine.getRoot().setVisibility(heartRateLineVisibility);
            this.llHrv.getRoot().setVisibility(hrvVisibility);
            this.llHrvBreathing.getRoot().setVisibility(hrvBreathingVisibility);
            this.llStagesSleep.getRoot().setVisibility(sleepVisibility);
            this.mboundView11.setVisibility(sleepVisibility);
            this.mboundView13.setVisibility(workoutVisibility);
            this.tvEventEdit.setVisibility(eventEditVisibility);
            this.vLineSeparatorHeartRateCandle.setVisibility(hrvBreathingVisibility);
        }
        // The icon is pushed under the same 0x3410 mask that decided it, so a cleared icon here
        // also clears the image view.
        if (eventIconDirty != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivEvent, eventIcon);
        }
        // Listeners are attached only on a full rebind. Because the callbacks read mFragment at
        // click time, a later setFragment needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.ivSleepMenu.setOnClickListener(mCallback342);
            this.llGoBack.setOnClickListener(mCallback341);
        }
        // Both walk containers, and the fourth walk field's label and unit, change together from
        // the workout type.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(walkSectionVisibility);
            this.mboundView7.setVisibility(walkSectionVisibility);
            TextViewBindingAdapter.setText(this.tvWalkSection4, walkSectionLabel);
            TextViewBindingAdapter.setText(this.tvWalkSection4Unit, walkSectionUnit);
        }
        // The heading is set whenever the title, type, view model or a full rebind is dirty, so a
        // title-only change also updates it.
        if (eventTitleDirty != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, headingText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvEventDate, viewModelDateTimeValue);
        }
        // Child bindings run last, after this layout has set their root visibilities, so each
        // child applies its own pending changes in the same pass.
        executeBindingsOn(llStagesSleep);
        executeBindingsOn(llHeartRateLine);
        executeBindingsOn(llHeartRateCandle);
        executeBindingsOn(layoutHrZones);
        executeBindingsOn(llHrv);
        executeBindingsOn(llHrvBreathing);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Delegates back navigation to the fragment; this binding does not navigate by
                    // itself.
                    fragment.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Delegates the option-menu tap to the fragment, which decides what the menu
                    // shows.
                    fragment.optionMenuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
