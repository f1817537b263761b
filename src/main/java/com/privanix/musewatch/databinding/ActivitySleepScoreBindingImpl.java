/*
 * Binds the sleep-score layout to a SleepDataGraphActivity and a SleepBedTimeFragmentViewModel
 * through a 64-bit dirty mask. Bits 0–6 track seven view-model LiveData fields, bit 7 the
 * activity, bit 8 the view model and bit 9 a full rebind. Setters and LiveData change callbacks OR
 * in bits and request a rebind. executeBindings takes and clears the mask under the lock,
 * re-registers and reads each dirty LiveData, then sets the backgrounds and text colours of three
 * header tabs and the range text of two week labels. Six click listeners carry ids 1–6 into
 * _internalCallbackOnClick, which calls the activity or the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivitySleepScoreBindingImpl extends ActivitySleepScoreBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong directly to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array (slots 9–25); slots 0–8 are not listed
     * here and are filled from the tags the views carry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.filters, 11);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 12);
        sViewsWithIds.put(R.id.sleep_schedule_single, 13);
        sViewsWithIds.put(R.id.avg_bed_time_holder, 14);
        sViewsWithIds.put(R.id.avg_bed_time_title, 15);
        sViewsWithIds.put(R.id.avg_bed_time, 16);
        sViewsWithIds.put(R.id.bed_time_holder, 17);
        sViewsWithIds.put(R.id.tv_today, 18);
        sViewsWithIds.put(R.id.bed_time_title, 19);
        sViewsWithIds.put(R.id.bed_time, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.deep_sleep, 22);
        sViewsWithIds.put(R.id.mild_sleep, 23);
        sViewsWithIds.put(R.id.awake, 24);
        sViewsWithIds.put(R.id.disturbed_sleep, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, mboundView3 and mboundView4 are the header tabs, styled by the headWeek,
     * headMonth and head6Month LiveData pairs; clicks on them call selectGraphHead with 2, 3 and
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor; the
     * id is the field's number minus 23, e.g. mCallback28 has id 5.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root once and fills a 26-element array, slots 0–25, before the private
     * constructor reads it.
     */
    public ActivitySleepScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySleepScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching localFieldId 0–6 in onFieldChange and
        // updateLiveDataRegistration; each view is handed to the superclass by its slot.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[13]
            , (com.privanix.charts.charts.CombinedChart) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Once a view sits in its field, the tag that let mapBindings find it is cleared.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvCurrentWeekBottom.setTag(null);
        // Stores this binding on the root view so later lookups of that view return this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 6);
        mCallback26 = new OnClickListener(this, 3);
        // Marks a full rebind so the first executeBindings attaches the listeners and reads every
        // LiveData.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 9 alone. Every LiveData block mask includes 0x200, so a full
     * rebind still refreshes all seven values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work; there are no child bindings to consult.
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
     * Ids 1 and 65 are the variable ids the setters pass to notifyPropertyChanged for activity and
     * viewModel. A value of the wrong type fails the cast with ClassCastException; any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 only. The outer mask 0x37f leaves out 0x80, so for a mask of 0x80 no view is
     * touched (0x80 & 0x37f = 0); the stored activity is read only when llGoBack is clicked.
     */
    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) is in every per-LiveData mask from 0x301 to 0x340, so a new view model
     * re-reads all seven LiveData and moves each observer to the new instance. With null, the
     * views get colour 0, no background and null text.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 headMonthButtonColor
     * through 6 headMonthButtonBg. A true result makes the base class schedule a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadMonthButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHead6MonthButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHead6MonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadWeekButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadWeekButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStepsHomeStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState>) object, fieldId);
            case 6 :
                return onChangeViewModelHeadMonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers ORs only its own bit (slot n sets 1 << n) and reacts only to
     * fieldId 0, the id a LiveData change arrives with; any other fieldId returns false and causes
     * no rebind.
     */
    private boolean onChangeViewModelHeadMonthButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadMonthButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead6MonthButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHead6MonthButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead6MonthButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHead6MonthButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadWeekButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadWeekButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsHomeStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState> ViewModelStepsHomeStateMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadMonthButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadMonthButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock the setters use, so a change that arrives
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity activity = mActivity;
        // These defaults (colours 0, drawables and text null) are what reach the views when
        // viewModel or one of its LiveData is null.
        android.graphics.drawable.Drawable viewModelHead6MonthButtonBgGetValue = null;
        int viewModelHead6MonthButtonColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelHeadWeekButtonBgGetValue = null;
        int viewModelHeadMonthButtonColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelHeadMonthButtonBgGetValue1 = null;
        java.lang.Integer viewModelHead6MonthButtonColorGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadMonthButtonColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHead6MonthButtonBg = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHeadMonthButtonColorGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHead6MonthButtonColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadWeekButtonBg = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadMonthButtonBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadWeekButtonColor = null;
        java.lang.String viewModelStepsHomeStateMutableLiveDataGetValueAsRangeString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState> viewModelStepsHomeStateMutableLiveData = null;
        int viewModelHeadWeekButtonColorGetValue = 0;
        java.lang.Integer viewModelHeadWeekButtonColorGetValue1 = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState viewModelStepsHomeStateMutableLiveDataGetValue = null;

        // 0x37f covers bits 0–6, 8 and 9; only bit 7, the activity, is left out.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each block runs when its own LiveData bit, the viewModel bit or the full-rebind bit
            // is set, e.g. 0x301 = 0x1 | 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headMonthButtonColor
                        viewModelHeadMonthButtonColor = viewModel.headMonthButtonColor;
                    }
                    // Points observer slot 0 at the current LiveData so a later change reaches
                    // onFieldChange with localFieldId 0; a null argument only drops the previous
                    // observer.
                    updateLiveDataRegistration(0, viewModelHeadMonthButtonColor);


                    if (viewModelHeadMonthButtonColor != null) {
                        // read viewModel.headMonthButtonColor.getValue()
                        viewModelHeadMonthButtonColorGetValue1 = viewModelHeadMonthButtonColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headMonthButtonColor.getValue())
                    viewModelHeadMonthButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadMonthButtonColorGetValue1);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.head6MonthButtonColor
                        viewModelHead6MonthButtonColor = viewModel.head6MonthButtonColor;
                    }
                    // Slot 1, matched by bit 0x2 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelHead6MonthButtonColor);


                    if (viewModelHead6MonthButtonColor != null) {
                        // read viewModel.head6MonthButtonColor.getValue()
                        viewModelHead6MonthButtonColorGetValue1 = viewModelHead6MonthButtonColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.head6MonthButtonColor.getValue())
                    viewModelHead6MonthButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHead6MonthButtonColorGetValue1);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.head6MonthButtonBg
                        viewModelHead6MonthButtonBg = viewModel.head6MonthButtonBg;
                    }
                    // Slot 2, matched by bit 0x4.
                    updateLiveDataRegistration(2, viewModelHead6MonthButtonBg);


                    if (viewModelHead6MonthButtonBg != null) {
                        // read viewModel.head6MonthButtonBg.getValue()
                        viewModelHead6MonthButtonBgGetValue = viewModelHead6MonthButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headWeekButtonBg
                        viewModelHeadWeekButtonBg = viewModel.headWeekButtonBg;
                    }
                    // Slot 3, matched by bit 0x8.
                    updateLiveDataRegistration(3, viewModelHeadWeekButtonBg);


                    if (viewModelHeadWeekButtonBg != null) {
                        // read viewModel.headWeekButtonBg.getValue()
                        viewModelHeadWeekButtonBgGetValue = viewModelHeadWeekButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headWeekButtonColor
                        viewModelHeadWeekButtonColor = viewModel.headWeekButtonColor;
                    }
                    // Slot 4, matched by bit 0x10.
                    updateLiveDataRegistration(4, viewModelHeadWeekButtonColor);


                    if (viewModelHeadWeekButtonColor != null) {
                        // read viewModel.headWeekButtonColor.getValue()
                        viewModelHeadWeekButtonColorGetValue1 = viewModelHeadWeekButtonColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headWeekButtonColor.getValue())
                    viewModelHeadWeekButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadWeekButtonColorGetValue1);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsHomeStateMutableLiveData
                        viewModelStepsHomeStateMutableLiveData = viewModel.stepsHomeStateMutableLiveData;
                    }
                    // Slot 5, matched by bit 0x20.
                    updateLiveDataRegistration(5, viewModelStepsHomeStateMutableLiveData);


                    if (viewModelStepsHomeStateMutableLiveData != null) {
                        // read viewModel.stepsHomeStateMutableLiveData.getValue()
                        viewModelStepsHomeStateMutableLiveDataGetValue = viewModelStepsHomeStateMutableLiveData.getValue();
                    }


                    // Before the view model posts a state this is null, and both week labels then
                    // receive null text.
                    if (viewModelStepsHomeStateMutableLiveDataGetValue != null) {
                        // read viewModel.stepsHomeStateMutableLiveData.getValue().getRangeString()
                        viewModelStepsHomeStateMutableLiveDataGetValueAsRangeString = viewModelStepsHomeStateMutableLiveDataGetValue.getRangeString();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headMonthButtonBg
                        viewModelHeadMonthButtonBg = viewModel.headMonthButtonBg;
                    }
                    // Slot 6, matched by bit 0x40.
                    updateLiveDataRegistration(6, viewModelHeadMonthButtonBg);


                    if (viewModelHeadMonthButtonBg != null) {
                        // read viewModel.headMonthButtonBg.getValue()
                        viewModelHeadMonthButtonBgGetValue1 = viewModelHeadMonthButtonBg.getValue();
                    }
            }
        }
        // The listeners are final, so they are attached only on a full rebind and not on each data
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback29);
            this.ivPrevWeek.setOnClickListener(mCallback28);
            this.llGoBack.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
        }
        // Week tab background; a null drawable clears it.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelHeadWeekButtonBgGetValue);
        }
        // Week tab text colour, refreshed on bit 4, 8 or 9.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView2.setTextColor(viewModelHeadWeekButtonColorGetValue);
        }
        // Month tab background, refreshed on bit 6, 8 or 9.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelHeadMonthButtonBgGetValue1);
        }
        // Month tab text colour, refreshed on bit 0, 8 or 9.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setTextColor(viewModelHeadMonthButtonColorGetValue);
        }
        // Six-month tab background, refreshed on bit 2, 8 or 9.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelHead6MonthButtonBgGetValue);
        }
        // Six-month tab text colour, refreshed on bit 1, 8 or 9.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView4.setTextColor(viewModelHead6MonthButtonColorGetValue);
        }
        // Both week labels show the same range string.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStepsHomeStateMutableLiveDataGetValueAsRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeekBottom, viewModelStepsHomeStateMutableLiveDataGetValueAsRangeString);
        }
    }
    /**
     * sourceId is the id of the OnClickListener that fired; ids outside 1–6 match no case and do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity mActivity = this.mActivity;

                // The field is copied to a local and null-checked, so a click before setActivity
                // is ignored.
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel mViewModel = this.mViewModel;

                // With no view model set, tab clicks are ignored.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Callback 2, from mboundView2, selects head 2.
                    mViewModel.selectGraphHead(2);
                }
                break;
            }
            case 3: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel mViewModel = this.mViewModel;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Callback 3, from mboundView3, selects head 3.
                    mViewModel.selectGraphHead(3);
                }
                break;
            }
            case 4: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel mViewModel = this.mViewModel;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Callback 4, from mboundView4, selects head 1.
                    mViewModel.selectGraphHead(1);
                }
                break;
            }
            case 5: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel mViewModel = this.mViewModel;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Callback 5 comes from ivPrevWeek.
                    mViewModel.clickPrev();
                }
                break;
            }
            case 6: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel mViewModel = this.mViewModel;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Callback 6 comes from ivNextWeek.
                    mViewModel.clickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headMonthButtonColor
        flag 1 (0x2L): viewModel.head6MonthButtonColor
        flag 2 (0x4L): viewModel.head6MonthButtonBg
        flag 3 (0x8L): viewModel.headWeekButtonBg
        flag 4 (0x10L): viewModel.headWeekButtonColor
        flag 5 (0x20L): viewModel.stepsHomeStateMutableLiveData
        flag 6 (0x40L): viewModel.headMonthButtonBg
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): click listeners, set on full rebind
    flag mapping end*/
}
