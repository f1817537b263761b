/*
 * Keeps a glucose score screen in step with a GlucoseScoreFragmentViewModel and a
 * GlucoseScoreGtagFragment, using one long of dirty bits as the shared state. Setters and LiveData
 * change handlers OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the LiveData whose own bit, the view-model bit
 * or the full-refresh bit is set, and pushes the values into progress bars, text views and
 * visibilities. Bits 0 to 21 stand for the 22 observed LiveData fields, bit 22 for the fragment,
 * bit 23 for the view model and bit 24 for a full refresh. Taps come back through
 * _internalCallbackOnClick by source id.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The view references live in superclass fields filled by the super call. Implementing the click
 * Listener lets the three callback objects built in the constructor route taps back here, each
 * with its own source id.
 */
public class FragmentGtagGlucoseScoreBindingImpl extends FragmentGtagGlucoseScoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots 20 to 38 in
     * the bindings array. Slots 0 to 19 hold the views that do carry expressions; mapBindings
     * finds those through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 20 so that they follow the bound views at 0 to 19, and each index stays
        // unique within the 39-slot array.
        sViewsWithIds.put(R.id.ll_top_bar, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        // The bar chart in slot 22 is only cast and handed to the superclass; nothing in this
        // class writes to it.
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 22);
        sViewsWithIds.put(R.id.ll_items, 23);
        sViewsWithIds.put(R.id.active_time_holder, 24);
        sViewsWithIds.put(R.id.tv_title_glucose, 25);
        sViewsWithIds.put(R.id.cl_progress, 26);
        sViewsWithIds.put(R.id.iv_expand_1, 27);
        sViewsWithIds.put(R.id.linearLayout20, 28);
        sViewsWithIds.put(R.id.active_time_holder_2, 29);
        sViewsWithIds.put(R.id.tv_title_glucose_2, 30);
        sViewsWithIds.put(R.id.cl_progress_2, 31);
        sViewsWithIds.put(R.id.iv_expand_2, 32);
        sViewsWithIds.put(R.id.linearLayout20_2, 33);
        sViewsWithIds.put(R.id.active_time_holder_3, 34);
        sViewsWithIds.put(R.id.tv_title_glucose_3, 35);
        sViewsWithIds.put(R.id.cl_progress_3, 36);
        sViewsWithIds.put(R.id.iv_expand_3, 37);
        sViewsWithIds.put(R.id.linearLayout20_3, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 24
     * alone, which every update mask in executeBindings includes. All reads and writes go through
     * synchronized(this), so the setters, the change handlers and executeBindings never interleave
     * on it.
     */
    private long mDirtyFlags = -1L;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback912;
    @Nullable
    private final android.view.View.OnClickListener mCallback913;
    @Nullable
    private final android.view.View.OnClickListener mCallback914;

    /**
     * Has mapBindings fill a 39-slot array (indices 0 to 38) from the inflated root, then hands it
     * to the private constructor. That constructor casts each slot to its view type, so a slot
     * index that disagrees with the layout fails at the cast.
     */
    public FragmentGtagGlucoseScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGlucoseScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the count of locally observed fields, matching the registration ids 0 to 21 used
        // with updateLiveDataRegistration and the cases in onFieldChange. The slots must follow
        // the superclass constructor's parameter order; swapping two slots of the same view type
        // would not fail, it would just bind the wrong view.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.privanix.charts.charts.RoundedBarChart) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 19, so the markers
        // are not left on the views after binding.
        this.activeTimeProgress.setTag(null);
        this.activeTimeProgress2.setTag(null);
        this.activeTimeProgress3.setTag(null);
        this.activeTimeScore.setTag(null);
        this.activeTimeScore2.setTag(null);
        this.activeTimeScore3.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        // Slot 0 is the root LinearLayout; the superclass has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveValue.setTag(null);
        this.tvActiveValueIncrement.setTag(null);
        this.tvConsistencyValue.setTag(null);
        this.tvConsistencyValueIncrement.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvDescription2.setTag(null);
        this.tvDescription3.setTag(null);
        this.tvSpikecrashValue.setTag(null);
        this.tvSpikecrashValueIncrement.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback912 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback913 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback914 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist, because the first pass it schedules attaches them
        // under bit 24. It also ensures every view is filled on that first pass.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 24 rather than ORing it, so any pending bits are replaced.
     * Nothing is lost by this, because every update mask in executeBindings includes bit 24 and so
     * every view is re-read and rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the fragment bit 22 that no update mask
     * acts on. A finished executeBindings resets the flags to 0 and makes this false.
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
     * Routes a variable by its id: 28 goes to setFragment and 65 to setViewModel, the same ids
     * those setters pass to notifyPropertyChanged. Any other id is ignored and returns false. A
     * value of the wrong type for 28 or 65 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.glucose.GlucoseScoreGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 22 and requests a rebind, but no update mask in executeBindings tests bit 22 on its
     * own, so replacing the fragment changes no view. It only changes which object the back tap
     * (source id 1) calls.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.glucose.GlucoseScoreGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Listeners on this binding hear about id 28 first; the rebind that follows will find only
        // bit 22 for this change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Sets bit 23, which is part of every LiveData block's mask. The next executeBindings
     * therefore re-reads all 22 LiveData fields from the new view model, moves each observation to
     * the new objects and rewrites every bound view. With null, those reads yield null, so texts
     * are cleared and ints fall to 0.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the registration id that
     * executeBindings passed to updateLiveDataRegistration, so case n marks bit n (1 shifted left
     * by n). Example: a change to visibility1, registered as 10, sets 0x400, and the next pass
     * runs only the blocks whose masks contain 0x400. An unknown id returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConsistencyValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveValueIncrementColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityScore((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState>) object, fieldId);
            case 5 :
                return onChangeViewModelGoalReachingScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoalReachingValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActiveScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelActiveValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelConsistencyScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelVisibility1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelConsistencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelGoalReachingScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelGoalReachingValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelGoalReachingIncrementColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelActiveScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelConsistencyIncrementColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelConsistencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelVisibility2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelGoalReachingScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelConsistencyValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelActiveValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; any other fieldId returns false.
     * Every handler below has the same shape with its own bit. Bit 0x1 drives the text of
     * activeTimeScore, and returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelActiveScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text of tvConsistencyValueIncrement.
     */
    private boolean onChangeViewModelConsistencyValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of tvDescription3.
     */
    private boolean onChangeViewModelVisibility3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text color of tvActiveValueIncrement.
     */
    private boolean onChangeViewModelActiveValueIncrementColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveValueIncrementColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives tvCurrentWeek through the week string of the held ActivityScoreState.
     */
    private boolean onChangeViewModelActivityScore(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> ViewModelActivityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of activeTimeScore3.
     */
    private boolean onChangeViewModelGoalReachingScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of tvSpikecrashValueIncrement.
     */
    private boolean onChangeViewModelGoalReachingValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the progress tint of activeTimeProgress.
     */
    private boolean onChangeViewModelActiveScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of tvActiveValue.
     */
    private boolean onChangeViewModelActiveValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the progress tint of activeTimeProgress2.
     */
    private boolean onChangeViewModelConsistencyScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of tvDescription1.
     */
    private boolean onChangeViewModelVisibility1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the progress of activeTimeProgress2.
     */
    private boolean onChangeViewModelConsistencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the progress tint of activeTimeProgress3.
     */
    private boolean onChangeViewModelGoalReachingScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the text of tvSpikecrashValue.
     */
    private boolean onChangeViewModelGoalReachingValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalReachingValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the text color of tvSpikecrashValueIncrement.
     */
    private boolean onChangeViewModelGoalReachingIncrementColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingIncrementColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the progress of activeTimeProgress.
     */
    private boolean onChangeViewModelActiveScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActiveScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the text color of tvConsistencyValueIncrement.
     */
    private boolean onChangeViewModelConsistencyIncrementColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyIncrementColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the text of activeTimeScore2.
     */
    private boolean onChangeViewModelConsistencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives the visibility of tvDescription2.
     */
    private boolean onChangeViewModelVisibility2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the progress of activeTimeProgress3.
     */
    private boolean onChangeViewModelGoalReachingScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalReachingScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the text of tvConsistencyValue.
     */
    private boolean onChangeViewModelConsistencyValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives the text of tvActiveValueIncrement; it is the highest of the 22 LiveData
     * bits.
     */
    private boolean onChangeViewModelActiveValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty LiveData once into locals, then writes the
     * views. A view is touched only when a bit in its mask is set, so views with unchanged sources
     * keep their state. Snapshotting and zeroing the flags inside the lock means a change that
     * arrives during the pass sets fresh bits and is handled by the next pass instead of being
     * wiped here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so a setter called partway through cannot mix two
        // view models within one pass.
        com.privanix.musewatch.ui.fragment.gtag.glucose.GlucoseScoreGtagFragment fragment = mFragment;
        java.lang.String viewModelActivityScoreWeekString = null;
        com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel viewModel = mViewModel;
        com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState viewModelActivityScore = null;
        java.lang.Integer viewModelConsistencyScoreValueValue = null;
        int viewModelConsistencyScoreValueInt = 0;
        java.lang.Integer viewModelVisibility1Value = null;
        int viewModelVisibility1Int = 0;
        java.lang.Integer viewModelVisibility2Value = null;
        int viewModelVisibility2Int = 0;
        java.lang.Integer viewModelVisibility3Value = null;
        int viewModelVisibility3Int = 0;
        java.lang.Integer viewModelGoalReachingIncrementColorValue = null;
        int viewModelGoalReachingIncrementColorInt = 0;
        java.lang.Integer viewModelConsistencyIncrementColorValue = null;
        int viewModelConsistencyIncrementColorInt = 0;
        java.lang.Integer viewModelActiveValueIncrementColorValue = null;
        int viewModelActiveValueIncrementColorInt = 0;
        java.lang.Integer viewModelActiveScoreValueValue = null;
        int viewModelActiveScoreValueInt = 0;
        java.lang.Integer viewModelGoalReachingScoreValueValue = null;
        int viewModelGoalReachingScoreValueInt = 0;
        java.lang.Integer viewModelActiveScoreColorValue = null;
        java.lang.Integer viewModelConsistencyScoreColorValue = null;
        java.lang.Integer viewModelGoalReachingScoreColorValue = null;
        java.lang.String viewModelActiveScoreStringValue = null;
        java.lang.String viewModelConsistencyScoreStringValue = null;
        java.lang.String viewModelGoalReachingScoreStringValue = null;
        java.lang.String viewModelConsistencyValueIncrementStringValue = null;
        java.lang.String viewModelGoalReachingValueIncrementStringValue = null;
        java.lang.String viewModelActiveValueIncrementStringValue = null;
        java.lang.String viewModelActiveValueStringValue = null;
        java.lang.String viewModelConsistencyValueStringValue = null;
        java.lang.String viewModelGoalReachingValueStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingIncrementColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveScoreValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> viewModelActivityScore1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActiveScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActiveValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyIncrementColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelActiveValueIncrementColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalReachingValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActiveValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalReachingScoreValue = null;

        // 0x1bfffff is bits 0 to 21 plus bit 23 (view model) and bit 24 (full refresh). It leaves
        // out bit 22, so a pass triggered only by setFragment reads no LiveData here.
        if ((dirtyFlags & 0x1bfffffL) != 0) {


            // Each block's mask is its own LiveData bit ORed with 0x1800000 (bits 23 and 24).
            // Example: activeScoreString changes and bit 0 is set; 0x1 & 0x1800001 is nonzero, so
            // this block runs, while a block such as 0x1800002 is skipped.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreString
                        viewModelActiveScoreString = viewModel.activeScoreString;
                    }
                    // Runs even when the LiveData is null. Registration 0 is moved to the current
                    // object, which drops any observer left on a previous view model's LiveData,
                    // so only the current instance can reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelActiveScoreString);


                    // A null LiveData and a null value both leave the string null for the setText
                    // write below.
                    if (viewModelActiveScoreString != null) {
                        // read viewModel.activeScoreString.getValue()
                        viewModelActiveScoreStringValue = viewModelActiveScoreString.getValue();
                    }
            }
            // Same pattern for registration 1: a re-read happens only when bit 1, the view-model
            // bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyValueIncrementString
                        viewModelConsistencyValueIncrementString = viewModel.consistencyValueIncrementString;
                    }
                    updateLiveDataRegistration(1, viewModelConsistencyValueIncrementString);


                    if (viewModelConsistencyValueIncrementString != null) {
                        // read viewModel.consistencyValueIncrementString.getValue()
                        viewModelConsistencyValueIncrementStringValue = viewModelConsistencyValueIncrementString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility3
                        viewModelVisibility3 = viewModel.visibility3;
                    }
                    updateLiveDataRegistration(2, viewModelVisibility3);


                    // A null LiveData or a null value leaves the Integer null. safeUnbox below
                    // then yields 0, which setVisibility reads as View.VISIBLE, so tvDescription3
                    // shows rather than hides when no value is present.
                    if (viewModelVisibility3 != null) {
                        // read viewModel.visibility3.getValue()
                        viewModelVisibility3Value = viewModelVisibility3.getValue();
                    }


                    // read safeUnbox(viewModel.visibility3.getValue())
                    viewModelVisibility3Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility3Value);
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeValueIncrementColor
                        viewModelActiveValueIncrementColor = viewModel.activeValueIncrementColor;
                    }
                    updateLiveDataRegistration(3, viewModelActiveValueIncrementColor);


                    // safeUnbox below gives 0 for null, and a color int of 0 has zero alpha, so
                    // the increment text is drawn fully transparent until a color value arrives.
                    if (viewModelActiveValueIncrementColor != null) {
                        // read viewModel.activeValueIncrementColor.getValue()
                        viewModelActiveValueIncrementColorValue = viewModelActiveValueIncrementColor.getValue();
                    }


                    // read safeUnbox(viewModel.activeValueIncrementColor.getValue())
                    viewModelActiveValueIncrementColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveValueIncrementColorValue);
            }
            // Unlike the other blocks, this one reads two levels: the LiveData's
            // ActivityScoreState, then its getWeekString(). A null at either level leaves the week
            // string null for tvCurrentWeek.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityScore
                        viewModelActivityScore1 = viewModel.activityScore;
                    }
                    // Registration 4 observes the LiveData that holds the state, not the state
                    // object itself.
                    updateLiveDataRegistration(4, viewModelActivityScore1);


                    if (viewModelActivityScore1 != null) {
                        // read viewModel.activityScore.getValue()
                        viewModelActivityScore = viewModelActivityScore1.getValue();
                    }


                    if (viewModelActivityScore != null) {
                        // read viewModel.activityScore.getValue().getWeekString()
                        viewModelActivityScoreWeekString = viewModelActivityScore.getWeekString();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreString
                        viewModelGoalReachingScoreString = viewModel.goalReachingScoreString;
                    }
                    updateLiveDataRegistration(5, viewModelGoalReachingScoreString);


                    if (viewModelGoalReachingScoreString != null) {
                        // read viewModel.goalReachingScoreString.getValue()
                        viewModelGoalReachingScoreStringValue = viewModelGoalReachingScoreString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingValueIncrementString
                        viewModelGoalReachingValueIncrementString = viewModel.goalReachingValueIncrementString;
                    }
                    updateLiveDataRegistration(6, viewModelGoalReachingValueIncrementString);


                    if (viewModelGoalReachingValueIncrementString != null) {
                        // read viewModel.goalReachingValueIncrementString.getValue()
                        viewModelGoalReachingValueIncrementStringValue = viewModelGoalReachingValueIncrementString.getValue();
                    }
            }
            // The three score colors are kept as boxed Integers with no safeUnbox step, unlike the
            // progress values and text colors.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreColor
                        viewModelActiveScoreColor = viewModel.activeScoreColor;
                    }
                    updateLiveDataRegistration(7, viewModelActiveScoreColor);


                    if (viewModelActiveScoreColor != null) {
                        // read viewModel.activeScoreColor.getValue()
                        viewModelActiveScoreColorValue = viewModelActiveScoreColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeValueString
                        viewModelActiveValueString = viewModel.activeValueString;
                    }
                    updateLiveDataRegistration(8, viewModelActiveValueString);


                    if (viewModelActiveValueString != null) {
                        // read viewModel.activeValueString.getValue()
                        viewModelActiveValueStringValue = viewModelActiveValueString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreColor
                        viewModelConsistencyScoreColor = viewModel.consistencyScoreColor;
                    }
                    updateLiveDataRegistration(9, viewModelConsistencyScoreColor);


                    if (viewModelConsistencyScoreColor != null) {
                        // read viewModel.consistencyScoreColor.getValue()
                        viewModelConsistencyScoreColorValue = viewModelConsistencyScoreColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility1
                        viewModelVisibility1 = viewModel.visibility1;
                    }
                    updateLiveDataRegistration(10, viewModelVisibility1);


                    if (viewModelVisibility1 != null) {
                        // read viewModel.visibility1.getValue()
                        viewModelVisibility1Value = viewModelVisibility1.getValue();
                    }


                    // read safeUnbox(viewModel.visibility1.getValue())
                    viewModelVisibility1Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility1Value);
            }
            // safeUnbox gives 0 for null, so activeTimeProgress2 drops to zero progress when no
            // consistency score is present.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreValue
                        viewModelConsistencyScoreValue = viewModel.consistencyScoreValue;
                    }
                    updateLiveDataRegistration(11, viewModelConsistencyScoreValue);


                    if (viewModelConsistencyScoreValue != null) {
                        // read viewModel.consistencyScoreValue.getValue()
                        viewModelConsistencyScoreValueValue = viewModelConsistencyScoreValue.getValue();
                    }


                    // read safeUnbox(viewModel.consistencyScoreValue.getValue())
                    viewModelConsistencyScoreValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyScoreValueValue);
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreColor
                        viewModelGoalReachingScoreColor = viewModel.goalReachingScoreColor;
                    }
                    updateLiveDataRegistration(12, viewModelGoalReachingScoreColor);


                    if (viewModelGoalReachingScoreColor != null) {
                        // read viewModel.goalReachingScoreColor.getValue()
                        viewModelGoalReachingScoreColorValue = viewModelGoalReachingScoreColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingValueString
                        viewModelGoalReachingValueString = viewModel.goalReachingValueString;
                    }
                    updateLiveDataRegistration(13, viewModelGoalReachingValueString);


                    if (viewModelGoalReachingValueString != null) {
                        // read viewModel.goalReachingValueString.getValue()
                        viewModelGoalReachingValueStringValue = viewModelGoalReachingValueString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingIncrementColor
                        viewModelGoalReachingIncrementColor = viewModel.goalReachingIncrementColor;
                    }
                    updateLiveDataRegistration(14, viewModelGoalReachingIncrementColor);


                    if (viewModelGoalReachingIncrementColor != null) {
                        // read viewModel.goalReachingIncrementColor.getValue()
                        viewModelGoalReachingIncrementColorValue = viewModelGoalReachingIncrementColor.getValue();
                    }


                    // read safeUnbox(viewModel.goalReachingIncrementColor.getValue())
                    viewModelGoalReachingIncrementColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalReachingIncrementColorValue);
            }
            // Same rule for activeTimeProgress: an absent value becomes progress 0.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeScoreValue
                        viewModelActiveScoreValue = viewModel.activeScoreValue;
                    }
                    updateLiveDataRegistration(15, viewModelActiveScoreValue);


                    if (viewModelActiveScoreValue != null) {
                        // read viewModel.activeScoreValue.getValue()
                        viewModelActiveScoreValueValue = viewModelActiveScoreValue.getValue();
                    }


                    // read safeUnbox(viewModel.activeScoreValue.getValue())
                    viewModelActiveScoreValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveScoreValueValue);
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyIncrementColor
                        viewModelConsistencyIncrementColor = viewModel.consistencyIncrementColor;
                    }
                    updateLiveDataRegistration(16, viewModelConsistencyIncrementColor);


                    if (viewModelConsistencyIncrementColor != null) {
                        // read viewModel.consistencyIncrementColor.getValue()
                        viewModelConsistencyIncrementColorValue = viewModelConsistencyIncrementColor.getValue();
                    }


                    // read safeUnbox(viewModel.consistencyIncrementColor.getValue())
                    viewModelConsistencyIncrementColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyIncrementColorValue);
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyScoreString
                        viewModelConsistencyScoreString = viewModel.consistencyScoreString;
                    }
                    updateLiveDataRegistration(17, viewModelConsistencyScoreString);


                    if (viewModelConsistencyScoreString != null) {
                        // read viewModel.consistencyScoreString.getValue()
                        viewModelConsistencyScoreStringValue = viewModelConsistencyScoreString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility2
                        viewModelVisibility2 = viewModel.visibility2;
                    }
                    updateLiveDataRegistration(18, viewModelVisibility2);


                    if (viewModelVisibility2 != null) {
                        // read viewModel.visibility2.getValue()
                        viewModelVisibility2Value = viewModelVisibility2.getValue();
                    }


                    // read safeUnbox(viewModel.visibility2.getValue())
                    viewModelVisibility2Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility2Value);
            }
            // Same rule for activeTimeProgress3: an absent goal-reaching score becomes progress 0.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalReachingScoreValue
                        viewModelGoalReachingScoreValue = viewModel.goalReachingScoreValue;
                    }
                    updateLiveDataRegistration(19, viewModelGoalReachingScoreValue);


                    if (viewModelGoalReachingScoreValue != null) {
                        // read viewModel.goalReachingScoreValue.getValue()
                        viewModelGoalReachingScoreValueValue = viewModelGoalReachingScoreValue.getValue();
                    }


                    // read safeUnbox(viewModel.goalReachingScoreValue.getValue())
                    viewModelGoalReachingScoreValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalReachingScoreValueValue);
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consistencyValueString
                        viewModelConsistencyValueString = viewModel.consistencyValueString;
                    }
                    updateLiveDataRegistration(20, viewModelConsistencyValueString);


                    if (viewModelConsistencyValueString != null) {
                        // read viewModel.consistencyValueString.getValue()
                        viewModelConsistencyValueStringValue = viewModelConsistencyValueString.getValue();
                    }
            }
            // Mask 0x1a00000 is bit 21 (0x200000) plus bits 23 and 24; this is the last of the 22
            // registration blocks, matching the highest case in onFieldChange.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeValueIncrementString
                        viewModelActiveValueIncrementString = viewModel.activeValueIncrementString;
                    }
                    updateLiveDataRegistration(21, viewModelActiveValueIncrementString);


                    if (viewModelActiveValueIncrementString != null) {
                        // read viewModel.activeValueIncrementString.getValue()
                        viewModelActiveValueIncrementStringValue = viewModelActiveValueIncrementString.getValue();
                    }
            }
        }
        // Write phase. The masks mirror the read blocks, so each view is written exactly when its
        // source was just re-read. Example: with only bit 15 set, 0x8000 & 0x1808000 is nonzero,
        // so activeTimeProgress gets the fresh int, while its tint under 0x1800080 is left alone.
        if ((dirtyFlags & 0x1808000L) != 0) {

            this.activeTimeProgress.setProgress(viewModelActiveScoreValueInt);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            // setProgressTintList exists only from API 21, so on older devices the tint write is
            // skipped and the bar keeps whatever tint it already had.
            if (getBuildSdkInt() >= 21) {
                this.activeTimeProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelActiveScoreColorValue));
            }
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.activeTimeProgress2.setProgress(viewModelConsistencyScoreValueInt);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.activeTimeProgress2.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelConsistencyScoreColorValue));
            }
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.activeTimeProgress3.setProgress(viewModelGoalReachingScoreValueInt);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.activeTimeProgress3.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGoalReachingScoreColorValue));
            }
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            // The adapter is used instead of a direct setText so that an unchanged text is not set
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore, viewModelActiveScoreStringValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore2, viewModelConsistencyScoreStringValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore3, viewModelGoalReachingScoreStringValue);
        }
        // Only the full-refresh bit attaches the click listeners. The listener objects are final,
        // and they read mFragment and mViewModel at tap time, so setFragment and setViewModel
        // never need to re-attach them.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback914);
            this.ivPrevWeek.setOnClickListener(mCallback913);
            this.llGoBack.setOnClickListener(mCallback912);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveValue, viewModelActiveValueStringValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveValueIncrement, viewModelActiveValueIncrementStringValue);
        }
        // Text and text color of the same view use separate bits (21 and 3), so a color change
        // does not reset the text and a text change does not reset the color.
        if ((dirtyFlags & 0x1800008L) != 0) {

            this.tvActiveValueIncrement.setTextColor(viewModelActiveValueIncrementColorInt);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsistencyValue, viewModelConsistencyValueStringValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsistencyValueIncrement, viewModelConsistencyValueIncrementStringValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            this.tvConsistencyValueIncrement.setTextColor(viewModelConsistencyIncrementColorInt);
        }
        // Updates only when the activityScore LiveData notifies. Changing a field inside the held
        // ActivityScoreState without setting the LiveData again leaves tvCurrentWeek showing the
        // old week.
        if ((dirtyFlags & 0x1800010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelActivityScoreWeekString);
        }
        // Each description's visibility has its own LiveData bit: tvDescription1 uses bit 10,
        // tvDescription2 bit 18 and tvDescription3 bit 2.
        if ((dirtyFlags & 0x1800400L) != 0) {

            this.tvDescription1.setVisibility(viewModelVisibility1Int);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.tvDescription2.setVisibility(viewModelVisibility2Int);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.tvDescription3.setVisibility(viewModelVisibility3Int);
        }
        // The spike/crash row is fed from the goalReaching LiveData fields: the value text uses
        // bit 13, the increment text bit 6 and the increment color bit 14.
        if ((dirtyFlags & 0x1802000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpikecrashValue, viewModelGoalReachingValueStringValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpikecrashValueIncrement, viewModelGoalReachingValueIncrementStringValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            this.tvSpikecrashValueIncrement.setTextColor(viewModelGoalReachingIncrementColorInt);
        }
    }
    /**
     * Receives taps from the three callback listeners; sourceId is the id each listener was built
     * with in the constructor. An id outside 1 to 3 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back tap. mFragment is read into a local once so the null check and the call use the
            // same object; with no fragment set, the tap is ignored.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.glucose.GlucoseScoreGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            // Previous-week tap, ignored when no view model is set. Whatever LiveData prevWeek
            // changes reaches the views through onFieldChange and the next executeBindings, not
            // directly from here.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.prevWeek();
                }
                break;
            }
            // Next-week tap, with the same null rule and the same indirect route back to the views
            // as the previous-week case.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel viewModel = mViewModel;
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
}
