/*
 * Binds a readiness card to RingHomeFragmentViewModel by watching five LiveData fields of the view
 * model and turning their values into texts, visibility states and click handlers on the card's
 * views. LiveData changes reach onFieldChange, which sets one bit per field in mDirtyFlags, while
 * setViewModel and invalidateAll set bits of their own. executeBindings then takes those bits,
 * recomputes only the groups of views they affect, and runs the included tutorial binding last.
 * Taps on the three score rows come back through _internalCallbackOnClick, which passes the tapped
 * row's index to the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the target of its own click listeners: the three OnClickListener objects built in
 * the constructor forward each tap here, tagged with source id 1, 2 or 3.
 */
public class ItemRingHomeSectionReadinessBindingImpl extends ItemRingHomeSectionReadinessBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Describes a 25-slot binding array in which slot 16 hosts the included tutorial layout and
     * slot 17 receives that layout's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(16, 
            new String[] {"item_ring_viewpager_home_readiness_score_tutorial"},
            new int[] {17},
            new int[] {com.privanix.musewatch.R.layout.item_ring_viewpager_home_readiness_score_tutorial});
        // Views that have ids but no binding expressions; mapBindings stores each one at the slot
        // given here, 18 to 24, so the base class can receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.card_readiness_whole, 18);
        sViewsWithIds.put(com.privanix.musewatch.R.id.view7, 19);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sleep, 20);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_view_inside, 21);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_head, 22);
        sViewsWithIds.put(com.privanix.musewatch.R.id.vp_scores_tutorial, 23);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tab_tutorials_indicator, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Binding of the included tutorial layout. It is invalidated, given the lifecycle owner and
     * executed together with this binding, because its pending state is kept apart from
     * mDirtyFlags.
     */
    @Nullable
    private final com.privanix.musewatch.databinding.ItemRingViewpagerHomeReadinessScoreTutorialBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One click listener per score row; the int passed when each is built is the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback734;
    @Nullable
    private final android.view.View.OnClickListener mCallback732;
    @Nullable
    private final android.view.View.OnClickListener mCallback733;

    /**
     * One bit per input: 0x1 hrvBaseline, 0x2 sleepSummaryForCard, 0x4 hrBaseline, 0x8
     * readinessCardState, 0x10 readinessCardDescriptionState, 0x20 the view model itself and 0x40
     * a full refresh. It starts with every bit set until invalidateAll in the constructor replaces
     * it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 25-slot array with the views and the included
     * binding, which the private constructor then hands out to fields.
     */
    public ItemRingHomeSectionReadinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionReadinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observed LiveData slots, matching cases
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // The tags of views that carry bindings are cleared once each view has been located in the
        // bindings array.
        this.ivIndicatorConsistency.setTag(null);
        this.ivIndicatorEfficiency.setTag(null);
        this.ivIndicatorSufficiency.setTag(null);
        this.llConsistency.setTag(null);
        this.llEfficiency.setTag(null);
        this.llEmptyScores.setTag(null);
        this.llNoData.setTag(null);
        this.llScoreContainer.setTag(null);
        this.llSufficiency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.privanix.musewatch.databinding.ItemRingViewpagerHomeReadinessScoreTutorialBinding) bindings[17];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView16);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvScoreCategory.setTag(null);
        this.tvScoreMessege.setTag(null);
        this.tvSleepConsistencyScore.setTag(null);
        this.tvSleepEfficiencyScore.setTag(null);
        this.tvTodayScore.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback734 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback732 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback733 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings update every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 falls inside every mask tested in executeBindings (0x7f, 0x68, 0x70 and 0x40), so
        // setting that one bit is enough to redraw all views and reload the view model fields.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated separately because its flags are not part of
        // mDirtyFlags.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or if the included binding still has
        // updates waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 65 is accepted. Any other id returns false, so a caller can tell that
        // the value was not applied.
        boolean variableSet = true;
        // 65: viewModel
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass the flag triggers reads the new
        // view model. Bit 0x20 lies in the 0x68, 0x70 and 0x7f masks, so a new view model reloads
        // and re-registers all five LiveData fields. It does not redraw the constant empty-score
        // text, which only 0x40 does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that its LiveData observers follow the same owner
        // as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so the slot numbers in both places must stay in step. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHrvBaseline((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData>) object, fieldId);
            case 1 :
                return onChangeViewModelSleepSummaryForCard((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState>) object, fieldId);
            case 2 :
                return onChangeViewModelHrBaseline((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData>) object, fieldId);
            case 3 :
                return onChangeViewModelReadinessCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardState>) object, fieldId);
            case 4 :
                return onChangeViewModelReadinessCardDescriptionState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardDescriptionState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only when fieldId is 0, a change of the whole value.
     * Any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelHrvBaseline(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData> ViewModelHrvBaseline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepSummaryForCard(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState> ViewModelSleepSummaryForCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrBaseline(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData> ViewModelHrBaseline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadinessCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardState> ViewModelReadinessCardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadinessCardDescriptionState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardDescriptionState> ViewModelReadinessCardDescriptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData> viewModelHrvBaseline = null;
        // mViewModel is read once into a local variable, so the whole pass uses a single view
        // model even if setViewModel runs in the meantime.
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData> viewModelHrBaseline = null;
        java.lang.String viewModelEmptyScore = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState> viewModelSleepSummaryForCard = null;
        java.lang.String viewModelReadinessCardDescriptionStateGetScoreDescriptionViewModelReadinessCardStateViewModelSleepSummaryForCardSummaryViewModelHrvBaselineViewModelHrBaseline = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardState> viewModelReadinessCardState = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.ReadinessCardDescriptionState> viewModelReadinessCardDescriptionState = null;
        com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData viewModelHrvBaselineGetValue = null;
        com.privanix.musewatch.models.ring.home.SleepCardDurationsState viewModelSleepSummaryForCardGetValue = null;
        com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData viewModelHrBaselineGetValue = null;
        com.privanix.musewatch.models.ring.home.ReadinessCardState viewModelReadinessCardStateGetValue = null;
        com.privanix.musewatch.models.ring.home.ReadinessCardDescriptionState viewModelReadinessCardDescriptionStateGetValue = null;
        com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity viewModelSleepSummaryForCardSummary = null;
        int viewModelReadinessCardDescriptionStateSelectedIndex = 0;
        int viewModelReadinessCardStateReadinessScore = 0;
        com.privanix.musewatch.enums.ring.home.CardState viewModelReadinessCardStateState = null;
        boolean viewModelReadinessCardStateIsReadinessScorePositive = false;
        boolean viewModelReadinessCardStateStateIsCalibrating = false;
        boolean viewModelReadinessCardStateStateIsNoData = false;
        boolean viewModelReadinessCardStateStateIsHasData = false;
        boolean viewModelReadinessCardDescriptionStateSelectedIndexIs0 = false;
        boolean viewModelReadinessCardDescriptionStateSelectedIndexIs1 = false;
        boolean viewModelReadinessCardDescriptionStateSelectedIndexIs2 = false;
        int tvScoreCategoryVisibility = 0;
        int llEmptyScoresVisibility = 0;
        int llNoDataVisibility = 0;
        int llScoreContainerVisibility = 0;
        int ivIndicatorEfficiencyVisibility = 0;
        int ivIndicatorConsistencyVisibility = 0;
        int ivIndicatorSufficiencyVisibility = 0;
        java.lang.String viewModelReadinessCardStateSleepPerformanceString = null;
        java.lang.String viewModelReadinessCardStateRecoveryScoreString = null;
        java.lang.String viewModelReadinessCardStateVitalsScoreString = null;
        java.lang.String viewModelReadinessCardStateReadinessScoreString = null;
        java.lang.String viewModelReadinessCardStateReadinessScoreStatus = null;

        // Any of the seven bits reloads all five LiveData fields, because the score description
        // below draws on every one of them at once.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With no view model every LiveData local stays null. Null is then passed to each
                // registration slot, and every derived value keeps its default: null text, 0 or
                // false.
                if (viewModel != null) {
                    // read viewModel.hrvBaseline
                    viewModelHrvBaseline = viewModel.hrvBaseline;
                    // read viewModel.sleepSummaryForCard
                    viewModelSleepSummaryForCard = viewModel.sleepSummaryForCard;
                    // read viewModel.hrBaseline
                    viewModelHrBaseline = viewModel.hrBaseline;
                    // read viewModel.readinessCardState
                    viewModelReadinessCardState = viewModel.readinessCardState;
                    // read viewModel.readinessCardDescriptionState
                    viewModelReadinessCardDescriptionState = viewModel.readinessCardDescriptionState;
                }


                // Slots 0 to 4 here must match the cases in onFieldChange and bits 0x1 to 0x10.
                // These calls are what let later changes to each LiveData reach this binding.
                updateLiveDataRegistration(0, viewModelHrvBaseline);
                updateLiveDataRegistration(1, viewModelSleepSummaryForCard);
                updateLiveDataRegistration(2, viewModelHrBaseline);
                updateLiveDataRegistration(3, viewModelReadinessCardState);
                updateLiveDataRegistration(4, viewModelReadinessCardDescriptionState);


                if (viewModelHrvBaseline != null) {
                    // read viewModel.hrvBaseline.getValue()
                    viewModelHrvBaselineGetValue = viewModelHrvBaseline.getValue();
                }
                if (viewModelSleepSummaryForCard != null) {
                    // read viewModel.sleepSummaryForCard.getValue()
                    viewModelSleepSummaryForCardGetValue = viewModelSleepSummaryForCard.getValue();
                }
                if (viewModelHrBaseline != null) {
                    // read viewModel.hrBaseline.getValue()
                    viewModelHrBaselineGetValue = viewModelHrBaseline.getValue();
                }
                if (viewModelReadinessCardState != null) {
                    // read viewModel.readinessCardState.getValue()
                    viewModelReadinessCardStateGetValue = viewModelReadinessCardState.getValue();
                }
                if (viewModelReadinessCardDescriptionState != null) {
                    // read viewModel.readinessCardDescriptionState.getValue()
                    viewModelReadinessCardDescriptionStateGetValue = viewModelReadinessCardDescriptionState.getValue();
                }
                // summary is read only when the sleep card value exists; otherwise null goes to
                // getScoreDescription.
                if (viewModelSleepSummaryForCardGetValue != null) {
                    // read viewModel.sleepSummaryForCard.getValue().summary
                    viewModelSleepSummaryForCardSummary = viewModelSleepSummaryForCardGetValue.summary;
                }
                // The description text needs only the description state to be present. The
                // readiness state, the sleep summary and both baselines may each be null when
                // passed in. With no description state, the message text is set to null.
                if (viewModelReadinessCardDescriptionStateGetValue != null) {
                    // read viewModel.readinessCardDescriptionState.getValue().getScoreDescription(viewModel.readinessCardState.getValue(), viewModel.sleepSummaryForCard.getValue().summary, viewModel.hrvBaseline.getValue(), viewModel.hrBaseline.getValue())
                    viewModelReadinessCardDescriptionStateGetScoreDescriptionViewModelReadinessCardStateViewModelSleepSummaryForCardSummaryViewModelHrvBaselineViewModelHrBaseline = viewModelReadinessCardDescriptionStateGetValue.getScoreDescription(viewModelReadinessCardStateGetValue, viewModelSleepSummaryForCardSummary, viewModelHrvBaselineGetValue, viewModelHrBaselineGetValue);
                }
            // 0x68 combines 0x40, 0x20 and 0x8, so a full refresh, a new view model or a
            // readinessCardState change updates the score texts, the state panels and the row
            // click handlers.
            if ((dirtyFlags & 0x68L) != 0) {


                    // With a null readiness state every string stays null, readinessScore stays 0
                    // and state stays null.
                    if (viewModelReadinessCardStateGetValue != null) {
                        // read viewModel.readinessCardState.getValue().getRecoveryScoreString()
                        viewModelReadinessCardStateRecoveryScoreString = viewModelReadinessCardStateGetValue.getRecoveryScoreString();
                        // read viewModel.readinessCardState.getValue().readinessScore
                        viewModelReadinessCardStateReadinessScore = viewModelReadinessCardStateGetValue.readinessScore;
                        // read viewModel.readinessCardState.getValue().state
                        viewModelReadinessCardStateState = viewModelReadinessCardStateGetValue.getState();
                        // read viewModel.readinessCardState.getValue().getSleepPerformanceString()
                        viewModelReadinessCardStateSleepPerformanceString = viewModelReadinessCardStateGetValue.getSleepPerformanceString();
                        // read viewModel.readinessCardState.getValue().getVitalsScoreString()
                        viewModelReadinessCardStateVitalsScoreString = viewModelReadinessCardStateGetValue.getVitalsScoreString();
                        // read viewModel.readinessCardState.getValue().getReadinessScoreStatus()
                        viewModelReadinessCardStateReadinessScoreStatus = viewModelReadinessCardStateGetValue.getReadinessScoreStatus();
                        // read viewModel.readinessCardState.getValue().getReadinessScoreString()
                        viewModelReadinessCardStateReadinessScoreString = viewModelReadinessCardStateGetValue.getReadinessScoreString();
                    }


                    // read viewModel.readinessCardState.getValue().readinessScore >= 0
                    viewModelReadinessCardStateIsReadinessScorePositive = viewModelReadinessCardStateReadinessScore >= 0;
                    // read (viewModel.readinessCardState.getValue().state) == (CardState.CALIBRATING)
                    viewModelReadinessCardStateStateIsCalibrating = (viewModelReadinessCardStateState) == (com.privanix.musewatch.enums.ring.home.CardState.CALIBRATING);
                    // read (viewModel.readinessCardState.getValue().state) == (CardState.NO_DATA)
                    viewModelReadinessCardStateStateIsNoData = (viewModelReadinessCardStateState) == (com.privanix.musewatch.enums.ring.home.CardState.NO_DATA);
                    // read (viewModel.readinessCardState.getValue().state) == (CardState.HAS_DATA)
                    viewModelReadinessCardStateStateIsHasData = (viewModelReadinessCardStateState) == (com.privanix.musewatch.enums.ring.home.CardState.HAS_DATA);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReadinessCardStateIsReadinessScorePositive) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReadinessCardStateStateIsCalibrating) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReadinessCardStateStateIsNoData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReadinessCardStateStateIsHasData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                        // The visibility values are View constants: 0 VISIBLE, 4 INVISIBLE and 8
                        // GONE. The category label is removed from the layout only for a negative
                        // score. For example, readinessScore -1 gives 8, while a score of 0, or a
                        // null state that leaves the score at 0, gives 0.
                        if (viewModelReadinessCardStateIsReadinessScorePositive) {
                            tvScoreCategoryVisibility = 0;
                        } else {
                            tvScoreCategoryVisibility = 8;
                        }
                        // Each panel depends on one CardState value, and state holds a single
                        // value, so at most one of the empty-scores, no-data and score-container
                        // panels is visible. A null state makes all three INVISIBLE, so they keep
                        // their space.
                        if (viewModelReadinessCardStateStateIsCalibrating) {
                            llEmptyScoresVisibility = 0;
                        } else {
                            llEmptyScoresVisibility = 4;
                        }
                        if (viewModelReadinessCardStateStateIsNoData) {
                            llNoDataVisibility = 0;
                        } else {
                            llNoDataVisibility = 4;
                        }
                        if (viewModelReadinessCardStateStateIsHasData) {
                            llScoreContainerVisibility = 0;
                        } else {
                            llScoreContainerVisibility = 4;
                        }
            }
            // 0x70 combines 0x40, 0x20 and 0x10, so the indicator marks follow the description
            // state alone.
            if ((dirtyFlags & 0x70L) != 0) {

                // A null description state leaves selectedIndex at 0, so the efficiency indicator
                // shows by default.
                if (viewModelReadinessCardDescriptionStateGetValue != null) {
                    // read viewModel.readinessCardDescriptionState.getValue().selectedIndex
                    viewModelReadinessCardDescriptionStateSelectedIndex = viewModelReadinessCardDescriptionStateGetValue.selectedIndex;
                }

                        // read (viewModel.readinessCardDescriptionState.getValue().selectedIndex)==(0)
                        viewModelReadinessCardDescriptionStateSelectedIndexIs0 = (viewModelReadinessCardDescriptionStateSelectedIndex) == (0);
                        // read (viewModel.readinessCardDescriptionState.getValue().selectedIndex)==(2)
                        viewModelReadinessCardDescriptionStateSelectedIndexIs2 = (viewModelReadinessCardDescriptionStateSelectedIndex) == (2);
                        // read (viewModel.readinessCardDescriptionState.getValue().selectedIndex)==(1)
                        viewModelReadinessCardDescriptionStateSelectedIndexIs1 = (viewModelReadinessCardDescriptionStateSelectedIndex) == (1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelReadinessCardDescriptionStateSelectedIndexIs0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelReadinessCardDescriptionStateSelectedIndexIs2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelReadinessCardDescriptionStateSelectedIndexIs1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // Index 0 shows the efficiency indicator, 1 the sufficiency indicator and
                        // 2 the consistency indicator, while any other index hides all three. For
                        // example, selectedIndex 2 shows only ivIndicatorConsistency and makes the
                        // other two INVISIBLE.
                        if (viewModelReadinessCardDescriptionStateSelectedIndexIs0) {
                            ivIndicatorEfficiencyVisibility = 0;
                        } else {
                            ivIndicatorEfficiencyVisibility = 4;
                        }
                        if (viewModelReadinessCardDescriptionStateSelectedIndexIs2) {
                            ivIndicatorConsistencyVisibility = 0;
                        } else {
                            ivIndicatorConsistencyVisibility = 4;
                        }
                        if (viewModelReadinessCardDescriptionStateSelectedIndexIs1) {
                            ivIndicatorSufficiencyVisibility = 0;
                        } else {
                            ivIndicatorSufficiencyVisibility = 4;
                        }
            }
            // The empty-score text is a constant from RingUtils, so it is read only on a full
            // refresh.
            if ((dirtyFlags & 0x40L) != 0) {

                    viewModelEmptyScore = com.privanix.musewatch.utils.RingUtils.EMPTY_SCORE;
            }
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed it, so a readinessCardState change alone leaves the indicators untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            this.ivIndicatorConsistency.setVisibility(ivIndicatorConsistencyVisibility);
            this.ivIndicatorEfficiency.setVisibility(ivIndicatorEfficiencyVisibility);
            this.ivIndicatorSufficiency.setVisibility(ivIndicatorSufficiencyVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The rows are clickable only in the HAS_DATA state, because the third argument of
            // setOnClick is the clickable flag. llEfficiency uses source id 1, llSufficiency 2 and
            // llConsistency 3.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llConsistency, mCallback734, viewModelReadinessCardStateStateIsHasData);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llEfficiency, mCallback732, viewModelReadinessCardStateStateIsHasData);
            this.llEmptyScores.setVisibility(llEmptyScoresVisibility);
            this.llNoData.setVisibility(llNoDataVisibility);
            this.llScoreContainer.setVisibility(llScoreContainerVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llSufficiency, mCallback733, viewModelReadinessCardStateStateIsHasData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelReadinessCardStateRecoveryScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreCategory, viewModelReadinessCardStateReadinessScoreStatus);
            this.tvScoreCategory.setVisibility(tvScoreCategoryVisibility);
            // tvSleepConsistencyScore receives the vitals score string and tvSleepEfficiencyScore
            // the sleep performance string, as the getters decide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepConsistencyScore, viewModelReadinessCardStateVitalsScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepEfficiencyScore, viewModelReadinessCardStateSleepPerformanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayScore, viewModelReadinessCardStateReadinessScoreString);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEmptyScore);
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // Set on any input change, since the description draws on all five LiveData values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreMessege, viewModelReadinessCardDescriptionStateGetScoreDescriptionViewModelReadinessCardStateViewModelSleepSummaryForCardSummaryViewModelHrvBaselineViewModelHrBaseline);
        }
        // Runs the included tutorial binding's pending updates in the same pass, after this
        // binding's own views are written.
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId maps to the index sent to the view model: 1 (llEfficiency) selects 0, 2
        // (llSufficiency) selects 1 and 3 (llConsistency) selects 2, matching the indicator each
        // index shows.
        switch(sourceId) {
            case 3: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.setReadinessCardSelectedIndex(2);
                }
                break;
            }
            case 1: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setReadinessCardSelectedIndex(0);
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setReadinessCardSelectedIndex(1);
                }
                break;
            }
        }
    }
}
