/*
 * Binds a layout to two variables, a FuelScoreGtagFragment and a FuelScoreFragmentViewModel. It
 * pushes sixteen LiveData values from the view model into three progress bars and ten text views,
 * and routes six clicks back to the fragment or the view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-reads and re-registers only the LiveData whose
 * bits are set, and writes only the views those bits feed. Click handlers read the fragment or
 * view model at click time, so the listeners are attached once and never rebound.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets each of the six click listeners made in the constructor
 * forward into _internalCallbackOnClick with its own source id, so one method serves every click.
 */
public class FragmentGtagFuelScoreBindingImpl extends FragmentGtagFuelScoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts; mapBindings therefore only fills slots
     * for plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Views found by id fill slots 20
     * to 35, above the slots 0 to 19 that carry bound expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs one id with one fixed slot. For example, the chart view found by
        // R.id.sleep_time_bar_chart_view lands in slot 22, which the private constructor casts to
        // RoundedBarChart.
        sViewsWithIds.put(R.id.ll_top_bar, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 22);
        sViewsWithIds.put(R.id.ll_items, 23);
        sViewsWithIds.put(R.id.active_time_holder, 24);
        sViewsWithIds.put(R.id.tv_title_glucose, 25);
        sViewsWithIds.put(R.id.cl_progress, 26);
        sViewsWithIds.put(R.id.linearLayout20, 27);
        sViewsWithIds.put(R.id.active_time_holder_2, 28);
        sViewsWithIds.put(R.id.tv_title_glucose_2, 29);
        sViewsWithIds.put(R.id.cl_progress_2, 30);
        sViewsWithIds.put(R.id.linearLayout20_2, 31);
        sViewsWithIds.put(R.id.active_time_holder_3, 32);
        sViewsWithIds.put(R.id.tv_title_glucose_3, 33);
        sViewsWithIds.put(R.id.cl_progress_3, 34);
        sViewsWithIds.put(R.id.linearLayout20_3, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three ImageViews and the root LinearLayout are kept only in this class and are not
     * passed to the base constructor. Each image view gets one of the expand-dialog click
     * listeners in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback653;
    /**
     * The six listener fields are final and built once. executeBindings hands them to views only
     * on the full pass marked by bit 0x40000.
     */
    private final View.OnClickListener mCallback654;
    private final View.OnClickListener mCallback650;
    private final View.OnClickListener mCallback655;
    private final View.OnClickListener mCallback651;
    private final View.OnClickListener mCallback652;

    /**
     * Walks the view tree of root into an array of 36 slots, one per view the binding needs, then
     * hands that array to the private constructor. The slots cover indices 0 to 35, matching the
     * highest index 35 used in sViewsWithIds.
     */
    public FragmentGtagFuelScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type. A layout whose view types differ from these casts fails
     * here with a ClassCastException before any binding runs.
     */
    private FragmentGtagFuelScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the base class is the count of observed local fields. It matches the
        // ids 0 to 15 that onFieldChange switches over and that updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.privanix.charts.charts.RoundedBarChart) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing the tags on bound views removes the markers that the tree walk used to find
        // them, so the views keep no stray tag once they are wired.
        this.activeTimeProgress.setTag(null);
        this.activeTimeProgress2.setTag(null);
        this.activeTimeProgress3.setTag(null);
        this.activeTimeScore.setTag(null);
        this.activeTimeScore2.setTag(null);
        this.activeTimeScore3.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        // Slot 0 is the layout root; it holds no bound value but its tag is cleared like the
        // others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActiveValue.setTag(null);
        this.tvActiveValueIncrement.setTag(null);
        this.tvConsistencyValue.setTag(null);
        this.tvConsistencyValueIncrement.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvSpikecrashValue.setTag(null);
        this.tvSpikecrashValueIncrement.setTag(null);
        // Stores this binding on the root view so library lookups from the root view can return
        // this instance later.
        setRootTag(root);
        // listeners
        mCallback653 = new OnClickListener(this, 4);
        // The ids 1 to 6 given to the listeners are the sourceId cases in
        // _internalCallbackOnClick: 1 goes back, 2 and 3 page weeks on the view model, and 4, 5
        // and 6 open the expand dialog with 1, 2 and 3.
        mCallback654 = new OnClickListener(this, 5);
        mCallback650 = new OnClickListener(this, 1);
        mCallback655 = new OnClickListener(this, 6);
        mCallback651 = new OnClickListener(this, 2);
        mCallback652 = new OnClickListener(this, 3);
        // Marks the full-pass bit so the first executeBindings reads every LiveData, sets every
        // view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Schedules a complete rebind, as if every input had changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Nothing is lost, because every
                // per-view mask in executeBindings includes 0x40000, so each block runs anyway.
                // The field starts as all ones, but the constructor overwrites it here before any
                // pass.
                mDirtyFlags = 0x40000L;
        }
        // Queues executeBindings rather than running it now, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set. Bits are cleared only at the start of
     * executeBindings, so this stays true from a change until the next pass begins.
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
     * Sets a layout variable by its numeric id and returns false for any id this layout does not
     * declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the one setFragment later passes to notifyPropertyChanged, and id 65 the one
        // setViewModel passes.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel) variable);
        }
        else {
            // Unknown ids leave both fields and the dirty flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that the back and expand-dialog clicks call into, then notifies id 28
     * and queues a rebind.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10000 is not in any per-view mask, so the rebind this triggers rewrites no
            // view. Clicks read mFragment when they happen, so the new fragment takes effect at
            // once.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model whose LiveData fields feed the views and whose week methods the arrows
     * call, then notifies id 65 and queues a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is in all sixteen LiveData masks, so the next pass re-reads and
            // re-registers every field of the new view model and unhooks the old one's LiveData.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the id it was registered under in
     * executeBindings, and a true return makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id n sets bit 1 shifted left by n. For example, id 10 (timingScoreString) sets
            // 0x400, and the next pass then updates only the activeTimeScore text.
            case 0 :
                return onChangeViewModelTimingScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStabilityScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStabilityValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimingValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimingScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimingValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActivityScore((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState>) object, fieldId);
            case 7 :
                return onChangeViewModelStabilityScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStabilityValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimingScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTimingScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPrimingScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTimingValueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPrimingScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelTimingValueIncrementString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStabilityScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 15 is not one this binding registered, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change LiveData reports. Only that case dirties bit 0x1, which
     * drives the activeTimeProgress progress.
     */
    private boolean onChangeViewModelTimingScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimingScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the activeTimeScore3 text.
     */
    private boolean onChangeViewModelStabilityScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStabilityScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the tvSpikecrashValue text.
     */
    private boolean onChangeViewModelStabilityValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStabilityValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the tvConsistencyValueIncrement text.
     */
    private boolean onChangeViewModelPrimingValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimingValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the activeTimeProgress2 progress.
     */
    private boolean onChangeViewModelPrimingScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPrimingScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the tvConsistencyValue text.
     */
    private boolean onChangeViewModelPrimingValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimingValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvCurrentWeek, which shows getWeekString of the emitted state object.
     */
    private boolean onChangeViewModelActivityScore(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> ViewModelActivityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the activeTimeProgress3 tint.
     */
    private boolean onChangeViewModelStabilityScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStabilityScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the tvSpikecrashValueIncrement text.
     */
    private boolean onChangeViewModelStabilityValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStabilityValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the activeTimeProgress tint.
     */
    private boolean onChangeViewModelTimingScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimingScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the activeTimeScore text.
     */
    private boolean onChangeViewModelTimingScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimingScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the activeTimeScore2 text.
     */
    private boolean onChangeViewModelPrimingScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimingScoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the tvActiveValue text.
     */
    private boolean onChangeViewModelTimingValueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimingValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the activeTimeProgress2 tint.
     */
    private boolean onChangeViewModelPrimingScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPrimingScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the tvActiveValueIncrement text.
     */
    private boolean onChangeViewModelTimingValueIncrementString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimingValueIncrementString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the activeTimeProgress3 progress.
     */
    private boolean onChangeViewModelStabilityScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStabilityScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the LiveData selected by the dirty bits into locals and
     * refreshes their observer registrations. Then it writes those locals into views under the
     * same masks, so a view is touched only when its source, the view model or the full-pass bit
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so when the view model or a LiveData is null the matching
        // view gets null text, progress 0 or a null tint.
        java.lang.String viewModelStabilityScoreStringGetValue = null;
        java.lang.String viewModelPrimingValueStringGetValue = null;
        java.lang.Integer viewModelPrimingScoreColorGetValue = null;
        java.lang.Integer viewModelTimingScoreValueGetValue = null;
        java.lang.String viewModelStabilityValueIncrementStringGetValue = null;
        java.lang.Integer viewModelStabilityScoreColorGetValue = null;
        int viewModelStabilityScoreValueGetValue = 0;
        int viewModelPrimingScoreValueGetValue = 0;
        java.lang.String viewModelStabilityValueStringGetValue = null;
        java.lang.String viewModelTimingScoreStringGetValue = null;
        java.lang.String viewModelPrimingScoreStringGetValue = null;
        java.lang.String viewModelTimingValueIncrementStringGetValue = null;
        int viewModelTimingScoreValueGetValue1 = 0;
        java.lang.String viewModelTimingValueStringGetValue = null;
        java.lang.String viewModelActivityScoreGetWeekString = null;
        com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState viewModelActivityScoreGetValue = null;
        com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment = mFragment;
        java.lang.String viewModelPrimingValueIncrementStringGetValue = null;
        java.lang.Integer viewModelTimingScoreColorGetValue = null;
        com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimingScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStabilityScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStabilityValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimingValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrimingScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimingValueString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.activity.ActivityScoreState> viewModelActivityScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStabilityScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStabilityValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimingScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimingScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimingScoreString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimingValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrimingScoreColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimingValueIncrementString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStabilityScoreValue = null;

        // 0x7ffff covers bits 0 to 18. A pass caused only by setFragment (0x10000) gets past this
        // check but matches no inner mask.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is one LiveData bit plus 0x20000 and 0x40000. For example, 0x60001 runs
            // when timingScoreValue emits, when the view model is replaced, or on a full pass.
            if ((dirtyFlags & 0x60001L) != 0) {

                // With a null view model the LiveData reference stays null, and the registration
                // below then drops any observer left on the previous view model's field.
                if (viewModel != null) {
                    // read viewModel.timingScoreValue
                    viewModelTimingScoreValue = viewModel.timingScoreValue;
                }
                // Registers this binding on the LiveData under id 0, replacing the one made for
                // that id on an earlier pass, so later emissions reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelTimingScoreValue);


                // Reads into a boxed Integer first; safeUnbox then turns a null value into 0, so
                // an empty LiveData sets progress 0 rather than failing on unboxing.
                if (viewModelTimingScoreValue != null) {
                    // read viewModel.timingScoreValue.getValue()
                    viewModelTimingScoreValueGetValue = viewModelTimingScoreValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timingScoreValue.getValue())
                viewModelTimingScoreValueGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimingScoreValueGetValue);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stabilityScoreString
                    viewModelStabilityScoreString = viewModel.stabilityScoreString;
                }
                updateLiveDataRegistration(1, viewModelStabilityScoreString);


                if (viewModelStabilityScoreString != null) {
                    // read viewModel.stabilityScoreString.getValue()
                    viewModelStabilityScoreStringGetValue = viewModelStabilityScoreString.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stabilityValueString
                    viewModelStabilityValueString = viewModel.stabilityValueString;
                }
                updateLiveDataRegistration(2, viewModelStabilityValueString);


                if (viewModelStabilityValueString != null) {
                    // read viewModel.stabilityValueString.getValue()
                    viewModelStabilityValueStringGetValue = viewModelStabilityValueString.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primingValueIncrementString
                    viewModelPrimingValueIncrementString = viewModel.primingValueIncrementString;
                }
                updateLiveDataRegistration(3, viewModelPrimingValueIncrementString);


                if (viewModelPrimingValueIncrementString != null) {
                    // read viewModel.primingValueIncrementString.getValue()
                    viewModelPrimingValueIncrementStringGetValue = viewModelPrimingValueIncrementString.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primingScoreValue
                    viewModelPrimingScoreValue = viewModel.primingScoreValue;
                }
                updateLiveDataRegistration(4, viewModelPrimingScoreValue);


                // Unboxes in one step; a null value becomes 0. If the LiveData itself is null, the
                // local keeps its default of 0.
                if (viewModelPrimingScoreValue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primingScoreValue.getValue())
                    viewModelPrimingScoreValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimingScoreValue.getValue());
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primingValueString
                    viewModelPrimingValueString = viewModel.primingValueString;
                }
                updateLiveDataRegistration(5, viewModelPrimingValueString);


                if (viewModelPrimingValueString != null) {
                    // read viewModel.primingValueString.getValue()
                    viewModelPrimingValueStringGetValue = viewModelPrimingValueString.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // activityScore is read through two null checks, on the LiveData and on its
                    // current state object, before the week string is taken.
                    if (viewModel != null) {
                        // read viewModel.activityScore
                        viewModelActivityScore = viewModel.activityScore;
                    }
                    updateLiveDataRegistration(6, viewModelActivityScore);


                    if (viewModelActivityScore != null) {
                        // read viewModel.activityScore.getValue()
                        viewModelActivityScoreGetValue = viewModelActivityScore.getValue();
                    }


                    // If the state object is null, the week string stays null and tvCurrentWeek is
                    // cleared on this pass.
                    if (viewModelActivityScoreGetValue != null) {
                        // read viewModel.activityScore.getValue().getWeekString()
                        viewModelActivityScoreGetWeekString = viewModelActivityScoreGetValue.getWeekString();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stabilityScoreColor
                    viewModelStabilityScoreColor = viewModel.stabilityScoreColor;
                }
                updateLiveDataRegistration(7, viewModelStabilityScoreColor);


                if (viewModelStabilityScoreColor != null) {
                    // read viewModel.stabilityScoreColor.getValue()
                    viewModelStabilityScoreColorGetValue = viewModelStabilityScoreColor.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stabilityValueIncrementString
                    viewModelStabilityValueIncrementString = viewModel.stabilityValueIncrementString;
                }
                updateLiveDataRegistration(8, viewModelStabilityValueIncrementString);


                if (viewModelStabilityValueIncrementString != null) {
                    // read viewModel.stabilityValueIncrementString.getValue()
                    viewModelStabilityValueIncrementStringGetValue = viewModelStabilityValueIncrementString.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timingScoreColor
                    viewModelTimingScoreColor = viewModel.timingScoreColor;
                }
                updateLiveDataRegistration(9, viewModelTimingScoreColor);


                if (viewModelTimingScoreColor != null) {
                    // read viewModel.timingScoreColor.getValue()
                    viewModelTimingScoreColorGetValue = viewModelTimingScoreColor.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timingScoreString
                    viewModelTimingScoreString = viewModel.timingScoreString;
                }
                updateLiveDataRegistration(10, viewModelTimingScoreString);


                if (viewModelTimingScoreString != null) {
                    // read viewModel.timingScoreString.getValue()
                    viewModelTimingScoreStringGetValue = viewModelTimingScoreString.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primingScoreString
                    viewModelPrimingScoreString = viewModel.primingScoreString;
                }
                updateLiveDataRegistration(11, viewModelPrimingScoreString);


                if (viewModelPrimingScoreString != null) {
                    // read viewModel.primingScoreString.getValue()
                    viewModelPrimingScoreStringGetValue = viewModelPrimingScoreString.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timingValueString
                    viewModelTimingValueString = viewModel.timingValueString;
                }
                updateLiveDataRegistration(12, viewModelTimingValueString);


                if (viewModelTimingValueString != null) {
                    // read viewModel.timingValueString.getValue()
                    viewModelTimingValueStringGetValue = viewModelTimingValueString.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primingScoreColor
                    viewModelPrimingScoreColor = viewModel.primingScoreColor;
                }
                updateLiveDataRegistration(13, viewModelPrimingScoreColor);


                if (viewModelPrimingScoreColor != null) {
                    // read viewModel.primingScoreColor.getValue()
                    viewModelPrimingScoreColorGetValue = viewModelPrimingScoreColor.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timingValueIncrementString
                    viewModelTimingValueIncrementString = viewModel.timingValueIncrementString;
                }
                updateLiveDataRegistration(14, viewModelTimingValueIncrementString);


                if (viewModelTimingValueIncrementString != null) {
                    // read viewModel.timingValueIncrementString.getValue()
                    viewModelTimingValueIncrementStringGetValue = viewModelTimingValueIncrementString.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stabilityScoreValue
                    viewModelStabilityScoreValue = viewModel.stabilityScoreValue;
                }
                updateLiveDataRegistration(15, viewModelStabilityScoreValue);


                if (viewModelStabilityScoreValue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stabilityScoreValue.getValue())
                    viewModelStabilityScoreValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStabilityScoreValue.getValue());
                }
            }
        }
        // The write phase repeats the read masks, so each view is set only from the locals filled
        // for the same bits above.
        if ((dirtyFlags & 0x60001L) != 0) {

            // Uses the unboxed copy, which is 0 when the LiveData is empty.
            this.activeTimeProgress.setProgress(viewModelTimingScoreValueGetValue1);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Progress tint lists exist on ProgressBar only from API 21. Below that the color is
            // read and registered but never applied.
            if (getBuildSdkInt() >= 21) {

                this.activeTimeProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTimingScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.activeTimeProgress2.setProgress(viewModelPrimingScoreValueGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            if (getBuildSdkInt() >= 21) {

                this.activeTimeProgress2.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPrimingScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            this.activeTimeProgress3.setProgress(viewModelStabilityScoreValueGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            if (getBuildSdkInt() >= 21) {

                this.activeTimeProgress3.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStabilityScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // The text adapter compares against the current text and skips the call when they are
            // equal, so repeated passes do not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore, viewModelTimingScoreStringGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore2, viewModelPrimingScoreStringGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore3, viewModelStabilityScoreStringGetValue);
        }
        // Only the full-pass bit attaches click listeners. Replacing the fragment or view model
        // needs no reattach, because the handlers look them up at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Arrows page weeks through the view model, llGoBack calls back on the fragment, and
            // the three image views open the expand dialog for 2, 3 and 1.
            this.ivNextWeek.setOnClickListener(mCallback652);
            this.ivPrevWeek.setOnClickListener(mCallback651);
            this.llGoBack.setOnClickListener(mCallback650);
            this.mboundView12.setOnClickListener(mCallback654);
            this.mboundView17.setOnClickListener(mCallback655);
            this.mboundView7.setOnClickListener(mCallback653);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveValue, viewModelTimingValueStringGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveValueIncrement, viewModelTimingValueIncrementStringGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsistencyValue, viewModelPrimingValueStringGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsistencyValueIncrement, viewModelPrimingValueIncrementStringGetValue);
        }
        // tvCurrentWeek follows bit 0x40, so a new state object emitted by activityScore refreshes
        // the week label.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelActivityScoreGetWeekString);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpikecrashValue, viewModelStabilityValueStringGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpikecrashValueIncrement, viewModelStabilityValueIncrementStringGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each listener in the constructor. Every case reads the
        // field at click time and does nothing while that field is null, so a click before
        // setFragment or setViewModel has no effect.
        switch(sourceId) {
            // Id 4, on mboundView7, asks the fragment to expand item 1.
            case 4: {
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.showExpandDialog(1)
                java.lang.Integer callbackArg_1 = 1;
                // Fragment
                com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment = mFragment;


                // The fragment is read fresh from mFragment, so a click after setFragment goes to
                // the new fragment without a rebind.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    // The argument is passed boxed as an Integer.
                    Fragment.showExpandDialog(callbackArg_1);
                }
                break;
            }
            // Id 5, on mboundView12, asks the fragment to expand item 2.
            case 5: {
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.showExpandDialog(2)
                java.lang.Integer callbackArg_1 = 2;
                // Fragment
                com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment = mFragment;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.showExpandDialog(callbackArg_1);
                }
                break;
            }
            // Id 1, on llGoBack, calls back on the current fragment.
            case 1: {
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.back()
                // Fragment
                com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment = mFragment;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.back();
                }
                break;
            }
            // Id 6, on mboundView17, asks the fragment to expand item 3.
            case 6: {
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.showExpandDialog(3)
                java.lang.Integer callbackArg_1 = 3;
                // Fragment
                com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment Fragment = mFragment;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.showExpandDialog(callbackArg_1);
                }
                break;
            }
            // Id 2, on ivPrevWeek, pages the view model one week back. Any new values it posts
            // come back through the observed LiveData and onFieldChange, not through this call.
            case 2: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.prevWeek()
                // ViewModel
                com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.prevWeek();
                }
                break;
            }
            // Id 3, on ivNextWeek, pages the view model one week forward through the same LiveData
            // path.
            case 3: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.nextWeek()
                // ViewModel
                com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.nextWeek();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timingScoreValue
        flag 1 (0x2L): viewModel.stabilityScoreString
        flag 2 (0x4L): viewModel.stabilityValueString
        flag 3 (0x8L): viewModel.primingValueIncrementString
        flag 4 (0x10L): viewModel.primingScoreValue
        flag 5 (0x20L): viewModel.primingValueString
        flag 6 (0x40L): viewModel.activityScore
        flag 7 (0x80L): viewModel.stabilityScoreColor
        flag 8 (0x100L): viewModel.stabilityValueIncrementString
        flag 9 (0x200L): viewModel.timingScoreColor
        flag 10 (0x400L): viewModel.timingScoreString
        flag 11 (0x800L): viewModel.primingScoreString
        flag 12 (0x1000L): viewModel.timingValueString
        flag 13 (0x2000L): viewModel.primingScoreColor
        flag 14 (0x4000L): viewModel.timingValueIncrementString
        flag 15 (0x8000L): viewModel.stabilityScoreValue
        flag 16 (0x10000L): Fragment
        flag 17 (0x20000L): ViewModel
    flag mapping end*/
}
