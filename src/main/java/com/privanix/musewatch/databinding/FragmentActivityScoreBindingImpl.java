/*
 * Binds an activity score screen to the LiveData fields of an ActivityScoreFragmentViewModel and
 * sends two image-button clicks back to that view model. mapBindings finds the layout views once,
 * and the superclass receives them as typed fields. Each observed LiveData field, the view model
 * itself and the initial full pass each own one bit in mDirtyFlags. onFieldChange, setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the values the bits cover and pushes them to the views.
 * Clicks reach _internalCallbackOnClick with source id 1 or 2, which selects prevWeek or nextWeek.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentActivityScoreBindingImpl extends FragmentActivityScoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so this stays null and mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 13 to 19 hold
        // views found by id. They are handed to the superclass, but executeBindings never writes
        // to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 13);
        sViewsWithIds.put(R.id.ll_go_back, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 16);
        sViewsWithIds.put(R.id.active_time_holder, 17);
        sViewsWithIds.put(R.id.inactive_time_holder, 18);
        sViewsWithIds.put(R.id.goal_reaching_score_holder, 19);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback936;
    /**
     * These two click callbacks are attached to ivPrevWeek and ivNextWeek. They carry source ids 1
     * and 2 back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback937;

    public FragmentActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, indexes 0 to 19, which matches the highest slot index used in
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields. It matches the registration slots 0 to 5
        // handled in onFieldChange. The casts below must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.privanix.charts.charts.BarChart) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Views found by tag have their tag cleared once found. Views found by id (slots 13 to 19)
        // are left as they are.
        this.activeTimeProgress.setTag(null);
        this.activeTimeScore.setTag(null);
        this.goalReachingProgress.setTag(null);
        this.goalReachingProgressText.setTag(null);
        this.goalReachingScore.setTag(null);
        this.inactiveTimeProgress.setTag(null);
        this.inactiveTimeScore.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        // Slot 0 is the root scroll view. The superclass has no field for it, so it is kept here.
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sleepConsistencyProgressText.setTag(null);
        this.sleepSufficiencyProgressText.setTag(null);
        this.tvCurrentWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback936 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the first bind pass attaches them
        // when flag 0x80 is set.
        mCallback937 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // This sets flag 0x80, so the first pass computes every value and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every block mask in executeBindings includes 0x80,
                // so this single bit forces all branches to run, and any pending bits are folded
                // into that full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writers, so a bit set on another thread
            // is seen. Any pending bit, including 0x80 before the first pass, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 65 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable. A wrong object type for id 65 fails on the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel ViewModel) {
        // Bit 0x40 is part of all six value masks. So a new view model, or null, makes every
        // LiveData be re-read and re-registered against its fields. Listeners (0x80 only) are not
        // re-attached, since the callbacks read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // This notifies observers of this binding with the same id 65 that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration in
        // executeBindings. Each case marks the matching dirty bit. An unknown slot returns false
        // and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGoalReachingScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConsistencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoalReachingScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelConsistencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelActivityScore((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveScoreValue, int fieldId) {
        // Only field id 0 marks the bit. Returning true tells the base class the binding is dirty.
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelGoalReachingScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for slot 2 and bit 0x4.
     */
    private boolean onChangeViewModelConsistencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for slot 3 and bit 0x8.
     */
    private boolean onChangeViewModelGoalReachingScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for slot 4 and bit 0x10.
     */
    private boolean onChangeViewModelConsistencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for slot 5 and bit 0x20.
     */
    private boolean onChangeViewModelActivityScore(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> ViewModelActivityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is computed and applied under the same mask. A default of null or 0 reaches a
        // view only when the view model or its LiveData is null.
        java.lang.String viewModelGoalReachingScoreStringGet = null;
        int viewModelActiveScoreValueGetJavaLangObjectNull = 0;
        java.lang.String viewModelConsistencyScoreStringGet = null;
        int viewModelGoalReachingScoreValueGetJavaLangObjectNull = 0;
        int viewModelConsistencyScoreValueGetJavaLangObjectNull = 0;
        java.lang.String viewModelActivityScoreGetWeekString = null;
        // localize variables for thread safety
        // viewModel
        com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
                // 0xe0 is bits 5, 6 and 7: activityScore changed, the view model was replaced, or
                // a full pass.
                if ((dirtyFlags & 0xe0L) != 0) {
                        // viewModel.activityScore
                        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> viewModelActivityScore = null;
                        // viewModel.activityScore.getValue()
                        com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState viewModelActivityScoreGet = null;

                        if (viewModel != null) {
                            // read viewModel.activityScore
                            viewModelActivityScore = viewModel.activityScore;
                        }
                        // The slot is updated even when the LiveData is null. Passing null clears
                        // slot 5's earlier observer when the view model is replaced or set to
                        // null.
                        updateLiveDataRegistration(5, viewModelActivityScore);

                        if (viewModelActivityScore != null) {
                            // read viewModel.activityScore.getValue()
                            viewModelActivityScoreGet = viewModelActivityScore.getValue();
                        }

                    // A null state value leaves the week string null, and tvCurrentWeek then gets
                    // null text.
                    if (viewModelActivityScoreGet != null) {
                        // read viewModel.activityScore.getWeekString()
                        viewModelActivityScoreGetWeekString = viewModelActivityScoreGet.getWeekString();
                    }
                }
                // 0xc2 is bit 1 plus the view model and full-pass bits.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // viewModel.goalReachingScoreString
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingScoreString = null;

                        if (viewModel != null) {
                            // read viewModel.goalReachingScoreString
                            viewModelGoalReachingScoreString = viewModel.goalReachingScoreString;
                        }
                        updateLiveDataRegistration(1, viewModelGoalReachingScoreString);

                        if (viewModelGoalReachingScoreString != null) {
                            // read viewModel.goalReachingScoreString.getValue()
                            viewModelGoalReachingScoreStringGet = viewModelGoalReachingScoreString.getValue();
                        }
                }
                // 0xc4 is bit 2 plus bits 6 and 7.
                if ((dirtyFlags & 0xc4L) != 0) {
                        // viewModel.consistencyScoreString
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreString = null;

                        if (viewModel != null) {
                            // read viewModel.consistencyScoreString
                            viewModelConsistencyScoreString = viewModel.consistencyScoreString;
                        }
                        updateLiveDataRegistration(2, viewModelConsistencyScoreString);

                        if (viewModelConsistencyScoreString != null) {
                            // read viewModel.consistencyScoreString.getValue()
                            viewModelConsistencyScoreStringGet = viewModelConsistencyScoreString.getValue();
                        }
                }
                // 0xd0 is bit 4 plus bits 6 and 7.
                if ((dirtyFlags & 0xd0L) != 0)
                {
                        // viewModel.consistencyScoreValue
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreValue = null;
                        // viewModel.consistencyScoreValue.getValue()
                        java.lang.Integer viewModelConsistencyScoreValueGet1 = null;

                        if (viewModel != null) {
                            // read viewModel.consistencyScoreValue
                            viewModelConsistencyScoreValue = viewModel.consistencyScoreValue;
                        }
                        updateLiveDataRegistration(4, viewModelConsistencyScoreValue);

                        if (viewModelConsistencyScoreValue != null) {
                            // read viewModel.consistencyScoreValue.getValue()
                            viewModelConsistencyScoreValueGet1 = viewModelConsistencyScoreValue.getValue();
                        }

                        // null unboxes to 0
                        viewModelConsistencyScoreValueGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyScoreValueGet1);
                }
                // 0xc1 is bit 0 plus bits 6 and 7.
                if ((dirtyFlags & 0xc1L) != 0)
                {
                        // viewModel.activeScoreValue
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveScoreValue = null;
                        // viewModel.activeScoreValue.getValue()
                        java.lang.Integer viewModelActiveScoreValueGet = null;

                        if (viewModel != null) {
                            // read viewModel.activeScoreValue
                            viewModelActiveScoreValue = viewModel.activeScoreValue;
                        }
                        updateLiveDataRegistration(0, viewModelActiveScoreValue);

                        if (viewModelActiveScoreValue != null) {
                            // read viewModel.activeScoreValue.getValue()
                            viewModelActiveScoreValueGet = viewModelActiveScoreValue.getValue();
                        }

                        // null unboxes to 0
                        viewModelActiveScoreValueGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveScoreValueGet);
                }
                // 0xc8 is bit 3 plus bits 6 and 7.
                if ((dirtyFlags & 0xc8L) != 0)
                {
                        // viewModel.goalReachingScoreValue
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingScoreValue = null;
                        // viewModel.goalReachingScoreValue.getValue()
                        java.lang.Integer viewModelGoalReachingScoreValueGet = null;

                        if (viewModel != null) {
                            // read viewModel.goalReachingScoreValue
                            viewModelGoalReachingScoreValue = viewModel.goalReachingScoreValue;
                        }
                        updateLiveDataRegistration(3, viewModelGoalReachingScoreValue);

                        if (viewModelGoalReachingScoreValue != null) {
                            // read viewModel.goalReachingScoreValue.getValue()
                            viewModelGoalReachingScoreValueGet = viewModelGoalReachingScoreValue.getValue();
                        }

                        // null unboxes to 0
                        viewModelGoalReachingScoreValueGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalReachingScoreValueGet);
                }
        }
        // Example: activeScoreValue posts 42, so onFieldChange sets 0x1. Since 0x1 & 0xc1 is
        // nonzero, only the 0xc1 blocks run. The progress becomes 42 and both texts become "42",
        // while every other view is left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
                this.activeTimeProgress.setProgress(viewModelActiveScoreValueGetJavaLangObjectNull);
                // String.valueOf is needed because TextView.setText(int) would treat the number as
                // a string resource id.
                this.activeTimeScore.setText(String.valueOf(viewModelActiveScoreValueGetJavaLangObjectNull));
                this.sleepConsistencyProgressText.setText(String.valueOf(viewModelActiveScoreValueGetJavaLangObjectNull));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                this.goalReachingProgress.setProgress(viewModelGoalReachingScoreValueGetJavaLangObjectNull);
                this.goalReachingScore.setText(String.valueOf(viewModelGoalReachingScoreValueGetJavaLangObjectNull));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // The adapter compares the value with the current text and skips identical values,
                // and it accepts null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachingProgressText, viewModelGoalReachingScoreStringGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                this.inactiveTimeProgress.setProgress(viewModelConsistencyScoreValueGetJavaLangObjectNull);
                this.inactiveTimeScore.setText(String.valueOf(viewModelConsistencyScoreValueGetJavaLangObjectNull));
        }
        // Only bit 0x80 attaches the listeners, so they are set on the first pass or after
        // invalidateAll, and never on a plain value change.
        if ((dirtyFlags & 0x80L) != 0) {
                this.ivNextWeek.setOnClickListener(mCallback937);
                this.ivPrevWeek.setOnClickListener(mCallback936);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepSufficiencyProgressText, viewModelConsistencyScoreStringGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelActivityScoreGetWeekString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so both the null check and the call use the same
        // object. With no view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.prevWeek();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.nextWeek();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeScoreValue
        flag 1 (0x2L): viewModel.goalReachingScoreString
        flag 2 (0x4L): viewModel.consistencyScoreString
        flag 3 (0x8L): viewModel.goalReachingScoreValue
        flag 4 (0x10L): viewModel.consistencyScoreValue
        flag 5 (0x20L): viewModel.activityScore
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
