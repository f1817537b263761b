/*
 * Binds an ActivityScoreFragmentViewModel to the step score screen. It keeps sixteen LiveData
 * fields of the view model under observation, records which of them changed as bits in
 * mDirtyFlags, and on each rebind pushes only the changed values into progress bars, text views,
 * visibilities and tint colors. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange; each sets a bit under the object's lock and asks for a rebind, and
 * executeBindings later takes and clears the bits and does the view work. Bit 16 (a new view
 * model) and bit 17 (a full invalidation) are part of every value mask, so either one re-reads all
 * sixteen fields. Clicks on the two week arrows come back through _internalCallbackOnClick and are
 * forwarded to the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * report clicks back to _internalCallbackOnClick, each with its own numeric id.
 */
public class ActivityStepScoreBindingImpl extends ActivityStepScoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so nothing is passed for them to mapBindings.
        sIncludes = null;
        // Maps view ids to slots 16 to 26 of the bindings array, and these views are found by id.
        // Slot 0 and slots 1 to 15 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 16);
        sViewsWithIds.put(R.id.ll_go_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 19);
        sViewsWithIds.put(R.id.ll_items, 20);
        sViewsWithIds.put(R.id.active_time_holder, 21);
        sViewsWithIds.put(R.id.iv_expand_1, 22);
        sViewsWithIds.put(R.id.inactive_time_holder, 23);
        sViewsWithIds.put(R.id.iv_expand_2, 24);
        sViewsWithIds.put(R.id.goal_reaching_score_holder, 25);
        sViewsWithIds.put(R.id.iv_expand_3, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click listener with id 1, attached to ivPrevWeek on a full rebind. It is final and built
     * once, so the same instance is reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener with id 2, attached to ivNextWeek. Like mCallback1, it stays the same object
     * for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Walks the inflated view tree once with mapBindings into a 27-slot array, with index 0
     * holding the root LinearLayout. It then hands that array to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityStepScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the count of observable field ids, matching ids 0 to 15 used by
     * updateLiveDataRegistration and onFieldChange. A new LiveData field needs this count, the
     * switch and the flag bits to grow together. The order of the cast arguments must follow the
     * superclass constructor's parameters, so slot 21 lands in the first view parameter.
     */
    private ActivityStepScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.privanix.charts.charts.BarChart) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the views in slots 1 to 15 after lookup. The views located by id
        // through sViewsWithIds keep their tags.
        this.activeTimeProgress.setTag(null);
        this.activeTimeScore.setTag(null);
        this.goalReachingProgress.setTag(null);
        this.goalReachingProgressText.setTag(null);
        this.goalReachingScore.setTag(null);
        this.inactiveTimeProgress.setTag(null);
        this.inactiveTimeScore.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        // The root is held in a private field of this class and gets the same tag clearing as the
        // other tagged views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sleepConsistencyProgressText.setTag(null);
        this.sleepSufficiencyProgressText.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvDescription2.setTag(null);
        this.tvDescription3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 17 alone and schedules the
        // first executeBindings. That pass reads every field and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with bit 17 instead of OR-ing it in. Pending field bits are
     * dropped, but nothing is lost because every value mask also contains bit 17. Example:
     * mDirtyFlags 0x80 becomes 0x20000, and the activeScoreValue block still runs since 0x20000 &
     * 0x30080 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * that consumes it. With no included layouts there is no child binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 65 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false without touching state, and an object of the wrong type for id 65
     * fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16 rather than single field bits because a new view model can change every LiveData
     * reference. The next executeBindings re-reads all sixteen and moves the observers to the new
     * objects; a null view model leaves every value null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's own properties first, then requests the rebind that
        // applies the new view model.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. The id is the one passed to
     * updateLiveDataRegistration in executeBindings, so the cast here must use the same type.
     * Unknown ids return false, and false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoalReachingScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelConsistencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelActivityScore((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState>) object, fieldId);
            case 6 :
                return onChangeViewModelGoalReachingScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelActiveScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelGoalReachingScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelConsistencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConsistencyScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVisibility2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelGoalReachingScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelActiveScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelActiveScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelConsistencyScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, it sets its own bit only when fieldId is BR._all, which is what a
     * LiveData change reports, and returns true so a rebind follows. This one owns bit 0x1, which
     * the goalReachingProgressText update reads back.
     */
    private boolean onChangeViewModelGoalReachingScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingScoreDescriptionString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x2, which leads only to the activeTimeScore text being rewritten.
     */
    private boolean onChangeViewModelActiveScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveScoreString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x4, which controls tvDescription1's visibility. Bits 0x8 and 0x800 do the same for
     * tvDescription3 and tvDescription2.
     */
    private boolean onChangeViewModelVisibility1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x10. Despite the name, this value drives inactiveTimeProgress's progress.
     */
    private boolean onChangeViewModelConsistencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x20 for the whole ActivityScoreState LiveData. Any change to it refreshes only
     * tvCurrentWeek.
     */
    private boolean onChangeViewModelActivityScore(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> ViewModelActivityScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalReachingScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingScoreColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x80, which sets activeTimeProgress's progress.
     */
    private boolean onChangeViewModelActiveScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveScoreValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalReachingScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingScoreString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreDescriptionString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalReachingScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingScoreValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x2000, which tints activeTimeProgress.
     */
    private boolean onChangeViewModelActiveScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveScoreColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x4000. Its string is shown in sleepConsistencyProgressText.
     */
    private boolean onChangeViewModelActiveScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveScoreDescriptionString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x8000, which tints inactiveTimeProgress.
     */
    private boolean onChangeViewModelConsistencyScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before any view work. A change arriving
     * while views update then sets fresh bits and triggers another pass instead of being wiped.
     * Values are read in a first phase and written in a second; locals start as null or 0 and are
     * only used by writes whose mask matched the same bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so every block in this pass sees the same view model,
        // even if setViewModel runs meanwhile.
        com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingScoreDescriptionString = null;
        java.lang.String viewModelGoalReachingScoreDescriptionStringGetValueViewModelGoalReachingScoreDescriptionStringIntAlive0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActiveScoreString = null;
        java.lang.String viewModelActiveScoreStringGetValueViewModelActiveScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility1 = null;
        int viewModelVisibility1GetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility3 = null;
        int viewModelVisibility3GetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreValue = null;
        int viewModelConsistencyScoreValueGetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> viewModelActivityScore = null;
        com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState viewModelActivityScoreGetValueViewModelActivityScore = null;
        java.lang.String viewModelActivityScoreWeekString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingScoreColor = null;
        java.lang.Integer viewModelGoalReachingScoreColorGetValueIntAlive0Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveScoreValue = null;
        int viewModelActiveScoreValueGetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingScoreString = null;
        java.lang.String viewModelGoalReachingScoreStringGetValueViewModelGoalReachingScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreString = null;
        java.lang.String viewModelConsistencyScoreStringGetValueViewModelConsistencyScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreDescriptionString = null;
        java.lang.String viewModelConsistencyScoreDescriptionStringGetValueViewModelConsistencyScoreDescriptionString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility2 = null;
        int viewModelVisibility2GetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingScoreValue = null;
        int viewModelGoalReachingScoreValueGetValueIntAlive0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveScoreColor = null;
        java.lang.Integer viewModelActiveScoreColorGetValueIntAlive0Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActiveScoreDescriptionString = null;
        java.lang.String viewModelActiveScoreDescriptionStringGetValueViewModelActiveScoreDescriptionString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreColor = null;
        java.lang.Integer viewModelConsistencyScoreColorGetValueIntAlive0Value = null;

        // 0x3ffff covers all 18 bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block tests its own field bit together with 0x30000. It runs when that LiveData
            // changed, when the view model was replaced, or after invalidateAll. Example: dirty
            // 0x10000 passes since 0x10000 & 0x30001 = 0x10000.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreDescriptionString
                        viewModelGoalReachingScoreDescriptionString = viewModel.goalReachingScoreDescriptionString;
                    }
                    // Called even when the LiveData is null: a null argument drops the observer
                    // held for id 0, so a cleared field stops triggering rebinds. A non-null
                    // object is observed from here on.
                    updateLiveDataRegistration(0, viewModelGoalReachingScoreDescriptionString);


                    // The string stays null when the view model or its LiveData is absent, and
                    // that null is what reaches setText.
                    if (viewModelGoalReachingScoreDescriptionString != null) {
                        // read viewModel.goalReachingScoreDescriptionString.getValue()
                        viewModelGoalReachingScoreDescriptionStringGetValueViewModelGoalReachingScoreDescriptionStringIntAlive0 = viewModelGoalReachingScoreDescriptionString.getValue();
                    }
            }
            // Same pattern with id 1 and bit 0x2; the result goes into activeTimeScore.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreString
                        viewModelActiveScoreString = viewModel.activeScoreString;
                    }
                    updateLiveDataRegistration(1, viewModelActiveScoreString);


                    if (viewModelActiveScoreString != null) {
                        // read viewModel.activeScoreString.getValue()
                        viewModelActiveScoreStringGetValueViewModelActiveScoreString = viewModelActiveScoreString.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or null value into 0, which is View.VISIBLE, so
            // tvDescription1 is shown when nothing is set.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility1
                        viewModelVisibility1 = viewModel.visibility1;
                    }
                    updateLiveDataRegistration(2, viewModelVisibility1);


                    // read safeUnbox(viewModel.visibility1.getValue())
                    viewModelVisibility1GetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility1 != null ? viewModelVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility3
                        viewModelVisibility3 = viewModel.visibility3;
                    }
                    updateLiveDataRegistration(3, viewModelVisibility3);


                    // read safeUnbox(viewModel.visibility3.getValue())
                    viewModelVisibility3GetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility3 != null ? viewModelVisibility3.getValue() : null);
            }
            // consistencyScoreValue feeds inactiveTimeProgress, and a missing value gives progress
            // 0.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreValue
                        viewModelConsistencyScoreValue = viewModel.consistencyScoreValue;
                    }
                    updateLiveDataRegistration(4, viewModelConsistencyScoreValue);


                    // read safeUnbox(viewModel.consistencyScoreValue.getValue())
                    viewModelConsistencyScoreValueGetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyScoreValue != null ? viewModelConsistencyScoreValue.getValue() : null);
            }
            // Both the LiveData and its current ActivityScoreState must exist before getWeekString
            // is called. Otherwise the week text stays null.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityScore
                        viewModelActivityScore = viewModel.activityScore;
                    }
                    updateLiveDataRegistration(5, viewModelActivityScore);


                    if (viewModelActivityScore != null) {
                        // read viewModel.activityScore.getValue()
                        viewModelActivityScoreGetValueViewModelActivityScore = viewModelActivityScore.getValue();
                    }
                    if (viewModelActivityScoreGetValueViewModelActivityScore != null) {
                        // read viewModel.activityScore.getValue().getWeekString()
                        viewModelActivityScoreWeekString = viewModelActivityScoreGetValueViewModelActivityScore.getWeekString();
                    }
            }
            // The color stays boxed here and is unboxed only at the tint call, where null becomes
            // 0.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreColor
                        viewModelGoalReachingScoreColor = viewModel.goalReachingScoreColor;
                    }
                    updateLiveDataRegistration(6, viewModelGoalReachingScoreColor);


                    if (viewModelGoalReachingScoreColor != null) {
                        // read viewModel.goalReachingScoreColor.getValue()
                        viewModelGoalReachingScoreColorGetValueIntAlive0Value = viewModelGoalReachingScoreColor.getValue();
                    }
            }
            // activeScoreValue feeds activeTimeProgress, unboxed to 0 when absent.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreValue
                        viewModelActiveScoreValue = viewModel.activeScoreValue;
                    }
                    updateLiveDataRegistration(7, viewModelActiveScoreValue);


                    // read safeUnbox(viewModel.activeScoreValue.getValue())
                    viewModelActiveScoreValueGetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveScoreValue != null ? viewModelActiveScoreValue.getValue() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreString
                        viewModelGoalReachingScoreString = viewModel.goalReachingScoreString;
                    }
                    updateLiveDataRegistration(8, viewModelGoalReachingScoreString);


                    if (viewModelGoalReachingScoreString != null) {
                        // read viewModel.goalReachingScoreString.getValue()
                        viewModelGoalReachingScoreStringGetValueViewModelGoalReachingScoreString = viewModelGoalReachingScoreString.getValue();
                    }
            }
            // Id 9; consistencyScoreString ends up in inactiveTimeScore.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreString
                        viewModelConsistencyScoreString = viewModel.consistencyScoreString;
                    }
                    updateLiveDataRegistration(9, viewModelConsistencyScoreString);


                    if (viewModelConsistencyScoreString != null) {
                        // read viewModel.consistencyScoreString.getValue()
                        viewModelConsistencyScoreStringGetValueViewModelConsistencyScoreString = viewModelConsistencyScoreString.getValue();
                    }
            }
            // Id 10; consistencyScoreDescriptionString ends up in sleepSufficiencyProgressText.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreDescriptionString
                        viewModelConsistencyScoreDescriptionString = viewModel.consistencyScoreDescriptionString;
                    }
                    updateLiveDataRegistration(10, viewModelConsistencyScoreDescriptionString);


                    if (viewModelConsistencyScoreDescriptionString != null) {
                        // read viewModel.consistencyScoreDescriptionString.getValue()
                        viewModelConsistencyScoreDescriptionStringGetValueViewModelConsistencyScoreDescriptionString = viewModelConsistencyScoreDescriptionString.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility2
                        viewModelVisibility2 = viewModel.visibility2;
                    }
                    updateLiveDataRegistration(11, viewModelVisibility2);


                    // read safeUnbox(viewModel.visibility2.getValue())
                    viewModelVisibility2GetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility2 != null ? viewModelVisibility2.getValue() : null);
            }
            // Id 12; goalReachingScoreValue sets goalReachingProgress, with 0 when absent.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreValue
                        viewModelGoalReachingScoreValue = viewModel.goalReachingScoreValue;
                    }
                    updateLiveDataRegistration(12, viewModelGoalReachingScoreValue);


                    // read safeUnbox(viewModel.goalReachingScoreValue.getValue())
                    viewModelGoalReachingScoreValueGetValueIntAlive0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalReachingScoreValue != null ? viewModelGoalReachingScoreValue.getValue() : null);
            }
            // Id 13; activeScoreColor tints activeTimeProgress.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreColor
                        viewModelActiveScoreColor = viewModel.activeScoreColor;
                    }
                    updateLiveDataRegistration(13, viewModelActiveScoreColor);


                    if (viewModelActiveScoreColor != null) {
                        // read viewModel.activeScoreColor.getValue()
                        viewModelActiveScoreColorGetValueIntAlive0Value = viewModelActiveScoreColor.getValue();
                    }
            }
            // Id 14; activeScoreDescriptionString ends up in sleepConsistencyProgressText.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreDescriptionString
                        viewModelActiveScoreDescriptionString = viewModel.activeScoreDescriptionString;
                    }
                    updateLiveDataRegistration(14, viewModelActiveScoreDescriptionString);


                    if (viewModelActiveScoreDescriptionString != null) {
                        // read viewModel.activeScoreDescriptionString.getValue()
                        viewModelActiveScoreDescriptionStringGetValueViewModelActiveScoreDescriptionString = viewModelActiveScoreDescriptionString.getValue();
                    }
            }
            // Id 15; consistencyScoreColor tints inactiveTimeProgress.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreColor
                        viewModelConsistencyScoreColor = viewModel.consistencyScoreColor;
                    }
                    updateLiveDataRegistration(15, viewModelConsistencyScoreColor);


                    if (viewModelConsistencyScoreColor != null) {
                        // read viewModel.consistencyScoreColor.getValue()
                        viewModelConsistencyScoreColorGetValueIntAlive0Value = viewModelConsistencyScoreColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30080L) != 0) {

            // Write phase. Each view update uses the same mask as its read block, so a value
            // computed above is always applied, and a view whose bit was clear is left untouched.
            this.activeTimeProgress.setProgress(viewModelActiveScoreValueGetValueIntAlive0);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // setProgressTintList exists only from API level 21. On older devices the color bits
            // are consumed but no tint is applied.
            if(getBuildSdkInt() >= 21) {
                // Example: a null color value unboxes to 0 and becomes a ColorStateList of
                // 0x00000000, a fully transparent tint.
                this.activeTimeProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveScoreColorGetValueIntAlive0Value)));
            }
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The text adapter compares against the current text and returns early when nothing
            // changed, so an unchanged string costs no layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore, viewModelActiveScoreStringGetValueViewModelActiveScoreString);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.goalReachingProgress.setProgress(viewModelGoalReachingScoreValueGetValueIntAlive0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            if(getBuildSdkInt() >= 21) {
                // goalReachingScoreColor tints goalReachingProgress under the same API level 21
                // guard.
                this.goalReachingProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalReachingScoreColorGetValueIntAlive0Value)));
            }
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachingProgressText, viewModelGoalReachingScoreDescriptionStringGetValueViewModelGoalReachingScoreDescriptionStringIntAlive0);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachingScore, viewModelGoalReachingScoreStringGetValueViewModelGoalReachingScoreString);
        }
        // inactiveTimeProgress takes consistencyScoreValue, and the tint below takes
        // consistencyScoreColor.
        if ((dirtyFlags & 0x30010L) != 0) {

            this.inactiveTimeProgress.setProgress(viewModelConsistencyScoreValueGetValueIntAlive0);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.inactiveTimeProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyScoreColorGetValueIntAlive0Value)));
            }
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveTimeScore, viewModelConsistencyScoreStringGetValueViewModelConsistencyScoreString);
        }
        // The listeners depend on no view model field, so only bit 17 sets them: once after
        // construction and again after each invalidateAll, but not on setViewModel. The callbacks
        // read mViewModel at click time, so they still follow a replaced view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback2);
            this.ivPrevWeek.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // sleepConsistencyProgressText shows activeScoreDescriptionString, while
            // sleepSufficiencyProgressText below shows consistencyScoreDescriptionString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepConsistencyProgressText, viewModelActiveScoreDescriptionStringGetValueViewModelActiveScoreDescriptionString);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepSufficiencyProgressText, viewModelConsistencyScoreDescriptionStringGetValueViewModelConsistencyScoreDescriptionString);
        }
        // tvCurrentWeek gets the week string read from the ActivityScoreState, which is null when
        // that state is absent.
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelActivityScoreWeekString);
        }
        // Visibility values are View constants supplied by the view model, and a missing value
        // arrives here as 0.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.tvDescription1.setVisibility(viewModelVisibility1GetValueIntAlive0);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.tvDescription2.setVisibility(viewModelVisibility2GetValueIntAlive0);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.tvDescription3.setVisibility(viewModelVisibility3GetValueIntAlive0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for ivPrevWeek, 2 for
        // ivNextWeek. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use the same local copy of mViewModel, so both see one
                // reference. A click with no view model set is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Moves the shown week back. Any resulting LiveData updates return through
                    // onFieldChange and a rebind.
                    viewModel.prevWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel viewModel = mViewModel;



                // Same local-copy null guard as case 1, for the next-week arrow.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Moves the shown week forward. The refreshed values reach the views on the
                    // next executeBindings pass.
                    viewModel.nextWeek();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goalReachingScoreDescriptionString
        flag 1 (0x2L): viewModel.activeScoreString
        flag 2 (0x4L): viewModel.visibility1
        flag 3 (0x8L): viewModel.visibility3
        flag 4 (0x10L): viewModel.consistencyScoreValue
        flag 5 (0x20L): viewModel.activityScore
        flag 6 (0x40L): viewModel.goalReachingScoreColor
        flag 7 (0x80L): viewModel.activeScoreValue
        flag 8 (0x100L): viewModel.goalReachingScoreString
        flag 9 (0x200L): viewModel.consistencyScoreString
        flag 10 (0x400L): viewModel.consistencyScoreDescriptionString
        flag 11 (0x800L): viewModel.visibility2
        flag 12 (0x1000L): viewModel.goalReachingScoreValue
        flag 13 (0x2000L): viewModel.activeScoreColor
        flag 14 (0x4000L): viewModel.activeScoreDescriptionString
        flag 15 (0x8000L): viewModel.consistencyScoreColor
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
