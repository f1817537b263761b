/*
 * Binds the sleeping data of an ActivityCardsViewModel to an arc progress bar and five text views,
 * following its sleeping LiveData. Setting the model sets one dirty bit and schedules a rebind, a
 * change of the observed LiveData sets another through onFieldChange, and invalidateAll sets a
 * third. executeBindings snapshots and clears those bits, moves the observer to the current
 * LiveData, reads the WalkingActivityModel it holds and pushes every derived value to the views in
 * one pass. After construction the dirty flags are shared by the setter, the observer callback and
 * the binding pass, and each access to them is made under the instance lock.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.WalkingActivityModel;
import com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

public class ComponentActivityViewPagerSleepingBindingImpl extends ComponentActivityViewPagerSleepingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by resource id and land in slots 7 to 19 of
        // the bindings array; slots 0 to 6 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView3, 7);
        sViewsWithIds.put(R.id.imageView16, 8);
        sViewsWithIds.put(R.id.activity_type, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
        sViewsWithIds.put(R.id.linearLayout4, 11);
        sViewsWithIds.put(R.id.shimmer_view_container, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
        sViewsWithIds.put(R.id.imageView14, 15);
        sViewsWithIds.put(R.id.imgGoalGift, 16);
        sViewsWithIds.put(R.id.lottieAnimationView2, 17);
        sViewsWithIds.put(R.id.lottie_cloud_2, 18);
        sViewsWithIds.put(R.id.lottie_cloud_3, 19);
    }
    /**
     * Root card, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Shows the text from getStepsProgressPercentage().
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the text from getStreakString().
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ComponentActivityViewPagerSleepingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering tagged slots 0 to 6 and id-mapped slots 7
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ComponentActivityViewPagerSleepingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the sleeping LiveData; each cast
        // takes its view from the slot mapped above, for example activityType from slot 9.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (ArcProgress) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (LottieAnimationView) bindings[17]
            , (LottieAnimationView) bindings[7]
            , (LottieAnimationView) bindings[18]
            , (LottieAnimationView) bindings[19]
            , (LinearLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tag the layout used to locate each bound view, once that view has been
        // captured.
        this.arcProgressBar.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stepsProgress.setTag(null);
        this.stepsTarget.setTag(null);
        this.tvMarquee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but because executeBindings tests the mask 0x7 this alone
                // forces every view to be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Only variable id 67 is routed to the model setter; other ids return false without
        // changing anything.
        if (67 == variableId) {
            setWalkingActivityModel((ActivityCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalkingActivityModel(@Nullable ActivityCardsViewModel WalkingActivityModel) {
        this.mWalkingActivityModel = WalkingActivityModel;
        synchronized(this) {
            // Bit 0x2 records that the model object itself changed, so the next pass re-reads its
            // sleeping LiveData and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        // Reports a change to property 67, the same id setVariable accepts, then schedules the
        // rebind instead of binding immediately.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the local field count of 1 given to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeWalkingActivityModelSleeping((MutableLiveData<WalkingActivityModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkingActivityModelSleeping(MutableLiveData<WalkingActivityModel> WalkingActivityModelSleeping, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change arriving
            // during this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hoursTargetString = null;
        Integer stepsProgressPercentageInt = null;
        ActivityCardsViewModel walkingActivityModel = mWalkingActivityModel;
        String hoursStepsProgressString = null;
        WalkingActivityModel walkingActivityModelSleepingGetValue = null;
        int integerZero = 0;
        String rolligTextSleeping = null;
        String streakString = null;
        String stepsProgressPercentage = null;
        MutableLiveData<WalkingActivityModel> walkingActivityModelSleeping = null;

        // The mask 0x7 covers all three flags, so any single change recomputes every value rather
        // than only the affected ones.
        if ((dirtyFlags & 0x7L) != 0) {



                if (walkingActivityModel != null) {
                    // read WalkingActivityModel.sleeping
                    walkingActivityModelSleeping = walkingActivityModel.sleeping;
                }
                // Moves observer slot 0 to the current LiveData; when the model is null, or it
                // holds no sleeping LiveData, the slot is given null.
                updateLiveDataRegistration(0, walkingActivityModelSleeping);


                if (walkingActivityModelSleeping != null) {
                    // read WalkingActivityModel.sleeping.getValue()
                    walkingActivityModelSleepingGetValue = walkingActivityModelSleeping.getValue();
                }


                // When the LiveData holds no value, every string stays null and the progress
                // Integer stays null, so safeUnbox below turns it into 0.
                if (walkingActivityModelSleepingGetValue != null) {
                    // read WalkingActivityModel.sleeping.getValue().getHoursTargetString()
                    hoursTargetString = walkingActivityModelSleepingGetValue.getHoursTargetString();
                    // read WalkingActivityModel.sleeping.getValue().getHoursStepsProgressString()
                    hoursStepsProgressString = walkingActivityModelSleepingGetValue.getHoursStepsProgressString();
                    // read WalkingActivityModel.sleeping.getValue().getStreakString()
                    streakString = walkingActivityModelSleepingGetValue.getStreakString();
                    // read WalkingActivityModel.sleeping.getValue().getRolligTextSleeping(getRoot().getContext())
                    rolligTextSleeping = walkingActivityModelSleepingGetValue.getRolligTextSleeping(getRoot().getContext());
                    // read WalkingActivityModel.sleeping.getValue().getStepsProgressPercentageInt()
                    stepsProgressPercentageInt = walkingActivityModelSleepingGetValue.getStepsProgressPercentageInt();
                    // read WalkingActivityModel.sleeping.getValue().getStepsProgressPercentage()
                    stepsProgressPercentage = walkingActivityModelSleepingGetValue.getStepsProgressPercentage();
                }


            // read safeUnbox(WalkingActivityModel.sleeping.getValue().getStepsProgressPercentageInt())
            integerZero = ViewDataBinding.safeUnbox(stepsProgressPercentageInt);
        }
        // Writes all six views from the same snapshot; for example, with no sleeping value the arc
        // is set to 0 and each text view receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.arcProgressBar.setProgress(integerZero);
            TextViewBindingAdapter.setText(this.mboundView2, stepsProgressPercentage);
            TextViewBindingAdapter.setText(this.mboundView6, streakString);
            TextViewBindingAdapter.setText(this.stepsProgress, hoursStepsProgressString);
            TextViewBindingAdapter.setText(this.stepsTarget, hoursTargetString);
            TextViewBindingAdapter.setText(this.tvMarquee, rolligTextSleeping);
        }
    }
    /* flag mapping
        flag 0 (0x1L): WalkingActivityModel.sleeping
        flag 1 (0x2L): WalkingActivityModel
        flag 2 (0x4L): null
    flag mapping end*/
}
