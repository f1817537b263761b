/*
 * Keeps the stress card of the ring home screen in step with a RingHomeFragmentViewModel. Its
 * stressCardState and stressProgressCardState LiveData drive several parts of the card: the
 * visibility of the footer, no-data and calibrating views, the stress and last-synced texts, the
 * seek bar progress, and the colour and size of three level labels. setViewModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and redoes only the groups they mark. Bit 0x1 marks
 * stressCardState, 0x2 stressProgressCardState, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privanix.circleseekbar.DropletSeekBar;
import com.privanix.musewatch.R;

public class ItemRingHomeSectionStressBindingImpl extends ItemRingHomeSectionStressBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from view tags and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 10 to 14 of the bindings
     * array. Slots 0 to 9 are filled from the tags of the bound views, which is why mapBindings is
     * asked for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_stress_whole, 10);
        sViewsWithIds.put(R.id.ll_stress, 11);
        sViewsWithIds.put(R.id.ll_head, 12);
        sViewsWithIds.put(R.id.iv_view_inside, 13);
        sViewsWithIds.put(R.id.ll_scores, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: maps the inflated root into a 15-slot array and hands it to the private
     * constructor.
     */
    public ItemRingHomeSectionStressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionStressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: one observation slot for stressCardState (slot 0) and
        // one for stressProgressCardState (slot 1), matching updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (DropletSeekBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find the bound views in slots 0 to 9;
        // the id-only views in slots 10 to 14 are left as they are.
        this.llFooter.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbStressLevel.setTag(null);
        this.tvCalibrating.setTag(null);
        this.tvCritical.setTag(null);
        this.tvFine.setTag(null);
        this.tvLastSynced.setTag(null);
        this.tvStressLevel.setTag(null);
        this.tvWonderful.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first executeBindings fills all views even before a view
        // model is set. With no view model the card shows its defaults: footer INVISIBLE, no-data
        // VISIBLE, calibrating INVISIBLE, progress 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set, but the constructor calls this method, so the
        // first pass sees only 0x8. Because 0x8 lies in both masks 0xd and 0xe, a full
        // invalidation recomputes both the stress card and the progress card. Each later read and
        // write of mDirtyFlags happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is between a change and the
     * next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the variable id this binding answers for its viewModel. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model reruns both groups, and the next pass
            // re-registers both LiveData slots against the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id, 65, that setVariable accepts, so observers of this binding learn that
        // the viewModel property changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for stressCardState and
        // 1 for stressProgressCardState. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStressCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressCardState>) object, fieldId);
            case 1 :
                return onChangeViewModelStressProgressCardState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressProgressCardState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStressCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressCardState> ViewModelStressCardState, int fieldId) {
        // Only fieldId 0 marks the card dirty. A true result lets the base class schedule a
        // rebind; false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStressProgressCardState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressProgressCardState> ViewModelStressProgressCardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being set therefore lands as a new bit and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both groups use the same view model within this pass.
        com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel viewModel = mViewModel;
        // Every value below starts at a default and keeps it when the view model, a LiveData or
        // its value is null: null texts, hasData false, null state, progress 0 and all three level
        // flags false.
        java.lang.String viewModelStressCardStateLastSyncedText = null;
        java.lang.String viewModelStressCardStateStressString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressCardState> viewModelStressCardState = null;
        com.privanix.musewatch.models.ring.home.StressCardState viewModelStressCardStateValue = null;
        com.privanix.musewatch.models.ring.home.StressProgressCardState viewModelStressProgressCardStateValue = null;
        boolean viewModelStressCardStateHasData = false;
        com.privanix.musewatch.enums.ring.home.CardState viewModelStressCardStateState = null;
        int viewModelStressCardStateHasDataViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.StressProgressCardState> viewModelStressProgressCardState = null;
        int viewModelStressCardStateHasDataViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelStressProgressCardStateIsStressFine = false;
        int viewModelStressProgressCardStateProgress = 0;
        int stressTextWonderfulColor = 0;
        float stressTextWonderfulSize = 0f;
        int stressTextFineColor = 0;
        float stressTextFineSize = 0f;
        int stressTextCriticalColor = 0;
        float stressTextCriticalSize = 0f;
        boolean viewModelStressProgressCardStateIsStressWonderful = false;
        boolean viewModelStressCardStateStateCALIBRATING = false;
        boolean viewModelStressCardStateHasDataViewModelStressCardStateStateCALIBRATING = false;
        boolean viewModelStressProgressCardStateIsStressCritical = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. The stress card is recomputed when its LiveData fires, the
            // view model changes or everything is invalidated, but not on a progress-only change
            // (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stressCardState
                        viewModelStressCardState = viewModel.stressCardState;
                    }
                // Points observation slot 0 at the current LiveData on every pass, so after
                // setViewModel the binding listens to the new model's field. A null argument
                // leaves the slot with no source.
                updateLiveDataRegistration(0, viewModelStressCardState);


                if (viewModelStressCardState != null) {
                    // read viewModel.stressCardState.getValue()
                    viewModelStressCardStateValue = viewModelStressCardState.getValue();
                }


                // With a null value, hasData stays false and the state stays null. That gives
                // footer INVISIBLE and no-data VISIBLE; hasData true swaps the two.
                if (viewModelStressCardStateValue != null) {
                    // read viewModel.stressCardState.getValue().getLastSyncedText()
                    viewModelStressCardStateLastSyncedText = viewModelStressCardStateValue.getLastSyncedText();
                    // read viewModel.stressCardState.getValue().getStressString()
                    viewModelStressCardStateStressString = viewModelStressCardStateValue.getStressString();
                    // read viewModel.stressCardState.getValue().getState()
                    viewModelStressCardStateState = viewModelStressCardStateValue.getState();
                    // read viewModel.stressCardState.getValue().hasData
                    viewModelStressCardStateHasData = viewModelStressCardStateValue.hasData;
                }
                // The bits set here and in the similar blocks below go only into the local copy of
                // the flags and record which branch of each condition was taken; they are not
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStressCardStateHasData) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.stressCardState.getValue().getState() == CardState.CALIBRATING
                viewModelStressCardStateStateCALIBRATING = (viewModelStressCardStateState) == (com.privanix.musewatch.enums.ring.home.CardState.CALIBRATING);
                // read viewModel.stressCardState.getValue().hasData ? View.VISIBLE : View.INVISIBLE
                viewModelStressCardStateHasDataViewVISIBLEViewINVISIBLE = ((viewModelStressCardStateHasData) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.stressCardState.getValue().hasData ? View.INVISIBLE : View.VISIBLE
                viewModelStressCardStateHasDataViewINVISIBLEViewVISIBLE = ((viewModelStressCardStateHasData) ? (View.INVISIBLE) : (View.VISIBLE));
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStressCardStateStateCALIBRATING) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8. The progress card reruns on its own LiveData, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stressProgressCardState
                        viewModelStressProgressCardState = viewModel.stressProgressCardState;
                    }
                // Same re-registration as slot 0, here for stressProgressCardState in slot 1.
                updateLiveDataRegistration(1, viewModelStressProgressCardState);


                if (viewModelStressProgressCardState != null) {
                    // read viewModel.stressProgressCardState.getValue()
                    viewModelStressProgressCardStateValue = viewModelStressProgressCardState.getValue();
                }


                // progress is read as a field, while the three level flags come from methods of
                // the state object. Each label's style below depends only on its own flag.
                if (viewModelStressProgressCardStateValue != null) {
                    // read viewModel.stressProgressCardState.getValue().isStressFine
                    viewModelStressProgressCardStateIsStressFine = viewModelStressProgressCardStateValue.isStressFine();
                    // read viewModel.stressProgressCardState.getValue().progress
                    viewModelStressProgressCardStateProgress = viewModelStressProgressCardStateValue.progress;
                    // read viewModel.stressProgressCardState.getValue().isStressCritical
                    viewModelStressProgressCardStateIsStressCritical = viewModelStressProgressCardStateValue.isStressCritical();
                        // read viewModel.stressProgressCardState.getValue().isStressWonderful
                        viewModelStressProgressCardStateIsStressWonderful = viewModelStressProgressCardStateValue.isStressWonderful();
                }
                // Each level flag picks white and _12ssp when true, and ring_text_dark_grey and
                // _10ssp when false. For example, isStressFine true with the other two false gives
                // tvFine white at the larger size and the other two labels grey at the smaller
                // size.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStressProgressCardStateIsStressWonderful) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStressProgressCardStateIsStressFine) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The sizes come from getDimension, which returns pixels, and
                // TextViewBindingAdapter.setTextSize applies them as pixel sizes.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStressProgressCardStateIsStressCritical) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.stressProgressCardState.getValue().isStressWonderful ? @color/white : @color/ring_text_dark_grey
                    stressTextWonderfulColor = viewModelStressProgressCardStateIsStressWonderful ? getColorFromResource(tvWonderful, R.color.white) : getColorFromResource(tvWonderful, R.color.ring_text_dark_grey);
                    // read viewModel.stressProgressCardState.getValue().isStressWonderful ? @dimen/_12ssp : @dimen/_10ssp
                    stressTextWonderfulSize = viewModelStressProgressCardStateIsStressWonderful ? tvWonderful.getResources().getDimension(com.intuit.ssp.R.dimen._12ssp) : tvWonderful.getResources().getDimension(com.intuit.ssp.R.dimen._10ssp);
                    // read viewModel.stressProgressCardState.getValue().isStressFine ? @color/white : @color/ring_text_dark_grey
                    stressTextFineColor = viewModelStressProgressCardStateIsStressFine ? getColorFromResource(tvFine, R.color.white) : getColorFromResource(tvFine, R.color.ring_text_dark_grey);
                    // read viewModel.stressProgressCardState.getValue().isStressFine ? @dimen/_12ssp : @dimen/_10ssp
                    stressTextFineSize = viewModelStressProgressCardStateIsStressFine ? tvFine.getResources().getDimension(com.intuit.ssp.R.dimen._12ssp) : tvFine.getResources().getDimension(com.intuit.ssp.R.dimen._10ssp);
                    // read viewModel.stressProgressCardState.getValue().isStressCritical ? @color/white : @color/ring_text_dark_grey
                stressTextCriticalColor = viewModelStressProgressCardStateIsStressCritical ? getColorFromResource(tvCritical, R.color.white) : getColorFromResource(tvCritical, R.color.ring_text_dark_grey);
                    // read viewModel.stressProgressCardState.getValue().isStressCritical ? @dimen/_12ssp : @dimen/_10ssp
                stressTextCriticalSize = viewModelStressProgressCardStateIsStressCritical ? tvCritical.getResources().getDimension(com.intuit.ssp.R.dimen._12ssp) : tvCritical.getResources().getDimension(com.intuit.ssp.R.dimen._10ssp);
            }
        }
        // The calibrating label shows only when hasData is true and the state is CALIBRATING; with
        // hasData false it stays INVISIBLE whatever the state. It is formed under the 0xd mask
        // because both inputs are set only in that group.
        if ((dirtyFlags & 0xdL) != 0) {


                // read (viewModel.stressCardState.getValue().hasData && (viewModel.stressCardState.getValue().getState() == CardState.CALIBRATING))
                viewModelStressCardStateHasDataViewModelStressCardStateStateCALIBRATING = (viewModelStressCardStateHasData) && (viewModelStressCardStateStateCALIBRATING);


            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStressCardStateHasDataViewModelStressCardStateStateCALIBRATING) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Views are written only for the groups marked dirty. A stressProgressCardState change
        // leaves the stress texts and visibilities untouched, and a stressCardState change leaves
        // the seek bar and labels untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llFooter.setVisibility(viewModelStressCardStateHasDataViewVISIBLEViewINVISIBLE);
            this.llNoData.setVisibility(viewModelStressCardStateHasDataViewINVISIBLEViewVISIBLE);
            // Example: hasData true with state CALIBRATING gives footer VISIBLE, no-data INVISIBLE
            // and calibrating VISIBLE. hasData true with any other state hides only the
            // calibrating label.
            this.tvCalibrating.setVisibility((viewModelStressCardStateHasDataViewModelStressCardStateStateCALIBRATING) ? View.VISIBLE : View.INVISIBLE);
            // The adapter skips setText when the text is unchanged, while tvStressLevel on the
            // next line is set directly on every pass of this group. A null text from an absent
            // value leaves either view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSynced, viewModelStressCardStateLastSyncedText);
            this.tvStressLevel.setText(viewModelStressCardStateStressString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the integer progress to the DropletSeekBar through a project helper; the value
            // is 0 when the progress LiveData or its value is null.
            com.privanix.musewatch.utils.CustomBindingUtils.setCurrentProgress(this.sbStressLevel, viewModelStressProgressCardStateProgress);
            this.tvCritical.setTextColor(stressTextCriticalColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCritical, stressTextCriticalSize);
            this.tvFine.setTextColor(stressTextFineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvFine, stressTextFineSize);
            this.tvWonderful.setTextColor(stressTextWonderfulColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvWonderful, stressTextWonderfulSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
