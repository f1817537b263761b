/*
 * Binds the sleep section card of the ring home screen to three LiveData fields of the view model
 * and to the hosting fragment. The setters and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose masks match, and writes text, visibility and click
 * handlers to the views. Four click listeners with ids 1 to 4 all route through
 * _internalCallbackOnClick. The first three set the selected sub-score index on the view model,
 * and the fourth asks the fragment to set up the sleep schedule.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.utils.RingUtils;

/**
 * Implements the click Listener contract so that a single method, _internalCallbackOnClick, serves
 * all four view callbacks, told apart by the integer id each OnClickListener was created with.
 */
public class ItemRingHomeSectionSleepBindingImpl extends ItemRingHomeSectionSleepBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views that carry no bound expressions to their fixed slots 19 to 22 in
     * the bindings array, so that mapBindings can place them beside the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_sleep_whole, 19);
        sViewsWithIds.put(R.id.ll_sleep, 20);
        sViewsWithIds.put(R.id.iv_view_inside, 21);
        sViewsWithIds.put(R.id.iv_sleep_journal_arrow, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A text view without an id, reachable only through slot 15; it receives RingUtils.EMPTY_SCORE
     * on each full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    @Nullable
    private final android.view.View.OnClickListener mCallback424;
    /**
     * Id 4: attached to tvSleepSchedule and forwarded to the fragment rather than the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback425;
    /**
     * Id 1: clicking the efficiency row selects index 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback422;

    public ItemRingHomeSectionSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22, and mapBindings fills it
        // from the inflated root before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, and it must match the slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that the bindings array was built from, once each view has been stored
        // in a field.
        this.cardSleepJournal.setTag(null);
        this.ivIndicatorConsistency.setTag(null);
        this.ivIndicatorEfficiency.setTag(null);
        this.ivIndicatorSufficiency.setTag(null);
        this.llConsistency.setTag(null);
        this.llEfficiency.setTag(null);
        this.llSleepContainer.setTag(null);
        this.llSleepNoData.setTag(null);
        this.llSleepTutorial.setTag(null);
        this.llSufficiency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.tvScoreCategory.setTag(null);
        this.tvSleepConsistencyScore.setTag(null);
        this.tvSleepEfficiencyScore.setTag(null);
        this.tvSleepSchedule.setTag(null);
        this.tvSleepScore.setTag(null);
        this.tvSleepScoreMessage.setTag(null);
        this.tvSleepSufficiencyScore.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback423 = new OnClickListener(this, 2);
        mCallback424 = new OnClickListener(this, 3);
        mCallback425 = new OnClickListener(this, 4);
        mCallback422 = new OnClickListener(this, 1);
        // Schedules the first binding pass. At this point only the constant bit is set, because no
        // fragment or view model has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This still rebuilds everything because 0x20 is part of
                // every mask that executeBindings tests (0x37, 0x31, 0x34 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the fragment bit that no view depends on, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the same ids that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 appears in none of the masks checked by executeBindings, so a new fragment
            // changes no view. The fragment is read only when the schedule text is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x37, 0x31 and 0x34 masks, so a new view model re-registers all three
            // LiveData observers and rewrites every data-dependent view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the card state, 1 the
        // summary and 2 the description state. A true return tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardState>) object, fieldId);
            case 1 :
                return onChangeViewModelSleepSummaryForCard((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState>) object, fieldId);
            case 2 :
                return onChangeViewModelSleepCardDescriptionState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDescriptionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardState> ViewModelSleepCardState, int fieldId) {
        // A LiveData change is reported with fieldId BR._all, and only that marks bit 0x1. Through
        // the 0x31 and 0x37 masks, this bit refreshes the score texts, the panels, the row clicks
        // and the message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepSummaryForCard(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState> ViewModelSleepSummaryForCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 sits only in the 0x37 mask, so a new summary rewrites just
                    // tvSleepScoreMessage.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepCardDescriptionState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDescriptionState> ViewModelSleepCardDescriptionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches the 0x34 mask (indicator arrows) and the 0x37 mask (score
                    // message).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear is done under the lock so that a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both variables so that a setter running mid-pass cannot mix two view models in
        // one pass.
        com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        java.lang.String emptyScore = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardState> viewModelSleepCardState = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDurationsState> viewModelSleepSummaryForCard = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.SleepCardDescriptionState> viewModelSleepCardDescriptionState = null;
        com.privanix.musewatch.models.ring.home.SleepCardState viewModelSleepCardStateValue = null;
        com.privanix.musewatch.models.ring.home.SleepCardDurationsState viewModelSleepSummaryForCardValue = null;
        com.privanix.musewatch.models.ring.home.SleepCardDescriptionState viewModelSleepCardDescriptionStateValue = null;
        RingSleepSummaryEntity viewModelSleepSummaryForCardSummary = null;
        java.lang.Integer viewModelSleepCardStateSleepJournalVisibility = null;
        int sleepJournalVisibility = 0;
        java.lang.String viewModelSleepCardStateSleepScoreStatus = null;
        int viewModelSleepCardStateSleepScore = 0;
        CardState viewModelSleepCardStateState = null;
        java.lang.String viewModelSleepCardStateSufficiencyScoreString = null;
        java.lang.String viewModelSleepCardStateConsistencyScoreString = null;
        java.lang.String viewModelSleepCardStateEfficiencyScoreString = null;
        java.lang.String viewModelSleepCardStateSleepScoreString = null;
        boolean viewModelSleepCardStateIsSleepScheduleAdded = false;
        boolean viewModelSleepCardStateSleepScore0 = false;
        boolean viewModelSleepCardStateCalibrating = false;
        boolean viewModelSleepCardStateHasData = false;
        boolean viewModelSleepCardStateNoData = false;
        int scoreCategoryVisibility = 0;
        int sleepTutorialVisibility = 0;
        int sleepContainerVisibility = 0;
        int sleepNoDataVisibility = 0;
        int sleepScheduleVisibility = 0;
        java.lang.String viewModelSleepSummaryForCardSummaryScoreDescription = null;
        int viewModelSleepCardDescriptionStateSelectedIndex = 0;
        boolean viewModelSleepCardSelectedIndex0 = false;
        boolean viewModelSleepCardSelectedIndex1 = false;
        boolean viewModelSleepCardSelectedIndex2 = false;
        int efficiencyIndicatorVisibility = 0;
        int sufficiencyIndicatorVisibility = 0;
        int consistencyIndicatorVisibility = 0;

        // Only a full invalidation rewrites the constant placeholder text and the schedule click
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {
                // read RingUtils.EMPTY_SCORE
                emptyScore = RingUtils.EMPTY_SCORE;
        }
        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20 together. All three LiveData are read whenever any
        // one of them changes, because the score message needs values from all three.
        if ((dirtyFlags & 0x37L) != 0) {

                // With a null view model every value below stays at its default. For example,
                // journal visibility unboxes to 0, which is View.VISIBLE, a score of 0 shows the
                // category, and all three state panels become INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.sleepCardState
                    viewModelSleepCardState = viewModel.sleepCardState;
                    // read viewModel.sleepSummaryForCard
                    viewModelSleepSummaryForCard = viewModel.sleepSummaryForCard;
                    // read viewModel.sleepCardDescriptionState
                    viewModelSleepCardDescriptionState = viewModel.sleepCardDescriptionState;
                }

                // Registering under fixed slots means a different or null LiveData in a slot
                // replaces what was observed there, so switching view models moves the observers
                // to the new instance.
                updateLiveDataRegistration(0, viewModelSleepCardState);
                updateLiveDataRegistration(1, viewModelSleepSummaryForCard);
                updateLiveDataRegistration(2, viewModelSleepCardDescriptionState);

                // getValue can return null before anything has been posted; the later reads check
                // each value separately.
                if (viewModelSleepCardState != null) {
                    // read viewModel.sleepCardState.getValue()
                    viewModelSleepCardStateValue = viewModelSleepCardState.getValue();
                }
                if (viewModelSleepSummaryForCard != null) {
                    // read viewModel.sleepSummaryForCard.getValue()
                    viewModelSleepSummaryForCardValue = viewModelSleepSummaryForCard.getValue();
                }
                if (viewModelSleepCardDescriptionState != null) {
                    // read viewModel.sleepCardDescriptionState.getValue()
                    viewModelSleepCardDescriptionStateValue = viewModelSleepCardDescriptionState.getValue();
                }

                // 0x31 covers the card state, the view model and a full invalidation, which is
                // everything the card-state views depend on.
                if ((dirtyFlags & 0x31L) != 0) {

                        // If the state value is null, the score stays 0, the state stays null and
                        // isSleepScheduleAdded stays false. The schedule prompt then shows while
                        // all three state panels are hidden.
                        if (viewModelSleepCardStateValue != null) {
                            // read viewModel.sleepCardState.getValue().getSleepJournalVisibility()
                            viewModelSleepCardStateSleepJournalVisibility = viewModelSleepCardStateValue.getSleepJournalVisibility();
                            // read viewModel.sleepCardState.getValue().getSleepScoreStatus()
                            viewModelSleepCardStateSleepScoreStatus = viewModelSleepCardStateValue.getSleepScoreStatus();
                            // read viewModel.sleepCardState.getValue().sleepScore
                            viewModelSleepCardStateSleepScore = viewModelSleepCardStateValue.sleepScore;
                            // read viewModel.sleepCardState.getValue().getState()
                            viewModelSleepCardStateState = viewModelSleepCardStateValue.getState();
                            // read viewModel.sleepCardState.getValue().getSufficiencyScoreString()
                            viewModelSleepCardStateSufficiencyScoreString = viewModelSleepCardStateValue.getSufficiencyScoreString();
                            // read viewModel.sleepCardState.getValue().getConsistencyScoreString()
                            viewModelSleepCardStateConsistencyScoreString = viewModelSleepCardStateValue.getConsistencyScoreString();
                            // read viewModel.sleepCardState.getValue().isSleepScheduleAdded
                            viewModelSleepCardStateIsSleepScheduleAdded = viewModelSleepCardStateValue.isSleepScheduleAdded;
                            // read viewModel.sleepCardState.getValue().getEfficiencyScoreString()
                            viewModelSleepCardStateEfficiencyScoreString = viewModelSleepCardStateValue.getEfficiencyScoreString();
                            // read viewModel.sleepCardState.getValue().getSleepScoreString()
                            viewModelSleepCardStateSleepScoreString = viewModelSleepCardStateValue.getSleepScoreString();
                        }
                        // Each pair of bits from 0x40 to 0x200000 records which branch of a
                        // two-way view expression was taken, as listed in the flag mapping. For
                        // example, isSleepScheduleAdded true sets 0x200000 and gives the schedule
                        // prompt View.GONE.
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (viewModelSleepCardStateIsSleepScheduleAdded) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sleepCardState.getValue().getSleepJournalVisibility())
                        sleepJournalVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepCardStateSleepJournalVisibility);
                        // read viewModel.sleepCardState.getValue().sleepScore >= 0
                        viewModelSleepCardStateSleepScore0 = viewModelSleepCardStateSleepScore >= 0;
                        // read viewModel.sleepCardState.getValue().getState() == CALIBRATING
                        viewModelSleepCardStateCalibrating = viewModelSleepCardStateState == CardState.CALIBRATING;
                        // read viewModel.sleepCardState.getValue().getState() == HAS_DATA
                        viewModelSleepCardStateHasData = viewModelSleepCardStateState == CardState.HAS_DATA;
                        // read viewModel.sleepCardState.getValue().getState() == NO_DATA
                        viewModelSleepCardStateNoData = viewModelSleepCardStateState == CardState.NO_DATA;
                        // read viewModel.sleepCardState.getValue().isSleepScheduleAdded ? View.GONE : View.VISIBLE
                        sleepScheduleVisibility = (viewModelSleepCardStateIsSleepScheduleAdded) ? View.GONE : View.VISIBLE;

                        if ((dirtyFlags & 0x31L) != 0) {
                            // The threshold is inclusive. A score of 0 sets 0x80 and shows
                            // tvScoreCategory, while a score of -1 sets 0x40 and uses View.GONE,
                            // so the category also gives up its layout space.
                            if (viewModelSleepCardStateSleepScore0) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            // The state panels use INVISIBLE, not GONE, so they keep their space.
                            // At most one of the CALIBRATING, HAS_DATA and NO_DATA panels is
                            // visible, and none is when the state is null or any other value.
                            if (viewModelSleepCardStateCalibrating) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            // HAS_DATA also decides whether the three sub-score rows accept
                            // clicks.
                            if (viewModelSleepCardStateHasData) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (viewModelSleepCardStateNoData) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // read viewModel.sleepCardState.getValue().sleepScore >= 0 ? View.VISIBLE : View.GONE
                        scoreCategoryVisibility = (viewModelSleepCardStateSleepScore0) ? View.VISIBLE : View.GONE;
                        // read viewModel.sleepCardState.getValue().getState() == CALIBRATING ? View.VISIBLE : View.INVISIBLE
                        sleepTutorialVisibility = (viewModelSleepCardStateCalibrating) ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.sleepCardState.getValue().getState() == HAS_DATA ? View.VISIBLE : View.INVISIBLE
                        sleepContainerVisibility = (viewModelSleepCardStateHasData) ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.sleepCardState.getValue().getState() == NO_DATA ? View.VISIBLE : View.INVISIBLE
                        sleepNoDataVisibility = (viewModelSleepCardStateNoData) ? View.VISIBLE : View.INVISIBLE;
                }

                // A null summary is still passed on to getScoreDescription below.
                if (viewModelSleepSummaryForCardValue != null) {
                    // read viewModel.sleepSummaryForCard.getValue().summary
                    viewModelSleepSummaryForCardSummary = viewModelSleepSummaryForCardValue.summary;
                }
                // getScoreDescription receives the card state value and the summary, and either
                // may be null. When the description state itself is null, the message text is set
                // to null.
                if (viewModelSleepCardDescriptionStateValue != null) {
                    // read viewModel.sleepCardDescriptionState.getValue().getScoreDescription(viewModel.sleepCardState.getValue(), viewModel.sleepSummaryForCard.getValue().summary)
                    viewModelSleepSummaryForCardSummaryScoreDescription = viewModelSleepCardDescriptionStateValue.getScoreDescription(viewModelSleepCardStateValue, viewModelSleepSummaryForCardSummary);
                }

                // 0x34 covers the description state, the view model and a full invalidation.
                if ((dirtyFlags & 0x34L) != 0) {

                        // A null description state leaves the index at 0, which selects the
                        // efficiency indicator. For example, index 1 shows only the sufficiency
                        // arrow, and index 5 leaves all three arrows INVISIBLE.
                        if (viewModelSleepCardDescriptionStateValue != null) {
                            // read viewModel.sleepCardDescriptionState.getValue().selectedIndex
                            viewModelSleepCardDescriptionStateSelectedIndex = viewModelSleepCardDescriptionStateValue.selectedIndex;
                        }

                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 2
                        viewModelSleepCardSelectedIndex2 = viewModelSleepCardDescriptionStateSelectedIndex == 2;
                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 1
                        viewModelSleepCardSelectedIndex1 = viewModelSleepCardDescriptionStateSelectedIndex == 1;
                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 0
                        viewModelSleepCardSelectedIndex0 = viewModelSleepCardDescriptionStateSelectedIndex == 0;

                        if ((dirtyFlags & 0x34L) != 0) {
                            // These bits mark the branches only. The three visibilities below are
                            // what the views receive.
                            if (viewModelSleepCardSelectedIndex2) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if (viewModelSleepCardSelectedIndex1) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if (viewModelSleepCardSelectedIndex0) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 2 ? View.VISIBLE : View.INVISIBLE
                        consistencyIndicatorVisibility = (viewModelSleepCardSelectedIndex2) ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 1 ? View.VISIBLE : View.INVISIBLE
                        sufficiencyIndicatorVisibility = (viewModelSleepCardSelectedIndex1) ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.sleepCardDescriptionState.getValue().selectedIndex == 0 ? View.VISIBLE : View.INVISIBLE
                        efficiencyIndicatorVisibility = (viewModelSleepCardSelectedIndex0) ? View.VISIBLE : View.INVISIBLE;
                }
        }

        // The writes are grouped by the same masks that computed the values, so a change in one
        // LiveData leaves the views of the other groups untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            // The Integer comes straight from the model, so the journal card takes whatever
            // visibility constant it holds, and null becomes 0 (View.VISIBLE).
            this.cardSleepJournal.setVisibility(sleepJournalVisibility);
            // The third argument sets clickability, so the three rows respond to taps only while
            // the state is HAS_DATA. The listener stays attached in the other states.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llConsistency, mCallback424, viewModelSleepCardStateHasData);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llEfficiency, mCallback422, viewModelSleepCardStateHasData);
            this.llSleepContainer.setVisibility(sleepContainerVisibility);
            this.llSleepNoData.setVisibility(sleepNoDataVisibility);
            this.llSleepTutorial.setVisibility(sleepTutorialVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llSufficiency, mCallback423, viewModelSleepCardStateHasData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreCategory, viewModelSleepCardStateSleepScoreStatus);
            this.tvScoreCategory.setVisibility(scoreCategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepConsistencyScore, viewModelSleepCardStateConsistencyScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepEfficiencyScore, viewModelSleepCardStateEfficiencyScoreString);
            this.tvSleepSchedule.setVisibility(sleepScheduleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepScore, viewModelSleepCardStateSleepScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepSufficiencyScore, viewModelSleepCardStateSufficiencyScoreString);
        }
        // Only one of the three arrows is VISIBLE for index 0, 1 or 2.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivIndicatorConsistency.setVisibility(consistencyIndicatorVisibility);
            this.ivIndicatorEfficiency.setVisibility(efficiencyIndicatorVisibility);
            this.ivIndicatorSufficiency.setVisibility(sufficiencyIndicatorVisibility);
        }
        // The schedule listener does not depend on data, so it is set once per full invalidation.
        // Because the fragment is looked up at click time, a fragment set later still receives the
        // click.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, emptyScore);
            this.tvSleepSchedule.setOnClickListener(mCallback425);
        }
        // The message depends on all three LiveData, so it uses the widest mask.
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSleepScoreMessage, viewModelSleepSummaryForCardSummaryScoreDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The field is read once so that the null check and the call use the same
                // reference even if setViewModel runs concurrently.
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The efficiency row selects index 0. The arrows update only through a later
                    // change to sleepCardDescriptionState, which is observed in slot 2.
                    viewModel.setSleepCardSelectedIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The sufficiency row selects index 1.
                    viewModel.setSleepCardSelectedIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The consistency row selects index 2.
                    viewModel.setSleepCardSelectedIndex(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // When no fragment has been set, the tap on the schedule text is ignored.
                    fragment.setUpSleepSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepCardState
        flag 1 (0x2L): viewModel.sleepSummaryForCard
        flag 2 (0x4L): viewModel.sleepCardDescriptionState
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.sleepCardState.getValue().sleepScore >= 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.sleepCardState.getValue().sleepScore >= 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.sleepCardState.getValue().getState() == CALIBRATING ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.sleepCardState.getValue().getState() == CALIBRATING ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 2 ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 2 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 1 ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.sleepCardDescriptionState.getValue().selectedIndex == 1 ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.sleepCardState.getValue().getState() == NO_DATA ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.sleepCardState.getValue().getState() == NO_DATA ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.sleepCardState.getValue().getState() == HAS_DATA ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.sleepCardState.getValue().getState() == HAS_DATA ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.sleepCardState.getValue().isSleepScheduleAdded ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.sleepCardState.getValue().isSleepScheduleAdded ? View.GONE : View.VISIBLE
    flag mapping end*/
}
