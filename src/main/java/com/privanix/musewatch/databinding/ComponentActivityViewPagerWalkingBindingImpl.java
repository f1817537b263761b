/*
 * Binds an ActivityCardsViewModel to the walking card. executeBindings reads the model's walking
 * LiveData and registers it in observed slot 0. It then copies the current WalkingActivityModel's
 * strings into the percentage, streak, steps, target and marquee texts, and its integer percentage
 * into the arc progress bar. setWalkingActivityModel sets flag 0x2L, a change to walking reaches
 * onFieldChange and sets 0x1L, and invalidateAll sets 0x4L; each of them leads to the same full
 * pass. mDirtyFlags is the state these paths share and is changed under the object's lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The walking card of the activity pager, bound like the sleeping card: the steps progress,
 * target, percentage, streak and the rolling text come from walkingActivityModel.walking, which
 * is observed, so a posted value updates the card.
 */
public class ComponentActivityViewPagerWalkingBindingImpl extends ComponentActivityViewPagerWalkingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_type, 7);
        sViewsWithIds.put(R.id.imageView13, 8);
        sViewsWithIds.put(R.id.imageView14, 9);
        sViewsWithIds.put(R.id.imageView16, 10);
        sViewsWithIds.put(R.id.imageView9, 11);
        sViewsWithIds.put(R.id.imgGoalGift, 12);
        sViewsWithIds.put(R.id.linearLayout4, 13);
        sViewsWithIds.put(R.id.lottieAnimationView2, 14);
        sViewsWithIds.put(R.id.lottieAnimationView3, 15);
        sViewsWithIds.put(R.id.lottie_cloud_2, 16);
        sViewsWithIds.put(R.id.progress_circular, 17);
        // shimmer_view_container takes slot 18, the highest, which is why mapBindings is given 19
        // slots.
        sViewsWithIds.put(R.id.shimmer_view_container, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ComponentActivityViewPagerWalkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slots 1 to 6 are the views set in executeBindings, and slots 7
        // to 18 are the id-only views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ComponentActivityViewPagerWalkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the walking LiveData. The arguments follow the base
        // constructor's parameter order, not slot order, so slots 3 to 5 come after 18.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views set in executeBindings; the id-only views are not
        // touched.
        this.arcProgressBar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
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
                // 0x4L is the layout-wide flag. executeBindings tests 0x7L, so this alone forces a
                // full pass even before any view model is set.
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
        // Accepts only the id that setWalkingActivityModel also passes to notifyPropertyChanged;
        // other ids return false and change nothing.
        if (67 == variableId) {
            setWalkingActivityModel((com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalkingActivityModel(@Nullable com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel WalkingActivityModel) {
        this.mWalkingActivityModel = WalkingActivityModel;
        synchronized(this) {
            // The new model's walking LiveData is registered on the next pass, not here, so until
            // then updates still come from the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, filled by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWalkingActivityModelWalking((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.components.models.WalkingActivityModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkingActivityModelWalking(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.components.models.WalkingActivityModel> WalkingActivityModelWalking, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that the change matters, and it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a flag set by an update during this pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        java.lang.String stepsTargetString = null;
        java.lang.Integer stepsProgressPercentageInt = null;
        com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel walkingActivityModel = mWalkingActivityModel;
        java.lang.String stepsProgressString = null;
        com.privanix.musewatch.components.models.WalkingActivityModel walkingActivityModelWalkingGetValue = null;
        int integerZero = 0;
        java.lang.String rolligTextWalking = null;
        java.lang.String streakString = null;
        java.lang.String stepsProgressPercentage = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.components.models.WalkingActivityModel> walkingActivityModelWalking = null;

        // Example: a posted value sets only 0x1L, and 0x1L & 0x7L is nonzero, so all six views are
        // refreshed, not just those whose data changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (walkingActivityModel != null) {
                    // read walkingActivityModel.walking
                    walkingActivityModelWalking = walkingActivityModel.walking;
                }
                // Called even with null, which drops the observer on a previous LiveData, so
                // replacing or clearing the model stops updates from the old walking. Updates are
                // observed only while a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, walkingActivityModelWalking);


                if (walkingActivityModelWalking != null) {
                    // read walkingActivityModel.walking.getValue()
                    walkingActivityModelWalkingGetValue = walkingActivityModelWalking.getValue();
                }


                // A null value leaves all six locals at their defaults, so the texts are cleared
                // and the arc is set to 0.
                if (walkingActivityModelWalkingGetValue != null) {
                    // read walkingActivityModel.walking.getValue().getStepsTargetString()
                    stepsTargetString = walkingActivityModelWalkingGetValue.getStepsTargetString();
                    // read walkingActivityModel.walking.getValue().getStepsProgressString()
                    stepsProgressString = walkingActivityModelWalkingGetValue.getStepsProgressString();
                    // read walkingActivityModel.walking.getValue().getStreakString()
                    streakString = walkingActivityModelWalkingGetValue.getStreakString();
                    // read walkingActivityModel.walking.getValue().getRolligTextWalking(getRoot().getContext())
                    rolligTextWalking = walkingActivityModelWalkingGetValue.getRolligTextWalking(getRoot().getContext());
                    // read walkingActivityModel.walking.getValue().getStepsProgressPercentageInt()
                    stepsProgressPercentageInt = walkingActivityModelWalkingGetValue.getStepsProgressPercentageInt();
                    // read walkingActivityModel.walking.getValue().getStepsProgressPercentage()
                    stepsProgressPercentage = walkingActivityModelWalkingGetValue.getStepsProgressPercentage();
                }


            // read safeUnbox(walkingActivityModel.walking.getValue().getStepsProgressPercentageInt())
            integerZero = androidx.databinding.ViewDataBinding.safeUnbox(stepsProgressPercentageInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // integerZero came through safeUnbox, so a null percentage gives progress 0 rather
            // than a NullPointerException.
            this.arcProgressBar.setProgress(integerZero);
            // The string and integer percentages come from the same value: the text shows one and
            // the arc the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stepsProgressPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, streakString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsProgress, stepsProgressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsTarget, stepsTargetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarquee, rolligTextWalking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkingActivityModel.walking
        flag 1 (0x2L): walkingActivityModel
        flag 2 (0x4L): null
    flag mapping end*/
}
