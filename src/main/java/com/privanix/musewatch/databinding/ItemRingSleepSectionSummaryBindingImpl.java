/*
 * Implements the sleep-summary binding: it keeps the summary views in step with three `LiveData`
 * fields of `RingSleepViewModel`. Each `LiveData` owns a dirty bit and an observer slot.
 * `onFieldChange` sets the bit, `setViewModel` and `invalidateAll` set bits covering all three,
 * and `executeBindings` then recomputes and writes only the view groups whose bits are set. Inside
 * a pass, extra local bits record which side of each condition (sleep debt sign, sleep needed,
 * time in bed) holds. Later steps use those bits to pick texts and colors. All access to
 * `mDirtyFlags` is guarded by `synchronized(this)`.
 */
package com.privanix.musewatch.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.HourMinuteData;
import com.privanix.musewatch.models.ring.home.RingSleepScoreDetailsState;
import com.privanix.musewatch.models.ring.home.RingSleepScoreState;
import com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment;
import com.privanix.musewatch.utils.CustomBindingUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ItemRingSleepSectionSummaryBindingImpl extends ItemRingSleepSectionSummaryBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 15–21 of the bindings
        // array. Slots 0–14 hold the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView131, 15);
        sViewsWithIds.put(R.id.ll_items, 16);
        sViewsWithIds.put(R.id.cl_sufficiency_progress, 17);
        sViewsWithIds.put(R.id.active_time_holder_2, 18);
        sViewsWithIds.put(R.id.cl_progress_2, 19);
        sViewsWithIds.put(R.id.tv_title_glucose_2, 20);
        sViewsWithIds.put(R.id.cl_progress_3, 21);
    }
    /**
     * Views with binding expressions but no id. They are reachable only through these private
     * fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;

    /**
     * `mapBindings` walks the view tree under `root` and fills a 22-slot array. The slot count
     * must cover the highest index used in `sViewsWithIds`.
     */
    public ItemRingSleepSectionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRingSleepSectionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three `LiveData` observer slots (0, 1, 2) used by
        // `updateLiveDataRegistration` and `onFieldChange`.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[18]
            , (CircularProgressIndicator) bindings[1]
            , (CircularProgressIndicator) bindings[6]
            , (CircularProgressIndicator) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (View) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            );
        // Clears the marker tags that `mapBindings` used to locate the expression views, leaving
        // those views' tags empty after setup.
        this.activeTimeProgress.setTag(null);
        this.activeTimeProgress2.setTag(null);
        this.activeTimeProgress3.setTag(null);
        this.activeTimeScore.setTag(null);
        this.activeTimeScore2.setTag(null);
        this.activeTimeScore3.setTag(null);
        this.lineBottom.setTag(null);
        this.llSleepDebt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActiveValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the views show view-model data, or the empty
        // defaults, once a frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced. Bit 0x20 is
                // inside every mask that `executeBindings` tests (0x31, 0x32, 0x34, 0x37), so the
                // next pass refreshes all view groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is still waiting for `executeBindings`, which clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 28 routes to the fragment and id 65 to the view model. Any other id is rejected by
        // returning false, and no cast is attempted.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((RingSleepFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((RingSleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RingSleepFragment Fragment) {
        // Only stores the reference. No dirty bit is set and `executeBindings` never reads
        // `mFragment`, so no rebind follows.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable RingSleepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new view model therefore re-reads and
            // re-registers all three `LiveData` fields, dropping observers on the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot passed to `updateLiveDataRegistration`: 0 is
        // `scoreStateForSummary`, 1 is `sleepDebtShow` and 2 is `scoreDetailsState`. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreStateForSummary((MutableLiveData<RingSleepScoreState>) object, fieldId);
            case 1 :
                return onChangeViewModelSleepDebtShow((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreDetailsState((MutableLiveData<RingSleepScoreDetailsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScoreStateForSummary(MutableLiveData<RingSleepScoreState> ViewModelScoreStateForSummary, int fieldId) {
        // Only `fieldId` 0, a change of the whole value, marks bit 0x1. Returning true asks the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepDebtShow(MutableLiveData<Integer> ViewModelSleepDebtShow, int fieldId) {
        // Marks bit 0x2, so only the sleep-debt visibility block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreDetailsState(MutableLiveData<RingSleepScoreDetailsState> ViewModelScoreDetailsState, int fieldId) {
        // Marks bit 0x4, so only the three progress rings and their score texts rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RingSleepViewModel viewModel = mViewModel;
        RingSleepScoreState scoreState = null;
        HourMinuteData disturbedSleep = null;
        HourMinuteData timeInBed = null;
        String disturbedSleepFormattedTime = null;
        String timeInBedFormattedTime = null;
        SpannableString sleepDebtSpan = null;
        SpannableString sleepDebtDescription = null;
        int sleepDebt = 0;
        int sleepNeeded = 0;
        int timeInBedTotalDuration = 0;
        boolean sleepDebtPositive = false;
        boolean sleepNeededPositive = false;
        boolean timeInBedPositive = false;
        boolean sleepNeededAndTimeInBed = false;
        int sleepDebtShowValue = 0;
        RingSleepScoreDetailsState scoreDetailsState = null;
        int sleepSufficiencyScore = 0;
        int sleepConsistencyScore = 0;
        int sleepEfficiencyScore = 0;
        String sufficiencyScoreText = null;
        String consistencyScoreText = null;
        String efficiencyScoreText = null;
        int sufficiencyColor = 0;
        int consistencyColor = 0;
        int efficiencyColor = 0;
        String timeInBedEmptyScore = null;
        String sleepEndTime = null;
        int sleepDebtColor = 0;
        String sleepNeededText = null;
        String sleepNeededDisplay = null;

        // 0x37 is the union of the three `LiveData` bits with 0x10 and 0x20. If none is set, every
        // read of the view model is skipped.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<RingSleepScoreState> scoreStateForSummary = null;
                if (viewModel != null) {
                    // read viewModel.scoreStateForSummary
                    scoreStateForSummary = viewModel.scoreStateForSummary;
                }
                // Observes the current `LiveData` in slot 0, or drops the observer if it is null.
                // This keeps the observer on whichever instance the view model holds now.
                updateLiveDataRegistration(0, scoreStateForSummary);

                if (scoreStateForSummary != null) {
                    scoreState = scoreStateForSummary.getValue();
                }
                if (scoreState != null) {
                    disturbedSleep = scoreState.disturbedSleep;
                    sleepDebt = scoreState.sleepDebt;
                    timeInBed = scoreState.timeInBed;
                    sleepDebtDescription = scoreState.getSleepDebtDescription();
                    sleepNeeded = scoreState.sleepNeeded;
                }
                if (disturbedSleep != null) {
                    disturbedSleepFormattedTime = disturbedSleep.getFormattedTime();
                }
                // Runs even when `scoreState` is null, in which case the span is built from a debt
                // of 0.
                sleepDebtSpan = RingUtils.formatDurationsWithLetterSignedSpan(sleepDebt);
                sleepDebtPositive = sleepDebt > 0;
                sleepNeededPositive = sleepNeeded > 0;

                // These bits go only into the local `dirtyFlags`, recording which branch each
                // condition took for the steps below. Bits 0x100 and 0x200 are not read again in
                // this method.
                if (sleepDebtPositive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (sleepNeededPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                if (timeInBed != null) {
                    timeInBedFormattedTime = timeInBed.getFormattedTime();
                    timeInBedTotalDuration = timeInBed.totalDuration;
                }
                // A missing `timeInBed` leaves the duration at 0, which counts as "no time in bed"
                // and later shows `RingUtils.EMPTY_SCORE`.
                timeInBedPositive = timeInBedTotalDuration > 0;
                if (timeInBedPositive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Integer> sleepDebtShow = null;
                if (viewModel != null) {
                    // read viewModel.sleepDebtShow
                    sleepDebtShow = viewModel.sleepDebtShow;
                }
                updateLiveDataRegistration(1, sleepDebtShow);

                // read viewModel.sleepDebtShow.getValue()
                sleepDebtShowValue = ViewDataBinding.safeUnbox(sleepDebtShow != null ? sleepDebtShow.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<RingSleepScoreDetailsState> scoreDetailsStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.scoreDetailsState
                    scoreDetailsStateLiveData = viewModel.scoreDetailsState;
                }
                updateLiveDataRegistration(2, scoreDetailsStateLiveData);

                if (scoreDetailsStateLiveData != null) {
                    scoreDetailsState = scoreDetailsStateLiveData.getValue();
                }
                Integer efficiencyProgressColor = null;
                Integer consistencyProgressColor = null;
                Integer sufficiencyProgressColor = null;
                if (scoreDetailsState != null) {
                    sleepEfficiencyScore = scoreDetailsState.sleepEfficiencyScore;
                    sleepConsistencyScore = scoreDetailsState.sleepConsistencyScore;
                    efficiencyScoreText = scoreDetailsState.getEfficiencyScoreText();
                    sleepSufficiencyScore = scoreDetailsState.sleepSufficiencyScore;
                    consistencyScoreText = scoreDetailsState.getConsistencyScoreText();
                    sufficiencyScoreText = scoreDetailsState.getSufficiencyScoreText();
                    // Each ring's color is chosen by `getProgressColor` from that ring's own
                    // score. The root's context is used to resolve color resources.
                    efficiencyProgressColor = scoreDetailsState.getProgressColor(getRoot().getContext(), sleepEfficiencyScore);
                    consistencyProgressColor = scoreDetailsState.getProgressColor(getRoot().getContext(), sleepConsistencyScore);
                    sufficiencyProgressColor = scoreDetailsState.getProgressColor(getRoot().getContext(), sleepSufficiencyScore);
                }
                // When `scoreDetailsState` is null, the colors unbox to 0 and the scores stay 0,
                // so the rings show empty progress with color 0.
                efficiencyColor = ViewDataBinding.safeUnbox(efficiencyProgressColor);
                consistencyColor = ViewDataBinding.safeUnbox(consistencyProgressColor);
                sufficiencyColor = ViewDataBinding.safeUnbox(sufficiencyProgressColor);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // sleep needed is only shown when time in bed is also known
            sleepNeededAndTimeInBed = sleepNeededPositive ? timeInBedPositive : false;
            if (sleepNeededAndTimeInBed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Bit 0x400 is set only when the time-in-bed duration is 0 or less. The placeholder is
        // fetched only then.
        if ((dirtyFlags & 0x400L) != 0) {
            timeInBedEmptyScore = RingUtils.EMPTY_SCORE;
        }
        // Bit 0x800 means a positive time in bed, which can only come from a non-null
        // `scoreState`.
        if ((dirtyFlags & 0x800L) != 0 && scoreState != null) {
            sleepEndTime = scoreState.formatSleepEndTime();
        }
        // Reached only when debt is not positive. Example: `sleepDebt` = -30 selects
        // `ring_progress_bar_green`, while 0 selects `grey_dark`. A positive debt skips this block
        // and is colored red below.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean sleepDebtNegative = sleepDebt < 0;
            if (sleepDebtNegative) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read viewModel.scoreStateForSummary.sleepDebt < 0 ? @color/ring_progress_bar_green : @color/grey_dark
            sleepDebtColor = sleepDebtNegative ? getColorFromResource(this.mboundView13, R.color.ring_progress_bar_green) : getColorFromResource(this.mboundView13, R.color.grey_dark);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Overrides the end time with the placeholder whenever time in bed is not positive.
            if (!timeInBedPositive) {
                sleepEndTime = timeInBedEmptyScore;
            }
            // A positive debt has left `sleepDebtColor` at 0 so far. This line gives it its only
            // color.
            if (sleepDebtPositive) {
                sleepDebtColor = getColorFromResource(this.mboundView13, R.color.ring_progress_bar_red);
            }
        }
        else {
            // When the score state is not dirty, these values are never written to views, so their
            // reset has no visible effect.
            sleepEndTime = null;
            sleepDebtColor = 0;
        }
        // Bit 0x80 requires `sleepNeeded` > 0, which is only assigned from a non-null
        // `scoreState`, so the null branch is not taken here.
        if ((dirtyFlags & 0x80L) != 0) {
            sleepNeededText = "" + (scoreState != null ? scoreState.formatDuration(sleepNeeded) : null);
        }
        // Whenever the combined condition is false, bit 0x40 is set, so the value actually shown
        // in that case is `RingUtils.EMPTY_SCORE`.
        String sleepNeededFallback = (dirtyFlags & 0x40L) != 0 ? RingUtils.EMPTY_SCORE : timeInBedEmptyScore;
        if ((dirtyFlags & 0x31L) != 0) {
            sleepNeededDisplay = sleepNeededAndTimeInBed ? sleepNeededText : sleepNeededFallback;
        }

        // Rings 1, 2 and 3 show sufficiency, consistency and efficiency in that order. Each ring
        // gets its score as progress, its color and its score text.
        if ((dirtyFlags & 0x34L) != 0) {
            this.activeTimeProgress.setProgress(sleepSufficiencyScore);
            CustomBindingUtils.setIndicatorColor(this.activeTimeProgress, sufficiencyColor);
            this.activeTimeProgress2.setProgress(sleepConsistencyScore);
            CustomBindingUtils.setIndicatorColor(this.activeTimeProgress2, consistencyColor);
            this.activeTimeProgress3.setProgress(sleepEfficiencyScore);
            CustomBindingUtils.setIndicatorColor(this.activeTimeProgress3, efficiencyColor);
            TextViewBindingAdapter.setText(this.activeTimeScore, sufficiencyScoreText);
            TextViewBindingAdapter.setText(this.activeTimeScore2, consistencyScoreText);
            TextViewBindingAdapter.setText(this.activeTimeScore3, efficiencyScoreText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The divider and the sleep-debt row share one visibility value taken straight from
            // the `LiveData` integer. The view model must therefore store a `View` visibility
            // constant there.
            this.lineBottom.setVisibility(sleepDebtShowValue);
            this.llSleepDebt.setVisibility(sleepDebtShowValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Every view fed from `scoreStateForSummary` is rewritten together, so a single change
            // to that `LiveData` refreshes the whole text group.
            TextViewBindingAdapter.setText(this.mboundView10, disturbedSleepFormattedTime);
            CustomBindingUtils.loadSpanText(this.mboundView13, sleepDebtSpan);
            this.mboundView13.setTextColor(sleepDebtColor);
            CustomBindingUtils.loadSpanText(this.mboundView14, sleepDebtDescription);
            TextViewBindingAdapter.setText(this.mboundView3, sleepNeededDisplay);
            TextViewBindingAdapter.setText(this.mboundView7, sleepEndTime);
            TextViewBindingAdapter.setText(this.tvActiveValue, timeInBedFormattedTime);
        }
    }
    /**
     * Starts with every bit set. The constructor's `invalidateAll` then replaces this with 0x20
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreStateForSummary
        flag 1 (0x2L): viewModel.sleepDebtShow
        flag 2 (0x4L): viewModel.scoreDetailsState
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 7 (0x80L): sleepNeeded > 0 && timeInBed.totalDuration > 0 false / true
        flag 8 (0x100L), flag 9 (0x200L): sleepNeeded > 0 false / true
        flag 10 (0x400L), flag 11 (0x800L): timeInBed.totalDuration > 0 false / true
        flag 12 (0x1000L), flag 13 (0x2000L): sleepDebt < 0 false / true
        flag 14 (0x4000L), flag 15 (0x8000L): sleepDebt > 0 false / true
    flag mapping end*/
}
