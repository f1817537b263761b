/*
 * Binds a sleep-stage card to a view model. The constructor maps the inflated views into slots and
 * clears their tags. The observer on the view model's sleepStageData LiveData and the setters only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and,
 * when any of 0x1 (new LiveData value), 0x4 (new view model) or 0x8 (full invalidation) is set,
 * pushes four stages' progress values, percentage texts and container visibility onto the views.
 * The fragment variable is stored but no binding reads it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Fills the view fields declared by ItemRingEventSleepStagesBinding from the slot array built in
 * the constructor, and keeps one 64-bit dirty mask that decides which part of executeBindings
 * runs.
 */
public class ItemRingEventSleepStagesBindingImpl extends ItemRingEventSleepStagesBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that carry no binding expression to slots 13 to 21 of the
        // bindings array; slots 0 to 12 are not listed here and are filled by mapBindings from the
        // layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sleep_stage_info, 13);
        sViewsWithIds.put(R.id.sleep_graph, 14);
        sViewsWithIds.put(R.id.textView135, 15);
        sViewsWithIds.put(R.id.tv_rem, 16);
        sViewsWithIds.put(R.id.tv_light, 17);
        sViewsWithIds.put(R.id.tv_deep, 18);
        sViewsWithIds.put(R.id.line_pre_sleep, 19);
        sViewsWithIds.put(R.id.tv_pre_sleep, 20);
        sViewsWithIds.put(R.id.recy_pre_sleep_activity, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingEventSleepStagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 must exceed the highest slot index used, which is 21 for
        // recy_pre_sleep_activity; a smaller count would make the indexed casts in the private
        // constructor go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRingEventSleepStagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: only sleepStageData, as local field 0,
        // matching onFieldChange and updateLiveDataRegistration(0, ...); the casts must follow the
        // base constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.privanix.progressbar.RoundedProgressBar) bindings[2]
            , (com.privanix.progressbar.RoundedProgressBar) bindings[11]
            , (com.privanix.progressbar.RoundedProgressBar) bindings[8]
            , (com.privanix.progressbar.RoundedProgressBar) bindings[5]
            , (com.privanix.mfmeter.sleepgraph.SleepStageGraph) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags only on views that receive bound values (the root, four containers, four
        // progress bars and four percentage texts), so these views no longer carry the tags used
        // during mapping.
        this.clSleepStage1.setTag(null);
        this.clSleepStage2.setTag(null);
        this.clSleepStage3.setTag(null);
        this.clSleepStage4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rpbAwake.setTag(null);
        this.rpbDeep.setTag(null);
        this.rpbLight.setTag(null);
        this.rpbRem.setTag(null);
        this.tvAwakePercent.setTag(null);
        this.tvDeepPercent.setTag(null);
        this.tvLightPercent.setTag(null);
        this.tvRemPercent.setTag(null);
        // Records this binding on the root view, which is how the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x8, so the first executeBindings does a full
        // pass and sets every bound view.
        invalidateAll();
    }

    /**
     * Assigning 0x8 rather than OR-ing it drops any other pending bits, but 0x8 alone passes every
     * 0xd test in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or LiveData change until executeBindings clears the mask; reading
     * under the same lock keeps it consistent with the setters.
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
     * Dispatches by variable id: 28 goes to setFragment and 65 to setViewModel; any other id
     * returns false so the caller can tell this layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so setting a fragment changes nothing on screen.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.events.RingEventInfoFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 makes the next pass re-register the observer on the new model's sleepStageData
        // and re-read every value from it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners under the same id that setVariable accepts; requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observable tracked here; returning true tells the base class a
     * rebind is needed, and any other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepStageData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingEventSleepStageState>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the notification for a new LiveData value as a whole, so each new value sets
     * 0x1; other field ids are ignored.
     */
    private boolean onChangeViewModelSleepStageData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingEventSleepStageState> ViewModelSleepStageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every bound value from a single snapshot of the view model's LiveData and writes
     * them to the views, doing nothing when none of bits 0x1, 0x4 or 0x8 are set.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock the setters use, so a change arriving
        // while views are being updated sets a fresh bit and causes another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.sleepStageData
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingEventSleepStageState> viewModelSleepStageData = null;
        // viewModel.sleepStageData.value.lightProgress
        int viewModelSleepStageDataValueLightProgress = 0;
        // viewModel.sleepStageData.value.deepDuration > 0
        boolean viewModelSleepStageDataValueDeepDurationInt0 = false;
        // viewModel.sleepStageData.value.lightDuration > 0
        boolean viewModelSleepStageDataValueLightDurationInt0 = false;
        // viewModel.sleepStageData.value.lightDuration
        java.lang.Integer viewModelSleepStageDataValueLightDuration = null;
        // viewModel.sleepStageData.value.deepProgress
        int viewModelSleepStageDataValueDeepProgress = 0;
        // viewModel.sleepStageData.value != null
        boolean viewModelSleepStageDataValueJavaLangObjectNull = false;
        // viewModel.sleepStageData.value.awakeText
        java.lang.String viewModelSleepStageDataValueAwakeText = null;
        // viewModel.sleepStageData.value.awakeProgress
        int viewModelSleepStageDataValueAwakeProgress = 0;
        // viewModel.sleepStageData.value
        com.privanix.musewatch.models.ring.home.RingEventSleepStageState viewModelSleepStageDataValue = null;
        // viewModel.sleepStageData.value.awakeDuration
        java.lang.Integer viewModelSleepStageDataValueAwakeDuration = null;
        // viewModel.sleepStageData.value.lightText
        java.lang.String viewModelSleepStageDataValueLightText = null;
        // viewModel.sleepStageData.value.remProgress
        int viewModelSleepStageDataValueRemProgress = 0;
        // viewModel.sleepStageData.value.awakeDuration > 0
        boolean viewModelSleepStageDataValueAwakeDurationInt0 = false;
        // viewModel.sleepStageData.value.deepDuration
        java.lang.Integer viewModelSleepStageDataValueDeepDuration = null;
        // viewModel.sleepStageData.value.remText
        java.lang.String viewModelSleepStageDataValueRemText = null;
        // viewModel.sleepStageData.value.deepText
        java.lang.String viewModelSleepStageDataValueDeepText = null;
        // viewModel.sleepStageData.value.remDuration
        java.lang.Integer viewModelSleepStageDataValueRemDuration = null;
        // viewModel.sleepStageData.value.remDuration > 0
        boolean viewModelSleepStageDataValueRemDurationInt0 = false;
        // safeUnbox(viewModelSleepStageDataValueDeepDuration)
        int viewModelSleepStageDataValueDeepDurationInt = 0;
        // safeUnbox(viewModelSleepStageDataValueRemDuration)
        int viewModelSleepStageDataValueRemDurationInt = 0;
        // safeUnbox(viewModelSleepStageDataValueAwakeDuration)
        int viewModelSleepStageDataValueAwakeDurationInt = 0;
        // safeUnbox(viewModelSleepStageDataValueLightDuration)
        int viewModelSleepStageDataValueLightDurationInt = 0;
        // clSleepStage4 goneUnless viewModelSleepStageDataValueDeepDurationInt0
        int clSleepStage4Visibility = 0;
        // clSleepStage1 goneUnless viewModelSleepStageDataValueAwakeDurationInt0
        int clSleepStage1Visibility = 0;
        // clSleepStage2 goneUnless viewModelSleepStageDataValueRemDurationInt0
        int clSleepStage2Visibility = 0;
        // clSleepStage3 goneUnless viewModelSleepStageDataValueLightDurationInt0
        int clSleepStage3Visibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model, or a full invalidation;
        // a fragment-only change reaches none of this.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);

                // read viewModel != null ? viewModel.sleepStageData : null
                viewModelSleepStageData = ((viewModelJavaLangObjectNull) ? (mViewModel.sleepStageData) : (null));
            // Observes the current LiveData as local field 0 and drops the observer on any earlier
            // instance; with a null view model, null is passed, so an old LiveData can no longer
            // trigger rebinds.
            updateLiveDataRegistration(0, viewModelSleepStageData);

            // The value is read once, and all fields below come from that snapshot. When the view
            // model, its LiveData or the value is null, each progress becomes 0, each text null
            // and each duration null.
            if (viewModelSleepStageData != null) {
                // read viewModel.sleepStageData.value
                viewModelSleepStageDataValue = viewModelSleepStageData.getValue();
            }
                // read viewModel.sleepStageData.value != null
                viewModelSleepStageDataValueJavaLangObjectNull = (viewModelSleepStageDataValue) != (null);


                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.lightProgress : 0
                viewModelSleepStageDataValueLightProgress = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getLightProgress()) : (0));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.deepDuration : null
                viewModelSleepStageDataValueDeepDuration = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.deepDuration) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.lightDuration : null
                viewModelSleepStageDataValueLightDuration = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.lightDuration) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.deepText : null
                viewModelSleepStageDataValueDeepText = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getDeepText()) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.deepProgress : 0
                viewModelSleepStageDataValueDeepProgress = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getDeepProgress()) : (0));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.awakeText : null
                viewModelSleepStageDataValueAwakeText = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getAwakeText()) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.awakeProgress : 0
                viewModelSleepStageDataValueAwakeProgress = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getAwakeProgress()) : (0));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.lightText : null
                viewModelSleepStageDataValueLightText = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getLightText()) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.remProgress : 0
                viewModelSleepStageDataValueRemProgress = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getRemProgress()) : (0));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.awakeDuration : null
                viewModelSleepStageDataValueAwakeDuration = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.awakeDuration) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.remText : null
                viewModelSleepStageDataValueRemText = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.getRemText()) : (null));
                // read viewModel.sleepStageData.value != null ? viewModel.sleepStageData.value.remDuration : null
                viewModelSleepStageDataValueRemDuration = ((viewModelSleepStageDataValueJavaLangObjectNull) ? (viewModelSleepStageDataValue.remDuration) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sleepStageData.value.deepDuration)
                viewModelSleepStageDataValueDeepDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepStageDataValueDeepDuration);
                // read viewModel.sleepStageData.value.deepDuration > 0
                viewModelSleepStageDataValueDeepDurationInt0 = (viewModelSleepStageDataValueDeepDurationInt) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sleepStageData.value.remDuration)
                viewModelSleepStageDataValueRemDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepStageDataValueRemDuration);
                // read viewModel.sleepStageData.value.remDuration > 0
                viewModelSleepStageDataValueRemDurationInt0 = (viewModelSleepStageDataValueRemDurationInt) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sleepStageData.value.awakeDuration)
                viewModelSleepStageDataValueAwakeDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepStageDataValueAwakeDuration);
                // read viewModel.sleepStageData.value.awakeDuration > 0
                viewModelSleepStageDataValueAwakeDurationInt0 = (viewModelSleepStageDataValueAwakeDurationInt) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sleepStageData.value.lightDuration)
                viewModelSleepStageDataValueLightDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepStageDataValueLightDuration);
                // read viewModel.sleepStageData.value.lightDuration > 0
                viewModelSleepStageDataValueLightDurationInt0 = (viewModelSleepStageDataValueLightDurationInt) > (0);
            // Durations are boxed Integers and safeUnbox turns null into 0, so a missing duration
            // counts as not positive. Each stage test ORs one bit of a pair into the local copy
            // only, never into mDirtyFlags; for deep it is 0x800 when positive, else 0x400.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepStageDataValueDeepDurationInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same test for light: 0x200 when its duration is above 0, else 0x100.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepStageDataValueLightDurationInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same test for awake: 0x20 when its duration is above 0, else 0x10.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepStageDataValueAwakeDurationInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same test for REM: 0x80 when its duration is above 0, else 0x40.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepStageDataValueRemDurationInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModelSleepStageDataValueDeepDurationInt0 ? View.VISIBLE : View.GONE
                clSleepStage4Visibility = ((viewModelSleepStageDataValueDeepDurationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelSleepStageDataValueAwakeDurationInt0 ? View.VISIBLE : View.GONE
                clSleepStage1Visibility = ((viewModelSleepStageDataValueAwakeDurationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelSleepStageDataValueRemDurationInt0 ? View.VISIBLE : View.GONE
                clSleepStage2Visibility = ((viewModelSleepStageDataValueRemDurationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelSleepStageDataValueLightDurationInt0 ? View.VISIBLE : View.GONE
                clSleepStage3Visibility = ((viewModelSleepStageDataValueLightDurationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each container is VISIBLE only if its duration is above 0, and GONE otherwise;
        // containers 1 to 4 follow awake, REM, light and deep. Example: awake 12, REM 0, light
        // null, deep 40 shows clSleepStage1 and clSleepStage4 and hides 2 and 3.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clSleepStage1.setVisibility(clSleepStage1Visibility);
            this.clSleepStage2.setVisibility(clSleepStage2Visibility);
            this.clSleepStage3.setVisibility(clSleepStage3Visibility);
            this.clSleepStage4.setVisibility(clSleepStage4Visibility);
            // Progress integers go to the four RoundedProgressBar views through
            // ViewVisibleAnims.setRpbProgress; with no data each receives 0.
            com.privanix.musewatch.widget.ViewVisibleAnims.setRpbProgress(this.rpbAwake, viewModelSleepStageDataValueAwakeProgress);
            com.privanix.musewatch.widget.ViewVisibleAnims.setRpbProgress(this.rpbDeep, viewModelSleepStageDataValueDeepProgress);
            com.privanix.musewatch.widget.ViewVisibleAnims.setRpbProgress(this.rpbLight, viewModelSleepStageDataValueLightProgress);
            com.privanix.musewatch.widget.ViewVisibleAnims.setRpbProgress(this.rpbRem, viewModelSleepStageDataValueRemProgress);
            // Percentage texts come straight from the state object's text getters and are null
            // when there is no view model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwakePercent, viewModelSleepStageDataValueAwakeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeepPercent, viewModelSleepStageDataValueDeepText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLightPercent, viewModelSleepStageDataValueLightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemPercent, viewModelSleepStageDataValueRemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
