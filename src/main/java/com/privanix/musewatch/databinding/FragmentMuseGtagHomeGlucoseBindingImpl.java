/*
 * Keeps the glucose home screen's views in step with a GlucoseHomeFragmentViewModel and sends taps
 * on its views to a GlucoseGtagFragment. Setting the view model or the fragment, or a change in
 * any observed LiveData, sets bits in the shared mDirtyFlags word under a lock and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the LiveData values the set
 * bits cover, and writes text, visibility and rotation to the matching views. The constructor
 * resolves every view from the inflated root before invalidateAll schedules the first full pass,
 * and that pass also attaches the eight click listeners. Each listener carries a source id that
 * _internalCallbackOnClick maps to one fragment method.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id. The state shared between the setters,
 * the change handlers and executeBindings is mFragment, mViewModel and the mDirtyFlags bit word.
 * Every read or write of mDirtyFlags happens inside synchronized(this).
 */
public class FragmentMuseGtagHomeGlucoseBindingImpl extends FragmentMuseGtagHomeGlucoseBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null and only looks up plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to slots 31–50 of the bindings array.
     * Slots 0–30 hold the bound views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads. For example, slot 34
        // is cast to LineChart and passed to the base class, so a mismatch would produce a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.scroll_main, 31);
        sViewsWithIds.put(R.id.container, 32);
        sViewsWithIds.put(R.id.header, 33);
        sViewsWithIds.put(R.id.line_chart, 34);
        sViewsWithIds.put(R.id.textView75, 35);
        sViewsWithIds.put(R.id.view, 36);
        sViewsWithIds.put(R.id.bt_log, 37);
        sViewsWithIds.put(R.id.tv_calibration_text, 38);
        sViewsWithIds.put(R.id.textView82, 39);
        sViewsWithIds.put(R.id.tv_empty_list, 40);
        sViewsWithIds.put(R.id.rv_history, 41);
        sViewsWithIds.put(R.id.tv_goal_progress_head, 42);
        sViewsWithIds.put(R.id.imageView32, 43);
        sViewsWithIds.put(R.id.imageView33, 44);
        sViewsWithIds.put(R.id.tv_percentage, 45);
        sViewsWithIds.put(R.id.rv_goal_locks, 46);
        sViewsWithIds.put(R.id.ll_gtag_plan, 47);
        sViewsWithIds.put(R.id.rv_plans, 48);
        sViewsWithIds.put(R.id.empty_footer, 49);
        sViewsWithIds.put(R.id.white_overlay, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private references to bound views that the layout gives no id. Each one comes from the
     * bindings slot its name ends in, so mboundView10 comes from slot 10, and the view is only
     * reachable through this class.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    /**
     * The number in a field's name is not its source id. mCallback319 carries id 1 and
     * mCallback326 carries id 8. When the wiring is changed, the id passed in the constructor is
     * what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;

    /**
     * Public entry point. It scans root once into an Object array of 51 slots (indices 0–50), then
     * passes that array to the private constructor, which casts the slots into typed fields.
     */
    public FragmentMuseGtagHomeGlucoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same sViewsWithIds table. Otherwise
     * the fixed slot indices below point at the wrong views.
     */
    private FragmentMuseGtagHomeGlucoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of observable slots. It matches localFieldId 0–18 in onFieldChange and
        // the first argument of every updateLiveDataRegistration call. The casts are passed
        // positionally, so their order must follow the parameter order of
        // FragmentMuseGtagHomeGlucoseBinding's constructor.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (com.privanix.charts.charts.LineChart) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[50]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so the views'
        // tags are free for other use once lookup is done.
        this.cardGoalInfo.setTag(null);
        this.cardGoalSetup.setTag(null);
        this.clYourGlucose.setTag(null);
        this.fuelMeterInfo2.setTag(null);
        this.ivGlucoseTrend.setTag(null);
        this.llCardGoalInfo.setTag(null);
        this.llCardLogWeight.setTag(null);
        this.llGoalLockProgress.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no expression of its own but is kept so that
        // its tag can be cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView102.setTag(null);
        this.textView103.setTag(null);
        this.textView105.setTag(null);
        this.tvYourGlucoseTime.setTag(null);
        this.tvYourGlucoseValue.setTag(null);
        // Associates this binding with the root view, so the binding can later be recovered from
        // the view.
        setRootTag(root);
        // listeners
        mCallback326 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        // Each listener is built once and never replaced. That is why executeBindings attaches
        // them only on the invalidateAll pass and not on every rebind.
        mCallback324 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback325 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback322 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback323 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback319 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback320 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback321 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. Until it runs, none of the views show view model data and
        // none of the click listeners are attached.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with bit 21 only. Every view-writing
     * mask in executeBindings from 0x300001L up includes 0x200000L, so the next pass recomputes
     * every expression and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Requests an executeBindings pass. Because the flag write happens first under the lock,
        // that pass is sure to see bit 21.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the branch bits executeBindings sets on its
        // local copy. Those bits never reach the field, because the field is cleared before they
        // are added.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 selects the fragment and 65 selects the view model. Any other id is ignored and
        // reported as false so that the caller can tell the variable does not belong to this
        // layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel) variable);
        }
        else {
            // Unknown ids leave state untouched, and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment Fragment) {
        // The reference is stored before the dirty bit is set, so a rebind triggered by the bit
        // sees the new fragment. The click handlers read mFragment at tap time and never through
        // executeBindings, so setting it changes which object receives taps from then on.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 19 marks the fragment as changed. No mask in executeBindings includes 0x80000L,
            // so this bit alone rewrites no view.
            mDirtyFlags |= 0x80000L;
        }
        // Tells any property-change callbacks registered on this binding that variable 28 changed,
        // using the same id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel ViewModel) {
        // Storing a new view model, or null, affects every observed LiveData slot at once. Bit 20
        // (0x100000L) is part of every field mask, so the next pass re-reads and re-registers all
        // nineteen LiveData fields from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With a null view model, the next pass registers null in every slot, which drops the
            // earlier observers. Boolean results fall back to false, so the flag-driven views
            // become GONE, or VISIBLE where the mapping is inverted, and string fields become null
            // or "".
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets bit 1
        // << localFieldId. For example, slot 11 (currentGlucoseData) sets 0x800L. Returning true
        // tells the caller that a rebind is needed. Unknown slots return false, and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGoalWeightCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGoalLockNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGoalLogCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoalLockNotificationDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowGoalSetup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGoalLockNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGoalCurrentWeight((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog>) object, fieldId);
            case 8 :
                return onChangeViewModelGlucoseScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGoalCardHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGoalCurrentWeightVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentGlucoseData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GlucoseDataForDisplay>) object, fieldId);
            case 12 :
                return onChangeViewModelShowGoalLockProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowGoalInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelGoalCardMetricValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDataSyncToolTipVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelGoalCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelGlucoseGoalName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelGlucoseGoalMotivation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 marks the field dirty. Any other field id returns false and
     * leaves the views alone. Bit 0x1L makes the next pass recompute llCardLogWeight's visibility.
     */
    private boolean onChangeViewModelShowGoalWeightCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalWeightCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2L makes the next pass recompute two opposite visibilities. mboundView27 is shown when
     * the value is true, and mboundView30 is shown when it is false.
     */
    private boolean onChangeViewModelShowGoalLockNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalLockNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4L makes the next pass recompute llCardGoalInfo's visibility. That is the same view
     * that triggers clickGoalLogCard when tapped.
     */
    private boolean onChangeViewModelShowGoalLogCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalLogCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8L makes the next pass rewrite mboundView17 with the string exactly as held, including
     * null.
     */
    private boolean onChangeViewModelWeightChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10L makes the next pass rewrite mboundView29 with the description text.
     */
    private boolean onChangeViewModelGoalLockNotificationDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalLockNotificationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20L makes the next pass recompute cardGoalSetup's visibility.
     */
    private boolean onChangeViewModelShowGoalSetup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40L makes the next pass rewrite mboundView28 with the notification text.
     */
    private boolean onChangeViewModelGoalLockNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalLockNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80L rewrites mboundView18 with weightString(). It also falls inside mask 0x300480L, so
     * mboundView20's last-logged text is rebuilt too, because that text depends on both the weight
     * and its visibility flag.
     */
    private boolean onChangeViewModelGoalCurrentWeight(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog> ViewModelGoalCurrentWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100L makes the next pass rewrite mboundView10 with the score string.
     */
    private boolean onChangeViewModelGlucoseScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGlucoseScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200L makes the next pass rewrite mboundView23 with the card heading.
     */
    private boolean onChangeViewModelGoalCardHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400L recomputes the visibility of mboundView18 and mboundView19. Through mask
     * 0x300480L it also rebuilds mboundView20's text, choosing between the last logged date and
     * the fixed hint.
     */
    private boolean onChangeViewModelGoalCurrentWeightVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoalCurrentWeightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L refreshes the whole glucose block: clYourGlucose visibility, the time and value
     * texts, and the trend arrow's rotation.
     */
    private boolean onChangeViewModelCurrentGlucoseData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GlucoseDataForDisplay> ViewModelCurrentGlucoseData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000L makes the next pass recompute llGoalLockProgress's visibility.
     */
    private boolean onChangeViewModelShowGoalLockProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalLockProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000L makes the next pass recompute cardGoalInfo's visibility.
     */
    private boolean onChangeViewModelShowGoalInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGoalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000L makes the next pass rewrite mboundView24 with the metric value text.
     */
    private boolean onChangeViewModelGoalCardMetricValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardMetricValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000L makes the next pass recompute mboundView6's visibility. The mapping is inverted,
     * so true hides that view.
     */
    private boolean onChangeViewModelDataSyncToolTipVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataSyncToolTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000L makes the next pass rewrite mboundView25 with the card description.
     */
    private boolean onChangeViewModelGoalCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000L makes the next pass rewrite textView103, with a null name shown as an empty
     * string.
     */
    private boolean onChangeViewModelGlucoseGoalName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGlucoseGoalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000L makes the next pass rewrite textView105, with a null motivation shown as an
     * empty string.
     */
    private boolean onChangeViewModelGlucoseGoalMotivation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGlucoseGoalMotivation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. It adds branch bits to the copy, and those bits
        // never leak back into the field.
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so that every expression in this pass uses the same fragment
        // and view model, even if a setter runs concurrently.
        com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalWeightCard = null;
        boolean viewModelShowGoalWeightCardGetValue = false;
        int viewModelShowGoalWeightCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalLockNotification = null;
        boolean viewModelShowGoalLockNotificationGetValue = false;
        int viewModelShowGoalLockNotificationViewVISIBLEViewGONE = 0;
        int viewModelShowGoalLockNotificationViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalLogCard = null;
        boolean viewModelShowGoalLogCardGetValue = false;
        int viewModelShowGoalLogCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightChangeText = null;
        java.lang.String viewModelWeightChangeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalLockNotificationDescription = null;
        java.lang.String viewModelGoalLockNotificationDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalSetup = null;
        boolean viewModelShowGoalSetupGetValue = false;
        int viewModelShowGoalSetupViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalLockNotification = null;
        java.lang.String viewModelGoalLockNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog> viewModelGoalCurrentWeight = null;
        com.privanix.musewatch.room.entity.gtag.WeightLog viewModelGoalCurrentWeightGetValue = null;
        java.lang.String viewModelGoalCurrentWeightWeightString = null;
        java.lang.String viewModelGoalCurrentWeightLastLoggedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGlucoseScore = null;
        java.lang.String viewModelGlucoseScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardHead = null;
        java.lang.String viewModelGoalCardHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoalCurrentWeightVisibility = null;
        boolean viewModelGoalCurrentWeightVisibilityGetValue = false;
        int viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGoalCurrentWeightVisibilityViewModelGoalCurrentWeightLastLoggedDateJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.GlucoseDataForDisplay> viewModelCurrentGlucoseData = null;
        com.privanix.musewatch.models.gtag.GlucoseDataForDisplay viewModelCurrentGlucoseDataGetValue = null;
        int viewModelCurrentGlucoseDataGlucoseRiseDirectionAngle = 0;
        int viewModelCurrentGlucoseDataLastMeasuredGlucose = 0;
        java.lang.String viewModelCurrentGlucoseDataLastMeasuredGlucoseDate = null;
        boolean viewModelCurrentGlucoseDataShouldDisplay = false;
        int viewModelCurrentGlucoseDataShouldDisplayViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentGlucoseDataLastMeasuredGlucoseJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalLockProgress = null;
        boolean viewModelShowGoalLockProgressGetValue = false;
        int viewModelShowGoalLockProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGoalInfo = null;
        boolean viewModelShowGoalInfoGetValue = false;
        int viewModelShowGoalInfoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardMetricValue = null;
        java.lang.String viewModelGoalCardMetricValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataSyncToolTipVisibility = null;
        boolean viewModelDataSyncToolTipVisibilityGetValue = false;
        int viewModelDataSyncToolTipVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardDescription = null;
        java.lang.String viewModelGoalCardDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGlucoseGoalName = null;
        java.lang.String viewModelGlucoseGoalNameGetValue = null;
        boolean viewModelGlucoseGoalNameGetValueIsNull = false;
        java.lang.String viewModelGlucoseGoalNameGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGlucoseGoalMotivation = null;
        java.lang.String viewModelGlucoseGoalMotivationGetValue = null;
        boolean viewModelGlucoseGoalMotivationGetValueIsNull = false;
        java.lang.String viewModelGlucoseGoalMotivationGetValueJavaLangString = null;

        // 0x37ffffL combines the nineteen field bits (0x7ffffL) with the view model and
        // invalidateAll bits. It leaves out the fragment bit, because nothing below depends on the
        // fragment.
        if ((dirtyFlags & 0x37ffffL) != 0) {


            // Each block runs when its own field bit, the view model bit or the invalidateAll bit
            // is set. For example, 0x300001L covers showGoalWeightCard, a new view model, or a
            // full refresh.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalWeightCard
                        viewModelShowGoalWeightCard = viewModel.showGoalWeightCard;
                    }
                    // Re-points slot 0's observer at the current LiveData, or at none when the
                    // view model is null. Later changes to that LiveData then arrive in
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelShowGoalWeightCard);


                    // safeUnbox turns a missing Boolean into false. A LiveData that has no value
                    // yet therefore hides llCardLogWeight instead of throwing.
                    if (viewModelShowGoalWeightCard != null) {
                        // read viewModel.showGoalWeightCard.getValue()
                        viewModelShowGoalWeightCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalWeightCard.getValue());
                    }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewModelShowGoalWeightCardGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // true maps to VISIBLE and false to GONE. GONE also frees the view's layout
                    // space.
                    viewModelShowGoalWeightCardViewVISIBLEViewGONE = ((viewModelShowGoalWeightCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read, register and unbox sequence for slot 1. Here one value drives two views
            // in opposite directions.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalLockNotification
                        viewModelShowGoalLockNotification = viewModel.showGoalLockNotification;
                    }
                    updateLiveDataRegistration(1, viewModelShowGoalLockNotification);


                    if (viewModelShowGoalLockNotification != null) {
                        // read viewModel.showGoalLockNotification.getValue()
                        viewModelShowGoalLockNotificationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalLockNotification.getValue());
                    }

                if((dirtyFlags & 0x300002L) != 0) {
                    if(viewModelShowGoalLockNotificationGetValue) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // The inverted mapping is for mboundView30. When the lock notification is
                    // shown (true), mboundView30 becomes GONE, and when false it becomes VISIBLE.
                    viewModelShowGoalLockNotificationViewGONEViewVISIBLE = ((viewModelShowGoalLockNotificationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelShowGoalLockNotificationViewVISIBLEViewGONE = ((viewModelShowGoalLockNotificationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 controls the goal log card. A null or unset value hides llCardGoalInfo.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalLogCard
                        viewModelShowGoalLogCard = viewModel.showGoalLogCard;
                    }
                    updateLiveDataRegistration(2, viewModelShowGoalLogCard);


                    if (viewModelShowGoalLogCard != null) {
                        // read viewModel.showGoalLogCard.getValue()
                        viewModelShowGoalLogCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalLogCard.getValue());
                    }
                if((dirtyFlags & 0x300004L) != 0) {
                    if(viewModelShowGoalLogCardGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    viewModelShowGoalLogCardViewVISIBLEViewGONE = ((viewModelShowGoalLogCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // String fields are passed through without defaults. A null value reaches setText
            // unchanged and shows no text.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightChangeText
                        viewModelWeightChangeText = viewModel.weightChangeText;
                    }
                    updateLiveDataRegistration(3, viewModelWeightChangeText);


                    if (viewModelWeightChangeText != null) {
                        // read viewModel.weightChangeText.getValue()
                        viewModelWeightChangeTextGetValue = viewModelWeightChangeText.getValue();
                    }
            }
            // Slot 4 holds the lock notification description. It is rebound on its own bit,
            // separately from the notification title in slot 6.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalLockNotificationDescription
                        viewModelGoalLockNotificationDescription = viewModel.goalLockNotificationDescription;
                    }
                    updateLiveDataRegistration(4, viewModelGoalLockNotificationDescription);


                    if (viewModelGoalLockNotificationDescription != null) {
                        // read viewModel.goalLockNotificationDescription.getValue()
                        viewModelGoalLockNotificationDescriptionGetValue = viewModelGoalLockNotificationDescription.getValue();
                    }
            }
            // Slot 5 controls cardGoalSetup. As with the other flags, null becomes GONE.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalSetup
                        viewModelShowGoalSetup = viewModel.showGoalSetup;
                    }
                    updateLiveDataRegistration(5, viewModelShowGoalSetup);


                    if (viewModelShowGoalSetup != null) {
                        // read viewModel.showGoalSetup.getValue()
                        viewModelShowGoalSetupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalSetup.getValue());
                    }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelShowGoalSetupGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    viewModelShowGoalSetupViewVISIBLEViewGONE = ((viewModelShowGoalSetupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 holds the lock notification title, which goes to mboundView28.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalLockNotification
                        viewModelGoalLockNotification = viewModel.goalLockNotification;
                    }
                    updateLiveDataRegistration(6, viewModelGoalLockNotification);


                    if (viewModelGoalLockNotification != null) {
                        // read viewModel.goalLockNotification.getValue()
                        viewModelGoalLockNotificationGetValue = viewModelGoalLockNotification.getValue();
                    }
            }
            // Slot 7 holds a WeightLog object, not a plain value. Its text comes from calling
            // weightString() on the current entry.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCurrentWeight
                        viewModelGoalCurrentWeight = viewModel.goalCurrentWeight;
                    }
                    updateLiveDataRegistration(7, viewModelGoalCurrentWeight);


                    if (viewModelGoalCurrentWeight != null) {
                        // read viewModel.goalCurrentWeight.getValue()
                        viewModelGoalCurrentWeightGetValue = viewModelGoalCurrentWeight.getValue();
                    }


                    // The null check skips weightString() when no weight has been logged, which
                    // leaves mboundView18's text null.
                    if (viewModelGoalCurrentWeightGetValue != null) {
                        // read viewModel.goalCurrentWeight.getValue().weightString()
                        viewModelGoalCurrentWeightWeightString = viewModelGoalCurrentWeightGetValue.weightString();
                    }
            }
            // Slot 8 holds the glucose score as a ready-made string for mboundView10.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.glucoseScore
                        viewModelGlucoseScore = viewModel.glucoseScore;
                    }
                    updateLiveDataRegistration(8, viewModelGlucoseScore);


                    if (viewModelGlucoseScore != null) {
                        // read viewModel.glucoseScore.getValue()
                        viewModelGlucoseScoreGetValue = viewModelGlucoseScore.getValue();
                    }
            }
            // Slot 9 holds the goal card heading for mboundView23.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardHead
                        viewModelGoalCardHead = viewModel.goalCardHead;
                    }
                    updateLiveDataRegistration(9, viewModelGoalCardHead);


                    if (viewModelGoalCardHead != null) {
                        // read viewModel.goalCardHead.getValue()
                        viewModelGoalCardHeadGetValue = viewModelGoalCardHead.getValue();
                    }
            }
            // The mask also includes 0x80L, the weight bit. mboundView20's text combines this
            // visibility flag with the weight's lastLoggedDate(), so it must be rebuilt when
            // either one changes.
            if ((dirtyFlags & 0x300480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCurrentWeightVisibility
                        viewModelGoalCurrentWeightVisibility = viewModel.goalCurrentWeightVisibility;
                    }
                    updateLiveDataRegistration(10, viewModelGoalCurrentWeightVisibility);


                    if (viewModelGoalCurrentWeightVisibility != null) {
                        // read viewModel.goalCurrentWeightVisibility.getValue()
                        viewModelGoalCurrentWeightVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalCurrentWeightVisibility.getValue());
                    }
                // Visibility of mboundView18 and mboundView19 depends only on this flag, so this
                // narrower mask excludes the weight bit.
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewModelGoalCurrentWeightVisibilityGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Setting 0x200000000000L on the local copy only when the flag is true is what
                // lets the block further down fetch lastLoggedDate(). That avoids reading the date
                // when the hint text will be shown instead.
                if((dirtyFlags & 0x300480L) != 0) {
                    if(viewModelGoalCurrentWeightVisibilityGetValue) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                // The VISIBLE/GONE value is computed only when the flag itself, the view model or
                // a full refresh is involved. A weight-only change leaves it unused.
                if ((dirtyFlags & 0x300400L) != 0) {

                    viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE = ((viewModelGoalCurrentWeightVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Slot 11 holds a GlucoseDataForDisplay object. All four glucose fields are read from
            // the same snapshot of its value.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentGlucoseData
                        viewModelCurrentGlucoseData = viewModel.currentGlucoseData;
                    }
                    updateLiveDataRegistration(11, viewModelCurrentGlucoseData);


                    if (viewModelCurrentGlucoseData != null) {
                        // read viewModel.currentGlucoseData.getValue()
                        viewModelCurrentGlucoseDataGetValue = viewModelCurrentGlucoseData.getValue();
                    }


                    // Without a current value, the angle and the reading stay 0, the date stays
                    // null and shouldDisplay stays false. The block is then hidden.
                    if (viewModelCurrentGlucoseDataGetValue != null) {
                        // read viewModel.currentGlucoseData.value.glucoseRiseDirectionAngle
                        viewModelCurrentGlucoseDataGlucoseRiseDirectionAngle = viewModelCurrentGlucoseDataGetValue.getGlucoseRiseDirectionAngle();
                        // read viewModel.currentGlucoseData.value.lastMeasuredGlucoseDate
                        viewModelCurrentGlucoseDataLastMeasuredGlucoseDate = viewModelCurrentGlucoseDataGetValue.getLastMeasuredGlucoseDate();
                        // read viewModel.currentGlucoseData.value.shouldDisplay
                        viewModelCurrentGlucoseDataShouldDisplay = viewModelCurrentGlucoseDataGetValue.isShouldDisplay();
                        // read viewModel.currentGlucoseData.value.lastMeasuredGlucose
                        viewModelCurrentGlucoseDataLastMeasuredGlucose = viewModelCurrentGlucoseDataGetValue.getLastMeasuredGlucose();
                    }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewModelCurrentGlucoseDataShouldDisplay) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // Builds the value text by string concatenation. A reading of 112 becomes "112
                    // mg/dL". With no data the text would be "0 mg/dL", but clYourGlucose is GONE
                    // in that case.
                    viewModelCurrentGlucoseDataShouldDisplayViewVISIBLEViewGONE = ((viewModelCurrentGlucoseDataShouldDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.currentGlucoseData.value.lastMeasuredGlucose + ' mg/dL'
                    viewModelCurrentGlucoseDataLastMeasuredGlucoseJavaLangString = (viewModelCurrentGlucoseDataLastMeasuredGlucose) + (" mg/dL");
            }
            // Slot 12 controls llGoalLockProgress. A null or unset value hides it.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalLockProgress
                        viewModelShowGoalLockProgress = viewModel.showGoalLockProgress;
                    }
                    updateLiveDataRegistration(12, viewModelShowGoalLockProgress);


                    if (viewModelShowGoalLockProgress != null) {
                        // read viewModel.showGoalLockProgress.getValue()
                        viewModelShowGoalLockProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalLockProgress.getValue());
                    }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewModelShowGoalLockProgressGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    viewModelShowGoalLockProgressViewVISIBLEViewGONE = ((viewModelShowGoalLockProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13 controls cardGoalInfo. A null or unset value hides it.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalInfo
                        viewModelShowGoalInfo = viewModel.showGoalInfo;
                    }
                    updateLiveDataRegistration(13, viewModelShowGoalInfo);


                    if (viewModelShowGoalInfo != null) {
                        // read viewModel.showGoalInfo.getValue()
                        viewModelShowGoalInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalInfo.getValue());
                    }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewModelShowGoalInfoGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    viewModelShowGoalInfoViewVISIBLEViewGONE = ((viewModelShowGoalInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 14 holds the metric text for mboundView24, passed through unchanged.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardMetricValue
                        viewModelGoalCardMetricValue = viewModel.goalCardMetricValue;
                    }
                    updateLiveDataRegistration(14, viewModelGoalCardMetricValue);


                    if (viewModelGoalCardMetricValue != null) {
                        // read viewModel.goalCardMetricValue.getValue()
                        viewModelGoalCardMetricValueGetValue = viewModelGoalCardMetricValue.getValue();
                    }
            }
            // Slot 15 controls the tooltip container. Note the inverted mapping computed below.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSyncToolTipVisibility
                        viewModelDataSyncToolTipVisibility = viewModel.dataSyncToolTipVisibility;
                    }
                    updateLiveDataRegistration(15, viewModelDataSyncToolTipVisibility);


                    if (viewModelDataSyncToolTipVisibility != null) {
                        // read viewModel.dataSyncToolTipVisibility.getValue()
                        viewModelDataSyncToolTipVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSyncToolTipVisibility.getValue());
                    }
                if((dirtyFlags & 0x308000L) != 0) {
                    if(viewModelDataSyncToolTipVisibilityGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // true gives GONE and false gives VISIBLE. An unset value, which unboxes to
                    // false, therefore shows mboundView6.
                    viewModelDataSyncToolTipVisibilityViewGONEViewVISIBLE = ((viewModelDataSyncToolTipVisibilityGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 16 holds the goal card description for mboundView25.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardDescription
                        viewModelGoalCardDescription = viewModel.goalCardDescription;
                    }
                    updateLiveDataRegistration(16, viewModelGoalCardDescription);


                    if (viewModelGoalCardDescription != null) {
                        // read viewModel.goalCardDescription.getValue()
                        viewModelGoalCardDescriptionGetValue = viewModelGoalCardDescription.getValue();
                    }
            }
            // Slot 17 holds the goal name. The null test below prepares the empty-string fallback
            // used for textView103.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.glucoseGoalName
                        viewModelGlucoseGoalName = viewModel.glucoseGoalName;
                    }
                    updateLiveDataRegistration(17, viewModelGlucoseGoalName);


                    if (viewModelGlucoseGoalName != null) {
                        // read viewModel.glucoseGoalName.getValue()
                        viewModelGlucoseGoalNameGetValue = viewModelGlucoseGoalName.getValue();
                    }


                    // read viewModel.glucoseGoalName.getValue() == null
                    viewModelGlucoseGoalNameGetValueIsNull = (viewModelGlucoseGoalNameGetValue) == (null);
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewModelGlucoseGoalNameGetValueIsNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Slot 18 holds the goal motivation, with the same null-to-empty handling as the goal
            // name.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.glucoseGoalMotivation
                        viewModelGlucoseGoalMotivation = viewModel.glucoseGoalMotivation;
                    }
                    updateLiveDataRegistration(18, viewModelGlucoseGoalMotivation);


                    if (viewModelGlucoseGoalMotivation != null) {
                        // read viewModel.glucoseGoalMotivation.getValue()
                        viewModelGlucoseGoalMotivationGetValue = viewModelGlucoseGoalMotivation.getValue();
                    }


                    // read viewModel.glucoseGoalMotivation.getValue() == null
                    viewModelGlucoseGoalMotivationGetValueIsNull = (viewModelGlucoseGoalMotivationGetValue) == (null);
                if((dirtyFlags & 0x340000L) != 0) {
                    if(viewModelGlucoseGoalMotivationGetValueIsNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
        }

        // Outside the main block, but guarded by the same mask, so the IsNull result it uses was
        // computed in this pass.
        if ((dirtyFlags & 0x340000L) != 0) {

                // read viewModel.glucoseGoalMotivation.getValue() == null ? "" : viewModel.glucoseGoalMotivation.getValue()
                viewModelGlucoseGoalMotivationGetValueJavaLangString = ((viewModelGlucoseGoalMotivationGetValueIsNull) ? ("") : (viewModelGlucoseGoalMotivationGetValue));
        }
        // Runs only when the visibility flag was true in this pass, as marked above. The weight is
        // read again here because the weight block may have been skipped if only the visibility
        // flag changed.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goalCurrentWeight
                    viewModelGoalCurrentWeight = viewModel.goalCurrentWeight;
                }
                updateLiveDataRegistration(7, viewModelGoalCurrentWeight);


                if (viewModelGoalCurrentWeight != null) {
                    // read viewModel.goalCurrentWeight.getValue()
                    viewModelGoalCurrentWeightGetValue = viewModelGoalCurrentWeight.getValue();
                }


                // With visibility true but no logged weight, the date stays null, so mboundView20
                // ends up with null text rather than the hint.
                if (viewModelGoalCurrentWeightGetValue != null) {
                    // read viewModel.goalCurrentWeight.getValue().lastLoggedDate()
                    viewModelGoalCurrentWeightLastLoggedDate = viewModelGoalCurrentWeightGetValue.lastLoggedDate();
                }
        }
        // A null name becomes "", so textView103 is cleared instead of keeping stale text from an
        // earlier goal.
        if ((dirtyFlags & 0x320000L) != 0) {

                // read viewModel.glucoseGoalName.getValue() == null ? "" : viewModel.glucoseGoalName.getValue()
                viewModelGlucoseGoalNameGetValueJavaLangString = ((viewModelGlucoseGoalNameGetValueIsNull) ? ("") : (viewModelGlucoseGoalNameGetValue));
        }
        if ((dirtyFlags & 0x300480L) != 0) {

                // without a visible current weight a hint is shown instead of the last logged date
                viewModelGoalCurrentWeightVisibilityViewModelGoalCurrentWeightLastLoggedDateJavaLangString = ((viewModelGoalCurrentWeightVisibilityGetValue) ? (viewModelGoalCurrentWeightLastLoggedDate) : ("Log your weight to get insights"));
        }
        // View writes start here. Each guard repeats the mask of the block that computed its
        // value, so a view is only touched when that value was recomputed in this pass.
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelGoalCardHeadGetValue);
        }
        // Only the invalidateAll pass attaches listeners, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x200000L) != 0) {

            // fuelMeterInfo2 uses source id 4 (showMetabolicScoreInfo), llCardGoalInfo uses id 8
            // (clickGoalLogCard), llCardLogWeight uses id 6 (clickWeightCard), and mboundView21
            // uses id 7 (logWeight).
            this.fuelMeterInfo2.setOnClickListener(mCallback322);
            this.llCardGoalInfo.setOnClickListener(mCallback326);
            this.llCardLogWeight.setOnClickListener(mCallback324);
            this.mboundView21.setOnClickListener(mCallback325);
            // mboundView5 uses id 1 (logGraph), mboundView7 uses id 2 (syncNow), mboundView8 uses
            // id 3 (viewGlucoseScore), and textView102 uses id 5 (setGoal).
            this.mboundView5.setOnClickListener(mCallback319);
            this.mboundView7.setOnClickListener(mCallback320);
            this.mboundView8.setOnClickListener(mCallback321);
            this.textView102.setOnClickListener(mCallback323);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.cardGoalInfo.setVisibility(viewModelShowGoalInfoViewVISIBLEViewGONE);
        }
        // mboundView18 is written twice in a pass. Its visibility comes from the visibility flag
        // here, and its text comes from weightString() further down.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.mboundView18.setVisibility(viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.llGoalLockProgress.setVisibility(viewModelShowGoalLockProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.cardGoalSetup.setVisibility(viewModelShowGoalSetupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.llCardGoalInfo.setVisibility(viewModelShowGoalLogCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The two views get opposite values from the same flag, so exactly one of them is
            // visible after each rebind.
            this.mboundView27.setVisibility(viewModelShowGoalLockNotificationViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewModelShowGoalLockNotificationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.llCardLogWeight.setVisibility(viewModelShowGoalWeightCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelGoalCardDescriptionGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelGoalCardMetricValueGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelGoalLockNotificationDescriptionGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelGoalLockNotificationGetValue);
        }
        if ((dirtyFlags & 0x300480L) != 0) {

            // Receives either the last logged date or the fixed hint, chosen above by the
            // visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelGoalCurrentWeightVisibilityViewModelGoalCurrentWeightLastLoggedDateJavaLangString);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // Uses the inverted value, so the tooltip container is hidden while
            // dataSyncToolTipVisibility is true.
            this.mboundView6.setVisibility(viewModelDataSyncToolTipVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelGoalCurrentWeightWeightString);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGlucoseScoreGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, viewModelGlucoseGoalNameGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView105, viewModelGlucoseGoalMotivationGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelWeightChangeTextGetValue);
        }
        // All four glucose outputs share one guard, so the visibility, the texts and the arrow
        // angle always come from the same GlucoseDataForDisplay value.
        if ((dirtyFlags & 0x300800L) != 0) {

            this.clYourGlucose.setVisibility(viewModelCurrentGlucoseDataShouldDisplayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourGlucoseTime, viewModelCurrentGlucoseDataLastMeasuredGlucoseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourGlucoseValue, viewModelCurrentGlucoseDataLastMeasuredGlucoseJavaLangString);
            // View.setRotation exists only from API level 11. On older platforms the arrow keeps
            // its layout rotation.
            if(getBuildSdkInt() >= 11) {

                // The angle is in degrees, clockwise. For example, 45 tilts the trend arrow
                // halfway between pointing right and pointing down, and 0 leaves it unrotated.
                this.ivGlucoseTrend.setRotation(viewModelCurrentGlucoseDataGlucoseRiseDirectionAngle);
            }
        }
    }
    /**
     * Receives the source id that the tapped view's listener was built with. It reads mFragment at
     * tap time rather than from the last bind, so a fragment set after binding still receives
     * taps.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids with no case do nothing. Each case calls exactly one fragment method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                // When no fragment has been set, the tap is ignored instead of throwing.
                if (fragmentJavaLangObjectNull) {
                    fragment.logGraph();
                }
                break;
            }
            // Comes from llCardGoalInfo, the view whose visibility follows showGoalLogCard.
            case 8: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickGoalLogCard();
                }
                break;
            }
            // Comes from llCardLogWeight, the view whose visibility follows showGoalWeightCard.
            case 6: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickWeightCard();
                }
                break;
            }
            // Comes from mboundView21.
            case 7: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.logWeight();
                }
                break;
            }
            // Comes from fuelMeterInfo2.
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showMetabolicScoreInfo();
                }
                break;
            }
            // Comes from textView102.
            case 5: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setGoal();
                }
                break;
            }
            // Comes from mboundView7.
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.syncNow();
                }
                break;
            }
            // Comes from mboundView8.
            case 3: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.viewGlucoseScore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showGoalWeightCard
        flag 1 (0x2L): viewModel.showGoalLockNotification
        flag 2 (0x4L): viewModel.showGoalLogCard
        flag 3 (0x8L): viewModel.weightChangeText
        flag 4 (0x10L): viewModel.goalLockNotificationDescription
        flag 5 (0x20L): viewModel.showGoalSetup
        flag 6 (0x40L): viewModel.goalLockNotification
        flag 7 (0x80L): viewModel.goalCurrentWeight
        flag 8 (0x100L): viewModel.glucoseScore
        flag 9 (0x200L): viewModel.goalCardHead
        flag 10 (0x400L): viewModel.goalCurrentWeightVisibility
        flag 11 (0x800L): viewModel.currentGlucoseData
        flag 12 (0x1000L): viewModel.showGoalLockProgress
        flag 13 (0x2000L): viewModel.showGoalInfo
        flag 14 (0x4000L): viewModel.goalCardMetricValue
        flag 15 (0x8000L): viewModel.dataSyncToolTipVisibility
        flag 16 (0x10000L): viewModel.goalCardDescription
        flag 17 (0x20000L): viewModel.glucoseGoalName
        flag 18 (0x40000L): viewModel.glucoseGoalMotivation
        flag 19 (0x80000L): fragment
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): invalidateAll
    */
}
